/*
 * Checks the two fields, then sends them to Api.login behind a progress dialog. A reply whose
 * status is true has its user fields copied into the default SharedPreferences before Container
 * opens and Login closes. A false status shows the server's message and a transport error shows
 * the ServerError's message. A JSON parse failure is only logged and leaves the user on this
 * screen.
 */
package com.weldelin.retailsurvey.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.weldelin.retailsurvey.R;
import com.weldelin.retailsurvey.Utils.Api;
import com.weldelin.retailsurvey.Utils.Constants;
import com.weldelin.retailsurvey.Utils.ServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start screen: logs the user in and keeps the user's fields in preferences for every later screen.
 */
public class Login extends AppCompatActivity implements View.OnClickListener {

    private EditText _etUsername, _etPassword;
    private Button _btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Initialize_Components();
        _btnLogin.setOnClickListener(this);
    }

    private void Initialize_Components() {
        _etUsername = (EditText) findViewById(R.id.etUsername);
        _etPassword = (EditText) findViewById(R.id.etPassword);
        _btnLogin = (Button) findViewById(R.id.btnLogin);
    }

    @Override
    public void onClick(View v) {
        String username = _etUsername.getText().toString();
        String password = _etPassword.getText().toString();
        // An empty field stops here with an inline error and no request is sent; the username is
        // checked first, so only one error shows at a time.
        if (username.length() == 0) {
            _etUsername.setError("Enter username");
            return;
        }
        if (password.length() == 0) {
            _etPassword.setError("Enter password");
            return;
        }
        final ProgressDialog registerdialog = new ProgressDialog(this);
        registerdialog.setMessage("Please wait");
        registerdialog.show();
        Api.getInstance().login(username, password, new Api.ApiCallback() {
            @Override
            public void done(Object result, ServerError error) {
                // Dismissed before any branch, so the dialog closes on success, refusal and error
                // alike.
                registerdialog.dismiss();
                if (result != null && error == null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());
                        if (jsonObject.getBoolean("status")) {
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(Login.this).edit();
                            // optString stores an empty string, not null, for any key missing from
                            // the reply, so each of these eight preference keys is always written.
                            for (String key : new String[]{Constants.PRES_ID, Constants.PRES_ROLE, Constants.PRES_NAME, Constants.PRES_CODE,
                                    Constants.PRES_EMAIL, Constants.PRES_MOBILE, Constants.PRES_LOCATION, Constants.PRES_ADDRESS}) {
                                editor.putString(key, jsonObject.optString(key));
                            }
                            // commit writes synchronously, so the values are on disk before
                            // Container's screens read them.
                            editor.commit();
                            startActivity(new Intent(Login.this, Container.class));
                            // Removing Login means Back from Container does not come back to the
                            // login form.
                            finish();
                        } else {
                            Toast.makeText(Login.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(Login.this, error.getResponseMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
