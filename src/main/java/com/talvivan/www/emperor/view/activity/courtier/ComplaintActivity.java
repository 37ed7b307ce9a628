/*
 * Runs a screen that either files a new complaint against a hire record or shows and withdraws an
 * existing one, chosen by the intent's "type" extra. For a new complaint, picked images are
 * uploaded one at a time through OssPresenterImp: each success callback starts the next upload. A
 * single file can also be uploaded through the system chooser. The presenter pulls the entered
 * text, the joined image URLs and the file URL through the IComplaintView getters, and its results
 * come back through callbacks that toast, re-enable buttons or finish with result code 2. Upload
 * callbacks hand view updates to MyHandler through a message sent from a new thread.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.ScencePicBean;
import com.talvivan.www.emperor.model.courtier.GetComplaintInfoData;
import com.talvivan.www.emperor.presenter.courtier.ComplaintPresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.tools.UploadFile;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.ScencePicAdapter;
import com.talvivan.www.emperor.view.activity.iview.couriter.IComplaintView;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.PopupPhoto;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view, as the listener for image uploads (success, error) and file
 * uploads (successfile, errorfile), and as the adapter's picture-count callback.
 */
public class ComplaintActivity extends ABaseActivity<IComplaintView, ComplaintPresenter>
        implements IComplaintView, StateInterfaces, ScencePicAdapter.ReturnNum, UploadFile {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_complaints)
    EditText etComplaints;
    @BindView(R.id.tv_complaints)
    TextView tvComplaints;
    @BindView(R.id.et_complaints_reason)
    EditText etComplaintsReason;
    @BindView(R.id.tv_complaints_reason)
    TextView tvComplaintsReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_recovery)
    Button btnRecovery;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_upload_file)
    TextView tvUploadFile;
    @BindView(R.id.tv_uploaded)
    TextView tvUploaded;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Request code for the file chooser; it differs from 188, the picture selector's code, so
     * onActivityResult can tell the two results apart.
     */
    private static final int FILE_SELECT_CODE = 123;
    private int mTakePhotoType = -1;
    private int themeId;
    private PopupPhoto popupPhoto;
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Holds the latest picker result and is replaced on each result with code 188; being static,
     * it is shared by every instance of the activity.
     */
    private static List<LocalMedia> select = new ArrayList<>();
    /**
     * Copy of the current batch that the chained upload walks by indexImage.
     */
    private List<LocalMedia> mediasdata;
    /**
     * URLs of uploaded images, in upload order; the adapter displays this list and getchatimage
     * joins it.
     */
    private List<ScencePicBean> listWorkPic = new ArrayList<>();
    private OssPresenterImp ossPresenterImp;
    /**
     * Position in mediasdata of the image being uploaded; with sizeImage 3 the uploads run at 0, 1
     * and 2, and after the third success indexImage equals sizeImage.
     */
    private int indexImage = 0;
    private int sizeImage = 0;
    private ScencePicAdapter adapter;
    /**
     * Running count of picked images: raised by each picker result and lowered by countPicNum; at
     * 10 or more the add-picture footer is removed.
     */
    private int photosize;
    /**
     * URL of the uploaded file, or "" when there is none or the upload was cancelled in
     * RepealDismissal; getfiltes returns it.
     */
    private String pathfile = "";
    /**
     * Taken from the intent's "data" extra and passed to GetComplaintInfo and GetStopWork.
     */
    private String hire_id;
    private String type;
    /**
     * Complaint id, set only by initView once the existing complaint loads; withdrawal sends it.
     */
    private String id;
    private String  Piccontent="";// 上传图片地址
    /**
     * The field shares the nested class's name, so MyHandler.sendMessage in the callbacks resolves
     * to this instance.
     */
    private MyHandler MyHandler;

    /**
     * Holds the activity weakly, so a queued message does not keep a finished activity alive. It
     * is created in onCreate, so it handles messages on the main thread. Message 1 refreshes the
     * picture list after a batch uploads; message 2 swaps the upload prompt for the uploaded
     * label.
     */
    private static class MyHandler extends Handler {
        private WeakReference<ComplaintActivity> mWeakReference;

        public MyHandler(ComplaintActivity activity) {
            mWeakReference = new WeakReference<ComplaintActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // get() returns null once the activity is gone, so both branches check before
                // touching views.
                ComplaintActivity activity = mWeakReference.get();
                if (activity != null) {
                    activity.adapter.notifyDataSetChanged();
                    ToastUtil.myToast("图片上传成功");
                }
            }
            if (msg.what == 2) {
                ComplaintActivity activity = mWeakReference.get();
                if (activity != null) {
                    activity.tvUploadFile.setVisibility(View.GONE);
                    activity.tvUploaded.setVisibility(View.VISIBLE);

                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        // Binding must follow setContentView so the views exist, and initData needs the bound
        // views, so it runs last.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("发起投诉");
        themeId = R.style.picture_default_style;

        ossPresenterImp = new OssPresenterImp(this);
        // Created before any upload can start, so success and successfile always find a handler.
        MyHandler = new MyHandler(this);
        initData();
    }

    @Override
    public void successfile(UpImageBean upImageBean) {

          pathfile = upImageBean.getUrl();

           myProgressDialog.dismiss();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 2;
                    MyHandler.sendMessage(msg);
                }
            }).start();
    }

    /**
     * Chooses between the read-only and the editable layout; the picture adapter is created only
     * in the editable branch.
     */
    public void initData() {
        hire_id = getIntent().getStringExtra("data");
        type = getIntent().getStringExtra("type");
        if (TextUtils.equals("4", type)) {//已投诉

            etComplaintsReason.setVisibility(View.GONE);
            etComplaints.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            btnRecovery.setVisibility(View.VISIBLE);
            // The loaded complaint arrives in getSuccessComplaints, which fills the text views
            // through initView.
            getPresenter().GetComplaintInfo(hire_id);
        } else {
            tvComplaints.setVisibility(View.GONE);
            tvComplaintsReason.setVisibility(View.GONE);
            llResult.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
            btnRecovery.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            adapter = new ScencePicAdapter(this, listWorkPic, 1, this);

            // The footer is the add-picture cell; countPicNum re-adds it and onActivityResult
            // removes it.
            adapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
            adapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    // Only a position equal to listWorkPic.size() + 1 opens the photo popup; with
                    // two uploaded pictures, that is position 3.
                    if (postion == listWorkPic.size() + 1) {
                        mTakePhotoType = 1;
                        showLogoPopup();
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Fills the read-only complaint fields; an empty remark shows a waiting message instead of the
     * result, and the stored id enables withdrawal.
     */
    public void initView(GetComplaintInfoData data) {
        tvComplaintsReason.setText(data.getComplaint_content());
        tvComplaints.setText(data.getComplaint_title());
        if (TextUtils.isEmpty(data.getRemark())){
            tvResult.setText("等待后台处理结果");
        }else {
            tvResult.setText(data.getRemark());
        }
        id = data.getId();
    }

    /**
     * Shows a full-screen popup anchored on ll_main. The camera choice goes through the permission
     * check, and the gallery choice opens the picker directly.
     */
    private void showLogoPopup() {
        popupPhoto = new PopupPhoto(this, this);
        popupPhoto.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupPhoto.setClippingEnabled(false);
        popupPhoto.showPopupWindow(findViewById(R.id.ll_main));
        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getType(ConstantUtil.Type type) {
                if (type == ConstantUtil.Type.CAMERA) {
                    checkPerm();
                } else if (type == ConstantUtil.Type.PHONE) {
                    onAddPicClick(true);
                }
            }

            @Override
            public void getImgUri(Uri imgUri, File imgFile) {
            }
        });
    }

    private void checkPerm() {
        boolean hasPermission = EasyPermissions.hasPermissions(this, ConstantUtil.PERMS_CAMERA);
        // Without camera permission it only requests it, with request code 1, and does not open
        // the camera.
        if (!hasPermission) {
            EasyPermissions.requestPermissions(this, "拍照需要摄像头权限", 1, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false);
        }
    }

    /**
     * Both branches compress and return with code 188, where getCompressPath is read. The gallery
     * allows one to nine images; the camera returns its capture.
     */
    public void onAddPicClick(boolean isPhone) {
        if (isPhone) {
            PictureSelector.create(this)
                    .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)// 主题样式(不设置为初始定义圈样式)
                    .maxSelectNum(9)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .previewImage(true)// 是否可预览图片 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                    .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形 true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                    .cropCompressQuality(90)// 裁剪压缩质量 int
                    .selectionMedia(null)// 是否传入已选图片 List<LocalMedia> list
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                    .forResult(188);//结果回调 onActivityResult code

        } else {
            PictureSelector.create(this)
                    .openCamera(chooseMode)// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                    .theme(themeId)// 主题样式(不设置为初始定义圈样式)
                    .isCamera(true)// 是否显示拍照按钮 true or false
                    .previewImage(true)// 是否预览图片 true or false
                    .enableCrop(false)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                    .circleDimmedLayer(true)// 是否圆形裁剪 true or false
                    .rotateEnabled(true)// 裁剪是否可旋转图片 true or false
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                    .showCropFrame(false)// 是否显示裁剪矩形 true or false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 true or false
                    .cropCompressQuality(90)// 裁剪压缩质量 int
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义 int
                    .forResult(188);//结果回调 onActivityResult code
        }

    }
    /***
     *选择文件
     */
    private void showFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        try {
            startActivityForResult(
                    Intent.createChooser(intent, "选择要上传的文件"),
                    FILE_SELECT_CODE);
        } catch (ActivityNotFoundException ex) {
            ToastUtil.myToast("请安装文件管理系统");
        }
    }

    @Override
    public void countPicNum(int cPicCount) {
        if (cPicCount == 1) {
            photosize--;
            adapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result without data returns before the result code is checked.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    select = PictureSelector.obtainMultipleResult(data);
                    if (select != null) {
                        mediasdata = new ArrayList<>();
                        Log.e("select", select.get(0).getCompressPath());
                        mediasdata.addAll(select);
                        sizeImage = mediasdata.size();
                        // Only the first upload starts here; success() starts each following one
                        // until indexImage reaches sizeImage.
                        indexImage = 0;
                        if (mediasdata != null) {
                            ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                        }
                        // The dialog is shown only for two or more images; success dismisses it
                        // after the last one either way.
                        if (sizeImage >= 2 ){
                            myProgressDialog.show();
                        }

                        // photosize grows by the number of images returned. At 10 the footer is
                        // replaced with null.
                        photosize += select.size();
                        // For example, 7 images already counted plus 3 new ones gives 10, so the
                        // footer is dropped.
                        if (photosize >= 10) {
                            adapter.addFootView(null);
                        }
                    }
                    break;
                case FILE_SELECT_CODE:
                    Uri uri = data.getData();
                    Log.e("File Uri: ", "File Uri: " + uri.toString());
                    // Get the path
                    String path = null;
                    // Resolves a filesystem path from the content Uri; errorfile or successfile
                    // closes the dialog opened below.
                    path = FileUtils.getPath(this, uri);
                    Log.e("File Path: ", "File Path: " + path);
                   ossPresenterImp.uploadfile(path, this);
                    myProgressDialog.show();
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    protected ComplaintPresenter createPresenter() {
        return new ComplaintPresenter();
    }

    @Override
    public String getComplaints() {
        return etComplaints.getText().toString().trim();
    }

    @Override
    public String getComplaintsReason() {
        return etComplaintsReason.getText().toString().trim();
    }

    @Override
    public String getchatimage() {
        Piccontent = "";
        for (int i = 0; i < listWorkPic.size(); i++) {
            if (TextUtils.isEmpty(Piccontent)) {
                Piccontent = listWorkPic.get(i).getUrl();
            } else if (!TextUtils.isEmpty(Piccontent)) {
                Piccontent = Piccontent + "," + listWorkPic.get(i).getUrl();
            }
        }
        return Piccontent;
    }

    @Override
    public String getfiltes() {
        return pathfile;
    }

    @Override
    public void getSuccessComplaints(GetComplaintInfoData data) {
        initView(data);
    }

    @Override
    public void getFailureComplaints(String message) {
        ToastUtil.myToast(message);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void getSuccessRecoveryComplaints(boolean ss, String message) {
        if (ss) {
            ToastUtil.myToast(message);
            setResult(2, new Intent(this, CourtierInfoActivity.class));
            finish();
        } else {
            ToastUtil.myToast(message);
            btnRecovery.setEnabled(true);
        }
    }

    @Override
    public void onRequestSuccess(String data) {
        ToastUtil.myToast(data);
        setResult(2, new Intent(this, CourtierInfoActivity.class));
        finish();
    }

    @Override
    public void onRequestFailure(String message) {
        btnSubmit.setEnabled(true);
        ToastUtil.myToast(message);
    }

    /**
     * One handler serves all five clickable views, keyed on view id.
     */
    @OnClick({R.id.tb_IvReturn, R.id.btn_submit, R.id.btn_recovery, R.id.tv_upload_file,R.id.tv_uploaded})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.btn_submit:
                // Drops a tap that follows the previous one too quickly.
                if (MyUtils.isFastClick()) return;
                if (TextUtils.isEmpty(etComplaints.getText().toString().trim())) {
                    ToastUtil.myToast("请填写投诉问题");
                    return;
                }
                if (TextUtils.isEmpty(etComplaintsReason.getText().toString().trim())) {
                    ToastUtil.myToast("请填写投诉原因");
                    return;
                }
                // Stays disabled until onRequestSuccess finishes the screen or a failure callback
                // re-enables it; the presenter reads the text and URLs through the getters.
                btnSubmit.setEnabled(false);
                getPresenter().GetStopWork(hire_id);
                break;
            case R.id.btn_recovery:
                if (MyUtils.isFastClick()) return;
                // Only the confirm button calls the presenter; withdraw then stays disabled until
                // getSuccessRecoveryComplaints answers.
                new AlertDialog(this)
                        .builder()
                        .setGone()
                        .setTitle("提示")
                        .setMsg("您是否要撤销投诉")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPresenter().GetRecoveryComplaint(id);
                                btnRecovery.setEnabled(false);
                            }
                        })
                        .show();
                break;
            case R.id.tv_upload_file:
                showFileChooser();
                break;
            case R.id.tv_uploaded:
                RepealDismissal();
                break;
        }
    }
    /**
     * 取消上传
     */
    public void RepealDismissal() {
        // Confirming clears pathfile, so the next submission sends "", and brings back the upload
        // prompt.
        new AlertDialog(this)
                .builder()
                .setGone()
                .setTitle("提示")
                .setMsg("是否取消上传文件")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pathfile = "";
                        tvUploaded.setVisibility(View.GONE);
                        tvUploadFile.setVisibility(View.VISIBLE);
                    }
                })
                .show();
    }
    @Override
    public void success(UpImageBean upImageBean) {
        indexImage++;
        listWorkPic.add(new ScencePicBean(upImageBean.getUrl(), null));
        if (indexImage < sizeImage) {
            ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
        } else if (indexImage == sizeImage) {
            myProgressDialog.dismiss();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = new Message();
                    msg.what = 1;
                    MyHandler.sendMessage(msg);
                }
            }).start();
        }
    }

    @Override
    public void error(String key) {
        myProgressDialog.dismiss();
        runOnUiThread(() -> ToastUtil.myToast(key));
    }
    @Override
    public void errorfile(String key) {
        myProgressDialog.dismiss();
        runOnUiThread(() -> ToastUtil.myToast(key));
    }
    /**
     * Progress reports for images and files are ignored.
     */
    @Override
    public void progress(String key) {
    }
    @Override
    public void progressfile(String key) {

    }
}
