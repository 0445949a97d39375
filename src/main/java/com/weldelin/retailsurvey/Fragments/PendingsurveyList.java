/*
 * Lists surveys and survey image sets stored in Realm in two RecyclerViews, and gives each row
 * send and delete actions through callbacks handed to the adapters. Sending a survey posts it with
 * Api.sendData under the "id" preference; when the reply's status is true, every RetailSurvey with
 * the same retailer_primary is deleted and the list redrawn. Sending images turns each stored
 * image into a JPEG file on external storage and uploads the file paths with Api.survey_images,
 * deleting the matching SurveyImages records on success. Delete asks for confirmation first. The
 * positions the adapters report index into the data and dataImges results.
 */
package com.weldelin.retailsurvey.Fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.weldelin.retailsurvey.Adapter.PendingSurveyAdapter;
import com.weldelin.retailsurvey.Adapter.PendingSurveyImagesAdapter;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.ImageName;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.RealPojo.SurveyImages;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.ConnectionUtils;
import com.weldelin.retailsurvey.Utils.RealmController;
import com.weldelin.retailsurvey.Utils.ServerError;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PendingsurveyList extends Fragment {

    /**
     * The first list shows RetailSurvey records and the second shows SurveyImages records.
     */
    private RecyclerView _rvpending, _rvpendingimages;
    private Realm realm;
    /**
     * RealmResults from findAll follow later deletions, so after a clear the adapters only need
     * notifyDataSetChanged to show the shorter list.
     */
    private RealmResults<RetailSurvey> data;
    private RealmResults<SurveyImages> dataImges;
    private PendingSurveyAdapter adapter;
    private PendingSurveyImagesAdapter adapterImages;
    private String retailerId, mvid;
    private SharedPreferences prefs;
    /**
     * One dialog shared by both upload paths, created the first time it is shown.
     */
    private ProgressDialog pDialog;
    private PendingSurveyAdapter.sendSurveyData surveyObj;
    private PendingSurveyAdapter.deleteSurveyData deletesurveyObj;

    private PendingSurveyImagesAdapter.sendSurveyImagesData imagsurveyObj;
    private PendingSurveyImagesAdapter.deleteSurveyImagesData deleteimagsurveyObj;
    /**
     * Absolute paths of the JPEG files written for the current image upload.
     */
    ArrayList<String> imagesList;


    /**
     * The dialog is built once and reused; it cannot be cancelled, so it stays up until an upload
     * callback dismisses it.
     */
    private void showProgressDialog() {

        if (pDialog == null) {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading. Please wait...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
        }

        pDialog.show();
    }


    /**
     * Does nothing if no dialog was created yet or it is already hidden.
     */
    private void dismissProgressDialog() {

        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_pending, null);

        Initialize_Components(v);

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        retailerId = prefs.getString("retailer_id", null);
        // mvid, from the "id" preference, is the first argument of both upload calls.
        mvid = prefs.getString("id", null);

        realm = RealmController.with(this).getRealm();
        // All stored surveys are listed, with no filter by retailer.
        data = realm.where(RetailSurvey.class).findAll();
        dataImges = realm.where(SurveyImages.class).findAll();
        System.out.println("dataImges size..." + dataImges.size());

        /*SENDING SINGLE SURVEY DATA FOR PARTICULAR POSITION*/
        surveyObj = new PendingSurveyAdapter.sendSurveyData() {
            // Connectivity is checked here so an offline tap only shows a toast and starts no
            // upload.
            @Override
            public void sendData(int position) {
                boolean internet = ConnectionUtils.isConnectedToInternet(getActivity());
                if (internet) {
                    sendDatavalues(position);
                } else {
                    Toast.makeText(getActivity(), "No network connection", Toast.LENGTH_SHORT).show();
                }
            }
        };

        /*DELETING THE PARTICULAR SURVEY DATA*/
        deletesurveyObj = new PendingSurveyAdapter.deleteSurveyData() {
            @Override
            public void deleteData(final int position) {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            // Deletes every RetailSurvey whose retailer_primary equals that of the
                            // row at position, not just that one row; position is read when Yes is
                            // pressed.
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                RealmResults<RetailSurvey> results = realm.where(RetailSurvey.class).equalTo("retailer_primary", data.get(position).getRetailer_primary()).findAll();
                                // results.clear removes the matched objects from the Realm, so it
                                // must run inside a transaction.
                                realm.beginTransaction();
                                results.clear();
                                realm.commitTransaction();
                                adapter.notifyDataSetChanged();
                                break;
                            // No closes the dialog and leaves the data unchanged.
                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };

                // Only the dialog is shown here; removal happens in the listener above.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Are you sure to delete this item?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();

            }
        };


        /*SENDING SINGLE SURVEY IMAGES FOR PARTICULAR POSITION*/
        imagsurveyObj = new PendingSurveyImagesAdapter.sendSurveyImagesData() {
            @Override
            public void sendImageData(int position) {
                // Same connectivity gate as the survey send, for image uploads.
                boolean internet = ConnectionUtils.isConnectedToInternet(getActivity());
                if (internet) {
                    sendImages(position);
                } else {
                    Toast.makeText(getActivity(), "No network connection", Toast.LENGTH_SHORT).show();
                }
            }
        };

         /*DELETING THE PARTICULAR SURVEY IMAGES DATA*/
        deleteimagsurveyObj = new PendingSurveyImagesAdapter.deleteSurveyImagesData() {
            @Override
            public void deleteImageData(final int position) {

                DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                //Yes button clicked
                                RealmResults<SurveyImages> results = realm.where(SurveyImages.class).equalTo("retailer_primary", dataImges.get(position).getRetailer_primary()).findAll();
                                realm.beginTransaction();
                                results.clear();
                                realm.commitTransaction();
                                adapterImages.notifyDataSetChanged();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                //No button clicked
                                break;
                        }
                    }
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage("Are you sure to delete this item?").setPositiveButton("Yes", dialogClickListener)
                        .setNegativeButton("No", dialogClickListener).show();

            }
        };


        // Adapters are built last so they receive the callbacks created above.
        getValues();
        return v;
    }

    private void sendDatavalues(final int position) {

        // The dialog stays up until the sendData callback dismisses it.
        showProgressDialog();

        boolean internet = ConnectionUtils.isConnectedToInternet(getActivity());
        if (internet) {
            // Sends the managed survey object at the tapped position as it is stored in Realm.
            Api.getInstance().sendData(mvid, data.get(position), new Api.ApiCallback() {

                @Override
                public void done(Object response, ServerError error) {
                    dismissProgressDialog();
                    // The reply is only parsed when there is a response and no error; any other
                    // outcome shows a retry toast.
                    if (response != null && error == null) {
                        try {
                            JSONObject obj = new JSONObject(response.toString());
                            // A false status keeps the record and shows nothing; a reply without
                            // status or survey_id throws JSONException, which is only printed, so
                            // the record is kept.
                            if (obj.getBoolean("status")) {

                                System.out.println("survey id is...." + obj.getString("survey_id"));

                                // The survey is found again by its retailer_primary, and every
                                // match is deleted, not only the row that was sent.
                                RealmResults<RetailSurvey> results = realm.where(RetailSurvey.class).equalTo("retailer_primary", data.get(position).getRetailer_primary()).findAll();
                                realm.beginTransaction();
                                results.clear();
                                realm.commitTransaction();
                                adapter.notifyDataSetChanged();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Toast.makeText(getActivity(), "please try later", Toast.LENGTH_SHORT).show();
                    }

                }


            });
        }
    }

    private void sendImages(final int position) {

        // A new list each call, so paths from an earlier upload are not sent again.
        imagesList = new ArrayList<>();

        // One pass per ImageName entry of the tapped record.
        for (int j = 0; j < dataImges.get(position).getImagenamelist().size(); j++) {
            byte[] first_image = dataImges.get(position).getImagenamelist().get(j).getFirstimage();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // Stored bytes are decoded to a bitmap and then encoded again as JPEG at quality 60.
            Bitmap bitmap = BitmapFactory.decodeByteArray(first_image, 0, first_image.length);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
            // Files are named by loop index at the external storage root; a record with three
            // images writes image0.jpg, image1.jpg and image2.jpg, overwriting files of the same
            // name from earlier sends.
            File file = new File(Environment.getExternalStorageDirectory() + File.separator + "image" + j + ".jpg");
            try {
                // createNewFile returns false when the file exists, and the stream below then
                // overwrites its contents.
                file.createNewFile();
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(bos.toByteArray());
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs after the try block, so the path is added even when writing threw an
            // IOException.
            imagesList.add(file.getAbsolutePath());
        }

        // A record with no images writes nothing, shows no dialog and sends no request.
        if (imagesList.size() > 0) {

            showProgressDialog();

            // The record's retailer_id and survey_name go with the file paths.
            Api.getInstance().survey_images(mvid, dataImges.get(position).getRetailer_id(), dataImges.get(position).getSurvey_name(), imagesList, new Api.ApiCallback() {

                @Override
                public void done(Object response, ServerError error) {
                    dismissProgressDialog();

                    if (response != null && error == null) {
                        try {
                            JSONObject obj = new JSONObject(response.toString());
                            // Local image records are deleted only on a true status; otherwise
                            // they stay for another try.
                            if (obj.getBoolean("status")) {
                                RealmResults<SurveyImages> results = realm.where(SurveyImages.class).equalTo("retailer_primary", dataImges.get(position).getRetailer_primary()).findAll();
                                realm.beginTransaction();
                                results.clear();
                                realm.commitTransaction();
                                adapterImages.notifyDataSetChanged();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(getActivity(), "please try later", Toast.LENGTH_SHORT).show();
                    }
                }

            });
        }
    }

    /**
     * Connects each list to its adapter along with the send and delete callbacks the adapter calls
     * with a row position.
     */
    private void getValues() {
        adapter = new PendingSurveyAdapter(getActivity(), getFragmentManager(), data);
        adapter.setsendSurveyData(surveyObj);
        adapter.setdeleteSurveyData(deletesurveyObj);
        _rvpending.setAdapter(adapter);

        adapterImages = new PendingSurveyImagesAdapter(getActivity(), getFragmentManager(), dataImges);
        adapterImages.setsendSurveyImagesData(imagsurveyObj);
        adapterImages.setdeleteSurveyImagesData(deleteimagsurveyObj);
        _rvpendingimages.setAdapter(adapterImages);

    }

    private void Initialize_Components(View v) {
        _rvpending = (RecyclerView) v.findViewById(R.id.rvpending);
        _rvpendingimages = (RecyclerView) v.findViewById(R.id.rvpendingimages);

        // Both lists use a LinearLayoutManager, which is vertical by default.
        _rvpending.setLayoutManager(new LinearLayoutManager(getActivity()));
        _rvpendingimages.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

}
