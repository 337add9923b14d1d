/*
 * Stand-in for the YouTube Android Player API's thumbnail loader. A load is posted on the main
 * looper, so a listener set right after setVideo still hears of it; a released loader reports
 * nothing more.
 */
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

public class YouTubeThumbnailLoader {

    public enum ErrorReason { INVALID_VIDEO_ID }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason reason);
    }

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    public void setVideo(final String videoId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A loader released between setVideo and this posted run stays silent. Only the
                // listener set at run time is told.
                if (released || listener == null) {
                    return;
                }
                if (videoId == null || videoId.isEmpty()) {
                    listener.onThumbnailError(view, ErrorReason.INVALID_VIDEO_ID);
                } else {
                    // Reports a load without putting any image into the view, unlike the real
                    // loader, which draws the thumbnail.
                    listener.onThumbnailLoaded(view, videoId);
                }
            }
        });
    }

    public void release() {
        if (!released) {
            released = true;
            view.loaderReleased();
        }
    }
}
