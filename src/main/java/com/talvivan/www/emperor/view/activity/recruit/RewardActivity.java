/*
 * Lets the user tip a target with a preset or custom amount and pay for it by Alipay, WeChat Pay
 * or account balance. onCreate reads the reward id, type and public id from the intent and asks
 * the presenter for the target's details, and onRequestSuccess fills in the portrait, name and
 * balance. The reward button checks that an amount is chosen and then branches on the selected
 * method. Alipay and WeChat requests go to the presenter, whose order data comes back through
 * onAlipayResult or onWechatSuccessResult and is handed to the matching SDK. Balance payments
 * first collect a password in InputPayPwdActivity, and each successful route opens
 * RewardSuccessActivity and closes this screen.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.talvivan.www.emperor.model.courtier.GetRewardPayInfoData;
import com.talvivan.www.emperor.model.pay.WechatPayInfoData;
import com.talvivan.www.emperor.payutil.IPayView;
import com.talvivan.www.emperor.payutil.alipay.AuthResult;
import com.talvivan.www.emperor.payutil.alipay.PayResult;
import com.talvivan.www.emperor.presenter.resume.RewardPresenter;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.resume.IRewardView;
import com.talvivan.www.emperor.view.activity.mine.security.PayMentActivity;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.wxapi.WXPayEntryActivity;

import java.util.Map;

public class RewardActivity extends ABaseActivity<IRewardView, RewardPresenter> implements IRewardView, IPayView {

    /**
     * Value of Message.what for an Alipay payment result posted to mHandler; onAlipayResult posts
     * the literal 1, so the two must stay equal.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Value of Message.what for an Alipay authorisation result, handled by the second branch of
     * mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money_5)
    RadioButton tvMoney5;
    @BindView(R.id.tv_money_10)
    RadioButton tvMoney10;
    @BindView(R.id.tv_money_20)
    RadioButton tvMoney20;
    @BindView(R.id.tv_money_30)
    RadioButton tvMoney30;
    @BindView(R.id.tv_money_50)
    RadioButton tvMoney50;
    @BindView(R.id.tv_money_100)
    RadioButton tvMoney100;
    @BindView(R.id.rg_one)
    RadioGroup rgOne;
    @BindView(R.id.rg_two)
    RadioGroup rgTwo;
    @BindView(R.id.tv_custom_money)
    EditText tvCustomMoney;
    @BindView(R.id.cb_account_balance)
    CheckBox cbAccountBalance;
    @BindView(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @BindView(R.id.btn_reward)
    Button btnReward;

    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.btn_zhifubao)
    LinearLayout btn_zhifubao;
    @BindView(R.id.cb_wechatpay)
    CheckBox cbWechatpay;
    @BindView(R.id.btn_weixin)
    LinearLayout btn_weixin;
    @BindView(R.id.btn_yue)
    LinearLayout btn_yue;



    /**
     * Id of the reward target, taken from the "position" extra and passed to every presenter
     * request and to the result screen.
     */
    private String rewardId;
    private String type;

    /**
     * Exactly one of these three flags is true at a time; initpay and each payment-method click
     * set all three together and mirror them into the check boxes.
     */
    private boolean isUseBalance = false;
    private boolean isUseAlipay = false;
    private boolean isUseWechat = false;
    /**
     * Filled from InputPayPwdActivity's result before OnGetRewardPay is called, and exposed
     * through getPayPwd.
     */
    private String balancePayPwd = "";
    /**
     * Normalised to "" when the extra is missing or empty, so getpublic_id never returns null.
     */
    private String public_id="";
    //微信支付api
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        ButterKnife.bind(this);
        // initData starts the details request; the text watcher on the custom amount is only added
        // once that request succeeds.
        initData();
        initWxPay();
        tvCustomMoney.clearFocus();
    }

    /**
     * Makes Alipay the default payment method by setting the three flags and their check boxes to
     * match.
     */
    private void initpay() {

        isUseAlipay = true;
        isUseBalance = false;
        isUseWechat = false;
        cbAlipay.setChecked(isUseAlipay);
        cbAccountBalance.setChecked(isUseBalance);
        cbWechatpay.setChecked(isUseWechat);
    }

    public void initData() {
        tbTvBarTitle.setText("打赏");

        rewardId = getIntent().getStringExtra("position");
        type = getIntent().getStringExtra("type");
        if(TextUtils.isEmpty(getIntent().getStringExtra("public_id"))){
            public_id="";
        }else{
            public_id=getIntent().getStringExtra("public_id");
        }


        // Loads the target's portrait, name and balance; the result arrives in onRequestSuccess or
        // onRequestFailure.
        getPresenter().OnGetReward(rewardId);
        initpay();
    }

    /**
     * Fills the header and balance from the server data, using the default head image when no
     * picture URL is given. It also registers a watcher so that any edit of the custom amount
     * unchecks every preset button, and typing an amount therefore replaces a preset choice.
     */
    public void initView(GetRewardPayInfoData getRewardPayInfoData) {
        if (TextUtils.isEmpty(getRewardPayInfoData.getHead_pic())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(getRewardPayInfoData.getHead_pic(), R.mipmap.img_mine_head, rivPortrait);
        }
        tvName.setText(getRewardPayInfoData.getPrefixes());
        tvAccountBalance.setText(getRewardPayInfoData.getUser_money());
        tvCustomMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                rgOne.clearCheck();
                rgTwo.clearCheck();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected RewardPresenter createPresenter() {
        return new RewardPresenter();
    }

    @Override
    public String getPayPwd() {
        return balancePayPwd;
    }

    /**
     * Resolves the amount as a string, with the preset buttons taking priority over the custom
     * field. For example, with tvMoney20 checked it returns "20" whatever was typed. With no
     * preset checked and " 15 " typed it returns "15". With nothing chosen it returns null.
     */
    @Override
    public String getPrice() {
        if (tvMoney5.isChecked()) {
            return "5";
        } else if (tvMoney10.isChecked()) {
            return "10";
        } else if (tvMoney20.isChecked()) {
            return "20";
        } else if (tvMoney30.isChecked()) {
            return "30";
        } else if (tvMoney50.isChecked()) {
            return "50";
        } else if (tvMoney100.isChecked()) {
            return "100";
        } else if (!TextUtils.isEmpty(tvCustomMoney.getText().toString().trim())) {
            return tvCustomMoney.getText().toString().trim();
        } else {
            return null;
        }
    }

    @Override
    public String gettype() {
        return type;
    }
    @Override
    public String getpublic_id() {
        return public_id;
    }
    /**
     * Request code 0 ties the password screen's reply to the first case in onActivityResult; the
     * amount is sent so it can be shown there.
     */
    private void startPayPwdActivity() {
        Intent intent = new Intent(this, InputPayPwdActivity.class);
        intent.putExtra("data", getPrice());
        startActivityForResult(intent, 0);
    }

    /**
     * The success screen receives the outcome, target id and type. This activity closes only on
     * success, so after a failure the user returns here to try again.
     */
    private void startPayResultActivity(boolean isOk) {
        Intent intent = new Intent(this, RewardSuccessActivity.class);
        intent.putExtra("isOk", isOk);
        intent.putExtra("data", rewardId);
        intent.putExtra("type", type);
        startActivity(intent);
        if (isOk) {
            finish();
        }
    }

    /**
     * On a failed balance payment the server message is shown. If it is exactly the text saying no
     * payment password is set, a dialog offers to open PayMentActivity to set one.
     */
    @Override
    public void onBanlancePayResult(boolean isOk, String msg) {
        if (isOk) {

            startPayResultActivity(true);


        } else {
            ToastUtil.myToast(msg);
            if (TextUtils.equals(msg, "没有设置支付密码")) {
                new AlertDialog(this).builder().setGone().setTitle("提示").setMsg("您是否设置支付密码")
                        .setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(RewardActivity.this, PayMentActivity.class));
                    }
                }).show();
            }
        }
    }

    /**
     * On success, msg holds the Alipay order string. PayTask.payV2 blocks while the Alipay UI
     * runs, so it runs on a new thread, and its result map is posted to mHandler to be handled on
     * the main thread.
     */
    @Override
    public void onAlipayResult(boolean isOk, String msg) {
        if (isOk) {
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(RewardActivity.this);
                    // This msg is the order-string parameter; the Message declared below shadows
                    // it only from that point on.
                    Map<String, String> result = alipay.payV2(msg, true);
                    LogUtil.error("支付宝订单", result.toString());
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            ToastUtil.myToast(msg);
        }
    }

    /**
     * Copies the server's prepay fields one-for-one into a PayReq, registers the app id with the
     * WeChat API and sends the request; this method does not wait for the payment outcome.
     */
    @Override
    public void onWechatSuccessResult(WechatPayInfoData wechatPayInfo) {
        PayReq req = new PayReq();
        //appid
        req.appId = wechatPayInfo.getAppid();
        //商户号
        req.partnerId = wechatPayInfo.getPartnerid();
        //预支付id
        req.prepayId = wechatPayInfo.getPrepayid();
        //参数
        req.packageValue = wechatPayInfo.getPay_package();
        //随机字符串
        req.nonceStr = wechatPayInfo.getNoncestr();
        //时间戳
        req.timeStamp = wechatPayInfo.getTimestamp();
        //签名
        req.sign = wechatPayInfo.getSign();

        // 将该app注册到微信
        wxApi.registerApp(WX_APP_ID);

        wxApi.sendReq(req);
    }

    @Override
    public void onWechatFailureResult(String errorMsg) {
        ToastUtil.myToast(errorMsg);
    }

    @Override
    public void onRequestSuccess(GetRewardPayInfoData getRewardPayInfoData) {
        initView(getRewardPayInfoData);
    }

    /**
     * The reward button stays disabled after a failed details load; only the password screen's
     * cancel result in onActivityResult enables it again.
     */
    @Override
    public void onRequestFailure(String errorMsg) {
        ToastUtil.myToast(errorMsg);
        btnReward.setEnabled(false);
    }
    @Override
    public void onCancelOrdersResult(boolean b, String s) {}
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

    /**
     * Created on the main thread with no looper argument, so it is bound to the main looper and
     * its callbacks may touch views and start activities.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Status "9000" counts as success and "6001" as a user cancel that only shows a toast.
            // Any other status is reported through alipayFailed.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.myToast("支付成功");
                        alipaySuccess();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.myToast("取消支付");
                        } else {
                            alipayFailed();
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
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
     * A click on a preset amount clears the other radio group and empties the custom field. Each
     * payment-method row or check box selects that method alone, and the reward button starts
     * payment.
     */
    @OnClick({R.id.tb_IvReturn, R.id.btn_weixin, R.id.btn_yue,R.id.cb_account_balance, R.id.cb_wechatpay, R.id.btn_zhifubao,
            R.id.cb_alipay, R.id.tv_money_5, R.id.tv_money_10, R.id.tv_money_20, R.id.tv_money_30, R.id.tv_money_50,
            R.id.tv_money_100, R.id.btn_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_money_5:
                if (tvMoney5.isChecked()) {
                    // The presets are split across rgOne (5, 10, 20) and rgTwo (30, 50, 100), so
                    // the group not holding the clicked button is cleared by hand.
                    rgTwo.clearCheck();
                    tvCustomMoney.setText("");
                    // Emptying the custom field fires the watcher added in initView, which clears
                    // both groups, including this button; re-checking it here restores the
                    // selection.
                    tvMoney5.setChecked(true);
                }
                break;
            case R.id.tv_money_10:
                if (tvMoney10.isChecked()) {
                    rgTwo.clearCheck();
                    tvCustomMoney.setText("");
                    tvMoney10.setChecked(true);
                }
                break;
            case R.id.tv_money_20:
                if (tvMoney20.isChecked()) {
                    rgTwo.clearCheck();
                    tvCustomMoney.setText("");
                    tvMoney20.setChecked(true);
                }
                break;
            case R.id.tv_money_30:
                if (tvMoney30.isChecked()) {
                    rgOne.clearCheck();
                    tvCustomMoney.setText("");
                    tvMoney30.setChecked(true);
                }
                break;
            case R.id.tv_money_50:
                if (tvMoney50.isChecked()) {
                    rgOne.clearCheck();
                    tvCustomMoney.setText("");
                    tvMoney50.setChecked(true);
                }
                break;
            case R.id.tv_money_100:
                if (tvMoney100.isChecked()) {
                    rgOne.clearCheck();
                    tvCustomMoney.setText("");
                    tvMoney100.setChecked(true);
                }
                break;
            case R.id.cb_account_balance:
            case R.id.btn_yue:
                isUseAlipay = false;
                isUseBalance = true;
                isUseWechat = false;
                cbAlipay.setChecked(isUseAlipay);
                cbAccountBalance.setChecked(isUseBalance);
                cbWechatpay.setChecked(isUseWechat);
                break;
            case R.id.btn_zhifubao:
            case R.id.cb_alipay:
                isUseAlipay = true;
                isUseBalance = false;
                isUseWechat = false;
                cbAlipay.setChecked(isUseAlipay);
                cbAccountBalance.setChecked(isUseBalance);
                cbWechatpay.setChecked(isUseWechat);
                break;
            case R.id.btn_weixin:
            case R.id.cb_wechatpay:
                isUseAlipay = false;
                isUseBalance = false;
                isUseWechat = true;
                cbAlipay.setChecked(isUseAlipay);
                cbAccountBalance.setChecked(isUseBalance);
                cbWechatpay.setChecked(isUseWechat);
                break;
            case R.id.btn_reward:
                // Ignores repeated taps judged by MyUtils.isFastClick, so one tap starts only one
                // order or password screen.
                if (MyUtils.isFastClick()) {
                    return;
                }
                // Stops before any request when no preset is checked and the trimmed custom text
                // is empty.
                if (!tvMoney5.isChecked() && !tvMoney10.isChecked() && !tvMoney20.isChecked() && !tvMoney30.isChecked() && !tvMoney50.isChecked() && !tvMoney100.isChecked() && TextUtils.isEmpty(tvCustomMoney.getText().toString().trim())) {
                    ToastUtil.myToast("请选择或输入打赏金额");
                    return;
                }
                if (isUseAlipay) {
                    getPresenter().OnGetRewardAliPay(rewardId);
                } else if (isUseWechat) {
                    getPresenter().OnGetRewardWXPay(rewardId);
                } else if (isUseBalance) {
                    try {
                        // Compares the displayed balance with the amount as doubles. For example,
                        // a balance of "12.5" with a 10 preset continues to the password screen,
                        // while a 20 preset shows the insufficient-balance toast. Unparseable text
                        // in either value, such as a custom amount "abc", lands in the catch block
                        // below.
                        if (Double.parseDouble(tvAccountBalance.getText().toString().trim()) >= Double.parseDouble(getPrice())) {
                            startPayPwdActivity();
                        } else {
                            ToastUtil.myToast("可用余额不足,请更换其他支付方式!");
                        }
                    } catch (NumberFormatException e) {
                        ToastUtil.myToast("请选择或输入打赏金额");
                    }
                }
                break;
            default:
                break;
        }
    }

    private void initWxPay() {
        // Creates the WeChat API handle that onWechatSuccessResult later uses to register the app
        // and send the payment request.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        WXPayEntryActivity wxPayEntryActivity = new WXPayEntryActivity();
        wxPayEntryActivity.setWxPayListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply without an Intent is ignored, so neither the cancel nor the password case runs.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:
                switch (resultCode) {
                    // Result code 0 from the password screen re-enables the reward button.
                    case 0:
                        btnReward.setEnabled(true);
                        break;
                    // Result code 1 carries the entered password in "info"; it is stored before
                    // OnGetRewardPay so getPayPwd returns it for this payment.
                    case 1:
                        balancePayPwd = data.getStringExtra("info");
                        getPresenter().OnGetRewardPay(rewardId);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops any payment or auth results still queued, so none are handled after the
            // activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
        ToastUtil.cancleMyToast();
    }

}
