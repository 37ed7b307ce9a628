/*
 * Lets the user give a work assignment to the hire id passed in the intent's "data" extra: a
 * title, a shop chosen in OnlineStoreActivity, a deadline date, a description and uploaded images.
 * Picked images come back in onActivityResult and go to ossPresenterImp one at a time. Each
 * success callback stores the returned URL in listWorkPic and starts the next upload. After the
 * last one, a message to myHandler refreshes the horizontal list on the main thread. On submit the
 * fields are checked in order, then the presenter's OnSetArrangementWork reads them back through
 * the IOrganizationOfWorkView getters.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.ScencePicBean;
import com.talvivan.www.emperor.presenter.courtier.OrganizationOfWorkPresenter;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.ScencePicAdapter;
import com.talvivan.www.emperor.view.activity.iview.couriter.IOrganizationOfWorkView;
import com.talvivan.www.emperor.widget.PopupPhoto;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 安排工作
 */
public class OrganizationOfWorkActivity extends ABaseActivity<IOrganizationOfWorkView, OrganizationOfWorkPresenter> implements IOrganizationOfWorkView, ScencePicAdapter.ReturnNum, StateInterfaces {

    /**
     * The view fields below are filled by ButterKnife.bind(this) in onCreate, so they are null
     * before that call.
     */
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_work)
    EditText etWork;
    @BindView(R.id.tv_chose_shop)
    TextView tvChoseShop;
    @BindView(R.id.rl_chose_shop)
    RelativeLayout rlChoseShop;
    @BindView(R.id.tv_chose_time)
    TextView tvChoseTime;
    @BindView(R.id.rl_chose_time)
    RelativeLayout rlChoseTime;
    @BindView(R.id.et_job_demand)
    EditText etJobDemand;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Read from the intent in onCreate; passed to the shop picker and to every
     * OnSetArrangementWork call.
     */
    private String hire_id;
    /**
     * Set from the "0" extra of the request-code-0 result; getSid returns it as is, so it is null
     * until a shop is chosen.
     */
    private String shop_id;

    private MyHandler myHandler;
    /**
     * URLs of finished uploads, in order, shared with the adapter; the list on screen changes only
     * after notifyDataSetChanged.
     */
    private List<ScencePicBean> listWorkPic = new ArrayList<>();
    private ScencePicAdapter adapter;
    private PopupPhoto popupPhoto;
    /**
     * Number of VOD uploads that have succeeded in onSuccessLoadUrlReseult; it is compared with
     * listWorkPic.size().
     */
    private int PicFlag;

    private int mTakePhotoType = -1;


    private static final int REQUEST_CAMERA = 1;//相机权限的请求码

    private int chooseMode = PictureMimeType.ofImage();// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
    /**
     * Goes up by one per image picked; at 10 the footer is replaced with null.
     */
    private int photosize;

    /**
     * Static, so it outlives this activity instance; each picker result replaces it rather than
     * adding to it.
     */
    private static List<LocalMedia> selectList = new ArrayList<>();
    private OssPresenterImp ossPresenterImp;
    /**
     * Copy of the latest picker result that the chained upload walks through, from indexImage 0 up
     * to sizeImage.
     */
    private List<LocalMedia> mediasdata;
    /**
     * Comma-joined URLs, written both by getoffice_envir_pic and by the VOD upload callbacks.
     */
    private String Piccontent = "";
    /**
     * Index in mediasdata of the upload in progress; reset to 0 for each picker result.
     */
    private int indexImage = 0;
    private int sizeImage = 0;
    private int themeId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organization_of_work);
        // Must follow setContentView because the views are looked up in the inflated layout; the
        // title text on the next line depends on it.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("安排工作");
        ossPresenterImp = new OssPresenterImp(this);
        // Null when the intent has no "data" extra; it is then passed on as null to the shop
        // picker and the presenter.
        hire_id = getIntent().getStringExtra("data");
        themeId = R.style.picture_default_style;
        // Created on the main thread here, so its messages are handled on that thread.
        myHandler = new MyHandler(this);
        initView();
    }

    public void initView() {
        // Images scroll sideways, and a footer inflated from activity_img_layout follows them.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ScencePicAdapter(this, listWorkPic, 1, this);
        View headView = LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null);
        adapter.addFootView(headView);
        adapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
            public void onItemClick(View view, int position) {
                // Only a click at position listWorkPic.size() + 1 opens the photo popup, e.g.
                // position 3 when 2 images are stored; other positions are ignored here.
                if (position == listWorkPic.size() + 1) {
                    mTakePhotoType = 1;
                    showLogoPopup();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected OrganizationOfWorkPresenter createPresenter() {
        return new OrganizationOfWorkPresenter();
    }

    @Override
    public String getDemand_title() {
        return etWork.getText().toString().trim();
    }

    @Override
    public String getDemand_content() {
        return etJobDemand.getText().toString().trim();
    }

    @Override
    public String getSid() {
        return shop_id;
    }

    /**
     * Once ChoseTime has run this is a yyyy-MM-dd string; before that it is the view's initial
     * text.
     */
    @Override
    public String getEnd_time() {
        return tvChoseTime.getText().toString().trim();
    }

    /**
     * Each call rebuilds Piccontent from listWorkPic through getoffice_envir_pic.
     */
    @Override
    public String getContent() {
        return getoffice_envir_pic();
    }

    /**
     * 已上传图片地址，以逗号拼接
     *
     */
    public String getoffice_envir_pic() {
        // Reset to null first, so the result reflects only listWorkPic: null for no images, "a,b"
        // for URLs a and b.
        Piccontent=null;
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
    public void onSuccessLoadUrlReseult(String filepath, GetLoadoauthInfoData result) {
        // Each call builds its own client and queues one file, so every file needs its own call.
        VODUploadClient uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                if (TextUtils.isEmpty(Piccontent)) {
                    Piccontent = result.getData().getImageURL();
                    PicFlag = 1;
                } else {
                    Piccontent = Piccontent + "," + result.getData().getImageURL();
                    PicFlag++;
                }
                // The presenter is called when the success count equals the stored image count,
                // e.g. on the third success when listWorkPic holds 3 entries.
                if (PicFlag == listWorkPic.size()) {
                    getPresenter().OnSetArrangementWork(hire_id);
                }
            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String message) {
                ToastUtil.myToast(message);
                // Clearing the joined URLs makes the next success restart the count at 1.
                Piccontent = "";
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // The upload auth and address from result are attached to each file as its upload
                // starts.
                uploader.setUploadAuthAndAddress(uploadFileInfo, result.getData().getUploadAuth(), result.getData().getUploadAddress());
            }
        });
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("test");

        uploader.addFile(filepath, vodInfo);
        uploader.start();
    }

    @Override
    public void onFailureLoadUrlReseult(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void error(String msg) {
        // Ends an upload run: the dialog shown for two or more images is closed. Since success is
        // not called again, the remaining files in mediasdata are not sent.
        myProgressDialog.dismiss();
        runOnUiThread(() -> ToastUtil.myToast(msg));
    }

    @Override
    public void progress(String msg) {

    }


    @Override
    public void onRequestSuccess(String msg) {
        // A successful submit closes the screen right after the message.
        ToastUtil.myToast(msg);
        finish();
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
    }

    @OnClick({R.id.tb_IvReturn, R.id.rl_chose_shop, R.id.rl_chose_time, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Runs for every click, before the switch, so the keyboard is closed before the shop
        // picker or date picker opens.
        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                //返回
                finish();
                break;
            case R.id.rl_chose_shop:
                //选择门店
                Intent intent = new Intent(this, OnlineStoreActivity.class);
                intent.putExtra("data", hire_id);
                intent.putExtra("info", "2");
                // Request code 0 is matched in onActivityResult, which reads the shop id from
                // extra "0" and its name from "jclBoss".
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_chose_time:
                //选择截至时间
                ChoseTime();
                break;
            case R.id.btn_submit:
                //提交
                if (MyUtils.isFastClick()) {
                    return;
                }
                // Checks run in order and only the first failing one is shown. The image check
                // passes only when IsNullTools.isNull(getContent()) is true; only then is the
                // presenter called.
                if (TextUtils.isEmpty(etWork.getText().toString().trim()))
                    ToastUtil.myToast("请填写工作主题");
                else if (TextUtils.isEmpty(tvChoseShop.getText().toString().trim()))
                    ToastUtil.myToast("请选择店铺");
                else if (TextUtils.isEmpty(tvChoseTime.getText().toString().trim()))
                    ToastUtil.myToast("请选择截至时间");
                else if (TextUtils.isEmpty(etJobDemand.getText().toString().trim()))
                    ToastUtil.myToast("请填写工作内容");
                else if (!IsNullTools.isNull(getContent()))
                    ToastUtil.myToast("请上传图片");
                else
                    getPresenter().OnSetArrangementWork(hire_id);
                break;
            default:
                break;
        }
    }

    //LOGO照片点击
    private void showLogoPopup() {
        // A new full-screen popup is built for each tap and anchored to R.id.ll_main. CAMERA goes
        // through the permission check and PHONE opens the gallery.
        popupPhoto = new PopupPhoto(this, this);
        popupPhoto.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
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
            public void getImgUri(Uri imgUr, File file) {
            }
        });
    }

    @Override
    public void countPicNum(int size) {
        // Callback given to the adapter in initView. A reported size of 1 lowers the picked count
        // by one and adds a fresh footer view.
        if (size == 1) {
            photosize--;
            View headView = LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null);
            adapter.addFootView(headView);
        }
    }

    private void checkPerm() {
        // With the permission held, the camera opens at once; otherwise EasyPermissions asks with
        // code REQUEST_CAMERA and this tap opens nothing.
        boolean has = EasyPermissions.hasPermissions(this, ConstantUtil.PERMS_CAMERA);
        if (!has) {
            EasyPermissions.requestPermissions(this, "拍照需要摄像头权限", REQUEST_CAMERA, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false);
        }
    }

    public void onAddPicClick(boolean selectPhoto) {
        // true opens the gallery for 1 to 9 images, false opens the camera. Both ask for
        // compressed output, whose path the upload reads, and both return with request code 188.
        if (selectPhoto) {
            //相册
            PictureSelector.create(this).openGallery(chooseMode)
                    .theme(themeId)
                    .maxSelectNum(9)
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
                    .forResult(188);//结果回调onActivityResult code
        } else {
            //相机
            PictureSelector.create(this).openCamera(chooseMode)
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
                    .forResult(188);
        }
    }

    /**
     * The picked date goes to tvChoseTime as yyyy-MM-dd, which getEnd_time returns and submit
     * checks for emptiness.
     */
    public void ChoseTime() {
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvChoseTime.setText(getTime(date));
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))
                .setContentSize(21)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setDecorView(null)
                .build();
        // The wheels start at today's date, taken from DateUtil.
        pvTime.setDate(DateUtil.getNYR2Calendar(DateUtil.getCurrentDateNYR()));
        pvTime.show();
    }

    private String getTime(Date date) {
        // A new formatter per call; month and day are zero-padded to two digits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-null result with request code 0 updates the shop whatever resultCode is; the
        // upload path also needs RESULT_OK and code 188.
        if (data != null) {
            if (requestCode == 0) {
                shop_id = data.getStringExtra("0");
                tvChoseShop.setText(data.getStringExtra("jclBoss"));
            }

            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 188:
                        selectList = PictureSelector.obtainMultipleResult(data);
                        // 图片/视频选择结果回调
                        if (selectList != null) {
                            mediasdata = new ArrayList<LocalMedia>();
                            mediasdata.addAll(selectList);
                            sizeImage = mediasdata.size();
                            indexImage = 0;
                            if (mediasdata != null) {
                                // Only index 0 is started here; success chains the rest, e.g. 3
                                // picks upload indices 0, 1 and 2, then stop when indexImage
                                // reaches 3.
                                ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                            }
                            // A single image uploads without the dialog; two or more keep it open
                            // until the last success or an error.
                            if (sizeImage >= 2) {
                                myProgressDialog.show();
                            }
                            // Picks add up across results, e.g. 4 then 6 reaches 10 and calls
                            // addFootView(null); countPicNum lowers it again.
                            photosize += selectList.size();
                            if (photosize >= 10) {
                                adapter.addFootView(null);
                            }
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void success(UpImageBean bean) {
        // The index is advanced before it is compared, so after the last file it equals sizeImage.
        indexImage++;
        // Appended on every success, so listWorkPic keeps one entry per finished upload across all
        // picks.
        listWorkPic.add(new ScencePicBean(bean.getUrl(), null));
        if (indexImage < sizeImage) {
            ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
        } else if (indexImage == sizeImage) {
            myProgressDialog.dismiss();
            // The message is sent from a new thread, but myHandler handles it on the main thread
            // where it was created, so the adapter refresh runs there.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message msg = new Message();
                    myHandler.sendMessage(msg);
                }
            }).start();
        }
    }

    /**
     * Holds the activity weakly so a pending message does not keep a finished activity alive; if
     * it has been collected, the message is dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<OrganizationOfWorkActivity> mWeakReference;

        public MyHandler(OrganizationOfWorkActivity activity) {
            mWeakReference = new WeakReference<OrganizationOfWorkActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            OrganizationOfWorkActivity mActivity = mWeakReference.get();
            if (mActivity != null) {
                //进行了弱引用判断，可在此添加UI更新操作
                mActivity.adapter.notifyDataSetChanged();
                ToastUtil.myToast("图片上传成功");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            // Drops pending messages so the refresh and toast do not run after the screen is
            // destroyed.
            myHandler.removeCallbacksAndMessages(null);
        }
    }
}
