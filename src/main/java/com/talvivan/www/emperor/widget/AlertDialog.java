/*
 * Builds a small dialog entirely in code and configures it through chained setters. builder()
 * creates the views and the Dialog and must run before any other method, since every other method
 * uses what it creates. The setters only fill in text, listeners and show flags; show() turns
 * those flags into visibility, adds a default button when none was set, and opens the dialog.
 */
package com.talvivan.www.emperor.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirmation dialog: title, message and up to two buttons. Use it as
 * {@code new AlertDialog(context).builder().setGone().setTitle(..).setMsg(..).setPositiveButton(..).show()}.
 * A button runs its listener (which may be null) and then closes the dialog.
 */
public class AlertDialog {
    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnNeg;
    private TextView btnPos;
    /**
     * The parts requested so far. Views stay hidden until show() reads these, so setting text
     * alone shows nothing.
     */
    private boolean showTitle, showMsg, showPosBtn, showNegBtn;

    public AlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog's views; call it first.
     */
    public AlertDialog builder() {
        // 16 dp in pixels, e.g. 32 on a density-2.0 screen.
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        txtTitle = new TextView(context);
        txtTitle.setGravity(Gravity.CENTER);
        txtTitle.setTextSize(18);
        txtTitle.setTypeface(Typeface.DEFAULT_BOLD);
        txtTitle.setTextColor(Color.BLACK);
        txtTitle.setPadding(pad, pad, pad, 0);
        root.addView(txtTitle);

        txtMsg = new TextView(context);
        txtMsg.setGravity(Gravity.CENTER);
        txtMsg.setTextSize(16);
        txtMsg.setTextColor(Color.DKGRAY);
        txtMsg.setPadding(pad, pad, pad, pad);
        root.addView(txtMsg);

        View line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        // The divider is 1 pixel high, not scaled by density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        btnNeg = button(Color.DKGRAY);
        btnPos = button(0xFFFFB321);
        // Width 0 with weight 1 splits the row evenly; a GONE button frees its half, so a lone
        // button fills the row.
        buttons.addView(btnNeg, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(btnPos, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // An empty drawable replaces the window's default background, leaving only the rounded
            // white root visible.
            window.setBackgroundDrawable(new GradientDrawable());
            // 80% of the screen width, e.g. 864 px of 1080; the height follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Starts with every flag off, so a fresh dialog shows only what is set after this.
        setGone();
        return this;
    }

    private TextView button(int color) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setPadding(0, dp(12), 0, dp(12));
        return button;
    }

    /**
     * Hides title, message and buttons until they are set again.
     */
    public AlertDialog setGone() {
        // Resets the flags as well, so show() keeps these parts hidden unless a setter runs again.
        showTitle = showMsg = showPosBtn = showNegBtn = false;
        txtTitle.setVisibility(View.GONE);
        txtMsg.setVisibility(View.GONE);
        btnNeg.setVisibility(View.GONE);
        btnPos.setVisibility(View.GONE);
        return this;
    }

    public AlertDialog setTitle(String title) {
        showTitle = true;
        txtTitle.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        showMsg = true;
        txtMsg.setText(msg);
        return this;
    }

    public AlertDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        showPosBtn = true;
        btnPos.setText(text);
        // Each call replaces the earlier listener; a null listener just closes the dialog.
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Closing comes after the listener, so the listener runs while the dialog is still
                // open.
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        btnNeg.setText(text);
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        txtMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);
        // With no button requested, a positive "确定" button with no action is added so the dialog
        // can still be closed from its content.
        if (!showPosBtn && !showNegBtn) {
            setPositiveButton("确定", null);
        }
        btnPos.setVisibility(showPosBtn ? View.VISIBLE : View.GONE);
        btnNeg.setVisibility(showNegBtn ? View.VISIBLE : View.GONE);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Truncates: at density 2.625, dp(12) is 31.5 and becomes 31.
     */
    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
