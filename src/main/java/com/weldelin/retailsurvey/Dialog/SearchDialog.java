/*
 * Shows a title-less dialog listing the retailer outlets passed in as a serialized SearchRetailer.
 * Tapping a row asks for confirmation before reporting the tapped index to a registered listener.
 * The host must put the SearchRetailer under the "carrerObj" argument key, or the list stays
 * empty. It must also call setcareerSubmitListener before the user can confirm a choice.
 */
package com.weldelin.retailsurvey.Dialog;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.weldelin.retailsurvey.Adapter.CustomList;
import com.weldelin.retailsurvey.Pojo.SearchRetailer;
import com.weldelin.retailsurvey.R;

import java.util.ArrayList;

public class SearchDialog extends DialogFragment {
    ListView listItems;
    CustomList customlist;
    private carrerSubmitListener mListener;
    private SearchRetailer carrerObj;
    ArrayList<String> searcheditems=new ArrayList<>();
    private SharedPreferences prefs;
    private String role;
    public SearchDialog() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
    }

    /**
     * Receives the index of the confirmed row. That index is a position in carrerObj's outlet
     * list, because the adapter is built from that same list.
     */
    public interface carrerSubmitListener {
        public void careerSubmit(int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState){
        // requestFeature must run before the dialog's content is added, which is why it comes
        // first in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater
                .inflate(R.layout.popup_search_fragment, container,false);
        System.out.println("Dialog is working");
        listItems=(ListView)view.findViewById(R.id.rvSearchlist);
        if(getArguments()!=null){
            carrerObj=(SearchRetailer)getArguments().getSerializable("carrerObj");
            // If the arguments, the SearchRetailer or its outlet list is null, no adapter is set
            // and there are no rows to click.
            if(carrerObj!=null &&carrerObj.getRetaileroutlets()!=null){
                customlist = new CustomList(getActivity(), carrerObj.getRetaileroutlets());
                listItems.setAdapter(customlist);
            }
        }
        prefs= PreferenceManager.getDefaultSharedPreferences(getActivity());
        role=prefs.getString("role",null);
        System.out.println(role+" this is user role...");
        // A click opens a second, confirmation dialog. Only "Yes" forwards the position and closes
        // this dialog; "No" closes just the confirmation.
        listItems.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle("Make new survey")
                                .setMessage("Do you want to make survey with "+carrerObj.getRetaileroutlets().get(position).getRetailername()+"?")
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Precondition: setcareerSubmitListener must have been
                                        // called before this point, otherwise mListener is still
                                        // null here.
                                        mListener.careerSubmit(position);
                                        dismiss();
                                    }
                                }).setNegativeButton("No", null).show();

                    }
                }
        );

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();


    }
    /**
     * Stores the receiver of confirmed selections, replacing any earlier one.
     */
    public void setcareerSubmitListener (carrerSubmitListener activity){
        this.mListener = activity;
    }

}
