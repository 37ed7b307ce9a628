/*
 * Shows the finance centre screen: a titled toolbar with a back button, and two rows that open the
 * invoice screen and the transaction record screen. All three clicks land in onViewClicked, which
 * branches on the clicked view's id.
 */
package com.talvivan.www.emperor.view.activity.mine.financialcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;

public class FinancialCenterActivity extends AppCompatActivity {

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
    @BindView(R.id.ll_Transaction_Record)
    RelativeLayout llTransactionRecord;
    @BindView(R.id.ll_My_Invoice)
    RelativeLayout llMyInvoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_center);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("财务中心");


    }

    /**
     * One handler serves the back button and both rows. The view id picks the action, and any
     * other id does nothing.
     */
    @OnClick({R.id.tb_IvReturn, R.id.ll_My_Invoice, R.id.ll_Transaction_Record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.ll_My_Invoice:
                // Opens MyInvoiceActivity with no extras.
                startActivity(new Intent(FinancialCenterActivity.this,MyInvoiceActivity.class));
                break;
            case R.id.ll_Transaction_Record:
                startActivity(new Intent(FinancialCenterActivity.this,TransactionRecordActivity.class));
                break;
            default:
                break;
        }
    }
}
