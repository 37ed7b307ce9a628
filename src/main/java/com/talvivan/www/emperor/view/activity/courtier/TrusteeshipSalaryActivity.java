/*
 * Runs the payment confirmation screen for a hire order, either a new hire or a renewal. The
 * intent's "data" extra carries the hire id, and the "type" extra sets mode: empty means new hire,
 * anything else means renewal, and that choice decides every presenter call below. The presenter
 * loads the order and calls back onRequestSuccess or onRenewalSuccessResult, which fill the views
 * and store total_price. The user picks exactly one of balance, Alipay or WeChat, and submit
 * routes to that channel. Balance first collects a password from InputPayPwdActivity, which comes
 * back through onActivityResult and is exposed through getPayPwd. Success callbacks open
 * PaymentEndedActivity.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetHirePayInfoData;
import com.talvivan.www.emperor.model.courtier.GetRenewalPayInfoData;
import com.talvivan.www.emperor.model.pay.WechatPayInfoData;
import com.talvivan.www.emperor.payutil.IPayView;
import com.talvivan.www.emperor.payutil.alipay.AuthResult;
import com.talvivan.www.emperor.payutil.alipay.PayResult;
import com.talvivan.www.emperor.presenter.courtier.TrusteeshipPresenter;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.ITrusteeshipView;
import com.talvivan.www.emperor.view.activity.mine.security.PayMentActivity;
import com.talvivan.www.emperor.view.activity.recruit.InputPayPwdActivity;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.wxapi.WXPayEntryActivity;

import java.util.Map;

/**
 * Serves both as the presenter's view (ITrusteeshipView) and as the pay-result listener
 * (IPayView), so presenter and payment callbacks all land on the methods below.
 */
public class TrusteeshipSalaryActivity extends ABaseActivity<ITrusteeshipView, TrusteeshipPresenter> implements ITrusteeshipView, IPayView {


    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_chose_hire_cycle)
    TextView tvChoseHireCycle;
    @BindView(R.id.rl_chose_hire_cycle)
    RelativeLayout rlChoseHireCycle;
    @BindView(R.id.tv_chose_hire_mode)
    TextView tvChoseHireMode;
    @BindView(R.id.rl_uinfo)
    RelativeLayout rlUinfo;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_hire_money)
    TextView tvHireMoney;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.cb_account_balance)
    CheckBox cbAccountBalance;
    @BindView(R.id.btn_zhangyue)
    LinearLayout btn_zhangyue;
    @BindView(R.id.btn_zhifubao)
    LinearLayout btn_zhifubao;
    @BindView(R.id.btn_weixin)
    LinearLayout btn_weixin;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.cb_wechatpay)
    CheckBox cbWechatpay;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Null or empty means a new hire order, and any other value means a renewal. It is checked in
     * initData, onBackPressed, the back and cancel buttons, submit and onActivityResult.
     */
    private String mode;
    private String hire_id;//雇带ID
    /**
     * After initButton or any payment selection click, exactly one of these is true. Submit tests
     * them in the order Alipay, WeChat, balance.
     */
    private boolean isUseBalance = false, isUseAlipay = false, isUseWechat = false;
    /**
     * Stays null until the order data arrives. The balance branch of submit silently returns while
     * it is empty, and it is parsed as a double for the balance check.
     */
    private String total_price;
    /**
     * Filled from the "info" extra of the password screen just before a balance pay request is
     * sent, and returned by getPayPwd.
     */
    private String balancePayPwd = "";
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trusteeship_salary);
        // Views must be bound before initData, because initButton inside it calls setChecked on
        // bound checkboxes.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("确认支付");
        initData();
        // The contains check keeps the same instance from being added to the shared list twice.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }

        initWxPay();
    }

    public void initData() {
        hire_id = getIntent().getStringExtra("data");
        mode = getIntent().getStringExtra("type");
        // The choice here decides which presenter callback fills the screen: onRequestSuccess for
        // a new hire, onRenewalSuccessResult for a renewal.
        if (TextUtils.isEmpty(mode)) {
            getPresenter().OnGetPay(hire_id);
        } else {
            getPresenter().OnRenewalGetPay(hire_id);
        }
        initButton();
    }

    /**
     * Sets the default selection to Alipay and syncs all three checkboxes to the flags.
     */
    private void initButton() {
        isUseAlipay = true;
        isUseBalance = false;
        isUseWechat = false;
        cbAlipay.setChecked(isUseAlipay);
        cbAccountBalance.setChecked(isUseBalance);
        cbWechatpay.setChecked(isUseWechat);

    }

    /**
     * Fills the screen from new-hire data. A sex of "1" shows the man icon and "2" the woman icon;
     * any other value leaves the icon untouched. A hire_type of "1" shows monthly (包月) and "2"
     * shows custom (定制). Both timestamps are formatted as yyyy.MM.dd and joined with a hyphen.
     */
    public void initView(GetHirePayInfoData data) {
        if (TextUtils.isEmpty(data.getPicture())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(data.getPicture(), R.mipmap.img_mine_head, rivPortrait);
        }
        tvName.setText(data.getName());


        if (TextUtils.equals("1", data.getSex())) {
            ivSex.setImageResource(R.mipmap.icon_crourtier_man);
        } else if (TextUtils.equals("2", data.getSex())) {
            ivSex.setImageResource(R.mipmap.icon_crourtier_woman);
        }
        tvPlatform.setText("岗位:" + data.getTow_name());
        tvMoney.setText("工资:" + data.getHire_price());

        if (TextUtils.equals("1", data.getHire_type())) {
            tvChoseHireMode.setText("包月");
        } else if (TextUtils.equals("2", data.getHire_type())) {
            tvChoseHireMode.setText("定制");
        }
        tvChoseHireCycle.setText(DateUtil.getTimestamp2CustomType(data.getProject_start_time(), "yyyy.MM.dd")
                + "-" + DateUtil.getTimestamp2CustomType(data.getProject_end_time(), "yyyy.MM.dd"));
        tvShopname.setText(data.getShop_name());
        tvHireMoney.setText(data.getTotal_amount());
        // This text is parsed again on submit as the available balance, so it must stay a plain
        // number for the balance check.
        tvAccountBalance.setText(data.getUser_money());
        // The same total_amount that is displayed is kept for the balance comparison.
        total_price = data.getTotal_amount();

    }


    /**
     * Same layout as initView, with two differences. The end time goes through String.valueOf, and
     * the displayed hire money comes from getXy_sets().getYpayprcie() plus "元". total_price still
     * comes from getTotal_amount, so the shown amount and the compared amount can come from
     * different fields.
     */
    public void initRenewalView(GetRenewalPayInfoData data) {
        if (TextUtils.isEmpty(data.getPicture())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(data.getPicture(), R.mipmap.img_mine_head, rivPortrait);
        }
        tvName.setText(data.getName());


        if (TextUtils.equals("1", data.getSex())) {
            ivSex.setImageResource(R.mipmap.icon_crourtier_man);
        } else if (TextUtils.equals("2", data.getSex())) {
            ivSex.setImageResource(R.mipmap.icon_crourtier_woman);
        }
        tvPlatform.setText("岗位:" + data.getTow_name());
        tvMoney.setText("工资:" + data.getHire_price());

        if (TextUtils.equals("1", data.getHire_type())) {
            tvChoseHireMode.setText("包月");
        } else if (TextUtils.equals("2", data.getHire_type())) {
            tvChoseHireMode.setText("定制");
        }
        tvChoseHireCycle.setText(DateUtil.getTimestamp2CustomType(data.getProject_start_time(), "yyyy.MM.dd")
                + "-" + DateUtil.getTimestamp2CustomType(String.valueOf(data.getProject_end_time()), "yyyy.MM.dd"));
        tvShopname.setText(data.getShop_name());
        tvHireMoney.setText(data.getXy_sets().getYpayprcie() + "元");
        tvAccountBalance.setText(data.getUser_money());
        total_price = data.getTotal_amount();


    }

    /**
     * For a new hire, confirming in the dialog asks the server to cancel the order. For a renewal,
     * confirming only closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(mode)) {
            HireDialog();
        } else {
            RenewalDialog();
        }

    }

    private void startPayPwdActivity() {
        Intent intent = new Intent(this, InputPayPwdActivity.class);
        // Request code 0 is the only one onActivityResult handles.
        startActivityForResult(intent, 0);
    }

    /**
     * Only a success finishes this activity. With false, the result screen opens on top and this
     * one stays underneath. Every caller in this file passes true.
     */
    private void startPayResultActivity(boolean isOk) {
        Intent intent = new Intent(this, PaymentEndedActivity.class);
        intent.putExtra("isOk", isOk);
        startActivity(intent);
        if (isOk) {
            finish();
        }
    }

    @Override
    protected TrusteeshipPresenter createPresenter() {
        return new TrusteeshipPresenter();
    }

    @Override
    public void alipaySuccess() {
        startPayResultActivity(true);
    }

    @Override
    public void alipayFailed() {
        ToastUtil.myToast("支付失败");
    }

    @Override
    public void wxSuccess() {
        startPayResultActivity(true);
    }

    @Override
    public void wxFailed() {
        ToastUtil.myToast("支付失败");
    }

    @Override
    public String getPayPwd() {
        return balancePayPwd;
    }

    @Override
    public void onCancelOrdersResult(boolean success, String mag) {
        if (success) {
            ToastUtil.myToast("取消订单成功");
            finish();
        } else {
            btnCancel.setEnabled(true);
            ToastUtil.myToast(mag);
        }
    }


    @Override
    public void onBanlancePayResult(boolean success, String msg) {

        if (success) {
            startPayResultActivity(true);
        } else {
            ToastUtil.myToast(msg);
            if (TextUtils.equals(msg, "没有设置支付密码")) {
                new AlertDialog(this).builder().setGone().setTitle("提示").setMsg("您是否设置支付密码")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(TrusteeshipSalaryActivity.this, PayMentActivity.class));
                            }
                        }).show();
            }
        }
    }

    @Override
    public void onAlipayResult(boolean success, final String msg) {
        if (success) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask payTask = new PayTask(TrusteeshipSalaryActivity.this);
                    Map<String, String> result = payTask.payV2(msg, true);
                    LogUtil.error("支付宝订单", result.toString());

                    Message mMsg = new Message();
                    mMsg.what = 1;
                    mMsg.obj = result;
                    mHandler.sendMessage(mMsg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastUtil.myToast(msg);
        }
    }

    @Override
    public void onWechatSuccessResult(WechatPayInfoData mData) {
        PayReq request = new PayReq();
        request.appId = mData.getAppid();
        request.partnerId = mData.getPartnerid();
        request.prepayId = mData.getPrepayid();
        request.packageValue = mData.getPay_package();
        request.nonceStr = mData.getNoncestr();
        request.timeStamp = mData.getTimestamp();
        request.sign = mData.getSign();
        String appid = "YOUR_WECHAT_APP_ID";
        wxApi.registerApp(appid);
        wxApi.sendReq(request);
    }

    @Override
    public void onWechatFailureResult(String msg) {
        ToastUtil.myToast(msg);

    }

    @Override
    public void onRenewalBanlancePayResult(boolean success, String msg) {
        if (success) {
            startPayResultActivity(true);
        } else {
            ToastUtil.myToast(msg);
            if (TextUtils.equals(msg, "没有设置支付密码")) {
                new AlertDialog(this).builder().setGone().setTitle("提示").setMsg("您是否设置支付密码")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(TrusteeshipSalaryActivity.this, PayMentActivity.class));
                            }
                        }).show();
            }
        }
    }

    @Override
    public void onRenewalSuccessResult(GetRenewalPayInfoData data) {
        initRenewalView(data);
    }

    @Override
    public void onRenewalFailureResult(String msg) {
        ToastUtil.myToast(msg);
        btnSubmit.setEnabled(true);
        btnCancel.setEnabled(true);
    }

    @Override
    public void onRequestSuccess(GetHirePayInfoData data) {
        initView(data);
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
        btnSubmit.setEnabled(true);
        btnCancel.setEnabled(true);
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.myToast("支付成功");
                        alipaySuccess();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.myToast("取消支付");
                        } else {
                            alipayFailed();
                        }
                    }
                    break;
                }
                case 2: {

                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(),
                            "200")) {
                        ToastUtil.myToast("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.myToast("授权失败" + String.format("authCode:%s", authResult.getAuthCode()));

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Confirming here only finishes the activity; no server call is made, unlike HireDialog.
     */
    public void RenewalDialog() {
        new AlertDialog(this).builder().setGone().setTitle("提示").setMsg("您是否要取消这笔雇佣订单")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                }).show();
    }

    /**
     * Confirming sends a cancel request for hire_id. The screen closes only when
     * onCancelOrdersResult reports success.
     */
    public void HireDialog() {
        new AlertDialog(this).builder().setGone().setTitle("提示").setMsg("您是否要取消这笔雇佣订单")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getPresenter().onCancelOrders(hire_id);
                    }
                }).show();
    }

    @OnClick({R.id.tb_IvReturn, R.id.btn_cancel, R.id.btn_submit,
            R.id.btn_zhangyue, R.id.cb_account_balance,
            R.id.btn_zhifubao, R.id.cb_alipay, R.id.btn_weixin, R.id.cb_wechatpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                // isFastClick debounces repeated taps so only one dialog opens.
                if (MyUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mode)) {
                    HireDialog();
                } else {
                    RenewalDialog();
                }

                break;
            case R.id.btn_cancel:
                if (MyUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(mode)) {
                    HireDialog();
                } else {
                    RenewalDialog();
                }
                break;
            // Tapping either the row or the checkbox selects balance. A tapped CheckBox has
            // already toggled itself before this runs, so re-applying all three flags restores the
            // exclusive state; for example, tapping the already checked balance box would uncheck
            // it, and setChecked(true) checks it again.
            case R.id.btn_zhangyue:
            case R.id.cb_account_balance:
                isUseBalance = true;
                isUseAlipay = false;
                isUseWechat = false;
                cbAlipay.setChecked(isUseAlipay);
                cbAccountBalance.setChecked(isUseBalance);
                cbWechatpay.setChecked(isUseWechat);
                break;
            case R.id.btn_zhifubao:
            case R.id.cb_alipay:
                isUseBalance = false;
                isUseAlipay = true;
                isUseWechat = false;
                cbAlipay.setChecked(isUseAlipay);
                cbAccountBalance.setChecked(isUseBalance);
                cbWechatpay.setChecked(isUseWechat);
                break;
            case R.id.btn_weixin:
            case R.id.cb_wechatpay:
                isUseBalance = false;
                isUseAlipay = false;
                isUseWechat = true;
                cbAlipay.setChecked(isUseAlipay);
                cbAccountBalance.setChecked(isUseBalance);
                cbWechatpay.setChecked(isUseWechat);
                break;
            case R.id.btn_submit:
                if (MyUtils.isFastClick()) {
                    return;
                }
                // Balance cannot be checked before the order total has loaded, so submit does
                // nothing in that case.
                if (isUseBalance && TextUtils.isEmpty(total_price)) {
                    return;
                }
                // Alipay and WeChat go straight to the presenter to fetch signed order data.
                // Balance first needs a password, which is sent later from onActivityResult.
                if (TextUtils.isEmpty(mode)) {
                    if (isUseAlipay) {
                        getPresenter().OnGetTrusteeshipAliPay(hire_id);
                    } else if (isUseWechat) {
                        getPresenter().OnGetTrusteeshipWXPay(hire_id);
                    } else if (isUseBalance) {
                        // Compares the displayed balance with total_price. For example, a balance
                        // of "50.00" against a total of "80" gives 50 < 80, so the
                        // insufficient-balance toast appears; a balance of "100" opens the
                        // password screen.
                        if (Double.parseDouble(tvAccountBalance.getText().toString().trim()) >= Double.parseDouble(total_price)) {
                            startPayPwdActivity();
                        } else {
                            ToastUtil.myToast("可用余额不足,请更换其他支付方式!");
                        }
                    }
                } else {
                    if (isUseAlipay) {
                        getPresenter().OnGetRenewalTrusteeshipAliPay(hire_id);
                    } else if (isUseWechat) {
                        getPresenter().OnGetRenewalTrusteeshipWXPay(hire_id);
                    } else if (isUseBalance) {
                        if (Double.parseDouble(tvAccountBalance.getText().toString().trim()) >= Double.parseDouble(total_price)) {
                            startPayPwdActivity();
                        } else {
                            ToastUtil.myToast("可用余额不足,请更换其他支付方式!");
                        }
                    }
                }


                break;
        }
    }

    /**
     * Creates the WeChat API handle used by onWechatSuccessResult and registers this activity as
     * the pay listener on a WXPayEntryActivity object.
     */
    private void initWxPay() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXPayEntryActivity wxPayEntryActivity = new WXPayEntryActivity();
        wxPayEntryActivity.setWxPayListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that comes back without an intent is ignored entirely, including the
        // re-enabling of btnSubmit.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 0: {
                switch (resultCode) {
                    // Result code 0 from the password screen only re-enables submit so the user
                    // can try again.
                    case 0:
                        btnSubmit.setEnabled(true);
                        break;
                    // Result code 1 carries the entered password in "info". It is stored before
                    // the pay request goes out, so getPayPwd returns it when the request is built.
                    case 1: {
                        // 确认支付密码结果
                        if (TextUtils.isEmpty(mode)) {
                            balancePayPwd = data.getStringExtra("info");//储存支付密码
                            getPresenter().OnGetTrusteeshipPay(hire_id);
                        } else {
                            balancePayPwd = data.getStringExtra("info");//储存支付密码
                            getPresenter().OnGetRenewalTrusteeshipPay(hire_id);
                            Log.e("info", "续签");
                        }
                        break;
                    }
                }
                break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending Alipay result messages so none are handled after the activity is gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        ToastUtil.cancleMyToast();
    }
}
