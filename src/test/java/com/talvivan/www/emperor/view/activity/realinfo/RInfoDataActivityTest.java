/*
 * Robolectric tests of the news detail screen and the screens it opens (writing a comment, the
 * replies under a comment and the author's page), built the same way as the question tests. seed
 * fills the shared fields me, author and news; open and comments read them, so seed must run
 * first. News rows come from RInfoHomeActivityTest.publish, and paging reuses pullUp from the
 * question test.
 */
package com.talvivan.www.emperor.view.activity.realinfo;

import static com.talvivan.www.emperor.view.activity.qa.QAInfoActivityTest.pullUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.rinfo.GetRInfoCommentInfoData;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.adapter.realinfo.RInfoDataAdapter;
import com.talvivan.www.emperor.view.activity.qa.QAReportActivity;
import com.talvivan.www.emperor.view.activity.recruit.RewardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A news item: its page, writing a comment, the replies to a comment and the author's page. */
public class RInfoDataActivityTest extends JobTest {
    /**
     * Set by seed, which each test calls before using them.
     */
    private Store.Row me, author, news;

    /**
     * Publishes one news item on platform "1" by the author, then adds the given number of
     * top-level comments (pid "0") by the author, numbered from 1.
     */
    private void seed(int comments) {
        me = login("13800000001");
        author = Store.addUser("13900000002", null);
        news = RInfoHomeActivityTest.publish(author.s("id"), "1", "详情页设计趋势");
        for (int i = 1; i <= comments; i++) {
            Store.add("news_comments", Store.row("news_id", news.s("id"), "pid", "0", "uid", author.s("id"), "content", "评论" + i, "isanony", "0", "type", "0"));
        }
    }

    private RInfoDataActivity open() {
        // Opens the detail page for the seeded news id. settle() follows so the loaded content is
        // shown before any check.
        RInfoDataActivity page = Robolectric.buildActivity(RInfoDataActivity.class, new Intent().putExtra("id", news.s("id"))).setup().get();
        settle();
        return page;
    }

    /**
     * Reads the comments straight from the adapter of rv_comment, which must be an
     * RInfoDataAdapter.
     */
    private static List<GetRInfoCommentInfoData> comments(Activity page) {
        return ((RInfoDataAdapter) ((RecyclerView) page.findViewById(R.id.rv_comment)).getAdapter()).getData();
    }

    @Test
    public void newsLikesCollectsFollowsPagesCommentsAndTips() {
        // Eleven comments put ten on the first page and the eleventh on the next one.
        seed(11);
        Store.Row other = Store.addUser("13900000003", null);
        // Three tips of type "4" from two users: me once and the other user twice. The default tab
        // shows 3 rows and the rl_list tab shows 2.
        Store.add("rewards", Store.row("uid", me.s("id"), "public_id", author.s("id"), "aid", news.s("id"), "type", "4", "price", "5.00"));
        Store.add("rewards", Store.row("uid", other.s("id"), "public_id", author.s("id"), "aid", news.s("id"), "type", "4", "price", "2.00"));
        Store.add("rewards", Store.row("uid", other.s("id"), "public_id", author.s("id"), "aid", news.s("id"), "type", "4", "price", "4.00"));
        RInfoDataActivity page = open();
        assertEquals("详情页设计趋势", text(page, R.id.tv_question));
        assertEquals("评论列表 (11)", text(page, R.id.tv_comment_num));
        assertEquals(10, comments(page).size());
        RecyclerView rewards = page.findViewById(R.id.rv_reward);
        assertEquals(3, rewards.getAdapter().getItemCount());
        page.findViewById(R.id.rl_list).performClick();
        assertEquals(2, rewards.getAdapter().getItemCount());

        pullUp(page.findViewById(R.id.smartrefreshlayout));
        assertEquals(11, comments(page).size());

        page.findViewById(R.id.tv_like).performClick();
        settle();
        assertEquals("1", text(page, R.id.tv_like));
        page.findViewById(R.id.tv_collect).performClick();
        settle();
        assertEquals("1", text(page, R.id.tv_collect));
        // Collecting stores a row of type "4" for the news id.
        assertTrue(Store.has("collects", "uid", me.s("id"), "type", "4", "aid", news.s("id")));
        page.findViewById(R.id.tv_focuse).performClick();
        settle();
        assertEquals("已关注", text(page, R.id.tv_focuse));

        // A tip on news passes the news id as "position" with type "5", where a tip on a question
        // uses "3".
        page.findViewById(R.id.tv_reward).performClick();
        Intent tip = next(page, RewardActivity.class);
        assertEquals(news.s("id"), tip.getStringExtra("position"));
        assertEquals("5", tip.getStringExtra("type"));
        pause();
        ((RecyclerView) page.findViewById(R.id.rv_comment)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_report).performClick();
        // Reporting a comment passes type "5" and that comment's id as "public_id".
        Intent report = next(page, QAReportActivity.class);
        assertEquals("5", report.getStringExtra("type"));
        assertEquals(comments(page).get(0).getId(), report.getStringExtra("public_id"));
        // The author's portrait opens the author's page, keyed by the author's id.
        page.findViewById(R.id.riv_top_portrait).performClick();
        assertEquals(author.s("id"), next(page, RInfoMineActivity.class).getStringExtra("id"));
    }

    @Test
    public void writesAnAnonymousComment() {
        seed(0);
        RInfoDataActivity page = open();
        page.findViewById(R.id.tv_comment).performClick();
        Intent toWrite = next(page, RInfoCommentActivity.class);
        assertEquals(news.s("id"), toWrite.getStringExtra("id"));
        RInfoCommentActivity write = Robolectric.buildActivity(RInfoCommentActivity.class, toWrite).setup().get();

        // Submitting with no text only shows the "enter comment" prompt.
        write.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        pause();
        ((EditText) write.findViewById(R.id.et_content)).setText("很有用");
        ((CheckBox) write.findViewById(R.id.cb_anony)).setChecked(true);
        // With the anonymous box checked, the stored comment gets isanony "1".
        write.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(write.isFinishing());
        assertEquals("1", Store.first("news_comments", "news_id", news.s("id")).s("isanony"));

        // The writer's result is passed back to the detail page by hand. The page then reloads and
        // lists the new comment under the anonymous name instead of a user name.
        shadowOf(page).receiveResult(toWrite, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        settle();
        assertEquals(1, comments(page).size());
        assertEquals("匿名用户", comments(page).get(0).getName());
    }

    @Test
    public void repliesToACommentAndLikesIt() {
        seed(1);
        Store.Row comment = Store.first("news_comments");
        // A reply is a comment whose pid is the parent comment's id.
        Store.add("news_comments", Store.row("news_id", news.s("id"), "pid", comment.s("id"), "uid", me.s("id"), "content", "同意", "isanony", "0"));
        RInfoDataActivity page = open();
        ((RecyclerView) page.findViewById(R.id.rv_comment)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the first comment opens its reply list, which shows the parent's text and the
        // one seeded reply.
        RInfoCommentListActivity replies = Robolectric.buildActivity(RInfoCommentListActivity.class,
                next(page, RInfoCommentListActivity.class)).setup().get();
        settle();
        assertEquals("评论1", text(replies, R.id.tv_info));
        RecyclerView list = replies.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());

        EditText field = replies.findViewById(R.id.et_comment);
        // Sending is triggered through the keyboard's send action. With the field empty it only
        // shows the prompt.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        field.setText("补充一点");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());
        // The seeded reply plus the new one gives two rows under this parent.
        assertEquals(2, Store.count("news_comments", "pid", comment.s("id")));

        // Liking here stores a like of type "c4" for the parent comment's id.
        replies.findViewById(R.id.tv_like).performClick();
        settle();
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.has("likes", "uid", me.s("id"), "type", "c4", "aid", comment.s("id")));
    }

    @Test
    public void theAuthorsPageListsNewsAndIsFollowed() {
        // seed always publishes one news item, so the author's page lists exactly one.
        seed(0);
        RInfoMineActivity mine = Robolectric.buildActivity(RInfoMineActivity.class, new Intent().putExtra("id", author.s("id"))).setup().get();
        settle();
        // The name shown is the author row's "prefixes" column.
        assertEquals(author.s("prefixes"), text(mine, R.id.tv_name));
        assertEquals(1, ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        mine.findViewById(R.id.tv_focuse).performClick();
        settle();
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已关注", text(mine, R.id.tv_focuse));
        assertEquals("粉丝 1", text(mine, R.id.tv_fans));
    }
}
