/*
 * Shows the agreement layout, puts the agreement's name in the shared toolbar title, and closes
 * the screen when the toolbar's return icon is tapped.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvivan.www.emperor.R;

/**
 * 交易协议: a static page with a back button.
 */
public class TransationAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transation_agreement);
        ((TextView) findViewById(R.id.tb_TvBarTitle)).setText("交易协议");
        findViewById(R.id.tb_IvReturn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish returns to whichever screen started this one.
                finish();
            }
        });
    }
}
