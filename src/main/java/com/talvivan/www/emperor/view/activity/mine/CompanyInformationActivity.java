/*
 * Edits a company profile: it loads the saved profile and the choice lists through the presenter,
 * shows them in the form, and hands the form back to the presenter through the view getters when
 * submit is tapped. Each single-choice field keeps both a shown name and an id, and the getters
 * return the id. A logo, or up to nine workplace photos at a time, is picked in the gallery or
 * camera, returned on request code 188 and uploaded through the OSS helper; its success callback
 * appends workplace URLs to listWorkPic and refreshes the list through MyHandler. The address
 * picker reads province, city and area data from an assets file on a worker thread and opens only
 * after mHandler marks that data loaded. A second upload path uses the VOD client, with uiHandler
 * messages and string flags deciding when every picture URL is in and the edit request can go out.
 */
package com.talvivan.www.emperor.view.activity.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.blankj.utilcode.utils.ToastUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.ProvinceJsonBean;
import com.talvivan.www.emperor.model.ScencePicBean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.mine.MineCompanyInfoData;
import com.talvivan.www.emperor.model.mine.MineUserInfoData;
import com.talvivan.www.emperor.presenter.mine.CompanyInformationPresenter;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.GetJsonDataUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.ScencePicAdapter;
import com.talvivan.www.emperor.view.activity.iview.mine.ICompanyInfomationView;
import com.talvivan.www.emperor.widget.PopupPhoto;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the presenter's view, as the listener for OSS uploads (success, error, progress) and
 * as the picture adapter's ReturnNum callback (countPicNum).
 */
public class CompanyInformationActivity extends ABaseActivity<ICompanyInfomationView, CompanyInformationPresenter> implements ICompanyInfomationView, StateInterfaces, ScencePicAdapter.ReturnNum {


    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_chose_logo)
    RoundedImageView tvChoseLogo;
    @BindView(R.id.rl_chose_post)
    RelativeLayout rlChosePost;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.tv_chose_financing)
    TextView tvChoseFinancing;
    @BindView(R.id.rl_chose_financing)
    RelativeLayout rlChoseFinancing;
    @BindView(R.id.tv_chose_industry)
    TextView tvChoseIndustry;
    @BindView(R.id.rl_chose_industry)
    RelativeLayout rlChoseIndustry;
    @BindView(R.id.tv_chose_type)
    TextView tvChoseType;
    @BindView(R.id.rl_chose_type)
    RelativeLayout rlChoseType;
    @BindView(R.id.tv_chose_scale)
    TextView tvChoseScale;
    @BindView(R.id.rl_chose_scale)
    RelativeLayout rlChoseScale;
    @BindView(R.id.tv_chose_address)
    TextView tvChoseAddress;
    @BindView(R.id.rl_chose_address)
    RelativeLayout rlChoseAddress;
    @BindView(R.id.tv_chose_position)
    TextView tvChosePosition;
    @BindView(R.id.rl_chose_position)
    RelativeLayout rlChosePosition;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.et_company_introduction)
    EditText etCompanyIntroduction;
    @BindView(R.id.et_office_environment)
    EditText etOfficeEnvironment;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in onRequestSuccess, so it is null until the company info has loaded; countPicNum,
     * onActivityResult and MyHandler all use it.
     */
    private ScencePicAdapter adapter;
    /**
     * Static, so the last picked workplace media outlive the activity and are shared by every
     * instance; reassigned in onActivityResult.
     */
    private static List<LocalMedia> selectList = new ArrayList<>();
    // 缓存单及多图片选择结果
    private static List<LocalMedia> select = new ArrayList<>();
    private PopupPhoto popupPhoto;
    /**
     * Value sent as head_pic: the loaded logo URL, replaced by the URL returned from a logo
     * upload.
     */
    private String logoStr = "";
    private OptionsPickerView pvCustomOptions;
    /**
     * Choice lists replaced by onGetSuccessRetrieval; each one feeds one option picker.
     */
    private ArrayList<Bean> companybpBeans = new ArrayList<>();
    private ArrayList<Bean> tradeBeans = new ArrayList<>();
    private ArrayList<Bean> companytypeBeans = new ArrayList<>();
    private ArrayList<Bean> companysizeBeans = new ArrayList<>();
    private ArrayList<Bean> linkposetBeans = new ArrayList<>();
    /**
     * Ids returned by the getters; set from the loaded info and replaced when a picker choice is
     * made, and null if neither has happened.
     */
    private String companybpId;
    private String tradeId;
    private String companytypeId;
    private String companysizeId;
    private String linkpostId;
    /**
     * Workplace pictures shown by the adapter and joined by getoffice_envir_pic; starts with the
     * loaded URLs and gains one entry per successful OSS upload.
     */
    private List<ScencePicBean> listWorkPic = new ArrayList<>();
    /**
     * URLs collected by the VOD upload callbacks; its size is compared with listWorkPic's to
     * decide when every picture is uploaded.
     */
    private List<ScencePicBean> listPic = new ArrayList<>();
    private List<ScencePicBean> listURL = new ArrayList<>();
    private int mTakePhotoType = -1;
    private int themeId;
    /**
     * Only images are offered by the gallery and the camera.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private String Piccontent = ""; //已有工作环境的图片
    private String content = "";
    /**
     * Counts pictures added in this session minus those removed; at 10 or more the add-picture
     * footer is dropped. It starts at zero, not at the number of loaded pictures.
     */
    private int photosize;
    private int PicFlag = 1;
    private String Add_newpic = "1";  //是否添加了新工作环境的图。1为没添加
    private String Add_newlogo = "1"; //是否添加了新的logo，1为没添加
    private String delete_pic = "1";  //是不是删除了图片，1表示没删除。2表示删除了。
    /**
     * Set only when uiHandler receives message 0x0003.
     */
    private String logo_flag;  //logo拍照or相册选择过来的（获取到值说明就是图片上传成功）
    private String LogePath;
    private ArrayList<String> optionsItemStrs = new ArrayList<String>();
    /**
     * Set to "1" by the logo row and to "2" by the add-picture cell before the chooser opens;
     * onActivityResult and success both branch on it.
     */
    private String PIC;  //一个标志，标识是logo还是工作场景的图片

    //Oss上传图片
    private OssPresenterImp ossPresenterImp; //上传图片助手类
    private int indexImage = 0;   //上传图片的index
    private int sizeImage = 0;   //上传图片的数量
    /**
     * Copy of the batch being uploaded; indexImage points at the next entry to send.
     */
    private List<LocalMedia> mediasdata;

    //城市选择器的准备数据
    private boolean isLoaded = false;
    /**
     * Three parallel lists for the address picker: provinces, then the cities of each province,
     * then the areas of each city of each province, all indexed the same way.
     */
    private ArrayList<ProvinceJsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Message codes for mHandler; its switch has cases for the first two only.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Worker thread that parses the address data; kept so a repeated MSG_LOAD_DATA does not start
     * a second one.
     */
    private Thread thread;
    private Message msg = new Message();


    /**
     * Main-thread handler for the VOD path: 0x0001 follows an upload made when no new workplace
     * picture was added, 0x0002 follows the last workplace URL, 0x0003 follows a new logo; each
     * case may call onGetEditCompany.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message message) {
            Log.e("msg", message.what + "");
            if (message.what == 0x0001) {
                // With no deleted picture the edit is sent as it stands; otherwise listPic is
                // rebuilt from listWorkPic first.
                if (TextUtils.equals(delete_pic, "1")) {
                    //用来提交信息的接口
                    getPresenter().onGetEditCompany();
                } else {
                    //如果删除了编辑的图片
                    listPic.clear();
                    // listPic takes a copy of listWorkPic's entries, so the sizes match and
                    // clearing listPic after a failed edit leaves the shown pictures.
                    listPic = new ArrayList<>(listWorkPic);
                    getPresenter().onGetEditCompany();
                }
            }
            if (message.what == 0x0002) {
                // Submits only when listPic holds as many URLs as listWorkPic has entries, and
                // either no new logo was picked or logo_flag shows the logo upload finished; with
                // 3 pictures shown and 2 URLs collected nothing is sent yet.
                if (TextUtils.equals(Add_newlogo, "1") && listPic.size() == listWorkPic.size()) { //先上传图片，再提交
                    getPresenter().onGetEditCompany();
                } else if (listPic.size() == listWorkPic.size() && TextUtils.equals(logo_flag, "1")) {
                    getPresenter().onGetEditCompany();
                }
            }
            if (message.what == 0x0003) {
                // Marking the logo done also lets a later 0x0002 submit if pictures are still
                // uploading.
                logo_flag = "1";
                if (listPic.size() == listWorkPic.size() && TextUtils.equals(logo_flag, "1")) {
                    getPresenter().onGetEditCompany();
                }
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();//子线程中解析省市区数据
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // ShowPickerView is allowed only from here on, when all three option lists are
                    // built.
                    isLoaded = true;
                    break;
            }
        }
    };

    /**
     * Weak-reference handler that refreshes the picture list after a batch of OSS uploads; created
     * in onCreate.
     */
    private MyHandler MyHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before any is used, address parsing is started through mHandler so it
        // runs off the main thread, and the two server requests go out last in initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_information);
        ButterKnife.bind(this);
        themeId = R.style.picture_default_style;
        tbTvBarTitle.setText("公司信息");
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        ossPresenterImp = new OssPresenterImp(this);
        MyHandler = new MyHandler(this);
        initData();

    }

    public void initData() {
        // Both requests answer through view callbacks: company data in onRequestSuccess or
        // onRequestFailure, choice lists in onGetSuccessRetrieval or onGetFailureRetrieval.
        getPresenter().GetCompanyInfo();
        //可选数据的接口
        getPresenter().OnGetAllusionData();


    }

    @Override
    protected CompanyInformationPresenter createPresenter() {
        return new CompanyInformationPresenter();
    }

    /**
     * The getters below are read by the presenter to build the edit request; text fields are
     * trimmed before they are returned.
     */
    @Override
    public String getnickname() {
        return etCompanyName.getText().toString().trim();
    }


    @Override
    public String gethead_pic() {
        return logoStr;
    }


    @Override
    public String getaddress() {
        return tvChoseAddress.getText().toString().trim();
    }

    @Override
    public String getqq() {
        return etQq.getText().toString().trim();
    }

    @Override
    public String getwechat() {
        return etWechat.getText().toString().trim();
    }


    @Override
    public String getphone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getremark() {
        return etCompanyIntroduction.getText().toString().trim();
    }

    @Override
    public String gettrade() {
        return tradeId;
    }

    @Override
    public String getcompanybp() {
        return companybpId;
    }

    @Override
    public String getcompanysize() {
        return companysizeId;
    }

    @Override
    public String getcompanytype() {
        return companytypeId;
    }

    @Override
    public String getlinkname() {
        return etName.getText().toString().trim();
    }

    @Override
    public String getlinkpost() {
        return linkpostId;
    }

    @Override
    public String getoffice_envir() {
        return etOfficeEnvironment.getText().toString().trim();
    }

    @Override
    public String getoffice_envir_pic() {
        // Joins the URLs of listWorkPic with commas, so a and b give "a,b"; with no pictures the
        // result is null, because content starts at null and the loop never runs. The result is
        // also left in content.
        content = null;
        for (int i = 0; i < listWorkPic.size(); i++) {
            if (TextUtils.isEmpty(content)) {
                content = listWorkPic.get(i).getUrl();
            } else if (!TextUtils.isEmpty(content)) {
                content = content + "," + listWorkPic.get(i).getUrl();
            }
        }
        return content;
    }

    @Override
    public void onGetEditResult(boolean isSuccess, String result) {
        // On success the screen closes; on failure the button is enabled again and the VOD-path
        // state in listPic and content is reset for the next try.
        if (isSuccess) {
            ToastUtil.myToast(result);
            finish();
        } else {
            ToastUtil.myToast(result);
            btnSubmit.setEnabled(true); //注意此时submit按钮还是Disable。
            listPic.clear();
            content = "";
        }
    }

    @Override
    public void onSuccessLoadUrlReseult(String imagePath, GetLoadoauthInfoData result, String flag) {
        // 创建文件上传类
        VODUploadClient uploader = new VODUploadClientImpl(getApplicationContext());

        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                // With no new workplace picture the upload is taken as the logo, and the edit goes
                // out through message 0x0001.
                if (TextUtils.equals("1", Add_newpic)) {
                    //获取到url
                    logoStr = result.getData().getImageURL();
                    uiHandler.sendEmptyMessage(0x0001);
                } else {
                    if (TextUtils.equals("1", flag)) {
                        logoStr = result.getData().getImageURL();
                        uiHandler.sendEmptyMessage(0x0003);//添加新logo的flag为3
                    } else {
                        String object = (String) msg.obj;
                        // Workplace URL; once the count reaches listWorkPic's size, message 0x0002
                        // is sent.
                        listPic.add(new ScencePicBean(result.getData().getImageURL(), null)); //将url存入

                        if (listPic.size() == listWorkPic.size()) {
                            Message msg = new Message();
                            msg.obj = result.getData().getImageURL();
                            msg.what = 0x0002;
                            uiHandler.sendMessage(msg);
                        }
                    }
                }
            }

            @Override
            public void onUploadFailed(UploadFileInfo info, String code, String message) {
                // Posted to uiHandler so the toast and the button change run on the main thread.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onFailureLoadUrlReseult("图片上传失败");
                    }
                });
            }

            @Override
            public void onUploadStarted(UploadFileInfo uploadFileInfo) {
                // Each started file gets the auth and address from result before the client sends
                // it.
                uploader.setUploadAuthAndAddress(uploadFileInfo, result.getData().getUploadAuth(), result.getData().getUploadAddress());
            }
        });
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("test");
        uploader.addFile(imagePath, vodInfo);
        uploader.start();
    }

    @Override
    public void onFailureLoadUrlReseult(String result) {
        ToastUtil.myToast(result);
        btnSubmit.setEnabled(true); //注意此时submit按钮还是Disable。
    }

    @Override
    public void onGetSuccessRetrieval(GetRetrievalBean bean) {
        // Replaces the picker lists; a picker opened before this arrives shows an empty list, and
        // its selection is dropped by the empty-list check.
        companybpBeans = bean.getInfo().getCompanybp();
        companysizeBeans = bean.getInfo().getCompanysize();
        companytypeBeans = bean.getInfo().getCompanytype();
        tradeBeans = bean.getInfo().getTrade();
        linkposetBeans = bean.getInfo().getPosition();

    }

    @Override
    public void onGetFailureRetrieval(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void onRequestSuccess(MineCompanyInfoData info) {

        // Fills the form from the saved profile, keeping each choice's id next to its name, then
        // builds the workplace list and its adapter.
        if (TextUtils.isEmpty(info.getHead_pic())) {
            tvChoseLogo.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(info.getHead_pic(), R.mipmap.img_loading, tvChoseLogo);
        }

        etCompanyName.setText(info.getNickname());

        tvChoseFinancing.setText(info.getCompanybp_name());  //融资阶段（公司）
        companybpId = info.getCompanybp();

        tvChoseIndustry.setText(info.getTrade_name());
        tradeId = info.getTrade();

        tvChoseType.setText(info.getCompanytype_name());
        companytypeId = info.getCompanytype();

        tvChoseScale.setText(info.getCompanysize_name());
        companysizeId = info.getCompanysize();

        tvChoseAddress.setText(info.getAddress_from());

        etName.setText(info.getLinkname());

        tvChosePosition.setText(info.getLinkpost_name());
        linkpostId = info.getLinkpost();

        // The phone from info is shown when IsNullTools.isNull accepts it; otherwise the mobile of
        // the stored user info is used, if both the info and its userinfo exist.
        if (IsNullTools.isNull(info.getPhone())) {
            etPhone.setText(info.getPhone());
        } else if (MineUserInfoData.getUserInfo(this) != null && MineUserInfoData.getUserInfo(this).getUserinfo() != null) {
            etPhone.setText(MineUserInfoData.getUserInfo(CompanyInformationActivity.this).getUserinfo().getMobile());
        }

        etQq.setText(info.getQq());

        etWechat.setText(info.getWeixin());

        etCompanyIntroduction.setText(info.getRemark());
        etOfficeEnvironment.setText(info.getOffice_envir());//办公环境


        // Entries are appended to listWorkPic, so a second call would list the loaded pictures
        // twice; Piccontent gets the same URLs joined with commas.
        if (!info.getOffice_envir_pic().isEmpty() && info.getOffice_envir_pic().size() > 0) {   //判断是否上传了工作环境图片

            for (int i = 0; i < info.getOffice_envir_pic().size(); i++) {

                listWorkPic.add(new ScencePicBean(info.getOffice_envir_pic().get(i), null));
                if (TextUtils.isEmpty(Piccontent)) {
                    Piccontent = info.getOffice_envir_pic().get(i);
                } else if (!TextUtils.isEmpty(Piccontent)) {
                    Piccontent = Piccontent + "," + info.getOffice_envir_pic().get(i);
                }

            }
        }

        // The loaded logo URL is what gets sent back unless a new logo is uploaded.
        logoStr = info.getHead_pic();//这个是logo的url


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        adapter = new ScencePicAdapter(this, listWorkPic, 1, this);
        // The footer inflated here is the add-picture cell; countPicNum adds a fresh one and
        // onActivityResult passes null in its place.
        View header = LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null);
        adapter.addFootView(header);
        adapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                /**     选择图片和上传图片     **/
                if (position == (listWorkPic.size() + 1)) {
                    // Only a click at position listWorkPic.size() + 1 opens the chooser, for
                    // example position 4 with 3 pictures; it then allows up to 9 images without
                    // cropping.
                    mTakePhotoType = 1;
                    PIC = "2"; //如果是工作场景的图片，则PIC='2'

                    showLogoPopup(9, false);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void showLogoPopup(int maxpoint, boolean iscrop) {
        // Shows the full-screen camera or gallery chooser; maxpoint and iscrop are passed on, 1
        // and true for the logo and 9 and false for workplace photos.
        popupPhoto = new PopupPhoto(CompanyInformationActivity.this, CompanyInformationActivity.this);
        popupPhoto.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupPhoto.setClippingEnabled(false);
        popupPhoto.showPopupWindow(findViewById(R.id.ll_main));


        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getType(ConstantUtil.Type type) {
                if (type == ConstantUtil.Type.CAMERA) {
                    /**     拍照   **/
                    checkPerm(maxpoint, iscrop);

                } else if (type == ConstantUtil.Type.PHONE) {
                    /**     系统相册    **/
                    onAddPicClick(true, maxpoint, iscrop);
                }
            }

            // Left empty; picked images arrive in onActivityResult instead.
            @Override
            public void getImgUri(Uri imgUri, File iamgeFile) {

            }
        });
    }


    private void initCustomOptionPicker(final int id, final ArrayList<Bean> list) {//条件选择器初始化，自定义布局

        // Builds a new single-column picker on each call; id names the row the choice is written
        // to, and list supplies names and ids at matching indexes.
        pvCustomOptions = new OptionsPickerView.Builder(CompanyInformationActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (list.isEmpty()) return;
                // options1 indexes list, which lines up with optionsItemStrs since both hold the
                // same order; picking the third name stores list.get(2).getId().
                String chose_item = list.get(options1).getName();
                switch (id) {

                    case R.id.tv_chose_industry:
                        tvChoseIndustry.setText(chose_item);
                        tradeId = list.get(options1).getId();
                        break;

                    case R.id.tv_chose_type:
                        tvChoseType.setText(chose_item);
                        companytypeId = list.get(options1).getId();
                        break;

                    case R.id.tv_chose_scale:
                        tvChoseScale.setText(chose_item);

                        companysizeId = list.get(options1).getId();

                        break;

                    case R.id.tv_chose_financing:
                        tvChoseFinancing.setText(chose_item);
                        companybpId = list.get(options1).getId();
                        break;

                    case R.id.tv_chose_position:
                        tvChosePosition.setText(chose_item);
                        linkpostId = list.get(options1).getId();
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

                                // returnData hands the current position to onOptionsSelect before
                                // the picker closes; cancel closes without a choice.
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
                })
                .isDialog(false)//是否显示为对话框样式,默认true为对话框样式
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .build();
        // The shared name list is cleared first so names from the previous picker do not remain.
        optionsItemStrs.clear();
        for (int i = 0; i < list.size(); i++) {
            optionsItemStrs.add(list.get(i).getName());
        }
        pvCustomOptions.setPicker(optionsItemStrs);
        pvCustomOptions.show();


    }


    /**
     * 检查相机权限，有权限则拍照
     */
    private void checkPerm(int maxNum, boolean crop) {


        // Without camera permission it asks for it with request code 1 and returns, so the camera
        // opens only on a call where the permission is already held.
        if (!EasyPermissions.hasPermissions(this, ConstantUtil.PERMS_CAMERA)) {
            EasyPermissions.requestPermissions(this, "拍照需要摄像头权限", 1, ConstantUtil.PERMS_CAMERA);
            return;
        }

        onAddPicClick(false, maxNum, crop);

    }

    public void onAddPicClick(boolean isSelect, int maxnum, boolean crop) {


        // isSelect true opens the gallery with up to maxnum images and false opens the camera;
        // both compress their output, which onActivityResult reads via getCompressPath, and both
        // answer on request code 188.
        if (isSelect) {
            PictureSelector.create(CompanyInformationActivity.this)
                    .openGallery(chooseMode)  //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)//主题样式设置 具体参考 values/styles
                    .maxSelectNum(maxnum)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .previewImage(true)// 是否可预览图片 true or false
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(crop)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                    .selectionMedia(null)// 是否传入已选图片
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .forResult(188);//结果回调onActivityResult code
        } else {

            // The camera call sets no selection limit, so maxnum is not used on this path.
            PictureSelector.create(CompanyInformationActivity.this)
                    .openCamera(chooseMode)//单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                    .theme(themeId)
                    .isCamera(true)
                    .previewImage(true)
                    .enableCrop(crop)// 是否裁剪 true or false
                    .compress(true)// 是否压缩 true or false
                    .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(true)// 是否圆形裁剪
                    .rotateEnabled(true) // 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                    .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .forResult(188);//结果回调onActivityResult code

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 188 with data and RESULT_OK; PIC, set before the chooser
        // opened, decides whether the result is the logo or workplace photos.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == 188) {
                if (TextUtils.equals("1", PIC)) {
                    select = PictureSelector.obtainMultipleResult(data);
                    if (select != null) {
                        // Only the first item is used for the logo; its compressed file is shown
                        // at once and uploaded, and success later stores the returned URL in
                        // logoStr.
                        String string = select.get(0).getCompressPath();
                        Bitmap bitmap = BitmapFactory.decodeFile(string);
                        tvChoseLogo.setImageBitmap(bitmap);//设置图片
                        LogePath = string;
                        ossPresenterImp.upLoadImage(LogePath, this);  //开始上传

                        Add_newlogo = "2";  //添加了新logo

                    }
                } else if (TextUtils.equals("2", PIC)) {
                    selectList = PictureSelector.obtainMultipleResult(data);

                    if (selectList != null) {

                        // Uploads run one at a time: the first starts here and success starts each
                        // next one from mediasdata.
                        mediasdata = new ArrayList<>();
                        mediasdata.addAll(selectList);
                        sizeImage = mediasdata.size();
                        indexImage = 0;
                        if (mediasdata != null) {
                            ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
                        }

                        // The progress dialog appears only for two or more pictures; success
                        // dismisses it after the last one.
                        if (sizeImage >= 2) {
                            myProgressDialog.show();
                        }


                        // photosize grows by one per picture picked, so picking 3 photos adds 3.
                        photosize += selectList.size(); //工作环境的图片数量
                        if (photosize >= 10) {  //如果大于10张，则去掉footView
                            // For example 8 counted plus 2 picked gives 10, so the footer is set
                            // to null.
                            adapter.addFootView(null);

                        }
                        Add_newpic = "2"; //添加了新工作环境的图


                    }
                }
            }
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
    }

    @OnClick({R.id.tb_IvReturn, R.id.rl_chose_address, R.id.rl_chose_industry, R.id.rl_chose_position, R.id.rl_chose_post, R.id.btn_submit, R.id.rl_chose_financing, R.id.rl_chose_scale, R.id.rl_chose_type})
    public void onViewClicked(View view) {

        // Hides the keyboard before any action, then dispatches on the clicked view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.btn_submit:

                // Name and phone must be non-empty, checked on the untrimmed text; the fast-click
                // check comes after validation, so empty fields always show their toast.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtil.myToast("请填写你的姓名");
                    return;
                } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    ToastUtil.myToast("请填写你的手机号");
                    return;
                }
                if (MyUtils.isFastClick()) { //防止多次点击
                    return;
                }
                //用来提交信息的接口

                getPresenter().onGetEditCompany();

                // Stays disabled until onGetEditResult or onFailureLoadUrlReseult enables it
                // again; a successful edit closes the screen instead.
                btnSubmit.setEnabled(false); //提交期间禁用提交按钮


                break;

            case R.id.tb_IvReturn:
                finish();
                break;

            case R.id.rl_chose_post:  //点击修改图标
                // PIC must be set before the chooser opens so onActivityResult treats the result
                // as the logo.
                PIC = "1";
                showLogoPopup(1, true);

                break;
            case R.id.rl_chose_industry:
                // Each picker row passes the text view id that onOptionsSelect switches on,
                // together with the list loaded by onGetSuccessRetrieval.
                initCustomOptionPicker(R.id.tv_chose_industry, tradeBeans);

                break;

            case R.id.rl_chose_type:
                initCustomOptionPicker(R.id.tv_chose_type, companytypeBeans);

                break;

            case R.id.rl_chose_scale:
                initCustomOptionPicker(R.id.tv_chose_scale, companysizeBeans);

                break;

            case R.id.rl_chose_financing:
                initCustomOptionPicker(R.id.tv_chose_financing, companybpBeans);

                break;

            case R.id.rl_chose_position:
                initCustomOptionPicker(R.id.tv_chose_position, linkposetBeans);
                break;

            case R.id.rl_chose_address:
                // The address picker needs the three lists complete, which MSG_LOAD_SUCCESS marks.
                if (isLoaded) {
                    ShowPickerView();
                } else {
                    ToastUtil.myToast("数据暂未解析成功，请等待");
                }


                break;
        }
    }

    @Override
    public void countPicNum(int action) {
        // Called by the adapter; action 1 lowers photosize, puts a new add-picture footer back and
        // sets delete_pic to "2", which makes the 0x0001 path rebuild listPic. Other actions do
        // nothing.
        if (action == 1) {
            photosize = photosize - 1;
            View header1 = LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null);
            adapter.addFootView(header1);
            delete_pic = "2";  //这个表示修改了之前的图片
        }
    }

    private void initJsonData() {//解析数据

        // Runs on the worker thread; builds parallel lists so that options2Items.get(p) holds
        // province p's cities and options3Items.get(p).get(c) that city's areas, then tells
        // mHandler it is done.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<ProvinceJsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    // With this placeholder a city without areas shows as "Province-City-" in
                    // ShowPickerView.
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Sent even when parsing stopped part way, in which case the lists hold only the provinces
        // read so far.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

    public ArrayList<ProvinceJsonBean> parseData(String result) {//Gson 解析


        // Parses the JSON array element by element with Gson; on any exception it returns the
        // entries read so far and sends MSG_LOAD_FAILED.
        ArrayList<ProvinceJsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceJsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), ProvinceJsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }

    private void ShowPickerView() {// 弹出选择器  城市装换器
        // Shows the three-level picker over the lists from initJsonData and writes the choice as
        // "province-city-area" into the address field, which getaddress returns.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + "-" + options2Items.get(options1).get(options2)
                        + "-" + options3Items.get(options1).get(options2).get(options3);
                tvChoseAddress.setText(tx);

            }
        })

                .setTitleText("所在城市")
                .setDividerColor(getResources().getColor(R.color.color_f0f0f0))
                .setTextColorCenter(getResources().getColor(R.color.color_000000)) //设置选中项的颜色
                .setContentTextSize(14)
                .setOutSideCancelable(false) //点击屏幕，点在控件外部范围时，是否取消显示
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))
                .setCancelColor(getResources().getColor(R.color.color_000000))
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//添加数据源
        pvOptions.show();
    }

    @Override
    public void onDestroy() {
        // Removes queued messages and callbacks on all three handlers so none of them runs against
        // the destroyed activity.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (MyHandler != null) {
            MyHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Static with a weak reference, so a queued message does not keep the activity alive, and
     * messages are ignored once it is collected; built on the main thread in onCreate, so
     * handleMessage runs there although success sends from a new thread.
     */
    private static class MyHandler extends Handler {
        private WeakReference<CompanyInformationActivity> mWeakReference;

        public MyHandler(CompanyInformationActivity activity) {
            this.mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CompanyInformationActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.adapter.notifyDataSetChanged();
                ToastUtil.myToast("图片上传成功");
            }
        }
    }

    // ======================上传图片接口回调======================
    @Override
    public void success(UpImageBean bean) {
        // For the logo only logoStr changes; for workplace photos the URL is appended and the next
        // file uploaded, so with 3 picked indexImage goes to 1 and 2, each starting the next
        // upload, then to 3, which ends the batch.
        Log.e("yp>>>url:", bean.getUrl());
        if (PIC != null && PIC.equals("1")) {
            logoStr = bean.getUrl();
        } else {
            indexImage++;
            listWorkPic.add(new ScencePicBean(bean.getUrl(), null));
            if (indexImage < sizeImage) {
                ossPresenterImp.upLoadImage(mediasdata.get(indexImage).getCompressPath(), this);
            } else if (indexImage == sizeImage) {
                // Dismissed even for a single picture, when it was never shown; the list refresh
                // then goes through MyHandler on the main thread.
                myProgressDialog.dismiss();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        MyHandler.sendMessage(msg);
                    }
                }).start();

            }
        }
    }

    @Override
    public void error(String msg) {
        // Upload errors show a toast and close the dialog shown for multiple pictures; the chain
        // stops there.
        myProgressDialog.dismiss();
        ToastUtils.showShortToastSafe(this, msg);
    }

    /**
     * Upload progress is not shown.
     */
    @Override
    public void progress(String n) {

    }
}
