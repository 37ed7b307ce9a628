/*
 * Two taps launch pickers: the gallery through PictureSelector for one compressed image, or the
 * system chooser for any openable file. Both results return to onActivityResult, told apart by
 * request code, and each chosen path is wrapped by post into a message on the default EventBus.
 * Nothing is uploaded here.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatMessageData;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.yalantis.ucrop.util.FileUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The "+" panel of the chat: a picture or a file, chosen here and handed to ChatActivity as an
 * "img" or "file" event whose content is the local path (ChatActivity uploads and sends it).
 */
public class ChatFunctionFragment extends Fragment {
    /**
     * The two request codes only need to differ so onActivityResult can tell the gallery result
     * from the file result.
     */
    private static final int IMAGE_SELECT_CODE = 188;
    private static final int FILE_SELECT_CODE = 123;

    @BindView(R.id.chat_function_photo)
    TextView chatFunctionPhoto;
    @BindView(R.id.chat_function_file)
    TextView chatFunctionFile;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_function, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.chat_function_photo, R.id.chat_function_file})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chat_function_photo:
                // One at a time: a message's local key is its send time to the second.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .compress(true)
                        .forResult(IMAGE_SELECT_CODE);
                break;
            case R.id.chat_function_file:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    // Starting from the fragment routes the result back to this fragment's
                    // onActivityResult.
                    startActivityForResult(Intent.createChooser(intent, "选择要上传的文件"), FILE_SELECT_CODE);
                } catch (ActivityNotFoundException ex) {
                    ToastUtil.myToast("请安装文件管理系统");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick gives a result code other than RESULT_OK or no data, and both are
        // ignored without a message.
        if (data == null || resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case IMAGE_SELECT_CODE:
                // maxSelectNum(1) keeps this list to one item, but the loop would post one message
                // per item if it held more.
                List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : select) {
                    // Prefers the compressed copy; when compression left no path, the original
                    // file's path is sent instead.
                    String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                    post("img", path);
                }
                break;
            case FILE_SELECT_CODE:
                // Turns the content URI back into a filesystem path; a null or empty result means
                // the file could not be resolved, and nothing is sent.
                String path = FileUtils.getPath(getContext(), data.getData());
                if (TextUtils.isEmpty(path)) {
                    ToastUtil.myToast("无法读取该文件");
                } else {
                    post("file", path);
                }
                break;
        }
    }

    /**
     * Only mestype and content are set; every other field of the message keeps its default value.
     */
    private void post(String mestype, String path) {
        GetChatMessageData message = new GetChatMessageData();
        message.setMestype(mestype);
        message.setContent(path);
        // A plain, non-sticky post: only subscribers registered at this moment receive the
        // message.
        EventBus.getDefault().post(message);
    }
}
