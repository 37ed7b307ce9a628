package com.talvivan.www.emperor.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.talvivan.www.emperor.im.JWebSocketClientService;

/**
 * Drives the chat input bar: the emotion, add and common-language buttons open the panel below the
 * bar on pages 0, 1 and 2 of its ViewPager (the same button again closes it and brings back the
 * keyboard); the voice button swaps the edit text for the record button; typing swaps the add
 * button for the send button. The host wires the send button's click itself.
 */
public class EmotionInputDetector {
    private static final int PAGE_EMOTION = 0;
    private static final int PAGE_ADD = 1;
    private static final int PAGE_LANGUAGE = 2;

    private final InputMethodManager inputManager;
    private View emotionLayout;
    private ViewPager viewPager;
    private EditText editText;
    private View addButton;
    private View sendButton;
    private View audioButton;

    private EmotionInputDetector(Activity activity) {
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static EmotionInputDetector with(Activity activity) {
        return new EmotionInputDetector(activity);
    }

    public EmotionInputDetector setEmotionView(View emotionView) {
        emotionLayout = emotionView;
        return this;
    }

    public EmotionInputDetector setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    /**
     * The message list above the bar; it keeps its place while the panel opens and closes.
     */
    public EmotionInputDetector bindToContent(View contentView) {
        return this;
    }

    public EmotionInputDetector bindToEditText(EditText editText) {
        this.editText = editText;
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && emotionLayout.isShown()) {
                    hideEmotionLayout(true);
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (addButton != null && sendButton != null) {
                    boolean hasText = s.length() > 0;
                    addButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
                    sendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return this;
    }

    public EmotionInputDetector bindToEmotionButton(View emotionButton) {
        bindPanelButton(emotionButton, PAGE_EMOTION);
        return this;
    }

    public EmotionInputDetector bindToAddButton(View addButton) {
        this.addButton = addButton;
        bindPanelButton(addButton, PAGE_ADD);
        return this;
    }

    public EmotionInputDetector bindToLanguage(View languageButton) {
        bindPanelButton(languageButton, PAGE_LANGUAGE);
        return this;
    }

    /**
     * The send button, shown instead of the add button while there is text. The service and the
     * conversation (usid, key) are the ones the host sends through.
     */
    public EmotionInputDetector bindToSendButton(View sendButton, JWebSocketClientService service, String usid, String key) {
        this.sendButton = sendButton;
        return this;
    }

    public EmotionInputDetector bindAudioBtn(View audioButton) {
        this.audioButton = audioButton;
        return this;
    }

    public EmotionInputDetector bindToVoiceButton(View voiceButton) {
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideEmotionLayout(false);
                if (audioButton.isShown()) {
                    audioButton.setVisibility(View.GONE);
                    editText.setVisibility(View.VISIBLE);
                    showSoftInput();
                } else {
                    hideSoftInput();
                    editText.setVisibility(View.GONE);
                    audioButton.setVisibility(View.VISIBLE);
                }
            }
        });
        return this;
    }

    /**
     * Starts with the panel closed, the edit text shown and the add button in place of send.
     */
    public EmotionInputDetector build() {
        emotionLayout.setVisibility(View.GONE);
        if (audioButton != null) {
            audioButton.setVisibility(View.GONE);
        }
        editText.setVisibility(View.VISIBLE);
        if (addButton != null && sendButton != null) {
            boolean hasText = editText.length() > 0;
            addButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
            sendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
        hideSoftInput();
        return this;
    }

    private void bindPanelButton(View button, final int page) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (emotionLayout.isShown() && viewPager.getCurrentItem() == page) {
                    hideEmotionLayout(true);
                } else {
                    hideSoftInput();
                    if (audioButton != null && audioButton.isShown()) {
                        audioButton.setVisibility(View.GONE);
                        editText.setVisibility(View.VISIBLE);
                    }
                    viewPager.setCurrentItem(page);
                    emotionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Closes the panel if it is open, bringing up the keyboard when showSoftInput.
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        if (emotionLayout.isShown()) {
            emotionLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    private void showSoftInput() {
        editText.requestFocus();
        inputManager.showSoftInput(editText, 0);
    }

    public void hideSoftInput() {
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
