/*
 * Shows the retailer list for the signed-in user. onCreateView inflates the list layout, sets the
 * back button and title on the hosting Container activity, reads the stored id and role from
 * default shared preferences, and then calls getSurveylist. That method shows a progress dialog
 * and asks Api for the dashboard with a fixed count of "20". The callback dismisses the dialog and
 * parses the response into a SurveyMain with GsonUtils. It attaches a RecentAdapter only when the
 * status is true and the survey list is non-empty, and a failed request shows the server message
 * in a toast.
 */
package com.weldelin.retailsurvey.Fragments;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Adapter.RecentAdapter;
import com.weldelin.retailsurvey.Pojo.SurveyMain;
import com.weldelin.retailsurvey.Pojo.surveyDetailsMain;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.GsonUtils;
import com.weldelin.retailsurvey.Utils.ServerError;

/**
 * Rendering the list of survey available
 */

public class Surveylist extends Fragment {
    private RecyclerView _rvSurveylist;
    private RecentAdapter mAdapter;
    private SharedPreferences prefs;
    private String mvid;
    private String role;
    private String count;
    /**
     * Parsed dashboard response, replaced each time a request completes successfully.
     */
    private SurveyMain resultMainObj;
    private surveyDetailsMain surveyObj;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so no layout params come from the container. The host
        // activity is cast to Container below, so any other host activity throws
        // ClassCastException.
        View view = inflater.inflate(R.layout.fragment_surveylist, null);
        // show the back button only when there is something to go back to
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            ((Container) getActivity()).EnableDisableBack(true);
        } else {
            ((Container) getActivity()).EnableDisableBack(false);
        }
        ((Container) getActivity()).setTitle("RETAILERS");
        _rvSurveylist = (RecyclerView) view.findViewById(R.id.rvSurveylist);
        _rvSurveylist.setLayoutManager(new LinearLayoutManager(getActivity()));
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mvid = prefs.getString("id", null);
        role = prefs.getString("role", null);
        // Page size sent to the server as text, fixed at 20 rather than read from preferences.
        count = "20";
        // Runs on every view creation, so coming back to this fragment from the back stack fetches
        // the list again.
        getSurveylist(mvid);
        return view;
    }

    /**
     * To fill the Survey Retailer list
     */
    private void getSurveylist(String mvid) {
        // A new dialog is made for each request. The callback dismisses it before anything else,
        // so it closes on success and on failure alike.
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Loading...");
        dialog.show();

        Api.getInstance().getdashboard(mvid, role, count, new Api.ApiCallback() {
            @Override
            public void done(Object response, ServerError ex) {
                dialog.dismiss();
                if (response != null && ex == null) {
                    resultMainObj = GsonUtils.getInstance().fromJson(response.toString(), SurveyMain.class);
                    if (resultMainObj.getStatus()) {

                        // With a missing or empty list no adapter is set, and the RecyclerView
                        // stays blank with no message.
                        if (resultMainObj.getSurvey() != null && resultMainObj.getSurvey().size() > 0) {
                            mAdapter = new RecentAdapter(resultMainObj, getFragmentManager());
                            _rvSurveylist.setAdapter(mAdapter);


                        }
                    }
                } else {
                    Toast.makeText(getActivity(), ex.getResponseMessage(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }
}
