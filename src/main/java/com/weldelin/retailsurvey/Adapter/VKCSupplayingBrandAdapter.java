/*
 * Shows one editable row per distributor record from a Realm list, each with a name field, a
 * multi-select brand spinner and five rating bars. A row layout is inflated and its views are
 * looked up once in ViewHolder, then filled in onBindViewHolder from the record at that position.
 * The name field offers suggestions from the distributor list passed in. Ratings are stored as
 * strings and parsed to floats before display. Brand items are loaded only into a spinner with no
 * selection, and then the record's saved brands are reselected.
 */
package com.weldelin.retailsurvey.Adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.DistSubSupplyVkcBrand;
import com.weldelin.retailsurvey.Utils.MultiSpinner;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class VKCSupplayingBrandAdapter extends RecyclerView.Adapter<VKCSupplayingBrandAdapter.ViewHolder> {

    private final Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the item count
     * and every bind read that list directly.
     */
    RealmList<DistSubSupplyVkcBrand> data = new RealmList<>();
    private final ArrayList<String> brandlistObj;
    private List<String> selectedlistObj;
    private List<String> selectedlistObj1;
    private int itemLayout;
    /**
     * One field shared by all rows; each bind that loads spinner items overwrites it with a new
     * listener.
     */
    private MultiSpinner.MultiSpinnerListener listener;
    private ArrayList<String> distributor;


    /**
     * distributor may be null or empty, in which case no suggestion adapter is attached to the
     * name field.
     */
    public VKCSupplayingBrandAdapter(FragmentActivity context, ArrayList<String> brandlistObj, RealmList<DistSubSupplyVkcBrand> data, ArrayList<String> distributor) {
        this.data = data;
        this.brandlistObj = brandlistObj;
        this.context = context;
        selectedlistObj = new ArrayList<>();
        selectedlistObj1 = new ArrayList<>();
        this.distributor = distributor;

    }

    @Override
    public VKCSupplayingBrandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_supply_vkc, parent, false);
        return new VKCSupplayingBrandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VKCSupplayingBrandAdapter.ViewHolder holder, final int position) {

        // A null record skips the text and rating fields, but the brand spinner setup below still
        // runs for that position.
        if (data.get(position) != null) {
            if (distributor != null && distributor.size() > 0) {

                // A new suggestion adapter over the same distributor list is built on every bind,
                // using the platform's one-line list item layout.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>
                        (context, android.R.layout.simple_list_item_1, distributor);
                holder.autoNameother.setAdapter(adapter);
            }

            // The text is set only for a non-empty stored name; otherwise the field keeps whatever
            // text the reused view already showed.
            if (data.get(position).getName_dist_sub_vkc() != null && data.get(position).getName_dist_sub_vkc() != "" && data.get(position).getName_dist_sub_vkc().length() > 0) {
                holder.autoNameother.setText(data.get(position).getName_dist_sub_vkc());
            }
            // A stored value such as "3.5" becomes 3.5f on the bar; a non-numeric string makes
            // parseFloat throw NumberFormatException out of the bind.
            if (data.get(position).getTimely_delivery() != null && data.get(position).getTimely_delivery() != "" && data.get(position).getTimely_delivery().length() > 0) {
                holder.timely_delivery.setRating(Float.parseFloat(data.get(position).getTimely_delivery()));
            }

            if (data.get(position).getOrder_fulfilling() != null && data.get(position).getOrder_fulfilling() != "" && data.get(position).getOrder_fulfilling().length() > 0) {
                holder.order_fulfilling.setRating(Float.parseFloat(data.get(position).getOrder_fulfilling()));
            }

            if (data.get(position).getCatalogue_supply() != null && data.get(position).getCatalogue_supply() != "" && data.get(position).getCatalogue_supply().length() > 0) {
                holder.catalogue.setRating(Float.parseFloat(data.get(position).getCatalogue_supply()));
            }

            if (data.get(position).getNew_model_supply() != null && data.get(position).getNew_model_supply() != "" && data.get(position).getNew_model_supply().length() > 0) {
                holder.newmodel.setRating(Float.parseFloat(data.get(position).getNew_model_supply()));
            }

            if (data.get(position).getOverall_distributor_rating() != null && data.get(position).getOverall_distributor_rating() != "" && data.get(position).getOverall_distributor_rating().length() > 0) {
                holder.overall.setRating(Float.parseFloat(data.get(position).getOverall_distributor_rating()));
            }
        }

        // Items are loaded only while the spinner has no selection, so a reused view that already
        // has one keeps its existing item list.
        if (holder.brand.getSelectedItem() == null) {
            listener = new MultiSpinner.MultiSpinnerListener() {
                @Override
                public void onItemsSelected(boolean[] selected) {

                    // The callback only prints each selected flag; nothing is written back to the
                    // record.
                    for (int i = 0; i < selected.length; i++) {
                        System.out.println("selected" + selected[i]);
                    }
                }
            };
            holder.brand.setItems(brandlistObj, "Select item", listener);
        }


        // The stored brand selection is applied after the items are set, so it can match entries
        // in brandlistObj.
        if (data.get(position).getName_brand_vkc() != null) {
            holder.brand.selectItems(data.get(position).getName_brand_vkc());

        }

    }

    @Override
    public int getItemCount() {
        return data.size();

    }

    /**
     * Holds each row's views so that findViewById runs once per inflated row rather than on every
     * bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final EditText name;
        private final MultiSpinner brand;
        private final RatingBar timely_delivery;
        private final RatingBar order_fulfilling;
        private final RatingBar catalogue;
        private final RatingBar newmodel;
        private final RatingBar overall;
        private final AutoCompleteTextView autoNameother;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (EditText) itemView.findViewById(R.id.etName);
            brand = (MultiSpinner) itemView.findViewById(R.id.etBrand);
            timely_delivery = (RatingBar) itemView.findViewById(R.id.timely_delivery_rating);
            order_fulfilling = (RatingBar) itemView.findViewById(R.id.order_fulfilling_rating);
            catalogue = (RatingBar) itemView.findViewById(R.id.catalogue_rating);
            newmodel = (RatingBar) itemView.findViewById(R.id.newmodel_rating);
            overall = (RatingBar) itemView.findViewById(R.id.overall_rating);
            autoNameother = (AutoCompleteTextView) itemView.findViewById(R.id.autoNameother);

        }
    }
}
