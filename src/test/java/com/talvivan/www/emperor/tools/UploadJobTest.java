/*
 * Drives the complaint and question screens through real picking and upload flows, then fetches
 * each uploaded object back and compares its bytes with the local file. Each test builds its
 * activities with Robolectric and answers every picker or chooser with receiveResult, as the
 * system would. The asynchronous uploads are awaited with waitFor or settle before anything is
 * asserted. The complaint tests first start MainActivity through startedWithAPaidHire, so the
 * upload settings exist before any picking. The failure tests cut the upload network or clear the
 * sessions, then check that Store.objects stayed empty.
 */
package com.talvivan.www.emperor.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.courtier.ComplaintActivity;
import com.talvivan.www.emperor.view.activity.courtier.CourtierInfoActivity;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.notices.MyQAActivity;
import com.talvivan.www.emperor.view.activity.qa.QAAddActivity;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.Request;

/** Uploads: pictures and files through OSS (settings fetched at the app's start), a video through VOD. */
public class UploadJobTest extends JobTest {

    @Test
    public void complaintUploadsAPictureAndAFileAndSubmitsTheirUrls() throws Exception {
        // The hire's id is what the hub and the complaint screen are opened with, so every later
        // row is tied to it.
        Store.Row hire = startedWithAPaidHire();
        CourtierInfoActivity info = Robolectric.buildActivity(CourtierInfoActivity.class,
                new Intent().putExtra("data", hire.s("id"))).setup().get();
        // Lets the hub's own requests for the hire answer before its button is clicked.
        settle();
        info.findViewById(R.id.tv_initiate_prosecution).performClick();
        // The click only records the intent. The test reads that intent and builds the complaint
        // screen from it, so the hire id arrives exactly as the hub passes it.
        Intent toComplaint = shadowOf(info).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), toComplaint.getComponent().getClassName());
        // visible() attaches the window so the RecyclerView lays out its children, which pickPhoto
        // relies on when it clicks child 0.
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, toComplaint).setup().visible().get();

        RecyclerView pics = complaint.findViewById(R.id.recyclerView);
        // The picker's result is kept because the uploaded picture is the compressed copy it
        // names, not the written file.
        Intent picked = pickPhoto(complaint);
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The uploaded picture plus the add-picture footer. The failure test shows the footer
        // alone counts as 1.
        assertEquals(2, pics.getAdapter().getItemCount());

        File doc = chooseFile(complaint);
        // The uploaded label turns visible only after the file upload answers, so waiting on it
        // puts the submit after both uploads.
        waitFor(() -> complaint.findViewById(R.id.tv_uploaded).getVisibility() == View.VISIBLE);

        ((EditText) complaint.findViewById(R.id.et_complaints)).setText("不按时工作");
        ((EditText) complaint.findViewById(R.id.et_complaints_reason)).setText("连续三天未上线");
        // Submit is clicked after both uploads have answered.
        complaint.findViewById(R.id.btn_submit).performClick();
        // Lets the submit request reach the server and answer before the toast and the stored row
        // are read.
        settle();
        assertEquals("投诉成功", ShadowToast.getTextOfLatestToast());
        Store.Row stored = Store.first("complaints", "hire_id", hire.s("id"));
        // The bytes are read from getCompressPath() because the picker uploads its compressed
        // copy. The stored URL is fetched from the test server and must return the same bytes.
        assertArrayEquals(Files.readAllBytes(new File(chosen(picked).getCompressPath()).toPath()), fetch(((List<?>) stored.get("chatimage")).get(0)));
        // The file is uploaded unchanged, so the chosen document's bytes must come back from the
        // stored file URL.
        assertArrayEquals(Files.readAllBytes(doc.toPath()), fetch(((List<?>) stored.get("filtes")).get(0)));
    }

    @Test
    public void aComplaintSaysWhenItsPictureOrFileFailsToUpload() throws Exception {
        Store.Row hire = startedWithAPaidHire();
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class,
                new Intent().putExtra("data", hire.s("id"))).setup().visible().get();
        // Cut after the screen is built, so the picture upload and the file upload both fail.
        loseTheUploadNetwork();

        RecyclerView pics = complaint.findViewById(R.id.recyclerView);
        pickPhoto(complaint);
        waitFor(() -> "上传图片失败，请稍后重试！！！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed picture is not added; only the footer remains.
        assertEquals(1, pics.getAdapter().getItemCount());

        chooseFile(complaint);
        // A progress dialog covers the file upload while it runs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "上传文件失败，请稍后重试！！！".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog must close again after the failure, or the screen would stay blocked.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, complaint.findViewById(R.id.tv_uploaded).getVisibility());
        // Neither upload left an object in the store.
        assertTrue(Store.objects.isEmpty());
    }

    @Test
    public void questionUploadsAVideoThroughVodAndPostsIt() throws Exception {
        login("13800000001");
        // The question screen is reached through the release button here, so the intent it gets is
        // the one MyQAActivity builds.
        MyQAActivity mine = Robolectric.buildActivity(MyQAActivity.class).setup().get();
        settle();
        mine.findViewById(R.id.tv_release).performClick();
        Intent toAdd = shadowOf(mine).getNextStartedActivity();
        assertEquals(QAAddActivity.class.getName(), toAdd.getComponent().getClassName());
        QAAddActivity add = Robolectric.buildActivity(QAAddActivity.class, toAdd).setup().visible().get();
        settle();

        // The video button opens the same album popup that pick answers.
        add.findViewById(R.id.tv_video).performClick();
        File video = new File(add.getCacheDir(), "shop.mp4");
        // A few bytes, only so the file has content to compare after the upload.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The name is taken from the path the picker reports, since that is what the screen shows.
        String chosen = chosen(pick(add, video)).getPath();
        waitFor(() -> add.findViewById(R.id.ll_video).getVisibility() == View.VISIBLE);
        assertEquals(new File(chosen).getName(), ((TextView) add.findViewById(R.id.tv_file_name)).getText().toString());

        // Each row opens a wheel dialog. Confirming keeps its first values, and settle lets any
        // follow-up request end before the next row is opened.
        for (int row : new int[]{R.id.rl_platform, R.id.rl_columns, R.id.rl_category}) {
            add.findViewById(row).performClick();
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            settle();
        }
        ((EditText) add.findViewById(R.id.et_title)).setText("详情页转化低怎么办");
        ((EditText) add.findViewById(R.id.et_info)).setText("见视频");
        add.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Store.Row question = Store.first("questions", "title", "详情页转化低怎么办");
        // The test expects type "2" for a question posted with a video.
        assertEquals("2", question.s("type"));
        // The stored file_url must serve the picked video's bytes, which shows the VOD upload
        // reached the store.
        assertArrayEquals(Files.readAllBytes(video.toPath()), fetch(((List<?>) question.get("file_url")).get(0)));
    }

    @Test
    public void theVideoGrantNeedsAValidLogin() throws Exception {
        // The login is valid while the screen loads its data.
        login("13800000001");
        QAAddActivity add = Robolectric.buildActivity(QAAddActivity.class).setup().visible().get();
        settle();
        // The sessions are cleared after loading, so only the video grant request meets the
        // expired login.
        Store.sessions.clear(); // logged in on another device meanwhile
        add.findViewById(R.id.tv_video).performClick();
        File video = new File(add.getCacheDir(), "shop.mp4");
        Files.write(video.toPath(), new byte[]{1});
        pick(add, video);
        settle();
        // The expired-login reply is shown as a toast and also sends the user to the login screen.
        assertEquals("非法请求：登录信息过期", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        // No video row appears and nothing is uploaded once the grant is refused.
        assertEquals(View.GONE, add.findViewById(R.id.ll_video).getVisibility());
        assertTrue(Store.objects.isEmpty());
    }

    /** An employer logged in with a paid hire of a worker, after the app's start fetched the upload settings. */
    private static Store.Row startedWithAPaidHire() {
        Store.Row me = login("13800000001");
        Store.Row worker = Store.addWorker("13900000002", "张三", "1", "1", "1", "5000");
        // is_pay is "1". The zero ids and the empty sw_status leave no dismissal, resignation or
        // pause linked to the hire.
        Store.Row hire = Store.add("hires", Store.row("uid", me.s("id"), "rid", worker.s("id"), "ruid", worker.s("uid"), "type", "1",
                "is_pay", "1", "dismissal_id", "0", "resign_id", "0", "sw_id", "0", "sw_status", ""));
        // Starting MainActivity is what fetches the upload settings; settle lets that request
        // finish.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        return hire;
    }

    /** Taps the complaint's add-picture footer and picks a photo from the album. */
    private static Intent pickPhoto(ComplaintActivity complaint) throws Exception {
        ((RecyclerView) complaint.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        // Written in the cache dir so the app can read it through a file Uri.
        File photo = new File(complaint.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        return pick(complaint, photo);
    }

    /** Taps the complaint's upload-file button and chooses a file in the system's chooser. */
    private static File chooseFile(ComplaintActivity complaint) throws Exception {
        // The file is written before the click so it already exists when the chooser is answered.
        File doc = new File(complaint.getCacheDir(), "proof.pdf");
        Files.write(doc.toPath(), "证据".getBytes("UTF-8"));
        complaint.findViewById(R.id.tv_upload_file).performClick();
        Intent chooser = shadowOf(complaint).getNextStartedActivity();
        // Answers the chooser request with the file's Uri as the data, as a system file picker
        // returns it.
        shadowOf(complaint).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        return doc;
    }

    /** Chooses "from the album" in the photo popup and answers the system picker with this file. */
    private static Intent pick(Activity host, File file) {
        // The album popup is a PopupWindow, not a dialog, so it is found through the application's
        // shadow.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        Intent pick = shadowOf(host).getNextStartedActivity();
        // The selector is built from the app's own intent so it keeps the app's options. It then
        // starts its own system request, which is answered with the file.
        ActivityController<PictureSelectorActivity> picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup();
        shadowOf(picker.get()).receiveResult(shadowOf(picker.get()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        // The selector's finished result carries the chosen media.
        Intent picked = shadowOf(picker.get()).getResultIntent();
        // Hands that result back to the host as if the selector had finished.
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, picked);
        // The result is returned so callers can read the chosen media with chosen.
        return picked;
    }

    @SuppressWarnings("unchecked")
    private static LocalMedia chosen(Intent picked) {
        // The picture_result extra holds a list of LocalMedia; the first entry is the single
        // picked file, and an empty list throws.
        return ((List<LocalMedia>) picked.getSerializableExtra("picture_result")).get(0);
    }

    private static byte[] fetch(Object url) throws Exception {
        // Uses the app's own OkHttp client, so the stored URLs resolve against the same test
        // server. The whole body is read into memory.
        return EasyHttp.getOkHttpClient().newCall(new Request.Builder().url(url.toString()).build()).execute().body().bytes();
    }
}
