/*
 * Opens the video list for a category and checks its rows through three package-level helpers that
 * the other activity tests reuse. open builds the activity and drains the main looper, so posted
 * work such as thumbnail callbacks has already run. row scrolls to a position and drains again, so
 * that row is bound before its holder is fetched. The tests cover the Arti list's video and ad
 * rows, one thumbnail loader per view after rebinding, and hidden rows in the Artist list, whose
 * ids are empty.
 */
package com.solribex.navratrigarbasong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.solribex.navratrigarbasong.R;
import com.solribex.navratrigarbasong.adapter.ArtiAdapter;
import com.solribex.navratrigarbasong.adapter.ArtistAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {

    static VideoListActivity open(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra(VideoListActivity.CATEGORY, category);
        VideoListActivity activity = Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static RecyclerView list(VideoListActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Gives null if the position is still not laid out after the scroll, and the callers use
        // the result directly.
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void artiListShowsAdRowsAndLoadedThumbnails() {
        RecyclerView list = list(open(0));
        assertTrue(list.getAdapter() instanceof ArtiAdapter);
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);

        View item = row(list, 1).itemView;
        assertEquals(View.VISIBLE, item.findViewById(R.id.youtube_thumbnail).getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(R.id.relativeLayout_over_youtube_thumbnail).getVisibility());
        // Positions 0 and 8 are ad rows in the Arti list. The stub AdView only keeps the request,
        // so a non-null request shows that loadAd ran during binding.
        for (int position : new int[]{0, 8}) {
            ArtiAdapter.ViewHolderAdMob ad = (ArtiAdapter.ViewHolderAdMob) row(list, position);
            assertNotNull(ad.adv.getAdRequest());
        }
    }

    @Test
    public void reboundRowsKeepOneThumbnailLoaderEach() {
        RecyclerView list = list(open(0));
        // Scrolling to row 11 first moves rows 1 to 3 off screen, so scrolling back binds them
        // again and may reuse their views. Each thumbnail view must still count exactly one
        // unreleased loader, so a rebind has to release the loader it replaces.
        row(list, 11);
        for (int position = 1; position <= 3; position++) {
            View item = row(list, position).itemView;
            assertEquals(1, ((YouTubeThumbnailView) item.findViewById(R.id.youtube_thumbnail)).getOpenLoaderCount());
            assertEquals(View.VISIBLE, item.findViewById(R.id.youtube_thumbnail).getVisibility());
        }
    }

    @Test
    public void artistListRowsStayHiddenAsTheirIdsAreEmpty() {
        RecyclerView list = list(open(1));
        assertTrue(list.getAdapter() instanceof ArtistAdapter);
        // For an empty id the stub loader reports INVALID_VIDEO_ID, and the adapter's error path
        // is expected to hide both the thumbnail and its overlay.
        for (int position : new int[]{1, 7, 9}) {
            View item = row(list, position).itemView;
            assertEquals(View.GONE, item.findViewById(R.id.youtube_thumbnail).getVisibility());
            assertEquals(View.GONE, item.findViewById(R.id.relativeLayout_over_youtube_thumbnail).getVisibility());
        }
    }
}
