/*
 * Shows a fixed array of YouTube video IDs in a RecyclerView, with a banner ad on every row whose
 * position is a multiple of eight and a thumbnail on the rest. getItemViewType chooses the kind,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder initializes the thumbnail
 * view asynchronously and loads the entry at the row's position. A tap on the play button sends
 * that same entry to CustomPlayerControlActivity. The array length sets the row count, and the
 * array is indexed by position everywhere.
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

public class OsmanmirAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these, but onCreateViewHolder matches the literals 0 and 1, so the
     * two must agree.
     */
    int AD_TYPE = 0;
    int CONTENT_TYPE = 1;
    /**
     * With these 10 entries, rows 0 and 8 are ads and the other eight rows show videos; entries 0
     * and 8 are never shown as thumbnails.
     */
    String[] VideoID = {
            "YSkGVxhsn8g", "13Ed1EDFRDw",
            "Pf_DbkZQ8Jg", "Kpwm3SbkdFw",
            "KMQ7UdMms7M", "J41qSrylIoU",
            "ZKcPZoPPoRY", "PGujNEau4TE",
            "pj907qcnKVg","ZG-IcSKlH5I"
    };
    /**
     * Context the click handler starts the player activity from.
     */
    Context ctx;
    public OsmanmirAdapter(Context ctx) {
        this.ctx = ctx;
    }
    @Override
    public int getItemViewType(int position) {
        // For example, row 0 is an ad because 0 % 8 == 0, and row 3 is a video because 3 % 8 == 3.
        if (position%8 == 0) {
            return  AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Stays null, and is returned as null, for any view type other than 0 or 1.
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
            // Ad rows have nothing to bind, because their banner is loaded in the holder's
            // constructor.
            final VideoInfoHolder viewHolder = (VideoInfoHolder) holder;
            // Reveals the thumbnail and overlay after a successful load; thumbnail errors are
            // ignored.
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
            // The success callback can arrive after the holder has been rebound to another row,
            // which is why the final position is compared with the holder's current position.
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

                // On failure the row stays without a thumbnail, and nothing tries again.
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
         * Loader from the holder's most recent valid bind, released when a newer one replaces it.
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
            // The row is resolved when the click happens, so the ID matches what the recycled
            // holder shows now.
            Intent i  = new Intent(ctx, CustomPlayerControlActivity.class);
            i.putExtra("vidId", VideoID[getLayoutPosition()]);
            // Lets startActivity succeed when ctx is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(i);

        }
    }

    // View holder for an ad
    public class ViewHolderAdMob extends RecyclerView.ViewHolder {
        public AdView adv;

        public ViewHolderAdMob(View v) {
            super(v);
            // One ad request per created holder; reusing the holder for another ad row does not
            // request again.
            adv = v.findViewById(R.id.admob_banner);
            // Request for ads
            AdRequest adRequest = new AdRequest.Builder().build();
            // Load ads into Banner Ads
            adv.loadAd(adRequest);
        }
    }

    @Override
    public int getItemCount() {
        // Ad rows are counted within the array length, not added on top of it.
        return VideoID.length;
    }
}
