/*
 * Sends install tracking, custom events and bonus-engine queries as HTTP GET requests, all queued
 * on one shared background thread. sendTracking stores the app id in shared preferences, and every
 * later call reads it back as the sid, so it must run first or later URLs carry an empty sid.
 * Replies reach the callbacks as the first line of the response body, on the worker thread rather
 * than the caller's.
 */
package com.talmedex;

import static com.talmedex.Constants.*;

import android.content.*;

import java.io.*;
import java.net.*;
import java.util.concurrent.*;
import java.util.function.*;

public class TalmeDex {

	public interface BonusEnginePromoCallback {
		void onPromoUrlGet(String promoUrl);
		void onError(String response);
	}

	public interface BonusEngineInvitedInstallsCallback {
		void onInvitedInstalllGet(int n);
		void onError(String response);
	}

	/**
	 * One worker thread sends requests one at a time, in the order they were submitted.
	 */
	static Executor executor = Executors.newSingleThreadExecutor();
	static TalmeDex instance = new TalmeDex();

	public static TalmeDex getInstance() {
		return instance;
	}

	static String sid(Context context) {
		return context.getSharedPreferences(ADMOBI_PREFERENCE, Context.MODE_PRIVATE).getString(API_KEY, "");
	}

	public static void sendTracking(Context context, String appId) {
		SharedPreferences preferences = context.getSharedPreferences(ADMOBI_PREFERENCE, Context.MODE_PRIVATE);
		boolean done = preferences.getBoolean(SEND_DONE, false);
		// The flag is set before the request and cleared only by the error callback, so repeated
		// calls send nothing unless the earlier send failed; the stored app id is replaced on
		// every call.
		preferences.edit().putString(API_KEY, appId).putBoolean(SEND_DONE, true).apply();
		if (!done) {
			get(SEND_URL + "&sid=" + appId, answer -> {}, error -> preferences.edit().putBoolean(SEND_DONE, false).apply());
		}
	}

	public static void sendCustomEvent(Context context, String eventName) {
		get(SEND_EVENT_URL + "sid=" + sid(context) + "&" + CUSTOM_EVENT + "=" + URLEncoder.encode(eventName), answer -> {}, error -> {});
	}

	public void bonusEngineGetPromoUrl(Context context, BonusEnginePromoCallback callback) {
		get(GET_PROMO_URL + sid(context), callback::onPromoUrlGet, callback::onError);
	}

	/**
	 * If the answer is not a number, parseInt throws inside the task, and the catch in get passes
	 * the exception text to onError.
	 */
	public void bonusEngineGetInvitedInstalls(Context context, int income, BonusEngineInvitedInstallsCallback callback) {
		get(GET_INVITED_URL + sid(context) + "&" + INVITE_N + "=" + income,
				answer -> callback.onInvitedInstalllGet(Integer.parseInt(answer)), callback::onError);
	}

	/**
	 * Status 200 passes the first body line to onAnswer, any other status passes the first line of
	 * the error body to onError, and an exception passes its text to onError.
	 */
	static void get(String url, Consumer<String> onAnswer, Consumer<String> onError) {
		executor.execute(() -> {
			try {
				HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
				boolean ok = http.getResponseCode() == HttpURLConnection.HTTP_OK;
				String answer = new BufferedReader(new InputStreamReader(ok ? http.getInputStream() : http.getErrorStream())).readLine();
				(ok ? onAnswer : onError).accept(answer);
			} catch (Exception e) {
				onError.accept(e.toString());
			}
		});
	}
}
