/*
 * Binds a list of ARTICLE records into RecyclerView rows inflated from article_row, one row per
 * list element. onCreateViewHolder inflates a row and caches its views in a MyViewHolder.
 * onBindViewHolder then fills that holder from the shared surveyList at the given position. The
 * constructor stores the caller's list itself, so after changing it the caller must notify the
 * adapter for getItemCount and the bound rows to agree.
 */
package com.weldelin.retailsurvey.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.weldelin.retailsurvey.Pojo.ARTICLE;
import com.weldelin.retailsurvey.R;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.MyViewHolder> {

    /**
     * Caller's list backing the rows; read by position in onBindViewHolder and sized in
     * getItemCount, and never modified here.
     */
    List<ARTICLE> surveyList;

    public ArticleAdapter(List<ARTICLE> surveyList) {
        this.surveyList = surveyList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.article_row, parent, false);
        return new ArticleAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {


        // Only the first row shows the title strip (lltitle and trtitle), so it acts as a header
        // above the list. The else branch is needed because holders are recycled: a holder that
        // once showed position 0 would otherwise keep its header.
        if (position == 0) {
            holder.lltitle.setVisibility(View.VISIBLE);
            holder.trtitle.setVisibility(View.VISIBLE);

        } else {

            holder.lltitle.setVisibility(View.GONE);
            holder.trtitle.setVisibility(View.GONE);
        }
        // Each text field is cleared first, so a recycled holder shows no earlier article's text
        // where this one's value is null or empty.
        holder.tvArtno.setText("");
        holder.tvBrand.setText("");
        holder.tvType.setText("");
        holder.tvMrp.setText("");
        holder.tvRemark.setText("");
        // For ARTNO and BRAND, a null value hides the whole table (tltitle), a non-empty value
        // shows it, and an empty value leaves it as it was. BRAND is checked second, so it sets
        // the final visibility. Example: ARTNO "A1" with BRAND null ends with the table GONE.
        if (surveyList.get(position).getARTNO() != null) {
            if (surveyList.get(position).getARTNO() != "" && surveyList.get(position).getARTNO().length() > 0) {

                holder.tltitle.setVisibility(View.VISIBLE);
                holder.tvArtno.setText(surveyList.get(position).getARTNO());

            }
        } else {
            holder.tltitle.setVisibility(View.GONE);

        }
        if (surveyList.get(position).getBRAND() != null) {
            if (surveyList.get(position).getBRAND() != "" && surveyList.get(position).getBRAND().length() > 0) {

                holder.tvBrand.setText(surveyList.get(position).getBRAND());
                holder.tltitle.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tltitle.setVisibility(View.GONE);

        }

        // TYPE, MRP and REMARK only set text; a null or empty value leaves the field blank from
        // the clearing above and never touches visibility.
        if (surveyList.get(position).getTYPE() != null) {
            if (surveyList.get(position).getTYPE() != "" && surveyList.get(position).getTYPE().length() > 0) {

                holder.tvType.setText(surveyList.get(position).getTYPE());

            }
        }
        if (surveyList.get(position).getMRP() != null) {
            if (surveyList.get(position).getMRP() != "" && surveyList.get(position).getMRP().length() > 0) {

                holder.tvMrp.setText(surveyList.get(position).getMRP());

            }
        }
        if (surveyList.get(position).getREMARK() != null) {
            if (surveyList.get(position).getREMARK() != "" && surveyList.get(position).getREMARK().length() > 0) {

                holder.tvRemark.setText(surveyList.get(position).getREMARK());

            }
        }

    }

    @Override
    public int getItemCount() {
        return surveyList.size();
    }

    /**
     * Looks up every view of an article_row once per holder, so later binds reuse the references
     * instead of searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvArtno;
        private final TextView tvBrand;
        private final TextView tvType;
        private final TextView tvMrp;
        private final TextView tvRemark;
        private final LinearLayout lltitle;
        private final TableRow trtitle;
        private TableLayout tltitle;

        public MyViewHolder(View view) {
            super(view);

            tvArtno = (TextView) view.findViewById(R.id.tvArtno);
            tvBrand = (TextView) view.findViewById(R.id.tvBrand);
            tvType = (TextView) view.findViewById(R.id.tvType);
            tvMrp = (TextView) view.findViewById(R.id.tvMrp);
            tvRemark = (TextView) view.findViewById(R.id.tvRemark);
            lltitle = (LinearLayout) view.findViewById(R.id.lltitle);
            trtitle = (TableRow) view.findViewById(R.id.trtitle);
            tltitle = (TableLayout) view.findViewById(R.id.tltitle);
        }
    }
}
