/*
 * Runs a screen for composing a Q&A post: the user picks a platform, a column and a category from
 * lists the presenter fetches at creation, types a title and body, and attaches either up to three
 * images or one video. Images picked under request codes 211, 221 and 231 are previewed at once
 * and uploaded through OssPresenterImp, whose success callback files each URL into pic1, pic2 or
 * pic3. A video picked under 310 goes to the presenter, whose reply carries the credentials
 * VODUploadClient needs, and the uploaded object id lands in videostring. The image and video
 * panels exclude each other, and switching between them goes through a confirm dialog that
 * discards the other attachment. Submit validates the form and calls getAnswerInfo, while the
 * IQAAddView getters expose the platform id, place id, title, body, attachment type and the
 * comma-joined file list.
 */
package com.talvivan.www.emperor.view.activity.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.qa.GetQAParametersInfoData;
import com.talvivan.www.emperor.presenter.qa.QAAddPresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAAddView;
import com.talvivan.www.emperor.view.activity.notices.MyQAActivity;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.PopupPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class QAAddActivity extends ABaseActivity<IQAAddView, QAAddPresenter> implements IQAAddView, StateInterfaces {
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.rl_platform)
    RelativeLayout rlPlatform;
    @BindView(R.id.tv_columns)
    TextView tvColumns;
    @BindView(R.id.rl_columns)
    RelativeLayout rlColumns;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.rl_category)
    RelativeLayout rlCategory;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.iv_pic1)
    ImageView ivPic1;
    @BindView(R.id.iv_delpic1)
    ImageView ivDelpic1;
    @BindView(R.id.iv_pic2)
    ImageView ivPic2;
    @BindView(R.id.iv_delpic2)
    ImageView ivDelpic2;
    @BindView(R.id.iv_pic3)
    ImageView ivPic3;
    @BindView(R.id.iv_delpic3)
    ImageView ivDelpic3;
    @BindView(R.id.tv_pic_num)
    TextView tvPicNum;
    @BindView(R.id.ll_chose_pic)
    LinearLayout llChosePic;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.tv_refile)
    TextView tvRefile;
    @BindView(R.id.rl_refile)
    RelativeLayout rlRefile;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    /**
     * Uploaded URL per image slot, set only by success(); null or empty means the slot is free,
     * which is what picchange, gettype and getfiles test.
     */
    private String pic1, pic2, pic3;
    /**
     * Id of the chosen platform, set in ChoosePlatfrom and returned by getplatformid; null until
     * the user picks one.
     */
    private String platform;
    /**
     * Id of the chosen column (place), set in ChooseTow and returned by getplace.
     */
    private String columns;
    /**
     * Id of the chosen category; ChooseTow resets it to empty whenever the column changes.
     */
    private String category;
    /**
     * Slot ("1" to "3") of the most recent image pick; error() reads it to know which preview to
     * reset, and a later pick overwrites it.
     */
    private String type_pic;
    private PopupPhoto popupPhoto;
    /**
     * Picture selector style applied to both the gallery and the camera flows.
     */
    private int themeId;
    /**
     * Object id returned by the video upload; cleared when the video is discarded, and returned by
     * getfiles when gettype is "2".
     */
    private String videostring;
    /**
     * Scratch buffer that getfiles rebuilds from scratch on every call, with setfile appending to
     * it.
     */
    private String file_url;
    /**
     * Uploads picked images and reports back through this activity's success, error and progress
     * callbacks.
     */
    private OssPresenterImp ossPresenterImp;
    private int mTakePhotoType = -1;
    /**
     * Both lists start empty so a picker opened before the server replies shows nothing, and its
     * selection listener returns early.
     */
    private List<GetQAParametersInfoData.PlatformBean> platformBeanList = new ArrayList<>();
    private List<GetQAParametersInfoData.PlaceBean> placeBeanList = new ArrayList<>();
    /**
     * Index in placeBeanList of the chosen column, used by the category button to find that
     * column's category list.
     */
    private int columns_postion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_a_add);
        ButterKnife.bind(this);
        themeId = R.style.picture_default_style;
        // Created before any picker can return, because onActivityResult hands image uploads to
        // it.
        ossPresenterImp = new OssPresenterImp(this);
        // Platform and column lists are fetched once here; on failure only a toast appears and the
        // pickers stay empty.
        getPresenter().getQAPlatfrom();
    }

    @Override
    protected QAAddPresenter createPresenter() {
        return new QAAddPresenter();
    }

    /**
     * mType is the PictureMimeType (image or video) and mResult the request code that
     * onActivityResult later switches on.
     */
    private void showLogoPopup(final int mType, final int mResult) {
        popupPhoto = new PopupPhoto(QAAddActivity.this, QAAddActivity.this);
        popupPhoto.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupPhoto.setClippingEnabled(false);
        // Anchored to ll_main and sized MATCH_PARENT, so the chooser covers the whole screen.
        popupPhoto.showPopupWindow(findViewById(R.id.ll_main));

        // The camera choice goes through the permission check first; the gallery choice opens the
        // picker straight away.
        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getType(ConstantUtil.Type type) {
                if (type == ConstantUtil.Type.CAMERA) {
                    checkPerm(mType, mResult);
                } else if (type == ConstantUtil.Type.PHONE) {
                    onAddPicClick(true, mType, mResult);
                }
            }

            @Override
            public void getImgUri(Uri uri, File file) {

            }
        });
    }

    /**
     * When camera permission is missing it is requested with request code 1 and the camera is not
     * opened on this tap.
     */
    private void checkPerm(int mType, int mResult) {
        if (!EasyPermissions.hasPermissions(QAAddActivity.this, ConstantUtil.PERMS_CAMERA)) {
            EasyPermissions.requestPermissions(QAAddActivity.this, "拍照需要摄像头权限", 1, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false, mType, mResult);
        }
    }

    /**
     * isFufrom true opens the gallery, false the camera; both compress, which is why image results
     * are read from getCompressPath.
     */
    public void onAddPicClick(boolean isFufrom, int mType, int mResult) {
        if (isFufrom) {
            // maxSelectNum and minSelectNum are both 1, so a gallery result list holds exactly one
            // item.
            PictureSelector.create(this)
                    .openGallery(mType)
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
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .cropCompressQuality(90)
                    .selectionMedia(null)
                    .withAspectRatio(1, 1)
                    .previewEggs(true)
                    .forResult(mResult);
        } else {
            PictureSelector.create(this)
                    .openCamera(mType)
                    .theme(themeId)
                    .isCamera(true)
                    .previewImage(true)
                    .enableCrop(false)
                    .compress(true)
                    .glideOverride(160, 160)
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(true)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .cropCompressQuality(90)
                    .withAspectRatio(1, 1)
                    .forResult(mResult);
        }
    }

    /**
     * Counts filled slots and shows how many remain. Example: pic1 empty, pic2 and pic3 set gives
     * num 0 to 1 to 2 and pic 3 to 2 to 1, so the text reads 共2张，还能上传1张.
     */
    public void picchange(){
        int num = 0;
        int pic = 3;
        tvPicNum.setText("共" + num + "张，还能上传" + pic + "张");
        if (!TextUtils.isEmpty(pic1)){
            num = 1;
            pic = 2;
            tvPicNum.setText("共" + num + "张，还能上传" + pic + "张");
        }
        if (!TextUtils.isEmpty(pic2)){
            num = num+1;
            pic = pic-1;
            tvPicNum.setText("共" + num + "张，还能上传" + pic + "张");
        }
        if (!TextUtils.isEmpty(pic3)){
            num = num+1;
            pic = pic-1;
            tvPicNum.setText("共" + num + "张，还能上传" + pic + "张");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty picks return here and leave every slot and preview as it was.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Codes 211, 221 and 231 match the ones iv_pic1, iv_pic2 and iv_pic3 pass to
            // showLogoPopup, and each maps to slot 1, 2 or 3.
            case 211:
                List<LocalMedia> imgArry = new ArrayList<>();
                imgArry = PictureSelector.obtainMultipleResult(data);
                if (imgArry != null) {
                    // Set before the upload starts so error() can tell which preview to reset.
                    type_pic = "1";
                    List<LocalMedia> imgs = new ArrayList<>();
                    imgs.addAll(imgArry);
                    // The preview comes from the local compressed file right away, while pic1
                    // itself is only filled once the upload succeeds.
                    ivPic1.setImageBitmap(BitmapFactory.decodeFile(imgs.get(0).getCompressPath()));
                    // The slot tag travels with the upload and comes back in UpImageBean.getTime,
                    // which is how success() picks the field.
                    ossPresenterImp.upLoadImagetime(imgs.get(0).getCompressPath(), this, type_pic);
                }
                break;
            case 221:
                List<LocalMedia> imgArry2 = new ArrayList<>();
                imgArry2 = PictureSelector.obtainMultipleResult(data);
                if (imgArry2 != null) {
                    type_pic = "2";
                    List<LocalMedia> imgs = new ArrayList<>();
                    imgs.addAll(imgArry2);
                    ivPic2.setImageBitmap(BitmapFactory.decodeFile(imgs.get(0).getCompressPath()));
                    ossPresenterImp.upLoadImagetime(imgs.get(0).getCompressPath(), this, type_pic);
                }
                break;
            case 231:
                List<LocalMedia> imgArry3 = new ArrayList<>();
                imgArry3 = PictureSelector.obtainMultipleResult(data);
                if (imgArry3 != null) {
                    type_pic = "3";
                    List<LocalMedia> imgs = new ArrayList<>();
                    imgs.addAll(imgArry3);
                    ivPic3.setImageBitmap(BitmapFactory.decodeFile(imgs.get(0).getCompressPath()));
                    ossPresenterImp.upLoadImagetime(imgs.get(0).getCompressPath(), this, type_pic);
                }
                break;
            case 310:
                List<LocalMedia> videos = PictureSelector.obtainMultipleResult(data);
                if (videos != null){
                    List<LocalMedia> imgs = new ArrayList<>();
                    imgs.addAll(videos);
                    // For video the original path is used, and the progress dialog stays up until
                    // the upload result reaches uiHandler.
                    getPresenter().onGetPicture(imgs.get(0).getPath());
                    myProgressDialog.show();
                }
                break;
        }
    }


    @OnClick({R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3, R.id.tb_IvReturn, R.id.rl_platform, R.id.rl_columns, R.id.rl_category, R.id.tv_submit, R.id.tv_pic, R.id.tv_video, R.id.tv_refile,
            R.id.iv_delpic1 , R.id.iv_delpic2 , R.id.iv_delpic3})
    public void onViewClicked(View view) {
        // The keyboard is hidden on every handled tap, using the title bar's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.iv_pic1:
                showLogoPopup(PictureMimeType.ofImage(), 211);
                break;
            case R.id.iv_pic2:
                showLogoPopup(PictureMimeType.ofImage(), 221);
                break;
            case R.id.iv_pic3:
                showLogoPopup(PictureMimeType.ofImage(), 231);
                break;
            case R.id.rl_platform:
                ChoosePlatfrom();
                break;
            case R.id.rl_columns:
                ChooseTow();
                break;
            case R.id.rl_category:
                // A category needs a chosen column, because the category list belongs to
                // placeBeanList at columns_postion.
                if (TextUtils.isEmpty(tvColumns.getText().toString().trim())){
                    ToastUtil.myToast("请先选择岗位");
                }else {
                    // A null category list does nothing; an empty one sets the text 无类别 while
                    // category stays empty, so the submit check on the text still passes.
                    if (placeBeanList.get(columns_postion).getGw() != null) {
                        if (placeBeanList.get(columns_postion).getGw().size() > 0) {
                            ChooseCategory(placeBeanList.get(columns_postion).getGw());
                        } else {
                            ToastUtil.myToast("暂无类别");
                            tvCategory.setText("无类别");
                        }
                    }
                }
                break;
            case R.id.tv_submit:
                // Checks run in this order and the first empty field shows its toast; they test
                // the visible texts, not the ids, and attachments are optional.
                if (TextUtils.isEmpty(tvPlatform.getText().toString().trim())){
                    ToastUtil.myToast("请选择平台");
                }else if (TextUtils.isEmpty(tvColumns.getText().toString().trim())){
                    ToastUtil.myToast("请选择分栏");
                }else if (TextUtils.isEmpty(tvCategory.getText().toString().trim())){
                    ToastUtil.myToast("请选择类别");
                }else if (TextUtils.isEmpty(etTitle.getText().toString().trim())){
                    ToastUtil.myToast("请输入问答标题");
                }else if (TextUtils.isEmpty(etInfo.getText().toString().trim())){
                    ToastUtil.myToast("请输入问答内容");
                }else {
                    getPresenter().getAnswerInfo();
                }
                break;
            case R.id.tv_pic:
                // With images open this asks to discard them and stays on images; with the video
                // shown it asks to discard the video and then opens the image panel; otherwise it
                // just opens the image panel.
                if (llChosePic.isShown()){
                    delpicdialog(tvPic);
                }else if (llVideo.isShown()){
                    delvideodialog(tvPic);
                }else {
                    llChosePic.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_video:
                // With the video shown this asks to discard it; with images open it asks to
                // discard them and then opens the video picker; otherwise it opens the video
                // picker at once.
                if (llVideo.isShown()){
                    delvideodialog(tvVideo);
                }else if (llChosePic.isShown()){
                    delpicdialog(tvVideo);
                }else {
                    showLogoPopup(PictureMimeType.ofVideo(), 310);
                }
                break;
            case R.id.tv_refile:
                // Re-picking a video runs the same flow, and the new upload's object id replaces
                // videostring.
                showLogoPopup(PictureMimeType.ofVideo(), 310);
                break;
            case R.id.iv_delpic1:
                // Each delete resets its slot's preview, hides its own delete icon, clears the URL
                // and recounts the label.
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
     * Single-level picker over platformBeanList; the chosen index selects both the shown name and
     * the stored id.
     */
    public void ChoosePlatfrom() {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards against a pick made before GetSuccessPlatForm has filled the list.
                if (platformBeanList.isEmpty()) return;
                tvPlatform.setText(platformBeanList.get(options1).getName());
                platform = platformBeanList.get(options1).getId();

            }
        })
                .setTitleText("平台") //标题
                .setSubmitText("确定")
                .setCancelText("取消")
                .build();
        optionsPickerView.setPicker(platformBeanList);//一级选择器
        optionsPickerView.show();
    }

    /**
     * Picking a column clears the category, since categories belong to one column, and remembers
     * the index for the category button.
     */
    public void ChooseTow() {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (placeBeanList.isEmpty()) return;
                tvColumns.setText(placeBeanList.get(options1).getName());
                columns = placeBeanList.get(options1).getId();
                columns_postion = options1;
                tvCategory.setText("");
                category = "";
            }
        })
                .setTitleText("岗位") //标题
                .setSubmitText("确定")
                .setCancelText("取消")
                .build();
        optionsPickerView.setPicker(placeBeanList);//一级选择器
        optionsPickerView.show();
    }

    /**
     * list is the chosen column's category list passed in from onViewClicked, so options1 indexes
     * it directly.
     */
    public void ChooseCategory(List<GetQAParametersInfoData.PlaceBean.GwBean> list) {
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvCategory.setText(list.get(options1).getName());
                category = list.get(options1).getId();
            }
        })
                .setTitleText("类别") //标题
                .setSubmitText("确定")
                .setCancelText("取消")
                .build();
        optionsPickerView.setPicker(list);//一级选择器
        optionsPickerView.show();
    }

    //删除图片跳出dialog
    public void delpicdialog(final View view) {
        // view is the button that opened the dialog. Confirming clears all three URLs, previews
        // and delete icons and resets the counter; when opened from tv_video it goes on to the
        // video picker. Cancel only dismisses.
        AlertDialog RenewalDialog = new AlertDialog(this).builder();
        RenewalDialog.setGone()
                .setTitle("提示")
                .setMsg("确定放弃上传图片吗")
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
                        tvPicNum.setText("共0张，还能上传3张");
                        if (view == tvVideo){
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

    //删除视频跳出dialog
    public void delvideodialog(final View view) {
        // Confirming clears videostring and hides the video panel; when opened from tv_pic it then
        // shows the image panel. Cancel only dismisses.
        AlertDialog RenewalDialog = new AlertDialog(this).builder();
        RenewalDialog.setGone()
                .setTitle("提示")
                .setMsg("确定放弃上传视频吗")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        videostring = "";
                        llVideo.setVisibility(View.GONE);
                        if (view == tvPic){
                            llChosePic.setVisibility(View.VISIBLE);
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RenewalDialog.dismiss();
            }
        }).setCancelable(true).show();
    }


    @Override
    public String getplatformid() {
        // Null until a platform is picked; submit requires the platform text, so it is set by the
        // time getAnswerInfo is called.
        return platform;
    }

    @Override
    public String gettitle() {
        return etTitle.getText().toString().trim();
    }

    @Override
    public String getinfo() {
        return etInfo.getText().toString().trim();
    }

    /**
     * Example: type "1" with pic1 "a", pic2 empty and pic3 "c" gives "a,c". Type "2" gives
     * videostring and type "0" gives an empty string. Clearing file_url first stops repeated calls
     * from piling up entries.
     */
    @Override
    public String getfiles() {
        file_url = "";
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
     * Puts a comma only between entries, so the result never starts with one.
     */
    public void setfile(String string){
        if (TextUtils.isEmpty(file_url)){
            file_url = string;
        }else {
            file_url = file_url+","+string;
        }
    }

    @Override
    public String gettype() {
        // Any image URL makes the type "1", even if the video panel is shown. Otherwise it is "2"
        // when the video panel is shown and "0" when nothing is attached; isShown also needs the
        // panel's ancestors to be visible.
        if (TextUtils.isEmpty(pic1) && TextUtils.isEmpty(pic2) && TextUtils.isEmpty(pic3)){
            if (llVideo.isShown()){
                return "2";
            }else {
                return "0";
            }
        }else {
            return "1";
        }
    }

    @Override
    public String getplace() {
        return columns;
    }


    @Override
    public void GetSuccessPlatForm(GetQAParametersInfoData getQAParametersInfoData) {
        // Replaces both lists; the pickers read these fields each time they open, so later opens
        // see the new data.
        platformBeanList = getQAParametersInfoData.getPlatform();
        placeBeanList = getQAParametersInfoData.getPlace();
    }

    @Override
    public void GetFailurePlatForm(String message) {
        ToastUtil.myToast("获取失败请重试");
    }

    @Override
    public void onSuccessLoadUrlReseult(String path, GetLoadoauthInfoData result) {
        // A new upload client is built for each video. path is the local file sent to
        // onGetPicture, and result carries the upload auth and address.
        VODUploadClient uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                Message msg = uiHandler.obtainMessage(1);
                Bundle b = new Bundle();
                b.putString("path", path);
                // Stored before the message is sent, so the id is already set when the handler
                // shows the video panel.
                videostring = info.getObject();
                msg.setData(b);
                uiHandler.sendMessage(msg);
                Log.e("uploadsuccess", "uploadsuccess");
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                Log.e("uploadfailed", "uploadfailed");
                Log.e("uploadinfo", new Gson().toJson(info));
                Log.e("uploadcode", code);
                Log.e("uploadmeage", message);
                // Dismissing the dialog and showing the toast go through uiHandler, like the
                // success path.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        myProgressDialog.dismiss();
                        ToastUtil.myToast("视频上传失败");
                    }
                });
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // The auth and address from result are attached to the file when its upload
                // starts.
                uploader.setUploadAuthAndAddress(info, result.getData().getUploadAuth(), result.getData().getUploadAddress());
                Log.e("uploadstart", "uploadstart");
            }
        });
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("test");
        String filePath = path;
        // A single file is queued and the upload starts at once.
        uploader.addFile(filePath, vodInfo);
        uploader.start();
    }

    @Override
    public void onFailureLoadUrlReseult(String message) {
        // Closes the progress dialog opened when the video was picked, since no upload will
        // follow.
        myProgressDialog.dismiss();
        ToastUtil.myToast(message);
    }

    @Override
    public void onRequestSuccess(String message) {
        ToastUtil.myToast(message);
        // Result code 11111 lets the calling screen tell that a post was created.
        setResult(11111,new Intent(QAAddActivity.this,MyQAActivity.class));
        finish();
    }

    @Override
    public void onRequestFailure(String message) {
        ToastUtil.myToast(message);
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity; only what == 1 is handled.
     */
    private Handler uiHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            Bundle b = msg.getData();
            if (msg.what == 1) {
                // The file name is the part after the last slash, so "/sdcard/DCIM/clip.mp4" shows
                // as "clip.mp4".
                String[] strings = b.getString("path").split("/");
                tvFileName.setText(strings[strings.length - 1]);
                // Swaps the image panel for the video panel, shows the re-pick button, and closes
                // the dialog opened when the video was picked.
                llChosePic.setVisibility(View.GONE);
                llVideo.setVisibility(View.VISIBLE);
                tvRefile.setVisibility(View.VISIBLE);
                myProgressDialog.dismiss();
            }
        }
    };

    /**
     * Each upload carries the slot it was picked for (handed to upLoadImagetime and returned by
     * getTime), so its URL is filed under that slot, even when another pick came meanwhile, and
     * only that slot's delete button is shown.
     */
    @Override
    public void success(UpImageBean info) {
        // A tag other than "1", "2" or "3" changes nothing.
        switch (info.getTime()) {
            case "1":
                pic1 = info.getUrl();
                picchange();
                ivDelpic1.setVisibility(View.VISIBLE);
                break;
            case "2":
                pic2 = info.getUrl();
                picchange();
                ivDelpic2.setVisibility(View.VISIBLE);
                break;
            case "3":
                pic3 = info.getUrl();
                picchange();
                ivDelpic3.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void error(String errer) {
        // The failure carries no slot tag, so the preview to reset is taken from type_pic, the
        // slot of the latest pick; the work runs through uiHandler.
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

    @Override
    public void progress(String progress) {

    }
}
