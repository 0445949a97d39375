/*
 * Sets up the survey screen. It inflates the same list layout Surveylist uses, shows the back
 * button only when the back stack has entries, titles the Container activity "SURVEY", gives the
 * RecyclerView a vertical linear layout manager and reads the stored user id. It requests no data
 * and sets no adapter, so the list shows nothing.
 */
package com.weldelin.retailsurvey.Fragments;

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

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Pojo.Survey;
import com.weldelin.retailsurvey.Pojo.surveyDetailsMain;
import com.weldelin.retailsurvey.R;

/**
 * This is to Render the Survey Details
 */

public class SurveylistDetail extends Fragment {
    private RecyclerView _rvSurveylist;
    private String mvid;
    private SharedPreferences prefs;
    private surveyDetailsMain surveyObj;
    private Survey surveyDetails;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_surveylist, null);
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            ((Container) getActivity()).EnableDisableBack(true);
        } else {
            ((Container) getActivity()).EnableDisableBack(false);
        }
        ((Container) getActivity()).setTitle("SURVEY");
        _rvSurveylist = (RecyclerView) view.findViewById(R.id.rvSurveylist);
        _rvSurveylist.setLayoutManager(new LinearLayoutManager(getActivity()));
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Null when nothing is stored under "id".
        mvid = prefs.getString("id", null);
        return view;
    }
}
