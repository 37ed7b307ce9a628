/*
 * Robolectric tests that drive the question detail screen and the screens it opens (answering, the
 * comments under an answer, the asker's page and reporting) against the in-memory Store. Each test
 * first seeds rows, then builds the activity with the question id, clicks views and checks both
 * the on-screen text and the Store rows. The fields me, asker and question are shared by seed,
 * open and the tests, so seed must run before open reads the question id. The gallery helpers pick
 * and pickEvidence fake a picture choice: they launch PictureSelectorActivity and feed its result
 * back by hand. pullUp is also used by the news tests.
 */
package com.talvivan.www.emperor.view.activity.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.qa.GetQAnswerInfoData;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.adapter.qa.QAAnserAdapter;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.recruit.RewardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.jzvd.JzvdStd;

/** A question: its page, answering it, the comments under an answer, the asker's page and reporting. */
public class QAInfoActivityTest extends JobTest {
    /**
     * Set only by seed, which every test calls directly or through reportScreen before reading
     * them.
     */
    private Store.Row me, asker, question;

    /**
     * Logs in me, adds the asker and one question by the asker with two picture URLs, then adds
     * the given number of answers, all written by the asker, each with one video URL numbered from
     * 1. Only the last answer gets type "2"; the rest get "0". With 11 answers, answer 11 is type
     * "2" and carries 11.mp4. With 0 the loop is skipped and only the question exists.
     */
    private void seed(int answers) {
        me = login("13800000001");
        asker = Store.addUser("13900000002", null);
        // Copied into an ArrayList so the row holds a mutable list rather than the immutable one
        // List.of returns.
        List<String> pics = new ArrayList<>(List.of("http://pics.test/a.png", "http://pics.test/b.png"));
        question = Store.add("questions", Store.row("uid", asker.s("id"), "platform", "1", "title", "详情页转化低怎么办",
                "title_desc", "新店", "type", "1", "file_url", pics, "browse_num", "0"));
        for (int i = 1; i <= answers; i++) {
            Store.add("replies", Store.row("quest_id", question.s("id"), "uid", asker.s("id"), "answer_content", "回答" + i,
                    "isanony", "0", "type", i == answers ? "2" : "0", "status", "1",
                    "file_url", new ArrayList<>(List.of("http://videos.test/" + i + ".mp4"))));
        }
    }

    private QAInfoActivity open() {
        // setup() takes the activity through create, start and resume; settle() follows so the
        // loaded question and answers are on screen before the caller asserts.
        QAInfoActivity info = Robolectric.buildActivity(QAInfoActivity.class, new Intent().putExtra("id", question.s("id"))).setup().get();
        settle();
        return info;
    }

    /**
     * Reads the answer list straight from the adapter of rv_comment, which must be a
     * QAAnserAdapter or the cast throws.
     */
    private static List<GetQAnswerInfoData> answers(Activity info) {
        return ((QAAnserAdapter) ((RecyclerView) info.findViewById(R.id.rv_comment)).getAdapter()).getData();
    }

    @Test
    public void questionLikesCollectsFollowsPagesAnswersAndTips() {
        // Eleven answers are one more than the first page of ten, so the counter shows the total
        // of 11 while the list first holds only 10.
        seed(11);
        // A single tip of type "5" on this question, so the tip list holds one row both before and
        // after switching to the rl_list tab.
        Store.add("rewards", Store.row("uid", me.s("id"), "public_id", asker.s("id"), "aid", question.s("id"), "type", "5", "price", "6.00"));
        QAInfoActivity info = open();
        assertEquals("详情页转化低怎么办", text(info, R.id.tv_question));
        assertEquals("评论列表 (11)", text(info, R.id.tv_comment_num));
        assertEquals(10, answers(info).size());
        RecyclerView rewards = info.findViewById(R.id.rv_reward);
        assertEquals(1, rewards.getAdapter().getItemCount());
        info.findViewById(R.id.rl_list).performClick();
        assertEquals(1, rewards.getAdapter().getItemCount());

        // Loads the second page, which brings the list up to all 11 answers.
        pullUp(info.findViewById(R.id.smartrefreshlayout));
        assertEquals(11, answers(info).size());
        pause();
        RecyclerView list = info.findViewById(R.id.rv_comment);
        // The first row after paging is the answer seeded last (type "2"), and its player is
        // visible and points at that answer's 11.mp4.
        JzvdStd player = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.videoplayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals("http://videos.test/11.mp4", player.jzDataSource.getCurrentUrl().toString());

        // Liking toggles: this click sets the count to "1" and stores a like of type "5" for the
        // question; the second click further down sets it back to "0".
        info.findViewById(R.id.tv_like).performClick();
        settle();
        assertEquals("1", text(info, R.id.tv_like));
        assertTrue(Store.has("likes", "uid", me.s("id"), "type", "5", "aid", question.s("id")));
        info.findViewById(R.id.tv_collect).performClick();
        settle();
        assertEquals("1", text(info, R.id.tv_collect));
        info.findViewById(R.id.tv_focuse).performClick();
        settle();
        assertEquals("已关注", text(info, R.id.tv_focuse));
        assertTrue(Store.has("follows", "uid", me.s("id"), "gz_user_id", asker.s("id")));
        info.findViewById(R.id.tv_like).performClick();
        settle();
        assertEquals("0", text(info, R.id.tv_like));

        // A tip on the question passes the question id as "position" and type "3". A tip on an
        // answer row instead passes that answer's id as "public_id".
        info.findViewById(R.id.tv_reward).performClick();
        Intent tip = next(info, RewardActivity.class);
        assertEquals(question.s("id"), tip.getStringExtra("position"));
        assertEquals("3", tip.getStringExtra("type"));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        row.findViewById(R.id.tv_reward).performClick();
        assertEquals(answers(info).get(1).getId(), next(info, RewardActivity.class).getStringExtra("public_id"));
        // Reporting an answer passes the question id as "id", type "3" and the answer id as
        // "public_id". reportsWithAReasonAndEvidence starts the report screens with these same
        // extras.
        row.findViewById(R.id.tv_report).performClick();
        Intent report = next(info, QAReportActivity.class);
        assertEquals(question.s("id"), report.getStringExtra("id"));
        assertEquals("3", report.getStringExtra("type"));
        assertEquals(answers(info).get(1).getId(), report.getStringExtra("public_id"));
        pause();
        // The asker's portrait opens the asker's page, keyed by the asker's id.
        info.findViewById(R.id.riv_top_portrait).performClick();
        assertEquals(asker.s("id"), next(info, QAMineActivity.class).getStringExtra("id"));
    }

    @Test
    public void theTipTabsOfAQuestionThatDidNotLoadDoNothing() {
        // The question row is removed after seeding, so loading the page fails. The tip tabs are
        // clicked to show they do nothing, and the only visible effect is the network-failure
        // toast.
        seed(0);
        Store.remove("questions", "id", question.s("id"));
        QAInfoActivity info = open();
        info.findViewById(R.id.rl_list).performClick();
        info.findViewById(R.id.rl_real_time).performClick();
        assertEquals("请求失败请检查网络", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestIsSentToLoginInsteadOfLiking() {
        seed(0);
        // With the user info cleared the viewer is a guest. Liking then opens LoginActivity, and
        // the likes table stays empty.
        LoginUtil.getinit().clearUserInfo();
        QAInfoActivity info = open();
        info.findViewById(R.id.tv_like).performClick();
        next(info, LoginActivity.class);
        assertEquals(0, Store.count("likes"));
    }

    @Test
    public void answersWithAnEmoticonAndAPicture() throws Exception {
        seed(0);
        // The app's start is run first so that the upload settings needed by the picture step have
        // been fetched.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        QAInfoActivity info = open();
        info.findViewById(R.id.tv_comment).performClick();
        Intent toAnswer = next(info, QAAnswerActivity.class);
        assertEquals(question.s("id"), toAnswer.getStringExtra("id"));
        ActivityController<QAAnswerActivity> controller = Robolectric.buildActivity(QAAnswerActivity.class, toAnswer).setup().visible();
        QAAnswerActivity answer = controller.get();

        // Submitting an empty answer only shows the "enter your answer" prompt; nothing is stored
        // yet.
        answer.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入你要回答的内容", ShadowToast.getTextOfLatestToast());
        settle();

        EditText field = answer.findViewById(R.id.et_answer);
        field.setText("先优化主图");
        // The cursor is moved to the end so the emoticon is inserted after the typed text, which
        // gives "先优化主图" followed by the emoticon.
        field.setSelection(field.length());
        answer.findViewById(R.id.iv_expression).performClick();
        pause();
        GridView emoticons = answer.findViewById(R.id.gv_emotion);
        // The expected emoticon is read from the grid's own first item, so the check does not
        // depend on the emoticon set.
        String emoticon = (String) emoticons.getAdapter().getItem(0);
        emoticons.performItemClick(emoticons.getChildAt(0), 0, 0);
        assertEquals("先优化主图" + emoticon, field.getText().toString());

        // tv_pic opens the picture chooser row. iv_pic1 then opens the photo popup that pick
        // answers.
        answer.findViewById(R.id.tv_pic).performClick();
        assertEquals(View.VISIBLE, answer.findViewById(R.id.ll_chose_pic).getVisibility());
        pause();
        answer.findViewById(R.id.iv_pic1).performClick();
        File photo = new File(answer.getCacheDir(), "shop.jpg");
        // A real file with a few bytes, so the URI handed back by the picker points at existing
        // content.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        pick(answer, photo);
        // The upload finishes asynchronously. The delete icon of slot 1 appearing marks the
        // picture as attached.
        waitFor(() -> answer.findViewById(R.id.iv_delpic1).getVisibility() == View.VISIBLE);
        // One of three slots is used, so two remain.
        assertEquals("共1张，还能上传2张", text(answer, R.id.tv_pic_num));

        answer.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(answer.isFinishing());
        // The stored answer keeps the text with the emoticon, type "1" and one file URL for the
        // uploaded picture.
        Store.Row stored = Store.first("replies", "quest_id", question.s("id"));
        assertEquals("先优化主图" + emoticon, stored.s("answer_content"));
        assertEquals("1", stored.s("type"));
        assertEquals(1, ((List<?>) stored.get("file_url")).size());

        // The answer screen's result is handed to the question page by hand, because the two were
        // built separately. The page then reloads, shows the new answer and updates its counter to
        // 1.
        shadowOf(info).receiveResult(toAnswer, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        settle();
        assertEquals(1, answers(info).size());
        assertEquals("评论列表 (1)", text(info, R.id.tv_comment_num));
    }

    @Test
    public void commentsUnderAnAnswerListAddAndLike() {
        // One answer plus one comment under it. Its add_time is in epoch seconds.
        seed(1);
        Store.Row reply = Store.first("replies");
        Store.add("reply_comments", Store.row("reply_id", reply.s("id"), "quest_id", question.s("id"), "uid", asker.s("id"), "content", "同问",
                "add_time", "1578182400"));
        QAInfoActivity info = open();
        ((RecyclerView) info.findViewById(R.id.rv_comment)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the answer row opens its comment screen, which shows the answer text and the
        // single seeded comment.
        Intent toComments = next(info, QACommentInfoActivity.class);
        QACommentInfoActivity comments = Robolectric.buildActivity(QACommentInfoActivity.class, toComments).setup().get();
        settle();
        assertEquals("回答1", text(comments, R.id.tv_info));
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // The expected time is add_time times 1000, formatted with the same pattern in the default
        // time zone, so the check holds on any machine's zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1578182400000L)),
                text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tv_time));

        // Sending an empty comment only shows the "enter comment" prompt.
        comments.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        pause();
        ((EditText) comments.findViewById(R.id.et_comment)).setText("主图换成白底");
        // With text entered, sending adds a second comment. The list and the Store both count 2
        // for this answer.
        comments.findViewById(R.id.tv_send).performClick();
        settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, Store.count("reply_comments", "reply_id", reply.s("id")));

        // Liking on this screen stores a like of type "r5" for the answer id, and the screen sets
        // RESULT_OK as its result.
        comments.findViewById(R.id.tv_like).performClick();
        settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.has("likes", "uid", me.s("id"), "type", "r5", "aid", reply.s("id")));
        assertEquals(Activity.RESULT_OK, shadowOf(comments).getResultCode());
    }

    @Test
    public void theAskersPageListsQuestionsAndIsFollowed() {
        // Even with no answers, seed still creates one question, so the asker's page lists exactly
        // one.
        seed(0);
        QAMineActivity mine = Robolectric.buildActivity(QAMineActivity.class, new Intent().putExtra("id", asker.s("id"))).setup().get();
        settle();
        // The name shown is the asker row's "prefixes" column.
        assertEquals(asker.s("prefixes"), text(mine, R.id.tv_name));
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Following from the asker's page shows the success toast, switches the label to followed
        // and raises the fan count to 1.
        mine.findViewById(R.id.tv_focuse).performClick();
        settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", text(mine, R.id.tv_focuse));
        assertEquals("粉丝 1", text(mine, R.id.tv_fans));

        // On the viewer's own page, following is refused with the "cannot follow yourself" toast.
        QAMineActivity own = Robolectric.buildActivity(QAMineActivity.class, new Intent().putExtra("id", me.s("id"))).setup().get();
        settle();
        own.findViewById(R.id.tv_focuse).performClick();
        settle();
        assertEquals("不能关注自己", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reportsWithAReasonAndEvidence() throws Exception {
        seed(1);
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        String replyId = Store.first("replies").s("id");
        // Same extras as the report started from an answer row: question id, type "3" and the
        // answer id as "public_id".
        QAReportActivity reasons = Robolectric.buildActivity(QAReportActivity.class, new Intent().putExtra("id", question.s("id"))
                .putExtra("type", "3").putExtra("public_id", replyId)).setup().get();
        settle();
        RecyclerView list = reasons.findViewById(R.id.recyclerView);
        // Four reasons are listed. Picking the row at position 1 opens the report form with
        // reason_type "2".
        assertEquals(4, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toAdd = next(reasons, QAAddReportActivity.class);
        assertEquals("2", toAdd.getStringExtra("reason_type"));
        QAAddReportActivity add = Robolectric.buildActivity(QAAddReportActivity.class, toAdd).setup().visible().get();

        // Submitting without text only shows the "fill in report content" prompt.
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写举报内容", ShadowToast.getTextOfLatestToast());
        pause();
        ((EditText) add.findViewById(R.id.et_report)).setText("回答里是广告");
        ((RecyclerView) add.findViewById(R.id.rv_pic)).getChildAt(0).performClick();
        // The first cell of rv_pic has just opened the photo popup. The evidence file is written
        // before pick answers that popup with it.
        File photo = new File(add.getCacheDir(), "ad.jpg");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        pick(add, photo);
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // One of at most three evidence pictures is attached.
        assertEquals("图片证据(1/3)", text(add, R.id.tv_pic_num));

        // Submitting stores one report with the question id, type, reason_type, answer id and one
        // file, and closes both the form and the reason list.
        add.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        Store.Row stored = Store.first("reports");
        assertEquals(question.s("id"), stored.s("aid"));
        assertEquals("3", stored.s("type"));
        assertEquals("2", stored.s("reason_type"));
        assertEquals(replyId, stored.s("public_id"));
        assertEquals(1, ((List<?>) stored.get("files")).size());
        assertTrue(add.isFinishing());
        assertTrue(reasons.isFinishing());
    }

    @Test
    public void twoEvidencePicturesPickedTogetherCountAsTwo() throws Exception {
        // Both pictures arrive in one picker result, and the counter must count each of them.
        QAAddReportActivity add = reportScreen();
        pickEvidence(add, 4, 5);
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片证据(2/3)", text(add, R.id.tv_pic_num));
    }

    @Test
    public void evidenceThatFailsToUploadClosesTheProgressAndSaysSo() throws Exception {
        QAAddReportActivity add = reportScreen();
        // The progress dialog opens while the upload runs, then the failure toast appears and the
        // dialog closes. The picture list keeps its single item, so no picture was added.
        loseTheUploadNetwork();
        pickEvidence(add, 4);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "上传图片失败，请稍后重试！！！".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
    }

    /** The report screen of the seeded question, after the app's start fetched the upload settings. */
    private QAAddReportActivity reportScreen() {
        seed(0);
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Unlike the full report test, no reason_type or public_id extras are given.
        return Robolectric.buildActivity(QAAddReportActivity.class, new Intent().putExtra("id", question.s("id"))
                .putExtra("type", "3")).setup().visible().get();
    }

    /** Picks these pictures (one byte each) together from the gallery as evidence. */
    private static void pickEvidence(QAAddReportActivity add, int... contents) throws Exception {
        ((RecyclerView) add.findViewById(R.id.rv_pic)).getChildAt(0).performClick();
        // One file per value, named ad0.jpg, ad1.jpg and so on, each holding that value as a
        // single byte; the cast keeps only the low 8 bits, so 300 becomes 44.
        File[] files = new File[contents.length];
        for (int i = 0; i < contents.length; i++) {
            files[i] = new File(add.getCacheDir(), "ad" + i + ".jpg");
            Files.write(files[i].toPath(), new byte[]{(byte) contents[i]});
        }
        // The album entry is chosen by its label in the most recent popup window.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        Intent pick = shadowOf(add).getNextStartedActivity();
        ActivityController<PictureSelectorActivity> picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup();
        // The picker's own outgoing request is answered with all the files at once. Only after
        // that does the picker hold a result to forward, so this must come before the next line.
        shadowOf(picker.get()).receiveResult(shadowOf(picker.get()).getNextStartedActivity(), Activity.RESULT_OK, pickerResult(files));
        // Forwards the picker's result to the report form as the answer to its pick request.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());
    }

    /** Scrolls the page to its end and pulls on up, as a finger does to load the next page. */
    public static void pullUp(ViewGroup refreshLayout) {
        // Every direct child that is a NestedScrollView gets the gesture. If there is none, only
        // settle() runs.
        for (int i = 0; i < refreshLayout.getChildCount(); i++) {
            if (refreshLayout.getChildAt(i) instanceof NestedScrollView) {
                NestedScrollView scroll = (NestedScrollView) refreshLayout.getChildAt(i);
                // Scrolls to the content's full height; the view clamps this to its real bottom.
                scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
                // Nested scrolling must be started first so that a cooperating parent is found to
                // receive the dispatch.
                scroll.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                // Reports 80 pixels of vertical scroll the child could not consume. That
                // overscroll goes to the refresh layout and triggers its load of the next page.
                scroll.dispatchNestedScroll(0, 0, 0, 80, null);
                scroll.stopNestedScroll();
            }
        }
        settle();
    }

    /** Chooses "from the album" in the photo popup and answers the system picker with this file. */
    static void pick(Activity host, File file) {
        // Same round trip as pickEvidence, but with one file passed as the result intent's data
        // URI.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        Intent pick = shadowOf(host).getNextStartedActivity();
        ActivityController<PictureSelectorActivity> picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick).setup();
        shadowOf(picker.get()).receiveResult(shadowOf(picker.get()).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        shadowOf(host).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker.get()).getResultIntent());
    }
}
