/*
 * Runs the plugin under Robolectric against the local stub server and checks the replies sent to
 * Unity. The invite request made before init fails because no install was recorded, and calling
 * init twice tracks only once, so the invited count is 1.
 */
package com.sylara.installtrackerplugin;

import static org.junit.Assert.*;

import com.talmedex.TalmeDexServer;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class TrackActivityTest {

	@Test
	public void gameGetsEachAnswer() throws Exception {
		TalmeDexServer.start();
		UnityPlayer.currentActivity = Robolectric.buildActivity(TrackActivity.class).setup().get();
		TrackActivity plugin = TrackActivity.instance();
		plugin.getURLForInvite();
		plugin.init("app");
		plugin.init("app");
		plugin.sendEvent("level up");
		plugin.getURLForInvite();
		plugin.getInvitedInstalls(3);
		// Polls for up to five seconds until all three background replies arrive.
		for (int i = 0; i < 100 && UnityPlayer.messages.size() < 3; i++) Thread.sleep(50);
		assertEquals("[OnUrlError: no install, OnUrlRecieved: http://talmedex.com/i/app, OnInvitedRecieved: 1]",
				UnityPlayer.messages.toString());
		// URLEncoder encodes the space as '+'.
		assertTrue(TalmeDexServer.requests.contains("customeventnotify.pl?sid=app&event=level+up"));
	}
}
