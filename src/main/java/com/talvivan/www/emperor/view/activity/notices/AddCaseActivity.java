/*
 * Lets a user create a new case or edit an existing one, either as an operate case with six capped
 * picture sections and a rendered cover, or as any other plate with one picture strip and an
 * uploaded cover. initData requests the pick-list data through EditCasePresenter and, when an id
 * came in the intent, the case itself; onGetEditInfoSuccess fills the form and then builds the
 * adapters in initView. Pictures flow from PictureSelector through onActivityResult into
 * OssPresenterImp uploads. picflag is shared across those calls and tells success which list, or
 * which submit step, each returned URL belongs to. The form is exposed through the IEditCaseView
 * getters. For operate cases the cover view is first drawn to a file and uploaded, so its URL is
 * in imageStr before the request is sent.
 */
package com.talvivan.www.emperor.view.activity.notices;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.ScencePicBean;
import com.talvivan.www.emperor.model.main.GetCaseInfoContextData;
import com.talvivan.www.emperor.model.main.GetCaseInfoData1;
import com.talvivan.www.emperor.model.main.GetCaseInfoData3;
import com.talvivan.www.emperor.model.main.GetCaseOperateData;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.presenter.notices.EditCasePresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.GsonUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.utils.getPhotoFromPhotoAlbum;
import com.talvivan.www.emperor.view.activity.adapter.ScencePicAdapter;
import com.talvivan.www.emperor.view.activity.iview.notices.IEditCaseView;
import com.talvivan.www.emperor.widget.PopupPhoto;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the view for EditCasePresenter, the callback for OssPresenterImp uploads
 * (StateInterfaces) and the receiver of ScencePicAdapter removals (ReturnNum). Presenter results,
 * upload results and adapter events therefore all land in this one object and share its fields.
 */
public class AddCaseActivity extends ABaseActivity<IEditCaseView, EditCasePresenter> implements IEditCaseView ,ScencePicAdapter.ReturnNum,StateInterfaces {

    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_chose_plate)
    TextView tvChosePlate;
    @BindView(R.id.rl_chose_category)
    RelativeLayout rlChoseCategory;
    @BindView(R.id.rl_chose_financing)
    RelativeLayout rlChoseFinancing;
    @BindView(R.id.tv_chose_category)
    TextView tvChoseCategory;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rl_addcover)
    RelativeLayout rlAddcover;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    /**
     * Holds the cover template background and the title previews; for operate cases its drawing
     * cache is saved to a file and uploaded as the cover image.
     */
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    /**
     * Section for non-operate plates (work picture strip and uploaded cover); it is shown or
     * hidden opposite to llOperate whenever the plate changes.
     */
    @BindView(R.id.ll_art_esigner)
    LinearLayout llArtEsigner;
    /**
     * Work picture strip used for every plate other than the operate case; getcontent joins its
     * URLs with commas.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_whole)
    RecyclerView rvWhole;
    @BindView(R.id.rv_front_top)
    RecyclerView rvFrontTop;
    @BindView(R.id.rv_after_top)
    RecyclerView rvAfterTop;
    @BindView(R.id.rv_front_transaction)
    RecyclerView rvFrontTransaction;
    @BindView(R.id.rv_after_transaction)
    RecyclerView rvAfterTransaction;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.btn_keep)
    Button btnKeep;
    @BindView(R.id.btn_release)
    Button btnRelease;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rl_chose_field)
    RelativeLayout rlChoseField;
    @BindView(R.id.rl_chose_classification)
    RelativeLayout rlChoseClassification;
    @BindView(R.id.tv_chose_field)
    TextView tvChoseField;
    @BindView(R.id.tv_chose_classification)
    TextView tvChoseClassification;
    @BindView(R.id.et_op_main_title)
    EditText etOpMainTitle;
    @BindView(R.id.et_op_vice_title)
    EditText etOpViceTitle;
    @BindView(R.id.ll_cover_operate1)
    LinearLayout llCoverOperate1;
    @BindView(R.id.ll_cover_operate2)
    LinearLayout llCoverOperate2;
    @BindView(R.id.ll_cover_operate3)
    LinearLayout llCoverOperate3;
    @BindView(R.id.ll_cover_operate4)
    LinearLayout llCoverOperate4;
    @BindView(R.id.ll_cover_operate5)
    LinearLayout llCoverOperate5;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;
    /**
     * Preview text drawn over the cover template; setEtListener and CoverType copy the trimmed
     * main title here so the rendered cover carries it.
     */
    @BindView(R.id.tv_opmain_titletips)
    TextView tvOpmainTitletips;
    @BindView(R.id.tv_opvice_titletips)
    TextView tvOpviceTitletips;
    @BindView(R.id.ll_ll_operate_title)
    LinearLayout llLlOperateTitle;
    /**
     * Plate options, replaced by onGetSuccessRetrieval; the plate picker reads this list, so it
     * stays empty until that result arrives.
     */
    private ArrayList<Bean> typeBeans = new ArrayList<>();
    private ArrayList<Bean> bgatBeans = new ArrayList<>();
    /**
     * Field and classification options, appended from the first two inner lists of
     * onGetSuccessCateResult.
     */
    private ArrayList<Bean> cate1Beans = new ArrayList<>();
    private ArrayList<Bean> cate2Beans = new ArrayList<>();
    /**
     * Names shown by whichever picker is open; cleared and refilled each time
     * initCustomOptionPicker runs.
     */
    private ArrayList<String> optionsItemStrs = new ArrayList<>();
    private OptionsPickerView pvCustomOptions;
    /**
     * Ids chosen in the pickers or loaded from the edited case; getbgat1, gettypeid, getcate1 and
     * getcate2 return them unchanged.
     */
    private String bgatId;
    private String typeId;
    private String cate1Id;
    private String cate2Id;
    /**
     * Case id from the intent extra. initData sets it to "0" for a new case, and the submit
     * buttons branch on that value to choose between adding and editing.
     */
    private String id;
    /**
     * URL of the cover image returned by getimage; it is set by an uploaded cover, by a rendered
     * operate cover, or by the loaded case.
     */
    private String imageStr= "";
    /**
     * One adapter per picture strip, created in initView with the type numbers 1 to 7 that
     * countPicNum later receives back.
     */
    private ScencePicAdapter listWorkadapter;
    private ScencePicAdapter listWholeadapter;
    private ScencePicAdapter listfrontTopadapter;
    private ScencePicAdapter listafterTopadapter;
    private ScencePicAdapter listfrontTransactionadapter;
    private ScencePicAdapter listafterTransactionadapter;
    private ScencePicAdapter listOtheradapter;
    /**
     * Picture lists held by the adapters above. changeimage appends to them in place, and
     * onGetEditInfoSuccess may replace them before initView builds the adapters.
     */
    private List<ScencePicBean> listWorkPic = new ArrayList<>();
    private List<ScencePicBean> listWholePic = new ArrayList<>();
    private List<ScencePicBean> listfrontTopPic = new ArrayList<>();
    private List<ScencePicBean> listafterTopPic = new ArrayList<>();
    private List<ScencePicBean> listfrontTransactionPic = new ArrayList<>();
    private List<ScencePicBean> listafterTransactionPic = new ArrayList<>();
    private List<ScencePicBean> listOhterPic = new ArrayList<>();

    private int themeId;
    private int mTakePhotoType = -1;
    /**
     * Restricts PictureSelector to images for both the gallery and the camera route.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private PopupPhoto popupPhoto;
    /**
     * Media from the latest picker result; its entries are uploaded one after another, indexed by
     * indexImage.
     */
    private List<LocalMedia> mediasdata;
    private OssPresenterImp ossPresenterImp;

    /**
     * Operate-case data from the edit load; the submit buttons compare the current titles and
     * template against it to decide whether the cover must be rendered again.
     */
    private GetCaseOperateData operateData;
    /**
     * Cover template id, "1" to "5" when set from the tiles; CoverType sets it and getfm_img
     * returns it.
     */
    private String fm_imgId;
    /**
     * Position of the next upload within mediasdata; together with sizeImage, the number picked,
     * it marks the end of an upload chain when both become equal.
     */
    private int indexImage = 0;
    private int sizeImage = 0;
    /**
     * Picture counts per strip, set by notifyadapter and lowered by countPicNum.
     */
    private int photosize;
    private int wholesize;
    private int fronttopsize;
    private int aftertopsize;
    private int fronttransactionsize;
    private int aftertransactionsize;
    private int othersize;
    /**
     * Handler created on the main thread in onCreate, so a message sent from changeimage's worker
     * thread runs notifyadapter back on the main thread.
     */
    private MyHandler MyHandler;
    /**
     * Tells success where an uploaded URL goes. 0 to 6 are the picture lists in adapter order, 7
     * is a picked cover, and 8 to 11 are rendered operate covers whose upload then triggers a keep
     * or release request.
     */
    private int picflag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before initData, because initData and CoverType touch the bound
        // views straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_case);
        ButterKnife.bind(this);
        themeId = R.style.picture_default_style;
        // The upload helper gets this activity as its StateInterfaces callback, so success and
        // error below receive every upload result.
        ossPresenterImp = new OssPresenterImp(this);
        MyHandler = new MyHandler(this);
        initData();
    }

    /**
     * Keeps only a weak reference, so a pending message does not hold the activity; once the
     * activity is gone, the refresh is skipped.
     */
    private static class  MyHandler extends Handler{
        private WeakReference<AddCaseActivity> mWeakReference;

        public MyHandler(AddCaseActivity addCaseActivity) {
            this.mWeakReference = new WeakReference<AddCaseActivity>(addCaseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message arrives here once per finished multi-picture upload chain, so the toast
            // shows once per batch rather than once per image.
            ToastUtil.myToast("图片上传成功");
           final AddCaseActivity activity = mWeakReference.get();
           if (activity == null) {
               return;
           }
           // Recounts every list and hides the footers of full strips after the new URLs were
           // appended.
           activity.notifyadapter();
            Log.e("list",new Gson().toJson(activity.listWholePic));
        }
    }

    /**
     * Requests the plate, bgat and cate option lists, selects template 1 and attaches the
     * 12-character watchers before choosing the new or the edit path.
     */
    public void initData() {
        id= getIntent().getStringExtra("data");
        getPresenter().OnGetAllusionData();
        getPresenter().GetCateInfo();
        CoverType("1");
        setEtListener(etOpMainTitle);
        setEtListener(etOpViceTitle);
        // With an id, the adapters are not built yet; onGetEditInfoSuccess calls initView after
        // the case lists are loaded. Without one, the page starts as a non-operate case with id
        // "0".
        if (!TextUtils.isEmpty(id)) {
            getPresenter().onGetEditInfo(id);
            tbTvBarTitle.setText("编辑案例");

        } else {
            tbTvBarTitle.setText("发布案例");
            id="0";
            initView();
            llArtEsigner.setVisibility(View.VISIBLE);
            llOperate.setVisibility(View.GONE);
            llLlOperateTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Builds all seven horizontal strips over the current list fields, each with an add footer,
     * then calls notifyadapter to drop the footers of strips already at their limit. It must run
     * after any swap of a list field, since each adapter keeps the list object it was given.
     */
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        listWorkadapter = new ScencePicAdapter(this,listWorkPic,1,this);
                listWorkadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
        listWorkadapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the footer position, one past the list size as this adapter reports
                // positions, opens the picker. The work strip offers up to 9 uncropped images per
                // pick, returned with request code 410.
                if (position == listWorkPic.size() + 1) {
                    showLogoPopup(9,false,410);
                }
            }
        });
        recyclerView.setAdapter(listWorkadapter);
        rvWhole.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFrontTop.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvAfterTop.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFrontTransaction.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvAfterTransaction.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvOther.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        listWholeadapter = new ScencePicAdapter(this, listWholePic,2,this);
        listfrontTopadapter = new ScencePicAdapter(this, listfrontTopPic,3,this);
        listafterTopadapter = new ScencePicAdapter(this, listafterTopPic,4,this);
        listfrontTransactionadapter = new ScencePicAdapter(this, listfrontTransactionPic,5,this);
        listafterTransactionadapter = new ScencePicAdapter(this, listafterTransactionPic,6,this);
        listOtheradapter = new ScencePicAdapter(this, listOhterPic,7,this);
        listWholeadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
        listfrontTopadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
        listafterTopadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
        listfrontTransactionadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
        listafterTransactionadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
        listOtheradapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
        listWholeadapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each section holds at most 3 pictures, and the picker allows only the free
                // slots. Example: with 1 picture present, the footer is at position 2 and
                // maxSelectNum is 3 - 1 = 2, with result code 411.
                if (position == listWholePic.size() + 1) {
                    if (listWholePic.size()<3) {
                        showLogoPopup(3 - listWholePic.size(), false, 411);
                    }
                }
            }
        });
        // The same rule applies to the remaining sections, with request codes 412 to 416 in order.
        listfrontTopadapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == listfrontTopPic.size() + 1) {
                    if (listfrontTopPic.size()<3) {
                        showLogoPopup(3 - listfrontTopPic.size(), false, 412);
                    }
                }
            }
        }); listafterTopadapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == listafterTopPic.size() + 1) {
                    if (listafterTopPic.size()<3) {
                        showLogoPopup(3 - listafterTopPic.size(), false, 413);
                    }
                }
            }
        });
        listfrontTransactionadapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == listfrontTransactionPic.size() + 1) {
                    if (listfrontTransactionPic.size()<3) {
                        showLogoPopup(3 - listfrontTransactionPic.size(), false, 414);
                    }
                }
            }
        });
        listafterTransactionadapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == listafterTransactionPic.size() + 1) {
                    if (listafterTransactionPic.size()<3) {
                        showLogoPopup(3 - listafterTransactionPic.size(), false, 415);
                    }
                }
            }
        });
        listOtheradapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == listOhterPic.size() + 1) {
                    if (listOhterPic.size()<3) {
                        showLogoPopup(3 - listOhterPic.size(), false, 416);
                    }
                }
            }
        });
        rvWhole.setAdapter(listWholeadapter);
        rvFrontTop.setAdapter(listfrontTopadapter);
        rvAfterTop.setAdapter(listafterTopadapter);
        rvFrontTransaction.setAdapter(listfrontTransactionadapter);
        rvAfterTransaction.setAdapter(listafterTransactionadapter);
        rvOther.setAdapter(listOtheradapter);
        notifyadapter();


    }
    /**
     * Copies every list size into the counters that countPicNum later adjusts, and passes a null
     * footer to strips that are full: 10 for the work strip, 3 for each section. Example:
     * listWholePic with 3 URLs drops its add tile, while 2 URLs keep it.
     */
    private void notifyadapter(){
        photosize = listWorkPic.size();
        wholesize = listWholePic.size();
        fronttopsize = listfrontTopPic.size();
        aftertopsize = listafterTopPic.size();
        fronttransactionsize = listfrontTransactionPic.size();
        aftertransactionsize = listafterTransactionPic.size();
        othersize = listOhterPic.size();
        if (photosize >= 10) {
            listWorkadapter.addFootView(null);
        }
        if (wholesize >= 3){
            listWholeadapter.addFootView(null);
        }
        if (fronttopsize >= 3){
            listfrontTopadapter.addFootView(null);
        }
        if (aftertopsize >= 3){
            listafterTopadapter.addFootView(null);
        }
        if (fronttransactionsize >= 3){
            listfrontTransactionadapter.addFootView(null);
        }
        if (aftertransactionsize >= 3){
            listafterTransactionadapter.addFootView(null);
        }
        if (othersize >= 3){
            listOtheradapter.addFootView(null);
        }
        // Refreshes every strip, full or not, since this runs both after bulk loads and after
        // upload chains.
        listWorkadapter.notifyDataSetChanged();
        listWholeadapter.notifyDataSetChanged();
        listfrontTopadapter.notifyDataSetChanged();
        listafterTopadapter.notifyDataSetChanged();
        listfrontTransactionadapter.notifyDataSetChanged();
        listafterTransactionadapter.notifyDataSetChanged();
        listOtheradapter.notifyDataSetChanged();
    }

    /**
     * Opens the full-screen camera/gallery chooser over ll_main and forwards num, enableCrop and
     * the request code unchanged, so either route reports back to onActivityResult with the same
     * code.
     */
    private void showLogoPopup(int num, boolean enableCrop,int forresult) {
        popupPhoto = new PopupPhoto(this,this);
        popupPhoto.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupPhoto.setClippingEnabled(false);
        popupPhoto.showPopupWindow(findViewById(R.id.ll_main));
        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getType(ConstantUtil.Type type) {
                // The camera route goes through the permission check; the gallery route opens
                // directly.
                if (type == ConstantUtil.Type.CAMERA) {
                    checkPerm(num, enableCrop,forresult);
                } else if (type ==ConstantUtil.Type.PHONE) {
                    onAddPicClick(true, num, enableCrop,forresult);
                }
            }

            // Left empty; results of both routes arrive in onActivityResult through
            // PictureSelector.
            @Override
            public void getImgUri(Uri uri, File file) {

            }
        });
    }
    /**
     * Without camera permission it only asks for it, with request code 1, and opens nothing; the
     * camera opens only on a later call made once permission is held.
     */
    private void checkPerm(int num, boolean enableCrop,int forresult) {
        if (!EasyPermissions.hasPermissions(this, ConstantUtil.PERMS_CAMERA)) {
            EasyPermissions.requestPermissions(this, "拍照需要摄像头权限", 1, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false, num, enableCrop,forresult);
        }
    }
    /**
     * Gallery mode allows 1 to num images; camera mode takes one shot. Both compress the result,
     * and onActivityResult reads getCompressPath, so compression must stay on. Cropping, when
     * enabled, uses an 800:500 frame.
     */
    public void onAddPicClick(boolean gallery, int num, boolean enableCrop,int forresult) {
        if (gallery) {
            PictureSelector.create(this)
                    .openGallery(chooseMode)
                    .theme(themeId)
                    .maxSelectNum(num)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .previewImage(true)
                    .isZoomAnim(true)
                    .enableCrop(enableCrop)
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
                    .withAspectRatio(800,500)
                    .previewEggs(true)
                    .forResult(forresult);
        } else {
            // 单独拍照
            PictureSelector.create(this)
                    .openCamera(chooseMode)
                    .theme(themeId)
                    .isCamera(true)
                    .previewImage(true)
                    .enableCrop(enableCrop)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// 长宽生成缩略图大小
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)// 是否显示裁剪矩形边框
                    .showCropGrid(false)// 是否显示裁剪矩形网格
                    .cropCompressQuality(90)// 裁剪压缩质量
                    .withAspectRatio(800,500)
                    .forResult(forresult);
        }
    }

    /**
     * 初始化自定义选项选择器
     */
    private void initCustomOptionPicker(final int id, final ArrayList<Bean> list) {
        // The target view id chooses which text view and which id field the selection fills; list
        // supplies both the names shown and the ids stored at the same index.
        OptionsPickerView.Builder builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // An empty list, such as option data that has not arrived yet, leaves the form
                // unchanged.
                if (list.isEmpty()) return;
                String tx = list.get(options1).getName();
                switch (id) {
                    case  R.id.tv_chose_category:
                        tvChoseCategory.setText(tx );
                        bgatId = list.get(options1).getId();

                        break;
                    case R.id.tv_chose_field:
                        tvChoseField.setText(tx );
                        cate1Id = list.get(options1).getId();
                        break;
                    case R.id.tv_chose_classification:
                        tvChoseClassification.setText( tx);
                        cate2Id = list.get(options1).getId();
                        break;
                    case R.id.tv_chose_plate:
                        tvChosePlate.setText( tx );
                        typeId = list.get(options1).getId();
                        // The plate name decides the layout. The operate case shows the operate
                        // section and cover titles and resets to template 1; any other plate shows
                        // the work strip and the uploaded cover.
                        if (TextUtils.equals("运营案例",tvChosePlate.getText().toString().trim())){
                            llArtEsigner.setVisibility(View.GONE);
                            llOperate.setVisibility(View.VISIBLE);
                            llLlOperateTitle.setVisibility(View.VISIBLE);
                            CoverType("1");
                        }else {
                            llOperate.setVisibility(View.GONE);
                            llArtEsigner.setVisibility(View.VISIBLE);
                            llLlOperateTitle.setVisibility(View.GONE);
                        }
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
                                // returnData delivers the current wheel position to
                                // onOptionsSelect above before the picker closes; cancel closes it
                                // without a selection. pvCustomOptions is assigned below before
                                // show, so it is set by the time a tap arrives.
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
        // Touches outside do not close the picker; only the finish and cancel buttons do.
        pvCustomOptions = builder
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // Names are rebuilt from list each time, so the wheel index equals the list index used in
        // onOptionsSelect.
        optionsItemStrs.clear();
        for (int i = 0; i < list.size(); i++) {
            optionsItemStrs.add(list.get(i).getName());
        }
        pvCustomOptions.setPicker(optionsItemStrs);
        pvCustomOptions.show();
    }
    /**
     * Mirrors the edited title into its cover preview and caps its length at 12 characters.
     */
    private void setEtListener(EditText et){
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The same watcher code serves both fields; comparing et picks which preview text
                // to update.
                if(et.equals(etOpMainTitle))
                tvOpmainTitletips.setText(et.getText().toString().trim());
                else if(et.equals(etOpViceTitle))
                tvOpviceTitletips.setText(et.getText().toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Cutting with setText fires the watcher again, but the text then has 12
                // characters and the check stops. Example: 13 typed characters become the first
                // 12, followed by a toast.
                if (et.getText().toString().length()>12){
                    et.setText(et.getText().toString().substring(0,12));
                    ToastUtil.myToast("输入不得超过12字，已自动调整为12字");
                }
            }
        });
    }
    /**
     * Selects one of five cover templates: it outlines the chosen tile, clears the other four,
     * refreshes both preview texts and swaps the rlCover background. fm_imgId is stored first, so
     * an id outside "1" to "5" is still returned by getfm_img but changes nothing on screen.
     */
    public void CoverType(String id){
        fm_imgId= id;
        switch (id) {
            case "1":
                llCoverOperate1.setBackgroundResource(R.drawable.bg_frame_0_orange);
                llCoverOperate2.setBackgroundResource(0);
                llCoverOperate3.setBackgroundResource(0);
                llCoverOperate4.setBackgroundResource(0);
                llCoverOperate5.setBackgroundResource(0);
                tvOpmainTitletips.setText(etOpMainTitle.getText().toString().trim());
                tvOpviceTitletips.setText(etOpViceTitle.getText().toString().trim());
                rlCover.setBackgroundResource(R.mipmap.icon_cover_operate1);
                break;
            case "2":
                llCoverOperate1.setBackgroundResource(0);
                llCoverOperate2.setBackgroundResource(R.drawable.bg_frame_0_orange);
                llCoverOperate3.setBackgroundResource(0);
                llCoverOperate4.setBackgroundResource(0);
                llCoverOperate5.setBackgroundResource(0);
                tvOpmainTitletips.setText(etOpMainTitle.getText().toString().trim());
                tvOpviceTitletips.setText(etOpViceTitle.getText().toString().trim());
                rlCover.setBackgroundResource(R.mipmap.icon_cover_operate2);
                break;
            case "3":
                llCoverOperate1.setBackgroundResource(0);
                llCoverOperate2.setBackgroundResource(0);
                llCoverOperate3.setBackgroundResource(R.drawable.bg_frame_0_orange);
                llCoverOperate4.setBackgroundResource(0);
                llCoverOperate5.setBackgroundResource(0);
                tvOpmainTitletips.setText(etOpMainTitle.getText().toString().trim());
                tvOpviceTitletips.setText(etOpViceTitle.getText().toString().trim());
                rlCover.setBackgroundResource(R.mipmap.icon_cover_operate3);
                break;
            case "4":
                llCoverOperate1.setBackgroundResource(0);
                llCoverOperate2.setBackgroundResource(0);
                llCoverOperate3.setBackgroundResource(0);
                llCoverOperate4.setBackgroundResource(R.drawable.bg_frame_0_orange);
                llCoverOperate5.setBackgroundResource(0);
                tvOpmainTitletips.setText(etOpMainTitle.getText().toString().trim());
                tvOpviceTitletips.setText(etOpViceTitle.getText().toString().trim());
                rlCover.setBackgroundResource(R.mipmap.icon_cover_operate4);
                break;
            case "5":
                llCoverOperate1.setBackgroundResource(0);
                llCoverOperate2.setBackgroundResource(0);
                llCoverOperate3.setBackgroundResource(0);
                llCoverOperate4.setBackgroundResource(0);
                llCoverOperate5.setBackgroundResource(R.drawable.bg_frame_0_orange);
                tvOpmainTitletips.setText(etOpMainTitle.getText().toString().trim());
                tvOpviceTitletips.setText(etOpViceTitle.getText().toString().trim());
                rlCover.setBackgroundResource(R.mipmap.icon_cover_operate5);
                break;
        }
    }


    @Override
    protected EditCasePresenter createPresenter() {
        return new EditCasePresenter();
    }



    /**
     * Called by an adapter with the type number it was built with after a picture is removed. It
     * lowers that strip's counter and restores its add footer, since a strip below its limit must
     * offer adding again.
     */
    @Override
    public void countPicNum( int type) {
        switch (type){
            case 1:
                photosize= photosize-1;
                listWorkadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
                break;
            case 2:
                wholesize= wholesize-1;
                listWholeadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
                break;
            case 3:
                fronttopsize= fronttopsize-1;
                listfrontTopadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
                break;
            case 4:
                aftertopsize= aftertopsize-1;
                listafterTopadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
                break;
            case 5:
                fronttransactionsize= fronttransactionsize-1;
                listfrontTransactionadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
                break;
            case 6:
                aftertransactionsize= aftertransactionsize-1;
                listafterTransactionadapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
                break;
            case 7:
                othersize= othersize-1 ;
                listOtheradapter.addFootView(LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null));
                break;
        }
    }

    /**
     * The getters below hand the current form over through IEditCaseView; text fields are read
     * trimmed at call time, and picker ids are returned as last selected or loaded.
     */
    @Override
    public String gettitle() {
        return etTitle.getText().toString().trim();
    }

    @Override
    public String getbgat1() {
        return bgatId;
    }

    @Override
    public String getbrief_intro() {
        return etInfo.getText().toString().trim();
    }

    /**
     * For operate cases, builds six URL lists, one per section in the order whole, front top,
     * after top, front transaction, after transaction, other, and serializes them with Gson as a
     * ContentBean. For other plates, joins the work URLs with commas: [a, b] gives "a,b".
     */
    @Override
    public String getcontent(String s) {
        String str ="";
        if (TextUtils.equals("运营案例",tvChosePlate.getText().toString().trim())){
            List<String> contentWhole = new ArrayList<>();
            List<String> contentfronttop = new ArrayList<>();
            List<String> contentaftertop = new ArrayList<>();
            List<String> contentfronttransaction = new ArrayList<>();
            List<String> contentaftertransaction = new ArrayList<>();
            List<String> contentother = new ArrayList<>();
            if (listWholePic!= null && listWholePic.size()>0){
                for (int i = 0; i <listWholePic.size() ; i++) {
                    contentWhole.add(listWholePic.get(i).getUrl());
                }
            }
            if (listfrontTopPic!= null && listfrontTopPic.size()>0){
                for (int i = 0; i <listfrontTopPic.size() ; i++) {
                    contentfronttop.add(listfrontTopPic.get(i).getUrl());
                }
            }
            if (listafterTopPic!= null && listafterTopPic.size()>0){
                for (int i = 0; i <listafterTopPic.size() ; i++) {
                    contentaftertop.add(listafterTopPic.get(i).getUrl());
                }
            }
            if (listfrontTransactionPic!= null && listfrontTransactionPic.size()>0){
                for (int i = 0; i <listfrontTransactionPic.size() ; i++) {
                    contentfronttransaction.add(listfrontTransactionPic.get(i).getUrl());
                }
            }
            if (listafterTransactionPic!= null && listafterTransactionPic.size()>0){
                for (int i = 0; i <listafterTransactionPic.size() ; i++) {
                    contentaftertransaction.add(listafterTransactionPic.get(i).getUrl());
                }
            }
            if (listOhterPic!= null && listOhterPic.size()>0){
                for (int i = 0; i <listOhterPic.size() ; i++) {
                    contentother.add(listOhterPic.get(i).getUrl());
                }
            }
            GetCaseInfoData3.DataBean.InfoBean.ContentBean contentdata =new GetCaseInfoData3.DataBean.InfoBean.ContentBean(contentWhole,contentfronttop,contentaftertop,
                    contentfronttransaction,contentaftertransaction,contentother);
            str = new Gson().toJson(contentdata);
        }else {
            if (listWorkPic != null && listWorkPic.size() > 0) {
                for (int i = 0; i < listWorkPic.size(); i++) {
                    // The first URL starts the string, so no leading comma appears.
                    if (TextUtils.isEmpty(str)) {
                        str = listWorkPic.get(i).getUrl();
                    } else {
                        str = str + "," + listWorkPic.get(i).getUrl();
                    }

                }
            }
        }

        return str;
    }

    @Override
    public String getimage() {
        return imageStr;
    }

    @Override
    public String gettypeid() {
        return typeId;
    }

    @Override
    public String getfm_bt() {
        return etOpMainTitle.getText().toString().trim();
    }

    @Override
    public String getfm_fbt() {
        return etOpViceTitle.getText().toString().trim();
    }

    /**
     * Defaults to "1" from initData, or to the loaded template when editing.
     */
    @Override
    public String getfm_img() {
        return fm_imgId;
    }

    @Override
    public String getcate1() {
        return cate1Id;
    }

    @Override
    public String getcate2() {
        return cate2Id;
    }
    /**
     * Wraps each URL from the server into a ScencePicBean with a null second field, keeping the
     * order; an empty input gives an empty list.
     */
    private List<ScencePicBean> getlist (List<String> contents){
        List<ScencePicBean> bisic = new ArrayList<>();
        if (contents.size()>0){
            for (int i = 0; i <contents.size() ; i++) {
                bisic.add(new ScencePicBean(contents.get(i),null));
            }
        }
        return bisic;
    }
    /**
     * Parses the response as GetCaseInfoContextData for the fields common to both plates, then
     * again as GetCaseOperateData or GetCaseInfoData1, depending on the loaded type name. A
     * non-zero code only shows the server message, and initView is not called.
     */
    @Override
    public void onGetEditInfoSuccess(String data) {
        GetCaseInfoContextData datainfo =  GsonUtil.jsonToBean(data, GetCaseInfoContextData.class);
        if (datainfo.getData().getCode()== 0) {
            tvChoseCategory.setText(datainfo.getData().getInfo().getBgat_name());
            bgatId = datainfo.getData().getInfo().getBgat();
            tvChosePlate.setText(datainfo.getData().getInfo().getType_name());
            typeId = datainfo.getData().getInfo().getTypeid();
            etTitle.setText(datainfo.getData().getInfo().getTitle());
            etInfo.setText(datainfo.getData().getInfo().getBrief_intro());
            if (datainfo.getData().getInfo() != null) {
                if (TextUtils.equals(datainfo.getData().getInfo().getType_name(),"运营案例")){
                     // Operate content arrives as nested lists; entries 0 to 5 fill the sections
                     // in the same order getcontent writes them.
                     operateData = GsonUtil.jsonToBean(data, GetCaseOperateData.class);
                    llOperate.setVisibility(View.VISIBLE);
                    llArtEsigner.setVisibility(View.GONE);
                    tvChoseField.setText(operateData.getData().getInfo().getCate1_name());
                    cate1Id = operateData.getData().getInfo().getCate1();
                    tvChoseClassification.setText(operateData.getData().getInfo().getCate2_name());
                    cate2Id = operateData.getData().getInfo().getCate2();
                    etOpMainTitle.setText(operateData.getData().getInfo().getFm_bt());
                    etOpViceTitle.setText(operateData.getData().getInfo().getFm_fbt());
                    tvOpmainTitletips.setText(operateData.getData().getInfo().getFm_bt());
                    tvOpviceTitletips.setText(operateData.getData().getInfo().getFm_fbt());
                    setEtListener(etOpMainTitle);
                    setEtListener(etOpViceTitle);
                    CoverType(operateData.getData().getInfo().getFm_img());
                    // Keeps the stored cover URL, so an unchanged resubmit can send it without
                    // rendering the cover again.
                    imageStr = operateData.getData().getInfo().getImage();
                    if (operateData.getData().getInfo().getContent() != null){
                        if (operateData.getData().getInfo().getContent().size()>0){
                            listWholePic = getlist(operateData.getData().getInfo().getContent().get(0));
                            listfrontTopPic =getlist(operateData.getData().getInfo().getContent().get(1));
                            listafterTopPic = getlist(operateData.getData().getInfo().getContent().get(2));
                            listfrontTransactionPic =getlist(operateData.getData().getInfo().getContent().get(3));
                            listafterTransactionPic = getlist(operateData.getData().getInfo().getContent().get(4));
                            listOhterPic = getlist(operateData.getData().getInfo().getContent().get(5));
                            // initView runs after the swaps, because the adapters capture
                            // whichever list objects the fields hold at that moment.
                            initView();
                        }else {
                            initView();
                        }

                    }

                }else {
                    GetCaseInfoData1 dataone = GsonUtil.jsonToBean(data, GetCaseInfoData1.class);
                    llArtEsigner.setVisibility(View.VISIBLE);
                    llOperate.setVisibility(View.GONE);
                    llLlOperateTitle.setVisibility(View.GONE);
                    // A stored cover is shown in place of the add icon and kept in imageStr;
                    // without one, the add icon stays visible.
                    if (!TextUtils.isEmpty(dataone.getData().getInfo().getImage())) {
                        GlideUtil.loadImageSize(dataone.getData().getInfo().getImage(), R.mipmap.img_loading, R.mipmap.img_load_error, ivCover);
                        ivAdd.setVisibility(View.GONE);
                        imageStr = dataone.getData().getInfo().getImage();
                        rlAddcover.setBackgroundResource(0);
                    } else {
                        ivAdd.setVisibility(View.VISIBLE);
                    }
                    listWorkPic = getlist(dataone.getData().getInfo().getContent());
                    initView();
                }
            }
        }else {
            ToastUtil.myToast(datainfo.getData().getMsg());
        }
    }

    @Override
    public void onGetEditInfoFailure(String s) {
        ToastUtil.myToast("获取数据失败请重试");
    }







    /**
     * Replaces the plate and bgat lists with the server's; the pickers read whatever these hold
     * when opened.
     */
    @Override
    public void onGetSuccessRetrieval(GetRetrievalBean getRetrievalBean) {
        this.typeBeans = getRetrievalBean.getInfo().getCasetype();
        this.bgatBeans =  getRetrievalBean.getInfo().getBgat();
    }

    @Override
    public void onGetFailureRetrieval(String s) {
        ToastUtil.myToast(s);
    }

    @Override
    public void onGetSuccessCateResult(List<List<Bean>> cates) {
        // Inner list 0 feeds the field picker, and inner list 1 feeds the classification picker.
        this.cate1Beans.addAll(cates.get(0));
        this.cate2Beans.addAll(cates.get(1));
    }

    @Override
    public void onGetFailureCateResult(String s) {
        ToastUtil.myToast(s);
    }

    @Override
    public void onRequestSuccess(String s) {
        ToastUtil.myToast(s);
        // Result code 200 is handed back to the calling screen before this one closes.
        setResult(200);
        finish();
    }

    @Override
    public void onRequestFailure(String s) {
        // Turns the submit buttons back on so the same form can be sent again.
        btnKeep.setEnabled(true);
        btnRelease.setEnabled(true);
        ToastUtil.myToast(s);
    }

    @OnClick({R.id.iv_cover, R.id.ll_cover_operate1, R.id.ll_cover_operate2, R.id.ll_cover_operate3, R.id.ll_cover_operate4, R.id.ll_cover_operate5,R.id.rl_chose_financing, R.id.rl_chose_category, R.id.rl_chose_field, R.id.rl_chose_classification, R.id.btn_release, R.id.btn_keep, R.id.tb_IvReturn})
    public void onViewClicked(View view) {
        // Pickers, cover and submit handlers skip a click that MyUtils.isFastClick flags, so a
        // quick double tap does not open two pickers or send twice; the template tiles switch
        // without that check.
        switch (view.getId()) {
            case R.id.iv_cover:
                if (MyUtils.isFastClick()){
                    return;
                }
                // A single cropped cover image, returned with request code 417.
                showLogoPopup(1,true,417);
                break;
            case R.id.ll_cover_operate1:
                CoverType("1");
                break;
            case R.id.ll_cover_operate2:
                CoverType("2");
                break;
            case R.id.ll_cover_operate3:
                CoverType("3");
                break;
            case R.id.ll_cover_operate4:
                CoverType("4");
                break;
            case R.id.ll_cover_operate5:
                CoverType("5");
                break;
            case R.id.rl_chose_financing:
                //展示板块
                if (MyUtils.isFastClick()){
                    return;
                }
                // Plate picker; choosing a plate writes typeId and switches between the operate
                // and non-operate sections.
                initCustomOptionPicker(R.id.tv_chose_plate, typeBeans);
                break;
            case R.id.rl_chose_category:
                //展示类目
                if (MyUtils.isFastClick()){
                    return;
                }
                initCustomOptionPicker(R.id.tv_chose_category, bgatBeans);
                break;
            case R.id.rl_chose_field:
                if (MyUtils.isFastClick()){
                    return;
                }
                initCustomOptionPicker(R.id.tv_chose_field, cate1Beans);
                break;
            case R.id.rl_chose_classification:
                if (MyUtils.isFastClick()){
                    return;
                }
                initCustomOptionPicker(R.id.tv_chose_classification, cate2Beans);
                break;
            case R.id.btn_release:
                if (MyUtils.isFastClick()){
                    return;
                }
                // Checks plate, category, title and intro, then, for operate cases, both cover
                // titles, field and classification, stopping with a toast at the first empty one.
                if (TextUtils.isEmpty(tvChosePlate.getText().toString().trim())) {
                    ToastUtil.myToast("请选择板块");
                    return;
                }if (TextUtils.isEmpty(tvChoseCategory.getText().toString().trim())) {
                    ToastUtil.myToast("请选择类目");
                    return;
                }if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    ToastUtil.myToast("请填写发布标题");
                    return;
                }if (TextUtils.isEmpty(etInfo.getText().toString().trim())) {
                    ToastUtil.myToast("请填写发布内容");
                    return;
                }
                if (TextUtils.equals(tvChosePlate.getText().toString(),"运营案例")){
                    if (TextUtils.isEmpty(etOpMainTitle.getText().toString().trim())) {
                        ToastUtil.myToast("请填写主标题");
                        return;
                    }if (TextUtils.isEmpty(etOpViceTitle.getText().toString().trim())) {
                        ToastUtil.myToast("请填写副标题");
                        return;
                    }
                    if (TextUtils.isEmpty(tvChoseField.getText().toString().trim())) {
                        ToastUtil.myToast("请选择所属领域");
                        return;
                    }if (TextUtils.isEmpty(tvChoseClassification.getText().toString().trim())) {
                        ToastUtil.myToast("请选择所属分类");
                        return;
                    }
                    // For an edited operate case, the cover is rendered again only when a title or
                    // the template differs from the loaded values.
                    if (!TextUtils.equals(id,"0")){

                        // When editing an operate case with main title, subtitle and template all
                        // equal to the loaded case, the cover is not rendered again. The imageStr
                        // loaded from the case is submitted as is.
                        if (operateData != null && TextUtils.equals(etOpMainTitle.getText().toString().trim(),operateData.getData().getInfo().getFm_bt())&&
                                TextUtils.equals(etOpViceTitle.getText().toString().trim(),operateData.getData().getInfo().getFm_fbt())&&
                                TextUtils.equals(fm_imgId,operateData.getData().getInfo().getFm_img())){
                            getPresenter().onGetEditCase(id,"1","2");
                        }else {
                            // The drawing cache of rlCover is the cover with its template and
                            // preview titles. It is written to a file named with the current time,
                            // compressed and uploaded; picflag 10 makes success send the release
                            // edit once the URL is in imageStr.
                            rlCover.setDrawingCacheEnabled(true);
                            rlCover.buildDrawingCache(true);
                            File outfile = getPhotoFromPhotoAlbum.compressImage(getPhotoFromPhotoAlbum.bitmapToFile(rlCover.getDrawingCache(), "cover" + DateUtil.getCurrentDateNYRSFM3()).getPath(), "case1" + DateUtil.getCurrentDateNYRSFM3());
                            picflag = 10;
                            ossPresenterImp.upLoadImage(outfile.getPath(), this);
                            myProgressDialog.show();
                        }


                    }else {

                        // A new operate case always renders its cover; picflag 11 leads success to
                        // the add request.
                        rlCover.setDrawingCacheEnabled(true);
                        rlCover.buildDrawingCache(true);
                        File outfile = getPhotoFromPhotoAlbum.compressImage(getPhotoFromPhotoAlbum.bitmapToFile(rlCover.getDrawingCache(), "cover" + DateUtil.getCurrentDateNYRSFM3()).getPath(), "case1" + DateUtil.getCurrentDateNYRSFM3());
                        picflag = 11;
                        ossPresenterImp.upLoadImage(outfile.getPath(), this);
                        myProgressDialog.show();
                    }
                }else {
                    // Non-operate cases are sent straight away, with the imageStr from a picked
                    // cover. Release passes "1" as the first flag and keep passes "0"; the second
                    // flag is "2" on the operate path and "1" otherwise.
                    if (TextUtils.equals("0",id)){
                        getPresenter().onGetAddNewCase("1","1");
                    }else {
                        getPresenter().onGetEditCase(id,"1","1");
                    }

                }
                break;
            case R.id.btn_keep:
                if (MyUtils.isFastClick()){
                    return;
                }
                // Same checks as release, except that field and classification are not required
                // for operate cases.
                if (TextUtils.isEmpty(tvChosePlate.getText().toString().trim())) {
                    ToastUtil.myToast("请选择板块");
                    return;
                }if (TextUtils.isEmpty(tvChoseCategory.getText().toString().trim())) {
                    ToastUtil.myToast("请选择类目");
                    return;
                }if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    ToastUtil.myToast("请填写发布标题");
                    return;
                }if (TextUtils.isEmpty(etInfo.getText().toString().trim())) {
                    ToastUtil.myToast("请填写发布内容");
                    return;
                }
                if (TextUtils.equals(tvChosePlate.getText().toString(),"运营案例")){
                    if (TextUtils.isEmpty(etOpMainTitle.getText().toString().trim())) {
                        ToastUtil.myToast("请填写主标题");
                        return;
                    }if (TextUtils.isEmpty(etOpViceTitle.getText().toString().trim())) {
                        ToastUtil.myToast("请填写副标题");
                        return;
                    }

                    if (!TextUtils.equals(id,"0")){

                        // operateData is null when the loaded case was not an operate case, so
                        // such a case always has its cover rendered; picflag 8 and 9 mirror 10 and
                        // 11 with the keep flag "0".
                        if (operateData != null && TextUtils.equals(etOpMainTitle.getText().toString().trim(),operateData.getData().getInfo().getFm_bt())&&
                                TextUtils.equals(etOpViceTitle.getText().toString().trim(),operateData.getData().getInfo().getFm_fbt())&&
                                TextUtils.equals(fm_imgId,operateData.getData().getInfo().getFm_img())){
                            getPresenter().onGetEditCase(id,"0","2");
                        }else {
                            rlCover.setDrawingCacheEnabled(true);
                            rlCover.buildDrawingCache(true);
                            File outfile = getPhotoFromPhotoAlbum.compressImage(getPhotoFromPhotoAlbum.bitmapToFile(rlCover.getDrawingCache(), "cover" + DateUtil.getCurrentDateNYRSFM3()).getPath(), "case1" + DateUtil.getCurrentDateNYRSFM3());
                            picflag = 8;
                            ossPresenterImp.upLoadImage(outfile.getPath(), this);
                            myProgressDialog.show();
                        }


                    }else {

                        rlCover.setDrawingCacheEnabled(true);
                        rlCover.buildDrawingCache(true);
                        File outfile = getPhotoFromPhotoAlbum.compressImage(getPhotoFromPhotoAlbum.bitmapToFile(rlCover.getDrawingCache(), "cover" + DateUtil.getCurrentDateNYRSFM3()).getPath(), "case1" + DateUtil.getCurrentDateNYRSFM3());
                        picflag = 9;
                        ossPresenterImp.upLoadImage(outfile.getPath(), this);
                        myProgressDialog.show();
                    }
                }else {
                    if (TextUtils.equals("0",id)){
                        getPresenter().onGetAddNewCase("0","1");
                        }else {
                        getPresenter().onGetEditCase(id,"0","1");
                    }

                }

                break;
            case R.id.tb_IvReturn:
                // Closes without setting a result.
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled pickers and null data. Request codes map to destinations: 417 is the
        // cover, 410 the work strip, and 411 to 416 the six sections in adapter order. Each case
        // sets picflag before its first upload so that success files the URL correctly.
        if (data != null) {
            Bitmap bitmap;
            if (resultCode == RESULT_OK) {
                switch (requestCode) {
                    case 417:
                        picflag = 7;
                        mediasdata = new ArrayList<>();
                        List<LocalMedia> list2 = new ArrayList<>();
                        list2 = PictureSelector.obtainMultipleResult(data);
                        mediasdata.addAll(list2);
                        // The compressed file is decoded for an instant preview, and the same path
                        // is uploaded; success case 7 then stores the URL and closes the progress
                        // dialog.
                        bitmap = BitmapFactory.decodeFile(mediasdata.get(0).getCompressPath());
                        ivCover.setImageBitmap(bitmap);
                        ivAdd.setVisibility(View.GONE);
                        rlAddcover.setBackgroundResource(0);
                        ossPresenterImp.upLoadImage(mediasdata.get(0).getCompressPath(),this);
                        myProgressDialog.show();
                        break;
                    case 410:
                        mediasdata = new ArrayList<>();
                        List<LocalMedia> list5 = new ArrayList<>();
                        list5 = PictureSelector.obtainMultipleResult(data);
                        if (list5 != null) {
                            mediasdata = new ArrayList<>();
                            mediasdata.addAll(list5);
                            // Starts a sequential chain: only the first image is uploaded here,
                            // and changeimage uploads the rest one at a time. Example: picking 3
                            // images sets sizeImage to 3 and indexImage to 0.
                            sizeImage = mediasdata.size();
                            indexImage = 0;
                            if (mediasdata!= null){
                                picflag = 0;
                                ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                                myProgressDialog.show();
                            }
                            if (sizeImage >= 2) {
                                myProgressDialog.show();

                            }
                        }
                        break;
                    case 411:
                        mediasdata = new ArrayList<>();
                        List<LocalMedia> list6 = new ArrayList<>();
                        list6 = PictureSelector.obtainMultipleResult(data);
                        if (list6 != null) {
                            mediasdata = new ArrayList<>();
                            mediasdata.addAll(list6);
                            sizeImage = mediasdata.size();
                            indexImage = 0;
                            if (mediasdata!= null){
                                picflag = 1;
                                ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                                myProgressDialog.show();
                            }

                        }
                        break;
                    case 412:
                        mediasdata = new ArrayList<>();
                        List<LocalMedia> list7 = new ArrayList<>();
                        list7 = PictureSelector.obtainMultipleResult(data);
                        if (list7 != null) {
                            mediasdata = new ArrayList<>();
                            mediasdata.addAll(list7);
                            sizeImage = mediasdata.size();
                            indexImage = 0;
                            if (mediasdata!= null){
                                picflag = 2;
                                ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                                myProgressDialog.show();
                            }
                        }
                        break;
                    case 413:
                        mediasdata = new ArrayList<>();
                        List<LocalMedia> list8 = new ArrayList<>();
                        list8 = PictureSelector.obtainMultipleResult(data);
                        if (list8 != null) {
                            mediasdata = new ArrayList<>();
                            mediasdata.addAll(list8);
                            sizeImage = mediasdata.size();
                            indexImage = 0;
                            if (mediasdata!= null){
                                picflag = 3;
                                ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                                myProgressDialog.show();
                            }
                        }
                        break;
                    case 414:
                        mediasdata = new ArrayList<>();
                        List<LocalMedia> list9 = new ArrayList<>();
                        list9 = PictureSelector.obtainMultipleResult(data);
                        if (list9 != null) {
                            mediasdata = new ArrayList<>();
                            mediasdata.addAll(list9);
                            sizeImage = mediasdata.size();
                            indexImage = 0;
                            if (mediasdata!= null){
                                picflag = 4;
                                ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                                myProgressDialog.show();
                            }
                        }
                        break;
                    case 415:
                        mediasdata = new ArrayList<>();
                        List<LocalMedia> list10 = new ArrayList<>();
                        list10 = PictureSelector.obtainMultipleResult(data);
                        if (list10 != null) {
                            mediasdata = new ArrayList<>();
                            mediasdata.addAll(list10);
                            sizeImage = mediasdata.size();
                            indexImage = 0;
                            if (mediasdata!= null){
                                picflag = 5;
                                ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                                myProgressDialog.show();
                            }
                        }
                        break;
                    case 416:
                        mediasdata = new ArrayList<>();
                        List<LocalMedia> list11 = new ArrayList<>();
                        list11 = PictureSelector.obtainMultipleResult(data);
                        if (list11 != null) {
                            mediasdata = new ArrayList<>();
                            mediasdata.addAll(list11);
                            sizeImage = mediasdata.size();
                            indexImage = 0;
                            if (mediasdata!= null){
                                picflag = 6;
                                ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                                myProgressDialog.show();
                            }
                        }
                        break;
                    default:
                        break;
                }


            }
        }
    }
    /**
     * Appends the uploaded URL to the same list object the adapter holds and returns it. It then
     * uploads the next picked file or, after the last one, closes the dialog and asks MyHandler to
     * refresh. Example with sizeImage 2: the first success makes indexImage 1 and uploads file 1;
     * the second makes it 2, equal to sizeImage, which ends the chain.
     */
    public List<ScencePicBean> changeimage(List<ScencePicBean> list,final int flag, UpImageBean bean){
        indexImage++;
        list.add(new ScencePicBean(bean.getUrl(),null));

        if (indexImage < sizeImage) {
            ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
        }else if (indexImage == sizeImage){
            myProgressDialog.dismiss();
            // The message is posted from a new thread, and MyHandler delivers it on the main
            // thread, where the adapters can be touched.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Message message  =new Message();
                    message.what = flag;
                    MyHandler.sendMessage(message);
                }
            }).start();
        }
        Log.e("upimage",new Gson().toJson(list));
        return list;
    }
    @Override
    public void progress(String s) {

    }

    @Override
    public void success(UpImageBean data) {
        // Routes each uploaded URL by picflag, so picflag must keep its value until a chain
        // finishes; every URL of that chain is routed by it.
        switch (picflag){
            case 0:
                listWorkPic =  changeimage(listWorkPic, 0, data);
                break;
                case 1:
                listWholePic =  changeimage(listWholePic, 1, data);
                break;
            case 2:
                listfrontTopPic =  changeimage(listfrontTopPic, 2, data);
                break;
            case 3:
                listafterTopPic =changeimage(listafterTopPic, 3, data);
                break;
            case 4:
                listfrontTransactionPic =  changeimage(listfrontTransactionPic, 4, data);
                break;
            case 5:
                listafterTransactionPic =changeimage(listafterTransactionPic, 5, data);
                break;
            case 6:
                listOhterPic = changeimage(listOhterPic, 6, data);
                break;
            case 7:
                imageStr = data.getUrl();
                myProgressDialog.dismiss();
                break;
            // Cases 8 to 11 store the rendered cover URL before calling the presenter, because the
            // request reads it through getimage.
            case 8:
                imageStr = data.getUrl();
                getPresenter().onGetEditCase(id, "0", "2");
                break;
                case 9:
                    imageStr = data.getUrl();
                    getPresenter().onGetAddNewCase("0","2");
                break;
            case 10:
                imageStr=data.getUrl();
                getPresenter().onGetEditCase(id, "1", "2");
                break;
            case 11:
                imageStr=data.getUrl();
                getPresenter().onGetAddNewCase("1","2");
                break;
        }
    }

    @Override
    public void error(String s) {
        // Closes the progress dialog and shows the message on the UI thread; the next upload of a
        // chain starts only from success, so a chain stops here.
        myProgressDialog.dismiss();
        runOnUiThread(() -> ToastUtil.myToast(s));
    }

    /**
     * Required by StateInterfaces; this screen takes no action on upload-address results.
     */
    @Override
    public void onSuccessLoadUrlReseult(String oss_url, GetLoadoauthInfoData data, String year, String month, String domain, String host) {

    }

    @Override
    public void onFailureLoadUrlReseult(String s) {

    }
}
