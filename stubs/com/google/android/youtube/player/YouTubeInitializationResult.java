/* Stand-in for the YouTube Android Player API's initialisation result; the stand-ins never fail. */
package com.google.android.youtube.player;

/**
 * Has no constants, unlike the real enum, which names each outcome, such as SUCCESS.
 */
public enum YouTubeInitializationResult {
}
