/*
 * Shows a form where the user scores a case on a 0–5 rating bar, can mark the comment anonymous,
 * and writes text. The form is submitted through CommentPresenter with the case id from the
 * "position" intent extra. onCreate binds the views before initView attaches the rating listener.
 * getLevel, getType and getContent expose the score, the anonymity flag and the text through
 * ICommentView, and each one reads the widgets at the moment it is called. A successful result
 * closes the screen with result code 200; a failure toasts the message and keeps the form open.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.os.Bundle;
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

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.presenter.resume.CommentPresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.resume.ICommentView;

public class CommentActivity extends ABaseActivity<ICommentView, CommentPresenter> implements ICommentView {


    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ratingbar)
    XLHRatingBar ratingbar;
    @BindView(R.id.tv_rating)
    TextView tvRating;
    @BindView(R.id.cb_anonymous)
    CheckBox cbAnonymous;
    @BindView(R.id.btn_Submission)
    Button btnSubmission;
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Holds the last value returned by getType and is written nowhere else.
     */
    String type;
    String caseid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // This is null when the caller passed no "position" extra, and it goes to the presenter
        // unchanged on submit.
        caseid = getIntent().getStringExtra("position");
        tbTvBarTitle.setText("案例评论");
        ratingbar.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int countSelected) {
                // Each score from 0 to 5 has its own caption; any other count leaves the previous
                // caption shown.
                switch (countSelected){
                    case 0:
                        tvRating.setText("0分   呵呵，自己体会！");
                        break;
                    case 1:
                        tvRating.setText("1分   有待提高！");
                        break;
                    case 2:
                        tvRating.setText("2分   还差点！");
                        break;
                    case 3:
                        tvRating.setText("3分   一般般！");
                        break;
                    case 4:
                        tvRating.setText("4分   还不错！");
                        break;
                    case 5:
                        tvRating.setText("5分   十分精彩！");
                        break;
                }
            }
        });
    }


    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter();
    }

    @Override
    public void onRequestSuccess(String message) {

    }

    @Override
    public void onRequestFailure(String message) {

    }

    @Override
    public void onCommentResult(boolean json, String message) {
        if (json) {
            // Result code 200 reports a posted comment to the launching activity before this
            // screen closes.
            setResult(200);
            finish();
        } else {
            ToastUtil.myToast(message);
        }
    }

    @Override
    public String getLevel() {
        // This is the number of selected stars as text, so three stars gives "3".
        return String.valueOf(ratingbar.getCountSelected());
    }

    @Override
    public String getType() {
        // An anonymous comment is sent as "1" and a named one as "0".
        if (cbAnonymous.isChecked()) {
            type = "1";
        } else {
            type = "0";
        }
        return type;
    }

    @Override
    public String getContent() {
        return etContent.getText().toString().trim();
    }

    @OnClick({R.id.tb_IvReturn, R.id.btn_Submission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.btn_Submission:
                // The text is trimmed before counting, so "  abc  " counts as 3 characters; fewer
                // than 10 shows a toast and sends nothing.
                if (etContent.getText().toString().trim().length() < 10) {
                    ToastUtil.myToast("请写下十字以上的评语");
                } else {
                    getPresenter().OnGetComment(caseid);
                }
                break;
        }
    }
}
