/*
 * Collects a comment's text and an anonymity choice and submits them through RInfoCommentPresenter
 * for the item id taken from the intent. On success it returns RESULT_OK and closes. The submit
 * button is disabled from the tap until a callback arrives: success finishes the screen, and
 * failure re-enables the button.
 */
package com.talvivan.www.emperor.view.activity.realinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.presenter.rinfo.RInfoCommentPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoCommentView;

/**
 * 写资讯评论，可匿名。Extra: id = 资讯 id；发表成功后带结果返回，RInfoDataActivity 随之刷新。
 */
public class RInfoCommentActivity extends ABaseActivity<IRInfoCommentView, RInfoCommentPresenter> implements IRInfoCommentView {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cb_anony)
    CheckBox cbAnony;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Null if the intent has no id extra, and passed to the presenter as it is.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r_info_comment);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("写评论");
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected RInfoCommentPresenter createPresenter() {
        return new RInfoCommentPresenter();
    }

    @Override
    public String getcontent() {
        // Trimmed, so input of only spaces counts as empty in the submit check.
        return etContent.getText().toString().trim();
    }

    @Override
    public String getisanony() {
        // A checked box maps to "1" and an unchecked one to "0".
        return cbAnony.isChecked() ? "1" : "0";
    }

    @Override
    public void onRequestSuccess(String msg) {
        ToastUtil.myToast(msg);
        // The empty Intent carries no data; only the RESULT_OK code reaches the caller.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onRequestFailure(String msg) {
        btnSubmit.setEnabled(true);
        ToastUtil.myToast(msg);
    }

    @OnClick({R.id.tb_IvReturn, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.btn_submit:
                // Rapid repeat taps return early, before any validation.
                if (MyUtils.isFastClick()) return;
                if (TextUtils.isEmpty(getcontent())) {
                    ToastUtil.myToast("请输入评论内容");
                    return;
                }
                closeKey();
                // Blocks a second submission while the first is still in flight.
                btnSubmit.setEnabled(false);
                getPresenter().getAnswerInfo(id);
                break;
        }
    }
}
