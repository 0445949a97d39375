/*
 * Shows the signed-in user's profile from default SharedPreferences. onCreateView binds eleven
 * TextViews, reads the code, name, email, location, address and mobile keys, and writes them into
 * the views in a single pass. There are no listeners or saves: the screen reflects the preferences
 * as they stand when the view is created.
 */
package com.weldelin.retailsurvey.Fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldelin.retailsurvey.R;

public class Profile extends Fragment {
    private TextView _tvCode,_tvName,_etcontact,_etlandline,_etemail,_etcountry,_etdistrict,_etLocation,
                     _etAddress,_etPincode,_etMobile;
    private SharedPreferences prefs;
    private String userId;
    private String landline;
    private String email;
    private String district;
    private String state;
    private String country;
    private String type;
    private String contact;
    private String pincode;
    private String location;
    private String mobile;
    private String address;
    private String code;
    private String name;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_profile, null);
        _tvCode = (TextView) view.findViewById(R.id.tvCode);
        _tvName = (TextView) view.findViewById(R.id.tvName);

        _etcontact= (TextView) view.findViewById(R.id.etcontact);
        _etlandline = (TextView) view.findViewById(R.id.etlandline);

        _etemail = (TextView) view.findViewById(R.id.etemail);
        _etcountry = (TextView) view.findViewById(R.id.etcountry);
        _etdistrict = (TextView) view.findViewById(R.id.etdistrict);
        _etLocation = (TextView) view.findViewById(R.id.etlocation);
        _etAddress = (TextView) view.findViewById(R.id.etAddress);
        _etPincode = (TextView) view.findViewById(R.id.etpincode);
        _etMobile = (TextView) view.findViewById(R.id.etMobile);
        // Each value comes from a key written elsewhere in the app; a missing key yields null.
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        code = prefs.getString("code", null);
        name = prefs.getString("name", null);
        email = prefs.getString("email", null);
        location = prefs.getString("location", null);
        address = prefs.getString("address", null);
        mobile = prefs.getString("mobile",null);
        // Plain concatenation is used, so a missing code shows as "CODE: null".
        _tvCode.setText("CODE: " + code);
        _tvName.setText(name);
        _etMobile.setText(mobile);
        _etcontact.setText(contact);


        _etcountry.setText(country);
        // Each guarded field is written only when it is non-null and non-empty, so an absent value
        // leaves the layout's own text in place, e.g. an empty email string keeps the default.
        if (landline != null) {
            if (landline.length()>0) {
                _etlandline.setText(landline);
            }
        }
        if (email != null) {
            if (email.length()>0) {
                _etemail.setText(email);
            }
        }

        if (district != null) {
            if (district.length()>0) {
                _etdistrict.setText(district);
            }
        }
        if (location != null) {
            if (location.length()>0) {
                _etLocation.setText(location);
            }
        }
        if (address != null) {
            if (address.length()>0) {
                _etAddress.setText(address);
            }
        }
        if (pincode != null) {
            if (pincode.length()>0) {
                _etPincode.setText(pincode);
            }
        }

        if (mobile != null) {
            if (mobile.length()>0) {
                _etMobile.setText(mobile);
            }
        }




        return view;

    }
}
