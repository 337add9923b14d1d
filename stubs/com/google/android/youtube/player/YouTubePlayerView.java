/*
 * Stand-in for the YouTube Android Player API's player view (not served by any registry; on a
 * phone the YouTube app plays the video). Its player keeps the video it was given and whether it is
 * playing; it draws no video.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class YouTubePlayerView extends View implements YouTubePlayer.Provider {

    private final Player player = new Player();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Reports success at once and ignores the key, unlike the real view, which connects to the
        // YouTube service and reports back later.
        listener.onInitializationSuccess(this, player, false);
    }

    /** The video that this view's player was last given, or null. */
    public String getVideoId() {
        return player.videoId;
    }

    private static class Player implements YouTubePlayer {
        String videoId;
        boolean playing;

        /**
         * Ignores the style; no player controls are drawn either way.
         */
        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            // The player counts as playing from the moment of loading, while the real one plays
            // only after the video has loaded.
            playing = true;
        }

        @Override
        public void play() {
            playing = videoId != null;
        }

        @Override
        public void pause() {
            playing = false;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }
    }
}
