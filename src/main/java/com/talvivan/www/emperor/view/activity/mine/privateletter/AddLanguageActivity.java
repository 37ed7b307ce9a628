/*
 * Lets the user write one common phrase and save it on the server. If the intent carries no id, it
 * creates a new record; if it carries one, it updates that record. onCreate reads the key, id and
 * data extras, fills the editor with data and attaches a watcher that shows a character count.
 * Tapping the done text checks that the trimmed text is not blank, then calls getData, which posts
 * to the add or update endpoint. On a zero code it posts a sticky refesh EventType so a listening
 * list reloads, then it finishes.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.EventType;
import com.talvivan.www.emperor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加常用语
 */
public class AddLanguageActivity extends AppCompatActivity {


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
    @BindView(R.id.et_langueage)
    EditText etLangueage;
    @BindView(R.id.tv_num)
    TextView tvNum;

    private Context mContext;

    /**
     * Sent as the "key" parameter with both requests; it comes straight from the intent and is
     * null if the caller omitted it.
     */
    private String key;
    /**
     * A null or empty id selects the add request; the list screen sets it to the record id as a
     * string when editing.
     */
    private String id;
    /**
     * Used only to fill the editor at start; the text that gets sent is read from the editor when
     * the request is built.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_language);
        ButterKnife.bind(this);
        mContext = this;
        key = getIntent().getStringExtra("key");
        id = getIntent().getStringExtra("id");
        content = getIntent().getStringExtra("data");
        // The editor is filled only when the data extra is non-empty, so the add flow starts
        // blank.
        if (!TextUtils.isEmpty(content)) {
            etLangueage.setText(content);
        }
        tvTvBartext.setText("完成");
        tbTvBarTitle.setText("添加常用语");

        etLangueage.addTextChangedListener(new TextWatcher() {
            // Set in beforeTextChanged and read in onTextChanged of the same edit.
            CharSequence input;//获取输入字符

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                input = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the length of the sequence held in input, formatted as a plain decimal
                // number.
                tvNum.setText(String.format("%d", input.length()));

                // Greater than 199 means 200 or more, so the toast appears from the 200th
                // character on; the watcher itself does not stop further input.
                if (input.length() > 199) {
                    ToastUtil.myToast("您最多能输入200个字");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }


    /**
     * Both toolbar controls hide the soft keyboard first, using the return icon's window token,
     * since every view here shares one window.
     */
    @OnClick({R.id.tb_IvReturn, R.id.tv_tvBartext})
    public void onViewClicked(View view) {
        //收起键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tbIvReturn.getWindowToken(), 0);  //强制隐藏键盘
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_tvBartext:
                // The text is trimmed first, so a phrase made only of spaces counts as empty;
                // focus then goes back to the editor.
                if (TextUtils.isEmpty(etLangueage.getText().toString().trim())) {
                    ToastUtil.myToast("请输入常用语");
                    etLangueage.requestFocus();
                    return;
                }
                getData();
                break;
        }
    }

    /**
     * The two branches differ only in endpoint and in whether "id" is sent; both send the trimmed
     * editor text as "cont". A non-null error means a network failure; otherwise the "data"
     * object's code decides, and zero means success.
     */
    public void getData() {
        if (TextUtils.isEmpty(id)) {

            HttpRequest.build(mContext, "https://api.example/chat/chatbse/addcommonLangueRecord")
                    .addHeaders("Charset", "UTF-8")
                    .addParameter("key", key)
                    .addParameter("cont", etLangueage.getText().toString().trim())
                    .setJsonResponseListener(new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap response, Exception error) {
                            Log.e("添加常用语", new Gson().toJson(response));
                            if (error == null) {
                                JsonMap dataJson = response.getJsonMap("data");
                                if (dataJson.getInt("code") == 0) {
                                    ToastUtil.myToast(dataJson.getString("msg"));
                                    //刷新列表
                                    EventBus.getDefault().postSticky(new EventType("refesh", "0"));
                                    finish();
                                } else {
                                    // On a non-zero code the server message is shown and the
                                    // screen stays open, so the user can change the text and
                                    // retry.
                                    ToastUtil.myToast(dataJson.getString("msg"));
                                }
                            } else {
                                ToastUtil.myToast("网络错误，请检查网络后重试");
                            }
                        }
                    }).doPost();
        } else {

            // Update path: same parameters plus the record id taken from the intent.
            HttpRequest.build(mContext, "https://api.example/chat/chatbse/updacommonLanguageRecord")
                    .addHeaders("Charset", "UTF-8")
                    .addParameter("key", key)
                    .addParameter("cont", etLangueage.getText().toString().trim())
                    .addParameter("id", id)
                    .setJsonResponseListener(new JsonResponseListener() {
                        @Override
                        public void onResponse(JsonMap response, Exception error) {
                            Log.e("更新常用语", new Gson().toJson(response));
                            if (error == null) {
                                JsonMap dataJson = response.getJsonMap("data");
                                if (dataJson.getInt("code") == 0) {
                                    ToastUtil.myToast(dataJson.getString("msg"));
                                    //刷新列表
                                    EventBus.getDefault().postSticky(new EventType("refesh", "0"));
                                    finish();
                                } else {
                                    ToastUtil.myToast(dataJson.getString("msg"));
                                }
                            } else {
                                ToastUtil.myToast("网络错误，请检查网络后重试");
                            }
                        }
                    }).doPost();
        }
    }

}
