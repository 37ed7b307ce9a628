/*
 * Screen for publishing a news item. On create it asks the presenter for two option lists and lets
 * the user pick one entry from each in a bottom picker. The user also types a title and body, and
 * can choose or shoot a cover image, which is cropped, shown and uploaded. The getter overrides
 * expose the form values through the view interface, so submit only reaches the presenter after
 * every required field passes the checks in the click handler. The cover upload reports back
 * through the StateInterfaces callbacks, and a successful publish sets result code 200 and closes
 * the screen.
 */
package com.talvivan.www.emperor.view.activity.notices;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.presenter.notices.AddRInfoPresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.notices.IAddRInfoView;
import com.talvivan.www.emperor.widget.PopupPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @功能描述:添加资讯
 */
public class AddRInfoActivity extends ABaseActivity<IAddRInfoView, AddRInfoPresenter> implements IAddRInfoView,
        StateInterfaces {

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
    @BindView(R.id.tv_tow)
    TextView tvTow;
    @BindView(R.id.rl_tow)
    RelativeLayout rlTow;
    @BindView(R.id.tv_bgat)
    TextView tvBgat;
    @BindView(R.id.rl_bgat)
    RelativeLayout rlBgat;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_addcover)
    RelativeLayout rlAddcover;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Option lists for the two pickers. They start empty and are replaced whole by
     * onGetSuccessRetrieval, so a picker opened before the data arrives shows no rows and its
     * selection is ignored.
     */
    private ArrayList<Bean> towBeans =new ArrayList<>();
    private ArrayList<Bean> bgatBeans =new ArrayList<>();
    /**
     * Ids of the chosen picker entries. They stay null until a selection is made, which the submit
     * checks reject as empty.
     */
    private String towid;
    private String bgatid;
    /**
     * URL of the uploaded cover. It stays empty until the upload success callback sets it, so a
     * submit without a cover sends an empty string.
     */
    private String imageStr = "";
    private PopupPhoto popupPhoto;
    private OssPresenterImp ossPresenterImp;
    /**
     * Style handed to PictureSelector for both the gallery and the camera flows.
     */
    private int themeId;
    private int mTakePhotoType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_r_info);
        // Binding must come before the setText calls below, or the bound views would still be
        // null.
        ButterKnife.bind(this);

        tbTvBarTitle.setText("添加资讯");
        tvSubmit.setText("发布资讯");
        themeId = R.style.picture_default_style;
        // One upload helper is made here and reused for every cover choice; this activity receives
        // its callbacks as StateInterfaces.
        ossPresenterImp = new OssPresenterImp(AddRInfoActivity.this);
        // Starts loading the picker lists; the answer comes back in onGetSuccessRetrieval or
        // onGetFailureRetrieval.
        getPresenter().OnGetAllusionData();
    }

    @OnClick({R.id.tb_IvReturn, R.id.rl_tow, R.id.rl_bgat, R.id.rl_addcover, R.id.tv_submit})
    public void onViewClicked(View view) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view's window token identifies the whole window, so the title's token works whatever
        // field has focus; it runs before every branch so the keyboard never covers the picker or
        // popup.
        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0); //强制隐藏键盘
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.rl_tow:
                // The clicked view id is passed in so the shared picker callback knows which label
                // and which id field to update.
                initCustomOptionPicker(R.id.rl_tow, towBeans);
                break;
            case R.id.rl_bgat:
                initCustomOptionPicker(R.id.rl_bgat, bgatBeans);
                break;

            case R.id.rl_addcover:
                showLogoPopup();
                break;

            case R.id.tv_submit:
                // Checks run in form order and stop at the first gap, so only one toast shows;
                // with the first picker chosen but not the second, only the category prompt
                // appears. The cover is not checked.
                if (TextUtils.isEmpty(towid)) {
                    ToastUtil.myToast("请选择所属岗位");
                } else if (TextUtils.isEmpty(bgatid)) {
                    ToastUtil.myToast("请选择所属类目");
                } else if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    ToastUtil.myToast("请输入资讯标题");
                } else if (TextUtils.isEmpty(etInfo.getText().toString().trim())) {
                    ToastUtil.myToast("请输入资讯内容");
                } else {
                    // No values are passed; they are exposed through the getter overrides below,
                    // trimmed the same way as in these checks.
                    getPresenter().getAddInfo();
                }
                break;
        }
    }

    //选择器部分
    private OptionsPickerView pvCustomOptions;
    /**
     * Reused label list, cleared and refilled on each open so its rows line up index for index
     * with the bean list passed in.
     */
    private ArrayList<String> optionsItemStrs = new ArrayList<>();

    /**
     * Builds a fresh picker on every open. The listener captures id and item, so the wheel index
     * maps straight back into item: choosing row 2 of bgatBeans sets tvBgat to that bean's name
     * and bgatid to its id.
     */
    private void initCustomOptionPicker(final int id, ArrayList<Bean> item) {//条件选择器初始化，自定义布局
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(AddRInfoActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards the get below: with an empty list the wheel has no rows, so nothing is
                // stored.
                if (item.isEmpty()) return;
                String tx = item.get(options1).getName();
                switch (id) {
                    case R.id.rl_bgat://所属类目
                        tvBgat.setText(tx);
                        bgatid = item.get(options1).getId();
                        break;
                    case R.id.rl_tow://所属岗位
                        tvTow.setText(tx);
                        towid = item.get(options1).getId();
                        break;

                }
            }
        })
                .setLayoutRes(R.layout.widget_custom_pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the current wheel
                                // position; cancel only dismisses and leaves any earlier choice in
                                // place.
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
                });
        // Taps outside are ignored, so the picker closes only through its own finish or cancel
        // button.
        pvCustomOptions = builder
                .isDialog(false)//是否显示为对话框样式
                .setOutSideCancelable(false)//点击外部是否dismiss
                .build();
        optionsItemStrs.clear();
        for (int i = 0; i < item.size(); i++) {
            optionsItemStrs.add(item.get(i).getName());
        }
        pvCustomOptions.setPicker(optionsItemStrs);//添加数据源
        pvCustomOptions.show();
    }

    /**
     * A new popup is built on each tap. The camera choice goes through the permission check first,
     * while the gallery choice opens directly.
     */
    private void showLogoPopup() {
        popupPhoto = new PopupPhoto(AddRInfoActivity.this, AddRInfoActivity.this);
        popupPhoto.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setClippingEnabled(false);
        popupPhoto.showPopupWindow(findViewById(R.id.ll_main));
        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getImgUri(Uri imageUri, File file) {
            }

            @Override
            public void getType(ConstantUtil.Type type) {
                if (type == ConstantUtil.Type.CAMERA) {
                    checkPerm();
                } else if (type == ConstantUtil.Type.PHONE) {
                    onAddPicClick(true);
                }
            }
        });
    }

    /**
     * When the camera permission is missing, it asks for it with request code 1 instead of opening
     * the camera.
     */
    private void checkPerm() {
        if (!EasyPermissions.hasPermissions(AddRInfoActivity.this, ConstantUtil.PERMS_CAMERA)) {
            EasyPermissions.requestPermissions(AddRInfoActivity.this, "拍照需要摄像头权限", 1, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false);
        }
    }

    /**
     * true opens the gallery for exactly one image and false opens the camera. Both crop to an
     * 800:500 ratio, compress, and return under request code 4, which onActivityResult matches.
     */
    public void onAddPicClick(boolean b) {
        if (b) {
            // 进入相册
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(themeId)
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .previewImage(true)// 是否可预览图片
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide 加载宽高
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .selectionMedia(null)// 是否传入已选图片
                    .withAspectRatio(800, 500)// 裁剪比例
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验
                    .forResult(4);// 结果回调onActivityResult code
        } else {
            // 单独拍照
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .theme(themeId)
                    .isCamera(true)
                    .previewImage(true)
                    .enableCrop(true)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// glide 加载宽高
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .withAspectRatio(800, 500)// 裁剪比例
                    .forResult(4);
        }
    }


    @Override
    protected AddRInfoPresenter createPresenter() {
        return new AddRInfoPresenter();
    }

    /**
     * Returns null until a picker selection is made; the submit checks stop before the presenter
     * in that case.
     */
    @Override
    public String gettow() {
        return towid;
    }

    @Override
    public String getbgat() {
        return bgatid;
    }

    @Override
    public String gettitle() {
        return etTitle.getText().toString().trim();
    }

    @Override
    public String getdesc() {
        return etInfo.getText().toString().trim();
    }

    @Override
    public String getimage() {
        return imageStr;
    }

    /**
     * Replaces the lists rather than appending, so a repeated load leaves no duplicates and later
     * picker opens show the new rows.
     */
    @Override
    public void onGetSuccessRetrieval(GetRetrievalBean bean) {
        towBeans = bean.getInfo().getTow();
        bgatBeans = bean.getInfo().getBgat();
    }

    @Override
    public void onGetFailureRetrieval(String error) {
        ToastUtil.myToast(error);
    }

    @Override
    public void onRequestSuccess(String bean) {
        // Shows the given message, then sets result code 200 before finish so the opening screen
        // receives it.
        ToastUtil.myToast(bean);
        setResult(200);
        finish();
    }

    @Override
    public void onRequestFailure(String error) {
        ToastUtil.myToast(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4 为选图/拍照的请求码
        if (data != null && resultCode == RESULT_OK && requestCode == 4) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null) {
                List<LocalMedia> list = new ArrayList<>();
                list.addAll(selectList);
                // The compressed file is shown at once and the add icon hidden; imageStr changes
                // only when the upload reports success.
                ivCover.setImageBitmap(BitmapFactory.decodeFile(list.get(0).getCompressPath()));
                ivAdd.setVisibility(View.GONE);
                ossPresenterImp.upLoadImage(list.get(0).getCompressPath(), this);
            }
        }
    }

    @Override
    public void success(UpImageBean tokenBean) {
        // Each finished upload overwrites the stored URL, so the last one to succeed is what
        // submit sends.
        imageStr = tokenBean.getUrl();
    }

    @Override
    public void error(String error) {
        // Posted to the UI thread because a toast must be shown there.
        runOnUiThread(() -> ToastUtil.myToast(error));
    }

    @Override
    public void progress(String progress) {

    }
}
