/*
 * Binds a list of Stockvolume entries to stock_row views, each with a name and a RatingBar set
 * from the entry's stock rating string. The llstock section shows only on the row at position 0,
 * so it appears once, above the first entry. Every bind sets the visibility, rating and name, so a
 * recycled holder never keeps values from its previous row.
 */
package com.weldelin.retailsurvey.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelin.retailsurvey.Pojo.Stockvolume;
import com.weldelin.retailsurvey.R;

import java.util.List;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.MyViewHolder> {

    /**
     * Read by index on each bind; changes to it appear only after the owner notifies the adapter.
     */
    List<Stockvolume> surveyList;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvName;
        private final RatingBar rbstockproduct;
        private final LinearLayout llstock;

        public MyViewHolder(View view) {
            super(view);
            llstock = (LinearLayout) view.findViewById(R.id.llstock);
            tvName = (TextView) view.findViewById(R.id.tvName);
            rbstockproduct = (RatingBar) view.findViewById(R.id.rbstockproduct);

        }
    }

    public StockAdapter(List<Stockvolume> surveyList) {

        this.surveyList = surveyList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stock_row, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // The GONE branch is needed because a holder first bound at position 0 can be reused
        // further down the list.
        if (position == 0) {
            holder.llstock.setVisibility(View.VISIBLE);
        } else {
            holder.llstock.setVisibility(View.GONE);
        }

        // Skips null or empty ratings, which leave 0; a string that is not numeric makes
        // parseFloat throw.
        holder.rbstockproduct.setRating(0);
        if (surveyList.get(position).getSTOCKRATING() != null &&
                surveyList.get(position).getSTOCKRATING() != "" && surveyList.get(position).getSTOCKRATING().length() > 0)
        {
            // A rating string such as "3.5" gives three and a half stars, within the bar's star
            // count and step.
            float rating= Float.parseFloat(surveyList.get(position).getSTOCKRATING());
            holder.rbstockproduct.setRating(rating);
        }
        // A missing name leaves the text cleared, not a recycled row's earlier name.
        holder.tvName.setText("");
        if (surveyList.get(position).getNAME() != null && surveyList.get(position).getNAME() != "" && surveyList.get(position).getNAME().length()>0)
        {
            holder.tvName.setText(surveyList.get(position).getNAME());
        }

    }

    @Override
    public int getItemCount() {
       // An empty list shows no rows, and so no llstock section either.
       return surveyList.size();    }
}
