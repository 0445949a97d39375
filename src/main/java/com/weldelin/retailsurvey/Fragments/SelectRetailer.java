/*
 * Lets the user look up a retailer by a typed code or a scanned QR code, then starts a local
 * survey record for the outlet they pick. Both lookups call the same server method and open a
 * SearchDialog on success. The dialog reports the picked row back through mListener, which reads
 * the shared resultMainObj left by whichever lookup finished last. That listener writes a
 * RetailSurvey row to Realm, stores the retailer and survey keys in default SharedPreferences, and
 * replaces the container with the next fragment according to the stored role.
 */
package com.weldelin.retailsurvey.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Dialog.SearchDialog;
import com.weldelin.retailsurvey.Pojo.SearchRetailer;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.AppPermission;
import com.weldelin.retailsurvey.Utils.GsonUtils;
import com.weldelin.retailsurvey.Utils.RealmController;
import com.weldelin.retailsurvey.Utils.ServerError;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.realm.Realm;

public class SelectRetailer extends Fragment implements View.OnClickListener{
    private ImageView _ivSearch;
    private EditText _etCode;
    private TextView _tvSearch,_tvScan;
    private RelativeLayout _rlFinished;
    /**
     * Built in onCreateView, before any click can start a lookup, so every dialog opened
     * afterwards gets a non-null listener.
     */
    private SearchDialog.carrerSubmitListener mListener;
    /**
     * Overwritten by each successful lookup; the dialog's selected position indexes into this
     * object's outlet list.
     */
    private SearchRetailer resultMainObj;
    private SearchDialog searchDialog;
    /**
     * -1 means no row was chosen; the callback skips all work in that case.
     */
    private int selectedposition=-1;
    private SharedPreferences prefs;
    private String role;
    private Realm realm;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Debug output of the current back stack depth.
        System.out.println(getActivity().getSupportFragmentManager().getBackStackEntryCount()+" search count");
        // Back is enabled only when this fragment sits above at least one back stack entry, so the
        // first screen cannot navigate back.
        if(getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0){
            ((Container)getActivity()).EnableDisableBack(true);
        } else {
            ((Container)getActivity()).EnableDisableBack(false);
        }
        ((Container)getActivity()).setTitle("SELECT RETAILER");
        //realm config
        realm = RealmController.with(this).getRealm();
        prefs = PreferenceManager.getDefaultSharedPreferences(SelectRetailer.this.getActivity());
        // The role is read once per view creation and is null when no "role" key has been stored.
        role=prefs.getString("role",null);
        //Initialize components
        Initialize_Components(view);
        //Setup listener
        Setup_Listeners();
        // Runs when the dialog reports a choice; the position must match an index in
        // resultMainObj's outlet list from the same lookup.
        mListener=new SearchDialog.carrerSubmitListener() {
            @Override
            public void careerSubmit(int position) {
                selectedposition=position;
                System.out.println(selectedposition+"position");
                if(selectedposition!=-1){
                    String total_survey=resultMainObj.getRetaileroutlets().get(selectedposition).getTotalSurvey();
                    System.out.println(total_survey+" this is survey total");
                    // The next survey number is the server total plus one, so it throws
                    // NumberFormatException when the total is not an integer string. For example,
                    // a total of "3" for outlet id "42" gives the key "42_4".
                    Integer totalcountvalue=Integer.parseInt(total_survey) + 1;
                    String primaryKey=(resultMainObj.getRetaileroutlets().get(selectedposition).getId())+"_"+Integer.toString(totalcountvalue);
                    // A local row with the same retailer_primary means this next survey was
                    // already started and not yet sent, so no second row is created.
                    RetailSurvey existingSurvey = realm.where(RetailSurvey.class).equalTo("retailer_primary", primaryKey).findFirst();
                    if (existingSurvey != null) {
                        Toast.makeText(getActivity(), "Survey for this retailer is already exist. Please send that into server", Toast.LENGTH_LONG).show();
                    } else {
                        // Realm objects can only be created and changed inside a write
                        // transaction, so the setters must all run before commitTransaction.
                        realm.beginTransaction();
                        RetailSurvey retailSurvey = realm.createObject(RetailSurvey.class);
                        retailSurvey.setRetailer_name(resultMainObj.getRetaileroutlets().get(selectedposition).getRetailername());
                        retailSurvey.setRetailer_id(resultMainObj.getRetaileroutlets().get(selectedposition).getId());
                        retailSurvey.setSurvey_name(Integer.toString(totalcountvalue));
                        retailSurvey.setRetailer_primary((resultMainObj.getRetaileroutlets().get(selectedposition).getId())+"_"+Integer.toString(totalcountvalue));
                        realm.commitTransaction();
                        // The same name, id, survey number and key are also saved in default
                        // preferences. commit() writes them synchronously before navigation
                        // starts.
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("retailer_name", resultMainObj.getRetaileroutlets().get(selectedposition).getRetailername());
                        editor.putString("retailer_id", resultMainObj.getRetaileroutlets().get(selectedposition).getId());
                        editor.putString("survey_name", Integer.toString(totalcountvalue));
                        editor.putString("primary_key",(resultMainObj.getRetaileroutlets().get(selectedposition).getId())+"_"+Integer.toString(totalcountvalue));
                        editor.commit();
                    // Marketing Executives start at Avilability; every other role goes to
                    // PointsGivenForOverallDisplay2 with the counts it needs.
                    if(role.equals("Marketing Executive")){
                        // replace with addToBackStack means Back pops the next screen and shows
                        // this fragment again.
                        getFragmentManager().beginTransaction().replace(R.id.fl_container, new Avilability()).addToBackStack("").commit();
                    }else{
                        // "total" carries the server total before the +1, while "count" and
                        // "surveyname" both come from the size of the outlet's survey list, one as
                        // an int and one as a string.
                        Bundle bundle=new Bundle();
                        bundle.putString("total",resultMainObj.getRetaileroutlets().get(selectedposition).getTotalSurvey());
                        bundle.putInt("count",resultMainObj.getRetaileroutlets().get(selectedposition).getSurvey().size());
                        bundle.putString("surveyname",resultMainObj.getRetaileroutlets().get(selectedposition).getSurvey().size()+"");
                        bundle.putString("retailerid",resultMainObj.getRetaileroutlets().get(selectedposition).getId());
                        PointsGivenForOverallDisplay2 overallDisplay2=new PointsGivenForOverallDisplay2();
                        overallDisplay2.setArguments(bundle);
                        getFragmentManager().beginTransaction().replace(R.id.fl_container, overallDisplay2).addToBackStack("").commit();
                    }
                    }
                }

            }
        };
        return view;
    }

    /**
     * The search text, the search icon and the scan label all route to onClick.
     */
    private void Setup_Listeners() {
        _tvSearch.setOnClickListener(this);
        _ivSearch.setOnClickListener(this);
        _tvScan.setOnClickListener(this);

    }

    private void Initialize_Components(View view) {
        _etCode=(EditText)view.findViewById(R.id.etCode);
        _tvSearch=(TextView)view.findViewById(R.id.btnSearch);
        _ivSearch=(ImageView)view.findViewById(R.id.ivSearch);
        _tvScan=(TextView) view.findViewById(R.id.tvScan);
    }

    @Override
    public void onClick(View v) {
        // The search button and the search icon run the same lookup.
        switch (v.getId()) {
            case R.id.btnSearch:
                serchName();
                break;
            case R.id.ivSearch:
                serchName();
                break;
            case R.id.tvScan:
                // The scanner starts only when the camera permission check returns true; otherwise
                // the click does nothing here.
                if(AppPermission.checkPermission(getActivity(),"camera"))
                {
                    // forSupportFragment makes the scan result come back to this fragment's
                    // onActivityResult instead of only to the activity.
                    IntentIntegrator.forSupportFragment(this).initiateScan();
                }
                break;

        }
    }



    /*search name*/
    private void serchName() {
        // An empty code field sets an inline error and makes no request.
        if (_etCode.getText().toString().length() !=0) {
            final ProgressDialog registerdialog = new ProgressDialog(SelectRetailer.this.getActivity());
            registerdialog.setMessage("Please wait");
            registerdialog.show();
            // The callback dismisses the progress dialog before it looks at the result, so the
            // dialog closes on success and on failure alike.
            Api.getInstance().get_retailers_outlet(_etCode.getText().toString(), new Api.ApiCallback() {
                @Override
                public void done(Object result, ServerError error) {
                    registerdialog.dismiss();
                    if (result != null && error == null) {
                        resultMainObj = GsonUtils.getInstance().fromJson(result.toString(), SearchRetailer.class);
                        // A false status shows the server's message, and resultMainObj keeps that
                        // response.
                        if (resultMainObj.getStatus()) {
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("carrerObj",resultMainObj);
                            searchDialog=new SearchDialog();
                            searchDialog.setcareerSubmitListener(mListener);
                            searchDialog.setArguments(bundle);
                            searchDialog.show(SelectRetailer.this.getFragmentManager(),"carrer");
                        } else {
                            Toast.makeText(SelectRetailer.this.getActivity(),resultMainObj.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(SelectRetailer.this.getActivity(),error.getResponseMessage(),Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else {
            _etCode.setError("Enter code");
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("requestCode...."+requestCode);
        // parseActivityResult returns null for requests the scanner did not start, and those are
        // passed on to super.
        final IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
//      If qrcode contains data
            if (result.getContents() != null) {
                System.out.println("result contents"+result.getContents());
                getScanValues(result.getContents());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /*get scan values*/
    private void getScanValues(String result) {
        final ProgressDialog registerdialog = new ProgressDialog(SelectRetailer.this.getActivity());
        registerdialog.setMessage("Please wait");
        registerdialog.show();
        Api.getInstance().get_retailers_outlet(result, new Api.ApiCallback() {
            @Override
            public void done(Object result, ServerError error) {
                registerdialog.dismiss();
                if (result != null && error == null) {
                    resultMainObj = GsonUtils.getInstance().fromJson(result.toString(), SearchRetailer.class);
                    if (resultMainObj.getStatus()) {
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("carrerObj",resultMainObj);
                        searchDialog=new SearchDialog();
                        searchDialog.setcareerSubmitListener(mListener);
                        searchDialog.setArguments(bundle);
                        searchDialog.show(SelectRetailer.this.getFragmentManager(),"carrer");
                    } else {
                        Toast.makeText(SelectRetailer.this.getActivity(),resultMainObj.getMessage(),Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(SelectRetailer.this.getActivity(),error.getResponseMessage(),Toast.LENGTH_LONG).show();
                }
            }
        });
    }

}
