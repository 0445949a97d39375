/*
 * Binds a list of Productsdisplayed entries to product_row views, each showing a product name and
 * a RatingBar filled from the entry's rating string. The llstock section appears only on the row
 * at position 0 and is hidden on all others, so it is shown once, at the top of the list. Each
 * bind writes the visibility, rating and name every time, which keeps a recycled holder from
 * showing values of the row it held before.
 */
package com.weldelin.retailsurvey.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelin.retailsurvey.Pojo.Productsdisplayed;
import com.weldelin.retailsurvey.R;

import java.util.List;

public class ProductDisplayedAdapter extends RecyclerView.Adapter<ProductDisplayedAdapter.MyViewHolder> {

    /**
     * Read by index on every bind and for the count; later changes to this list show only after
     * the owner notifies the adapter.
     */
    List<Productsdisplayed> surveyList;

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

    public ProductDisplayedAdapter(List<Productsdisplayed> surveyList) {

        this.surveyList = surveyList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_row, parent, false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        // Both branches set visibility, because a holder first used at position 0 may later be
        // recycled for another row.
        if (position == 0) {
            holder.llstock.setVisibility(View.VISIBLE);
        } else {
            holder.llstock.setVisibility(View.GONE);
        }

        // Only a non-empty rating string is parsed; Float.parseFloat throws NumberFormatException
        // on text that is not a number. Otherwise the rating stays 0, not a recycled holder's.
        holder.rbstockproduct.setRating(0);
        if (surveyList.get(position).getPRODUCRATING() != null &&
                surveyList.get(position).getPRODUCRATING() != "" && surveyList.get(position).getPRODUCRATING().length() > 0)
        {
            float rating= Float.parseFloat(surveyList.get(position).getPRODUCRATING());
            holder.rbstockproduct.setRating(rating);
        }
        // When the name is null or empty the text stays cleared, not an earlier product's name.
        holder.tvName.setText("");
        if (surveyList.get(position).getPRODUCTNAME() != null && surveyList.get(position).getPRODUCTNAME() != "" && surveyList.get(position).getPRODUCTNAME().length()>0)
        {
            holder.tvName.setText(surveyList.get(position).getPRODUCTNAME());
            // Logs each bound name to standard output.
            System.out.println(surveyList.get(position).getPRODUCTNAME()+"this is details");
        }

    }

    @Override
    public int getItemCount() {
       // An empty list yields no rows, so the llstock section is not shown either.
       return surveyList.size();    }
}
