/*
 * Binds Distributor records into distributor_row rows, each with a name, a brand and five rating
 * bars. onBindViewHolder first resets every field of the recycled holder. It then fills each field
 * from the record's string getters, parsing the rating strings as floats. The list is read only by
 * position and size, so changes to it show only after the caller notifies the adapter.
 */
package com.weldelin.retailsurvey.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelin.retailsurvey.Pojo.Distributor;
import com.weldelin.retailsurvey.R;

import java.util.List;

public class DistributorAdapter extends RecyclerView.Adapter<DistributorAdapter.MyViewHolder> {

    /**
     * Caller's list of distributors; each row reads its record from here on every field access.
     */
    List<Distributor> surveyList;

    public DistributorAdapter(List<Distributor> surveyList) {
        this.surveyList = surveyList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.distributor_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Texts and ratings are cleared first, so a recycled holder shows nothing of an earlier
        // distributor where this one's value is null or empty.
        holder.tvDistributorname.setText("");
        holder.tvBrand.setText("");
        holder.timelydelivery.setRating(0);
        holder.rvOrderfulfilling.setRating(0);
        holder.rvCataloguesupply.setRating(0);
        holder.rvNewmodelsupply.setRating(0);
        holder.rvOveralldistriutorrating.setRating(0);
        if (surveyList.get(position).getDistributorName() != null) {
            if (surveyList.get(position).getDistributorName() != "" && surveyList.get(position).getDistributorName().length() > 0) {

                holder.tvDistributorname.setText(surveyList.get(position).getDistributorName());
                holder.tvDistributorname.setVisibility(View.VISIBLE);
            }
        } else {
            // The name is hidden only when it is null; an empty name leaves the visibility as the
            // recycled holder had it, with the text cleared above.
            holder.tvDistributorname.setVisibility(View.GONE);
        }
        // The brand only sets text and never changes visibility; a missing brand stays blank from
        // the reset above.
        if (surveyList.get(position).getBrand() != null) {
            if (surveyList.get(position).getBrand() != "" && surveyList.get(position).getBrand().length() > 0) {
                holder.tvBrand.setText(surveyList.get(position).getBrand());

            }
        }
        // Each rating arrives as a string and goes through Float.parseFloat, so "3.5" sets three
        // and a half stars. Text that is not a number, such as "good" or a blank " ", passes the
        // empty check but throws NumberFormatException out of the bind.
        if (surveyList.get(position).getTimelyDelivery() != null) {
            if (surveyList.get(position).getTimelyDelivery() != "" && surveyList.get(position).getTimelyDelivery().length() > 0) {
                float rating1 = Float.parseFloat(surveyList.get(position).getTimelyDelivery());
                holder.timelydelivery.setRating(rating1);
            }
        }
        // The same null check, empty check and parse rule as timely delivery applies here and to
        // the three ratings below.
        if (surveyList.get(position).getOrderFulfilling() != null) {
            if (surveyList.get(position).getOrderFulfilling() != "" && surveyList.get(position).getOrderFulfilling().length() > 0) {
                float rating1 = Float.parseFloat(surveyList.get(position).getOrderFulfilling());
                holder.rvOrderfulfilling.setRating(rating1);
            }
        }
        if (surveyList.get(position).getCatalogueSupply() != null) {
            if (surveyList.get(position).getCatalogueSupply() != "" && surveyList.get(position).getCatalogueSupply().length() > 0) {
                float rating1 = Float.parseFloat(surveyList.get(position).getCatalogueSupply());
                holder.rvCataloguesupply.setRating(rating1);
            }
        }
        if (surveyList.get(position).getNewModelSupply() != null) {
            if (surveyList.get(position).getNewModelSupply() != "" && surveyList.get(position).getNewModelSupply().length() > 0) {
                float rating1 = Float.parseFloat(surveyList.get(position).getNewModelSupply());
                holder.rvNewmodelsupply.setRating(rating1);
            }
        }
        if (surveyList.get(position).getOverallDistriutorRating() != null) {
            if (surveyList.get(position).getOverallDistriutorRating() != "" && surveyList.get(position).getOverallDistriutorRating().length() > 0) {
                float rating1 = Float.parseFloat(surveyList.get(position).getOverallDistriutorRating());
                holder.rvOveralldistriutorrating.setRating(rating1);

            }

        }
    }

    @Override
    public int getItemCount() {
        return surveyList.size();
    }

    /**
     * Caches the name and brand text views and the five rating bars of one distributor_row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvDistributorname;
        private final TextView tvBrand;
        private final RatingBar timelydelivery;
        private final RatingBar rvOrderfulfilling;
        private final RatingBar rvCataloguesupply;
        private final RatingBar rvNewmodelsupply;
        private final RatingBar rvOveralldistriutorrating;

        public MyViewHolder(View view) {
            super(view);

            tvDistributorname = (TextView) view.findViewById(R.id.tvDistributorname);
            tvBrand = (TextView) view.findViewById(R.id.tvBrand);


            // The timelydelivery field maps to the rvTimelyDelivery id; each of the other bars
            // matches its id by name.
            timelydelivery = (RatingBar) view.findViewById(R.id.rvTimelyDelivery);
            rvOrderfulfilling = (RatingBar) view.findViewById(R.id.rvOrderfulfilling);
            rvCataloguesupply = (RatingBar) view.findViewById(R.id.rvCataloguesupply);
            rvNewmodelsupply = (RatingBar) view.findViewById(R.id.rvNewmodelsupply);
            rvOveralldistriutorrating = (RatingBar) view.findViewById(R.id.rvOveralldistriutorrating);

        }
    }
}
