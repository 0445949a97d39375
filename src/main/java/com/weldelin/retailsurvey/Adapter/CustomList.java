/*
 * Builds ListView rows for Retaileroutlet entries through an ArrayAdapter, inflating list_single
 * in getView. getView reads the element at the position from the same list passed to the
 * superclass. It writes that element's name, code, survey total and mobile into the row, skipping
 * null or empty values. A ViewHolder groups the looked-up views, but a fresh holder and a fresh
 * row are made on every call.
 */
package com.weldelin.retailsurvey.Adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldelin.retailsurvey.Pojo.Retaileroutlet;
import com.weldelin.retailsurvey.R;

import java.util.List;

public class CustomList extends ArrayAdapter<Retaileroutlet> {
    /**
     * Holds the holder from the most recent getView call; each call overwrites it.
     */
    ViewHolder holder;
    private final Activity context;
    private final List<Retaileroutlet> web;
    private LayoutInflater inflater;
    private SharedPreferences prefs;

    public CustomList(Activity context, List<Retaileroutlet> web) {
        super(context, R.layout.list_single, web);
        this.context = context;
        this.web = web;

        this.inflater = LayoutInflater.from(context);
    }


    static class ViewHolder {
        TextView txtTitle;
        TextView txtCode;
        TextView txtSurvey;
        TextView txtMobile;
        TextView txtDate;
        TextView txtADDby;
        LinearLayout llsurvey;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        // The view passed in is not reused, so each call inflates a new row. Any field left unset
        // shows whatever text the list_single layout itself defines.
        holder = new ViewHolder();
        View rowView = inflater.inflate(R.layout.list_single, null);
        holder.txtTitle = (TextView) rowView.findViewById(R.id.tvName);
        holder.txtCode = (TextView) rowView.findViewById(R.id.tvplace);
        holder.txtSurvey = (TextView) rowView.findViewById(R.id.surveyName);
        holder.txtMobile = (TextView) rowView.findViewById(R.id.tvphone);
        holder.txtADDby = (TextView) rowView.findViewById(R.id.tvaddedby);

        holder.llsurvey = (LinearLayout)rowView.findViewById(R.id.llsurvey);


        if (web.get(position).getRetailername() != null && web.get(position).getRetailername() != "" && web.get(position).getRetailername().length() > 0) {
            holder.txtTitle.setText(web.get(position).getRetailername());
        }

        if (web.get(position).getCode() != null && web.get(position).getCode() != "" && web.get(position).getCode().length() > 0) {

            holder.txtCode.setText(web.get(position).getCode());
        }
        // The total is prefixed with a label, so a total of "3" displays as "Survey : 3".
        if (web.get(position).getTotalSurvey() != null && web.get(position).getTotalSurvey() != "" && web.get(position).getTotalSurvey().length() > 0) {
            holder.txtSurvey.setText("Survey : " + web.get(position).getTotalSurvey());
        }
        if (web.get(position).getMobile() != null && web.get(position).getMobile() != "" && web.get(position).getMobile().length() > 0) {

            holder.txtMobile.setText(web.get(position).getMobile());
        }

        return rowView;
    }
}
