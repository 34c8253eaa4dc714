// Stand-in for Unity, which is not rebuilt.
package com.unity3d.player;

/**
 * Empty here; Unity's activity hosts the player.
 */
public class UnityPlayerActivity extends android.app.Activity {
}
