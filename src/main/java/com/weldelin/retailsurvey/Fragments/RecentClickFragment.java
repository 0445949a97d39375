/*
 * Lists recent surveys for one retailer. onCreateView reads the retailer id, name, code and state
 * and the survey id from the arguments bundle, and shows the three header fields. getSurvey then
 * fetches the survey data through Api and hands the parsed outlets to a RecentClickSurveyAdapter
 * on the RecyclerView. The layout manager is attached in initialise_view before any adapter
 * exists, so the list can render as soon as the callback sets one.
 */
package com.weldelin.retailsurvey.Fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Adapter.RecentClickSurveyAdapter;
import com.weldelin.retailsurvey.Pojo.RecentClickSurvey;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.GsonUtils;
import com.weldelin.retailsurvey.Utils.ServerError;

public class RecentClickFragment extends Fragment{
     private RecyclerView _rvSurveylist;
    private RecentClickSurveyAdapter recentClickSurveyAdapter;
    private RecentClickSurvey recentClickSurvey;
    private String retailer_id;
    private TextView _txtretailerName,_txtretailerCode,_txtRetailerState;
    private String retailername;
    private String retailerstate;
    private String retailercode;
    private String survey_id;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_recent_click,container,false);

        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
            ((Container) getActivity()).EnableDisableBack(true);
        else
            ((Container) getActivity()).EnableDisableBack(false);
        ((Container) getActivity()).setTitle("SURVEY");

        // Views must be bound before the header text is set below.
        initialise_view(view);
         // getArguments must be non-null here; every value on this screen comes from the caller's
         // bundle.
         retailer_id=getArguments().getString("retailer_id");
         System.out.println(retailer_id+"retailer");
        retailername=getArguments().getString("retailer_name");
         retailercode=getArguments().getString("retailer_code");
        retailerstate=getArguments().getString("retailer_state");

        survey_id=getArguments().getString("survey_id");

        _txtretailerName.setText(retailername);
        _txtretailerCode.setText(retailercode);
        _txtRetailerState.setText(retailerstate);

        getSurvey();

        return view;

    }
    /**
     * Shows a modal progress dialog and requests the retailer's recent surveys. The callback
     * dismisses the dialog first, so it closes on success and on failure alike. Only a non-null
     * response with no error is parsed with Gson into RecentClickSurvey and displayed; on failure
     * the list stays empty.
     */
    private void getSurvey() {

        ProgressDialog progressDialog=new ProgressDialog(getActivity());
        progressDialog.setMessage("loading...");
        progressDialog.show();
        Api.getInstance().getRecentSurvey( retailer_id, new Api.ApiCallback() {
            @Override
            public void done(Object data, ServerError error) {

                progressDialog.dismiss();
                if (data!=null && error==null){
                    recentClickSurvey= GsonUtils.getInstance().fromJson(data.toString(), RecentClickSurvey.class);
                    // getRetaileroutlets supplies the rows; survey_id and the fragment manager are
                    // passed through unchanged to the adapter.
                    recentClickSurveyAdapter = new RecentClickSurveyAdapter(getActivity(),getFragmentManager(),recentClickSurvey.getRetaileroutlets(),survey_id);
                    _rvSurveylist.setAdapter(recentClickSurveyAdapter);


                }
            }
        });
    }
    /**
     * A vertical LinearLayoutManager must be set before the RecyclerView can lay out any rows.
     */
    private void initialise_view(View view) {
        _rvSurveylist=view.findViewById(R.id.rvSurveylist);
        _rvSurveylist.setLayoutManager(new LinearLayoutManager(getActivity()));

        _txtretailerName=view.findViewById(R.id.txtretailerName);
        _txtretailerCode=view.findViewById(R.id.txtretailerCode);
        _txtRetailerState=view.findViewById(R.id.txtRetailerState);

    }
}
