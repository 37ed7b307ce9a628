/*
 * Shows the intervention request screen and fetches customer service details as soon as it opens.
 * The presenter's success callback stores the WeChat id in wechat. The WeChat row later copies
 * that id to the clipboard and then launches the WeChat app. The return-home button hands off to
 * CacheActivity, and this screen adds itself to that activity list in onCreate.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.mine.GetCustomerServiceInfoData;
import com.talvivan.www.emperor.presenter.courtier.ApplicationInterventionPresenter;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;

/**
 * 干预申请
 */
public class ApplicationInterventionActivity extends ABaseActivity<IView, ApplicationInterventionPresenter> implements IView<GetCustomerServiceInfoData> {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.ll_dialog)
    LinearLayout llDialog;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.tv_returnhome)
    TextView tvReturnhome;

    /**
     * Holds the id from the last successful response and stays null until a response arrives.
     */
    private String wechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_intervention);
        ButterKnife.bind(this);
        // The contains check keeps this activity from being added to the list twice.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
        // Sent once for each creation. The result arrives in onRequestSuccess or onRequestFailure.
        getPresenter().onGetCustomerService();

    }

    @Override
    protected ApplicationInterventionPresenter createPresenter() {
        return new ApplicationInterventionPresenter();
    }

    @Override
    public void onRequestSuccess(GetCustomerServiceInfoData data) {
        wechat = data.getWechat();
    }

    @Override
    public void onRequestFailure(String e) {
        ToastUtil.myToast(e);
    }

    @OnClick({R.id.ll_wechat, R.id.tv_returnhome, R.id.tb_IvReturn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat:
                // 复制微信号并打开微信
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    // The intent names the launcher activity of the package com.tencent.mm
                    // explicitly. FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData.newPlainText("Label", wechat);
                    // The id is copied before startActivity, so it is already on the clipboard
                    // even if the launch fails.
                    cm.setText(wechat);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtil.myToast("检查到您手机没有安装微信，请安装后使用该功能");
                }
                break;
            case R.id.tv_returnhome:
                // Hands off to CacheActivity, the list this activity joined in onCreate.
                CacheActivity.finishActivity();
                break;
            case R.id.tb_IvReturn:
                finish();
                break;
        }
    }
}
