package com.talvivan.www.emperor.view.activity.mine.wallet;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;


import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.mine.MineJobTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The wallet's record screens, opened as WalletPopWindow opens them (no screen of this version shows that popup). */
public class WalletRecordsTest extends MineJobTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsRechargesByMonthAndChannel() {
        Store.Row me = login("13800000001");
        Store.add("recharges", Store.row("uid", me.s("id"), "amount", "100.00", "pay_encode", "alipay"));
        Store.add("recharges", Store.row("uid", me.s("id"), "amount", "50.00", "pay_encode", "wxpay"));
        Store.add("recharges", Store.row("uid", me.s("id"), "amount", "30.00", "pay_encode", "alipay", "add_time", "1736899200"));
        Store.add("recharges", Store.row("uid", me.s("id"), "amount", "20.00", "pay_encode", "wxpay", "add_time", "1736899200"));
        RechargeRecordActivity a = Robolectric.buildActivity(RechargeRecordActivity.class, new Intent()).setup().get();
        settle();
        assertEquals(2, listSize(a));
        assertEquals("150.00", text(a, R.id.tv_balance));

        pickOption(a.findViewById(R.id.ll_chose_channel), 1);
        assertEquals("支付宝", text(a, R.id.tv_channel));
        assertEquals(1, listSize(a));
        assertEquals("100.00", text(a, R.id.tv_balance));

        // January 2025 (the month wheel counts from 2015), still Alipay only.
        pickOption(a.findViewById(R.id.ll_chose_month), 10, 0);
        assertEquals("2025-01", text(a, R.id.tv_days));
        assertEquals(1, listSize(a));
        assertEquals("30.00", text(a, R.id.tv_balance));
    }

    @Test
    public void listsWithdrawalsWithTheirTotals() {
        Store.Row me = login("13800000001");
        Store.add("withdrawals", Store.row("uid", me.s("id"), "money", "200.00", "status", "1"));
        Store.add("withdrawals", Store.row("uid", me.s("id"), "money", "100.00", "status", "0"));
        Store.add("withdrawals", Store.row("uid", me.s("id"), "money", "50.00", "status", "2", "remark", "账户信息有误"));
        CashWithdrawalRecordActivity a = Robolectric.buildActivity(CashWithdrawalRecordActivity.class, new Intent()).setup().get();
        settle();
        assertEquals("提现总额：350.00", text(a, R.id.tv_totol_money));
        assertEquals("审核中：100.00", text(a, R.id.tv_checking));
        assertEquals("已提现：200.00", text(a, R.id.tv_checked));
        assertEquals("未通过：50.00", text(a, R.id.tv_uncheck));
        assertEquals(3, listSize(a));
    }
}
