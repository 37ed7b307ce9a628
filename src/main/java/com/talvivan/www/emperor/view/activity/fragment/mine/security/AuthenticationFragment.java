/*
 * Lets the user pick or shoot one photo for each identity document, uploads it, and submits the
 * collected image URLs for real-name verification. The "info" argument sets the type, which shows
 * or hides the business-license row and is also sent with the submission. A document button
 * records its slot in stateImage and opens a photo popup. The chosen image comes back in
 * onActivityResult and is uploaded through OssPresenterImp; the resulting URL is posted through
 * MyHandler, whose messages are handled on the main looper, where imageReust stores it in that
 * slot's field and displays it. Submit checks that every required URL is set before calling
 * AuthenticationPresenter, and that presenter's callbacks dismiss the dialog, re-enable the button
 * and show a toast.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine.security;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ALazyLoadFragment;
import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.presenter.mine.security.AuthenticationPresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.mine.security.IAuthenticationView;
import com.talvivan.www.emperor.widget.PopupPhoto;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class AuthenticationFragment extends ALazyLoadFragment<IAuthenticationView, AuthenticationPresenter> implements IAuthenticationView, StateInterfaces {

    @BindView(R.id.btn_business)
    Button btnBusiness;
    @BindView(R.id.btn_positive)
    Button btnPositive;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.iv_business)
    ImageView ivBusiness;
    @BindView(R.id.iv_positive)
    ImageView ivPositive;
    @BindView(R.id.iv_hold)
    ImageView ivHold;
    @BindView(R.id.btn_hold)
    Button btnHold;
    /**
     * Row with the business-license picker; initData sets its visibility from the type.
     */
    @BindView(R.id.rl_business)
    LinearLayout rlBusiness;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_positive)
    LinearLayout rlPositive;
    @BindView(R.id.rl_back)
    LinearLayout rlBack;
    @BindView(R.id.rl_hold)
    LinearLayout rlHold;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private PopupPhoto popupPhoto;
    private String type;//实名认证类型,1个人,2企业
    /**
     * Set only by imageReust after an upload; submit checks it only when the type is "2".
     */
    private String businessStr;//营业执照照片url
    /**
     * This URL and the next two are checked on submit whatever the type.
     */
    private String positiveStr;//身份证正面照片url
    private String backStr;//身份证反面照片url
    private String holdStr;//手持身份证照片url
    private ProgressDialog dialog;
    /**
     * Created in onActivityCreated because it needs the hosting activity; onActivityResult uses it
     * for every upload.
     */
    private OssPresenterImp ossPresenterImp;

    private int chooseMode = PictureMimeType.ofImage();//只选图片
    private int themeId;

    /**
     * Set by showImagePopup; -1 matches no case in imageReust, so a URL arriving for it is not
     * stored.
     */
    private int stateImage = -1;//0营业执照 1身份证正面 2身份证反面 3手持身份证照片

    public static AuthenticationFragment newInstance(String info) {
        Bundle args = new Bundle();
        args.putString("info", info);
        AuthenticationFragment fragment = new AuthenticationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_authentication, container, false);
        ButterKnife.bind(this, view);
        // Read from the arguments stored by newInstance.
        type = getArguments().getString("info");
        themeId = R.style.picture_default_style;

        // Runs after type is read, because initData uses it to set the license row's visibility.
        initData();
        // Builds the non-cancelable progress dialog that the result callbacks dismiss.
        getDialog();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ossPresenterImp = new OssPresenterImp(getActivity());
        // Created on the main thread, so the no-argument Handler constructor binds it to the main
        // looper, and handleMessage runs there.
        myHandler = new MyHandler(this);
    }

    /**
     * 获取等待弹框
     */
    public Dialog getDialog() {
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("请稍候...");
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * 设置实名认证界面样式
     */
    public void initData() {
        // A type other than "1" or "2" leaves the row as the layout declares it.
        if (TextUtils.equals(type, "1")) {
            rlBusiness.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", type)) {
            rlBusiness.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择图片弹窗
     */
    private void showLogoPopup(final int requestCode) {
        // A new popup is built on every call, and its callback passes the request code on to the
        // picker.
        popupPhoto = new PopupPhoto(getContext(), getActivity());
        //设置popupwindow的宽和高
        popupPhoto.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        /**
         * 设置popupwindow是否允许超出屏幕范围
         */
        popupPhoto.setClippingEnabled(false);
        //显示
        popupPhoto.showPopupWindow(getView().findViewById(R.id.ll_main));
        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getType(ConstantUtil.Type type) {
                //获取类型
                if (type == ConstantUtil.Type.CAMERA) {
                    // The camera goes through a permission check first, while the gallery opens
                    // directly.
                    checkPerm(requestCode);
                } else if (type == ConstantUtil.Type.PHONE) {

                    onAddPicClick(true, requestCode);
                }
            }

            // Images reach this fragment through onActivityResult, not through this callback.
            @Override
            public void getImgUri(Uri uri, File fileHead) {

            }
        });
    }

    /**
     * 请求权限
     */
    private void checkPerm(int requestCode) {
        //没有获取到相机权限
        if (!EasyPermissions.hasPermissions(getContext(), ConstantUtil.PERMS_CAMERA)) {
            // When the camera permission is missing, this call only requests it, with request code
            // 1, and the camera is not opened here.
            EasyPermissions.requestPermissions(this, "拍照需要摄像头权限", 1, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false, requestCode);
        }
    }

    /**
     * 添加图片点击
     */
    public void onAddPicClick(boolean flag, int requestCode) {
        // true opens the gallery and false opens the camera; both deliver their result to
        // onActivityResult under the given request code.
        if (flag) {
            //相册
            PictureSelector.create(this)
                    .openGallery(chooseMode)
                    .theme(themeId)//主题样式设置 具体参考 values/styles
                    .maxSelectNum(1)// 最大图片选择数量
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
                    .withAspectRatio(800, 500)   // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .forResult(requestCode);
        } else {
            //拍照
            PictureSelector.create(this)
                    .openCamera(chooseMode)
                    .theme(themeId)//主题样式设置 具体参考 values/styles
                    .isCamera(true) // 是否显示拍照按钮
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
                    .withAspectRatio(800, 500)   // 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .forResult(requestCode);
        }
    }

    @Override
    protected AuthenticationPresenter createPresenter() {
        return new AuthenticationPresenter();
    }

    /**
     * Returns the URL stored by imageReust for this slot; it stays null until an upload for that
     * slot has arrived.
     */
    @Override
    public String getbusinesspic() {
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
    public void onSuccessLoadUrlReseult(String picData, GetLoadoauthInfoData loadoauthInfoData, String name, String url) {

    }

    @Override
    public void onFailureLoadUrlReseult(String failure) {
        // Re-enables submit, which was disabled when the request went out.
        dialog.dismiss();
        btnSubmit.setEnabled(true);
        ToastUtil.myToast(failure);
    }

    @Override
    public void onRequestSuccess(String data) {
        dialog.dismiss();
        ToastUtil.myToast(data);
        btnSubmit.setEnabled(true);
        // After a successful verification, the message is shown as a toast and then the hosting
        // activity is closed.
        getActivity().finish();
    }

    @Override
    public void onRequestFailure(String failure) {
        dialog.dismiss();
        ToastUtil.myToast(failure);
        btnSubmit.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.btn_business, R.id.btn_positive, R.id.btn_back, R.id.btn_hold, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_business:
                // The buttons map to slots 0 to 3, the same numbering imageReust uses.
                showImagePopup(0);
                break;
            case R.id.btn_positive:
                showImagePopup(1);
                break;
            case R.id.btn_back:
                showImagePopup(2);
                break;
            case R.id.btn_hold:
                showImagePopup(3);
                break;
            case R.id.btn_submit:
                if (MyUtils.isFastClick()) {// 防止快速重复点击
                    return;
                }
                // Only type "2" requires a license photo. Example: with type "1" and the three ID
                // photos set, the checks pass and the request is sent.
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

                getPresenter().onGetAuthentication(type, "0");
                // Disabled right after sending so that another tap cannot submit again;
                // onRequestSuccess, onRequestFailure and onFailureLoadUrlReseult each turn it back
                // on.
                btnSubmit.setEnabled(false);
                break;
        }
    }

    private void showImagePopup(int state) {//0营业执照 1身份证正面 2身份证反面 3手持身份证照片

        // Records which document the next picture is for.
        this.stateImage = state;
        // onActivityResult accepts only request code 200.
        showLogoPopup(200);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data there is nothing to upload.
        if (data == null) {
            return;
        }
        if (Activity.RESULT_OK == resultCode && requestCode == 200) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                // The picker is set to one image, so only the first entry is used.
                LocalMedia media = selectList.get(0);
                // The slot is copied now because stateImage changes if another document button is
                // tapped before the upload finishes; the URL still goes to the slot it was picked
                // for.
                final int slot = stateImage;
                // The URL is posted to myHandler rather than used to update views here, so the
                // view work runs on the main looper whatever thread calls success.
                ossPresenterImp.upLoadImage(media.getPath(), new StateInterfaces() {
                    @Override
                    public void success(UpImageBean upImageBean) {
                        Message message = new Message();
                        message.obj = upImageBean.getUrl();
                        // arg1 carries the slot and obj carries the URL; handleMessage unpacks
                        // both.
                        message.arg1 = slot;
                        myHandler.sendMessage(message);
                    }

                    @Override
                    public void progress(String failure) {
                        // Progress and errors go to the fragment's own handlers: progress does
                        // nothing and error shows a short toast.
                        AuthenticationFragment.this.progress(failure);
                    }

                    @Override
                    public void error(String error) {
                        AuthenticationFragment.this.error(error);
                    }
                });
            }
        }
    }

    /**
     * Unlike the callback in onActivityResult, this one reads stateImage when the new thread runs,
     * so it uses whatever slot is current at that moment.
     */
    @Override
    public void success(final UpImageBean upImageBean) {
        Log.e("yp>>>", ">>>>>>url:" + upImageBean.getUrl());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                //往Message中存储图片url
                Message message = new Message();
                message.obj = upImageBean.getUrl();
                message.arg1 = stateImage;
                //发送Message到主线程
                myHandler.sendMessage(message);
            }
        });
        // sendMessage can be called from any thread, so the message reaches the main looper from
        // this one.
        thread.start();
    }

    @Override
    public void progress(String failure) {

    }

    @Override
    public void error(String error) {
        ToastUtils.showShortToastSafe(this.getActivity(), error);
    }

    /**
     * Assigned in onActivityCreated, together with ossPresenterImp, so it exists before any upload
     * can start.
     */
    private MyHandler myHandler;// 子线程向主线程传递图片url，在主线程更新UI

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Drops queued URL messages so that none is delivered after the fragment is destroyed.
            myHandler.removeCallbacksAndMessages(null);
        }
    }

    private static class MyHandler extends Handler {

        /**
         * The weak reference lets a queued message avoid keeping the fragment alive; once the
         * fragment has been collected, handleMessage ignores the message.
         */
        private WeakReference<AuthenticationFragment> mWeakReference;

        public MyHandler(AuthenticationFragment activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AuthenticationFragment activity = mWeakReference.get();
            if (activity != null) {
                //调用UI对象处理UI
                activity.imageReust((String) msg.obj, msg.arg1);
            }
        }
    }

    /**
     * @param image_path 刷新图片
     */
    private void imageReust(String image_path, int slot) {
        // Stores the URL in the field for the slot chosen when its upload started and displays it.
        // These fields are what the get...pic methods hand to the presenter on submit.
        switch (slot) {
            case 0:
                setImageTag(ivBusiness, image_path);
                businessStr = image_path;
                break;
            case 1:
                setImageTag(ivPositive, image_path);
                positiveStr = image_path;
                break;
            case 2:
                setImageTag(ivBack, image_path);
                backStr = image_path;
                break;
            case 3:
                setImageTag(ivHold, image_path);
                holdStr = image_path;
                break;
        }
    }

    /**
     * Shows the uploaded image through GlideUtil, passing img_loading along with the URL.
     */
    private void setImageTag(ImageView imageView, String url) {
        GlideUtil.loadImage(url, R.mipmap.img_loading, imageView);
    }
}
