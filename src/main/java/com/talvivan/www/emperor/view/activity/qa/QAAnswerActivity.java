/*
 * Runs the answer screen for a question. The user types text, can insert emoticons from a one-page
 * pager, and attaches either up to three images or one video before submitting. Images come from a
 * popup (camera after a permission check, or gallery) through PictureSelector. onActivityResult
 * sorts the returned picks by request code, previews each in its slot and uploads it through
 * OssPresenterImp, whose success and error callbacks fill or reset pic1 to pic3. A video pick goes
 * to the presenter to fetch upload credentials, then onSuccessLoadUrlReseult uploads it with the
 * VOD client and reports back through uiHandler. On submit the presenter reads the IQAAnswerView
 * getters, and which attachment kind is sent depends on which panel is visible.
 */
package com.talvivan.www.emperor.view.activity.qa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.presenter.qa.QAAnswerPresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.GlobalOnItemClickManagerUtils;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAAnswerView;
import com.talvivan.www.emperor.view.activity.mine.privateletter.ChatEmotionFragment;
import com.talvivan.www.emperor.view.activity.mine.privateletter.CommonFragmentPagerAdapter;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.NoScrollViewPager;
import com.talvivan.www.emperor.widget.PopupPhoto;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述：百问百答的回答页面
 */
public class QAAnswerActivity extends ABaseActivity<IQAAnswerView, QAAnswerPresenter> implements IQAAnswerView, StateInterfaces {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_answer)
    EditText etAnswer;
    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_pic2)
    ImageView ivPic2;
    @BindView(R.id.iv_pic3)
    ImageView ivPic3;
    @BindView(R.id.iv_delpic1)
    ImageView ivDelpic1;
    @BindView(R.id.iv_delpic2)
    ImageView ivDelpic2;
    @BindView(R.id.iv_delpic3)
    ImageView ivDelpic3;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    /**
     * Whether this image panel is shown decides gettype, so toggling its visibility is what
     * switches the answer to the image attachment type.
     */
    @BindView(R.id.ll_chose_pic)
    LinearLayout llChosePic;
    @BindView(R.id.tv_refile)
    TextView tvRefile;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    /**
     * Only made visible after a video upload succeeds. When shown, with the image panel hidden,
     * gettype reports "2".
     */
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.iv_expression)
    ImageView ivExpression;
    @BindView(R.id.cb_anonymous)
    CheckBox cbAnonymous;
    /**
     * Root content container; its height is pinned and released around keyboard and emoticon panel
     * switches so the screen does not jump.
     */
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Shows how many image slots hold an uploaded URL and how many remain, as recomputed by
     * picchange.
     */
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    /**
     * Pages over the single ChatEmotionFragment; MyHandler also calls notifyDataSetChanged on it.
     */
    private CommonFragmentPagerAdapter adapter;
    private ChatEmotionFragment chatEmotionFragment;
    private ArrayList<Fragment> fragments;
    private Boolean isShowEmotion = false;
    /**
     * Private preferences that cache the last positive measured keyboard height, so the emoticon
     * panel can match it when the keyboard is not open.
     */
    private SharedPreferences sp;
    private OssPresenterImp ossPresenterImp;
    /**
     * Question id taken from the launching intent's "id" extra; it is null if the extra is absent,
     * and it is handed to the presenter on submit.
     */
    private String id;
    /**
     * When true, tapping the emoticon button while the pager is visible keeps the panel open on
     * page 0 and clears this flag instead of hiding the panel.
     */
    private Boolean isShowAdd = false;
    /**
     * Uploaded URL per image slot; null or empty means the slot is free. getfileurl and picchange
     * read only the non-empty ones.
     */
    private String pic1, pic2, pic3;
    private String type;
    private PopupPhoto popupPhoto;  //图片上传PopupWindows类
    private int mTakePhotoType = -1;    //按类拍照方式
    private static final String SHARE_PREFERENCE_NAME = "emotioninputdetector";//EmotionInputDetector
    private static final String SHARE_PREFERENCE_TAG = "soft_input_height";
    private InputMethodManager mInputManager;
    /**
     * Slot tag "1", "2" or "3" of the most recent image pick; error() uses it to decide which
     * preview to reset.
     */
    private String type_pic;
    private int themeId;
    /**
     * Scratch value rebuilt from scratch on every getfileurl call.
     */
    private String file_url;
    private MyHandler MyHandler;
    /**
     * Object key returned by a successful VOD upload. It is sent as the file URL when the type is
     * "2", and emptied when the user drops the video.
     */
    private String videostring;
    /**
     * Built during activity construction on the main thread, so it runs on the main looper. Upload
     * callbacks post or send here to touch views safely.
     */
    private Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            switch (msg.what){
                case 1:
                    // Message 1 carries the local video path; only the part after the last '/' is
                    // shown, e.g. "/storage/DCIM/clip.mp4" shows "clip.mp4". It also closes the
                    // progress dialog opened for request 310.
                    String[] split = bundle.getString("path").split("/");
                    tvFileName.setText(split[split.length-1]);
                    llVideo.setVisibility(View.VISIBLE);
                    myProgressDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The ButterKnife bind must come before initView, because initView reads the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_a_answer);
        ButterKnife.bind(this);
        // Picker theme passed to each PictureSelector call in onAddPicClick.
        themeId = R.style.picture_default_style;
        // Upload results for images come back to success, error and progress, since
        // upLoadImagetime is called with this activity.
        ossPresenterImp = new OssPresenterImp(this);
        MyHandler = new MyHandler(this);
        initView();
    }

    public void initView() {
        id = getIntent().getStringExtra("id");
        fragments = new ArrayList<>();
        chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        // The adapter must be set before setCurrentItem(0), or there is no page to select.
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        // Opened before any keyboard measurement, because getSupportSoftInputHeight and
        // showEmotionLayout both read or write it.
        sp = getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        mInputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //绑定表情
        GlobalOnItemClickManagerUtils.getInstance(this).attachToEditText(etAnswer);
        // When the finger lifts on the input while the emoticon panel is shown, the content height
        // is pinned and the panel hidden. The unlock is scheduled after 200 ms, and it posts again
        // with its own 200 ms, so the weight comes back about 400 ms after the touch.
        etAnswer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //表情布局显示时切换到软件盘
                    if (viewpager.isShown()) {
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                        hideEmotionLayout(true);//隐藏表情布局，显示软件盘
                        //软件盘显示后，释放内容高度
                        etAnswer.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                unlockContentHeightDelayed();//软件盘显示后，释放内容高度
                            }
                        }, 200L);
                    }
                }
                // Returning false leaves the event to the EditText, so it still gains focus and
                // can raise the keyboard.
                return false;
            }
        });
    }

    /**
     * mtype is the PictureSelector mime type (image or video) and result is the request code that
     * onActivityResult receives back. The camera choice goes through the permission check, while
     * the gallery choice opens at once.
     */
    private void showLogoPopup(final int mtype, final int result) {
        popupPhoto = new PopupPhoto(this, this);
        popupPhoto.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setClippingEnabled(false);
        //显示PopupWindow
        popupPhoto.showPopupWindow(findViewById(R.id.ll_main));
        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getType(ConstantUtil.Type type) {
                if (type == ConstantUtil.Type.CAMERA) {
                    checkPerm(mtype, result);
                } else if (type == ConstantUtil.Type.PHONE) {
                    onAddPicClick(true, mtype, result);
                }
            }

            @Override
            public void getImgUri(Uri picUri, File file) {

            }
        });
    }


    /**
     * Without camera permission this only asks for it, with request code 1, and does not open the
     * camera in this call, so the user has to choose the camera again.
     */
    private void checkPerm(int mtype, int result) {
        if (!EasyPermissions.hasPermissions(this, ConstantUtil.PERMS_CAMERA)) {
            EasyPermissions.requestPermissions(this, "拍照需要摄像头权限", 1, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false, mtype, result);
        }
    }

    /**
     * mType true opens the gallery and false opens the camera. Selection is limited to one item,
     * and compress(true) is what makes getCompressPath usable for images in onActivityResult. The
     * int type is the mime type, not the String field of the same name.
     */
    public void onAddPicClick(boolean mType, int type, int result) {
        if (mType) {
            //进入相册
            PictureSelector.create(this)
                    .openGallery(type)
                    .theme(themeId)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .previewImage(true)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .compress(true)
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(true)
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .cropCompressQuality(90)
                    .selectionMedia(null)
                    .withAspectRatio(1, 1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .previewEggs(true)
                    .forResult(result);//结果回调onActivityResult requestCode
        } else {
            //启动相机拍照,第一个参数传Activity
            PictureSelector.create(this).openCamera(type).theme(themeId)
                    .isCamera(true)
                    .previewImage(true)
                    //裁剪
                    .enableCrop(false)
                    //是否压缩
                    .compress(true)
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(true)
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .cropCompressQuality(90)
                    .withAspectRatio(1, 1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    //结果回调onActivityResult requestCode
                    .forResult(result);
        }
    }


    @Override
    public String getcontent() {
        // Returns the raw text; the submit check trims only to reject blank input, so surrounding
        // whitespace is still sent.
        return etAnswer.getText().toString();
    }

    @Override
    public String getisanony() {
        // Returns "1" when the anonymous box is ticked and "0" otherwise.
        return cbAnonymous.isChecked() ? "1" : "0";
    }

    @Override
    public String getfileurl() {
        // Cleared first so that repeated calls do not append onto an earlier result.
        file_url = "";
        // Filled slots are joined in slot order 1, 2, 3 by setfile. For example pic1="a", pic2=""
        // and pic3="c" gives "a,c". Type "0" returns "", and type "2" returns videostring, which
        // is null until an upload has succeeded.
        if (TextUtils.equals(gettype(), "1")) {
            if (!TextUtils.isEmpty(pic1)) {
                setfile(pic1);
            }
            if (!TextUtils.isEmpty(pic2)) {
                setfile(pic2);
            }
            if (!TextUtils.isEmpty(pic3)) {
                setfile(pic3);
            }
        } else if (TextUtils.equals(gettype(), "2")) {
            file_url = videostring;
        }
        return file_url;
    }

    /**
     * Appends with a comma separator, except for the first value, which starts the list bare.
     */
    public void setfile(String url) {
        if (TextUtils.isEmpty(file_url)) {
            file_url = url;
        } else {
            file_url = file_url + "," + url;
        }
    }

    @Override
    public String gettype() {
        // isShown needs the panel and all its ancestors visible. The image panel is checked first,
        // and the confirm dialogs keep the two panels from both being open.
        return llChosePic.isShown() ? "1" : llVideo.isShown() ? "2" : "0";
    }

    /**
     * After the URL is stored, picchange recounts the slots and the slot's delete icon appears; a
     * tag outside "1" to "3" is ignored.
     */
    @Override
    public void success(UpImageBean bean) {
        // type_pic is set in onActivityResult just before the upload starts and travels with it
        // (upLoadImagetime hands it back as getTime), so the returned URL lands in the slot it was
        // picked for even when another pick came meanwhile. Request codes 211, 221 and 231 map to
        // slots "1", "2" and "3".
        switch (bean.getTime()) {
            case "1":
                pic1 = bean.getUrl();
                picchange();
                ivDelpic1.setVisibility(View.VISIBLE);
                break;
            case "2":
                pic2 = bean.getUrl();
                picchange();
                ivDelpic2.setVisibility(View.VISIBLE);
                break;
            case "3":
                pic3 = bean.getUrl();
                picchange();
                ivDelpic3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected QAAnswerPresenter createPresenter() {
        // Presenter created by the base activity; it drives submit and the video credential
        // request.
        return new QAAnswerPresenter();
    }

    @Override
    public void error(String error) {
        // Posted to uiHandler so the image reset and toast run on the main thread. Only the
        // preview of the slot named by type_pic is reset, and the pic field itself is left
        // unchanged.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (type_pic) {
                    case "1":
                        ivPic1.setImageResource(R.mipmap.icon_add_newpic);
                        break;
                    case "2":
                        ivPic2.setImageResource(R.mipmap.icon_add_newpic);
                        break;
                    case "3":
                        ivPic3.setImageResource(R.mipmap.icon_add_newpic);
                        break;
                }
                ToastUtil.myToast("图片上传失败");
            }
        });
    }

    /**
     * Upload progress is not shown on this screen.
     */
    @Override
    public void progress(String progress) {

    }

    /**
     * 描述：图片上传成功后刷新表情页并提示
     */
    private static class MyHandler extends Handler {
        //持有弱引用HandlerActivity,GC回收时会被回收掉.
        private WeakReference<QAAnswerActivity> mWeakReference;

        public MyHandler(QAAnswerActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled. The weak reference may already be cleared if the activity
            // was collected, which is why it is checked for null before use.
            if (msg.what == 1) {
                QAAnswerActivity activity = mWeakReference.get();
                if (activity != null) {
                    activity.adapter.notifyDataSetChanged();
                    ToastUtil.myToast("图片上传成功");
                }
            }
        }
    }

    /**
     * 描述：获取上传凭证后上传视频
     */
    @Override
    public void onSuccessLoadUrlReseult(String path, GetLoadoauthInfoData result) {
        // A new client is built for each video. Its callbacks may arrive off the main thread, so
        // every view change goes through uiHandler.
        VODUploadClient uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                // What 1 routes to the case in uiHandler that shows the file name and closes the
                // dialog.
                Message msg = uiHandler.obtainMessage(1);
                Bundle bundle = new Bundle();
                bundle.putString("path",path);
                // Stored before the message is sent, so that by the time the video panel appears,
                // getfileurl can already return the key.
                videostring = uploadFileInfo.getObject();
                msg.setData(bundle);
                uiHandler.sendMessage(msg);
                Log.e("uploadsuccess","uploadsuccess");
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String s, String s1) {
                // On failure only the logs, dialog and toast change; videostring keeps whatever an
                // earlier upload left.
                Log.e("uploadfailed","uploadfailed");
                Log.e("uploadinfo",new Gson().toJson(uploadFileInfo));
                Log.e("uploadcode",s);
                Log.e("uploadmeage",s1);
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        myProgressDialog.dismiss();
                        ToastUtil.myToast("视频上传失败");
                    }
                });
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // The auth and address from the credential response are attached to the file as
                // its upload starts, which the client needs before it can send data.
                uploader.setUploadAuthAndAddress(uploadFileInfo, result.getData().getUploadAuth(), result.getData().getUploadAddress());
                Log.e("uploadstart","uploadstart");
            }
        });
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("test");
        // The file must be queued with addFile before start() begins the upload.
        uploader.addFile(path,vodInfo);
        uploader.start();
    }

    @Override
    public void onFailureLoadUrlReseult(String error) {
        // The credential request failed, so the progress dialog shown for request 310 is closed
        // and the server's message is shown.
        myProgressDialog.dismiss();
        ToastUtil.myToast(error);
    }

    /**
     * 请求成功
     *
     * @param tag
     */
    @Override
    public void onRequestSuccess(String tag) {
        ToastUtil.myToast("评论成功");
        // The intent carries no extras; the calling screen learns of success only from result code
        // 555.
        Intent intent = new Intent(QAAnswerActivity.this, QAInfoActivity.class);
        setResult(555, intent);
        finish();
    }

    /**
     * 请求失败
     *
     * @param tag
     */
    @Override
    public void onRequestFailure(String tag) {
        // A failed submit is only logged, and the screen stays open.
        Log.e("failure", tag);
    }

    @OnClick({R.id.tv_submit, R.id.iv_expression, R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.tv_pic, R.id.iv_delpic1,
            R.id.iv_delpic2, R.id.iv_delpic3, R.id.tv_video, R.id.tv_refile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Whitespace-only input is rejected here, before any request is made.
                if (TextUtils.isEmpty(etAnswer.getText().toString().trim())) {
                    ToastUtil.myToast("请输入你要回答的内容");
                    return;
                }
                // The presenter gathers content, the anonymous flag, the type and the file URLs
                // through this activity's getters.
                getPresenter().getAnswerInfo(id);
                break;
            case R.id.iv_expression:
                // Opens the panel when it is hidden. When the keyboard is up, the height is pinned
                // so the swap does not resize the layout, and it is released 200 ms later.
                if (viewpager.getVisibility() != View.VISIBLE) {
                    if (isSoftInputShown()) {
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                        showEmotionLayout();//显示表情布局
                        unlockContentHeightDelayed();//软件盘显示后，释放内容高度
                    } else {
                        showEmotionLayout();//两者都没显示，直接显示表情布局
                    }
                    viewpager.setCurrentItem(0);
                    isShowEmotion = true;
                } else {
                    // Otherwise the panel is already open: it is hidden, with the height pinned,
                    // unless isShowAdd asks to stay on the emoticon page.
                    if (isShowAdd) {
                        viewpager.setCurrentItem(0);
                        isShowEmotion = true;
                        isShowAdd = false;
                    } else {
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                        hideEmotionLayout(true);//隐藏表情布局，显示软件盘
                        isShowEmotion = false;
                        //软件盘显示后，释放内容高度
                        unlockContentHeightDelayed();//软件盘显示后，释放内容高度
                    }
                }
                break;
            // Request codes 211, 221 and 231 tie each image slot to its case in onActivityResult.
            case R.id.iv_pic1:
                showLogoPopup(PictureMimeType.ofImage(), 211);
                break;
            case R.id.iv_pic2:
                showLogoPopup(PictureMimeType.ofImage(), 221);
                break;
            case R.id.iv_pic3:
                showLogoPopup(PictureMimeType.ofImage(), 231);
                break;
            // Tapping the image button while images are shown asks to discard them. While the
            // video is shown, it asks to drop the video and then opens the image panel. With
            // neither shown, it opens the image panel directly.
            case R.id.tv_pic:
                if (llChosePic.isShown()) {
                    delpicdialog(tvPic);
                } else if (llVideo.isShown()) {
                    delvideodialog(tvPic);
                } else {
                    llChosePic.setVisibility(View.VISIBLE);
                }
                break;
            // Tapping the video button while the video is shown asks to drop it. While images are
            // shown, it asks to drop them and then opens the video picker. With neither shown, it
            // opens the picker. The video panel itself appears only after an upload succeeds.
            case R.id.tv_video:
                if (llVideo.isShown()) {
                    delvideodialog(tvVideo);
                } else if (llChosePic.isShown()) {
                    delpicdialog(tvVideo);
                } else {
                    showLogoPopup(PictureMimeType.ofVideo(), 310);
                }
                break;
            case R.id.tv_refile:
                // Picks a replacement video; a new successful upload overwrites videostring.
                showLogoPopup(PictureMimeType.ofVideo(), 310);
                break;
            case R.id.iv_delpic1:
                // Frees one slot: the placeholder comes back, the URL is cleared and the count is
                // redone, so that getfileurl skips this slot.
                ivPic1.setImageResource(R.mipmap.icon_add_newpic);
                ivDelpic1.setVisibility(View.GONE);
                pic1 = "";
                picchange();
                break;
            case R.id.iv_delpic2:
                ivPic2.setImageResource(R.mipmap.icon_add_newpic);
                ivDelpic2.setVisibility(View.GONE);
                pic2 = "";
                picchange();
                break;
            case R.id.iv_delpic3:
                ivPic3.setImageResource(R.mipmap.icon_add_newpic);
                ivDelpic3.setVisibility(View.GONE);
                pic3 = "";
                picchange();
                break;
        }
    }

    /**
     * tv says which button opened the dialog. Confirming clears all three slots and hides the
     * image panel; only a call from tvVideo then goes on to the video picker. This dialog can be
     * cancelled by the user.
     */
    public void delpicdialog(View tv) {
        AlertDialog RenewalDialog = new AlertDialog(this).builder();
        RenewalDialog.setGone().setTitle("提示").setMsg("确定放弃上传图片吗")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pic1 = "";
                        pic2 = "";
                        pic3 = "";
                        ivPic1.setImageResource(R.mipmap.icon_add_newpic);
                        ivPic2.setImageResource(R.mipmap.icon_add_newpic);
                        ivPic3.setImageResource(R.mipmap.icon_add_newpic);
                        ivDelpic1.setVisibility(View.GONE);
                        ivDelpic2.setVisibility(View.GONE);
                        ivDelpic3.setVisibility(View.GONE);
                        // Set directly, because with all three slots cleared the count is known to
                        // be 0 used and 3 left.
                        tvPicNum.setText("共0张，还能上传3张");
                        llChosePic.setVisibility(View.GONE);
                        if (tv == tvVideo) {
                            showLogoPopup(PictureMimeType.ofVideo(), 310);
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RenewalDialog.dismiss();
            }
        }).setCancelable(true).show();
    }

    /**
     * Confirming clears the video key and hides its panel; when called from tvPic, the image panel
     * is opened in its place. Unlike the image dialog, this one cannot be cancelled.
     */
    public void delvideodialog(View view) {
        AlertDialog RenewalDialog = new AlertDialog(this).builder();
        RenewalDialog.setGone().setTitle("提示").setMsg("确定放弃上传视频吗")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videostring = "";
                        llVideo.setVisibility(View.GONE);
                        if (view == tvPic) {
                            llChosePic.setVisibility(View.VISIBLE);
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RenewalDialog.dismiss();
            }
        }).setCancelable(false).show();
    }

    /**
     * Starts from 0 used and 3 left and moves one count per non-empty slot. For example pic1 and
     * pic3 set gives 2 used and 1 left. The label is rewritten after each step, so the last write
     * holds the full count.
     */
    public void picchange() {
        int shengxiu = 3;
        int number = 0;
        tvPicNum.setText("共" + number + "张，还能上传" + shengxiu + "张");
        if (!TextUtils.isEmpty(pic1)) {
            shengxiu--;
            number++;
            tvPicNum.setText("共" + number + "张，还能上传" + shengxiu + "张");
        }
        if (!TextUtils.isEmpty(pic2)) {
            shengxiu--;
            number++;
            tvPicNum.setText("共" + number + "张，还能上传" + shengxiu + "张");
        }
        if (!TextUtils.isEmpty(pic3)) {
            shengxiu--;
            number++;
            tvPicNum.setText("共" + number + "张，还能上传" + shengxiu + "张");
        }
    }

    /**
     * 拍照/从相册 回调方法
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap userSettingbitmap = null;
        ArrayList<String> list;
        List<LocalMedia> selectList;
        // A cancelled pick or a missing intent returns before any slot or upload state changes.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Slot 1: the compressed file is decoded for the preview and uploaded tagged "1". Only
            // the first item is used, which matches maxSelectNum(1).
            case 211:
                list = new ArrayList<>();
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    type_pic = "1";
                    for (LocalMedia media : selectList) {
                        list.add(media.getPath());
                    }
                    userSettingbitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                    ivPic1.setImageBitmap(userSettingbitmap);
                    ossPresenterImp.upLoadImagetime(selectList.get(0).getCompressPath(), this, type_pic);
                }
                break;
            // Same flow as slot 1, tagged "2" and shown in the second preview.
            case 221:
                list = new ArrayList<>();
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    type_pic = "2";
                    for (LocalMedia media : selectList) {
                        list.add(media.getPath());
                    }
                    userSettingbitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                    ivPic2.setImageBitmap(userSettingbitmap);
                    ossPresenterImp.upLoadImagetime(selectList.get(0).getCompressPath(), this, type_pic);
                }
                break;
            // Same flow as slot 1, tagged "3" and shown in the third preview.
            case 231:
                list = new ArrayList<>();
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    type_pic = "3";
                    for (LocalMedia media : selectList) {
                        list.add(media.getPath());
                    }
                    userSettingbitmap = BitmapFactory.decodeFile(selectList.get(0).getCompressPath());
                    ivPic3.setImageBitmap(userSettingbitmap);
                    ossPresenterImp.upLoadImagetime(selectList.get(0).getCompressPath(), this, type_pic);
                }
                break;
            // Video: the first original path goes to the presenter, which fetches upload
            // credentials and then calls onSuccessLoadUrlReseult or onFailureLoadUrlReseult, and
            // either path closes the dialog shown here.
            case 310:
                list = new ArrayList<>();
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null) {
                    for (LocalMedia media : selectList) {
                        list.add(media.getPath());
                    }
                    getPresenter().onGetPicture(list.get(0));
                    myProgressDialog.show();
                }
                break;
        }
    }


    /**
     * Pins llMain to its current pixel height with zero weight, so a keyboard or panel change does
     * not resize it; unlockContentHeightDelayed sets the weight back to 1.
     */
    private void lockContentHeight() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llMain.getLayoutParams();
        params.height = llMain.getHeight();
        params.weight = 0.0F;
    }

    /**
     * 隐藏表情布局
     *
     * @param showSoftInput 是否显示软件盘
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        // Hides the pager only if it is visible; it does not touch the keyboard.
        if (viewpager.getVisibility() == View.VISIBLE) {
            viewpager.setVisibility(View.GONE);
        }

    }

    /**
     * 解锁聊天内容高度
     */
    private void unlockContentHeightDelayed() {
        // Posted on etAnswer, so it runs on the main thread after 200 ms, giving the keyboard or
        // panel time to settle before llMain may stretch again.
        etAnswer.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) llMain.getLayoutParams()).weight = 1.0F;
            }
        }, 200L);
    }


    /**
     * 判断软件盘是否展现
     */
    private boolean isSoftInputShown() {
        // Any non-zero measured height counts as the keyboard being open.
        return getSupportSoftInputHeight() != 0;
    }

    /**
     * The keyboard height is the root view height minus the bottom of the visible frame, less the
     * navigation bar when one exists. With no keyboard: root 2340, visible bottom 2210 and nav bar
     * 130 gives 0. With a keyboard: bottom 1450 gives 760, which is cached.
     */
    private int getSupportSoftInputHeight() {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
        int softInputHeight = screenHeight - r.bottom;
        if (isNavigationBarExist(this)) {
            softInputHeight = softInputHeight - getNavigationHeight(this);
        }
        // Only positive heights are cached, so a closed-keyboard reading never overwrites the
        // stored value.
        if (softInputHeight > 0) {
            sp.edit().putInt(SHARE_PREFERENCE_TAG, softInputHeight).apply();
        }
        return softInputHeight;
    }

    /**
     * 底部虚拟按键栏是否展示
     *
     * @param activity
     * @return
     */
    public boolean isNavigationBarExist(@NonNull Activity activity) {
        // Looks for a direct child of the decor view whose resource entry name is
        // "navigationBarBackground".
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // Views without an id are skipped first, because getResourceEntryName throws for
                // an id it cannot find.
                if (vp.getChildAt(i).getId() != View.NO_ID && NAVIGATION.equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static final String NAVIGATION = "navigationBarBackground";

    /**
     * 获取底部导航栏高度
     *
     * @param context
     * @return
     */
    public int getNavigationHeight(Context context) {
        // Returns 0 for a null context, or when the platform has no "navigation_bar_height"
        // dimension.
        if (context == null) {
            return 0;
        }
        int result = 0;
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 显示表情布局
     */
    private void showEmotionLayout() {
        // Uses the live keyboard height if the keyboard is open, otherwise the cached height,
        // otherwise 270 dp converted by MyUtils.dp2px. The panel is sized before it is shown, so
        // it takes the keyboard's place without a jump.
        int softInputHeight = getSupportSoftInputHeight();
        if (softInputHeight == 0) {
            softInputHeight = sp.getInt(SHARE_PREFERENCE_TAG, MyUtils.dp2px(this, 270.0f));
        }
        hideSoftInput();
        viewpager.getLayoutParams().height = softInputHeight;
        viewpager.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        // Uses the input's window token, so it only hides a keyboard attached to this window.
        mInputManager.hideSoftInputFromWindow(etAnswer.getWindowToken(), 0);
    }
}
