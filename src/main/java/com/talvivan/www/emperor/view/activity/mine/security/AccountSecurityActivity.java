/*
 * Shows the account-security screen: each time it resumes it asks the presenter for the user's
 * center info, and onRequestSuccess caches the reply as mdata and fills the status texts. Row
 * clicks go through onViewClicked, which does nothing until mdata has arrived, then opens the
 * matching edit screen or starts a QQ or WeChat bind or unbind. Binding runs through the
 * UMShareAPI authorisation listeners, which pass the returned account details to the presenter;
 * unbinding first asks for confirmation in a dialog. The presenter answers through getQQResult and
 * getWeixinResult, which drop the stored authorisation, re-enable the row and, on success, reload
 * the info.
 */
package com.talvivan.www.emperor.view.activity.mine.security;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.login.QQInfoData;
import com.talvivan.www.emperor.model.login.WxInfoData;
import com.talvivan.www.emperor.model.mine.MineUserInfoData;
import com.talvivan.www.emperor.presenter.mine.security.AccountSecurityPresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.mine.security.IAccountSecurityView;
import com.talvivan.www.emperor.widget.AlertDialog;

import java.util.Map;

/**
 * 个人 -- 账户安全
 */
public class AccountSecurityActivity extends ABaseActivity<IAccountSecurityView, AccountSecurityPresenter> implements IAccountSecurityView {
    /**
     * Filled in by ButterKnife.bind in onCreate; each rl_ row is a click target whose status is
     * shown in the matching tv_ text.
     */
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.rl_authentication)
    RelativeLayout rlAuthentication;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.rl_payment)
    RelativeLayout rlPayment;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.rl_qq)
    RelativeLayout rlQq;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    /**
     * Latest user info from the presenter; null until the first onRequestSuccess, and every click
     * branch except Return checks it, so taps before loading do nothing.
     */
    private MineUserInfoData mdata;
    /**
     * Last account details built by authListener and handed to the presenter for binding.
     */
    private WxInfoData wxInfoData;
    private QQInfoData qqInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to follow setContentView so the annotated views exist; setting the
        // title before binding would hit a null field.
        setContentView(R.layout.activity_account_security);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("账户安全");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate refreshes the statuses after coming back from
        // any of the edit screens started below.
        getPresenter().onGetCenterInfo();
    }

    @Override
    protected AccountSecurityPresenter createPresenter() {
        return new AccountSecurityPresenter();
    }

    @OnClick({R.id.tb_IvReturn, R.id.rl_authentication, R.id.rl_phone, R.id.rl_login, R.id.rl_payment, R.id.rl_qq, R.id.rl_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                AccountSecurityActivity.this.finish();
                break;
            case R.id.rl_authentication:
                if (mdata != null) {
                    // Only the two status strings '未认证' (not authenticated) and '认证失败'
                    // (authentication failed) open anything; any other status makes the tap do
                    // nothing.
                    if (TextUtils.equals("未认证", mdata.getAuthent_status()) | TextUtils.equals("认证失败", mdata.getAuthent_status())) {
                        Intent intent = new Intent(AccountSecurityActivity.this, AuthenticationActivity.class);
                        // An authent value of 0 opens the two-tab AuthenticationActivity; any
                        // other value opens ReAuthenticationActivity with that value and the auth
                        // type as string extras, e.g. authent 5 and type 2 become "5" and "2".
                        if (mdata.getAuthent() == 0) {
                            startActivity(intent);
                        } else {
                            Intent intent1 = new Intent(AccountSecurityActivity.this, ReAuthenticationActivity.class);
                            intent1.putExtra("data", mdata.getAuthent() + "");
                            intent1.putExtra("type", mdata.getAuthent_type() + "");
                            startActivity(intent1);
                        }
                    }
                }
                break;
            case R.id.rl_phone:
                if (mdata != null) {
                    // A null or empty mobile opens ChangePhoneActivity with no extra; otherwise
                    // the current number goes along as the "data" extra.
                    if (TextUtils.isEmpty(mdata.getUserinfo().getMobile())) {
                        startActivity(new Intent(AccountSecurityActivity.this, ChangePhoneActivity.class));
                    } else {
                        Intent intent = new Intent(AccountSecurityActivity.this, ChangePhoneActivity.class);
                        intent.putExtra("data", mdata.getUserinfo().getMobile());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_login:
                if (mdata != null) {
                    Intent intent = new Intent(AccountSecurityActivity.this, ChangePWDActivity.class);
                    // The mobile number is sent under the key "position" here and for the payment
                    // row, not "data" as for the phone row.
                    intent.putExtra("position", mdata.getUserinfo().getMobile());
                    startActivity(intent);
                }
                break;
            case R.id.rl_payment:
                if (mdata != null) {
                    Intent intent = new Intent(AccountSecurityActivity.this, PayMentActivity.class);
                    intent.putExtra("position", mdata.getUserinfo().getMobile());
                    startActivity(intent);
                }
                break;
            case R.id.rl_qq:
                if (mdata != null) {
                    // The QQ id is compared as the string "0" while the WeChat id below is an int
                    // compared with 0; the zero value means unbound, so the tap starts
                    // authorisation, otherwise it asks to unbind.
                    if (TextUtils.equals("0", mdata.getBind_qq_id())) {
                        UMShareAPI.get(AccountSecurityActivity.this).getPlatformInfo(AccountSecurityActivity.this, SHARE_MEDIA.QQ, qqthListener);
                    } else {
                        UnQQ();
                    }
                }
                break;
            case R.id.rl_wechat:
                if (mdata != null) {
                    if (mdata.getBind_weixin_id() == 0) {
                        UMShareAPI.get(AccountSecurityActivity.this).getPlatformInfo(AccountSecurityActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    } else {
                        //解绑微信
                        UnWeixin();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the dialog's positive button disables the QQ row and asks the presenter to unbind;
     * getQQResult re-enables it, and Cancel passes a null listener so the row stays enabled.
     */
    public void UnQQ(){
        //解绑
        new AlertDialog(AccountSecurityActivity.this).builder().setGone().setTitle("提示").setMsg("您是否要解绑QQ").
                setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlQq.setEnabled(false);
                getPresenter().onGetUnQQ();
            }
        }).show();
    }

    /**
     * Same flow as UnQQ for WeChat; the row stays disabled until getWeixinResult runs.
     */
    public void UnWeixin(){
        //解绑
        new AlertDialog(AccountSecurityActivity.this).builder().setGone().setTitle("提示").setMsg("您是否要解绑微信").
                setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlWechat.setEnabled(false);
                getPresenter().onGetUnWeixin();
            }
        }).show();
    }

    @Override
    public void onRequestSuccess(MineUserInfoData data) {
        // Cached before the texts are set so the click handler can act on it.
        mdata = data;
        tvAuthentication.setText(data.getAuthent_status());
        tvPhone.setText(data.getUserinfo().getMobile());
        // Only 0 and 1 are mapped; any other value leaves the previous text in place, and the same
        // holds for the payment password below.
        if (data.getSetpassword() == 0) {
           tvLogin.setText("未设置");
       }else if(data.getSetpassword() == 1){
           tvLogin.setText("已设置");
       }
        if (data.getSetpaypwd()==0) {
           tvPayment.setText("未设置");
       }else if(data.getSetpaypwd() ==1){
           tvPayment.setText("已设置");
       }
        // Any non-zero WeChat id, and any QQ id other than the string "0", shows as set.
        if (data.getBind_weixin_id() == 0) {//未绑定
            tvWechat.setText("未设置");
        } else {
            tvWechat.setText("已设置");
        }
        if (TextUtils.equals("0",data.getBind_qq_id())) {//未绑定
            tvQq.setText("未设置");
        } else {
            tvQq.setText("已设置");
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // Failures only toast; mdata keeps its previous value, so clicks act on the last
        // successful load, or stay inert if there was none.
        ToastUtil.myToast(msg);
    }


    @Override
    public void getWeixinResult(boolean flag, String msg) {
        // The stored WeChat authorisation is deleted on both outcomes so the next bind tap
        // authorises afresh; the row is re-enabled either way, and only success reloads the center
        // info to refresh the labels.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
        if (flag) {
            ToastUtil.myToast(msg);
            getPresenter().onGetCenterInfo();
            rlWechat.setEnabled(true);
        } else {
            ToastUtil.myToast(msg);
            rlWechat.setEnabled(true);
        }
    }

    @Override
    public void getQQResult(boolean flag, String msg) {
        // Mirrors getWeixinResult for QQ, using qqthListener when deleting the authorisation.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, qqthListener);
        if (flag) {
            getPresenter().onGetCenterInfo();
            ToastUtil.myToast(msg);
            rlQq.setEnabled(true);
        } else {
            ToastUtil.myToast(msg);
            rlQq.setEnabled(true);
        }
    }

    /**
     * Receives the WeChat authorisation started from the wechat row: on completion it reads uid,
     * access_token, name, iconurl and unionid from the result map, disables the row and asks the
     * presenter to bind. A null map is ignored, and errors or cancel only toast, leaving the row
     * enabled.
     */
    UMAuthListener authListener = new UMAuthListener() {
        //授权开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        //授权成功的回调
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                String openid = data.get("uid");
                String token = data.get("access_token");
                String screen_name = data.get("name");
                String profile_image_url = data.get("iconurl");
                String unionid = data.get("unionid");
                wxInfoData = new WxInfoData(openid, token, screen_name, profile_image_url, unionid);
                rlWechat.setEnabled(false);
                getPresenter().onGetBindWeixin(wxInfoData);
            }
        }

        //授权失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.myToast("登录失败！");
        }

        //授权取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.myToast("取消登录！");
        }
    };

    /**
     * QQ counterpart of authListener; it builds QQInfoData without a unionid, and onStart only
     * logs.
     */
    UMAuthListener qqthListener = new UMAuthListener() {
        //授权开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("yp>>>", "授权开始的回调");
        }

        //授权成功的回调
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            if (data != null) {
                String openid = data.get("uid");
                String token = data.get("access_token");
                String screen_name = data.get("name");
                String profile_image_url = data.get("iconurl");
                qqInfoData = new QQInfoData(openid, token, screen_name, profile_image_url);
                rlQq.setEnabled(false);
                getPresenter().onGetBindQQ(qqInfoData);
            }
        }

        //授权失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.myToast("登录失败！");
        }

        //授权取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.myToast("取消授权！");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to UMShareAPI so it can finish the platform
        // authorisation started in onViewClicked, whose outcome reaches authListener or
        // qqthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
