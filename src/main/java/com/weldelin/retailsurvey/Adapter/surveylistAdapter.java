/*
 * Lists surveys by retailer name and opens a survey's detail screen when its row is tapped.
 * onBindViewHolder sets the row title and attaches a click handler to the row's llname layout. The
 * handler passes the Survey, as a Serializable argument under the key "survey", to a new
 * SurveylistDetail fragment, which replaces the content of fl_container. The transaction is added
 * to the back stack, so Back returns to this list. The list and FragmentManager come from the
 * constructor and are used as given.
 */
package com.weldelin.retailsurvey.Adapter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelin.retailsurvey.Fragments.SurveylistDetail;
import com.weldelin.retailsurvey.Pojo.Survey;
import com.weldelin.retailsurvey.R;

import java.util.List;

public class surveylistAdapter extends RecyclerView.Adapter<surveylistAdapter.MyViewHolder> {


    private List<Survey> surveyList;
    private FragmentManager manager;
    private final FragmentActivity activity;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        private final LinearLayout llname;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tvName);
            llname = (LinearLayout) view.findViewById(R.id.llname);
        }
    }

    public surveylistAdapter(FragmentActivity activity, FragmentManager manager, List<Survey> surveyList) {
        this.manager = manager;
        this.surveyList = surveyList;
        this.activity = activity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.survey_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Survey survey = surveyList.get(position);
        // The title is left unchanged when the retailer name is null or empty, so a reused row
        // keeps its earlier text.
        if (survey.getRetailername() != null && survey.getRetailername() != "" && survey.getRetailername().length() > 0) {
            holder.title.setText(survey.getRetailername());
        }

        // The listener keeps the position from bind time, but reads the survey from the list only
        // when the row is clicked.
        holder.llname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a list emptied after binding; a click then does nothing.
                if (surveyList.size() > 0) {
                    Survey survey = surveyList.get(position);
                    Bundle bundle = new Bundle();
                    SurveylistDetail surveylistDetail = new SurveylistDetail();
                    bundle.putSerializable("survey", survey);
                    surveylistDetail.setArguments(bundle);
                    FragmentTransaction transaction = manager.beginTransaction();
                    // The empty back-stack name only creates an entry, so that pressing Back pops
                    // the detail fragment and shows the list again.
                    transaction.replace(R.id.fl_container, surveylistDetail).addToBackStack("").commit();
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        return surveyList.size();
    }


}
