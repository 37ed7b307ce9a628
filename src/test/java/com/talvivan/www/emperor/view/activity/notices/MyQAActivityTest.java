/*
 * Drives a user's own question screens end to end against the in-memory Store: the list of own
 * questions, the add screen with picture and video uploads, and its field checks. Each test logs
 * in and opens screens through intents or taps, as a user would. It then checks both the toasts
 * and the rows the Store holds. The add screen's result is handed back to the list by hand with
 * receiveResult, which makes the list reload. Picker choices are stored as codes, so the checks
 * compare codes rather than labels.
 */
package com.talvivan.www.emperor.view.activity.notices;

import static com.talvivan.www.emperor.view.activity.courtier.CourtierHireActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.luck.picture.lib.PictureSelectorActivity;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.qa.QAAddActivity;
import com.talvivan.www.emperor.view.activity.qa.QAInfoActivity;
import com.talvivan.www.emperor.view.activity.qa.QAReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class MyQAActivityTest extends NoticesJobTest {

    @Test
    public void asksAQuestionWithTwoPictures() throws Exception {
        // login returns the user's Store row, and its id later finds the question this user wrote.
        Store.Row me = login("13800000001");
        MyQAActivity mine = open(MyQAActivity.class, fromMineTab(R.id.tv_my_qa));
        tap(mine, R.id.tv_release);
        // The add screen is started for a result; this record lets the test hand that result back
        // to the list at the end.
        ShadowActivity.IntentForResult toAdd = shadowOf(mine).getNextStartedActivityForResult();
        QAAddActivity add = open(QAAddActivity.class, toAdd.intent);
        tap(add, R.id.tv_pic);
        pickImage(add, add.findViewById(R.id.iv_pic1), 100, 100);
        // A slot's delete icon shows only once its upload has finished, so waiting on it keeps the
        // second pick from overlapping the first.
        waitFor(() -> add.findViewById(R.id.iv_delpic1).getVisibility() == View.VISIBLE);
        pickImage(add, add.findViewById(R.id.iv_pic2), 120, 120);
        waitFor(() -> add.findViewById(R.id.iv_delpic2).getVisibility() == View.VISIBLE);
        // The counter reads "2 in total, 1 more allowed", so two filled slots leave room for one
        // more.
        assertEquals("共2张，还能上传1张", text(add, R.id.tv_pic_num));
        tap(add, R.id.rl_platform);
        choose("天猫");
        tap(add, R.id.rl_columns);
        choose("运营");
        // The category picker needs the column chosen just before it; tapped first, it only shows
        // a prompt, as the last test checks.
        tap(add, R.id.rl_category);
        choose("活动策划");
        type(add, R.id.et_title, "大促怎么报名");
        type(add, R.id.et_info, "见截图");
        tap(add, R.id.tv_submit);
        settle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Store.Row q = Store.first("questions", "uid", me.s("id"));
        // The three picked options come back as codes; type "1" here differs from the "0" that the
        // question helper writes.
        assertEquals(Arrays.asList("2", "1", "大促怎么报名", "见截图", "1"),
                Arrays.asList(q.s("platform"), q.s("place"), q.s("title"), q.s("title_desc"), q.s("type")));
        List<?> pictures = (List<?>) q.get("file_url");
        // The widths, 100 then 120, show that the URLs are kept in the order the slots were
        // filled.
        assertEquals(100, stored((String) pictures.get(0)).getWidth());
        assertEquals(120, stored((String) pictures.get(1)).getWidth());
        shadowOf(mine).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        settle();
        assertEquals(1, list(mine).getAdapter().getItemCount());
        assertEquals("大促怎么报名", text(mine, R.id.tv_title));
    }

    @Test
    public void aSecondVideoPickedAfterTheFirstUploadedShowsItsName() throws Exception {
        login("13800000001");
        QAAddActivity add = open(QAAddActivity.class, new Intent());
        // The name must end in .mp4; the test checks the file name shown, not what the file holds.
        File video = new File(add.getCacheDir(), "shop.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        pickPicture(add, add.findViewById(R.id.tv_video), video);
        waitFor(() -> add.findViewById(R.id.tv_refile).getVisibility() == View.VISIBLE);
        // The same file is picked twice, so a changed name below shows that the second pick was
        // handled after the first upload.
        String first = text(add, R.id.tv_file_name);
        pause();
        pickPicture(add, add.findViewById(R.id.tv_refile), video);
        waitFor(() -> !first.equals(text(add, R.id.tv_file_name)));
        assertTrue(text(add, R.id.tv_file_name).endsWith(".mp4"));
    }

    @Test
    public void twoPicturesPickedBeforeTheFirstUploadEndsKeepTheirOwnSlots() throws Exception {
        login("13800000001");
        startApp();
        QAAddActivity add = open(QAAddActivity.class, new Intent());
        tap(add, R.id.tv_pic);
        int[] slots = {R.id.iv_pic1, R.id.iv_pic2};
        int[] codes = new int[2];
        Intent[] answers = new Intent[2];
        for (int i = 0; i < 2; i++) {
            File picture = new File(add.getCacheDir(), i + ".jpg");
            Files.write(picture.toPath(), new byte[]{(byte) i});
            pause();
            add.findViewById(slots[i]).performClick();
            // Chooses the popup's "pick from album" entry, which starts the picture selector for a
            // result.
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
            ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
            PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, asked.intent).setup().get();
            // The selector is driven by hand: its own request is answered with the file's URI, and
            // its result intent is kept for the add screen.
            shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
            // Each request code is kept so that each answer can be routed back to the slot that
            // asked for it.
            codes[i] = asked.requestCode;
            answers[i] = shadowOf(picker).getResultIntent();
        }
        // Both picks come back before the first upload has finished.
        shadowOf(add).callOnActivityResult(codes[0], Activity.RESULT_OK, answers[0]);
        // This answer arrives straight after the first, while the first upload is still running;
        // both slots must still fill, and the count must read 2, not 1.
        shadowOf(add).callOnActivityResult(codes[1], Activity.RESULT_OK, answers[1]);
        waitFor(() -> add.findViewById(R.id.iv_delpic1).getVisibility() == View.VISIBLE
                && add.findViewById(R.id.iv_delpic2).getVisibility() == View.VISIBLE);
        assertEquals("共2张，还能上传1张", text(add, R.id.tv_pic_num));
    }

    @Test
    public void pagesAndFiltersMyQuestionsByPlatformOpensAndReportsOne() {
        Store.Row me = login("13800000001");
        Store.Row jd = question(me, "京东的问题", "3");
        for (int i = 0; i < 11; i++) {
            question(me, "淘宝的问题" + i, "1");
        }
        // Another user's question, which must stay out of my list.
        question(Store.addUser("13800000002", "123456"), "别人的问题", "3");
        MyQAActivity mine = open(MyQAActivity.class, new Intent());
        scrollToEnd(list(mine));
        // Twelve of mine after scrolling loads the next page; the other user's question is left
        // out.
        assertEquals(12, held(mine));
        // Position 2 of the first filter keeps only the question stored with platform "3" and
        // drops the eleven stored with "1".
        filter(mine, 0, 2);
        assertEquals(1, list(mine).getAdapter().getItemCount());
        assertEquals("京东的问题", text(mine, R.id.tv_title));

        // An id of 0 makes row return the whole row view, so this taps the row itself and opens
        // the question's detail screen.
        row(list(mine), 0, 0).performClick();
        assertEquals(jd.s("id"), next(mine, QAInfoActivity.class).getStringExtra("id"));
        row(list(mine), 0, R.id.tv_report).performClick();
        Intent report = next(mine, QAReportActivity.class);
        // Reporting a question passes its id with type "3", while news reports pass "5".
        assertEquals(Arrays.asList(jd.s("id"), "3"), Arrays.asList(report.getStringExtra("id"), report.getStringExtra("type")));
    }

    @Test
    public void aQuestionNeedsPlatformColumnCategoryTitleAndText() {
        login("13800000001");
        QAAddActivity add = open(QAAddActivity.class, new Intent());
        tap(add, R.id.rl_category);
        assertEquals("请先选择岗位", ShadowToast.getTextOfLatestToast());
        String[] asked = {"请选择平台", "请选择分栏", "请选择类别", "请输入问答标题", "请输入问答内容"};
        Runnable[] fill = {
                () -> { tap(add, R.id.rl_platform); choose("淘宝"); },
                () -> { tap(add, R.id.rl_columns); choose("美工"); },
                () -> { tap(add, R.id.rl_category); choose("详情页设计"); },
                () -> type(add, R.id.et_title, "详情页怎么做"),
        };
        // Each pass submits, checks the prompt for the first missing field, then fills that field;
        // the fifth pass has nothing to fill because the text is never typed.
        for (int i = 0; i < asked.length; i++) {
            tap(add, R.id.tv_submit);
            assertEquals(asked[i], ShadowToast.getTextOfLatestToast());
            if (i < fill.length) {
                fill[i].run();
            }
        }
        settle();
        // None of the refused submits may have stored a question.
        assertEquals(0, Store.count("questions"));
    }

    private static Store.Row question(Store.Row owner, String title, String platform) {
        return Store.add("questions", Store.row("uid", owner.s("id"), "platform", platform, "place", "1", "title", title,
                "title_desc", "说明", "content", "说明", "type", "0", "file_url", new java.util.ArrayList<>(), "browse_num", "0"));
    }
}
