/*
 * Requests one landing page from the presenter as soon as the screen is created. The page's title
 * goes into the toolbar and its HTML body is rendered in the web view; a failure only shows a
 * toast. The return icon closes the screen.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.main.GetHomelandPageData;
import com.talvivan.www.emperor.presenter.resume.BannerInfoPresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;

/**
 * 首页广告落地页: loads the page for the "id" extra (the last segment of the ad link) and shows
 * its title and its HTML content.
 */
public class BannerInfoActivity extends ABaseActivity<IView, BannerInfoPresenter> implements IView<GetHomelandPageData.InfoBean> {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_info);
        // Must follow setContentView, because the views are looked up in that layout.
        ButterKnife.bind(this);
        // A missing id extra passes null to the presenter.
        getPresenter().GetLandPage(getIntent().getStringExtra("id"));
    }

    @Override
    protected BannerInfoPresenter createPresenter() {
        return new BannerInfoPresenter();
    }

    @Override
    public void onRequestSuccess(GetHomelandPageData.InfoBean data) {
        tbTvBarTitle.setText(data.getTitle());
        // With a null base URL the HTML is loaded against about:blank, so relative links and image
        // paths in the content have no site to resolve against.
        webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
    }

    @Override
    public void onRequestFailure(String msg) {
        // The title and the web view stay empty after a failure.
        ToastUtil.myToast(msg);
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked(View view) {
        // Only the return icon is routed here, so no id check is needed.
        finish();
    }
}
