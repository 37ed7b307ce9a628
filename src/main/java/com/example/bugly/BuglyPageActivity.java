package com.example.bugly;

import android.app.Activity;
import android.os.Bundle;

import com.talvivan.www.emperor.R;

/**
 * Native page that buglyModule.gotoNativePage opens from the uni-app page.
 */
public class BuglyPageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bugly_page);
    }
}
