package com.talvivan.www.emperor.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Carries taps on an emotion panel into the input field of the screen showing it. The screen
 * attaches its field; the panel's grid uses getOnItemClickListener(), whose adapter items are the
 * emotion keys ("[:微笑]"), or "" for the delete key.
 */
public class GlobalOnItemClickManagerUtils {
    private static GlobalOnItemClickManagerUtils instance;
    private EditText mEditText;

    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        mEditText = editText;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return (parent, view, position, id) -> {
            if (mEditText == null) {
                return;
            }
            String key = String.valueOf(parent.getAdapter().getItem(position));
            if (key.isEmpty()) {
                mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            } else {
                int start = Math.max(mEditText.getSelectionStart(), 0);
                mEditText.getText().insert(start, key);
            }
        };
    }
}
