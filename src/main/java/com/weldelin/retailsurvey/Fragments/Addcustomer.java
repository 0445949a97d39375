/*
 * Collects a new retailer's details in a form and sends them, with the device's coordinates, to
 * the server through Api.Retailer_Add. On success it records a new survey entry in Realm and in
 * shared preferences, then replaces itself with the Avilability fragment. While the view is built,
 * it resolves a location in the background and loads the state list for the spinner with a second
 * Api call. Both results arrive asynchronously, so latitude, longitude and the spinner may still
 * be zero or empty when the user taps proceed. Two radio groups act as one business-type choice,
 * kept exclusive by listeners that clear the other group, and the host activity must be a
 * Container because the fragment casts to it.
 */
package com.weldelin.retailsurvey.Fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.weldelin.retailsurvey.Activity.Container;
import com.weldelin.retailsurvey.Pojo.Country;
import com.weldelin.retailsurvey.Pojo.CountryList;
import com.weldelin.retailsurvey.Pojo.LocationObject;
import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.RealPojo.RetailSurvey;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.GPSTracker;
import com.weldelin.retailsurvey.Utils.GsonUtils;
import com.weldelin.retailsurvey.Utils.LocationService;
import com.weldelin.retailsurvey.Utils.RealmController;
import com.weldelin.retailsurvey.Utils.ServerError;
import com.weldelin.retailsurvey.interfaces.LocationAddressListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks only for the proceed view; Setup_Listeners registers this fragment as that view's
 * listener, and onClick ignores any other id.
 */
public class Addcustomer extends Fragment implements View.OnClickListener  {



    /**
     * Tapped to validate and submit the form; registered in Setup_Listeners.
     */
    private LinearLayout _tvproceed;


    /**
     * Read as plain text in onClick and sent unchanged, even when empty, except the outlet name
     * and mobile number, which validate requires to be non-empty.
     */
    private EditText _etoutletname, _etproprietor, _etAddress, _etlandmark, _ettown, _etpincode, _etdistrict, _etmobile;

    /**
     * Default shared preferences, read for the user id at view creation and written with the new
     * retailer and survey keys after a successful submit.
     */
    private SharedPreferences prefs;

    /**
     * Stored user id sent as the first argument of Retailer_Add; it is null when no "id"
     * preference exists.
     */
    private String mvid;

    private Realm realm;
    /**
     * Stays 0.0 until one of the location paths sets it, and onClick sends whatever value it holds
     * at that moment, so a submit before any fix sends "0.0".
     */
    private double longitude;
    private double latitude;
    /**
     * Set only by the address listener, and only for results that carry an address.
     */
    private LocationObject myCurrentLocation;
    private Spinner _etstate;
    /**
     * Spinner entries, with the placeholder at index 0 and the states of the first country after
     * it.
     */
    private String[] stateitem;
    /**
     * Parsed response of the country request; only its first country entry is read.
     */
    private Country country;


    private LocationService locationService;
    private LocationManager lm;
    /**
     * Refreshed on each checkLocationEnabled call; a provider whose check throws counts as
     * disabled.
     */
    private boolean gps_enabled,network_enabled;

    /**
     * Looked up in Initialize_Components; onClick compares the groups' checked ids with the layout
     * ids directly rather than reading these buttons.
     */
    private RadioButton _cbexclusive,_cbfancy,_cbretail,_cbother;
    /**
     * Two groups that hold one choice between them: the first has exclusive and fancy, the second
     * retail and other.
     */
    private RadioGroup _rgFirst, _rgSecond;



    /**
     * Receives the binding made in startLocationService and hands the address listener to the
     * service once it connects.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        /* (non-Javadoc)
         * @see android.content.ServiceConnection#onServiceDisconnected(android.content.ComponentName)
         */
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        /* (non-Javadoc)
         * @see android.content.ServiceConnection#onServiceConnected(android.content.ComponentName, android.os.IBinder)
         */
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            // The service's binder must be a LocationService.LocalBinder, otherwise this cast
            // throws ClassCastException.
            LocationService.LocalBinder localBinder = (LocationService.LocalBinder) service;
            locationService = localBinder.getServiceInstance();

            if (locationService != null)
                locationService
                        .setLocationAddressListener(locationAddressListener);
        }
    };
    /**
     * Called by the location service with resolved locations; a null object or a null address is
     * ignored and leaves the previous coordinates in place.
     */
    private LocationAddressListener locationAddressListener = new LocationAddressListener() {

        @Override
        public void onAddressResolved(LocationObject locationObject) {

            if (locationObject != null) {
                if (locationObject.getAddress() != null) {
                    myCurrentLocation = locationObject;
                    // The service reports coordinates as strings, so each must parse as a double;
                    // for example "12.97" becomes 12.97.
                    latitude = Double.parseDouble(myCurrentLocation.getLatitude());
                    longitude = Double.parseDouble(myCurrentLocation.getLongitude());
                    System.out.println("latitude.333..."+myCurrentLocation.getLatitude());
                    System.out.println("longitude.333..."+myCurrentLocation.getLongitude());
                }
            }
        }
    };

    /**
     * Entry point for obtaining coordinates, called from onCreateView. The provider check runs
     * first and may show its settings dialog. This call goes on to startLocationService only when
     * fine location is already granted; otherwise it requests fine and coarse location with
     * request code 1 and returns.
     */
    private void getLocation() {
        checkLocationEnabled();
        if ((ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)) {

            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);

        } else {

            startLocationService();
        }


    }

    /**
     * Reads whether the GPS and network providers are on. When both are off, it shows a dialog
     * whose positive button opens the location source settings screen and whose cancel button just
     * closes it. When at least one is on, it runs the Play Services availability check instead.
     */
    private void checkLocationEnabled() {
        gps_enabled = false;
        network_enabled = false;
        lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        // Each provider is checked in its own try block, so a failure on one still lets the other
        // be read.
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {

        }
        try {
            network_enabled = lm
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
        }
        System.out.println("gps enabled" + gps_enabled);
        System.out.println("network enabled" + network_enabled);

        if (!gps_enabled && !network_enabled) {

            AlertDialog.Builder builder = new AlertDialog.Builder(
                    getActivity());

            builder.setMessage("Sunridge Shoes needs your permission to access your location."
                    + "Please enable location services from Settings menu.");

            builder.setPositiveButton("Open Setings",
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog,
                                            int which) {

                            Intent myIntent = new Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(myIntent);

                        }
                    });
            builder.setNegativeButton("Cancel", null);

            builder.show();

        } else {

            isGooglePlayServicesAvailable(getActivity());

        }
    }

    /**
     * Returns true only for ConnectionResult.SUCCESS. Any other status returns false, after first
     * showing the platform's error dialog with request code 2404 when the user can resolve the
     * error.
     */
    public boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if(status != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Takes the first usable source in this order: the network provider's last known location,
     * then GPSTracker's coordinates, then the bound LocationService, which reports later through
     * the address listener. Nothing happens when both fine and coarse permission are denied.
     */
    @SuppressWarnings("static-access")
    private void startLocationService() {

        LocationManager lvManager = (LocationManager) getActivity()
                .getSystemService(getActivity().LOCATION_SERVICE);
        if ((ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)
                && (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED)) {

        } else {


            // Null when the network provider has no cached fix, which sends control to the
            // GPSTracker checks.
            android.location.Location location = lvManager
                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            GPSTracker gpsTracker = new GPSTracker(getActivity());

            // Without a cached location, GPSTracker values count only if both are non-zero;
            // latitude 12.9 with longitude 0.0 still starts the service.
            if (location != null) {

                longitude = location.getLongitude();
                latitude = location.getLatitude();

                System.out.println("latitude...."+latitude);
                System.out.println("longitude...."+longitude);

            } else if (gpsTracker.getLongitude() == 0
                    || gpsTracker.getLatitude() == 0) {

                // No usable fix yet: fall back to the location service
                Intent locationServiceIntent = new Intent(getActivity(),
                        LocationService.class);
                // The service is started and then bound. The connection callback attaches the
                // address listener, which later fills myCurrentLocation, latitude and longitude.
                getActivity().startService(locationServiceIntent);

                getActivity().bindService(locationServiceIntent,
                        serviceConnection, Context.BIND_AUTO_CREATE);

            } else {

                // Reached only when GPSTracker reports a non-zero latitude and a non-zero
                // longitude.
                longitude = gpsTracker.getLongitude();
                latitude = gpsTracker.getLatitude();

                System.out.println("latitude1111...."+latitude);
                System.out.println("longitude1111...."+longitude);
            }


        }
    }



    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Runs the same check as isGooglePlayServicesAvailable against the host activity, but its
     * error dialog uses request code 0.
     */
    public boolean CheckGooglePlayServices() {

        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getActivity());
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(getActivity(), result,
                        0).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the view and then runs setup in an order that matters. Components are looked up
     * before the listener and radio-group calls that use them, the location lookup starts next,
     * and the state list request is sent last. The view is returned before either asynchronous
     * result arrives.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragmment_addcustomer, null );

        // The back control is enabled only when the fragment manager's back stack has entries, so
        // a fragment shown first gets no back action.
        if(getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            ((Container)getActivity()).EnableDisableBack(true);
        }
        else
        {
            ((Container)getActivity()).EnableDisableBack(false);
        }

        ((Container)getActivity()).setTitle("ADD RETAILER");



        // Kept for the Realm write in the submit callback.
        realm = RealmController.with(this).getRealm();

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mvid = prefs.getString("id", null);
        // Must run before Setup_Listeners and the radio-group calls below, which would otherwise
        // dereference null fields.
        Initialize_Components(root);
        Setup_Listeners();

        getLocation();

        // Both groups are cleared before any listener is attached, so these calls trigger no
        // callbacks.
        _rgFirst.clearCheck();
        _rgSecond.clearCheck();
        // Each listener set here is replaced the first time clearFirstGroup or clearSecondGroup
        // clears its group. Example: checking exclusive fires this listener, which silently clears
        // the second group; checking retail afterwards fires the second group's new listener,
        // which clears the first group.
        _rgFirst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // A checkedId of -1 comes from clearCheck, which is ignored.
                if(checkedId != -1)
                {
                    clearSecondGroup();
                }
            }
        });

        _rgSecond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if(checkedId != -1)
                {
                    clearFirstGroup();
                }
            }
        });

        getState();

        return root;
    }

    /**
     * Fetches the country data and fills the state spinner. The progress dialog is dismissed on
     * every callback. The spinner is set only when the call returns a result, no error and a true
     * status; otherwise it keeps no entries and validate rejects the form.
     */
    private void getState() {
        final ProgressDialog registerdialog = new ProgressDialog(getActivity());
        registerdialog.setMessage("Loading...");
        registerdialog.show();
        Api.getInstance().getCountry(new Api.ApiCallback() {
            @Override
            public void done(Object result, ServerError error)
            {
                registerdialog.dismiss();
                if (result != null && error == null)
                {
                    country = GsonUtils.getInstance().fromJson(result.toString(), Country.class);

                    if (country.getStatus())
                    {
                        // One slot more than the state count, for the placeholder: three states
                        // give an array of length four, with the states at indexes 1 to 3.
                        stateitem=new String[country.getCountry().get(0).getState().size()+1];
                        stateitem[0]="Select State";

                        for (int i=0;i<country.getCountry().get(0).getState().size();i++)
                        {
                            stateitem[i+1]=country.getCountry().get(0).getState().get(i);
                            // A new adapter is built and set on every pass, so the spinner ends
                            // with the array as filled by the last pass; with an empty state list
                            // no adapter is set at all.
                            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, stateitem);
                            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                            _etstate.setAdapter(spinnerArrayAdapter);
                        }



                    }
                }
            }
        });
    }

    // Clears the first group so only one business type stays selected across both groups
    public void clearFirstGroup() {
        // The listener is removed before clearCheck so that clearing does not fire
        // clearSecondGroup and start a loop between the groups. A listener is then attached again
        // that calls clearSecondGroup on the next user check.
        _rgFirst.setOnCheckedChangeListener(null);
        _rgFirst.clearCheck();
        // Unlike the listener in onCreateView, this one has no -1 check; every clearCheck on this
        // group runs while no listener is attached.
        _rgFirst.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                clearSecondGroup();
                Log.v("Inside clearFirstGroup","clearSecondGroup");
            }
        });

    }

    // Clears the second group so only one business type stays selected across both groups
    public void clearSecondGroup() {
        // This mirrors clearFirstGroup. The listener is detached while clearing and then restored,
        // so that checking in the second group later clears the first group.
        _rgSecond.setOnCheckedChangeListener(null);
        _rgSecond.clearCheck();
        _rgSecond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                clearFirstGroup();
                Log.v("Inside clearSecondGroup","clearFirstGroup");
            }
        });

    }

    private void Setup_Listeners() {

        _tvproceed.setOnClickListener(this);
    }

    /**
     * Binds the form fields from the inflated view; every later method uses these fields and
     * assumes this has already run.
     */
    private void Initialize_Components(View view) {



        _tvproceed = (LinearLayout) view.findViewById(R.id.tvproceed);


        _etoutletname = (EditText) view.findViewById(R.id.etoutletname);
        _etproprietor = (EditText) view.findViewById(R.id.etproprietor);
        _etAddress = (EditText) view.findViewById(R.id.etAddress);
        _etlandmark = (EditText) view.findViewById(R.id.etlandmark);
        _ettown = (EditText) view.findViewById(R.id.ettown);
        _etpincode = (EditText) view.findViewById(R.id.etpincode);
        _etdistrict = (EditText) view.findViewById(R.id.etdistrict);
        _etstate = (Spinner) view.findViewById(R.id.etstate);
        _etmobile = (EditText) view.findViewById(R.id.etmobile);

        _cbexclusive = (RadioButton ) view.findViewById(R.id.cbexclusive);
        _cbfancy = (RadioButton ) view.findViewById(R.id.cbfancy);

        _cbretail = (RadioButton ) view.findViewById(R.id.cbretail);
        _cbother = (RadioButton ) view.findViewById(R.id.cbother);

        _rgFirst = (RadioGroup )view.findViewById(R.id.rgFirst);
        _rgSecond = (RadioGroup ) view.findViewById(R.id.rgSecond);
    }



    /**
     * Submits the form after deriving the business type from the two groups. Exclusive gives
     * "Exclusive Footwear" and fancy gives "Fancy & Footwear"; retail and other give their own
     * labels. No selection sends an empty string, because the type is not validated. The request
     * is sent only after validate passes.
     */
    @Override
    public void onClick(View v) {




        if (v.getId() == R.id.tvproceed) {
            String businesstype = "";
            if (_rgFirst.getCheckedRadioButtonId() != -1) {

                if (_rgFirst.getCheckedRadioButtonId() == R.id.cbexclusive) {
                    businesstype = "Exclusive Footwear";

                } else if (_rgFirst.getCheckedRadioButtonId() == R.id.cbfancy) {

                    businesstype = "Fancy & Footwear";

                }
            }
            // This group is read last, so its value wins if both groups somehow have a check.
            // clearFirstGroup and clearSecondGroup normally leave only one group checked.
            if (_rgSecond.getCheckedRadioButtonId() != -1) {

                if (_rgSecond.getCheckedRadioButtonId() == R.id.cbretail) {

                    businesstype = "Retail & Wholeale";
                } else if ( _rgSecond.getCheckedRadioButtonId() == R.id.cbother) {

                    businesstype = "Other";
                }
            }



            if (validate())
            {
                final ProgressDialog registerdialog = new ProgressDialog(getActivity());
                registerdialog.setMessage("Please wait");
                registerdialog.show();

                // Coordinates are sent as text, so a longitude of 77.59 becomes "77.59" and an
                // unset one "0.0". The state sent is the spinner's selected text, which validate
                // has already checked.
                Api.getInstance().Retailer_Add(mvid, _etoutletname.getText().toString(),
                        _etproprietor.getText().toString(), _etAddress.getText().toString(), _etlandmark.getText().toString(), _ettown.getText().toString(),
                        _etpincode.getText().toString(), _etdistrict.getText().toString(),_etstate.getSelectedItem().toString(), _etmobile.getText().toString(), longitude + "",
                        latitude + "", businesstype, new Api.ApiCallback() {
                    @Override
                    public void done(Object result, ServerError error) {

                        registerdialog.dismiss();


                        System.out.println("response......"+result);

                        // Success requires a non-null result and no error; a false status in the
                        // JSON shows the server's Message instead.
                        if (result != null && error == null) {


                            try {
                                JSONObject jObject = new JSONObject(result.toString());
                                if (jObject.getBoolean("status")) {

                                    // The new survey number is the server's total_survey plus one,
                                    // and the key joins the retailer id to that number: id "42"
                                    // with total_survey "3" gives survey name "4" and key "42_4".
                                    Integer value= Integer.parseInt(jObject.getString("total_survey"));
                                    value++;
                                    String primarykey=jObject.getString("id")+"_"+Integer.toString(value);

                                    // The Realm record and the preferences below store the same
                                    // retailer id, retailer name, survey name and primary key.
                                    realm.beginTransaction();
                                    RetailSurvey retailSurvey=realm.createObject(RetailSurvey.class);
                                    retailSurvey.setRetailer_id(jObject.getString("id"));
                                    retailSurvey.setRetailer_name(jObject.getString("retailername"));
                                    retailSurvey.setSurvey_name(Integer.toString(value));
                                    retailSurvey.setRetailer_primary(primarykey);

                                    realm.commitTransaction();

                                    SharedPreferences.Editor editor = prefs.edit();
                                    editor.putString("retailer_name",jObject.getString("retailername"));
                                    editor.putString("retailer_id", jObject.getString("id"));
                                    editor.putString("survey_name", Integer.toString(value));
                                    editor.putString("primary_key", primarykey);
                                    // commit writes synchronously, so the values are stored before
                                    // the fragment is replaced below.
                                    editor.commit();

                                    Fragment mFragment = new Avilability();
                                    // Replaces the content of fl_container and adds the step to
                                    // the back stack, so back returns to this form.
                                    getFragmentManager().beginTransaction().replace(R.id.fl_container, mFragment)
                                            .addToBackStack("").commit();



                                } else {
                                    Toast.makeText(getActivity(), jObject.getString("Message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }



                        } else {
                            Toast.makeText(getActivity(), error.getResponseMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });




            }



        }

    }


    /**
     * Only three fields are required, checked in this order: outlet name, mobile number and state
     * (none is chosen while the state list has not loaded). The check stops at the first one that
     * fails, so only one error shows at a time.
     */
    private boolean validate()
    {

        // Only an empty field fails; text made of spaces passes because the length is taken
        // without trimming.
        if(_etoutletname.getText().toString().length()==0)
        {
            _etoutletname.setError("Outlet Name");
            return false;
        }
        else if(_etmobile.getText().toString().length()==0)
        {
            _etmobile.setError("Mobile Number");
            return false;
        }
        else if(_etstate.getSelectedItem()==null||_etstate.getSelectedItem().toString().equalsIgnoreCase("Select State"))
        {
            Toast.makeText(getActivity(),"Select State",Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }

}
