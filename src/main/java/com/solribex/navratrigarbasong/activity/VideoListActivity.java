/*
 * Builds a vertical list in onCreate and chooses its adapter from the CATEGORY extra. All of the
 * list's rows and behaviour come from the chosen adapter.
 */
package com.solribex.navratrigarbasong.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.solribex.navratrigarbasong.R;
import com.solribex.navratrigarbasong.adapter.ArtiAdapter;
import com.solribex.navratrigarbasong.adapter.ArtistAdapter;
import com.solribex.navratrigarbasong.adapter.BhoomiTrivediAdapter;
import com.solribex.navratrigarbasong.adapter.FalguniPathakAdapter;
import com.solribex.navratrigarbasong.adapter.NonStopAdapter;
import com.solribex.navratrigarbasong.adapter.OsmanmirAdapter;

/**
 * Lists the videos of one category. The int extra CATEGORY is the category's place in the artist
 * grid: Arti, Artist, Bhoomi Trivedi, Falguni Pathak, Non Stop, Osman Mir.
 */
public class VideoListActivity extends Activity {
    /**
     * MainActivity and the tests use this same key, so renaming the string breaks nothing as long
     * as everyone goes through the constant.
     */
    public static final String CATEGORY = "category";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra reads as 0, which shows the Arti list.
        recyclerView.setAdapter(adapterFor(getIntent().getIntExtra(CATEGORY, 0)));
    }

    /**
     * Values 1 to 5 each map to their own adapter. Zero and any other value, negative or above 5,
     * fall through to the default and give ArtiAdapter. Every adapter returned must be a
     * RecyclerView.Adapter of plain ViewHolder.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapterFor(int category) {
        switch (category) {
            case 1:
                return new ArtistAdapter(this);
            case 2:
                return new BhoomiTrivediAdapter(this);
            case 3:
                return new FalguniPathakAdapter(this);
            case 4:
                return new NonStopAdapter(this);
            case 5:
                return new OsmanmirAdapter(this);
            default:
                return new ArtiAdapter(this);
        }
    }
}
