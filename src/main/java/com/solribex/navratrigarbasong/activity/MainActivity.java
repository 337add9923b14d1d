/*
 * Shows the categories in a grid backed by two parallel arrays of image and string resources. A
 * tap starts VideoListActivity with the tapped position as its CATEGORY extra.
 */
package com.solribex.navratrigarbasong.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.solribex.navratrigarbasong.R;
import com.solribex.navratrigarbasong.adapter.CatArtistAdapter;

/**
 * The start: a grid of the song categories. Tapping a card opens that category's videos; the
 * card's position is the category that VideoListActivity reads.
 */
public class MainActivity extends Activity {
    /**
     * Both arrays must keep the same order, and that order must match the switch in
     * VideoListActivity. For example, index 3 is Falguni Pathak in all three places.
     */
    int[] images = {R.drawable.cat_arti, R.drawable.cat_artist, R.drawable.cat_bhoomi_trivedi, R.drawable.cat_falguni_pathak, R.drawable.cat_non_stop, R.drawable.cat_osman_mir};
    int[] names = {R.string.arti, R.string.artist, R.string.bhoomi_trivedi, R.string.falguni_pathak, R.string.non_stop, R.string.osman_mir};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GridView gridView = findViewById(R.id.gridArtist);
        gridView.setAdapter(new CatArtistAdapter(this, images, names));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, VideoListActivity.class);
                // The position is sent, not the id. Tapping the fifth card sends 4, which the list
                // screen turns into NonStopAdapter.
                intent.putExtra(VideoListActivity.CATEGORY, position);
                startActivity(intent);
            }
        });
    }
}
