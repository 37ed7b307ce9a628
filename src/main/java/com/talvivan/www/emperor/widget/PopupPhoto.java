/*
 * A full-width popup with a translucent backdrop and a white sheet of three rows anchored to its
 * bottom. item() builds each row; tapping any row closes the popup, and only the two rows with a
 * type report it through getType. The listener is optional, so with none set every row simply
 * closes the sheet.
 */
package com.talvivan.www.emperor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvivan.www.emperor.utils.ConstantUtil;

import java.io.File;

/**
 * Bottom sheet asking where a picture comes from: camera or album. The choice goes to the
 * onGetTypeClckListener as {@link ConstantUtil.Type#CAMERA} or {@link ConstantUtil.Type#PHONE};
 * the host then opens the camera or the album itself. Tapping outside the sheet or "取消" closes it.
 */
public class PopupPhoto extends PopupWindow {
    private final Context context;
    /**
     * Null until setOnGetTypeClckListener is called; taps then only dismiss.
     */
    private onGetTypeClckListener onGetTypeClckListener;

    public PopupPhoto(Context context, Activity activity) {
        super(context);
        this.context = context;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0x66000000);
        // A tap that no row consumes reaches the backdrop and closes the popup.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        sheet.addView(item("拍照", ConstantUtil.Type.CAMERA));
        sheet.addView(item("从相册选择", ConstantUtil.Type.PHONE));
        // A null type marks the cancel row: its tap dismisses and reports nothing.
        sheet.addView(item("取消", null));
        root.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable makes the popup take key and touch focus while it is shown.
        setFocusable(true);
        // A transparent background drawable is set so the popup window itself adds no colour
        // around the content.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView item(String text, final ConstantUtil.Type type) {
        TextView item = new TextView(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(16);
        item.setTextColor(Color.BLACK);
        item.setText(text);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener runs, so the host's reaction starts
                // with the sheet already closed.
                dismiss();
                if (type != null && onGetTypeClckListener != null) {
                    onGetTypeClckListener.getType(type);
                }
            }
        });
        return item;
    }

    public void setOnGetTypeClckListener(onGetTypeClckListener onGetTypeClckListener) {
        this.onGetTypeClckListener = onGetTypeClckListener;
    }

    /**
     * Shows the sheet at the bottom of the window that holds parent.
     */
    public void showPopupWindow(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface onGetTypeClckListener {
        void getType(ConstantUtil.Type type);

        /**
         * getType is the only method this class calls on the listener.
         */
        void getImgUri(Uri uri, File file);
    }
}
