/*
 * Shows the activity_courtier_agreement layout and nothing more: it reads no extras, binds no
 * views and handles no clicks.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvivan.www.emperor.R;

public class CourtierAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courtier_agreement);
    }
}
