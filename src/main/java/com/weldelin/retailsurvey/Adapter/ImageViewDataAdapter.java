/*
 * Shows picked image URIs as 150 by 150 thumbnails, each with a delete button, and keeps a
 * parallel list of path strings in step with them. Deleting a row removes the same index from both
 * lists and redraws every row. getURLS then hands back the remaining paths. The two lists must
 * stay equal in length and order, because one position indexes both.
 */
package com.weldelin.retailsurvey.Adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldelin.retailsurvey.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageViewDataAdapter extends RecyclerView.Adapter<ImageViewDataAdapter.ItemRowHolder> {
    /**
     * URIs shown as thumbnails; this is the caller's list, so removals here also change it.
     */
    private ArrayList<Uri> dataList;
    private Context mContext;
    /**
     * Path strings that match dataList entry by entry; returned by getURLS.
     */
    private final ArrayList<String> imagepathList;

    public ImageViewDataAdapter(Context context, ArrayList<Uri> dataList, ArrayList<String> imagepathList) {
        this.dataList = dataList;
        this.mContext = context;
        this.imagepathList = imagepathList;
    }

    @Override
    public ImageViewDataAdapter.ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.image_item, null);
        ImageViewDataAdapter.ItemRowHolder mh = new ImageViewDataAdapter.ItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final ImageViewDataAdapter.ItemRowHolder itemRowHolder, final int position) {
        if (dataList.get(position) != null) {
            // resize(150, 150) scales the decoded image to 150 by 150 pixels before it is placed
            // in the view.
            Picasso.with(mContext).load(dataList.get(position)).resize(150, 150).into(itemRowHolder.ivImage);
        }


        // The listener captures the position of this bind. notifyDataSetChanged rebinds every row,
        // which gives each remaining row a listener with its new position.
        itemRowHolder._ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dataList.remove(position);
                imagepathList.remove(position);
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        protected ImageView ivImage;
        private final ImageView _ivDelete;

        public ItemRowHolder(View view) {
            super(view);
            ivImage = (ImageView) view.findViewById(R.id.ivImage);
            _ivDelete = (ImageView) view.findViewById(R.id.ivDelete);

        }
    }

    public ArrayList<String> getURLS() {
        return imagepathList;
    }


}
