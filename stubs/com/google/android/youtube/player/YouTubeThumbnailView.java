/*
 * Stand-in for the YouTube Android Player API's thumbnail view (not served by any registry; on a
 * phone the YouTube app backs it). It fetches no image: its loader reports a load for any video id
 * and an error for an empty one, which can name no video. It counts the loaders that it has handed
 * over and that are not yet released, as a phone holds a connection to the YouTube app for each.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class YouTubeThumbnailView extends ImageView {

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    private int openLoaders;

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String developerKey, OnInitializedListener listener) {
        openLoaders++;
        // Succeeds at once whatever the key, unlike the real view, which first connects to the
        // YouTube app and may fail.
        listener.onInitializationSuccess(this, new YouTubeThumbnailLoader(this));
    }

    public int getOpenLoaderCount() {
        return openLoaders;
    }

    void loaderReleased() {
        openLoaders--;
    }
}
