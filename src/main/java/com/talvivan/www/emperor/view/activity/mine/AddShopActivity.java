/*
 * Drives a form screen that either creates a shop or edits an existing one, depending on whether
 * the launching intent carries a "data" string. On start it asks the presenter for the selectable
 * plate and category lists and, in edit mode, for the saved shop, which initView copies into the
 * form. The user picks a plate and category in a bottom picker, may pick or shoot a logo that is
 * cropped, compressed and uploaded, and then submits. The presenter reads every field back through
 * the Get* methods. State shared across these steps is the chosen ids, the shop id and logoStr,
 * which holds the logo URL that submission sends.
 */
package com.talvivan.www.emperor.view.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.mine.store.GetEditStoreConditionBean;
import com.talvivan.www.emperor.model.mine.store.GetEditStoreConditionInfoData;
import com.talvivan.www.emperor.model.mine.store.GetOnLineStoreInfoData;
import com.talvivan.www.emperor.presenter.mine.AddShopPresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.utils.getPhotoFromPhotoAlbum;
import com.talvivan.www.emperor.view.activity.iview.mine.IAddShopView;
import com.talvivan.www.emperor.widget.PopupPhoto;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * describe：Add shop
 */
public class AddShopActivity extends ABaseActivity<IAddShopView, AddShopPresenter>
        implements IAddShopView, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, StateInterfaces {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_chose_plate)//board card
    TextView tvChosePlate;
    @BindView(R.id.tv_chose_category)// category
    TextView tvChoseCategory;
    @BindView(R.id.et_shopname)
    EditText etShopname;
    @BindView(R.id.et_manager_id)
    EditText etManagerId;
    @BindView(R.id.et_shopwebsite)
    EditText etShopwebsite;
    @BindView(R.id.et_shopsubaccount)
    EditText etShopsubaccount;
    @BindView(R.id.et_subaccountpassword)
    EditText etSubaccountpassword;
    @BindView(R.id.et_verify_phone_number)
    EditText etVerifyPhoneNumber;
    @BindView(R.id.sumbit)
    Button sumbit;
    @BindView(R.id.ll_portrait)
    RelativeLayout llPortrait;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.civ_storeLogo)
    CircleImageView ivLogo;


    /**
     * Id of the chosen category; set by initView or the picker, and it must be non-empty before
     * submit proceeds.
     */
    private String bgatId;
    /**
     * Id of the chosen plate; set the same way and checked first on submit.
     */
    private String bgapId;
    /**
     * Logo URL sent on submit; starts empty and is filled by initView in edit mode or by either
     * upload callback.
     */
    private String logoStr = "";
    private PopupPhoto popupPhoto;
    //Selected picture collection
    private static List<LocalMedia> selectList = new ArrayList<>();
    // Open image type
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Options for the plate and category pickers; they stay empty until onConditionSuccessResult
     * replaces them, and a picker will not open while its list is empty.
     */
    private ArrayList<GetEditStoreConditionBean> platformBeans = new ArrayList<>();
    private ArrayList<GetEditStoreConditionBean> categoryBeans = new ArrayList<>();
    /**
     * Names shown by the picker, rebuilt on each open so that position n matches entry n of the
     * source list.
     */
    private ArrayList<String> optionsItemStrs = new ArrayList<>();
    /**
     * Kept in a field because the picker's own finish and cancel buttons must reach the instance
     * that was built.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Uploads the chosen logo file and reports back through success, error and progress on this
     * activity.
     */
    private OssPresenterImp ossPresenterImp;
    private int themeId;
    /**
     * Shop id passed to the add-or-edit request: the intent's value in edit mode, "0" when adding.
     */
    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop);
        ButterKnife.bind(this);
        ossPresenterImp = new OssPresenterImp(this);
        //Picture selector style
        themeId = R.style.picture_default_style;
        // Must come after ButterKnife.bind, since initData writes to the bound title view.
        initData();
    }

    public void initData() {

        id = getIntent().getStringExtra("data");
        // A non-empty extra means edit mode, so the saved shop is loaded and the edit title is
        // set; otherwise the add title is used.
        if (!TextUtils.isEmpty(id)) {
            getPresenter().GetShopInfo(id);
            tbTvBarTitle.setText("\u4fee\u6539\u5e97\u94fa\u4fe1\u606f");
        } else {
            // Stored as "0" so the add-or-edit request always receives a non-null id in add mode.
            id = "0";
            tbTvBarTitle.setText("\u6dfb\u52a0\u65b0\u5e97\u94fa");
        }
        // Fetched in both modes; a failure closes the screen.
        getPresenter().onGetStoreCondition();
    }

    /**
     * Copies a loaded shop into the form and into both picker ids, so an unchanged edit can be
     * resubmitted without reopening the pickers. A blank logo shows the default image and leaves
     * logoStr as it was.
     */
    public void initView(GetOnLineStoreInfoData bean) {

        bgapId = bean.getBgap();
        tvChosePlate.setText(bean.getBgap_name());
        bgatId = bean.getBgat();
        tvChoseCategory.setText(bean.getBgat_name());
        etShopname.setText(bean.getShop_name());
        etShopwebsite.setText(bean.getShop_url());
        if (TextUtils.isEmpty(bean.getShop_logo())) {
            ivLogo.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(bean.getShop_logo(), R.mipmap.img_mine_head, ivLogo);
            logoStr = bean.getShop_logo();
        }
        etVerifyPhoneNumber.setText(bean.getVerify_phone());
        etSubaccountpassword.setText(bean.getSon_password());
        etShopsubaccount.setText(bean.getSon_account());
        etManagerId.setText(bean.getShop_keepid());
    }

    @Override
    protected AddShopPresenter createPresenter() {
        return new AddShopPresenter();
    }

    /**
     * The getters below are read by the presenter when it builds the request; text fields are
     * trimmed, so whitespace-only input arrives as empty.
     */
    @Override
    public String Getbgap() {
        return bgapId;
    }

    @Override
    public String Getbgat() {
        return bgatId;
    }

    @Override
    public String Getname() {
        return etShopname.getText().toString().trim();
    }

    @Override
    public String Geturl() {
        return etShopwebsite.getText().toString().trim();
    }

    @Override
    public String Getlogo() {
        return logoStr;
    }

    @Override
    public String Getshopkeepid() {
        return etManagerId.getText().toString().trim();
    }

    @Override
    public String Getsonaccount() {
        return etShopsubaccount.getText().toString().trim();
    }

    @Override
    public String Getsonpwd() {
        return etSubaccountpassword.getText().toString().trim();
    }

    @Override
    public String Getverifyphone() {
        return etVerifyPhoneNumber.getText().toString().trim();
    }

    /**
     * Re-enables submit, which was disabled when the request was sent, and closes the screen only
     * when isBack is true.
     */
    @Override
    public void GetSuccessChange(boolean isBack, String msg) {
        ToastUtil.myToast(msg);
        sumbit.setEnabled(true);
        if (isBack) {
            finish();
        }
    }

    /**
     * Keeps the screen open so the user can correct the form and submit again.
     */
    @Override
    public void GetFailChange(boolean isBack, String msg) {
        ToastUtil.myToast(msg);
        sumbit.setEnabled(true);
    }

    @Override
    public void onConditionSuccessResult(GetEditStoreConditionInfoData infoData) {
        // Replaces both picker lists at once; until this runs, tapping a picker row does nothing.
        platformBeans = infoData.getBgap();
        categoryBeans = infoData.getBgat();
    }

    @Override
    public void onConditionFailureResult(String msg) {
        // The form cannot be filled without these options, so failure closes the screen.
        ToastUtil.myToast(msg);
        finish();
    }


    /**
     * Uploads the file at path with the credentials in infoData. The address and auth are attached
     * in onUploadStarted. Only on success is logoStr set to the image URL from infoData and the
     * add-or-edit request sent, so on this path a shop is submitted only after its logo is stored.
     */
    @Override
    public void onSuccessLoadUrlReseult(String path, final GetLoadoauthInfoData infoData) {

        // Start uploading the picture
        final VODUploadClient uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                logoStr = infoData.getData().getImageURL();
                getPresenter().GetAddEditShop(id);
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Log.e("resultFail", new Gson().toJson(info));
                Log.e("resultFailmess", message);
                // Posted to the UI thread because the toast must be shown there.
                runOnUiThread(() -> onFailureLoadUrlReseult("图片上传失败"));
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // Attaches the credentials and upload address to this file as its upload begins.
                uploader.setUploadAuthAndAddress(info, infoData.getData().getUploadAuth(), infoData.getData().getUploadAddress());
            }
        });
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("test");
        // A single file is queued and the upload starts at once.
        uploader.addFile(path, vodInfo);
        uploader.start();
    }

    @Override
    public void onFailureLoadUrlReseult(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void onRequestSuccess(GetOnLineStoreInfoData result) {
        initView(result);
    }

    @Override
    public void onRequestFailure(String msg) {
        // Edit mode cannot proceed without the saved shop, so the screen closes.
        ToastUtil.myToast(msg);
        finish();
    }

    @OnClick({R.id.ll_chose_category, R.id.ll_chose_plate, R.id.ll_portrait, R.id.sumbit, R.id.tb_IvReturn})
    public void onViewClicked(View view) {
        // Hides the keyboard on every handled click, before dispatching on the view id.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mInputMethodManager.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0); //强制隐藏键盘

        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.ll_chose_category:// category
                // The picker opens only once the options have loaded; before that the tap is
                // ignored.
                if (categoryBeans.size() != 0)
                    initCustomOptionPicker(R.id.tv_chose_category, categoryBeans);
                break;
            case R.id.ll_chose_plate:// board card
                if (platformBeans.size() != 0)
                    initCustomOptionPicker(R.id.tv_chose_plate, platformBeans);
                break;
            case R.id.ll_portrait:
                showLogoPopup();
                break;
            case R.id.sumbit:
                // Repeated fast taps are dropped so that one submit sends one request.
                if (MyUtils.isFastClick()) {
                    return;
                }
                // Checks run in the order plate, category, name, website; the first missing value
                // shows its own toast and nothing is sent. Manager id, sub-account, password and
                // phone are not checked here.
                if (TextUtils.isEmpty(bgapId)) {
                    ToastUtil.myToast("\u8bf7\u9009\u62e9\u677f\u5757\uff01");
                } else if (TextUtils.isEmpty(bgatId)) {
                    ToastUtil.myToast("\u8bf7\u9009\u62e9\u7c7b\u76ee\uff01");
                } else if (TextUtils.isEmpty(etShopname.getText().toString().trim())) {
                    ToastUtil.myToast("\u8bf7\u8f93\u5165\u5e97\u94fa\u540d\u79f0\uff01");
                } else if (TextUtils.isEmpty(etShopwebsite.getText().toString().trim())) {
                    ToastUtil.myToast("\u8bf7\u8f93\u5165\u5e97\u94fa\u7f51\u5740\uff01");
                } else {
                    // Stays disabled until GetSuccessChange or GetFailChange re-enables it.
                    sumbit.setEnabled(false);
                    getPresenter().GetAddEditShop(id);
                }
                break;
            default:
        }
    }

    /**
     * Pop up the action sheet picker
     */
    private void initCustomOptionPicker(final int id, final ArrayList<GetEditStoreConditionBean> list) {//Note that this code uses a third-party library

        // Here id is the target TextView id, which shadows the shop id field; it decides whether a
        // selection updates the plate or the category. options1 indexes list directly, which holds
        // because optionsItemStrs is rebuilt below from the same list in the same order.
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = list.get(options1).getName();
                if (id == R.id.tv_chose_plate) {
                    tvChosePlate.setText(tx);
                    bgapId = list.get(options1).getId();
                } else if (id == R.id.tv_chose_category) {
                    tvChoseCategory.setText(tx);
                    bgatId = list.get(options1).getId();
                }
            }
        }).setLayoutRes(R.layout.widget_custom_pickerview, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);

                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel position to onOptionsSelect above
                        // before the picker is dismissed; cancel only dismisses and keeps the
                        // previous choice.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)//Not shown as a dialog box
                .setOutSideCancelable(false)
                .build();
        // Cleared first because the same name list serves both pickers.
        optionsItemStrs.clear();
        for (int i = 0; i < list.size(); i++) {
            optionsItemStrs.add(list.get(i).getName());
        }
        pvCustomOptions.setPicker(optionsItemStrs);
        pvCustomOptions.show();

    }

    //Popup Gallery
    private void showLogoPopup() {
        // A new popup is built on each tap, anchored to the root layout and filling the screen.
        popupPhoto = new PopupPhoto(this,this);
        popupPhoto.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setClippingEnabled(false);
        popupPhoto.showPopupWindow(findViewById(R.id.ll_main));

        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getImgUri(Uri imgUri, File file) {
            }

            @Override
            public void getType(ConstantUtil.Type type) {
                // Camera goes through the permission check first; gallery opens directly.
                if (type == ConstantUtil.Type.CAMERA) {
                    checkPerm();
                } else if (type == ConstantUtil.Type.PHONE) {
                    onAddPicClick(true);
                }
            }
        });

    }


    private void checkPerm() {
        // Request code 1 is the one onPermissionsDenied reacts to; when permission is already
        // granted, the camera opens straight away.
        if (!EasyPermissions.hasPermissions(this, ConstantUtil.PERMS_CAMERA)) {
            EasyPermissions.requestPermissions(this, "\u62cd\u7167\u9700\u8981\u6444\u50cf\u5934\u6743\u9650", 1, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false);
        }
    }

    /**
     * Select Picture
     * isPhotoTake true opens the gallery, false opens the camera
     */
    public void onAddPicClick(boolean isPhotoTake) {
        // Both branches crop to a 1:1 circle with compression and deliver to request code 188,
        // which onActivityResult checks.
        if (isPhotoTake) {
            PictureSelector.create(this)
                    .openGallery(chooseMode)// Media type to show
                    .theme(themeId)// Picker style
                    .maxSelectNum(1)// Maximum number of selections
                    .minSelectNum(1)// Minimum number of selections
                    .imageSpanCount(4)// Images per row
                    .previewImage(true)// Allow image preview
                    .isZoomAnim(true)// Zoom animation
                    .enableCrop(true)// Enable cropping
                    .compress(true)// Whether compress is turned on.
                    .glideOverride(160, 160)// Glide load the image size to save memory.
                    .freeStyleCropEnabled(false)// Free tailoring or not.
                    .circleDimmedLayer(true)// Circle crop Or not
                    .rotateEnabled(true) // Does the crop support rotation
                    .scaleEnabled(true)// Does the clipping support scaling
                    .showCropFrame(false)// Whether to display the cut frame.
                    .showCropGrid(false)// Whether to display the clipping grid.
                    .cropCompressQuality(90)// Crop compression quality
                    .selectionMedia(null)// No preselected media
                    .withAspectRatio(1, 1)// Crop aspect ratio
                    .previewEggs(true)// Preview eggs
                    .forResult(188);// Result arrives in onActivityResult
        } else {
            // Open the camera directly
            PictureSelector.create(this)
                    .openCamera(chooseMode)// Media type to capture
                    .theme(themeId)// Picker style
                    .isCamera(true)// Show camera entry
                    .previewImage(true)// Allow image preview
                    .enableCrop(true)// Enable cropping
                    .compress(true)// Whether compress is turned on.
                    .glideOverride(160, 160)// Glide load the image size to save memory.
                    .freeStyleCropEnabled(false)// Free tailoring or not.
                    .circleDimmedLayer(true)// Circle crop Or not
                    .rotateEnabled(true) // Does the crop support rotation
                    .scaleEnabled(true)// Does the clipping support scaling
                    .showCropFrame(false)// Whether to display the cut frame.
                    .showCropGrid(false)// Whether to display the clipping grid.
                    .cropCompressQuality(90)// Crop compression quality
                    .withAspectRatio(1, 1)// Crop aspect ratio
                    .forResult(188);// Result arrives in onActivityResult
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful picker result that carries data; cancels and other request
        // codes pass through.
        if (data != null && resultCode == RESULT_OK && requestCode == 188) {
            // Image selection results
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                //Photo selection path
                String imagePath = selectList.get(0).getCompressPath();
                Bitmap smallBitmap = BitmapFactory.decodeFile(imagePath);
                // The preview is shown at once, before the upload finishes.
                ivLogo.setImageBitmap(smallBitmap);
                // Compressed again into a file named from the current date and time, then
                // uploaded; success() later stores the returned URL in logoStr.
                File file = getPhotoFromPhotoAlbum.compressImage(imagePath, DateUtil.getCurrentDateNYRSFM3());
                ossPresenterImp.upLoadImage(file.getPath(), this);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the camera permission is ever requested here, so any grant opens the camera.
        onAddPicClick(false);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Acts only when a permanent denial means the system prompt will not appear again; it then
        // offers the app settings screen.
        if (requestCode == 1) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this)
                        .setRationale("\u60a8\u672a\u5141\u8bb8\u83b7\u53d6\u6444\u50cf\u5934\u6743\u9650\uff0c\u60a8\u53ef\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5f00\u542f")
                        .setPositiveButton("\u53bb\u8bbe\u7f6e")
                        .setNegativeButton("\u6682\u4e0d")
                        .setTitle("\u6743\u9650\u8bbe\u7f6e")
                        .build()
                        .show();
            }
        }
    }

    @Override
    public void success(UpImageBean bean) {

        // Stores the uploaded logo URL for the next submit; nothing is sent here.
        logoStr = bean.getUrl();
    }

    @Override
    public void error(String msg) {
        // Posted to the UI thread so the toast can be shown even when the upload reports from
        // another thread.
        runOnUiThread(() -> ToastUtil.myToast(msg));

    }

    /**
     * Upload progress is ignored.
     */
    @Override
    public void progress(String s) {

    }

}
