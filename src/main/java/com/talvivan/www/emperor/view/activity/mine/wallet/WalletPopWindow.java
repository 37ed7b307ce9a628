/*
 * Pops up a small menu under an anchor view, with entries for the recharge and withdrawal record
 * screens. The constructor inflates the layout and wires both entries to onClick. It then sizes
 * the window to 35% of the screen width, makes it focusable and closable by an outside touch, and
 * dims the host activity at once; dismissing restores full opacity. The context must be an
 * Activity, because it is cast to one for the dimming. Tapping an entry starts the matching
 * activity, and onClick does not itself dismiss the popup.
 */
package com.talvivan.www.emperor.view.activity.mine.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.talvivan.www.emperor.R;

public class WalletPopWindow extends PopupWindow implements View.OnClickListener{
    private Context context;

    private View ll_recharge,ll_cash_withdrawal;//充值、提现

    public WalletPopWindow(Context context) {

        super(context);
        this.context = context;
        initalize();
    }
    private void initalize() {

        // Inflated with a null parent, so the root layout params from the XML are not applied; the
        // size comes from initWindow instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wallet,null);
        ll_recharge = view.findViewById(R.id.ll_recharge);
        ll_cash_withdrawal = view.findViewById(R.id.ll_cash_withdrawal);
        ll_cash_withdrawal.setOnClickListener(this);
        ll_recharge.setOnClickListener(this);
        this.setContentView(view);
        initWindow();
    }

    /**
     * The width is 35% of the screen, truncated: a 720 px wide screen gives 252 px, and the height
     * follows the content.
     */
    private void initWindow(){

        // 设置弹出窗体的宽度
        this.setWidth((int) (context.getResources().getDisplayMetrics().widthPixels*0.35));
        // 设置弹出窗体的高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        //点击其他地方是否取消
        this.setOutsideTouchable(true);
        this.update();
        // Colour 0 is fully transparent, so a background is set but only the menu's own layout is
        // visible.
        this.setBackgroundDrawable(new ColorDrawable(0));

        /* 设置背景颜色变暗 */
        backgroundAlpha((Activity)this.context, 0.8f);
        // Undoes the dimming whenever the popup closes, including after an outside touch.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha((Activity) context, 1.0f);// 0.0为完全透明,1.0f为完全不透明
            }
        });

    }


    /**
     * Changes the alpha of the whole activity window, not of the popup; each call adds
     * FLAG_DIM_BEHIND, and this method never clears it.
     */
    public void backgroundAlpha(Activity activity, float backgroundAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = backgroundAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /** 弹出popWindow窗 */
    public void showAtBottom(View view){
        // The x offset is half the width difference, centring the popup on the anchor; for example
        // a 200 px anchor and a 378 px popup give -89 px. The popup sits 10 px below the anchor.
        this.showAsDropDown(view,(view.getWidth()-getWidth())/2,10);
    }
    /**
     * Each entry opens its record screen through the context stored by the constructor.
     */
    @Override
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.ll_cash_withdrawal:
                context.startActivity(new Intent(context, CashWithdrawalRecordActivity.class));
                break;
            case R.id.ll_recharge:
                context.startActivity(new Intent(context, RechargeRecordActivity.class));
                break;
        }
    }
}
