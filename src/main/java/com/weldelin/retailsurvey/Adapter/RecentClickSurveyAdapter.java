/*
 * Shows the surveys nested in the first RecentClickSurveyList entry, one recent_survey_click_row
 * each, with the survey's name, added-on date, adder and point. Only recieved.get(0) is read, both
 * for each row and for the count, so later entries never appear and the list must hold at least
 * one entry. Tapping a row opens SurveyDetails in R.id.fl_container with the entry's id, the
 * tapped survey's name and the survey_id given to the constructor. That change is put on the back
 * stack.
 */
package com.weldelin.retailsurvey.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelin.retailsurvey.Fragments.SurveyDetails;
import com.weldelin.retailsurvey.Pojo.RecentClickSurveyList;
import com.weldelin.retailsurvey.Pojo.SurveyRecent;
import com.weldelin.retailsurvey.R;

import java.util.List;

public class RecentClickSurveyAdapter extends RecyclerView.Adapter<RecentClickSurveyAdapter.ViewHolder> {
    private Context context;
    private List<RecentClickSurveyList> recieved;
    private FragmentManager fm;
    /**
     * Not shown in the rows; passed unchanged to every SurveyDetails fragment opened from this
     * list.
     */
    private String survey_id;

    public RecentClickSurveyAdapter(FragmentActivity context, FragmentManager fm, List<RecentClickSurveyList> received, String survey_id) {
        this.context = context;
        this.fm = fm;
        this.recieved = received;
        this.survey_id=survey_id;
    }

    @Override
    @NonNull
    public RecentClickSurveyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_survey_click_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentClickSurveyAdapter.ViewHolder holder, final int position) {
        // A survey named Audit shows as "Survey : Audit".
        holder._txtsurveyname.setText("Survey : "+recieved.get(0).getSurvey().get(position).getSurveyName());
        holder._txtDate.setText(recieved.get(0).getSurvey().get(position).getAddedon());
        holder._txtName.setText(recieved.get(0).getSurvey().get(position).getAddedby());
        holder._txtpoint.setText(recieved.get(0).getSurvey().get(position).getPoint());
        // Logs the entry id each time a row is bound.
        System.out.println(recieved.get(0).getId()+"tester....");
        holder.llrecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                SurveyDetails fragment = new SurveyDetails();
                // The id is the same for every row because it comes from entry 0; only the name
                // depends on the tapped position.
                args.putString("id",recieved.get(0).getId());
                args.putString("name",recieved.get(0).getSurvey().get(position).getSurveyName());
                args.putString("survey_id",survey_id);
                fragment.setArguments(args);
                // The empty back stack name lets back return to this list.
                fm.beginTransaction().replace(R.id.fl_container, fragment).addToBackStack("").commit();
          }
        });
    }

    @Override
    public int getItemCount() {
        // The count is the number of surveys inside entry 0, not the number of entries.
        return recieved.get(0).getSurvey().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView _txtDate, _txtpoint, _txtName, _txtsurveyname;
        private LinearLayout llrecent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            _txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            _txtpoint = (TextView) itemView.findViewById(R.id.txtpoint);
            _txtName = (TextView) itemView.findViewById(R.id.txtName);
            _txtsurveyname=(TextView) itemView.findViewById(R.id.txtsurveyname);
            llrecent=(LinearLayout)itemView.findViewById(R.id.llrecent);

        }
    }
}
