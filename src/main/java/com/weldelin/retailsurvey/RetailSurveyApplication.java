package com.weldelin.retailsurvey;

import android.app.Application;

import com.weldelin.retailsurvey.AutoApi.AutoApi;
import com.weldelin.retailsurvey.Utils.Api;

/**
 * Hands the application context to Api and AutoApi once at start, for their HTTP calls.
 */
public class RetailSurveyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This runs before any activity starts, so Api and AutoApi already hold a context when the
        // first request is made.
        Api.newInstance(this);
        AutoApi.newInstance(this);
    }
}
