// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView 3.x): called once at
// build() with the view inflated from setLayoutRes, so the caller can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
