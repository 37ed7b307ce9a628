package com.talvivan.www.emperor.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Carries taps on an emotion panel into the input field of the screen showing it. The screen
 * attaches its field; the panel's grid uses getOnItemClickListener(), whose adapter items are the
 * emotion keys ("[:微笑]"), or "" for the delete key.
 */
public class GlobalOnItemClickManagerUtils {
    private static GlobalOnItemClickManagerUtils instance;
    // The attached fields, latest last; a field leaves when its screen's window drops it, so the
    // panel goes back to the field of the screen below.
    private final List<EditText> mEditTexts = new ArrayList<>();
    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            mEditTexts.remove(v);
        }
    };

    public static GlobalOnItemClickManagerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new GlobalOnItemClickManagerUtils();
        }
        return instance;
    }

    public void attachToEditText(EditText editText) {
        mEditTexts.remove(editText);
        mEditTexts.add(editText);
        editText.removeOnAttachStateChangeListener(mAttachListener);
        editText.addOnAttachStateChangeListener(mAttachListener);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return (parent, view, position, id) -> {
            if (mEditTexts.isEmpty()) {
                return;
            }
            EditText mEditText = mEditTexts.get(mEditTexts.size() - 1);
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
