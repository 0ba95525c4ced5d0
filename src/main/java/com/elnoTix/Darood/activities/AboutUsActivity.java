/*
 * Inflates activity_about_us and does nothing else; it keeps no state and reads no extras.
 */
package com.elnoTix.Darood.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.elnoTix.Darood.R;

/**
 * Shows a short text about the app under the title About Us.
 */
public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
