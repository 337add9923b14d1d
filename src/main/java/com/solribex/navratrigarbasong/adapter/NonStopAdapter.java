/*
 * Fills a RecyclerView from a fixed array of YouTube video IDs, making every eighth row a banner
 * ad and every other row a video thumbnail. getItemViewType picks the row kind from the position,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder starts an
 * asynchronous thumbnail load for the array entry at that same position. Tapping a row's play
 * button opens CustomPlayerControlActivity with that row's ID. The array is the one shared data
 * source: its length sets the row count, and both binding and clicks index it directly by
 * position.
 */
package com.solribex.navratrigarbasong.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.solribex.navratrigarbasong.R;
import com.solribex.navratrigarbasong.activity.CustomPlayerControlActivity;

public class NonStopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder switches on the literals 0 and 1,
     * so these values must stay 0 and 1.
     */
    int AD_TYPE = 0;
    int CONTENT_TYPE = 1;
    /**
     * Row N uses entry N, and rows at multiples of eight are ads, so the entries at those indices
     * never appear as thumbnails. With these 28 entries, rows 0, 8, 16 and 24 are ads and the
     * other 24 rows show videos.
     */
    String[] VideoID = {
            "JQXUUeraCB8", "d-xvSa3yH-4",
            "D41UUJz2co4", "G4HsPYK2mTI",
            "o7xlnKW6z6w", "v8P3-YcI5dE",
            "HeHBTKPWuyo", "yrM9it2w0FE",
            "JVWABvGc6u4","OyFqL8XWZ10",
            "dtV4H8-8Dtk","YAKPYjZ_c0s",
            "lsOdnEGHn2I","DVDjLx1VApA",
            "H1YhCoPUvYo","dURBDcT6v8Y",
            "2PCksMPoDu8","cywhvNZRyFs",
            "X_2NfcMD60I", "LAPQvgp7ZAk",
            "vd_xAK4UUQs", "hWzZLeqyY6A",
            "szzvM1ImRMA",  "KIeqwu4rNxw",
            "dURBDcT6v8Y","YAKPYjZ_c0s",
            "8D1XsN7pfmQ","ClYK8LEcqUI"
    };
    /**
     * Used by the video holders to start the player activity.
     */
    Context ctx;
    public NonStopAdapter(Context ctx) {
        this.ctx = ctx;
    }
    @Override
    public int getItemViewType(int position) {
        // Position 8 gives 8 % 8 == 0, an ad row; position 9 gives 1, a video row.
        if (position%8 == 0) {
            return  AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A view type other than 0 or 1 falls through the switch and returns null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0: //AD
                View v1 = inflater.inflate(R.layout.adview, parent, false);
                viewHolder = new ViewHolderAdMob(v1);
                break;
            case 1: // VIDEO
                View v2 = inflater.inflate(R.layout.layout_video_item, parent, false);
                viewHolder = new VideoInfoHolder(v2);
                break;
        }
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Switching between types of views
        if (getItemViewType(position) == CONTENT_TYPE) { // VIDEO
            // Only video rows are bound here; ad rows keep the banner their holder requested when
            // it was created.
            final VideoInfoHolder viewHolder = (VideoInfoHolder) holder;
            // Makes the thumbnail and its overlay visible only once an image has arrived; an error
            // changes nothing, so both keep the visibility set in the layout.
            YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                @Override
                public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                    youTubeThumbnailView.setVisibility(View.VISIBLE);
                    viewHolder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);
                }
                @Override
                public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                }
            };
            // Each bind starts a new initialization, and its callback may come after the holder
            // has been recycled, so position is captured as final for the check inside.
            viewHolder.youTubeThumbnailView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubeThumbnailView.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                    // The holder keeps the loader of its latest bind and releases the one before. A
                    // loader whose holder has been bound to another row since is released unused.
                    if (viewHolder.getAdapterPosition() != position) {
                        youTubeThumbnailLoader.release();
                        return;
                    }
                    if (viewHolder.youTubeThumbnailLoader != null) {
                        viewHolder.youTubeThumbnailLoader.release();
                    }
                    viewHolder.youTubeThumbnailLoader = youTubeThumbnailLoader;
                    youTubeThumbnailLoader.setVideo(VideoID[position]);
                    youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);
                }

                // A failed initialization leaves the row with no thumbnail, and nothing retries
                // it.
                @Override
                public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                }
            });
        }
    }

    // View holder for a video item
    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        YouTubeThumbnailView youTubeThumbnailView;
        /**
         * Loader from the holder's latest valid bind, kept so the next bind can release it.
         */
        YouTubeThumbnailLoader youTubeThumbnailLoader;
        protected ImageView playButton;
        protected RelativeLayout relativeLayoutOverYouTubeThumbnailView;
        public VideoInfoHolder(View iv) {
            super(iv);
            playButton = iv.findViewById(R.id.btnYoutube_player);
            playButton.setOnClickListener(this);
            relativeLayoutOverYouTubeThumbnailView = iv.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
             youTubeThumbnailView = iv.findViewById(R.id.youtube_thumbnail);
        }
        @Override
        public void onClick(View v) {
            // getLayoutPosition is read at click time, so a recycled holder opens the video of the
            // row it currently shows.
            Intent i  = new Intent(ctx, CustomPlayerControlActivity.class);
            i.putExtra("vidId", VideoID[getLayoutPosition()]);
            // Needed so the start works when ctx is not an Activity context.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(i);

        }
    }

    // View holder for an ad
    public class ViewHolderAdMob extends RecyclerView.ViewHolder {
        public AdView adv;

        public ViewHolderAdMob(View v) {
            super(v);
            // The ad is requested once per holder creation; when the holder is reused for another
            // ad row, it keeps the banner already loaded.
            adv = v.findViewById(R.id.admob_banner);
            // Request for ads
            AdRequest adRequest = new AdRequest.Builder().build();
            // Load ads into Banner Ads
            adv.loadAd(adRequest);
        }
    }

    @Override
    public int getItemCount() {
        // Every entry counts as a row, ads included, so ads replace entries instead of being
        // inserted between them.
        return VideoID.length;
    }
}
