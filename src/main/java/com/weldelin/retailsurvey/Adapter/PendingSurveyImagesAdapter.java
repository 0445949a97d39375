/*
 * Lists stored SurveyImages records with the same pending_survey_row layout used for pending
 * surveys, labelling each row with the record's survey and retailer names. The count and labels
 * come from the RealmResults given to the constructor and are read at each bind rather than
 * copied. The adapter only reports taps: a row's send text calls sendImageData and its delete icon
 * calls deleteImageData, each with the row's position. These callbacks are installed through the
 * two setters and are called without a check, so they must be set before the list becomes
 * tappable.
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
import com.weldelin.retailsurvey.RealPojo.SurveyImages;

import io.realm.RealmResults;

public class PendingSurveyImagesAdapter extends RecyclerView.Adapter<PendingSurveyImagesAdapter.ViewHolder> {
    private Context context;
    /**
     * Query results behind the rows; the positions passed to the callbacks index into this
     * collection.
     */
    private RealmResults<SurveyImages> recieved;
    private FragmentManager fm;
    public sendSurveyImagesData sendSurvey;
    public deleteSurveyImagesData deleteSurvey;

    public void setsendSurveyImagesData(sendSurveyImagesData sendSurvey) {
        this.sendSurvey = sendSurvey;
    }

    public void setdeleteSurveyImagesData(deleteSurveyImagesData deleteSurvey) {
        this.deleteSurvey = deleteSurvey;
    }

    public PendingSurveyImagesAdapter(FragmentActivity context, FragmentManager fm, RealmResults<SurveyImages> receivedImg) {
        this.context = context;
        this.fm = fm;
        this.recieved = receivedImg;
    }

    @Override
    @NonNull
    public PendingSurveyImagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pending_survey_row, parent, false);
        return new PendingSurveyImagesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PendingSurveyImagesAdapter.ViewHolder holder, final int position) {
        // Uses the image record's survey and retailer names, e.g. "Survey : Audit-Shop A".
        holder.tvSurveyname.setText("Survey : "+recieved.get(position).getSurvey_name()+"-"+recieved.get(position).getRetailer_name());
        holder.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position as it was captured at bind time.
                sendSurvey.sendImageData(position);

            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSurvey.deleteImageData(position);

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
     * Implemented by the host to handle a send tap on the image record at the given position.
     */
    public interface sendSurveyImagesData {
        void sendImageData(int position);
    }

    public interface deleteSurveyImagesData {
        void deleteImageData(int position);
    }
}
