/*
 * Runs a one-to-one chat screen between the signed-in user and the peer whose id arrives as the
 * usid extra. onCreate starts and binds a WebSocket service and registers a receiver; once the
 * presenter returns both profiles, initView builds the input panel and message list and then loads
 * history over HTTP, so the adapter and detector exist only from then on. Outgoing text, images,
 * files, voice and exchange requests are appended to chatMessageList as sending rows keyed by
 * their time string, then sent through the service. Service broadcasts, upload callbacks routed
 * through MyHandler, and EventBus events all update that same list.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.ParseException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.im.JWebSocketClient;
import com.talvivan.www.emperor.im.JWebSocketClientService;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetUserTypeData;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatMessageData;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatUserInfoData;
import com.talvivan.www.emperor.model.mine.privateletter.GetHistoryData;
import com.talvivan.www.emperor.presenter.mine.privateletter.ChatPresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.tools.StateInterfaces;
import com.talvivan.www.emperor.tools.UpImageBean;
import com.talvivan.www.emperor.tools.UploadFile;
import com.talvivan.www.emperor.utils.AndroidDownloadManager;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.DownloadManagerListener;
import com.talvivan.www.emperor.utils.GlobalOnItemClickManagerUtils;
import com.talvivan.www.emperor.utils.GsonUtil;
import com.talvivan.www.emperor.utils.MediaManager;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.OKHttpUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.ImageActivity;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.view.activity.recruit.CompanyInfoActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.EmotionInputDetector;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.talvivan.www.emperor.widget.NoScrollViewPager;
import com.talvivan.www.emperor.widget.RecordButton;
import com.talvivan.www.emperor.widget.StateButton;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.enums.ReadyState;
import org.json.JSONException;

/**
 * Acts as the presenter's view for the peer-profile request, as the state callback target, and as
 * the UploadFile listener that receives upload results for images, files and voice clips.
 */
public class ChatActivity extends ABaseActivity<IView, ChatPresenter> implements IView<GetChatUserInfoData>, StateInterfaces, UploadFile {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.chat_list)
    RecyclerView chatList;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.btnAudio)
    RecordButton btnAudio;
    @BindView(R.id.emotion_button)
    ImageView emotionButton;
    @BindView(R.id.emotion_voice)
    ImageView emotionVoice;
    @BindView(R.id.emotion_common_language)
    ImageView emotionCommonLanguage;
    @BindView(R.id.emotion_add)
    ImageView emotionAdd;
    @BindView(R.id.emotion_send)
    StateButton emotionSend;
    @BindView(R.id.emotion_layout)
    RelativeLayout emotionLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.tv_close)
    TextView tvClose;
    /**
     * Built in initView, so it is null until the profile request succeeds; the list's touch and
     * scroll listeners call it to hide the emotion panel and the soft keyboard.
     */
    private EmotionInputDetector mDetector;
    private MyLayoutManager layoutManager;
    private IMAdapter imAdapter;
    private Context mContext;
    /**
     * Single backing list for imAdapter: history rows, locally sent rows and received rows are
     * appended in arrival order. Adapter callbacks pass a position that indexes this list and the
     * adapter's data interchangeably, so rows must only be appended, never inserted or reordered.
     */
    private List<GetChatMessageData> chatMessageList = new ArrayList<>();
    private ChatFunctionFragment chatFunctionFragment;
    private ChatEmotionFragment chatEmotionFragment;
    private ChatCommonLanguageFragment chatCommonLanguageFragment;
    private CommonFragmentPagerAdapter adapter;

    private ArrayList<Fragment> fragments;
    /**
     * Taken from the key extra and passed unchanged with every HTTP request and every socket call
     * made here.
     */
    private String key;
    /**
     * Peer id as a string, sent as the recipient of every message; formid holds the same value as
     * an int for comparing against the from_client_id of incoming messages.
     */
    private String usid;
    private SharedPreferences preferences;
    /**
     * Own user id, set in onRequestSuccess. Rows whose from_client_id equals it are treated as
     * this user's own, both in history and in broadcasts, and it decides left or right voice
     * animations.
     */
    private int id;
    private int formid;
    /**
     * Read from the isChange preference; while false, onCreate makes the input single-line so the
     * Enter key sends instead of inserting a newline.
     */
    private boolean ischange;
    /**
     * The service's socket client, copied when the binding connects; the login thread polls its
     * ready state.
     */
    private JWebSocketClient client;
    private JWebSocketClientService.JWebSocketClientBinder binder;
    private ChatMessageReceiver chatMessageReceiver;
    private JWebSocketClientService jWebSClientService;
    /**
     * Reused on every image tap, so the image viewer always gets a one-element array holding only
     * the tapped picture.
     */
    private List<String> porUrlList = new ArrayList<>();
    /**
     * The voice bubble that is currently animating. Non-null means a clip is playing, so the next
     * voice tap on any message stops playback instead of starting a new one; completion and stop
     * both reset it to null.
     */
    private ImageView ivAudio;
    /**
     * Cached results of the user-type lookup, one per chat side: the adapter's type "1" uses
     * righttype and any other value uses lefttype. In a two-person chat each side is one user, so
     * after the first lookup an avatar tap navigates without another request.
     */
    private GetUserTypeData lefttype,righttype;
    private String wechatmsg;
    private String phonemsg;
    /**
     * Both flags come from the history response's change section; false blocks the matching
     * exchange request and the server-supplied message in wechatmsg or phonemsg is shown instead.
     * Before history arrives both are false and their messages are null.
     */
    private boolean iswechat;
    private boolean isphone;
    /**
     * The field shares its name with the nested class, so onCreate names the class as
     * ChatActivity.MyHandler; wherever MyHandler appears as an expression, Java resolves it to
     * this field, not the class.
     */
    private MyHandler MyHandler;
    private OssPresenterImp ossPresenterImp;
    /**
     * Shown by handler message 7 while the socket login is pending, and dismissed by message 8
     * (history returned) or message 9 (login timed out).
     */
    public ProgressDialog myProgressDialog;
    private String head_pic;
    private String head_pic_me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this);
        mContext = this;
        EventBus.getDefault().register(this);
        key = getIntent().getStringExtra("key");
        usid = getIntent().getStringExtra("usid");
        // usid must be a decimal integer string; a missing or non-numeric extra makes
        // Integer.valueOf throw and onCreate fails.
        formid = Integer.valueOf(usid);
        ossPresenterImp = new OssPresenterImp(this);
        myProgressDialog = new ProgressDialog(this);
        // Created on the main thread with the default constructor, so the handler uses the main
        // looper and every message it handles runs on the UI thread.
        MyHandler = new ChatActivity.MyHandler(this);
        // The reply lands in onRequestSuccess or onRequestFailure; the list and input panel are
        // only built after success.
        getPresenter().onGetCenterInfo(usid);
        // The service is started before being bound, so it keeps running after this activity
        // unbinds; the binding then provides jWebSClientService for sending.
        startJWebSClientService();
        bindService();
        // Registered before any login is attempted, so replies the service relays after login
        // (login, say, send and others) reach ChatMessageReceiver.
        doRegisterReceiver();
        ossPresenterImp.getOssInfoData("chat");
        preferences = getSharedPreferences("jclBoss", MODE_PRIVATE);
        ischange = preferences.getBoolean("isChange", false);
        // With the input forced to a single line, Enter no longer inserts a newline and arrives
        // here as a key event. Only ACTION_DOWN sends, so one press sends once rather than again
        // on key-up; returning false lets the event continue to other handlers.
        if (!ischange) {
            editText.setSingleLine();
            editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                        onsend();
                    }
                    return false;
                }
            });
        }

    }


    @Override
    public void onRequestSuccess(GetChatUserInfoData getChatUserInfoData) {
        head_pic_me=getChatUserInfoData.getInfo().getUser_info().getHead_pic();
        id = Integer.valueOf(getUserInfo().getUser_id());
        head_pic=getChatUserInfoData.getInfo().getTo_user_info().getHead_pic();
        tbTvBarTitle.setText(getChatUserInfoData.getInfo().getTo_user_info().getName());
        initView();
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast("连接失败请重试");
        finish();
    }


    @OnClick({R.id.tb_IvReturn, R.id.tv_wechat, R.id.tv_phone, R.id.tv_invitation, R.id.tv_close})
    public void onViewClicked(View view) {
        // Hides the keyboard first for every handled button, before acting on the specific one.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_wechat:
                // An exchange request is offered only when the history response allowed it;
                // otherwise the server's refusal message is toasted.
                if (iswechat) {
                    sendtype("wechat", "微信号");
                } else {
                    ToastUtil.myToast(wechatmsg);
                }
                break;
            case R.id.tv_phone:
                if (isphone) {
                    sendtype("phone", "手机号");
                } else {
                    ToastUtil.myToast(phonemsg);
                }
                break;
            case R.id.tv_invitation:
                Intent intent2 = new Intent(mContext, ChoseDemandActivity.class);
                intent2.putExtra("key", key);
                startActivity(intent2);
                break;
            case R.id.tv_close:
                // The button label records the current block state, set from history and from the
                // last toggle reply: one label selects the prompt to remove the block, the other
                // the prompt to add it. Any other label leaves the prompt empty but the dialog
                // still shows.
                String string = "";
                if (TextUtils.equals("取消设置", tvClose.getText().toString().trim())) {
                    string = "是否取消拉黑设置";
                } else if (TextUtils.equals("不感兴趣", tvClose.getText().toString().trim())) {
                    string = "是否将对方拉黑";
                }
                AlertDialog RenewalDialog = new AlertDialog(this).builder();
                RenewalDialog.setGone()
                        .setTitle("提示")
                        .setMsg(string)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The same endpoint both adds and removes the block, so the client
                                // does not say which. On data.code 0 the server's msg text selects
                                // the new label; any other msg keeps the label and is only
                                // toasted.
                                HttpRequest.build(mContext, "https://chat.example/chat/Chatbse/addRemoveblackuser")
                                        .addHeaders("Charset", "UTF-8")
                                        .addParameter("key", key)
                                        .addParameter("touid", usid)
                                        .setJsonResponseListener(new JsonResponseListener() {
                                            @Override
                                            public void onResponse(JsonMap jsonMap, Exception e) {
                                                Log.e("拉黑", new Gson().toJson(jsonMap));
                                                if (e == null) {
                                                    JsonMap data = jsonMap.getJsonMap("data");
                                                    if (data.getInt("code") == 0) {
                                                        ToastUtil.myToast(data.getString("msg"));
                                                        if (TextUtils.equals("加入成功", data.getString("msg"))) {
                                                            tvClose.setText("取消设置");
                                                        } else if (TextUtils.equals("移除成功", data.getString("msg"))) {
                                                            tvClose.setText("不感兴趣");
                                                        }
                                                    } else {
                                                        ToastUtil.myToast(data.getString("msg"));
                                                    }
                                                } else {
                                                    ToastUtil.myToast("网络错误，请检查网络后重试");
                                                }
                                            }
                                        })
                                        .doPost();

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RenewalDialog.dismiss();
                            }
                        }).setCancelable(true).show();

                break;
        }
    }


    /**
     * Asks for confirmation, then adds a local sending row whose mestype is the request type
     * (wechat or phone) and whose content is a notice for this side, and sends an empty-content
     * message of that type to the peer.
     */
    public void sendtype(String type, String string) {
        AlertDialog RenewalDialog = new AlertDialog(this).builder();
        RenewalDialog.setGone()
                .setTitle("提示")
                .setMsg("是否与对方交换" + string)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Of the two setTime calls the later one is kept, in yyyy-MM-dd HH:mm:ss
                        // form. That value is both the row's time and the mesid the server echoes
                        // in its send acknowledgement, which is how the receiver finds this row
                        // again.
                        GetChatMessageData getChatMessageData = new GetChatMessageData();
                        getChatMessageData.setContent("");
                        getChatMessageData.setIsMeSend(1);
                        getChatMessageData.setIsRead(1);
                        getChatMessageData.setContent("请求交换" + string + "已发出");
                        getChatMessageData.setFrom_client_id(id);
                        getChatMessageData.setMestype(type);
                        getChatMessageData.setType("say");
                        getChatMessageData.setStatus("0");
                        getChatMessageData.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM1(), "yyyy-MM-dd-HH-mm-ss"));
                        getChatMessageData.setMulitm(1);
                        getChatMessageData.setSendtype("CHAT_ITEM_SENDING");
                        getChatMessageData.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
                        editText.clearFocus();
                        initChatMsgListView(getChatMessageData);
                        try {
                            // The sendMsg arguments are content, recipient, key, type, time and
                            // filetime; content is empty here because the request itself is
                            // carried by the type.
                            jWebSClientService.sendMsg("", usid, key, type, getChatMessageData.getTime(), "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RenewalDialog.dismiss();
            }
        }).setCancelable(true).show();
    }

    public void initView() {
        // Page order matters: index 0 is the emotion fragment, 1 the function fragment and 2 the
        // common-language fragment, and the viewpager starts on the emotion page.
        fragments = new ArrayList<>();
        chatEmotionFragment = new ChatEmotionFragment();
        fragments.add(chatEmotionFragment);
        chatFunctionFragment = new ChatFunctionFragment();
        fragments.add(chatFunctionFragment);
        chatCommonLanguageFragment = ChatCommonLanguageFragment.newInstance(key);
        fragments.add(chatCommonLanguageFragment);
        adapter = new CommonFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);

        // Wires the emotion panel, pager, list, input field and the buttons together, and hands
        // the send button the bound service, usid and key. This runs after the binding has
        // normally connected, since the profile request that triggers initView is slower than a
        // local bind.
        mDetector = EmotionInputDetector.with(this)
                .setEmotionView(emotionLayout)
                .setViewPager(viewpager)
                .bindToContent(chatList)
                .bindToEditText(editText)
                .bindToEmotionButton(emotionButton)
                .bindToAddButton(emotionAdd)
                .bindToSendButton(emotionSend, jWebSClientService, usid, key)
                .bindToVoiceButton(emotionVoice)
                .bindToLanguage(emotionCommonLanguage)
                .bindAudioBtn(btnAudio)
                .build();

        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.attachToEditText(editText);
        // A finished recording is re-posted as a voice event so it follows the same path as other
        // media: MessageEventBus adds the sending row and starts the upload. zong is the duration,
        // formatted into filetime there. No event is posted if the recorded file does not exist.
        btnAudio.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int zong) {
                Log.e("voice", "录音结束回调");
                File file = new File(audioPath);
                if (file.exists()) {
                    GetChatMessageData getChatMessageData = new GetChatMessageData();
                    getChatMessageData.setMestype("voice");
                    getChatMessageData.setContent(audioPath);
                    getChatMessageData.setVoicetime(zong);
                    EventBus.getDefault().post(getChatMessageData);
                }
            }
        });
        // Rows are laid out from the top; staying on the newest message is done by the explicit
        // scroll calls after each append and after layout shrinks.
        layoutManager = new MyLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setStackFromEnd(false);
        chatList.setLayoutManager(layoutManager);
        // The adapter gets the same list instance that this activity appends to, so later appends
        // only need a refresh to appear.
        imAdapter = new IMAdapter(mContext, chatMessageList, head_pic, head_pic_me);
        imAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Long-pressing a child view offers a recall; the position is captured when
                // pressed and read again when the dialog is confirmed.
                AlertDialog RenewalDialog = new AlertDialog(ChatActivity.this).builder();
                RenewalDialog.setGone()
                        .setTitle("提示")
                        .setMsg("是否撤回此条消息")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Compares the message time with the current time through
                                // getDiffDatetime; a result of 3 or less allows the recall,
                                // matching the limit stated in the refusal toast. Recall is
                                // requested by the row's server id, which a locally sent row only
                                // gets once its send acknowledgement arrives.
                                Integer diffDate = Integer.valueOf(DateUtil.getDiffDatetime(imAdapter.getData().get(position).getTime(),
                                        DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM1(),
                                                "yyyy-MM-dd-HH-mm-ss")));
                                if (diffDate <= 3) {
                                    try {
                                        jWebSClientService.sendrecall(key, imAdapter.getData().get(position).getId(), usid);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    ToastUtil.myToast("此条消息超过三分钟无法撤回");
                                }

                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RenewalDialog.dismiss();
                    }
                }).setCancelable(true).show();

                // Returning true consumes the long press so no click follows it.
                return true;
            }
        });
        imAdapter.setOnViewClickListener(new IMAdapter.OnViewClickListener() {
            @Override
            public void onimg(int position, View view) {
                // The viewer always receives a one-element array at index 0; an image row with
                // empty content opens nothing.
                porUrlList.clear();
                if (!TextUtils.isEmpty(imAdapter.getData().get(position).getContent())) {
                    porUrlList.add(imAdapter.getData().get(position).getContent());
                    String[] urlMasg = porUrlList.toArray(new String[porUrlList.size()]);
                    Intent intent = new Intent(ChatActivity.this, ImageActivity.class);
                    intent.putExtra("data", urlMasg);
                    intent.putExtra("position", 0);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }
            }

            @Override
            public void onfile(int position) {
                // While a row is still sending, its content is the local file path, not a download
                // URL, so downloading is refused until the acknowledgement changes the send state.
                if (!TextUtils.equals("CHAT_ITEM_SENDING", imAdapter.getData().get(position).getSendtype())) {
                    AndroidDownloadManager androidDownloadManager = new AndroidDownloadManager(ChatActivity.this, imAdapter.getData().get(position).getContent());
                    androidDownloadManager.setListener(new DownloadManagerListener() {
                        @Override
                        public void onPrepare() {
                            // Download state is kept on the row itself: "0" while preparing and
                            // "1" once downloaded, and each change redraws the list so the file
                            // bubble can show it.
                            chatMessageList.get(position).setDownloadtype("0");
                            imAdapter.setNewData(chatMessageList);
                            imAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onSuccess(File file, String path) {
                            chatMessageList.get(position).setDownloadtype("1");
                            imAdapter.setNewData(chatMessageList);
                            imAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            Log.e("error", imAdapter.getData().get(position).getContent());
                            ToastUtil.myToast("下载失败，请检查网络");
                        }

                        // When the file is already on disk it is opened instead of downloaded
                        // again, through a FileProvider content URI and a view intent. On Android
                        // N and later the read-grant flag lets the receiving app open that URI.
                        @Override
                        public void onRepeat(File file) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uriforfile = FileProvider.getUriForFile(ChatActivity.this, "com.talvivan.www.emperor.fileprovider", file);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            intent.setDataAndType(uriforfile, MimeTypeMap.getSingleton().getMimeTypeFromExtension(uriforfile.toString()));
                            startActivity(intent);
                        }
                    })  .download();
                } else {
                    ToastUtil.myToast("正在努力上传，请稍后....");
                }
            }

            @Override
            public void onvoice(int position, View view) {
                // Only voice rows react. Both download outcomes play the clip: onSuccess after a
                // fresh download and onRepeat for a file already stored, so the two branches below
                // are kept identical.
                if (TextUtils.equals(imAdapter.getData().get(position).getMestype(), "voice")) {
                    if (!TextUtils.equals("CHAT_ITEM_SENDING", imAdapter.getData().get(position).getSendtype())) {
                        AndroidDownloadManager androidDownloadManager = new AndroidDownloadManager(ChatActivity.this, imAdapter.getData().get(position).getContent());
                        androidDownloadManager.setListener(new DownloadManagerListener() {
                            @Override
                            public void onPrepare() {
                                Log.e("voice", "3");
                            }

                            @Override
                            public void onSuccess(File file, String path) {
                                boolean isSend;
                                // Own messages use the right-hand animation frames and the peer's
                                // use the left-hand ones, matching the side each bubble is drawn
                                // on.
                                if (imAdapter.getData().get(position).getFrom_client_id() == id) {
                                    isSend = true;
                                } else {
                                    isSend = false;
                                }
                                // A non-null ivAudio means a clip is playing: it is reset to its
                                // static frame, the player is reset and nothing new starts, so a
                                // tap anywhere acts as stop.
                                if (ivAudio != null) {
                                    //停止播放
                                    if (isSend) {
                                        ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
                                    } else {
                                        ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);

                                    }
                                    ivAudio = null;
                                    MediaManager.reset();
                                } else {
                                    // Starting playback: the bubble's voice icon becomes the
                                    // current clip, its animated background is started, and
                                    // completion restores the static frame, releases the player
                                    // and clears ivAudio so the next tap plays again.
                                    ivAudio = view.findViewById(R.id.chat_item_voice);

                                    MediaManager.reset();


                                    if (isSend) {
                                        ivAudio.setBackgroundResource(R.drawable.audio_animation_right_list);
                                    } else {
                                        ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
                                    }
                                    // The cast holds because the line above just set an
                                    // animation-list drawable as the background.
                                    AnimationDrawable drawable = (AnimationDrawable) ivAudio.getBackground();
                                    drawable.start();
                                    MediaManager.playSound(ChatActivity.this, path, new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            if (isSend) {
                                                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
                                            } else {
                                                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                                            }
                                            MediaManager.release();
                                            ivAudio = null;
                                        }
                                    });

                                }

                            }

                            @Override
                            public void onFailed(Throwable e) {
                                Log.e("error", imAdapter.getData().get(position).getContent());
                                ToastUtil.myToast("下载失败，请检查网络");
                            }

                            @Override
                            public void onRepeat(File file) {
                                boolean isSend;
                                if (imAdapter.getData().get(position).getFrom_client_id() == id) {
                                    isSend = true;
                                } else {
                                    isSend = false;
                                }
                                if (ivAudio != null) {
                                    //停止播放
                                    if (isSend) {
                                        ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
                                    } else {
                                        ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);

                                    }
                                    ivAudio = null;
                                    MediaManager.reset();
                                } else {
                                    ivAudio = view.findViewById(R.id.chat_item_voice);

                                    MediaManager.reset();


                                    if (isSend) {
                                        ivAudio.setBackgroundResource(R.drawable.audio_animation_right_list);
                                    } else {
                                        ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
                                    }
                                    AnimationDrawable drawable = (AnimationDrawable) ivAudio.getBackground();
                                    drawable.start();
                                    MediaManager.playSound(ChatActivity.this, file.getAbsolutePath(), new MediaPlayer.OnCompletionListener() {
                                        @Override
                                        public void onCompletion(MediaPlayer mp) {
                                            if (isSend) {
                                                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_right_3);
                                            } else {
                                                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                                            }
                                            MediaManager.release();
                                            ivAudio = null;
                                        }
                                    });

                                }
                            }
                        })  .download();
                    } else {
                        ToastUtil.myToast("正在努力上传，请稍后....");
                    }
                }
            }

            @Override
            public void oninfo(int position, String uid,String type) {
                // One cache per side, keyed by the adapter's type: "1" uses righttype, anything
                // else uses lefttype. An empty cache triggers toUserInfo, which both navigates and
                // fills the cache; later taps navigate straight from it.
                if (TextUtils.equals(type, "1")) {
                    if (righttype ==null){
                        toUserInfo(uid,type);
                    }else {
                        ToUserActivity(uid,righttype);
                    }
                } else {
                    if (lefttype ==null){
                        toUserInfo(uid,type);
                    }else {
                        ToUserActivity(uid,lefttype);
                    }
                }
            }

            @Override
            public void ondemand(int position, String rid, String code) {
                // A row with mestype interview opens the company page of its sender; any other row
                // opens the CV page for the rid the adapter supplies.
                if (TextUtils.equals(imAdapter.getData().get(position).getMestype(), "interview")) {
                    Intent intent = new Intent(ChatActivity.this, CompanyInfoActivity.class);
                    intent.putExtra("id", imAdapter.getData().get(position).getFrom_client_id() + "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ChatActivity.this, CurriculumVitaeActivity.class);
                    intent.putExtra("position", rid);
                    startActivity(intent);
                }
            }

            @Override
            public void onagree(int position) {
                // Answering an exchange request: the row's status becomes "1" locally before the
                // reply goes out, and the content sent is agree_ followed by the request's server
                // id, with the request's own type. Rows of any other mestype are ignored.
                if (TextUtils.equals(imAdapter.getData().get(position).getMestype(), "wechat")) {
                    chatMessageList.get(position).setStatus("1");
                    imAdapter.notifyDataSetChanged();
                    try {
                        jWebSClientService.sendMsg("agree_" + imAdapter.getData().get(position).getId(), usid, key,
                                "wechat", DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"), "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (TextUtils.equals(imAdapter.getData().get(position).getMestype(), "phone")) {
                    chatMessageList.get(position).setStatus("1");
                    imAdapter.notifyDataSetChanged();
                    try {
                        jWebSClientService.sendMsg("agree_" + imAdapter.getData().get(position).getId(), usid, key,
                                "phone", DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"), "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onrefuse(int position) {
                // Mirror of onagree: status "2" is set locally and reject_ plus the request's
                // server id is sent with the matching type; other mestypes are ignored.
                if (TextUtils.equals(imAdapter.getData().get(position).getMestype(), "wechat")) {
                    chatMessageList.get(position).setStatus("2");
                    imAdapter.notifyDataSetChanged();
                    try {
                        jWebSClientService.sendMsg("reject_" + imAdapter.getData().get(position).getId(), usid, key,
                                "wechat", DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"), "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else if (TextUtils.equals(imAdapter.getData().get(position).getMestype(), "phone")) {
                    chatMessageList.get(position).setStatus("2");
                    imAdapter.notifyDataSetChanged();
                    try {
                        jWebSClientService.sendMsg("reject_" + imAdapter.getData().get(position).getId(), usid, key,
                                "phone", DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"), "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void oncopy(int position) {
                ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                systemService.setText(imAdapter.getData().get(position).getContent());
                ToastUtil.myToast("已复制到剪贴板");
            }

            @Override
            public void onjump(int position) {
                // For a wechat row the account text is copied to the clipboard and the launcher
                // activity of the package named in the ComponentName is started; if that app is
                // absent the ActivityNotFoundException becomes a toast. Every other mestype is
                // treated as a phone number.
                if (TextUtils.equals("wechat", imAdapter.getData().get(position).getMestype())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        ClipboardManager systemService = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        systemService.setText(imAdapter.getData().get(position).getContent());
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        ToastUtil.myToast("检查到您手机没有安装微信，请安装后使用该功能");
                    }
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call, so it needs no call permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL); //打开拨号界面
                    intent.setData(Uri.parse("tel:" + imAdapter
                            .getData().get(position).getContent()));//加载数据  tel:数字串
                    startActivity(intent);
                }

            }
        });
        chatList.setAdapter(imAdapter);
        chatList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the list closes the emotion panel and keyboard; returning false
                // leaves the touch to the RecyclerView so scrolling still works.
                mDetector.hideEmotionLayout(false);
                mDetector.hideSoftInput();
                editText.clearFocus();
                return false;
            }
        });
        chatList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View v, int left, int top, int right,
                                       int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A smaller bottom means the list was squeezed, for example from 1800 down to 1100
                // pixels when the keyboard or panel opens. The scroll is posted so it runs after
                // this layout pass, keeping the last message visible.
                if (bottom < oldBottom) {
                    chatList.post(new Runnable() {
                        @Override
                        public void run() {
                            if (imAdapter.getItemCount() > 0) {
                                chatList.
                                        smoothScrollToPosition(imAdapter.getItemCount() - 1);
                            }
                        }
                    });
                }
            }
        });
        chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                switch (state) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        break;
                    // Starting a drag closes the panel and keyboard; idle and settling states need
                    // nothing.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        mDetector.hideEmotionLayout(false);
                        mDetector.hideSoftInput();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // A View keeps only one click listener, and this one is set after the detector is built,
        // so a tap on emotionSend runs onsend.
        emotionSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onsend();
            }
        });
        // History is requested last, after imAdapter exists, because the response appends rows and
        // refreshes the adapter directly.
        Gethistory();
    }

    public void onsend() {
        // Sending restores the add button and hides the send button, the same switch each media
        // branch of MessageEventBus makes.
        emotionAdd.setVisibility(View.VISIBLE);
        emotionSend.setVisibility(View.GONE);

        GetChatMessageData getChatMessageData = new GetChatMessageData();
        // The row shows the trimmed text, while the socket is sent the untrimmed field text; both
        // must be read before the field is cleared at the end.
        getChatMessageData.setContent(editText.getText().toString().trim());
        getChatMessageData.setIsMeSend(1);
        getChatMessageData.setIsRead(1);
        getChatMessageData.setFrom_client_id(id);
        getChatMessageData.setMestype("text");
        // As in sendtype, the later setTime wins, and that time string is what the server's send
        // acknowledgement echoes back as mesid.
        getChatMessageData.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM1(), "yyyy-MM-dd-HH-mm-ss"));
        getChatMessageData.setMulitm(1);
        getChatMessageData.setSendtype("CHAT_ITEM_SENDING");
        getChatMessageData.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
        editText.clearFocus();
        initChatMsgListView(getChatMessageData);
        try {
            jWebSClientService.sendMsg(editText.getText().toString(), usid, key,
                    "text", getChatMessageData.getTime(), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        editText.setText("");
    }

    public void toUserInfo(String rid, String code){
        // Looks up the user's type by user_id. On success it navigates first and then caches the
        // result under the side given by code, so the next tap on that side skips the request.
        HttpParams params = new HttpParams();
        params.put("user_id",rid);
        String json = params.toString();
        Log.e("获取点击头像信息", "json===" + json);
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetUserType")
                .params(params).execute(new CallBackProxy<CustomApiResult<GetUserTypeData>, GetUserTypeData>(new SimpleCallBack<GetUserTypeData>() {

            @Override
            public void onError(ApiException e) {
                Log.e("获取我的评论列表", "e==" + e.getMessage());
                ToastUtil.myToast("获取信息失败请重试");
            }

            @Override
            public void onSuccess(GetUserTypeData baseBean) {
                if (baseBean != null) {
                    ToUserActivity(rid,baseBean);
                    if (TextUtils.equals("1", code)) {
                        righttype = baseBean;
                    }else {
                        lefttype = baseBean;
                    }
                } else {
                    ToastUtil.myToast("获取信息失败请重试");
                }
            }
        }){});


    }

    public void ToUserActivity(String rid, GetUserTypeData baseBean){
        // Type "1" opens the company page keyed by the tapped user id; any other type opens the CV
        // page keyed by the rid from the lookup result.
        if (TextUtils.equals(baseBean.getInfo().getType(),"1")){
            Intent intent = new Intent(this, CompanyInfoActivity.class);
            intent.putExtra("id", rid);
            startActivity(intent);
        }else {
            Intent intent = new Intent(this, CurriculumVitaeActivity.class);
            intent.putExtra("position", baseBean.getInfo().getRid());
            startActivity(intent);
        }
    }
    public void Gethistory() {
        // Fetches the latest message log for this peer; the id field is always sent as "1".
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("usid", usid);
        map.put("from", "app");
        map.put("id", "1");
        OKHttpUtils.newInstance(mContext).postAsyncContextData("https://chat.example/chat/Chatbse/getlastmeslog", mContext, map, new OKHttpUtils.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("e", e.toString());
                // The dialog shown by message 7 after binding is dismissed through message 8 on
                // both failure and success, so it never stays up after history returns.
                MyHandler.sendEmptyMessage(8);
                ToastUtil.myToast("连接失败，请重试");
            }

            @Override
            public void onResponse(int responseCode, String response, String url) throws ParseException {
                // A non-zero data code toasts an error and changes nothing else: no rows, exchange
                // flags or block label are set.
                GetHistoryData getHistoryData = GsonUtil.jsonToBean(response, GetHistoryData.class);
                Log.e("code", response);
                MyHandler.sendEmptyMessage(8);
                if (getHistoryData.getData().getCode() == 0) {
                    if (getHistoryData.getData().getInfo() != null && getHistoryData.getData().getInfo().size() > 0) {
                        for (int i = 0; i < getHistoryData.getData().getInfo().size(); i++) {
                            GetChatMessageData getChatMessageData = new GetChatMessageData();
                            getChatMessageData.setContent(getHistoryData.getData().getInfo().get(i).getContent());
                            getChatMessageData.setFrom_client_id(getHistoryData.getData().getInfo().get(i).getFrom_client_id());
                            getChatMessageData.setTime(getHistoryData.getData().getInfo().get(i).getTime());
                            getChatMessageData.setMestype(getHistoryData.getData().getInfo().get(i).getMestype());
                            getChatMessageData.setFiletime(getHistoryData.getData().getInfo().get(i).getFiletime());
                            getChatMessageData.setStatus(getHistoryData.getData().getInfo().get(i).getStatus());
                            getChatMessageData.setType(getHistoryData.getData().getInfo().get(i).getType());
                            getChatMessageData.setId(getHistoryData.getData().getInfo().get(i).getId() + "");
                            // Own rows get a read or delivered send state from is_read ("1" means
                            // read) and side 1; every other row gets side 2. Side 1 and 2 are used
                            // the same way for live messages in the receiver.
                            if (getHistoryData.getData().getInfo().get(i).getFrom_client_id() == id) {
                                if (TextUtils.equals(getHistoryData.getData().getInfo().get(i).getIs_read(), "1")) {
                                    getChatMessageData.setSendtype("CHAT_ITEM_SEND_READ");
                                } else {
                                    getChatMessageData.setSendtype("CHAT_ITEM_SEND_SUCCESS");
                                }
                                getChatMessageData.setMulitm(1);
                            } else {
                                getChatMessageData.setMulitm(2);
                            }
                            chatMessageList.add(getChatMessageData);
                        }
                        imAdapter.setNewData(chatMessageList);
                        // After the bulk append the list jumps to the last row without animation;
                        // with no history rows this block is skipped.
                        chatList.scrollToPosition(imAdapter.getItemCount() - 1);

                    }
                    // The exchange permissions and the block label are read even when there were
                    // no history rows, so they are always set when code is 0.
                    iswechat = getHistoryData.getData().getChange().getWeixin().isStatus();
                    isphone = getHistoryData.getData().getChange().getMobile().isStatus();
                    if (!iswechat) {
                        wechatmsg = getHistoryData.getData().getChange().getWeixin().getMsg();
                    }
                    if (!isphone) {
                        phonemsg = getHistoryData.getData().getChange().getMobile().getMsg();
                    }
                    if (getHistoryData.getData().getChange().isIs_black()) {
                        tvClose.setText("取消设置");
                    } else {
                        tvClose.setText("不感兴趣");
                    }
                } else {
                    ToastUtil.myToast("获取历史消息失败");
                }
            }
        }, "");

    }


    /**
     * 启动服务（websocket客户端服务）
     */
    private void startJWebSClientService() {
        Intent intent = new Intent(mContext, JWebSocketClientService.class);
        startService(intent);
    }

    /**
     * 接收websocket服务转发的消息广播
     */
    private class ChatMessageReceiver extends BroadcastReceiver {
        /**
         * Each broadcast carries one JSON message from the service in the message extra; its type
         * field selects the branch, and an unmatched type is ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            GetChatMessageData getChatMessageData = GsonUtil.jsonToBean(intent.getStringExtra("message"), GetChatMessageData.class);
            // A message from either participant is appended with a local timestamp, not a server
            // one. One from the peer also sends an online notice back first. A from_client_id
            // matching neither participant is dropped, so traffic from other chats never reaches
            // this list.
            if (TextUtils.equals(getChatMessageData.getType(), "resay")) {
                GetChatMessageData getChatMessageData1 = new GetChatMessageData();
                getChatMessageData1.setContent(getChatMessageData.getContent());
                getChatMessageData1.setIsMeSend(0);
                getChatMessageData1.setIsRead(1);
                getChatMessageData1.setFiletime(getChatMessageData.getFiletime());
                getChatMessageData1.setStatus(getChatMessageData.getStatus());
                getChatMessageData1.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM1(), "yyyy-MM-dd-HH-mm-ss"));
                getChatMessageData1.setMestype(getChatMessageData.getMestype());
                getChatMessageData1.setType(getChatMessageData.getType());
                getChatMessageData1.setId(getChatMessageData.getId());
                getChatMessageData1.setMestype(getChatMessageData.getMestype());
                if (getChatMessageData.getFrom_client_id() == id) {
                    getChatMessageData1.setMulitm(1);
                    initChatMsgListView(getChatMessageData1);
                } else if (getChatMessageData.getFrom_client_id() == formid) {
                    getChatMessageData1.setMulitm(2);
                    try {
                        jWebSClientService.sendonline(key, usid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    initChatMsgListView(getChatMessageData1);
                }

            } else if (TextUtils.equals("send", getChatMessageData.getType())) {
                for (int i = 0; i < chatMessageList.size(); i++) {
                    // Rows sent from this device are known only by their local time string until
                    // this acknowledgement. The first still-sending row whose time equals the
                    // mesid is marked sent and takes the server id, which recall later matches on.
                    if (TextUtils.equals(chatMessageList.get(i).getTime(), getChatMessageData.getMesid())
                            && TextUtils.equals("CHAT_ITEM_SENDING", chatMessageList.get(i).getSendtype())) {
                        chatMessageList.get(i).setSendtype("CHAT_ITEM_SEND_SUCCESS");
                        chatMessageList.get(i).setId(getChatMessageData.getId());
                        imAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            } else if (TextUtils.equals("nologin", getChatMessageData.getType())) {
                try {
                    jWebSClientService.sendlogin(key);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals("say", getChatMessageData.getType())) {
                GetChatMessageData getChatMessageData1 = new GetChatMessageData();
                getChatMessageData1.setContent(getChatMessageData.getContent());
                getChatMessageData1.setIsMeSend(0);
                getChatMessageData1.setIsRead(1);
                getChatMessageData1.setFiletime(getChatMessageData.getFiletime());
                getChatMessageData1.setStatus(getChatMessageData.getStatus());
                getChatMessageData1.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM1(), "yyyy-MM-dd-HH-mm-ss"));
                getChatMessageData1.setMestype(getChatMessageData.getMestype());
                getChatMessageData1.setType(getChatMessageData.getType());
                getChatMessageData1.setId(getChatMessageData.getId());
                if (getChatMessageData.getFrom_client_id() == id) {
                    getChatMessageData1.setMulitm(1);
                    initChatMsgListView(getChatMessageData1);
                } else if (getChatMessageData.getFrom_client_id() == formid) {
                    getChatMessageData1.setMulitm(2);
                    initChatMsgListView(getChatMessageData1);
                }

            } else if (TextUtils.equals("system", getChatMessageData.getType())) {
                ToastUtil.myToast(getChatMessageData.getMsg());
            } else if (TextUtils.equals("isread", getChatMessageData.getType())) {
                if (TextUtils.equals(usid, getChatMessageData.getUid())) {
                    for (int i = 0; i < chatMessageList.size(); i++) {
                        chatMessageList.get(i).setSendtype("CHAT_ITEM_SEND_READ");
                    }
                    if (imAdapter != null) {
                        imAdapter.notifyDataSetChanged();
                    }
                }

            } else if (TextUtils.equals("login", getChatMessageData.getType())) {
                try {
                    jWebSClientService.sendonline(key, usid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (TextUtils.equals("recall", getChatMessageData.getType())) {
                // Every row whose server id equals mesid is turned into a recall row; the loop
                // does not stop at the first match.
                for (int i = 0; i < chatMessageList.size(); i++) {
                    if (TextUtils.equals(getChatMessageData.getMesid(), chatMessageList.get(i).getId())) {
                        chatMessageList.get(i).setMestype("recall");
                        imAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    ;


    /**
     * 绑定服务(服务会一直在后台运行，相对于activity是独立的,只要用户不去关闭该服务，那么它一直会在后台)
     */
    private void bindService() {
        // Binding with BIND_AUTO_CREATE creates the service if needed; the resulting binder
        // arrives in serviceConnection.
        Intent bindIntent = new Intent(mContext, JWebSocketClientService.class);
        bindService(bindIntent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * 绑定操作
     * 通过绑定获取binder对象，然后通过对象调用其中的方法
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.e("MainActivity", "服务与活动成功绑定");
            // The cast assumes the service runs in this process and returns its own binder
            // subclass, which gives direct access to the service object and its socket.
            binder = (JWebSocketClientService.JWebSocketClientBinder) service;
            jWebSClientService = binder.getService();
            client = jWebSClientService.client;
            // Waits for the socket off the main thread: message 7 shows the dialog, then the state
            // is checked once a second up to 60 times. On OPEN, login is sent and isrun is set to
            // -1, which the decrement makes -2, ending the loop. isrun reaches exactly 0 only if
            // all 60 checks failed, and only then is message 9 sent. A JSONException from
            // sendlogin leaves isrun unchanged, so polling continues.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MyHandler.sendEmptyMessage(7);
                    int isrun = 60;
                    while (isrun > 0) {
                        if (client.getReadyState().equals(ReadyState.OPEN)) {
                            try {
                                jWebSClientService.sendlogin(key);
                                isrun = -1;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isrun--;
                    }
                    if (isrun == 0) {
                        MyHandler.sendEmptyMessage(9);
                    }
                }
            }).start();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.e("MainActivity", "服务与活动成功断开");
        }
    };

    private void doRegisterReceiver() {
        chatMessageReceiver = new ChatMessageReceiver();
        // The action string must match what the service broadcasts. RECEIVER_NOT_EXPORTED means
        // broadcasts from other apps cannot reach this receiver.
        IntentFilter filter = new IntentFilter("com.xch.servicecallback.content");
        ContextCompat.registerReceiver(this, chatMessageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }


    @Override
    public void success(UpImageBean upImageBean) {

        // Hands the uploaded image URL and its row time to MyHandler, so the socket send runs on
        // the main thread as message 1.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                Bundle bundle = new Bundle();
                bundle.putString("url", upImageBean.getUrl());
                bundle.putString("time", upImageBean.getTime());
                message.setData(bundle);
                MyHandler.sendMessage(message);
            }
        }).start();


    }

    @Override
    public void successfile(UpImageBean upImageBean) {
        // Same hand-off for files and voice clips, as message 2; the time carried back is the row
        // time given to the upload, which lets the handler find the row.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 2;
                Bundle bundle = new Bundle();
                bundle.putString("url", upImageBean.getUrl());
                bundle.putString("time", upImageBean.getTime());
                bundle.putString("type", upImageBean.getType());
                bundle.putString("filetime", upImageBean.getFiletime());
                Log.e("bundle",bundle.toString());
                message.setData(bundle);
                MyHandler.sendMessage(message);
            }
        }).start();


    }

    @Override
    public void error(String e) {
        // Upload errors are shown on the UI thread, since a toast needs it.
        runOnUiThread(() -> ToastUtil.myToast(e));
    }

    @Override
    public void errorfile(String e) {
        runOnUiThread(() -> ToastUtil.myToast(e));
    }

    @Override
    public void progress(String e) {

    }

    @Override
    public void progressfile(String e) {

    }

    private static class MyHandler extends Handler {

        /**
         * A weak reference lets messages still queued after the activity is destroyed run without
         * keeping it alive; each branch re-reads it and skips the work if it is gone.
         */
        private WeakReference<ChatActivity> mWeakReference;

        public MyHandler(ChatActivity demoActivity) {
            mWeakReference = new WeakReference<ChatActivity>(demoActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 sends an uploaded image: the URL becomes the content and the row time is
            // reused, so the server's acknowledgement matches the sending row.
            if (msg.what == 1) {
                ChatActivity demoActivity = mWeakReference.get();
                if (demoActivity != null) {
                    String url = msg.getData().getString("url");
                    String time = msg.getData().getString("time");
                    try {
                        demoActivity.jWebSClientService.sendMsg(url, demoActivity.usid, demoActivity.key, "img",time,"");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            if (msg.what == 2) {
                ChatActivity demoActivity = mWeakReference.get();
                if (demoActivity != null) {
                    String url = msg.getData().getString("url");
                    String time = msg.getData().getString("time");
                    String type = msg.getData().getString("type");
                    String filetime = msg.getData().getString("filetime");
                    Log.e("getdata",msg.getData().toString());
                    // The time string is the row key: every row whose time equals the upload time
                    // gets the URL as content, replacing the local path. Two media sends in the
                    // same second share one time, so both rows would get this URL. The message
                    // then goes out with its type and filetime.
                    for (int i = 0; i < demoActivity.chatMessageList.size(); i++) {
                        if (TextUtils.equals(time, demoActivity.chatMessageList.get(i).getTime())) {
                            demoActivity.chatMessageList.get(i).setContent(url);
                            demoActivity.imAdapter.setNewData(demoActivity.chatMessageList);
                            demoActivity.imAdapter.notifyDataSetChanged();
                        }
                    }
                    try {
                        demoActivity.jWebSClientService.sendMsg(url, demoActivity.usid, demoActivity.key, type, time, filetime);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
            // Messages 7, 8 and 9 drive the connect dialog: show it, dismiss it once history
            // returns, or dismiss it with a timeout toast after 60 failed socket checks.
            if (msg.what == 7){
                ChatActivity demoActivity=mWeakReference.get();
                if (demoActivity!=null){
                    demoActivity.myProgressDialog.setMessage("正在连接服务器....");
                    demoActivity.myProgressDialog.show();
                }
            }
            if (msg.what == 8){
                ChatActivity demoActivity=mWeakReference.get();
                if (demoActivity!=null){
                    demoActivity.myProgressDialog.dismiss();
                }
            }
            if (msg.what == 9){
                ChatActivity demoActivity=mWeakReference.get();
                if (demoActivity!=null){
                    demoActivity.myProgressDialog.dismiss();
                    ToastUtil.myToast("连接超时请重试");
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: unbind, close the socket and stop its heartbeat, then unregister the
        // receiver and EventBus so no broadcast or event reaches a dead activity. Clearing the
        // handler last drops queued messages such as pending dialog or upload sends.
        unbindService(serviceConnection);
        jWebSClientService.closeConnect();
        jWebSClientService.mHandler.removeCallbacks(jWebSClientService.heartBeatRunnable);
        unregisterReceiver(chatMessageReceiver);
        EventBus.getDefault().unregister(this);
        if (MyHandler!=null){
            MyHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();

    }

    /**
     * 添加一条消息并刷新聊天列表
     */
    private void initChatMsgListView(GetChatMessageData getChatMessageDataInfo) {
        // Every new row, sent or received, goes through here: append to the shared list, refresh,
        // then jump to the newest row.
        chatMessageList.add(getChatMessageDataInfo);
        imAdapter.setNewData(chatMessageList);
        imAdapter.notifyDataSetChanged();
        chatList.scrollToPosition(chatMessageList.size() - 1);
    }


    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter();
    }

    /**
     * Delivered on the main thread, so the list and views can be updated directly. The event's
     * mestype must not be null, since switching on a null String throws a NullPointerException;
     * mestypes with no case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(GetChatMessageData putMessageData) {
        switch (putMessageData.getMestype()) {
            case "img":
                emotionAdd.setVisibility(View.VISIBLE);
                emotionSend.setVisibility(View.GONE);
                // The image row shows the local path at first. Its time, in the later-set format,
                // is handed to the upload, and success comes back through message 1 with that same
                // time.
                GetChatMessageData getChatMessageData = new GetChatMessageData();
                getChatMessageData.setContent(putMessageData.getContent());
                getChatMessageData.setIsMeSend(1);
                getChatMessageData.setIsRead(1);
                getChatMessageData.setFrom_client_id(id);
                getChatMessageData.setMestype("img");
                getChatMessageData.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM1(), "yyyy-MM-dd-HH-mm-ss"));
                getChatMessageData.setMulitm(1);
                getChatMessageData.setSendtype("CHAT_ITEM_SENDING");
                getChatMessageData.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
                editText.clearFocus();
                initChatMsgListView(getChatMessageData);
                ossPresenterImp.upLoadImagetime(putMessageData.getContent(), this,getChatMessageData.getTime());
                break;
            case "file":
                emotionAdd.setVisibility(View.VISIBLE);
                emotionSend.setVisibility(View.GONE);
                // The file row keeps the local path as content until message 2 replaces it with
                // the uploaded URL; onfile refuses downloads while the row is still sending. Files
                // send an empty filetime.
                GetChatMessageData getChatMessageData1 = new GetChatMessageData();
                getChatMessageData1.setContent(putMessageData.getContent());
                getChatMessageData1.setIsMeSend(1);
                getChatMessageData1.setIsRead(1);
                getChatMessageData1.setFrom_client_id(id);
                getChatMessageData1.setMestype("file");
                getChatMessageData1.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM1(), "yyyy-MM-dd-HH-mm-ss"));
                getChatMessageData1.setMulitm(1);
                getChatMessageData1.setSendtype("CHAT_ITEM_SENDING");
                getChatMessageData1.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
                editText.clearFocus();
                initChatMsgListView(getChatMessageData1);
                ossPresenterImp.uploadfiletime(putMessageData.getContent(), this,getChatMessageData1.getTime(),getChatMessageData1.getMestype(),"");
                break;
            case "demand":
                GetChatMessageData getChatMessageData2 = new GetChatMessageData();
                getChatMessageData2.setContent(putMessageData.getContent());
                getChatMessageData2.setIsMeSend(1);
                getChatMessageData2.setIsRead(1);
                getChatMessageData2.setFrom_client_id(id);
                // A chosen demand is shown as an interview row, and the event's key, not its
                // content, is what the socket sends as message content.
                getChatMessageData2.setMestype("interview");
                getChatMessageData2.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM1(), "yyyy-MM-dd-HH-mm-ss"));
                getChatMessageData2.setMulitm(1);
                getChatMessageData2.setSendtype("CHAT_ITEM_SENDING");
                getChatMessageData2.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
                editText.clearFocus();
                initChatMsgListView(getChatMessageData2);
                try {
                    jWebSClientService.sendMsg(putMessageData.getKey(), usid, key,
                            "interview", getChatMessageData2.getTime(), "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // A picked phrase only fills the input field; it is sent when the user presses send.
            case "common":
                editText.setText(putMessageData.getContent());
                break;
            // Lets another screen ask for the socket login to be sent again.
            case "retry":
                try {
                    jWebSClientService.sendlogin(key);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "voice":
                GetChatMessageData getChatMessageData4 = new GetChatMessageData();
                getChatMessageData4.setContent(putMessageData.getContent());
                getChatMessageData4.setIsMeSend(1);
                getChatMessageData4.setIsRead(1);
                getChatMessageData4.setFrom_client_id(id);
                getChatMessageData4.setMestype("voice");
                getChatMessageData4.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM1(), "yyyy-MM-dd-HH-mm-ss"));
                getChatMessageData4.setMulitm(1);
                getChatMessageData4.setSendtype("CHAT_ITEM_SENDING");
                getChatMessageData4.setTime(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
                // The recorded duration is formatted into filetime, which both the row shows and
                // the upload passes along so message 2 can send it with the voice URL.
                getChatMessageData4.setFiletime(MyUtils.formatTime(putMessageData.getVoicetime()));
                editText.clearFocus();
                initChatMsgListView(getChatMessageData4);
                ossPresenterImp.uploadfiletime(putMessageData.getContent(), this,getChatMessageData4.getTime(),getChatMessageData4.getMestype(),"" + getChatMessageData4.getFiletime());
                break;

        }

    }


    /**
     * Replaces the input text with the given phrase without sending it.
     */
    public void CommonLanguage(String commonlanguage) {
        editText.setText(commonlanguage);
    }


}
