/*
 * Lets the user revise the wage they are willing to pay on a dismissal. initData reads the
 * serialized GetDismissalInfoData from the "data" extra and fills in the should-pay amount, the
 * maximum wage and the editable amount. Submit disables its button and asks RevisionWagesPresenter
 * to act on the hire id, with the entered amount available through onGetMoney. Success returns
 * result code 3 and closes the screen; failure re-enables the button.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetDismissalInfoData;
import com.talvivan.www.emperor.presenter.courtier.RevisionWagesPresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.IRevisionWages;

/**
 * describe:修改工资
 */
public class RevisionWagesActivity extends ABaseActivity<IRevisionWages, RevisionWagesPresenter> implements IRevisionWages {


    @BindView(R.id.tv_should_paid_wages)
    TextView tvShouldPaidWages;
    @BindView(R.id.et_pay_wages)
    EditText etPayWages;
    @BindView(R.id.tv_max_wages)
    TextView tvMaxWages;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    //辞退信息数据
    private GetDismissalInfoData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revision_wages);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        // This extra is required: every field below reads from it, and the submit click uses its
        // hire id.
        data = (GetDismissalInfoData) getIntent().getSerializableExtra("data");
        tvMaxWages.setText(data.getTrusteeship_wages());
        tvShouldPaidWages.setText(data.getShould_paid_wages());
        // Pre-fills the editor with the current willing amount, so an unchanged submit resends
        // that amount.
        etPayWages.setText(data.getBe_willing_paid_wages());

    }


    @Override
    protected RevisionWagesPresenter createPresenter() {
        return new RevisionWagesPresenter();
    }

    /**
     * 返回修改后的工资
     */
    @Override
    public String onGetMoney() {
        // Exposed through IRevisionWages for the presenter; trimmed so surrounding whitespace is
        // not sent.
        return etPayWages.getText().toString().trim();
    }

    @Override
    public void onRequestSuccess(String str) {
        ToastUtil.myToast(str);
        // Result code 3 tells the calling screen the wage was changed; the intent carries no
        // extras.
        setResult(3, new Intent(RevisionWagesActivity.this, CourtierInfoActivity.class));
        finish();
    }

    @Override
    public void onRequestFailure(String error) {
        // The button is re-enabled only here; on success the screen closes instead.
        btnSubmit.setEnabled(true);
        ToastUtil.myToast(error);
    }

    @OnClick({R.id.btn_submit, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Disabled before the request, so a second tap cannot resend it while the first is
                // pending.
                btnSubmit.setEnabled(false);
                getPresenter().onCancelPlatIntervene(data.getHire_id());
                break;
            case R.id.btn_cancel:
                this.finish();
                break;
        }
    }
}
