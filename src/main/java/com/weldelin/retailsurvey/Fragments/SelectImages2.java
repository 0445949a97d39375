/*
 * Picks images through the system picker, copies each into app storage and lists it. On send it
 * either uploads the file paths with the user, retailer and survey name from preferences, or
 * stores the images in Realm. The picked files' Uris and paths grow together in two field lists
 * that the adapter is built from and is notified about after each pick. Sending runs sendImages,
 * which hands any failure to keepImages.
 */
package com.weldelin.retailsurvey.Fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Adapter.ImageViewDataAdapter;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.ImageName;
import com.weldelin.retailsurvey.RealPojo.SurveyImages;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.Constants;
import com.weldelin.retailsurvey.Utils.RealmController;
import com.weldelin.retailsurvey.Utils.ServerError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shop photos of the survey just submitted: picked images are copied into the app's files and sent
 * with survey_images; without a server survey id, or when sending fails, they are kept as a
 * SurveyImages record for the pending list. Either way the user goes back to the Dashboard.
 */
public class SelectImages2 extends Fragment implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult and matched in onActivityResult, so only the
     * picker's result is handled.
     */
    private static final int PICK_IMAGE = 1;

    private RecyclerView _rvImages;
    private ImageView _ivAddimage;
    private LinearLayout _llSend;
    private ImageViewDataAdapter mAdapter;
    /**
     * Created with the fragment, not the view, so picks made before a view rebuild stay;
     * onActivityResult appends to both lists in step.
     */
    private ArrayList<Uri> imageUris = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    private SharedPreferences prefs;
    private Realm realm;
    private String surveyid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_images, null);
        ((Container) getActivity()).EnableDisableBack(false);
        ((Container) getActivity()).setTitle("SHOP PHOTOS");
        // The arguments must carry surveyid; a null or empty value is read by sendImages as having
        // no server survey.
        surveyid = getArguments().getString("surveyid");
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        realm = RealmController.with(this).getRealm();

        _rvImages = (RecyclerView) view.findViewById(R.id.rvImages);
        _ivAddimage = (ImageView) view.findViewById(R.id.ivAddimage);
        _llSend = (LinearLayout) view.findViewById(R.id.llSend);
        _rvImages.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ImageViewDataAdapter(getActivity(), imageUris, imagePaths);
        _rvImages.setAdapter(mAdapter);
        _ivAddimage.setOnClickListener(this);
        _llSend.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivAddimage:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
                break;
            case R.id.llSend:
                sendImages();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results without a Uri.
        if (requestCode == PICK_IMAGE && resultCode == getActivity().RESULT_OK && data != null && data.getData() != null) {
            try {
                // Each pick becomes a new file named survey_image_ plus the current time in
                // milliseconds under getFilesDir, giving a path that keepImages can later open
                // with a FileInputStream.
                File file = new File(getActivity().getFilesDir(), "survey_image_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream out = new FileOutputStream(file);
                out.write(readBytes(getActivity().getContentResolver().openInputStream(data.getData())));
                out.close();
                imageUris.add(Uri.fromFile(file));
                imagePaths.add(file.getPath());
                mAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void sendImages() {
        final String retailerId = prefs.getString(Constants.PRES_RETAILER_ID, null);
        final String surveyName = prefs.getString(Constants.PRES_SURVEY_NAME, null);
        // getURLS supplies the file paths used below, so an empty adapter leaves nothing to send
        // or keep and the screen just closes.
        if (mAdapter.getURLS().size() == 0) {
            getFragmentManager().popBackStack();
            return;
        }
        // surveyid only decides whether to upload now; it is not itself sent, since the upload is
        // keyed by user id, retailer id and survey name.
        if (surveyid == null || surveyid.length() == 0) {
            keepImages();
            return;
        }
        final ProgressDialog registerdialog = new ProgressDialog(getActivity());
        registerdialog.setMessage("Please wait");
        registerdialog.show();
        Api.getInstance().survey_images(prefs.getString(Constants.PRES_ID, null), retailerId, surveyName, mAdapter.getURLS(), new Api.ApiCallback() {
            @Override
            public void done(Object result, ServerError error) {
                // The dialog goes first; only a non-null result, no error and a true status count
                // as success, and every other case falls through to keepImages.
                registerdialog.dismiss();
                try {
                    // A failed upload comes back as the text "error", which is not JSON.
                    if (result != null && error == null && new JSONObject(result.toString()).getBoolean("status")) {
                        getFragmentManager().popBackStack();
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                keepImages();
            }
        });
    }

    /**
     * Keeps the images with the survey's keys for the pending list, then goes back to the Dashboard.
     */
    private void keepImages() {
        // createObject and the setters must run inside this write transaction, and the record with
        // every image's bytes is saved in one commit.
        realm.beginTransaction();
        SurveyImages surveyImages = realm.createObject(SurveyImages.class);
        surveyImages.setRetailer_primary(prefs.getString(Constants.PRES_SURVEY_PRIMARY, null));
        surveyImages.setSurvey_name(prefs.getString(Constants.PRES_SURVEY_NAME, null));
        surveyImages.setRetailer_id(prefs.getString(Constants.PRES_RETAILER_ID, null));
        surveyImages.setRetailer_name(prefs.getString(Constants.PRES_RETAILER_NAME, null));
        // Two picked paths give two ImageName entries in pick order, each holding its path and the
        // whole file read into memory.
        for (String path : mAdapter.getURLS()) {
            ImageName imageName = new ImageName();
            imageName.setImagename(path);
            try {
                imageName.setFirstimage(readBytes(new FileInputStream(path)));
            } catch (IOException e) {
                e.printStackTrace();
            }
            surveyImages.getImagenamelist().add(imageName);
        }
        realm.commitTransaction();
        // Runs after commit, so the record is saved before the screen closes.
        getFragmentManager().popBackStack();
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Copies in chunks of up to 8192 bytes, writing only the count each read returns: a
        // 20000-byte stream gives reads of 8192, 8192 and 3616, then -1 ends the loop and 20000
        // bytes are returned; the stream is closed here.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, read);
        }
        in.close();
        return bytes.toByteArray();
    }
}
