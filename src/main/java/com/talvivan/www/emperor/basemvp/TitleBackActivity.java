package com.talvivan.www.emperor.basemvp;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvivan.www.emperor.R;

/**
 * A screen whose layout holds the common title bar (tb_TvBarTitle, tb_IvReturn); call after
 * setContentView.
 */
public class TitleBackActivity extends AppCompatActivity {

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tb_TvBarTitle)).setText(title);
    }

    /**
     * The return arrow closes the screen.
     */
    public void setBack() {
        findViewById(R.id.tb_IvReturn).setOnClickListener(v -> finish());
    }
}
