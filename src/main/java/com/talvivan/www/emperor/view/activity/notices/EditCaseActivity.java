/*
 * Lets the user create a new case or edit an existing one. The case id comes from the intent, and
 * "0" stands for a new case. For each image, onSuccessLoadUrlReseult starts a VOD upload, and the
 * success callback stores the returned URL by flag and case type: in imageStr for the cover, in
 * list_one to list_three for the three type "2" parts, or appended to listPic for pictures.
 * Submission waits until every required URL is present. setRusult checks the cover and three parts
 * for type "2", and a cover plus as many picture URLs as listWorkPic holds for other types, with
 * uiHandler first carrying some results to the main thread. An id of "0" selects the add request
 * and any other id the edit request, while the IEditCaseView getters expose the title, intro,
 * joined content, cover URL and cover style.
 */
package com.talvivan.www.emperor.view.activity.notices;

import android.app.Dialog;
import android.app.ProgressDialog;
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

import com.alibaba.sdk.android.vod.upload.VODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClient;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.ScencePicBean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.notices.GetCaseWorkInfoData;
import com.talvivan.www.emperor.presenter.notices.EditCasePresenter;
import com.talvivan.www.emperor.utils.ConstantUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.ScencePicAdapter;
import com.talvivan.www.emperor.view.activity.iview.notices.IEditCaseView;
import com.talvivan.www.emperor.widget.PopupPhoto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * description: 编辑、新建案例
 */
public class EditCaseActivity extends ABaseActivity<IEditCaseView, EditCasePresenter> implements IEditCaseView, ScencePicAdapter.ReturnNum {

    private static List<LocalMedia> select = new ArrayList<LocalMedia>();
    private static List<LocalMedia> selectList = new ArrayList<>();
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.tv_chose_category)
    TextView tvChoseCategory;
    @BindView(R.id.rl_chose_category)
    RelativeLayout rlChoseCategory;
    @BindView(R.id.tv_chose_plate)
    TextView tvChosePlate;
    @BindView(R.id.rl_chose_financing)
    RelativeLayout rlChoseFinancing;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_keep)
    Button btnKeep;
    @BindView(R.id.btn_release)
    Button btnRelease;
    @BindView(R.id.ll_art_esigner)
    LinearLayout llArtEsigner;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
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
    @BindView(R.id.et_op_main_title)
    EditText etOpMainTitle;
    @BindView(R.id.et_op_vice_title)
    EditText etOpViceTitle;
    @BindView(R.id.tv_opmain_titletips)
    TextView tvOpmainTitletips;
    @BindView(R.id.tv_opvice_titletips)
    TextView tvOpviceTitletips;

    /**
     * Lowered by one in countPicNum each time the adapter reports a count of 1.
     */
    private int photosize;
    private ProgressDialog dialog;
    /**
     * typeId is the plate id picked in the options picker; id is the intent's "data" extra,
     * replaced by "0" for a new case, and that "0" is what routes uploads and submits to the add
     * request.
     */
    private String typeId, id;
    /**
     * Category id picked in the options picker, returned by getbgat1.
     */
    private String bgatId;
    private String content2, content;
    private OptionsPickerView pvCustomOptions;
    private ArrayList<Bean> typeBeans = new ArrayList<>();
    private ArrayList<Bean> bgatBeans = new ArrayList<>();
    private ArrayList<String> optionsItemStrs = new ArrayList<>();
    /**
     * Pictures shown by the adapter; its size is the count listPic must reach before a
     * non-type-"2" case is submitted.
     */
    private List<ScencePicBean> listWorkPic = new ArrayList<>();
    /**
     * Uploaded picture URLs in arrival order, which getcontent joins with commas into the content
     * field.
     */
    private List<ScencePicBean> listPic = new ArrayList<>();
    private GetCaseWorkInfoData mdata;
    private PopupPhoto popupPhoto;
    /**
     * Set to 1 when the add tile is clicked, just before the photo popup opens.
     */
    private int mTakePhotoType = -1;
    private ScencePicAdapter adapter;
    private String content3, content1;
    /**
     * imageStr holds the cover URL, set by handler messages 1, 2 and 3 or by a flag "0" upload in
     * edit mode; setRusult will not submit while it is empty.
     */
    private String imgPath, imageStr;
    /**
     * Restricts the gallery and the camera to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private int themeId;
    private int add_pic;
    private String PIC;
    /**
     * Switches to "2" in countPicNum, after which handler message 3 rebuilds listPic from
     * listWorkPic before submitting.
     */
    private String delete_pic = "1";
    /**
     * Add_newpic and Add_newcover are "1" as initialised. In edit mode, Add_newpic "1" sends a
     * flag "0" upload through message 3, and Add_newcover "1" lets message 4 submit without
     * waiting for coverflag.
     */
    private String Add_newpic = "1";
    private String Add_newcover = "1";
    /**
     * The three URLs joined in order into the content of a type "2" case; setRusult type "1" needs
     * all three non-empty.
     */
    private String list_one, list_two, list_three;
    private String Piccontent;
    /**
     * Set to "1" by handler message 5 once the cover upload has finished in edit mode, so message
     * 4 may then submit.
     */
    private String coverflag;
    /**
     * Cover style "1" to "5" set by CoverType and returned by getfm_img.
     */
    private String fm_imgId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_case);
        // Binding has to come before initData, because CoverType and the listeners it sets up use
        // the bound views.
        ButterKnife.bind(this);
        // The picture selector reads this theme in both its gallery and camera modes.
        themeId = R.style.picture_default_style;
        initData();
        // Creates the progress dialog early, so onRequestSuccess and onRequestFailure always have
        // one to dismiss.
        getDialog();
    }

    /**
     * Built with the no-argument constructor in a field initialiser, so it runs on the activity's
     * main thread. The upload callback posts messages here instead of touching the presenter and
     * views directly.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 is the cover of a type "2" case. It stores the URL and submits only if
            // list_one to list_three are already set; otherwise the last part to arrive submits.
            if (msg.what == 1) {
                Bundle bundle = msg.getData();
                imageStr = bundle.getString("url");
                setRusult(bundle, "1");
            }
            // Message 2 is the cover of a new non-type-"2" case. It submits only once listPic
            // holds as many URLs as listWorkPic.
            if (msg.what == 2) {
                Bundle bundle = msg.getData();
                imageStr = bundle.getString("url");
                setRusult(bundle, "2");
            }
            // Message 3 is the cover in edit mode while Add_newpic is "1". It submits straight
            // away without waiting for picture URLs.
            if (msg.what == 3) {
                Bundle bundle = msg.getData();
                imageStr = bundle.getString("url");
                // While delete_pic is "1" the edit is sent with listPic as it stands. Once
                // countPicNum has set it to "2", listPic is replaced by a copy of listWorkPic's
                // entries, so clearing it again on a retry leaves the shown pictures.
                if (TextUtils.equals(delete_pic, "1")) {
                    getPresenter().onGetEditCase(bundle.getString("id"), bundle.getString("status"), bundle.getString("type"));
                } else {
                    listPic.clear();
                    listPic = new ArrayList<>(listWorkPic);
                    getPresenter().onGetEditCase(bundle.getString("id"), bundle.getString("status"), bundle.getString("type"));
                }
            }
            // Message 4 comes after the last picture upload in edit mode, when listPic has reached
            // listWorkPic's size. With Add_newcover "1" it submits at once; otherwise it submits
            // only after message 5 has set coverflag.
            if (msg.what == 4) {
                Bundle bundle = msg.getData();
                if (TextUtils.equals(Add_newcover, "1") && listPic.size() == listWorkPic.size()) {
                    getPresenter().onGetEditCase(bundle.getString("id"), bundle.getString("status"), bundle.getString("type"));
                } else if (listPic.size() == listWorkPic.size() && TextUtils.equals(coverflag, "1")) {
                    getPresenter().onGetEditCase(bundle.getString("id"), bundle.getString("status"), bundle.getString("type"));
                }
            }
            // Message 5 is the cover in edit mode when Add_newpic is not "1". It sets coverflag
            // and submits if every picture is already in, so whichever of message 4 and 5 arrives
            // second sends the edit.
            if (msg.what == 5) {
                coverflag = "1";
                Bundle bundle = msg.getData();
                if (listPic.size() == listWorkPic.size() && TextUtils.equals(coverflag, "1")) {
                    getPresenter().onGetEditCase(bundle.getString("id"), bundle.getString("status"), bundle.getString("type"));
                }
            }
        }
    };

    public Dialog getDialog() {
        // Cannot be cancelled with Back; only the request callbacks dismiss it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
        dialog.setCancelable(false);// 设置是否可以通过点击Back键取消
        return dialog;
    }

    public void initData() {
        id = getIntent().getStringExtra("data");
        // Asks the presenter for the category and plate lists, which come back in
        // onGetSuccessRetrieval.
        getPresenter().OnGetAllusionData();
        // Selects cover style 1 while both title fields are still empty, so the preview tips start
        // blank.
        CoverType("1");//设置默认第一个边框显示
        // Both cover title fields mirror into the preview and are capped at 12 characters.
        setEtListener(etOpMainTitle);
        setEtListener(etOpViceTitle);

        // A non-empty id loads the existing case from the server. Only a new case builds the
        // picture list here.
        if (!TextUtils.isEmpty(id)) {
            getPresenter().onGetEditInfo(id);
            tbTvBarTitle.setText("编辑案例");
        } else {
            tbTvBarTitle.setText("发布案例");
            // "0" marks a new case from here on: onSuccessLoadUrlReseult and setRusult compare id
            // against it.
            id = "0";
            //设置布局管理器
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            adapter = new ScencePicAdapter(this, listWorkPic, 1, this);
            // The inflated layout is added to the adapter as its add tile.
            View headerView = LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null);
            adapter.addFootView(headerView);
            adapter.setOnItemClickListener(new ScencePicAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Only a click at index listWorkPic.size() + 1 opens the picker. With two
                    // pictures listed, that is position 3.
                    if (position == listWorkPic.size() + 1) {
                        mTakePhotoType = 1;
                        PIC = "2";
                        // Allows up to 9 images without cropping, with 410 as the result code.
                        showLogoPopup(9, false, 410);
                    }
                }
            });
            recyclerView.setAdapter(adapter);//设置适配器
        }
    }


    /**
     * 封面选择样式
     */
    public void CoverType(String status) {
        // Stored before the switch, so a status outside "1" to "5" still becomes fm_imgId but
        // changes no view.
        fm_imgId = status;
        switch (fm_imgId) {
            case "1":
                llCoverOperate1.setBackgroundResource(R.drawable.bg_frame_0_orange);
                // Resource 0 clears the other frames, so only the chosen style is outlined.
                llCoverOperate2.setBackgroundResource(0);
                llCoverOperate3.setBackgroundResource(0);
                llCoverOperate4.setBackgroundResource(0);
                llCoverOperate5.setBackgroundResource(0);
                // Copies the current trimmed titles into the preview, so switching styles keeps
                // what the user typed.
                tvOpmainTitletips.setText(etOpMainTitle.getText().toString().trim());
                tvOpviceTitletips.setText(etOpViceTitle.getText().toString().trim());
                // The cover preview takes the background image that matches the chosen style.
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

    /**
     * Only the two cover title fields are handled. Every other EditText passed in still gets the
     * 12-character cap but no preview update.
     */
    private void setEtListener(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start1, int before, int count) {
                // The main title updates the main preview tip and the subtitle updates the
                // subtitle tip, both trimmed.
                if (et.equals(etOpMainTitle)) {
                    tvOpmainTitletips.setText(et.getText().toString().trim());
                } else if (et.equals(etOpViceTitle)) {
                    tvOpviceTitletips.setText(et.getText().toString().trim());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start1, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A 13th character is cut back to the first 12 and a toast explains it. Calling
                // setText fires the watcher again, but at 12 characters the check fails, so the
                // truncation stops there.
                if (et.getText().toString().length() > 12) {
                    et.setText(et.getText().toString().substring(0, 12));
                    ToastUtil.myToast("输入不得超过12字，已自动调整为12字");
                }
            }
        });
    }

    @Override
    protected EditCasePresenter createPresenter() {
        return new EditCasePresenter();
    }

    @Override
    public void onGetEditInfoFailure(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void onGetEditInfoSuccess(String msg) {

    }

    @Override
    public void onGetSuccessRetrieval(GetRetrievalBean bean) {
        // Replaces both lists with the server's case types and bgat entries; until this arrives
        // they stay empty.
        typeBeans = bean.getInfo().getCasetype();//分类
        bgatBeans = bean.getInfo().getBgat();
    }

    @Override
    public void onGetFailureRetrieval(String msg) {
        ToastUtil.myToast(msg);
    }

    /**
     * Starts one upload for filePath using the auth in result. The success callback uses this
     * call's id, status, type and flag to decide where the returned URL goes and whether the case
     * can be submitted.
     */
    @Override
    public void onSuccessLoadUrlReseult(String filePath, GetLoadoauthInfoData result, String id, String status, String type, String flag) {
        // A new client is created for every file, so each upload has its own callback with its own
        // captured flag.
        VODUploadClient uploader = new VODUploadClientImpl(getApplicationContext());
        uploader.init(new VODUploadCallback() {
            @Override
            public void onUploadSucceed(UploadFileInfo info) {
                // id "0" is the new-case branch; any other id is the edit branch.
                if (TextUtils.equals(id, "0")) {//上传发布时候图片
                    // Type "2" uses flag "0" for the cover and flags "1" to "3" for the three
                    // content parts.
                    if (TextUtils.equals("2", type)) {//设计书类型
                        // The cover goes through the handler as message 1, which stores imageStr
                        // on the main thread before checking.
                        if (TextUtils.equals(flag, "0")) {
                            Message message = new Message();
                            message.setData(onbundle(result.getData().getImageURL(), status, id, type));
                            message.what = 1;
                            uiHandler.sendMessage(message);
                        }
                        // Each part stores its URL and calls setRusult directly; the submit
                        // happens only on whichever of cover and parts completes the set of four.
                        if (TextUtils.equals(flag, "1")) {//获取第一个参数
                            list_one = result.getData().getImageURL();
                            if (!TextUtils.isEmpty(list_one)) {
                                setRusult(onbundle(result.getData().getImageURL(), status, id, type), "1");
                            }
                        }
                        if (TextUtils.equals(flag, "2")) {//获取第二个参数
                            list_two = result.getData().getImageURL();
                            if (!TextUtils.isEmpty(list_two)) {
                                setRusult(onbundle(result.getData().getImageURL(), status, id, type), "1");
                            }
                        }
                        if (TextUtils.equals(flag, "3")) {//获取第三个参数
                            list_three = result.getData().getImageURL();
                            if (!TextUtils.isEmpty(list_three)) {
                                setRusult(onbundle(result.getData().getImageURL(), status, id, type), "1");
                            }
                        }

                    } else {//作品示意图or 方案
                        // For other types, flag "0" is the cover, handled as message 2; any of
                        // flags "1", "2" or "3" is a picture.
                        if (TextUtils.equals(flag, "0")) {
                            Message message = new Message();
                            message.setData(onbundle(result.getData().getImageURL(), status, id, type));
                            message.what = 2;
                            uiHandler.sendMessage(message);
                        }

                        // Any picture flag appends to listPic, so the order of URLs follows the
                        // order in which uploads finish.
                        if (TextUtils.equals(flag, "1")) {
                            listPic.add(new ScencePicBean(result.getData().getImageURL(), null));
                            // This submits when as many URLs have arrived as there are selected
                            // pictures, e.g. 3 selected gives a submit on the third success.
                            // A failed file keeps the count short, so no request is sent;
                            // onUploadFailed says so and enables the buttons again.
                            if (listPic.size() == listWorkPic.size()) {
                                // The url argument "1" is not read by setRusult. The check relies
                                // on imageStr and the two list sizes.
                                setRusult(onbundle("1", status, id, type), "2");
                            }
                        }
                    }
                } else {//修改上传时候图片
                    // The edit branch repeats the new-case handling for type "2"; setRusult then
                    // chooses the edit request, because id is not "0".
                    if (TextUtils.equals("2", type)) {//设计书类型
                        if (TextUtils.equals(flag, "0")) {
                            Message message = new Message();
                            message.setData(onbundle(result.getData().getImageURL(), status, id, type));
                            message.what = 1;
                            uiHandler.sendMessage(message);
                        }
                        if (TextUtils.equals(flag, "1")) {//获取第一个参数
                            Log.e("flag", "1");
                            list_one = result.getData().getImageURL();
                            if (!TextUtils.isEmpty(list_one)) {
                                setRusult(onbundle(result.getData().getImageURL(), status, id, type), "1");
                            }
                        }
                        if (TextUtils.equals(flag, "2")) {//获取第二个参数
                            Log.e("flag", "2");
                            list_two = result.getData().getImageURL();
                            if (!TextUtils.isEmpty(list_two)) {
                                setRusult(onbundle(result.getData().getImageURL(), status, id, type), "1");
                            }
                        }
                        if (TextUtils.equals(flag, "3")) {//获取第三个参数
                            Log.e("flag", "3");
                            list_three = result.getData().getImageURL();
                            if (!TextUtils.isEmpty(list_three)) {
                                setRusult(onbundle(result.getData().getImageURL(), status, id, type), "1");
                            }
                        }

                    } else {
                        // In edit mode the cover is message 3 while Add_newpic is "1", and message
                        // 5 otherwise.
                        if (TextUtils.equals("1", Add_newpic) && TextUtils.equals("0", flag)) {
                            Message message = new Message();
                            message.what = 3;
                            message.setData(onbundle(result.getData().getImageURL(), status, id, type));
                            uiHandler.sendMessage(message);
                        } else {
                            if (TextUtils.equals("0", flag)) {
                                // Stored here as well as in message 5, so imageStr is already set
                                // if message 4 submits first.
                                imageStr = result.getData().getImageURL();
                                Message message = new Message();
                                message.what = 5;
                                message.setData(onbundle(result.getData().getImageURL(), status, id, type));
                                uiHandler.sendMessage(message);

                            } else {
                                // Every non-cover upload in edit mode is counted toward
                                // listWorkPic's size.
                                listPic.add(new ScencePicBean(result.getData().getImageURL(), null));
                                // Only the upload that makes the counts equal posts message 4.
                                // With three pictures selected, that is the third success.
                                if (listPic.size() == listWorkPic.size()) {
                                    Message message = new Message();
                                    message.obj = result.getData().getImageURL();
                                    message.what = 4;
                                    message.setData(onbundle(result.getData().getImageURL(), status, id, type));
                                    uiHandler.sendMessage(message);
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void onUploadFailed(UploadFileInfo arg0, String arg1, String arg2) {
                // Posted to the handler so the dialog and buttons change on the main thread.
                // onRequestFailure enables both buttons again for a retry.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onRequestFailure("图片上传失败");
                    }
                });
            }

            @Override
            public void onUploadStarted(UploadFileInfo info) {
                // Hands the upload auth and address from this call's result to the client as soon
                // as the file starts; the upload depends on both.
                uploader.setUploadAuthAndAddress(info, result.getData().getUploadAuth(), result.getData().getUploadAddress());
            }
        });
        // The same fixed title is used for every file.
        VodInfo vodInfo = new VodInfo();
        vodInfo.setTitle("test");
        uploader.addFile(filePath, vodInfo);
        // Nothing is sent until start is called; the callbacks above report the result.
        uploader.start(); // 开始上传
    }

    /**
     * The upload auth could not be fetched: a toast shows the message and both submit buttons are
     * disabled.
     */
    @Override
    public void onFailureLoadUrlReseult(String msg) {
        ToastUtil.myToast(msg);
        btnKeep.setEnabled(false);
        btnRelease.setEnabled(false);
    }

    /**
     * Result code 200 goes back to the caller before the screen closes.
     */
    @Override
    public void onRequestSuccess(String msg) {
        dialog.dismiss();
        ToastUtil.myToast(msg);
        setResult(200);
        finish();
    }

    /**
     * Also reached from onUploadFailed. It enables keep and release again so the user can retry.
     */
    @Override
    public void onRequestFailure(String msg) {
        dialog.dismiss();
        btnKeep.setEnabled(true);
        btnRelease.setEnabled(true);
        ToastUtil.myToast(msg);
    }

    @Override
    public void onGetSuccessCateResult(List<List<Bean>> options1Items) {

    }

    @Override
    public void onGetFailureCateResult(String msg) {

    }

    /**
     * The getters expose form state through IEditCaseView; the title and intro are trimmed.
     */
    @Override
    public String gettitle() {
        return etTitle.getText().toString().trim();
    }

    /**
     * No category level is kept here, so getcate1 and getcate2 return null.
     */
    @Override
    public String getcate1() {
        return null;
    }

    @Override
    public String getcate2() {
        return null;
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
     * For type "2" the three parts are joined in order, e.g. "a", "b", "c" give "a,b,c". For other
     * types content is cleared and the picture URLs are joined with commas, so u1 and u2 give
     * "u1,u2" on every call, a retry included. An empty listPic gives "".
     */
    @Override
    public String getcontent(String type) {
        // A missing part becomes the text "null" when joined, but setRusult type "1" does not
        // submit until all three parts are non-empty.
        if (TextUtils.equals(type, "2")) {
            content = list_one + "," + list_two + "," + list_three;
        } else {
            content = "";
            // The isEmpty test sends the first URL in without a leading comma.
            if (listPic.size() > 0) {
                for (int i = 0; i < listPic.size(); i++) {
                    if (TextUtils.isEmpty(content)) {
                        content = listPic.get(i).getUrl();
                    } else {
                        if (!TextUtils.isEmpty(content)) {
                            content = content + "," + listPic.get(i).getUrl();
                        }
                    }
                }
            } else {
                content = "";
            }
        }
        return content;
    }

    /**
     * Returns the cover URL last stored from an upload, or null if none has arrived.
     */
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
     * Returns the style last passed to CoverType, "1" by default.
     */
    @Override
    public String getfm_img() {
        return fm_imgId;
    }


    //选择
    private void initCustomOptionPicker(int resid, ArrayList<Bean> datas) {
        //条件选择器
        pvCustomOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // onOptionsSelect runs when the finish button calls returnData; only the first-level
            // index is used.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (datas.isEmpty()) return;
                // The index points into datas, the same list whose names were loaded into the
                // picker below.
                String contents = datas.get(options1).getName();
                switch (resid) {
                    // resid is the view the picker was opened for, so one picker serves both the
                    // plate and the category.
                    case R.id.tv_chose_plate://所属板块
                        tvChosePlate.setText(contents);
                        typeId = datas.get(options1).getId();
                        // The label, not the id, decides the layout: "运营案例" shows the operate
                        // cover panel, and any other plate shows the designer panel.
                        if (TextUtils.equals("运营案例", tvChosePlate.getText().toString().trim())) {
                            llArtEsigner.setVisibility(View.GONE);
                            llOperate.setVisibility(View.VISIBLE);
                            // Resets to cover style 1 and refreshes the preview each time that
                            // plate is chosen.
                            CoverType("1");
                        } else {
                            llOperate.setVisibility(View.GONE);
                            llArtEsigner.setVisibility(View.VISIBLE);
                        }
                        break;
                    // A category choice sets only its label and bgatId.
                    case R.id.tv_chose_category:
                        tvChoseCategory.setText(contents);
                        bgatId = datas.get(options1).getId();
                        break;

                }
            }
        })

                .setLayoutRes(R.layout.widget_custom_pickerview, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies the finish and cancel buttons, so the
                        // picker's own buttons are not used.
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        TextView ivCancel = v.findViewById(R.id.tv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the current position;
                                // dismiss then closes the picker. Cancel only dismisses.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(false)
                .setOutSideCancelable(false)
                .build();
        // The shared list is cleared first, so names from an earlier picker do not linger.
        optionsItemStrs.clear();
        for (int j = 0; j < datas.size(); j++) {
            optionsItemStrs.add(datas.get(j).getName());
        }
        // Names are loaded in datas order, so picker index i matches datas.get(i).
        pvCustomOptions.setPicker(optionsItemStrs);
        pvCustomOptions.show();

    }

    /**
     * 照片选择相应的按钮监听
     */
    @SuppressWarnings("Convert2Lambda")
    private void showLogoPopup(final int num, final boolean crop, final int code) {
        // A new popup is built on every call and fills the whole window over ll_main.
        popupPhoto = new PopupPhoto(this, this);
        popupPhoto.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupPhoto.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupPhoto.setClippingEnabled(false);
        popupPhoto.showPopupWindow(findViewById(R.id.ll_main));
        popupPhoto.setOnGetTypeClckListener(new PopupPhoto.onGetTypeClckListener() {
            @Override
            public void getType(ConstantUtil.Type type) {
                // Camera goes through a permission check first; the gallery opens at once with
                // multiple selection.
                if (type == ConstantUtil.Type.CAMERA) {
                    checkPerm(num, crop, code);
                } else if (type == ConstantUtil.Type.PHONE) {
                    //相册
                    onAddPicClick(true, num, crop, code);
                }

            }

            @Override
            public void getImgUri(Uri uri, File tempFile) {

            }
        });
    }

    /**
     * 检查权限,已有权限知己照片拍摄，否则请求权限（EasyPermissions）封装好了权限请求回调
     */
    private void checkPerm(int num, boolean type, int code) {
        // With permission already granted the camera opens straight away.
        if (!EasyPermissions.hasPermissions(EditCaseActivity.this, ConstantUtil.PERMS_CAMERA)) {
            // Without permission the system request is made with request code 1, and no camera is
            // opened in this call.
            EasyPermissions.requestPermissions(this, "拍照需要摄像头权限", 1, ConstantUtil.PERMS_CAMERA);
        } else {
            onAddPicClick(false, num, type, code);
        }
    }


    /**
     * 打开相册或相机选择图片
     *
     * @param isMultipleSelect true 从相册选择，false 拍照
     * @param num              相册最大选择数量
     * @param enable_crop      是否裁剪 true or false
     * @param forResult        结果回调onActivityResult code
     */
    public void onAddPicClick(boolean isMultipleSelect, int num, boolean enable_crop, int forResult) {
        // The gallery needs at least one image and allows up to num. Cropping, when enabled, uses
        // an 800:500 ratio in both modes.
        if (isMultipleSelect) {
            // 相册
            PictureSelector.create(this)
                    .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(themeId)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                    .maxSelectNum(num)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(4)// 每行显示个数
                    .previewImage(true)// 是否可预览图片
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .enableCrop(enable_crop)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .rotateEnabled(true)// 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                    .selectionMedia(null)
                    .withAspectRatio(800, 500)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                    .forResult(forResult);//结果回调onActivityResult code
        } else {
            // 单独拍照
            PictureSelector.create(this)
                    .openCamera(chooseMode)// 单独拍照，也可录像或也可音频 看你传入的类型是图片or视频
                    .theme(themeId)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                    .isCamera(true)
                    .previewImage(true)// 是否可预览图片
                    .enableCrop(enable_crop)// 是否裁剪
                    .compress(true)// 是否压缩
                    .glideOverride(160, 160)// int glide加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .rotateEnabled(true)// 裁剪是否可旋转图片
                    .scaleEnabled(true)// 裁剪是否可放大缩小图片
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .cropCompressQuality(90)// 裁剪压缩质量 默认90 int
                    .withAspectRatio(800, 500)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                    .forResult(forResult);//结果回调onActivityResult code
        }
    }


    //发布和编辑获取参数
    public void setRusult(Bundle bundle, String type1) {
        Log.e("type", type1);
        // Type "1" is the type "2" case, which needs the cover and all three parts before any
        // request.
        if (TextUtils.equals(type1, "1")) {

            // With the cover and parts one and two in but part three missing, nothing is sent; the
            // part-three upload calls again and submits.
            if (!TextUtils.isEmpty(list_one) && !TextUtils.isEmpty(imageStr) && !TextUtils.isEmpty(list_two) && !TextUtils.isEmpty(list_three)) {
                // The bundle's id, not the field, picks the request: "0" adds a new case and any
                // other id edits that case.
                if (TextUtils.equals("0", bundle.getString("id"))) {
                    getPresenter().onGetAddNewCase(bundle.getString("status"), bundle.getString("type"));
                } else {
                    getPresenter().onGetEditCase(bundle.getString("id"), bundle.getString("status"), bundle.getString("type"));

                }
            }
        }
        // Type "2" is the picture case, which needs the cover and as many picture URLs as pictures
        // selected.
        if (TextUtils.equals("2", type1)) {
            // For example, 3 selected with 3 URLs and a cover set submits; 2 of 3 waits for the
            // next upload.
            if (!TextUtils.isEmpty(imageStr) && listPic.size() == listWorkPic.size()) {
                if (TextUtils.equals("0", bundle.getString("id"))) {
                    getPresenter().onGetAddNewCase(bundle.getString("status"), bundle.getString("type"));
                } else {
                    getPresenter().onGetEditCase(bundle.getString("id"), bundle.getString("status"), bundle.getString("type"));
                }
            }
        }
    }

    /**
     * Packs the four values under the keys that the handler and setRusult read back.
     */
    public Bundle onbundle(String url, String status, String id, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("status", status);
        bundle.putString("id", id);
        bundle.putString("type", type);
        return bundle;

    }

    /**
     * The adapter calls countPicNum; a count of 1 adds a fresh add tile and marks the picture list
     * as changed.
     */
    @Override
    public void countPicNum(int num) {
        if (num == 1) {
            photosize = photosize - 1;
            View headerView = LayoutInflater.from(this).inflate(R.layout.activity_img_layout, null);
            adapter.addFootView(headerView);
            // With delete_pic at "2", the next message 3 replaces listPic with a copy of
            // listWorkPic before sending the edit.
            delete_pic = "2";
        }
    }
}
