// Stand-in for Unity, which is not rebuilt.
package com.unity3d.player;

import android.app.Activity;
import java.util.*;

public class UnityPlayer {
	public static Activity currentActivity;
	public static List<String> messages = new Vector<>();

	/**
	 * Only records the message; Unity calls the named GameObject method.
	 */
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		System.out.println(gameObject + "." + methodName + ": " + message);
		messages.add(methodName + ": " + message);
	}
}
