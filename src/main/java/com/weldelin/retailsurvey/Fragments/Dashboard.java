/*
 * Builds the dashboard screen and pushes locally saved survey data to the server. It shows a
 * pending count from the local Realm tables and asks the server for a summary using the stored
 * user id, role and a fixed count of "10". The reply fills the total count and the recent-surveys
 * list. It then uploads every stored RetailSurvey row and SurveyImages set, one call per row, and
 * deletes each local row only after its own upload succeeds. Initialize_Components must run before
 * the request, because it sets count and the views that the callback writes to.
 */
package com.weldelin.retailsurvey.Fragments;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Adapter.RecentAdapter;
import com.weldelin.retailsurvey.AutoApi.AutoApi;
import com.weldelin.retailsurvey.AutoApi.AutoServerError;
import com.weldelin.retailsurvey.Pojo.SurveyMain;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.RealPojo.SurveyImages;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.GsonUtils;
import com.weldelin.retailsurvey.Utils.RealmController;
import com.weldelin.retailsurvey.Utils.ServerError;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Dashboard extends Fragment implements View.OnClickListener{

    private RecyclerView recyclerView;
    RecentAdapter mAdapter;
    SurveyMain resultMainObj ;
    /**
     * mvid and role come from the default preferences each time the view is built; count is set to
     * "10" in Initialize_Components and sent as the third argument of the dashboard request.
     */
    private String mvid, role, count;
    SharedPreferences prefs;
    private TextView _tvcount, tvpendingcount;

    /**
     * Reassigned in send_data_server, and used by the upload callbacks to find and delete rows
     * after their calls succeed.
     */
    private Realm realm;
    private RealmResults<RetailSurvey> data;
    private RealmResults<SurveyImages> dataImges;
    private RelativeLayout _llcompleted, _llpending;

    private LinearLayout _llnew_retailer;
    private LinearLayout _llsearch;
    private CardView _cvRecent;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_dashboard, null);
        System.out.println(getActivity().getSupportFragmentManager().getBackStackEntryCount()+"this is dash board");

        ((Container) getActivity()).EnableDisableBack(false);
        ((Container) getActivity()).setTitle("DASHBOARD");
        Initialize_Components(v);
        Setup_Listeners();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

         prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
         // Missing keys give null, which is passed on unchanged to the dashboard request and to
         // every upload call.
         mvid =prefs.getString("id", null);
         role = prefs.getString("role", null);
        System.out.println("mvid......."+mvid);

        // The dialog is dismissed as the first step of the callback, so it closes on both success
        // and failure.
        final ProgressDialog registerdialog = new ProgressDialog(getActivity());
        registerdialog.setMessage("Please wait");
        registerdialog.show();

        System.out.println(mvid+"this is mvid");
        System.out.println(role+"this is role");
        System.out.println(count+"this is count");
        Api.getInstance().getdashboard(mvid, role, count ,new Api.ApiCallback() {
            @Override
            public void done(Object result, ServerError e) {
                registerdialog.dismiss();
                if (result != null && e == null) {
                    System.out.println("before object");
                    try {
                        // parsed only to reject responses that are not valid JSON, before Gson
                        // reads the body
                        new JSONObject(result.toString());
                        resultMainObj = GsonUtils.getInstance().fromJson(result.toString(), SurveyMain.class);
                        System.out.println("after object");

                        // When the status is false, neither the total count nor the recent card is
                        // changed; they keep whatever the layout inflated.
                        if(resultMainObj.getStatus())
                        {
                            _tvcount.setText(resultMainObj.getTotalCount());

                            System.out.println("total....." + resultMainObj.getTotalCount());

                            // A null survey list leaves the card's visibility as inflated, while
                            // an empty list hides the card.
                            if(resultMainObj.getSurvey()!= null){

                                if(resultMainObj.getSurvey().size()>0){
                                    _cvRecent.setVisibility(View.VISIBLE);
                                    // The adapter receives the whole response object plus the
                                    // fragment manager, so rows can open further fragments.
                                    mAdapter = new RecentAdapter(resultMainObj, getFragmentManager());
                                    recyclerView.setAdapter(mAdapter);
                                }else{
                                    _cvRecent.setVisibility(View.GONE);
                                }
                            }
                        }

                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                } else {
                    // The reply can arrive after the fragment is detached; without this check,
                    // getActivity() returns null and the Toast cannot be built.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), e.getResponseMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Uploads start right after the dashboard request is sent, without waiting for its reply,
        // so the two network paths run side by side.
        send_data_server();
        return v;
    }


    private void Setup_Listeners() {
        _llnew_retailer.setOnClickListener(this);
        _llsearch.setOnClickListener(this);
        _llcompleted.setOnClickListener(this);
        _llpending.setOnClickListener(this);
    }

    /**
     * Besides binding views, this sets count and computes the pending count from the current Realm
     * contents. The rows read here are the same ones send_data_server may later delete.
     */
    private void Initialize_Components(View itemView) {
        _llnew_retailer = (LinearLayout) itemView.findViewById(R.id.llnew_retailer);
        _llsearch = (LinearLayout) itemView.findViewById(R.id.llsearch);
        _llcompleted = (RelativeLayout) itemView.findViewById(R.id.llcompleted);
        _tvcount = (TextView) itemView.findViewById(R.id.tvcount );
        _llpending = (RelativeLayout) itemView.findViewById(R.id.llpending);
        recyclerView = (RecyclerView) itemView.findViewById(R.id.rvRecent_Surveys);
        _cvRecent = (CardView) itemView.findViewById(R.id.cvRecent);
        tvpendingcount = (TextView) itemView.findViewById(R.id.tvpendingcount);

        count = "10";

        realm = RealmController.with(this).getRealm();
        data = realm.where(RetailSurvey.class).findAll();
        dataImges = realm.where(SurveyImages.class).findAll();

        // The sum counts RetailSurvey rows plus SurveyImages rows, e.g. 3 surveys and 2 image sets
        // show 5.
        int pendingCount = data.size()+dataImges.size();
        tvpendingcount.setText(String.valueOf(pendingCount));

    }

    @Override
    public void onClick(View view) {

        // Each tile replaces fl_container and adds the change to the back stack. Going back
        // recreates this view, which runs onCreateView again, along with the request and the
        // uploads.
        switch (view.getId()) {

            case R.id.llnew_retailer:
                getFragmentManager().beginTransaction().replace(R.id.fl_container,new Addcustomer()).addToBackStack("").commit();
                break;
                case R.id.llsearch:
                    getFragmentManager().beginTransaction().replace(R.id.fl_container,new SelectRetailer()).addToBackStack("").commit();
                break;
            case R.id.llcompleted:
                getFragmentManager().beginTransaction().replace(R.id.fl_container,new Surveylist()).addToBackStack("").commit();
                break;
            case R.id.llpending:
                getFragmentManager().beginTransaction().replace(R.id.fl_container,new PendingsurveyList()).addToBackStack("").commit();
                break;
        }

    }

    /**
     * Starts one asynchronous upload per stored survey and per stored image set. The calls may
     * overlap. A failed call leaves its row in place, so it is sent again the next time the
     * dashboard view is created.
     */
    private void send_data_server() {
        realm = RealmController.with(this).getRealm();

        final RealmResults<RetailSurvey> realmData = realm.where(RetailSurvey.class).findAll();

        final RealmResults<SurveyImages> ImageData = realm.where(SurveyImages.class).findAll();

        if(realmData !=null) {
            for (int i = 0; i < realmData.size(); i++) {

                // The key is read now because the callback runs later, when index i may point at a
                // different row or at none.
                final String primary = realmData.get(i).getRetailer_primary();
                AutoApi.getInstance().sendData(mvid, realmData.get(i), new AutoApi.ApiCallback() {
                    @Override
                    public void done(Object result, AutoServerError e) {
                        if (result != null && e == null) {

                            // Rows are matched by the key read before sending rather than by position,
                            // because earlier callbacks may already have deleted rows and moved
                            // the indexes of the live results.
                            RealmResults<RetailSurvey> results = realm.where(RetailSurvey.class)
                                    .equalTo("retailer_primary", primary).findAll();
                            realm.beginTransaction();
                            // The matched rows are removed inside a write transaction, so the
                            // pending count shown on the next build no longer includes them.
                            results.clear();
                            realm.commitTransaction();

                        }
                    }
                });
            }
        }
        if(ImageData !=null){
            for (int i = 0; i < ImageData.size(); i++) {

                // Collects the names from the row's nested image list in order; an empty nested
                // list sends an empty list.
                ArrayList<String> imagename = new ArrayList<>();

                for (int j = 0; j < ImageData.get(i).getImagenamelist().size(); j++) {

                 imagename.add(ImageData.get(i).getImagenamelist().get(j).getImagename());

                }

                final String primary = ImageData.get(i).getRetailer_primary();

                AutoApi.getInstance().survey_images(mvid, ImageData.get(i).getRetailer_id(),
                        ImageData.get(i).getSurvey_name(), imagename,  new AutoApi.ApiCallback() {
                    @Override
                    public void done(Object result, AutoServerError e) {
                        // A result equal to the string "error" also counts as failure, so the
                        // image set is kept for a later attempt.
                        if (result != null && e == null && !"error".equals(result)) {

                            RealmResults<SurveyImages> results = realm.where(SurveyImages.class)
                                    .equalTo("retailer_primary", primary).findAll();
                            realm.beginTransaction();
                            results.clear();
                            realm.commitTransaction();

                        }
                    }
                });
            }
        }
    }

}
