/*
 * Bridges Unity game scripts to the TalmeDex tracking library. Calls go through a lazily created
 * shared instance and are forwarded to TalmeDex with the current Unity activity. Results that
 * arrive later are sent back to Unity as messages to the TalmeDexListener object. init sends
 * install tracking for an app id, and sendEvent reports a named custom event. The two bonus
 * methods request a promo URL or an invited-install count, and they route success and error to
 * separate Unity handler methods.
 */
package com.sylara.installtrackerplugin;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.talmedex.TalmeDex;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class TrackActivity extends UnityPlayerActivity {

	public Context context;

	static boolean isLooper = false;
	static String TAG = "TalmeDex";

	static TrackActivity instance = null;

	public static TrackActivity instance() {
		// Creates a message loop for a calling thread that has none, before the instance is built
		// on that thread.
		if (Looper.myLooper() == null) Looper.prepare();
		if (instance == null) {
			instance = new TrackActivity();
		}
		return instance;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void init(final String AppId) {
		Log.d(TAG, "Initializing...");

		TalmeDex.sendTracking(UnityPlayer.currentActivity, AppId);
	}

	public void sendEvent(final String eventName) {
		Log.d(TAG, "Sending event...");

		  TalmeDex.sendCustomEvent(UnityPlayer.currentActivity, eventName);
	}

  public void getURLForInvite() {
    TalmeDex.getInstance().bonusEngineGetPromoUrl(UnityPlayer.currentActivity,
      new TalmeDex.BonusEnginePromoCallback() {

        @Override
        public void onPromoUrlGet(String promoUrl) {
          Log.i(TAG, promoUrl);
          // Unity delivers the URL string to the OnUrlRecieved method of the TalmeDexListener
          // scene object.
          UnityPlayer.UnitySendMessage("TalmeDexListener", "OnUrlRecieved", promoUrl);
        }

      @Override
      public void onError(String response) {
        Log.i(TAG, response);
        UnityPlayer.UnitySendMessage("TalmeDexListener", "OnUrlError", response);
      }
    });
  }

  public void getInvitedInstalls(int income) {
    TalmeDex.getInstance().bonusEngineGetInvitedInstalls(UnityPlayer.currentActivity, income,
      new TalmeDex.BonusEngineInvitedInstallsCallback() {

        @Override
        public void onInvitedInstalllGet(int n) {
          Log.i(TAG, String.valueOf(n));
          // UnitySendMessage carries only strings, so the count is converted before delivery.
          UnityPlayer.UnitySendMessage("TalmeDexListener", "OnInvitedRecieved", String.valueOf(n));
        }

      @Override
      public void onError(String response) {
        Log.i(TAG, response);
        UnityPlayer.UnitySendMessage("TalmeDexListener", "OnInvitedError", response);
      }
    });
  }
}
