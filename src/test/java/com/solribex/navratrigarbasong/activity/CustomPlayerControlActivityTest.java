/*
 * Follows one video from the Arti list to the player screen. The test clicks the play button in
 * row 1, checks the intent that this starts, and then builds the player activity from that intent.
 * The stub player counts as playing as soon as a video loads, so the button first reads Pause and
 * then flips on each click.
 */
package com.solribex.navratrigarbasong.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.google.android.youtube.player.YouTubePlayerView;
import com.solribex.navratrigarbasong.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomPlayerControlActivityTest {

    @Test
    public void playButtonOfARowPlaysThatRowsVideoAndTheScreenPausesAndPlaysIt() {
        VideoListActivity videoList = VideoListActivityTest.open(0);
        RecyclerView list = VideoListActivityTest.list(videoList);
        VideoListActivityTest.row(list, 1).itemView.findViewById(R.id.btnYoutube_player).performClick();

        Intent started = shadowOf(videoList).getNextStartedActivity();
        assertEquals(CustomPlayerControlActivity.class.getName(), started.getComponent().getClassName());
        // Row 1 is the first video row of the Arti list; row 0 holds an ad, as the ad-row test in
        // VideoListActivityTest shows.
        assertEquals("QVGhLILb6pE", started.getStringExtra("vidId"));

        // setup() runs onCreate, and the stub view's initialize reports success at once. The
        // player therefore already holds the video when the asserts run.
        CustomPlayerControlActivity player = Robolectric.buildActivity(CustomPlayerControlActivity.class, started).setup().get();
        assertEquals("QVGhLILb6pE", ((YouTubePlayerView) player.findViewById(R.id.youtube_player)).getVideoId());
        Button playPause = player.findViewById(R.id.btnPlayPause);
        assertEquals("Pause", playPause.getText().toString());
        playPause.performClick();
        assertEquals("Play", playPause.getText().toString());
        playPause.performClick();
        assertEquals("Pause", playPause.getText().toString());
    }
}
