/*
 * Hosts the post-login screens as fragments in one container and routes action-bar taps: the up
 * arrow that a screen turns on through EnableDisableBack acts as Back, and the profile item puts
 * Profile in place of the current screen with a back-stack entry, so Back returns to the screen it
 * replaced.
 */
package com.weldelin.retailsurvey.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.weldelin.retailsurvey.Fragments.Dashboard;
import com.weldelin.retailsurvey.Fragments.Profile;
import com.weldelin.retailsurvey.R;

/**
 * Holds every screen after login in fl_container, starting with the Dashboard; the screens set the
 * action bar's title and ask for its back arrow.
 */
public class Container extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // Runs only on first creation, because after a recreation the fragment manager restores
        // the current fragment itself, and replacing here would throw that restored screen away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new Dashboard()).commit();
        }
    }

    public void EnableDisableBack(boolean enable) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(enable);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_container, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_profile:
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new Profile()).addToBackStack("").commit();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
