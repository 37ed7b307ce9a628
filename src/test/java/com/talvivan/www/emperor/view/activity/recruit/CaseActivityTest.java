/*
 * Drives the case detail screen under Robolectric against the in-process Store. Each test seeds
 * users, a case and comments as Store rows, then opens CaseActivity, either directly through show
 * or from a home-tab row. It clicks views, calls settle() so queued requests finish, and checks
 * both the rendered text and the Store rows written. The work row's id ties the helpers together:
 * comment links each comment to it through "aid", and show passes it as the "position" extra.
 * Flows continue into the image viewer, comment form, comment thread and author profile by
 * catching the next started Intent and opening it.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.ImageActivity;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class CaseActivityTest extends RecruitJobTest {

    /**
     * Stores a top-level comment, with parent_id "0", on the work by the given user, at level "5"
     * and status "1". It returns the stored row so a test can match its id against the extras a
     * click puts in an Intent.
     */
    private static Store.Row comment(Store.Row work, Store.Row by, String content) {
        return Store.add("work_comments", Store.row("aid", work.s("id"), "uid", by.s("id"), "parent_id", "0", "content", content,
                "level", "5", "type", "0", "status", "1"));
    }

    /**
     * Opens the screen the way the app does, with the work's id string in the "position" extra,
     * skipping the home tab.
     */
    private static CaseActivity show(Store.Row work) {
        return open(CaseActivity.class, new Intent().putExtra("position", work.s("id")));
    }

    @Test
    public void showsACaseFromTheHomeTabAndLikesCollectsFollowsAndPagesComments() {
        // Logging in first attributes the likes, collects and follows below to this user's id,
        // which the Store.has checks then key on.
        Store.Row me = login("13800000001");
        Store.Row author = Store.addUser("13900000001", null);
        // Picture URLs point at the test server's upload path, and the two pictures give the image
        // viewer two pages.
        String pic = server.getBaseUrl() + "/emperor/upload/";
        Store.Row work = addCase(author, "1", "夏季女装详情页", pic + "1.png", pic + "2.png");
        // Twelve comments need more than the first page, so a count of 12 shows the following page
        // was fetched too.
        for (int i = 0; i < 12; i++) {
            comment(work, author, "评论" + i);
        }
        MainActivity main = main();
        // The seeded case is the only row on the home list, so row 0 must start the detail screen
        // carrying the work id as "position".
        row((RecyclerView) home(main).findViewById(R.id.recyclerView), 0).performClick();
        Intent path = shadowOf(main).getNextStartedActivity();
        assertEquals(work.s("id"), path.getStringExtra("position"));

        CaseActivity screen = open(CaseActivity.class, path);
        assertEquals("夏季女装详情页", text(screen, R.id.tv_case_title));
        assertEquals(author.s("prefixes"), text(screen, R.id.tv_name));
        // The comment list lies open in the page, so its second page follows at once.
        assertEquals(12, items((RecyclerView) screen.findViewById(R.id.rv_comment)));

        // A logged-in praise writes a likes row of type "1" keyed by the work id as aid; settle()
        // lets it finish before the Store and the counter text are read.
        screen.findViewById(R.id.ll_praise).performClick();
        settle();
        assertTrue(Store.has("likes", "uid", me.s("id"), "type", "1", "aid", work.s("id")));
        assertEquals("1人点赞", text(screen, R.id.tv_case_praise));
        // Collecting also uses type "1" with the work id, and the collect view then shows the new
        // count of 1.
        screen.findViewById(R.id.tv_collect).performClick();
        settle();
        assertTrue(Store.has("collects", "uid", me.s("id"), "type", "1", "aid", work.s("id")));
        assertEquals("1", text(screen, R.id.tv_collect));
        // Following targets the author's user id through gz_user_id, not the work.
        screen.findViewById(R.id.tv_follow).performClick();
        settle();
        assertEquals("已关注", text(screen, R.id.tv_follow));
        assertTrue(Store.has("follows", "uid", me.s("id"), "gz_user_id", author.s("id")));

        // Clicking the second picture opens the viewer at 2/2, so the tapped index is carried into
        // the viewer.
        row((RecyclerView) screen.findViewById(R.id.rv_works), 1).findViewById(R.id.iv_picture).performClick();
        Intent big = shadowOf(screen).getNextStartedActivity();
        ImageActivity viewer = open(ImageActivity.class, big);
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.viewpager)).getAdapter().getCount());
        assertEquals("2/2", text(viewer, R.id.tv_position));
        ((ViewPager) viewer.findViewById(R.id.viewpager)).getChildAt(0).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aGuestIsSentToLogInToLikeOrComment() {
        // No login here, so the screen is seen as a guest.
        CaseActivity screen = show(addCase(Store.addUser("13900000001", null), "1", "详情页"));
        View page = screen.getWindow().getDecorView();
        // Both the like and the comment entries route a guest to login, and no likes row is
        // written.
        assertEquals(LoginActivity.class.getName(), tap(screen, page, R.id.ll_praise).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), tap(screen, page, R.id.tv_comment).getComponent().getClassName());
        assertEquals(0, Store.count("likes"));
    }

    @Test
    public void pullToRefreshKeepsTheFirstComments() {
        Store.Row author = Store.addUser("13900000001", null);
        Store.Row work = addCase(author, "1", "详情页");
        for (int i = 0; i < 3; i++) {
            comment(work, author, "评论" + i);
        }
        // Three comments fit one page, so the list starts with all three.
        CaseActivity screen = show(work);
        RecyclerView comments = screen.findViewById(R.id.rv_comment);
        assertEquals(3, items(comments));
        ((SmartRefreshLayout) screen.findViewById(R.id.smartrefreshlayout)).autoRefresh();
        settle();
        assertEquals(3, items(comments));
    }

    @Test
    public void writesARatedCommentOfTenCharactersOrMore() {
        Store.Row me = login("13800000001");
        Store.Row work = addCase(Store.addUser("13900000001", null), "1", "详情页");
        CaseActivity screen = show(work);
        // The comment entry starts the form for a result with request code 100; the case screen
        // later reloads when it gets that result back.
        screen.findViewById(R.id.tv_comment).performClick();
        ShadowActivity.IntentForResult write = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(100, write.requestCode);
        CommentActivity form = open(CommentActivity.class, write.intent);

        ((EditText) form.findViewById(R.id.et_content)).setText("太短了");
        // Content shorter than ten characters is refused with a toast before anything is sent.
        form.findViewById(R.id.btn_Submission).performClick();
        assertEquals("请写下十字以上的评语", ShadowToast.getTextOfLatestToast());
        settle();
        ((XLHRatingBar) form.findViewById(R.id.ratingbar)).setRating(4);
        // The rating bar's value drives the label shown beside it.
        assertEquals("4分   还不错！", text(form, R.id.tv_rating));
        ((EditText) form.findViewById(R.id.et_content)).setText("配色舒服，卖点清楚，值得参考。");
        // A valid submit stores the comment with the rating as its level, sets result code 200 and
        // finishes the form.
        form.findViewById(R.id.btn_Submission).performClick();
        settle();
        Store.Row saved = Store.first("work_comments", "aid", work.s("id"), "uid", me.s("id"));
        assertEquals("4", saved.s("level"));
        assertEquals(200, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());

        // Feeding result 200 back to the case screen makes it reload its comments, with the new
        // one at row 0.
        shadowOf(screen).receiveResult(write.intent, 200, null);
        settle();
        assertEquals("配色舒服，卖点清楚，值得参考。", text(row((RecyclerView) screen.findViewById(R.id.rv_comment), 0), R.id.tv_info));
    }

    @Test
    public void opensACommentThreadToReplyLikeAndFollow() {
        Store.Row me = login("13800000001");
        Store.Row author = Store.addUser("13900000001", null);
        Store.Row work = addCase(author, "1", "详情页");
        Store.Row first = comment(work, author, "第一条评论");
        CaseActivity screen = show(work);
        // A comment row starts the thread screen with the comment id in "id" and the work id in
        // "position".
        row((RecyclerView) screen.findViewById(R.id.rv_comment), 0).performClick();
        Intent path = shadowOf(screen).getNextStartedActivity();
        assertEquals(first.s("id"), path.getStringExtra("id"));
        assertEquals(work.s("id"), path.getStringExtra("position"));

        CommentInfoActivity thread = open(CommentInfoActivity.class, path);
        assertEquals("第一条评论", text(thread, R.id.tv_info));
        EditText reply = thread.findViewById(R.id.et_comment);
        // Enter on an empty reply field only raises a toast.
        reply.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        reply.setText("同意");
        // Enter with text posts a reply whose parent_id is the opened comment's id, and the reply
        // list shows it.
        reply.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        assertEquals(1, Store.count("work_comments", "parent_id", first.s("id")));
        RecyclerView replies = thread.findViewById(R.id.recyclerView);
        assertEquals("同意", text(row(replies, 0), R.id.tv_info));

        // A comment like is stored with type "c1" and the comment id as aid, which keeps it apart
        // from case likes of type "1".
        thread.findViewById(R.id.tv_like).performClick();
        settle();
        assertTrue(Store.has("likes", "uid", me.s("id"), "type", "c1", "aid", first.s("id")));
        assertEquals("1", text(thread, R.id.tv_like));
        thread.findViewById(R.id.tv_follow).performClick();
        settle();
        assertEquals("已关注", text(thread, R.id.tv_follow));
    }

    @Test
    public void aGuestReadsACommentThread() {
        Store.Row author = Store.addUser("13900000001", null);
        Store.Row work = addCase(author, "1", "详情页");
        comment(work, author, "第一条评论");
        CaseActivity screen = show(work);
        row((RecyclerView) screen.findViewById(R.id.rv_comment), 0).performClick();
        CommentInfoActivity thread = open(CommentInfoActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals("第一条评论", text(thread, R.id.tv_info));
    }

    @Test
    public void theAuthorsPortraitOpensACompanyProfileOrAResume() {
        login("13800000001");
        Store.Row company = Store.addUser("13900000001", null).with("nickname", "杭州某服饰", "trade", "1", "linkname", "王经理", "address_from", "杭州");
        CaseActivity screen = show(addCase(company, "1", "详情页"));
        screen.findViewById(R.id.riv_portrait).performClick();
        Intent path = shadowOf(screen).getNextStartedActivity();
        assertEquals(CompanyInfoActivity.class.getName(), path.getComponent().getClassName());
        CompanyInfoActivity profile = open(CompanyInfoActivity.class, path);
        assertEquals("杭州某服饰", text(profile, R.id.tv_name));
        assertEquals("服装", text(profile, R.id.tv_trade));
        assertEquals("王经理", text(profile, R.id.tv_linkname));

        // A user who has a worker résumé opens the résumé screen instead, and the extra holds the
        // résumé row's id, not the user id.
        Store.Row resume = Store.addWorker("13900000002", "张三", "1", "1", "1", "3000");
        CaseActivity other = show(addCase(Store.user(resume.s("uid")), "1", "主图"));
        other.findViewById(R.id.riv_portrait).performClick();
        Intent cv = shadowOf(other).getNextStartedActivity();
        assertEquals(CurriculumVitaeActivity.class.getName(), cv.getComponent().getClassName());
        assertEquals(resume.s("id"), cv.getStringExtra("position"));
    }
}
