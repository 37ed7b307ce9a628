/*
 * Checks tipping ("reward") flows for a case, a question's answer and a news item, paying from the
 * balance, by Alipay or WeChat, or being refused. Each test seeds Store rows and opens the content
 * screen, which starts RewardActivity through its reward view. The tests then check the balances,
 * orders and rewards rows written. The case flow goes on to the success screen and the reward
 * list, whose real-time and ranking pages are fragments that page() picks by their "info"
 * argument. Balance payment is driven by CourtierHireActivityTest.payByBalance with the same pay
 * password that was stored as an MD5.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import static com.talvivan.www.emperor.view.activity.courtier.CourtierHireActivityTest.payByBalance;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.fragment.RewardListFragment;
import com.talvivan.www.emperor.view.activity.qa.QAInfoActivity;
import com.talvivan.www.emperor.view.activity.realinfo.RInfoDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

public class RewardActivityTest extends JobTest {

    @Test
    public void tipsACaseByBalanceAndSeesTheTipsInRealTimeAndRanked() {
        Store.Row me = login("13800000001");
        // The stored pay password is the MD5 of the one payByBalance enters, and the balance
        // starts at 100.
        me.put("pay_password", Store.md5("123456"));
        Store.addMoney(me.s("id"), "100");
        Store.Row author = Store.addUser("13900000001", null);
        Store.Row work = Store.add("works", Store.row("uid", author.s("id"), "title", "详情页", "typeid", "1", "bgat1", "1",
                "image", "", "status", "1", "content", new ArrayList<>()));
        // Two earlier tips of 50 and 5 by other users make the list rank 50, 20, 5, placing this
        // user's 20 second.
        tipOf("13900000003", work, "50");
        tipOf("13900000004", work, "5");

        CaseActivity shown = open(CaseActivity.class, new Intent().putExtra("position", work.s("id")));
        tap(shown, R.id.tv_reward);
        // The tip screen shows the case author's name and this user's balance.
        RewardActivity tip = open(RewardActivity.class, next(shown, RewardActivity.class));
        assertEquals(author.s("prefixes"), text(tip, R.id.tv_name));
        assertEquals("100.00", text(tip, R.id.tv_account_balance));
        // A 20 tip paid from the balance moves 20 from 100.00 to the author, leaving 80.00 and
        // 20.00.
        tap(tip, R.id.tv_money_20);
        payByBalance(tip, R.id.btn_yue, R.id.btn_reward, "123456");
        assertEquals(Arrays.asList("80.00", "20.00"), Arrays.asList(me.s("user_money"), author.s("user_money")));

        RewardSuccessActivity done = open(RewardSuccessActivity.class, next(tip, RewardSuccessActivity.class));
        tap(done, R.id.btn_reward_list);
        RewardListActivity lists = open(RewardListActivity.class, next(done, RewardListActivity.class));
        // The real-time page lists all three tips; the ranking page shows this user at place 2,
        // the three amounts in order and the top tipper's name.
        View realTime = page(lists, 1), ranked = page(lists, 2);
        assertEquals(3, ((RecyclerView) realTime.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("我的排行：2", label(ranked, R.id.tv_name));
        assertEquals(Arrays.asList("¥50.00", "¥20.00", "¥5.00"), Arrays.asList(label(ranked, R.id.tv_reward_list_money_one),
                label(ranked, R.id.tv_reward_list_money_two), label(ranked, R.id.tv_reward_list_money_three)));
        assertEquals(Store.userByMobile("13900000003").s("prefixes"), label(ranked, R.id.tv_name_list_one));
    }

    @Test
    public void anAnswerTipNeedsAnAmountAndStaysUnpaidByAlipayWeChatOrAShortBalance() {
        Store.Row me = login("13800000001");
        Store.Row asker = Store.addUser("13900000001", null), answerer = Store.addUser("13900000002", null);
        Store.Row question = Store.add("questions", Store.row("uid", asker.s("id"), "platform", "1", "title", "怎么做主图", "title_desc", "",
                "type", "0", "file_url", new ArrayList<>(), "browse_num", "0"));
        Store.Row answer = Store.add("replies", Store.row("quest_id", question.s("id"), "uid", answerer.s("id"), "answer_content", "先定风格",
                "type", "0", "status", "1", "file_url", new ArrayList<>()));

        QAInfoActivity shown = open(QAInfoActivity.class, new Intent().putExtra("id", question.s("id")));
        RecyclerView answers = shown.findViewById(R.id.rv_comment);
        // An answer row's reward view passes the reply id as public_id.
        answers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reward).performClick();
        Intent toTip = next(shown, RewardActivity.class);
        assertEquals(answer.s("id"), toTip.getStringExtra("public_id"));
        RewardActivity tip = open(RewardActivity.class, toTip);
        assertEquals(answerer.s("prefixes"), text(tip, R.id.tv_name));

        // Submitting with no amount chosen or typed only raises a toast.
        tap(tip, R.id.btn_reward);
        assertEquals("请选择或输入打赏金额", ShadowToast.getTextOfLatestToast());
        // A typed 8.5 becomes an order price of "8.50". The first attempt ends when the
        // cancel-payment toast appears.
        type(tip, R.id.tv_custom_money, "8.5");
        tap(tip, R.id.btn_reward);
        settle();
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        tap(tip, R.id.btn_weixin);
        tap(tip, R.id.btn_reward);
        settle();
        // Neither Alipay (its stand-in answers unpaid) nor WeChat (no WeChat app here) pays the order.
        assertEquals(2, Store.count("orders", "kind", "reward", "public_id", answerer.s("id"), "price", "8.50", "status", "0"));
        // This user never received money, so a balance payment is refused: no screen starts,
        // nothing is credited and no rewards row exists.
        tap(tip, R.id.btn_yue);
        tap(tip, R.id.btn_reward);
        assertEquals("可用余额不足,请更换其他支付方式!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tip).getNextStartedActivity());
        assertEquals(Arrays.asList("0.00", "0"), Arrays.asList(answerer.s("user_money"), String.valueOf(Store.count("rewards"))));
    }

    @Test
    public void theServerRefusesATipOfOnesOwnNewsItem() {
        // Opening a tip for one's own news item brings the server's refusal toast at once and
        // disables the reward button.
        Store.Row me = login("13800000001");
        Store.Row news = Store.add("news", Store.row("uid", me.s("id"), "tow", "1", "bgat", "1", "title", "行业动态", "desc", "",
                "image", "", "browse_num", "0"));
        RInfoDataActivity shown = open(RInfoDataActivity.class, new Intent().putExtra("id", news.s("id")));
        tap(shown, R.id.tv_reward);
        RewardActivity tip = open(RewardActivity.class, next(shown, RewardActivity.class));
        assertEquals("不能打赏自己", ShadowToast.getTextOfLatestToast());
        assertFalse(tip.findViewById(R.id.btn_reward).isEnabled());
    }

    /** Another user's tip of the case, as their own app pays it. */
    private static void tipOf(String phone, Store.Row work, String price) {
        // Writes the rewards row directly, with public_id set to the case author's user id, aid to
        // the case id and type "1".
        Store.Row u = Store.addUser(phone, null);
        Store.add("rewards", Store.row("uid", u.s("id"), "public_id", work.s("uid"), "aid", work.s("id"), "type", "1", "price", price));
    }

    /** The view of the list page given this "info" (1 real time, 2 ranking). */
    private static View page(RewardListActivity lists, int info) {
        // The list pages are fragments in one manager, so the wanted page is found by its "info"
        // argument; an AssertionError is thrown if none matches.
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof RewardListFragment && f.getArguments().getInt("info") == info) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + info);
    }

    private static String label(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
