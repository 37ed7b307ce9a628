/*
 * Lets a user replace the photos of a failed personal or company verification and submit it again.
 * initData reads the record id and type from the intent and asks the presenter for the rejected
 * record; onRequestSuccess then fills in the reason text, the image views and the four URL fields.
 * Each photo button stores a slot in stateImage and opens the camera/gallery popup. The picked
 * file goes through onActivityResult to an upload whose success posts the URL through MyHandler to
 * imageReust, which updates that slot's view and field. Submit checks the fields and isReset
 * before calling the presenter, which reads the URLs back through the get...pic methods.
 */
package com.talvivan.www.emperor.view.activity.mine.security;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.mine.security.GetAuthentInfoData;
import com.talvivan.www.emperor.presenter.mine.security.ReAuthenticationPresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.mine.security.IReAuthenticationView;
import com.talvivan.www.emperor.widget.PopupPhoto;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 重新提交认证
 */
public class ReAuthenticationActivity extends ABaseActivity<IReAuthenticationView, ReAuthenticationPresenter> implements IReAuthenticationView, StateInterfaces {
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
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.btn_business)
    Button btnBusiness;
    @BindView(R.id.rl_business)
    LinearLayout rlBusiness;
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.btn_positive)
    Button btnPositive;
    @BindView(R.id.rl_positive)
    LinearLayout rlPositive;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.iv_hold)
    ImageView ivHold;
    @BindView(R.id.btn_hold)
    Button btnHold;
    @BindView(R.id.rl_hold)
    LinearLayout rlHold;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Built in onCreate with this activity as its StateInterfaces listener; uploads started in
     * onActivityResult pass their own listener instead.
     */
    private OssPresenterImp ossPresenterImp;
    /**
     * URL fields for the hand-held, business licence, front and back photos; prefilled by
     * onRequestSuccess, replaced by imageReust, read by the presenter through the getters and
     * checked for emptiness on submit.
     */
    private String holdStr;
    private String businessStr;
    private String positiveStr;
    private String backStr;
    private int themeId;
    private PopupPhoto popupPhoto;
    /**
     * Makes both the gallery and the camera picker work with still images only.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private int stateImage = -1; //-1：默认值  0：营业执照照片 1：身份证正面 2:身份证反面 3:手持身份证照片
    /**
     * "1" is personal and "2" is company, taken from the intent; any other value leaves the title
     * unchanged and fetches nothing.
     */
    private String type;
    private String id;
    private ProgressDialog dialog;
    /**
     * Becomes true after any successful upload and is never set back to false; submit refuses
     * while it is false, so the prefilled rejected photos cannot be sent again unchanged.
     */
    private boolean isReset = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_authentication);
        ButterKnife.bind(this);
        themeId = R.style.picture_default_style;
        ossPresenterImp = new OssPresenterImp(this);
        // Created on the main thread, so its messages are handled on the main looper; it must
        // exist before any upload can report success.
        myHandler = new MyHandler(this);
        initData();
        // The result callbacks call dialog.dismiss(), so the dialog has to be built here before
        // any of them can run.
        getDialog();
    }

    public Dialog getDialog() {
        // Each call replaces the dialog field with a new instance.
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
        dialog.setCancelable(false);
        return dialog;
    }

    public void initData() {
        id = getIntent().getStringExtra("data");
        type = getIntent().getStringExtra("type");
        if (TextUtils.equals("1", type)) {
            tbTvBarTitle.setText("个人认证(认证失败)");
            rlBusiness.setVisibility(View.GONE);
            // The reply arrives in onRequestSuccess or onRequestFailure.
            getPresenter().onReAuthenticationInfo(id, type);
        } else if (TextUtils.equals("2", type)) {
            tbTvBarTitle.setText("公司认证(认证失败)");
            rlBusiness.setVisibility(View.VISIBLE);
            getPresenter().onReAuthenticationInfo(id, type);
        }
    }

    /**
     * 弹出拍照/相册选择框
     */
    private void showLogoPopup(final int requestCode) {
        // A new popup is built on every tap; the request code passed in is always 200, from
        // showImagePopup.
        popupPhoto = new PopupPhoto(this, this);
        popupPhoto.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setClippingEnabled(false);
        popupPhoto.showPopupWindow(findViewById(R.id.ll_main));
        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getType(ConstantUtil.Type type) {
                // The camera first goes through a permission check; the gallery opens at once.
                if (type == ConstantUtil.Type.CAMERA) {
                    checkPerm(requestCode);
                } else if (type == ConstantUtil.Type.PHONE) {
                    onAddPicClick(true, requestCode);
                }
            }

            // Not used; the picked image comes back through onActivityResult instead.
            @Override
            public void getImgUri(Uri uri, File file) {
            }
        });
    }

    private void checkPerm(int requestCode) {
        // When the camera permission is missing, this only requests it with code 0x01 and does not
        // open the camera, so the user has to choose the camera again after granting it.
        if (!EasyPermissions.hasPermissions(this, ConstantUtil.PERMS_CAMERA)) {
            EasyPermissions.requestPermissions(this, "拍照需要摄像头权限", 0x01, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false, requestCode);
        }
    }

    /**
     * 打开相册或相机选择图片
     *
     * @param type true 相册，false 相机
     */
    public void onAddPicClick(boolean type, int requestCode) {
        if (type) {
            // With both maxSelectNum and minSelectNum set to 1, the result holds exactly one
            // compressed, uncropped image, which is delivered to onActivityResult under
            // requestCode.
            PictureSelector.create(this)
                    .openGallery(chooseMode)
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
                    .circleDimmedLayer(false)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .cropCompressQuality(90)
                    .selectionMedia(null)
                    .withAspectRatio(800, 500)
                    .previewEggs(true)
                    .forResult(requestCode);
        } else {
            PictureSelector.create(this)
                    .openCamera(chooseMode)
                    .theme(themeId)
                    .isCamera(true)
                    .previewImage(true)
                    .enableCrop(false)
                    .compress(true)
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .cropCompressQuality(90)
                    .withAspectRatio(800, 500)
                    .forResult(requestCode);
        }

    }


    @Override
    protected ReAuthenticationPresenter createPresenter() {
        return new ReAuthenticationPresenter();
    }

    @Override
    public String getbusinesspic() {
        // Each getter returns null until the field is prefilled or an upload succeeds.
        return businessStr;
    }

    @Override
    public String getpositivepic() {
        return positiveStr;
    }

    @Override
    public String getbackpic() {
        return backStr;
    }

    @Override
    public String getholdpic() {
        return holdStr;
    }

    @Override
    public void onSuccessLoadUrlReseult(String json, GetLoadoauthInfoData getLoadoauthInfoData, String image, String holdPic) {
    }

    @Override
    public void onFailureLoadUrlReseult(String msg) {
        // Re-enables the submit button that was disabled when the request was sent.
        dialog.dismiss();
        ToastUtil.myToast(msg);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void onAuthenticationResult(boolean success, String msg) {
        // Both branches dismiss the dialog and show the message; only success closes the page,
        // while failure lets the user submit again.
        if (success == true) {
            dialog.dismiss();
            ToastUtil.myToast(msg);
            finish();
        } else {
            dialog.dismiss();
            ToastUtil.myToast(msg);
            btnSubmit.setEnabled(true);
        }
    }


    @Override
    public void onRequestSuccess(GetAuthentInfoData requestSuccess) {
        //错误原因
        tvReason.setText("未通过原因:" + requestSuccess.getErr_remark());
        //个人认证
        if (TextUtils.equals("1", type)) {
            //身份证正面照片
            positiveStr = requestSuccess.getId_card_front_pic();
            GlideUtil.loadImageSize(requestSuccess.getId_card_front_pic(), R.mipmap.img_loading, R.mipmap.img_loading, ivPositive);
            //身份证反面照片
            backStr = requestSuccess.getId_card_back_pic();
            GlideUtil.loadImageSize(requestSuccess.getId_card_back_pic(), R.mipmap.img_loading, R.mipmap.img_loading, ivBack);
            //手持身份证照片
            holdStr = requestSuccess.getId_card_peo_pic();
            GlideUtil.loadImageSize(requestSuccess.getId_card_peo_pic(), R.mipmap.img_loading, R.mipmap.img_loading, ivHold);
        } else if (TextUtils.equals("2", type)) {
            //公司认证
            //法人身份证正面照片
            positiveStr = requestSuccess.getId_card_front_pic();
            GlideUtil.loadImageSize(requestSuccess.getId_card_front_pic(), R.mipmap.img_loading, R.mipmap.img_loading, ivPositive);
            //法人身份证反面照片
            backStr = requestSuccess.getId_card_back_pic();
            GlideUtil.loadImageSize(requestSuccess.getId_card_back_pic(), R.mipmap.img_loading, R.mipmap.img_loading, ivBack);
            //法人手持身份证照片
            holdStr = requestSuccess.getLegal_pers_id_card_front_pic();
            GlideUtil.loadImageSize(requestSuccess.getLegal_pers_id_card_front_pic(), R.mipmap.img_loading, R.mipmap.img_loading, ivHold);
            //营业执照
            businessStr = requestSuccess.getBusiness_license_pic();
            GlideUtil.loadImageSize(requestSuccess.getBusiness_license_pic(), R.mipmap.img_loading, R.mipmap.img_loading, ivBusiness);
        }


    }

    @Override
    public void onRequestFailure(String message) {
        ToastUtil.myToast(message);
    }

    @OnClick({R.id.tb_IvReturn, R.id.btn_business, R.id.btn_positive, R.id.btn_back, R.id.btn_hold, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
//            营业执照
            case R.id.btn_business:
                showImagePopup(0);
                break;
//            身份证正面照片
            case R.id.btn_positive:
                showImagePopup(1);
                break;
//            身份证反面照片
            case R.id.btn_back:
                showImagePopup(2);
                break;
//            手持身份证照片
            case R.id.btn_hold:
                showImagePopup(3);
                break;
            case R.id.btn_submit:
                // Taps that MyUtils.isFastClick flags are ignored before any check runs.
                if (MyUtils.isFastClick()) {
                    return;
                }
                // The licence is only required when type is "2"; the checks run in order, so only
                // the first missing photo is reported.
                if (TextUtils.isEmpty(businessStr) && TextUtils.equals("2", type)) {
                    ToastUtil.myToast("请添加营业执照照片");
                    return;
                }
                if (TextUtils.isEmpty(positiveStr)) {
                    ToastUtil.myToast("请添加身份证正面照");
                    return;
                }
                if (TextUtils.isEmpty(backStr)) {
                    ToastUtil.myToast("请添加身份证反面照");
                    return;
                }
                if (TextUtils.isEmpty(holdStr)) {
                    ToastUtil.myToast("请添加手持身份证照");
                    return;
                }
                if (!isReset) {
                    ToastUtil.myToast("请修改照片再提交！！！");
                    return;
                }
                // The button stays disabled until onAuthenticationResult or
                // onFailureLoadUrlReseult re-enables it or closes the page.
                getPresenter().onGetAuthentication(type, id);
                btnSubmit.setEnabled(false);
                break;
        }
    }

    private void showImagePopup(int state) {
        // The slot is stored before the popup opens, so onActivityResult knows which photo the
        // picked image replaces.
        stateImage = state;
        showLogoPopup(200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing result data changes nothing.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 200:
                // 图片、视频选择结果回调
                List<LocalMedia> images = new ArrayList<>();
                images = PictureSelector.obtainMultipleResult(data);
                if (images != null) {
                    // Only the first item is used because the picker allows a single selection.
                    LocalMedia localMedia = images.get(0);
                    // The slot is captured now, so a button tapped during the upload cannot
                    // redirect this URL: an upload started for slot 2 still lands in the back
                    // photo even if the hand-held button (3) is tapped before it finishes.
                    final int slot = stateImage;
                    ossPresenterImp.upLoadImage(localMedia.getPath(), new StateInterfaces() {
                        @Override
                        public void progress(String progress) {
                        }

                        @Override
                        public void success(UpImageBean upImageBean) {
                            // Set as soon as the upload succeeds, before the handler updates the
                            // view.
                            isReset = true;
                            Message message = new Message();
                            message.obj = upImageBean.getUrl();
                            message.arg1 = slot;
                            // Sent through the handler so imageReust runs on the main looper
                            // whichever thread calls success; obj carries the URL and arg1 the
                            // slot.
                            myHandler.sendMessage(message);
                        }

                        @Override
                        public void error(String msg) {
                            // Upload errors only show a toast; the slot keeps its previous URL and
                            // image.
                            ReAuthenticationActivity.this.error(msg);
                        }
                    });

                }
                break;
            default:
                break;
        }
    }

    /**
     * Static, with a weak reference, so queued messages do not keep a finished activity alive;
     * once the activity has been collected, messages are dropped.
     */
    private static class MyHandler extends Handler {

        private WeakReference<ReAuthenticationActivity> mWeakReference;

        public MyHandler(ReAuthenticationActivity activity) {
            mWeakReference = new WeakReference<ReAuthenticationActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final ReAuthenticationActivity activity = mWeakReference.get();
            if (activity != null) {
                // Expects obj to be the URL string and arg1 the slot index.
                activity.imageReust((String) msg.obj, msg.arg1);
            }
        }
    }

    private MyHandler myHandler;

    @Override
    public void success(final UpImageBean upImageBean) {
        isReset = true;
        Log.e("yp>>>", ">>>>>>url:" + upImageBean.getUrl());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.obj = upImageBean.getUrl();
                message.what = 1;
                message.arg1 = stateImage;
                myHandler.sendMessage(message);
            }
        }).start();
    }


    /**
     * The URL goes to the slot that was chosen when its upload started. Values outside 0 to 3,
     * including the default -1, are dropped.
     */
    private void imageReust(String object, int slot) {
        switch (slot) {
            case 0:
                setImageTag(ivBusiness, object);
                // The field is updated together with the image so that submit and the presenter's
                // getters see the new URL.
                businessStr = object;
                break;
            case 1:
                setImageTag(ivPositive, object);
                positiveStr = object;
                break;
            case 2:
                setImageTag(ivBack, object);
                backStr = object;
                break;
            case 3:
                setImageTag(ivHold, object);
                holdStr = object;
                break;
            default:
                break;
        }
    }


    private void setImageTag(ImageView imageView, String url) {
        GlideUtil.loadImage(url, R.mipmap.img_loading, imageView);
    }

    @Override
    public void progress(String per) {
    }

    @Override
    public void error(String msg) {
        // Shows upload errors as a short toast through the blankj utility.
        ToastUtils.showShortToastSafe(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // A null token removes every pending message, so a URL queued after an upload is not
            // delivered to a destroyed activity.
            myHandler.removeCallbacksAndMessages(null);
        }
    }
}
