/*
 * Shows a confirm/cancel alert dialog whose two buttons each call the matching WindowButton method
 * and then dismiss the dialog.
 */
package com.talvivan.www.emperor.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialgTools {
    /**
     * Context used to build dialogs; showing one needs a context that can host a window, such as
     * an Activity.
     */
    public Context context;

    public DialgTools(Context context) {
        this.context = context;
    }


    /**
     * 有两个button的dialog
     * @param title
     * @param confirmtext
     * @param canceltext
     * @param windowButton
     */
    public void showWindowButton(String title,String confirmtext,String canceltext,WindowButton windowButton){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The title argument is shown as the message, and the heading is the fixed text set next.
        builder.setMessage(title);
        builder.setTitle("温馨提示");
        builder.setPositiveButton(confirmtext, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                windowButton.confirm();
                dialog.dismiss();

            }
        });
        builder.setNegativeButton(canceltext, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                windowButton.cancel();
                dialog.dismiss();
            }
        });
        builder.create().show();


    }
}
