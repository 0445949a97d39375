/*
 * Shows Image entries in RecyclerView rows inflated from details_image, loading each entry's image
 * file string through Picasso. Rows are bound by position from the received list. Each bind resets
 * the row's ImageView before any new load starts.
 */
package com.weldelin.retailsurvey.Adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldelin.retailsurvey.Pojo.Image;
import com.weldelin.retailsurvey.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DetailsViewImageAdapter extends RecyclerView.Adapter<DetailsViewImageAdapter.ViewHolder> {

    /**
     * Entries to display; a null element is allowed and gets only the placeholder.
     */
    private List<Image> received;
    private Context context;
    private FragmentManager fragmentManager;


    public DetailsViewImageAdapter(FragmentActivity activity, List<Image> received, FragmentManager fragmentManager) {
        this.context = activity;
        this.received = received;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.details_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A recycled ImageView drops its earlier image and any load still pending for it, so rows
        // with a null entry or an empty file string show the layout's placeholder.
        Picasso.with(context).cancelRequest(holder._iv_image);
        holder._iv_image.setImageResource(R.drawable.placeholder_photo);
        // Picasso's load(String) takes the file string as a path or URL. The load runs
        // asynchronously and delivers into the holder's ImageView later.
        if (received.get(position) != null && received.get(position).getImagefile() != "" && received.get(position).getImagefile() != null && received.get(position).getImagefile().length() > 0) {
            Picasso.with(context).load(received.get(position).getImagefile()).into(holder._iv_image);

        }


    }


    @Override
    public int getItemCount() {
        return received.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView _iv_image;


        public ViewHolder(View itemView) {
            super(itemView);
            _iv_image = (ImageView) itemView.findViewById(R.id.iv_image);


        }

    }
}
