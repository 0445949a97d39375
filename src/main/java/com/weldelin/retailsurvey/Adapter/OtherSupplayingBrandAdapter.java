/*
 * Shows one editable row per DistSubSupplyOtherBrand in a Realm list, each with a name field and a
 * MultiSpinner of brand choices. On bind, the name is copied into the EditText. The first time the
 * spinner has no selection, it receives the brand list with a "Select item" prompt, and any saved
 * brand selection is then applied. The listener made there only prints each selected flag and
 * writes nothing back to the data.
 */
package com.weldelin.retailsurvey.Adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.DistSubSupplyOtherBrand;
import com.weldelin.retailsurvey.Utils.MultiSpinner;

import io.realm.RealmList;

import java.util.ArrayList;

public class OtherSupplayingBrandAdapter extends RecyclerView.Adapter<OtherSupplayingBrandAdapter.ViewHolder> {


    public Context context;
    /**
     * This starting empty list is replaced by the constructor's argument.
     */
    RealmList<DistSubSupplyOtherBrand> data = new RealmList<>();
    private int itemLayout;
    private ArrayList<String> otherItem;
    private MultiSpinner.MultiSpinnerListener listener;
    /**
     * Brand names offered in every row's spinner.
     */
    private final ArrayList<String> brandlistObj;


    public OtherSupplayingBrandAdapter(FragmentActivity activity, ArrayList<String> brandlistObj, RealmList<DistSubSupplyOtherBrand> data) {
        this.data = data;
        this.context = activity;
        this.brandlistObj = brandlistObj;
    }

    @Override
    public OtherSupplayingBrandAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_supply_other, viewGroup, false);
        OtherSupplayingBrandAdapter.ViewHolder mh = new OtherSupplayingBrandAdapter.ViewHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(final OtherSupplayingBrandAdapter.ViewHolder viewHolder, final int i) {
        // Only a non-empty name is written; otherwise a recycled row keeps whatever text it had.
        if (data.get(i).getName_dist_sub_other() != null && data.get(i).getName_dist_sub_other() != "" && data.get(i).getName_dist_sub_other().length()>0) {
            viewHolder.name.setText(data.get(i).getName_dist_sub_other());
        }


        // A null selection is taken as a spinner whose items are not set yet. setItems runs before
        // selectItems below, so the items are in place when the saved selection is applied.
        if (viewHolder.brand.getSelectedItem() == null) {
            listener = new MultiSpinner.MultiSpinnerListener() {
                public void onItemsSelected(boolean[] selected) {
                    for (int ii = 0; ii < selected.length; ii++)
                        System.out.println("selected" + selected[ii]);
                }
            };
            viewHolder.brand.setItems(brandlistObj, "Select item", listener);
        }
        if (data.get(i).getName_brand_other() != null) {
            // The stored brand value goes straight to selectItems; MultiSpinner decides how it is
            // matched against the items.
            viewHolder.brand.selectItems(data.get(i).getName_brand_other());
        }



    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final EditText name;
        private final MultiSpinner brand;
        private final AutoCompleteTextView autoNameother;
        private final EditText etNameother;

        public ViewHolder(View itemView) {
            super(itemView);

            // name and etNameother both look up R.id.etNameother, so they refer to the same view.
            name = (EditText) itemView.findViewById(R.id.etNameother);
            brand = (MultiSpinner) itemView.findViewById(R.id.etBrandother);
            autoNameother = (AutoCompleteTextView) itemView.findViewById(R.id.autoNameother);
            etNameother = (EditText) itemView.findViewById(R.id.etNameother);


        }
    }

}
