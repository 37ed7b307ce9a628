/*
 * Shows a full-width popup that offers to reach a recruiter through an external chat app. The
 * constructor inflates popwindow_headhunting and wires the close area and the cancel button to
 * dismiss. It wires submit to copy a fixed contact id to the clipboard and then open the app's
 * launcher activity in a new task. The constructor only builds the window, and the caller must
 * show it through a PopupWindow show method.
 */
package com.talvivan.www.emperor.view.activity.headhunting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.utils.ToastUtil;

public class HeadHuntingPopuwindows extends PopupWindow {

    private View mainView;
    private RelativeLayout rl_close;
    private TextView tv_submit, tv_cancel;

    public HeadHuntingPopuwindows(
            final Activity activity) {
        // The final activity parameter is captured by the submit listener, which uses it for the
        // clipboard service and for startActivity.
        super(activity);
        // 取得layout文件引用
        mainView = LayoutInflater.from(activity).inflate(R.layout.popwindow_headhunting, null);
        // Inflated with a null root, so the layout's own root size parameters are ignored and the
        // size comes from setWidth and setHeight below.
        rl_close = mainView.findViewById(R.id.rl_close);
        tv_submit = mainView.findViewById(R.id.tv_submit);
        tv_cancel = mainView.findViewById(R.id.tv_cancel);
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent backIntent;
                // The clipboard is set before startActivity, so the contact id is still copied
                // when the app is missing and the catch shows a toast. Submit never calls dismiss,
                // so the popup stays open in both cases.
                try {
                    backIntent = new Intent(Intent.ACTION_MAIN);
                    ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    backIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // Starts the other app in its own task rather than on top of this app's back
                    // stack.
                    backIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    backIntent.setComponent(comp);
                    // 复制联系人微信号后打开微信
                    ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setText("recruiter_contact01");
                    activity.startActivity(backIntent);

                } catch (ActivityNotFoundException e) {
                    ToastUtil.myToast("检查到您手机没有安装微信，请安装后使用该功能");

                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //设置弹出窗体显示的视图
        this.setContentView(mainView);
        //设置弹出窗体的宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background, so only the inflated layout's own drawing is visible.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

    }


}
