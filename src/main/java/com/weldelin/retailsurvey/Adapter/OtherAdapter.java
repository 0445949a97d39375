/*
 * RecyclerView adapter over a caller-owned list of Other records. Each row is inflated from
 * other_row into a MyViewHolder that caches two text views. Binding reads the record at the
 * position for each field, and the row count comes from the same list, so the caller must notify
 * the adapter after changing it.
 */
package com.weldelin.retailsurvey.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldelin.retailsurvey.Pojo.Other;
import com.weldelin.retailsurvey.R;

import java.util.List;

/**
 * Shows name and brand pairs for Other entries; empty values leave the text cleared.
 */
public class OtherAdapter extends RecyclerView.Adapter<OtherAdapter.MyViewHolder> {

    /**
     * Caller's list of Other records, read by position and size only.
     */
    List<Other> surveyList;

    public OtherAdapter(List<Other> surveyList) {
        this.surveyList = surveyList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.other_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Blanking both fields first keeps a recycled holder from showing the previous record's
        // name or brand when this record's value is missing.
        holder.tvOthername.setText("");
        holder.tvOtherbrand.setText("");
        if (surveyList.get(position).getOtherName() != null && surveyList.get(position).getOtherName() != "" && surveyList.get(position).getOtherName().length() > 0) {
            holder.tvOthername.setText(surveyList.get(position).getOtherName());
        }
        if (surveyList.get(position).getOtherBrand() != null && surveyList.get(position).getOtherBrand() != "" && surveyList.get(position).getOtherBrand().length() > 0) {
            holder.tvOtherbrand.setText(surveyList.get(position).getOtherBrand());
        }
    }

    @Override
    public int getItemCount() {
        return surveyList.size();
    }

    /**
     * Holds the name and brand text views of one other_row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvOthername;
        private final TextView tvOtherbrand;

        public MyViewHolder(View view) {
            super(view);
            tvOthername = (TextView) view.findViewById(R.id.tvOthername);
            tvOtherbrand = (TextView) view.findViewById(R.id.tvOtherbrand);
        }
    }
}
