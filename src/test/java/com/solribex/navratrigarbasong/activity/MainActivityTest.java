/*
 * Starts MainActivity with the package's launch intent and checks three things: the grid shows six
 * titled cards in order, the first card's image arrives, and tapping each card opens a video list
 * with the matching adapter.
 */
package com.solribex.navratrigarbasong.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.solribex.navratrigarbasong.R;
import com.solribex.navratrigarbasong.adapter.ArtiAdapter;
import com.solribex.navratrigarbasong.adapter.ArtistAdapter;
import com.solribex.navratrigarbasong.adapter.BhoomiTrivediAdapter;
import com.solribex.navratrigarbasong.adapter.FalguniPathakAdapter;
import com.solribex.navratrigarbasong.adapter.NonStopAdapter;
import com.solribex.navratrigarbasong.adapter.OsmanmirAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsTheSixCategoriesAndEachCardOpensItsVideos() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        GridView grid = main.findViewById(R.id.gridArtist);

        String[] names = {"Arti", "Artist", "Bhoomi Trivedi", "Falguni Pathak", "Non Stop", "Osman Mir"};
        // getChildCount counts only the cards that are laid out, so this check needs all six cards
        // to be on screen after setup.
        assertEquals(names.length, grid.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString());
        }
        // Glide decodes on its own threads and hands the image over on the main looper.
        ImageView image = (ImageView) grid.getChildAt(0).findViewById(R.id.imgArtist);
        // Polls at most 100 times at 50 ms each, about five seconds in all. Each pass idles the
        // main looper so that an image handed over there gets applied. If the image never arrives,
        // the assert below fails.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(image.getDrawable() != null);

        // The adapters are listed in grid order, so index i pairs with the card at position i and
        // with case i of the switch.
        Class<?>[] lists = {ArtiAdapter.class, ArtistAdapter.class, BhoomiTrivediAdapter.class, FalguniPathakAdapter.class, NonStopAdapter.class, OsmanmirAdapter.class};
        for (int i = 0; i < lists.length; i++) {
            // This calls the listener that MainActivity set, passing position i.
            // getNextStartedActivity then takes that intent off the queue, so each pass of the
            // loop sees only its own intent.
            grid.performItemClick(grid.getChildAt(i), i, 0);
            Intent started = shadowOf(main).getNextStartedActivity();
            VideoListActivity videoList = Robolectric.buildActivity(VideoListActivity.class, started).setup().get();
            assertEquals(lists[i], VideoListActivityTest.list(videoList).getAdapter().getClass());
        }
    }
}
