/*
 * Builds a report form with a text reason, an optional price and up to three picture proofs, and
 * exposes these values to the presenter through the view-interface getters. Pictures flow like
 * this: a footer click opens a popup, the popup opens the camera (once permission is held) or the
 * gallery, and the picker returns with code 188 to onActivityResult. From there the picked files
 * are uploaded one after another, and each success appends a URL to listWorkPic and starts the
 * next upload. After the last upload, a message goes to MyHandler on the main thread, which
 * refreshes the list and the counter. listWorkPic and photosize are the shared state that the
 * upload callbacks, countPicNum and file() all read or change.
 */
package com.talvivan.www.emperor.view.activity.qa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.talvivan.www.emperor.presenter.qa.QAAddReportPresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.ScencePicAdapter;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAAddReportView;
import com.talvivan.www.emperor.widget.PopupPhoto;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class QAAddReportActivity extends ABaseActivity<IQAAddReportView, QAAddReportPresenter> implements IQAAddReportView, ScencePicAdapter.ReturnNum, StateInterfaces {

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
    @BindView(R.id.et_report)
    EditText etReport;
    @BindView(R.id.tv_word_num)
    TextView tvWordNum;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_price)
    EditText etPrice;
    private PopupPhoto popupPhoto;
    private int mTakePhotoType = -1;//拍照类型
    private int chooseMode = PictureMimeType.ofImage(); //只是图像还是视频还是音频文件
    /**
     * Static, so the last picker result is held at class level and shared by every instance of
     * this screen.
     */
    private static List<LocalMedia> selectList = new ArrayList<>();
    private ScencePicAdapter adapter;
    private int themeId;
    /**
     * Holds the uploaded URLs in upload order; file() joins them and the adapter displays them.
     */
    private List<ScencePicBean> listWorkPic = new ArrayList<>();
    /**
     * indexImage counts finished uploads within the current batch and also picks the next file;
     * sizeImage is the batch size it is compared against.
     */
    private int indexImage = 0; //上传多图的下标
    private int sizeImage = 0; //上传多图的数组大小
    /**
     * Copy of the current picker batch, read by success() to find the next compressed path to
     * upload.
     */
    private List<LocalMedia> mediasdata;
    /**
     * Working buffer that file() rebuilds on each call.
     */
    private String Piccontent = "";
    private MyHandler myHandler;
    /**
     * Goes up by one per picture picked and down by one per removal in countPicNum; it is
     * shown as the X in "图片证据(X/3)".
     */
    private int photosize = 0;

    private OssPresenterImp ossPresenterImp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_a_add_report);
        ButterKnife.bind(this);
        if (!CacheActivity.activityList.contains(this)) {
            //把当前Activity 添加到集合  用于管理
            CacheActivity.addActivity(this);
        }
        tbTvBarTitle.setText("举报内容");
        ossPresenterImp = new OssPresenterImp(this);
        themeId = R.style.picture_default_style;
        // Created here on the main thread, so its messages are handled on the main looper even
        // when sent from the upload thread in success().
        myHandler=new MyHandler(this);
        initView();

    }

    public void initView() {

        rvPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ScencePicAdapter(this, listWorkPic, 1, this);
        View foot = LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null);
        adapter.addFootView(foot);
        adapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
                // Only one position opens the picker; with two pictures held that is position 3,
                // and the picker then allows 3 - 2 = 1 more picture.
                if (position == listWorkPic.size() + 1) {
                    mTakePhotoType = 1;
                    showLogoPopup(3 - listWorkPic.size());
                }

            }
        });
        rvPic.setAdapter(adapter);

        etReport.addTextChangedListener(new TextWatcher() {
            CharSequence input;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                input = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the "n/200" counter each time the text changes, using the text
                // captured in beforeTextChanged.
                tvWordNum.setText(String.format("%d/200", input.length()));
                if (input.length() > 199) {
                    ToastUtil.myToast("您最多能输入200个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * num is the number of free picture slots, and it is passed unchanged to the gallery as its
     * maximum.
     */
    private void showLogoPopup(int num) {
        popupPhoto = new PopupPhoto(this, this);
        popupPhoto.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setClippingEnabled(false);
        popupPhoto.showPopupWindow(findViewById(R.id.ll_main));
        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getType(ConstantUtil.Type type) {
                if (type == ConstantUtil.Type.CAMERA) {
                    checkPerm(num);
                } else if (type == ConstantUtil.Type.PHONE) {
                    onAddPicClick(true, num);
                }
            }

            // Left empty; pictures arrive through onActivityResult instead.
            @Override
            public void getImgUri(Uri uri, File file) {
            }
        });
    }

    private void checkPerm(int num) {
        // When the camera permission is missing, this only asks for it with request code 1 and
        // returns without opening the camera.
        if (!EasyPermissions.hasPermissions(this, ConstantUtil.PERMS_CAMERA)) {
            EasyPermissions.requestPermissions(this, "拍照需要摄像头权限", 1, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false, num);
        }
    }

    /**
     * b true opens the gallery limited to num pictures, b false opens the camera; both deliver
     * their result to onActivityResult under code 188.
     */
    public void onAddPicClick(boolean b, int num) {
        if (b) {
            PictureSelector.create(this)
                    .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)//主题样式设置
                    .maxSelectNum(num)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .previewImage(true)// 是否可预览图片
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .selectionMedia(null)// 是否传入已选图片
                    .withAspectRatio(800, 500)//裁剪比例
                    .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .forResult(188);//结果回调onActivityResult code
        } else {
            PictureSelector.create(this)
                    .openCamera(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)//主题样式设置
                    .isCamera(true)// 是否显示拍照按钮
                    .previewImage(true)// 是否可预览图片
                    .enableCrop(false)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .withAspectRatio(800, 500)//裁剪比例
                    .forResult(188);//结果回调onActivityResult code
        }
    }


    @Override
    protected QAAddReportPresenter createPresenter() {
        return new QAAddReportPresenter();
    }

    @Override
    public void success(UpImageBean pic) {
        // Counted before the comparison, so with a batch of 2 the first success gives 1 < 2 and
        // uploads item 1, and the second gives 2 == 2 and finishes.
        indexImage++;
        listWorkPic.add(new ScencePicBean(pic.getUrl(), null));
        if (indexImage < sizeImage) {
            ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
        } else if (indexImage == sizeImage) {
            myProgressDialog.dismiss();
            // The message is posted from a worker thread, but MyHandler runs it on the main
            // thread, where the adapter and counter can be touched.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message message = new Message();
                    // Boxed Integer of the current count; MyHandler casts it back to int.
                    message.obj = photosize;
                    myHandler.sendMessage(message);
                }
            }).start();
        }

        // Once three URLs are held, the footer is replaced with null.
        if (listWorkPic.size() >= 3) {
            adapter.addFootView(null);
        }

    }

    @Override
    public void error(String error) {
        // Dismisses the dialog on failure; the toast is posted to the UI thread so it can show
        // even if this runs elsewhere.
        myProgressDialog.dismiss();
        runOnUiThread(() -> ToastUtil.myToast(error));
    }

    @Override
    public void progress(String progress) {

    }

    @Override
    public String file() {
        // Reset first so repeated calls do not append to an earlier result.
        Piccontent="";
        if (listWorkPic != null && listWorkPic.size() > 0) {
            for (int i = 0; i < listWorkPic.size(); i++) {
                // The first URL starts the string and later ones follow a comma; for URLs a and b
                // the result is "a,b", and with no pictures it is "".
                if (TextUtils.isEmpty(Piccontent)) {
                    Piccontent = listWorkPic.get(i).getUrl();
                } else if (!TextUtils.isEmpty(Piccontent)) {
                    Piccontent = Piccontent + "," + listWorkPic.get(i).getUrl();
                }
            }
        }
        return Piccontent;
    }

    @Override
    public String type() {
        return getIntent().getStringExtra("type");
    }

    @Override
    public String aid() {
        return getIntent().getStringExtra("id");
    }

    @Override
    public String public_id() {
        // Returns "" instead of null when the extra is missing or empty.
        if (TextUtils.isEmpty(getIntent().getStringExtra("public_id"))) {
            return "";
        } else {
            return getIntent().getStringExtra("public_id");
        }

    }

    @Override
    public String reason() {
        return etReport.getText().toString().trim();
    }

    @Override
    public String price() {
        return etPrice.getText().toString().trim();
    }

    @Override
    public String reason_type() {
        return getIntent().getStringExtra("reason_type");
    }

    @Override
    public void onRequestSuccess(String message) {
        ToastUtil.myToast(message);
        // Closes the screens held in CacheActivity once the request succeeds; this screen
        // registered itself in onCreate.
        CacheActivity.finishActivity();

    }

    @Override
    public void onRequestFailure(String message) {
        ToastUtil.myToast(message);
    }

    @Override
    public void countPicNum(int num) {
        // A value of 1 reports a removed picture: the count drops, the add footer comes back and
        // the label changes, for example from (3/3) to (2/3). Any other value is ignored.
        if (num == 1) {
            photosize--;
            View foot = LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null);
            adapter.addFootView(foot);
            tvPicNum.setText("图片证据(" + photosize + "/3)");
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_submit})
    public void onViewClicked(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);//隐藏刚面板
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_submit:
                // Submission needs a non-blank reason; the price and pictures may be empty.
                if (TextUtils.isEmpty(etReport.getText().toString().trim())) {
                    ToastUtil.myToast("请填写举报内容");
                    return;
                }
                getPresenter().getAnswerInfo();
                break;
        }
    }

    /**
     * 选择图片后会返回
     *
     * @param requestCode 请求code 188
     * @param resultCode  结果code
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, which includes a cancelled picker, leaves all state unchanged.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // 188 matches the code passed to forResult in onAddPicClick.
                    case 188:
                        // 图片、视频、音频选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList != null) {
                            mediasdata = new ArrayList<>();
                            mediasdata.addAll(selectList);
                            sizeImage = mediasdata.size();
                            // Each batch starts again at index 0; earlier URLs stay in
                            // listWorkPic, so new ones are appended after them.
                            indexImage = 0;
                            if (mediasdata != null) {
                                // Starts the chain with the first file; success() uploads the rest
                                // in order.
                                ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                            }
                            if (sizeImage >= 1) {
                                myProgressDialog.show();
                            }
                            // Counted when the pictures are picked, before their uploads finish.
                            photosize += selectList.size();
                        }
                        break;
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(myHandler!=null){
            // Drops any pending refresh message so it is not handled after the screen is
            // destroyed.
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Holds the activity only weakly, so a queued message does not keep a finished screen in
     * memory; a cleared reference skips the refresh.
     */
    private static class MyHandler extends Handler {
        private WeakReference<QAAddReportActivity> mWeakReference;

        public MyHandler(QAAddReportActivity activity){
            mWeakReference=new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            QAAddReportActivity activity=mWeakReference.get();
            int numPic=(int)msg.obj;
            if(activity!=null){
                activity.adapter.notifyDataSetChanged();// 刷新图片列表
                activity.tvPicNum.setText("图片证据(" + activity.photosize + "/3)");
                ToastUtil.myToast("图片上传成功");
            }

        }

    }

}
