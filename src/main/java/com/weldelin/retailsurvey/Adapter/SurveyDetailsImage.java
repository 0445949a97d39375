/*
 * Shows a list of Image entries as details_image rows, each an ImageView that Picasso fills from
 * the string returned by getImagefile. Binding and the item count both read the list given to the
 * constructor. The context stored with it is the one used for every Picasso call.
 */
package com.weldelin.retailsurvey.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldelin.retailsurvey.Pojo.Image;
import com.weldelin.retailsurvey.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SurveyDetailsImage extends RecyclerView.Adapter<SurveyDetailsImage.ViewHolder> {
    private List<Image> recieved;
    /**
     * The activity passed in; Picasso.with uses it to reach its shared Picasso instance.
     */
    private Context context;
    public SurveyDetailsImage(List<Image> recieved, FragmentActivity context) {
        this.recieved = recieved;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SurveyDetailsImage.ViewHolder holder, int position) {
       // A recycled holder drops its earlier image and any load still pending for it, so with no
       // image path it shows the layout's placeholder.
       Picasso.with(context).cancelRequest(holder._iv_image);
       holder._iv_image.setImageResource(R.drawable.placeholder_photo);
       if (recieved.get(position).getImagefile() != null && !recieved.get(position).getImagefile().isEmpty()) {
            // The load runs in the background and sets the drawable on the ImageView when it
            // completes.
            Picasso.with(context).load(recieved.get(position).getImagefile()).into(holder._iv_image);
        }
    }

    @NonNull
    @Override
    public SurveyDetailsImage.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.details_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // One row per Image entry; an empty list shows nothing.
        return recieved.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView _iv_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _iv_image = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
