/*
 * Shows the surveys held by a SurveyMain in list_row rows: retailer name, code, mobile, added date
 * and a "Survey : " label built from the count field. Both binding and the row count read
 * surveyList.getSurvey(), so that list must be non-null once the adapter is attached. Tapping a
 * row's llsurvey area builds a RecentClickFragment with the survey's retailer id, name, code,
 * state and survey id as string arguments. It swaps that fragment into R.id.fl_container through
 * the FragmentManager given to the constructor. The transaction goes on the back stack, so
 * pressing back returns to this list.
 */
package com.weldelin.retailsurvey.Adapter;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelin.retailsurvey.Fragments.RecentClickFragment;
import com.weldelin.retailsurvey.Pojo.RecentClickSurvey;
import com.weldelin.retailsurvey.Pojo.Survey;
import com.weldelin.retailsurvey.Pojo.SurveyMain;
import com.weldelin.retailsurvey.Pojo.surveyDetailsMain;
import com.weldelin.retailsurvey.R;

public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.MyViewHolder> {

    SurveyMain surveyList;
    /**
     * The host's fragment manager; each row tap uses it to replace the contents of fl_container.
     */
    private FragmentManager fm;
    private String retailer_id;
    private surveyDetailsMain surveyObj;
    private RecentClickSurvey recentClickSurvey;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        private final TextView place;
        private final TextView phone;
        private final TextView tvDate;
        private TextView tvaddedby;
        private TextView tvsurveyName;
        private LinearLayout llsurvey;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tvName);
            place = (TextView) view.findViewById(R.id.tvplace);
            phone = (TextView) view.findViewById(R.id.tvphone);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvaddedby = (TextView) view.findViewById(R.id.tvaddedby);
            llsurvey=(LinearLayout)view.findViewById(R.id.llsurvey);
            tvsurveyName=(TextView)view.findViewById(R.id.surveyName);
        }
    }


    public RecentAdapter(SurveyMain surveyList, FragmentManager fm) {
        this.surveyList = surveyList;
        this.fm = fm;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Declared final so that the click listener below reads this same survey when the row is
        // tapped.
        final Survey survey = surveyList.getSurvey().get(position);
        // Each field is cleared first and set only when non-empty, so a recycled holder keeps no
        // text from another survey when a field is missing.
        holder.title.setText("");
        holder.place.setText("");
        holder.phone.setText("");
        holder.tvaddedby.setText("");
        holder.tvsurveyName.setText("");
        if (survey.getRetailername() != null && survey.getRetailername() != "" && survey.getRetailername().length() > 0) {
            holder.title.setText(survey.getRetailername());
        }
        if (survey.getCode() != null && survey.getCode() != "" && survey.getCode().length() > 0) {
            holder.place.setText(survey.getCode());
        }
        if (survey.getMobile() != null && survey.getMobile() != "" && survey.getMobile().length() > 0) {
            holder.phone.setText(survey.getMobile());
        }
        if (survey.getAddeddate() != null && survey.getAddeddate() != "" && survey.getAddeddate().length() > 0) {
            // The added date is what goes into tvaddedby.
            holder.tvaddedby.setText(survey.getAddeddate());
        }
        if (survey.getCount() != null && survey.getCount() != "" && survey.getCount().length() > 0) {
            // A count of 3 shows as "Survey : 3".
            holder.tvsurveyName.setText("Survey : "+ survey.getCount());
        }
        holder.llsurvey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is copied from the tapped survey under its own key; a field that is
                // null is stored as null.
                Bundle args = new Bundle();
                RecentClickFragment fragment = new RecentClickFragment();
                args.putString("retailer_id",survey.getRetailerId());
                args.putString("retailer_name",survey.getRetailername());
                args.putString("retailer_code",survey.getCode());
                args.putString("retailer_state",survey.getState());
                args.putString("survey_id",survey.getSurvey_id());
                fragment.setArguments(args);
                // replace removes whatever fragment fills fl_container, and addToBackStack with an
                // empty name lets back undo just this step.
                fm.beginTransaction().replace(R.id.fl_container, fragment).addToBackStack("").commit();
            }
        });


    }

    @Override
    public int getItemCount() {
        // The number of rows equals the number of surveys in the SurveyMain.
        return surveyList.getSurvey().size();
    }
}
