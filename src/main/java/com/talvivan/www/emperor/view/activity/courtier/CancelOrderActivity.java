/*
 * Lets the user type a reason to cancel an order and submits it through PayResultPresenter. The
 * order id comes from the launching intent during onCreate. The confirm click checks the trimmed
 * reason, disables the button and hands the id and reason to the presenter, whose result comes
 * back through the IView callbacks. Either callback re-enables the button, and success also closes
 * the screen.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r0adkll.slidr.Slidr;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.presenter.courtier.PayResultPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;

public class CancelOrderActivity extends ABaseActivity<IView, PayResultPresenter> implements IView<String> {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_cancelCause)
    EditText etCancelCause;
    @BindView(R.id.bt_sureCancel)
    Button btSureCancel;
    private String hireId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_order);
        ButterKnife.bind(this);
        Slidr.attach(this);
        tbTvBarTitle.setText(R.string.title_cancel_order);
        // Runs after binding, so the id is read once per creation. It stays null if the intent
        // lacks the extra.
        initData();
    }

    @Override
    protected PayResultPresenter createPresenter() {
        return new PayResultPresenter();
    }


    private void initData() {
        // The order id is read from the extra named "position", so callers must put it under that
        // key.
        hireId = getIntent().getStringExtra("position");
    }


    @OnClick({R.id.tb_IvReturn, R.id.bt_sureCancel})
    public void onViewClicked(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before either branch runs, so it also closes when the user backs
        // out.
        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                this.finish();
                break;
            case R.id.bt_sureCancel:
                if (MyUtils.isFastClick()) {
                    return;
                }
                // A reason made only of spaces counts as empty because getCancleCause trims it. In
                // that case the user gets a prompt toast and focus returns to the text field.
                if(TextUtils.isEmpty(getCancleCause())){
                    ToastUtil.myToast("请输入取消订单原因！");
                    etCancelCause.requestFocus();
                }else {
                    // Disabling the button blocks a second submission until one of the request
                    // callbacks re-enables it.
                    btSureCancel.setEnabled(false);
                    getPresenter().onCancelOrders(hireId,getCancleCause());
                }
                break;
        }
    }


    public String getCancleCause() {
        return etCancelCause.getText().toString().trim();
    }

    @Override
    public void onRequestSuccess(String data) {
        btSureCancel.setEnabled(true);
        ToastUtil.myToast(data);
        // Shows the returned message, then closes the screen.
        finish();
    }

    @Override
    public void onRequestFailure(String errorMsg) {
        btSureCancel.setEnabled(true);
        ToastUtil.myToast(errorMsg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any toast still showing so it does not outlive the screen.
        ToastUtil.cancleMyToast();
    }
}
