/*
 * Reads the video id from the launching intent, wires the button, then asks the player view to
 * initialize with this activity as its listener. Once the player arrives, onInitializationSuccess
 * stores it, styles it, loads the video and sets the button label. The click handler and the label
 * both query the stored player, so nothing can happen until initialization has stored it. After a
 * failed initialization the player stays null and the button does nothing.
 */
package com.solribex.navratrigarbasong.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.solribex.navratrigarbasong.R;

/**
 * Plays the video named by the "vidId" extra in a chromeless player, with one button that pauses
 * and plays it and says which it will do.
 */
public class CustomPlayerControlActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener, View.OnClickListener {
    private String videoId;
    private YouTubePlayer player;
    private Button btnPlayPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_player_control);
        videoId = getIntent().getStringExtra("vidId");
        btnPlayPause = findViewById(R.id.btnPlayPause);
        btnPlayPause.setOnClickListener(this);
        YouTubePlayerView playerView = findViewById(R.id.youtube_player);
        playerView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        player = youTubePlayer;
        player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        player.loadVideo(videoId);
        // This runs after loadVideo so that the label shows the state the player reports once it
        // is loading.
        showPlayPause();
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
    }

    @Override
    public void onClick(View view) {
        // Until the player is ready there is nothing to toggle.
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.play();
        }
        // The state is read again rather than assumed from the branch taken, so the label shows
        // what the next click will do. It reads Pause while playing and Play while paused.
        showPlayPause();
    }

    /**
     * Needs a non-null player. Both callers only reach this once onInitializationSuccess has
     * stored one.
     */
    private void showPlayPause() {
        btnPlayPause.setText(player.isPlaying() ? R.string.pause : R.string.play);
    }
}
