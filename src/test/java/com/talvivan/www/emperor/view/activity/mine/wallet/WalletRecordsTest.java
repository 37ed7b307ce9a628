/*
 * Tests the recharge and withdrawal record screens, both opened from the wallet popup. fromWallet
 * taps the balance, expects a popup rather than a new activity, clicks one popup row and returns
 * the intent it starts. The tests then build that screen and check the list sizes and the totals
 * it computes from Store rows, including the channel and month filters on recharges.
 */
package com.talvivan.www.emperor.view.activity.mine.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.mine.MineJobTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The wallet's record screens, reached through the popup that the mine tab's balance opens. */
public class WalletRecordsTest extends MineJobTest {

    /** Taps the mine tab's balance, then this row of the wallet popup; returns the intent it starts. */
    private static Intent fromWallet(int rowId) {
        // Tapping the balance starts no activity, so fromMineTab yields null. The popup is then
        // the application's latest popup window, and the row click's intent is read from the
        // application as well.
        assertNull(fromMineTab(R.id.tv_money));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(rowId).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsRechargesByMonthAndChannel() {
        Store.Row me = login("13800000001");
        // The first two rows have no add_time and make up the list shown before any filter: two
        // rows, 100.00 + 50.00 = 150.00. The last two carry an explicit add_time and appear only
        // once their month is picked.
        Store.add("recharges", Store.row("uid", me.s("id"), "amount", "100.00", "pay_encode", "alipay"));
        Store.add("recharges", Store.row("uid", me.s("id"), "amount", "50.00", "pay_encode", "wxpay"));
        Store.add("recharges", Store.row("uid", me.s("id"), "amount", "30.00", "pay_encode", "alipay", "add_time", "1736899200"));
        Store.add("recharges", Store.row("uid", me.s("id"), "amount", "20.00", "pay_encode", "wxpay", "add_time", "1736899200"));
        Intent intent = fromWallet(R.id.ll_recharge);
        assertEquals(RechargeRecordActivity.class.getName(), intent.getComponent().getClassName());
        RechargeRecordActivity a = Robolectric.buildActivity(RechargeRecordActivity.class, intent).setup().get();
        settle();
        assertEquals(2, listSize(a));
        assertEquals("150.00", text(a, R.id.tv_balance));

        // Option 1 of the channel picker is Alipay, which leaves only the 100.00 row.
        pickOption(a.findViewById(R.id.ll_chose_channel), 1);
        assertEquals("支付宝", text(a, R.id.tv_channel));
        assertEquals(1, listSize(a));
        assertEquals("100.00", text(a, R.id.tv_balance));

        // January 2025 (the month wheel counts from 2015), still Alipay only.
        pickOption(a.findViewById(R.id.ll_chose_month), 10, 0);
        assertEquals("2025-01", text(a, R.id.tv_days));
        // The channel filter stays on, so of the two rows in that month only the 30.00 Alipay one
        // remains, and the total is 30.00.
        assertEquals(1, listSize(a));
        assertEquals("30.00", text(a, R.id.tv_balance));
    }

    @Test
    public void listsWithdrawalsWithTheirTotals() {
        Store.Row me = login("13800000001");
        // Totals by status: all three give 200.00 + 100.00 + 50.00 = 350.00, status "0" gives the
        // under-review 100.00, "1" the paid-out 200.00 and "2" the refused 50.00.
        Store.add("withdrawals", Store.row("uid", me.s("id"), "money", "200.00", "status", "1"));
        Store.add("withdrawals", Store.row("uid", me.s("id"), "money", "100.00", "status", "0"));
        Store.add("withdrawals", Store.row("uid", me.s("id"), "money", "50.00", "status", "2", "remark", "账户信息有误"));
        Intent intent = fromWallet(R.id.ll_cash_withdrawal);
        assertEquals(CashWithdrawalRecordActivity.class.getName(), intent.getComponent().getClassName());
        CashWithdrawalRecordActivity a = Robolectric.buildActivity(CashWithdrawalRecordActivity.class, intent).setup().get();
        settle();
        assertEquals("提现总额：350.00", text(a, R.id.tv_totol_money));
        assertEquals("审核中：100.00", text(a, R.id.tv_checking));
        assertEquals("已提现：200.00", text(a, R.id.tv_checked));
        assertEquals("未通过：50.00", text(a, R.id.tv_uncheck));
        // All three withdrawals are listed, whatever their status.
        assertEquals(3, listSize(a));
    }
}
