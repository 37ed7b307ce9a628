/*
 * Builds a dialog in code: a bold centred title, a message and a row of two equal-width buttons on
 * a white background. Builder only stores the texts and listeners; create() turns them into views,
 * and each button forwards its tap to its listener with the dialog and the matching
 * DialogInterface button constant.
 */
package com.talvivan.www.emperor.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with title, message and two buttons, made through {@link Builder}. The buttons call
 * their DialogInterface.OnClickListener with this dialog; the listener closes it.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Every setter returns the same builder so calls can be chained; fields left unset stay null
     * until create() reads them.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Each call makes a new dialog and new views from the builder's current fields, so one
         * builder can create several independent dialogs.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Drops the platform title bar, so the only title shown is the one in titleView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Sixteen density-independent pixels turned into pixels, truncated: at density 2.0
            // this gives 32, at 1.5 it gives 24.
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            // No bottom padding on the title, so the message's top padding alone sets the gap
            // between them.
            titleView.setPadding(pad, pad, pad, 0);
            root.addView(titleView);

            TextView messageView = new TextView(context);
            messageView.setText(message);
            messageView.setTextSize(16);
            messageView.setGravity(Gravity.CENTER);
            messageView.setPadding(pad, pad, pad, pad);
            root.addView(messageView);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            // Both buttons get width 0 and weight 1, so they split the row equally; negative goes
            // on the left and positive on the right.
            buttons.addView(button(dialog, negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE, pad),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(button(dialog, positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE, pad),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private TextView button(final CustomDialog dialog, String text, final DialogInterface.OnClickListener listener,
                                final int which, int pad) {
            TextView button = new TextView(context);
            button.setText(text);
            button.setTextSize(16);
            button.setGravity(Gravity.CENTER);
            button.setPadding(pad, pad / 2, pad, pad);
            // A button with null text is GONE and takes no room, so the other button's weight
            // fills the whole row; if both are null the row is empty.
            button.setVisibility(text == null ? View.GONE : View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap does not dismiss the dialog by itself; only the listener can close
                    // it, and with a null listener the tap does nothing.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
            return button;
        }
    }
}
