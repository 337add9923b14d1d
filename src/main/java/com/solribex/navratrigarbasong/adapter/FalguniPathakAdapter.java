/*
 * Feeds a RecyclerView list of twenty-four YouTube video rows, with an AdMob banner at positions
 * 0, 8 and 16 and a thumbnail with a play button at the other twenty-one. getItemViewType maps a
 * position to its row kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * starts an asynchronous thumbnail loader for each content row and keeps the accepted one on the
 * holder. VideoID gives the row count, and its entry at a row's own index supplies both the
 * thumbnail and the ID sent to CustomPlayerControlActivity when the play button is tapped. Entries
 * at ad indices are not displayed.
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

public class FalguniPathakAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row-kind values; onCreateViewHolder switches on the literals 0 and 1, so the two must agree.
     */
    int AD_TYPE = 0;
    int CONTENT_TYPE = 1;
    /**
     * Twenty-four entries make twenty-four rows; a row at index i uses VideoID[i], and indices 0,
     * 8 and 16 render as ads.
     */
    String[] VideoID = {"u1fPyUEeyZM","rdDe6VWP-9s","Osz74o-H8cM","dnyk8SZVVE0","GfoOKJ-v-4k","sQGeAjb1FNU","Q_ZXz9Omq4k","3HbddvJjdQA","dwltLwywkYo","DWaWRpLSUa4","nHUh0PQEcJk","mQG15jdIKHg","JCZB2JnTufs","-vYmMY1ifNg","b6WbZnhgaJU","08D14vEJsys","NggQTWHuPuM","EjnEOznAsHg","7vb1FUGp1GM","Q-Ykwf3hQCo","wRMwtY3386E","Y13ELx1vjnc","WcF8f0yv7ew","U1kJ_cOpkG0"};
    /**
     * Context from the constructor, used to start the player activity on a tap.
     */
    Context ctx;

    public FalguniPathakAdapter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * The ad replaces the item at that index instead of shifting items down, so position 9 shows
     * VideoID[9] and VideoID[8] is hidden behind a banner.
     */
    @Override
    public int getItemViewType(int position) {
        // every eighth position is an ad slot
        return (position % 8 == 0) ? AD_TYPE : CONTENT_TYPE;
    }

    /**
     * Inflates the layout for the row kind; ad holders fetch their banner in the constructor,
     * since onBindViewHolder ignores them. A viewType outside 0 and 1 yields null, which
     * getItemViewType does not produce.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        final View itemViews;
        switch (viewType) {
            default:
                viewHolder = null;
                break;

            case 0:
                itemViews = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adview, viewGroup, false);
                viewHolder = new ViewHolderAdMob(itemViews);
                break;
            case 1:
                View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_video_item, viewGroup, false);
                viewHolder = new VideoInfoHolder(v);
                break;
        }
        return viewHolder;
    }

    /**
     * For content rows each bind initializes the thumbnail view anew and continues in the
     * asynchronous success callback; the listener and callback close over this holder and the
     * final position of this bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == CONTENT_TYPE) {
            final VideoInfoHolder viewHolder = (VideoInfoHolder) holder;
            final YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                // Reveals the thumbnail and the overlay layout once the image has been delivered.
                @Override
                public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                    youTubeThumbnailView.setVisibility(View.VISIBLE);
                    viewHolder.relativeLayoutOverYouTubeThumbnailView.setVisibility(View.VISIBLE);
                }

                // No error handling; the row stays in its layout's state.
                @Override
                public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {

                }
            };
            // A holder reused during fast scrolling can have several of these initializations
            // pending; the position check in the callback keeps just the one for the current bind.
            viewHolder.youTubeThumbnailView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubeThumbnailView.OnInitializedListener() {
                @Override
                public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                    // The holder keeps the loader of its latest bind and releases the one before. A
                    // loader whose holder has been bound to another row since is released unused.
                    if (viewHolder.getAdapterPosition() != position) {
                        // Example: a holder bound at 10 is rebound at 18 before initializing; the
                        // stale callback sees 18 != 10 and releases its loader. A removed row
                        // reports -1 and is released likewise.
                        youTubeThumbnailLoader.release();
                        return;
                    }
                    if (viewHolder.youTubeThumbnailLoader != null) {
                        viewHolder.youTubeThumbnailLoader.release();
                    }
                    // Only content positions reach this point, so VideoID is indexed within bounds
                    // and never at 0, 8 or 16.
                    viewHolder.youTubeThumbnailLoader = youTubeThumbnailLoader;
                    //when initialization is sucess, set the video id to thumbnail to load
                    youTubeThumbnailLoader.setVideo(VideoID[position]);

                    //setting the listener to the YoutubeThumbnailLoader
                    youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);

                }

                // Failure leaves the holder untouched, including any loader from an earlier bind.
                @Override
                public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                }
            });


        }
    }

    /**
     * Ad rows are part of this count rather than added to it.
     */
    @Override
    public int getItemCount() {
        return VideoID.length;
    }

    /**
     * Views for one video row plus the loader of its latest accepted initialization; it is an
     * inner class so onClick can read ctx and VideoID.
     */
    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected ImageView playButton;
        protected RelativeLayout relativeLayoutOverYouTubeThumbnailView;
        YouTubeThumbnailView youTubeThumbnailView;
        /**
         * Null until the first accepted initialization; each later accepted one releases it and
         * takes its place.
         */
        YouTubeThumbnailLoader youTubeThumbnailLoader;

        public VideoInfoHolder(View convertView) {
            super(convertView);
            playButton = convertView.findViewById(R.id.btnYoutube_player);
            playButton.setOnClickListener(this);
            relativeLayoutOverYouTubeThumbnailView = convertView.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
            youTubeThumbnailView = convertView.findViewById(R.id.youtube_thumbnail);
        }

        /**
         * getLayoutPosition reflects the row as currently laid out and picks the same ID its
         * thumbnail used; FLAG_ACTIVITY_NEW_TASK is required for startActivity when ctx is not an
         * Activity.
         */
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(ctx, CustomPlayerControlActivity.class);
            intent.putExtra("vidId", VideoID[getLayoutPosition()]);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }


    /**
     * Ad row holder: a banner is requested once in the constructor and stays in place as the
     * holder is recycled among ad positions.
     */
    public class ViewHolderAdMob extends RecyclerView.ViewHolder {

        public AdView adv;

        public ViewHolderAdMob(View view) {
            super(view);
            adv = view.findViewById(R.id.admob_banner);
            AdRequest adRequest = new AdRequest.Builder().build();
            adv.loadAd(adRequest);

        }

    }


}
