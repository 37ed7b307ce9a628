/*
 * Switches between a guest panel and a user panel each time the fragment becomes visible,
 * depending on whether a login record exists. For a logged-in user it asks MinePresenter for the
 * centre info. The answer returns through onRequestSuccess, which fills the avatar, name, phone,
 * balance and verification status and caches the data in mineInfo. A second presenter,
 * SettingPresenter, handles only logout and reports to the anonymous settingView, which clears the
 * login, redraws the panels and tells MainActivity. Every button goes through onViewClicked, and
 * most of them open another screen.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ALazyLoadFragment;
import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.model.mine.MineUserInfoData;
import com.talvivan.www.emperor.presenter.main.MinePresenter;
import com.talvivan.www.emperor.presenter.mine.setting.SettingPresenter;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.headhunting.HeadHuntingHomeActivity;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.view.activity.iview.mine.setting.ISettingView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.mine.CompanyInformationActivity;
import com.talvivan.www.emperor.view.activity.mine.SystemMessagesActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyBrowseActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyCollectActivity;
import com.talvivan.www.emperor.view.activity.mine.comment.MyCommentActivity;
import com.talvivan.www.emperor.view.activity.mine.fans.MyFansActivity;
import com.talvivan.www.emperor.view.activity.mine.fans.MyFocusActivity;
import com.talvivan.www.emperor.view.activity.mine.financialcenter.FinancialCenterActivity;
import com.talvivan.www.emperor.view.activity.mine.wallet.WalletPopWindow;
import com.talvivan.www.emperor.view.activity.mine.privateletter.ChatListActivity;
import com.talvivan.www.emperor.view.activity.mine.security.AccountSecurityActivity;
import com.talvivan.www.emperor.view.activity.notices.MyCaseActivity;
import com.talvivan.www.emperor.view.activity.notices.MyQAActivity;
import com.talvivan.www.emperor.view.activity.notices.MyRInfoActivity;
import com.talvivan.www.emperor.view.activity.notices.MyRecruitmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 我的：个人中心信息及各功能入口；未登录时只提供登录
 */
public class MineFragment extends ALazyLoadFragment<IView, MinePresenter> implements IView<MineUserInfoData> {
    @BindView(R.id.ll_guest)
    LinearLayout llGuest;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_authent)
    TextView tvAuthent;

    /**
     * The last centre info received; it is reset to null when the guest panel is shown. The chat
     * button reads it for the head picture.
     */
    private MineUserInfoData mineInfo;
    /**
     * Used only for logout; it is attached in onCreate and detached in onDestroy, so it lives
     * longer than the view.
     */
    private SettingPresenter settingPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingPresenter = new SettingPresenter();
        // settingView is a field initializer, so it already exists when onCreate runs, even though
        // it is declared further down.
        settingPresenter.attachView(settingView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Reloads on every switch to visible, so a login made on another screen shows up when the
        // user returns to this tab; becoming hidden does nothing.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // A null login record counts as logged out; no request is sent and only the login entry is
        // usable.
        if (getUserInfo() == null) {
            // Cleared so the chat button cannot pass on a head picture left from an earlier
            // session.
            mineInfo = null;
            llGuest.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
        } else {
            llGuest.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
            // The answer arrives later at onRequestSuccess or onRequestFailure.
            getPresenter().onGetCenterInfo(getContext());
        }
    }

    /**
     * 个人中心信息
     */
    @Override
    public void onRequestSuccess(MineUserInfoData data) {
        mineInfo = data;
        // mineInfo is stored before this check. If data exists but has no userinfo, the cache is
        // updated and the views stay unchanged. The tvName check skips drawing once the binding
        // has nulled the views.
        if (data == null || data.getUserinfo() == null || tvName == null) {
            return;
        }
        MineUserInfoData.UserinfoBean user = data.getUserinfo();
        GlideUtil.loadImage(user.getHead_pic(), R.mipmap.img_mine_head, ivHead);
        tvName.setText(user.getNickname());
        tvPhone.setText(user.getMobile());
        // The balance gets a 余额： prefix; the verification status is shown exactly as the server
        // returns it.
        tvMoney.setText("余额：" + user.getUser_money());
        tvAuthent.setText("认证状态：" + data.getAuthent_status());
    }

    @Override
    public void onRequestFailure(String msg) {
        // A failure only shows a toast; the panels keep what they showed before.
        ToastUtil.myToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, so the logout callback is not delivered after the
        // fragment is destroyed.
        settingPresenter.detachView();
    }

    /**
     * 退出登录的结果
     */
    private final ISettingView settingView = new ISettingView() {
        // Receives SettingPresenter's answers for this fragment; its login-related methods
        // delegate to the fragment, so both presenters see the same login state.
        @Override
        public void onLogout(boolean b, String msg) {
            ToastUtil.myToast(msg);
            // On a successful logout the stored login is cleared before the panels are redrawn, so
            // initData takes the guest branch. A failed logout only shows the message.
            if (b) {
                LoginUtil.getinit().clearUserInfo();
                // llUser is null once the views are unbound, and then neither the panels nor
                // MainActivity are updated. The host must be a MainActivity, because getActivity
                // is cast to it.
                if (llUser != null) {
                    initData();
                    ((MainActivity) getActivity()).onLogout();
                }
            }
        }

        // Plain string results are ignored; the logout outcome comes through onLogout.
        @Override
        public void onRequestSuccess(String entity) {
        }

        @Override
        public void onRequestFailure(String msg) {
            ToastUtil.myToast(msg);
        }

        @Override
        public RegisterInfoData getUserInfo() {
            return MineFragment.this.getUserInfo();
        }

        @Override
        public void onLoginFailure(String msg) {
            MineFragment.this.onLoginFailure(msg);
        }
    };

    /**
     * Each listed id is wired to this method by the generated binding, and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.tv_login, R.id.tv_money, R.id.tv_security, R.id.tv_company, R.id.tv_my_case, R.id.tv_my_recruitment,
            R.id.tv_my_qa, R.id.tv_my_rinfo, R.id.tv_fans, R.id.tv_focus, R.id.tv_collect, R.id.tv_browse,
            R.id.tv_comment, R.id.tv_financial, R.id.tv_messages, R.id.tv_chat, R.id.tv_headhunting, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.tv_money:
                // The balance offers the wallet's recharge and withdrawal records.
                new WalletPopWindow(getActivity()).showAtBottom(view);
                break;
            case R.id.tv_security:
                startActivity(new Intent(getActivity(), AccountSecurityActivity.class));
                break;
            case R.id.tv_company:
                startActivity(new Intent(getActivity(), CompanyInformationActivity.class));
                break;
            case R.id.tv_my_case:
                startActivity(new Intent(getActivity(), MyCaseActivity.class));
                break;
            case R.id.tv_my_recruitment:
                startActivity(new Intent(getActivity(), MyRecruitmentActivity.class));
                break;
            case R.id.tv_my_qa:
                startActivity(new Intent(getActivity(), MyQAActivity.class));
                break;
            case R.id.tv_my_rinfo:
                startActivity(new Intent(getActivity(), MyRInfoActivity.class));
                break;
            case R.id.tv_fans:
                startActivity(new Intent(getActivity(), MyFansActivity.class));
                break;
            case R.id.tv_focus:
                startActivity(new Intent(getActivity(), MyFocusActivity.class));
                break;
            case R.id.tv_collect:
                startActivity(new Intent(getActivity(), MyCollectActivity.class));
                break;
            case R.id.tv_browse:
                startActivity(new Intent(getActivity(), MyBrowseActivity.class));
                break;
            case R.id.tv_comment:
                startActivity(new Intent(getActivity(), MyCommentActivity.class));
                break;
            case R.id.tv_financial:
                startActivity(new Intent(getActivity(), FinancialCenterActivity.class));
                break;
            case R.id.tv_messages:
                startActivity(new Intent(getActivity(), SystemMessagesActivity.class));
                break;
            case R.id.tv_chat:
                // The head picture is added as "headpor" only when centre info has been loaded;
                // otherwise ChatListActivity starts without that extra.
                Intent chat = new Intent(getActivity(), ChatListActivity.class);
                if (mineInfo != null && mineInfo.getUserinfo() != null) {
                    chat.putExtra("headpor", mineInfo.getUserinfo().getHead_pic());
                }
                startActivity(chat);
                break;
            case R.id.tv_headhunting:
                startActivity(new Intent(getActivity(), HeadHuntingHomeActivity.class));
                break;
            case R.id.tv_logout:
                // The outcome comes back through settingView.onLogout, not through this method.
                settingPresenter.onLogout();
                break;
        }
    }
}
