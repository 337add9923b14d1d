/*
 * Supplies an AdapterView with artist cards, one per entry of images, each showing an image loaded
 * through Glide and a title taken from artistname at the same index. Each position reports a view
 * type of its own, so a recycled view is only handed back to the position that built it. getView
 * therefore fills a card just once, when it first inflates it.
 */
package com.solribex.navratrigarbasong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solribex.navratrigarbasong.R;

/**
 * Grid of artist cards. The image resource ids and title string resource ids are read at the same
 * index, so artistname must be at least as long as images.
 */
public class CatArtistAdapter extends BaseAdapter {

    private Context context;
    /**
     * Image resource ids passed to Glide; the length sets the item count.
     */
    private final int[] images;
    /**
     * String resource ids for the titles, read by the same index as images.
     */
    private final int[] artistname;
    LayoutInflater inflater;

    public CatArtistAdapter(Context context, int[] images,int[] artistname) {
        this.context = context;
        this.images = images;
        this.artistname = artistname;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * With a type per position, convertView is either null or the card this same position built
     * earlier, so it never needs refilling.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return getCount();
    }

    public int getCount() {
        return images.length;
    }

    /**
     * No item objects or stable ids are exposed; everything is looked up by position.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.layout_cat_artist, parent, false);
            final RecordHolder holder = new RecordHolder();
            holder.imageItem = convertView.findViewById(R.id.imgArtist);
            holder.txtTitle = convertView.findViewById(R.id.txtTitle);
            holder.txtTitle.setText(artistname[position]);

            convertView.setTag(holder);

            // Glide's load(int) treats the value as a resource id; DiskCacheStrategy.SOURCE caches
            // the source data and crossFade fades the image in.
            Glide.with(context).load(images[position]).diskCacheStrategy(DiskCacheStrategy.SOURCE).crossFade().into(holder.imageItem);

        }
        return convertView;
    }

    static class RecordHolder {
        ImageView imageItem;
        TextView txtTitle;
    }
}
