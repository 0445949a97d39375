/*
 * Board section of a retail survey, with its own layout. Unlike the image-selection flow, it ends
 * after the upload. It loads the RetailSurvey row matching the "primary_key" preference, fills the
 * form from it, and on submit writes the choices back as fixed strings inside a Realm transaction.
 * The survey is then sent through Api with no connectivity check. On a true status the retailer's
 * local rows are deleted and the whole back stack is popped; every other outcome only dismisses
 * the progress dialog.
 */
package com.weldelin.retailsurvey.Fragments;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.RealmController;
import com.weldelin.retailsurvey.Utils.ServerError;

import io.realm.Realm;
import io.realm.RealmResults;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutBoard2 extends Fragment implements View.OnClickListener{
    private RadioGroup _rgboard_requirement,_rg_own_other_board,_rg_board_priority;
    private RadioButton _rbYes;
    private RadioButton _rbNo;
    private RadioButton _rbModerate;
    private RadioButton _rbImmediate;
    private RadioButton _rbNotrecommended;
    private RadioGroup _rg_board_status;
    private RadioButton _rbNew,_rbFewmonthold,_rbOld;
    private RadioButton _rbOwnboard,_rbOthercompanyboard;
    private EditText _etOthercompany,_etRemark;

    private LinearLayout _llNext,_llBack;
    private SharedPreferences prefs;
    private RetailSurvey retail_survey;
    /**
     * Read from default shared preferences: "id" is sent with the survey, and "primary_key"
     * selects the Realm row.
     */
    private String retailerId,mvid,retailerprimary;
    private Realm realm;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_board2, null);
        // Back is enabled in the host only while the back stack holds something to return to.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount()>0){
            ((Container)getActivity()).EnableDisableBack(true);
        }else {
            ((Container)getActivity()).EnableDisableBack(false);
        }
        ((Container)getActivity()).setTitle("SURVEY FORM");
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        retailerId = prefs.getString("retailer_id", null);
        mvid = prefs.getString("id", null);
        retailerprimary=prefs.getString("primary_key",null);
        realm = RealmController.with(this).getRealm();
        // This is null when no row has the key, in which case setvalues is skipped and the form
        // starts blank.
        retail_survey=realm.where(RetailSurvey.class).equalTo("retailer_primary",retailerprimary).findFirst();
        // Binding must come before listener setup and setvalues, because both use these fields.
        Initialize_Components(view);
        Setup_Listeners();
        if (retail_survey != null) {
            setvalues();
        }
        return view;
    }

    private void Setup_Listeners() {
        _llNext.setOnClickListener(this);
        _llBack.setOnClickListener(this);
    }

    private void Initialize_Components(View view) {
        _rgboard_requirement=(RadioGroup)view.findViewById(R.id.rgboard_requirement);
        _rbYes=(RadioButton)view.findViewById(R.id.rbYes);
        _rbNo=(RadioButton)view.findViewById(R.id.rbNo);

        _rg_board_status=(RadioGroup)view.findViewById(R.id.rg_board_status);
        _rbNew=(RadioButton)view.findViewById(R.id.rbNew);
        _rbFewmonthold=(RadioButton)view.findViewById(R.id.rbFewmonthold);
        _rbOld=(RadioButton)view.findViewById(R.id.rbOld);

        _rg_own_other_board=(RadioGroup)view.findViewById(R.id.rg_own_other_board);
        _rbOwnboard=(RadioButton)view.findViewById(R.id.rbOwnboard);
        _rbOthercompanyboard=(RadioButton)view.findViewById(R.id.rbOthercompanyboard);
        _etOthercompany=(EditText)view.findViewById(R.id.etOthercompany);

        _rg_board_priority=(RadioGroup)view.findViewById(R.id.rg_board_priority);
        _rbImmediate=(RadioButton)view.findViewById(R.id.rbImmediate);
        _rbModerate=(RadioButton)view.findViewById(R.id.rbModerate);
        _rbNotrecommended=(RadioButton)view.findViewById(R.id.rbNotrecommended);

        _etRemark=(EditText)view.findViewById(R.id.etRemark);

        _llBack=(LinearLayout)view.findViewById(R.id.llBack);

        _llNext=(LinearLayout)view.findViewById(R.id.llSubmit);
    }

    @Override
    public void onClick(View v) {
        // The layout reuses the llSubmit and llBack ids, so the dispatch is the same as for the
        // other board form.
        switch (v.getId()) {
            case R.id.llSubmit:
                fetchvalues();
                break;
            case R.id.llBack:
                getFragmentManager().popBackStackImmediate();
                break;
        }
    }

    /**
     * Saves the form into Realm and uploads it. retail_survey is used without a null check, so a
     * row must exist for this retailer.
     */
    private void fetchvalues() {
        final ProgressDialog registerdialog = new ProgressDialog(getActivity());
        registerdialog.setMessage("Please wait");
        registerdialog.show();

        // Managed Realm objects may only change inside a write transaction, so the transaction
        // opens before the six setters and commits after them.
        realm.beginTransaction();
        // An unchecked group gives -1 from getCheckedRadioButtonId, which matches no branch, so an
        // unanswered question is stored as "".
        String boardreq="";
        if (_rgboard_requirement.getCheckedRadioButtonId()==R.id.rbYes){
            boardreq="Yes";
        }else if(_rgboard_requirement.getCheckedRadioButtonId()==R.id.rbNo){
            boardreq="No";
        }
        String boardstatus="";
        if (_rg_board_status.getCheckedRadioButtonId()==R.id.rbNew){
            boardstatus="New";
        }else if(_rg_board_status.getCheckedRadioButtonId()==R.id.rbFewmonthold){
            boardstatus="Few Month Old";
        }else if(_rg_board_status.getCheckedRadioButtonId()==R.id.rbOld){
            boardstatus="Old";
        }
        String ownboard="";
        if (_rg_own_other_board.getCheckedRadioButtonId()==R.id.rbOwnboard){
            ownboard="Own Board";
        }else if(_rg_own_other_board.getCheckedRadioButtonId()==R.id.rbOthercompanyboard){
            ownboard="Other Company Board";
        }
        String boardpriority="";
        if (_rg_board_priority.getCheckedRadioButtonId()==R.id.rbImmediate){
            boardpriority="Immediate";
        }else if(_rg_board_priority.getCheckedRadioButtonId()==R.id.rbModerate){
            boardpriority="Moderate";
        }else if(_rg_board_priority.getCheckedRadioButtonId()==R.id.rbNotrecommended){
            boardpriority="Not Recommended";
        }

        // These strings must match the ones in setvalues exactly, or a saved answer will not be
        // restored. For example, "Not Recommended" maps back to rbNotrecommended.
        retail_survey.setShop_board_requirement(boardreq);
        retail_survey.setCurrent_board_status(boardstatus);
        retail_survey.setOwn_othercompany_board(ownboard);
        retail_survey.setOthercompany_board_name(_etOthercompany.getText().toString());
        retail_survey.setBoard_priority_suggestion(boardpriority);
        retail_survey.setBoard_remark(_etRemark.getText().toString());

        realm.commitTransaction();



        // The request is sent whatever the connectivity. A null response or ServerError only
        // closes the dialog, and the saved row stays in Realm for a later attempt.
        Api.getInstance().sendData(mvid, retail_survey, new Api.ApiCallback() {

            @Override
            public void done(Object response, ServerError serverError) {

                // Dismissing before any branch means the dialog closes whatever the outcome.
                registerdialog.dismiss();
                System.out.println("response....." + response);
                if (response != null && serverError == null) {
                    try {
                        JSONObject jsonRootObject = new JSONObject(response.toString());
                        // A false status or a non-JSON body changes nothing beyond the closed
                        // dialog.
                        if (jsonRootObject.getBoolean("status")) {

                            // findAll matches every row for this retailer, not just the first, so
                            // no copy is left behind once the server accepts the survey.
                            RealmResults<RetailSurvey> result = realm.where(RetailSurvey.class)
                                    .equalTo("retailer_primary", retailerprimary)
                                    .findAll();

                            realm.beginTransaction();
                            // clear removes the rows from Realm, which is why it is wrapped in a
                            // write transaction of its own.
                            result.clear();
                            realm.commitTransaction();
                            FragmentManager fm = getActivity().getSupportFragmentManager();
                            // popBackStack only queues work, so the count stays fixed and each
                            // entry gets exactly one pop. For example, two entries queue two pops,
                            // and no new fragment is added afterwards.
                            for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                                fm.popBackStack();
                            }

                        }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    }
    /**
     * Fills the form from the saved record; null or unmatched strings leave a group unchecked.
     */
    public void setvalues(){
        // Each question is restored only when its stored value is non-null and equals one of the
        // labels written by fetchvalues.
        if (retail_survey.getShop_board_requirement() != null){
            if (retail_survey.getShop_board_requirement().equals("Yes")){
                _rbYes.setChecked(true);
            }else if(retail_survey.getShop_board_requirement().equals("No")){
                _rbNo.setChecked(true);
            }
        }

        if (retail_survey.getCurrent_board_status() != null){
            if (retail_survey.getCurrent_board_status().equals("New")){
                _rbNew.setChecked(true);
            }else if(retail_survey.getCurrent_board_status().equals("Few Month Old")){
                _rbFewmonthold.setChecked(true);
            }else if(retail_survey.getCurrent_board_status().equals("Old")){
                _rbOld.setChecked(true);
            }
        }
        if (retail_survey.getOwn_othercompany_board() != null){
            if (retail_survey.getOwn_othercompany_board().equals("Own Board")){
                _rbOwnboard.setChecked(true);
            }else if(retail_survey.getOwn_othercompany_board().equals("Other Company Board")){
                _rbOthercompanyboard.setChecked(true);
            }
        }
        // The text fields are set only for non-null values, so a missing value leaves the field as
        // inflated.
        if (retail_survey.getOthercompany_board_name() != null){
            _etOthercompany.setText(retail_survey.getOthercompany_board_name());
        }
        if (retail_survey.getBoard_remark() != null){
            _etRemark.setText(retail_survey.getBoard_remark());
        }
        // The priority group is restored last, but it is independent of the others, so the order
        // of these blocks does not matter.
        if (retail_survey.getBoard_priority_suggestion() != null){
            if (retail_survey.getBoard_priority_suggestion().equals("Immediate")){
                _rbImmediate.setChecked(true);
            }else if(retail_survey.getBoard_priority_suggestion().equals("Moderate")){
                _rbModerate.setChecked(true);
            }else if(retail_survey.getBoard_priority_suggestion().equals("Not Recommended")){
                _rbNotrecommended.setChecked(true);
            }
        }
    }
}
