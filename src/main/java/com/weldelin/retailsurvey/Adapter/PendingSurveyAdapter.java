/*
 * Lists stored RetailSurvey records in a RecyclerView, one pending_survey_row per record, labelled
 * with the record's survey and retailer names. The row count and labels are read from the
 * RealmResults passed to the constructor each time RecyclerView asks, so the adapter holds no copy
 * of the data. Sending and deleting are left to the host: each row's send text and delete icon
 * pass the row position to the sendSurveyData or deleteSurveyData callback. The click handlers
 * call these callbacks directly, so both setters must run before any row is tapped.
 */
package com.weldelin.retailsurvey.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;

import io.realm.RealmResults;

public class PendingSurveyAdapter extends RecyclerView.Adapter<PendingSurveyAdapter.ViewHolder> {
    private Context context;
    /**
     * Live results shared with the host; the positions handed to the callbacks are indexes into
     * this collection.
     */
    private RealmResults<RetailSurvey> recieved;
    private FragmentManager fm;
    public sendSurveyData sendSurvey;
    public deleteSurveyData deleteSurvey;
    public void setsendSurveyData(sendSurveyData sendSurvey)
    {
        this.sendSurvey=sendSurvey;
    }
    public void setdeleteSurveyData(deleteSurveyData deleteSurvey)
    {
        this.deleteSurvey=deleteSurvey;
    }

    public PendingSurveyAdapter(FragmentActivity context, FragmentManager fm, RealmResults<RetailSurvey> received) {
        this.context = context;
        this.fm = fm;
        this.recieved = received;
    }

    @Override
    @NonNull
    public PendingSurveyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_survey_row, parent, false);
        return new PendingSurveyAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PendingSurveyAdapter.ViewHolder holder, final int position) {
        // For survey Audit at retailer Shop A, the label reads "Survey : Audit-Shop A".
        holder.tvSurveyname.setText("Survey : "+recieved.get(position).getSurvey_name()+"-"+recieved.get(position).getRetailer_name());
        // The position captured here is the one from this bind, and the callbacks receive it as
        // is.
        holder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSurvey.sendData(position);

            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSurvey.deleteData(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return recieved.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvSurveyname;
        private final TextView tvSend;
        private final ImageView ivDelete;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSurveyname = (TextView) itemView.findViewById(R.id.tvSurveyname);
            tvSend = (TextView) itemView.findViewById(R.id.tvSend);
            ivDelete = (ImageView) itemView.findViewById(R.id.ivDelete);
        }
    }
    /**
     * Implemented by the host to handle a tap on a row's send text, given that row's position.
     */
    public interface sendSurveyData
    {
        void sendData(int position);
    }
    public interface deleteSurveyData
    {
        void deleteData(int position);
    }
}
