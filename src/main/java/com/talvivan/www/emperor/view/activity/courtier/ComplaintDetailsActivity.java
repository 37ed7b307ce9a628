/*
 * Shows one complaint loaded through ComplaintDetailsPresenter and lets the user download attached
 * files or revoke the complaint. onCreate binds the views, then initData reads the "data" intent
 * extra and asks the presenter for the complaint. The presenter answers through onRequestSuccess
 * or onRequestFailure, and onRequestSuccess fills the texts, the image strips, the two download
 * URLs and the complaint id. onViewClicked reads those fields: until a load succeeds, both URLs
 * stay "" and the id stays null. Downloads run through AndroidDownloadManager, whose callbacks
 * update the button text and end in RepealDismissal's dialog, which offers to open the file.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetComplaintInfoData;
import com.talvivan.www.emperor.presenter.courtier.ComplaintDetailsPresenter;
import com.talvivan.www.emperor.utils.AndroidDownloadManager;
import com.talvivan.www.emperor.utils.DownloadManagerListener;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.ImageViewApapter;
import com.talvivan.www.emperor.view.activity.iview.couriter.IComplaintDetailsView;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.io.File;

/*
    功能: 投诉详情
 */
public class ComplaintDetailsActivity extends ABaseActivity<IComplaintDetailsView, ComplaintDetailsPresenter> implements IComplaintDetailsView {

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
    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;
    @BindView(R.id.tv_emperor)
    TextView tvEmperor;
    @BindView(R.id.tv_appeal)
    TextView tvAppeal;
    @BindView(R.id.tv_appeal_question)
    TextView tvAppealQuestion;
    @BindView(R.id.tv_appeal_reason)
    TextView tvAppealReason;
    @BindView(R.id.tv_appeal_download)
    TextView tvAppealDownload;
    @BindView(R.id.recyclerView_appeal)
    RecyclerView recyclerViewAppeal;
    @BindView(R.id.ll_nothing2)
    LinearLayout llNothing2;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.ll_appeal)
    LinearLayout llAppeal;


    /**
     * Value of the "data" intent extra; it is sent to the presenter to load the complaint but is
     * not used for revoking.
     */
    private String hire_id;
    /**
     * Complaint id taken from the loaded data and sent by the revoke click; null until
     * onRequestSuccess runs.
     */
    private String id;
    /**
     * Starts as "", so the empty check in onViewClicked treats "not loaded yet" and "no file" the
     * same way; a later load whose first file entry is empty leaves the old value in place.
     */
    private String download_url = "";
    /**
     * Filled the same way from the appeal files, but only when the complaint type is 1.
     */
    private String download_appeal_url = "";
    /**
     * Adapters for the two horizontal image strips, each created only when its image list is
     * non-empty.
     */
    private ImageViewApapter complaintadapter;
    private ImageViewApapter appealadapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaintdetails);
        // Binding must follow setContentView so the views exist, and must come before initData
        // because the presenter callbacks write to the bound fields.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("投诉详情");
        initData();
    }

    public void initData() {
        // A missing extra gives null, which is passed on unchecked.
        hire_id = getIntent().getStringExtra("data");
        getPresenter().GetComplaintInfo(hire_id);
    }

    @Override
    protected ComplaintDetailsPresenter createPresenter() {
        return new ComplaintDetailsPresenter();
    }

    @Override
    public void getSuccessRecoveryComplaints(boolean is_approve, String remark) {
        if (is_approve) {
            ToastUtil.myToast(remark);
            setResult(2, new Intent(this, CourtierInfoActivity.class));
            finish();
        } else {
            ToastUtil.myToast(remark);
            tvRevoke.setEnabled(true);
        }
    }

    @Override
    public void onRequestSuccess(GetComplaintInfoData getComplaintInfoData) {
        tvQuestion.setText(getComplaintInfoData.getComplaint_title());
        tvReason.setText(getComplaintInfoData.getComplaint_content());
        // Only the first file entry is used, and only when it is non-empty; for example, files
        // ["", "a.pdf"] leave download_url unchanged, so the button reports that there is no file.
        if (getComplaintInfoData.getFiltes() != null && getComplaintInfoData.getFiltes().size() > 0) {
            if (!TextUtils.isEmpty(getComplaintInfoData.getFiltes().get(0))) {
                download_url = getComplaintInfoData.getFiltes().get(0);
            }
        }
        // A null list and an empty list both hide the strip and show the llNothing placeholder.
        // The non-empty case sets no visibility, so the strip keeps whatever the layout or an
        // earlier call left.
        if (getComplaintInfoData.getChatimage() != null) {
            if (getComplaintInfoData.getChatimage().size() > 0) {
                // Horizontal, non-reversed layout; every successful load builds a new layout
                // manager and adapter.
                MyLayoutManager mLayoutManager = new MyLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
                complaintadapter = new ImageViewApapter(this);
                complaintadapter.setNewData(getComplaintInfoData.getChatimage());
                recyclerView.setAdapter(complaintadapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                llNothing.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
        }
        id = getComplaintInfoData.getId();
        // Only type 1 reveals the appeal section. For other types, tvEmperor and llAppeal keep
        // their layout visibility and download_appeal_url stays as it was.
        if (getComplaintInfoData.getType() == 1) {
            tvEmperor.setVisibility(View.VISIBLE);
            llAppeal.setVisibility(View.VISIBLE);
            tvAppealQuestion.setText(getComplaintInfoData.getAppeal_title());
            tvAppealReason.setText(getComplaintInfoData.getAppeal_content());
            if (getComplaintInfoData.getAppeal_filtes() != null && getComplaintInfoData.getAppeal_filtes().size() > 0) {
                if (!TextUtils.isEmpty(getComplaintInfoData.getAppeal_filtes().get(0))) {
                    download_appeal_url = getComplaintInfoData.getAppeal_filtes().get(0);
                }
            }
            if (getComplaintInfoData.getAppeal_chatimage() != null) {
                if (getComplaintInfoData.getAppeal_chatimage().size() > 0) {
                    MyLayoutManager mLayoutManager = new MyLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    recyclerViewAppeal.setLayoutManager(mLayoutManager);
                    appealadapter = new ImageViewApapter(this);
                    appealadapter.setNewData(getComplaintInfoData.getAppeal_chatimage());
                    recyclerViewAppeal.setAdapter(appealadapter);
                    // Both visibilities are set explicitly here, so a list that was empty on an
                    // earlier load is shown again.
                    recyclerViewAppeal.setVisibility(View.VISIBLE);
                    llNothing2.setVisibility(View.GONE);
                } else {
                    recyclerViewAppeal.setVisibility(View.GONE);
                    llNothing2.setVisibility(View.VISIBLE);
                }
            } else {
                recyclerViewAppeal.setVisibility(View.GONE);
                llNothing2.setVisibility(View.VISIBLE);
            }
            // A null or empty remark shows a fixed waiting text instead.
            if (getComplaintInfoData.getRemark() != null && !TextUtils.isEmpty(getComplaintInfoData.getRemark())) {
                tvRemark.setText(getComplaintInfoData.getRemark());
            } else {
                tvRemark.setText("等待处理中");
            }
        }


    }

    @Override
    public void onRequestFailure(String errorMsg) {
        // Failure only toasts; the views keep their previous contents.
        ToastUtil.myToast(errorMsg);
    }

    /**
     * One handler for four views, chosen by view id. tv_appeal_download is also bound to the
     * no-argument overload below.
     */
    @OnClick({R.id.tb_IvReturn, R.id.tv_download, R.id.tv_revoke, R.id.tv_appeal_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_appeal_download:
                // An empty URL shows a toast and returns before any download starts.
                if (TextUtils.isEmpty(download_appeal_url)) {
                    ToastUtil.myToast("没有上传文件可下载");
                    return;
                } else {
                    // onPrepare disables the button for the duration. Success and failure both
                    // enable it again, and success opens the dialog before doing so. onRepeat
                    // changes the text and opens the dialog but does not touch the enabled state.
                    new AndroidDownloadManager(this, download_appeal_url).setListener(new DownloadManagerListener() {
                        @Override
                        public void onPrepare() {
                            tvAppealDownload.setText("下载中");
                            tvAppealDownload.setEnabled(false);
                        }

                        @Override
                        public void onSuccess(final File file, String msg) {
                            tvAppealDownload.setText("下载完成");
                            RepealDismissal( file);
                            tvAppealDownload.setEnabled(true);
                        }

                        @Override
                        public void onFailed(Throwable t) {
                            tvAppealDownload.setText("下载失败，请检查网络");
                            tvAppealDownload.setEnabled(true);
                        }

                        @Override
                        public void onRepeat(final File file) {
                            tvAppealDownload.setText("点击查看");
                            RepealDismissal( file);
                        }
                    }).download();

                }
                break;
            case R.id.tv_download:
                if (TextUtils.isEmpty(download_url)) {
                    ToastUtil.myToast("没有上传文件可下载");
                    return;
                } else {
                    // Same flow as the appeal download, applied to tvDownload, except that
                    // onRepeat only opens the dialog and leaves the button text as it is.
                    new AndroidDownloadManager(this, download_url).setListener(new DownloadManagerListener() {
                        @Override
                        public void onPrepare() {
                            tvDownload.setText("下载中");
                            tvDownload.setEnabled(false);
                        }

                        @Override
                        public void onSuccess(final File file, String msg) {
                            tvDownload.setText("下载完成");
                            RepealDismissal( file);
                            tvDownload.setEnabled(true);
                        }

                        @Override
                        public void onFailed(Throwable t) {
                            tvDownload.setText("下载失败，请检查网络");
                            tvDownload.setEnabled(true);
                        }

                        @Override
                        public void onRepeat(final File file) {
                            RepealDismissal( file);
                        }
                    }).download();
                }
                break;
            case R.id.tv_revoke:
                // The button is disabled right after the request is sent.
                // getSuccessRecoveryComplaints enables it again only on rejection, because
                // approval closes the screen.
                getPresenter().GetRecoveryComplaint(id);
                tvRevoke.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * Only the positive button has a listener, and that listener opens the file with
     * AndroidDownloadManager.openFile. The negative button is given no listener.
     */
    public void RepealDismissal(final File file) {
        new AlertDialog(this).builder().setGone().setTitle("提示").
                setMsg("您是否打开下载文件").setNegativeButton("取消", null).
                setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AndroidDownloadManager.openFile(ComplaintDetailsActivity.this, file);
                    }
                }).show();
    }

    /**
     * The binding calls this after onViewClicked(View) for the same click, and its empty body adds
     * nothing.
     */
    @OnClick(R.id.tv_appeal_download)
    public void onViewClicked() {
    }

}
