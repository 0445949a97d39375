/*
 * Lists OverallDisplay items, each with an item name, a rating bar and a label saying Company,
 * Self or No Choice. onBindViewHolder shows the title strip on the first row only. It then sets
 * the rating from its string, writes the item text and picks the label, with COMPANY taking
 * priority over SELF. When both are empty the label reads No Choice and the rating goes back to 0,
 * overriding any parsed value.
 */
package com.weldelin.retailsurvey.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weldelin.retailsurvey.Pojo.OverallDisplay;
import com.weldelin.retailsurvey.R;

import java.util.List;

public class OverallAdapter extends RecyclerView.Adapter<OverallAdapter.MyViewHolder> {

    List<OverallDisplay> surveyList;

    public OverallAdapter(List<OverallDisplay> surveyList) {
        this.surveyList = surveyList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.overall_display_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Only row 0 shows the header. Hiding it on the other rows matters because holders are
        // recycled.
        if (position == 0) {

            holder.lltitle.setVisibility(View.VISIBLE);

        } else {

            holder.lltitle.setVisibility(View.GONE);
        }
        // Parses the rating string; non-numeric text throws NumberFormatException. An empty
        // rating leaves 0, not a recycled holder's rating.
        holder.rbOverall.setRating(0);
        if (surveyList.get(position).getRATING() != null && surveyList.get(position).getRATING() != "" && surveyList.get(position).getRATING().length() > 0) {
            float rating = Float.parseFloat(surveyList.get(position).getRATING());
            holder.rbOverall.setRating(rating);
        }

        // ITEM is set without a check; TextView treats a null text as empty.
        holder.tvItem.setText(surveyList.get(position).getITEM());

        // A null COMPANY or SELF counts as empty.
        if (surveyList.get(position).getCOMPANY() == null || surveyList.get(position).getCOMPANY() == "" || surveyList.get(position).getCOMPANY().length() <= 0) {


            if (surveyList.get(position).getSELF() == null || surveyList.get(position).getSELF() == "" || surveyList.get(position).getSELF().length() <= 0) {

                // Example: COMPANY "" and SELF null give "No Choice" with 0 stars, even when
                // RATING is "4".
                holder.tvComapny_Self.setText("No Choice");
                holder.rbOverall.setRating(0);

            } else {

                if (surveyList.get(position).getSELF() != null) {
                    holder.tvComapny_Self.setText("Self");

                }

            }

        } else {
            if (surveyList.get(position).getCOMPANY()!=null) {

                holder.tvComapny_Self.setText("Company");
            }

        }

    }

    @Override
    public int getItemCount() {
        return surveyList.size();
    }

    /**
     * Caches the rating bar, item text, choice label and header strip of one overall_display_row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RatingBar rbOverall;
        private final TextView tvItem;
        private final TextView tvComapny_Self;
        private final LinearLayout lltitle;

        public MyViewHolder(View view) {
            super(view);
            rbOverall = (RatingBar) view.findViewById(R.id.rbOverall);
            tvItem = (TextView) view.findViewById(R.id.tvItem);
            tvComapny_Self = (TextView) view.findViewById(R.id.tvComapny_Self);
            lltitle = (LinearLayout) view.findViewById(R.id.lltitle);
        }
    }
}
