/*
 * Runs a headhunting request form in add or edit mode. onCreate asks the presenter for the job
 * types and, when an id came in, for the saved request; the replies fill the drop-down and the
 * fields. Submitting disables the button and asks the presenter to add or to edit, with the form
 * exposed through getcontent, gettow and getweixin. Every reply path re-enables the button. towId
 * is shared state: it is set by the drop-down or by a loaded request, and returned by gettow.
 */
package com.talvivan.www.emperor.view.activity.headhunting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.headhunting.GetHeadHuntingInfoData;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.presenter.headhunting.AddHeadHuntingPresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.headhunting.IAddHeadHuntingView;
import com.talvivan.www.emperor.widget.PopWindowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 猎头需求: makes a headhunting request (content, job type, WeChat id), or, with "data" = a
 * request id, loads and edits that request and answers RESULT_OK once it is saved. "我的猎头" in
 * the title bar opens the list of my requests.
 */
public class AddHeadHuntingActivity extends ABaseActivity<IAddHeadHuntingView, AddHeadHuntingPresenter> implements IAddHeadHuntingView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.pwtv_tow)
    PopWindowTextView pwtvTow;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Request id from the intent; empty or null means a new request, otherwise the form edits that
     * one.
     */
    private String id;
    /**
     * Id of the chosen job type; "" until one is picked or loaded.
     */
    private String towId = "";
    /**
     * Job types in the order their names were given to the drop-down, so a clicked position
     * indexes this list.
     */
    private List<Bean> towList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_head_hunting);
        ButterKnife.bind(this);
        tvTvBartext.setText("我的猎头");
        id = getIntent().getStringExtra("data");
        // Job types are loaded in both modes; the saved request is asked for separately below.
        getPresenter().OnGetAllusionData();
        if (TextUtils.isEmpty(id)) {
            tbTvBarTitle.setText("发布猎头需求");
        } else {
            tbTvBarTitle.setText("修改猎头需求");
            getPresenter().OngetHeadHuntingInfo(id);
        }
        pwtvTow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Keeps the id rather than the shown name. The position matches towList because
                // onSendSuccessAllusion wrote the names in that list's order.
                towId = towList.get(position).getId();
            }
        });
    }

    @Override
    protected AddHeadHuntingPresenter createPresenter() {
        return new AddHeadHuntingPresenter();
    }

    @Override
    public String getweixin() {
        // Trimmed, so whitespace-only input comes back as "".
        return etWeixin.getText().toString().trim();
    }

    @Override
    public String getcontent() {
        return etContent.getText().toString().trim();
    }

    @Override
    public String gettow() {
        return towId;
    }

    @Override
    public void onSuccessInfo(GetHeadHuntingInfoData data) {
        etContent.setText(data.getContent());
        // Takes the id and name straight from the loaded request, so filling the edit form does
        // not need towList.
        towId = data.getTow();
        pwtvTow.setText(data.getTow_name());
        etWeixin.setText(data.getWeixin());
    }

    @Override
    public void onFailureInfo(String message) {
        ToastUtil.myToast(message);
    }

    /** The request is made: on to the list of my requests. */
    @Override
    public void onRequestSuccess(String msg) {
        ToastUtil.myToast(msg);
        // Re-enabled on every reply path, because submit turned it off.
        btnSubmit.setEnabled(true);
        startActivity(new Intent(this, HeadHuntingHomeActivity.class));
        finish();
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void onResultEditINfo(boolean isEdit, String message) {
        ToastUtil.myToast(message);
        btnSubmit.setEnabled(true);
        // On a failed edit the screen stays open with the form as typed, so the user can submit
        // again.
        if (isEdit) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /** Job types for the drop-down, from the hire conditions. */
    @Override
    public void onSendSuccessAllusion(GetRetrievalBean bean) {
        // Without job types the drop-down is left as it was, and towList keeps its previous
        // content.
        if (bean.getInfo() == null || bean.getInfo().getTow() == null) {
            return;
        }
        towList = bean.getInfo().getTow();
        StringBuilder menus = new StringBuilder();
        for (Bean tow : towList) {
            // Every name is followed by a comma: names A and B give "A,B,".
            menus.append(tow.getName()).append(",");
        }
        pwtvTow.setMenuList(menus.toString());
    }

    @Override
    public void onSendFailureAllusion(String message) {
        ToastUtil.myToast(message);
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_tvBartext, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            // Opens the list on top of this screen; unlike a successful submit, this does not
            // finish the screen.
            case R.id.tv_tvBartext:
                startActivity(new Intent(this, HeadHuntingHomeActivity.class));
                break;
            case R.id.btn_submit:
                // Disabled until the reply, so one tap makes one request.
                btnSubmit.setEnabled(false);
                // Same test as in onCreate: no id means add, an id means edit.
                if (TextUtils.isEmpty(id)) {
                    getPresenter().OngetAddHeadHunting();
                } else {
                    getPresenter().OngetEditHeadHunting(id);
                }
                break;
        }
    }
}
