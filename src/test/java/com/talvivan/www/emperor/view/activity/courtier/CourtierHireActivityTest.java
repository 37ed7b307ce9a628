/*
 * Exercises hiring from résumé to paid order. It covers the monthly, customised and renewal forms
 * of CourtierHireActivity, payment on TrusteeshipSalaryActivity by balance, Alipay or WeChat,
 * setting a pay password by SMS code, and cancelling an order. Robolectric does not run activity
 * transitions, so the tests chain screens themselves: each started intent is read with next, and a
 * child screen's result goes back with receiveResult. Store rows (balance, pay password, worker
 * wage, order state) are changed directly to set up each case, and amounts are checked both on
 * screen and in the rows.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.HireInfoList;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.mine.security.PayMentActivity;
import com.talvivan.www.emperor.view.activity.recruit.CourtierListActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.view.activity.recruit.GuaranteeActivity;
import com.talvivan.www.emperor.view.activity.recruit.InputPayPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class CourtierHireActivityTest extends JobTest {

    @Test
    public void hiresFromTheResumeChoosingShopAndCycleAndPaysTheEscrowByBalance() {
        Store.Row me = login("13800000001");
        Store.Row cv = Store.addWorker("13900000002", "小王", "1", "1", "1", "3000").with("prop", "2");
        Store.add("stores", Store.row("uid", me.s("id"), "shop_name", "旗舰店"));
        // The pay password is stored as the MD5 of its digits.
        me.put("pay_password", Store.md5("123456"));
        // A 10000 balance: three months at 3000 costs 9000, which leaves the 1000.00 checked at
        // the end.
        Store.addMoney(me.s("id"), "10000");

        CurriculumVitaeActivity resume = open(CurriculumVitaeActivity.class, new Intent().putExtra("position", cv.s("id")));
        tap(resume, R.id.tv_invitation);
        CourtierHireActivity hire = open(CourtierHireActivity.class, next(resume, CourtierHireActivity.class));
        // Monthly is the mode chosen when the screen opens.
        assertEquals("包月", text(hire, R.id.tv_chose_hire_mode));
        tap(hire, R.id.tv_agreement);
        // The agreement and guarantee links are only checked to start their screens.
        next(hire, TransationAgreementActivity.class);
        tap(hire, R.id.iv_guarantee);
        next(hire, GuaranteeActivity.class);

        tap(hire, R.id.rl_chose_shop);
        Intent toShops = next(hire, OnlineStoreActivity.class);
        OnlineStoreActivity shops = open(OnlineStoreActivity.class, toShops);
        RecyclerView list = shops.findViewById(R.id.recyclerView);
        // Selects the first shop, which is the one just added.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        tap(shops, R.id.btn_submit);
        // Passes the shop screen's own result code and intent back to the hire screen.
        shadowOf(hire).receiveResult(toShops, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        assertEquals("旗舰店", text(hire, R.id.tv_chose_shop));

        tap(hire, R.id.rl_chose_hire_cycle);
        // Three months on the cycle wheel.
        choose("3个月");
        type(hire, R.id.et_royaltydemand, "做详情页");
        ((CheckBox) hire.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(hire, R.id.btn_submit);
        settle();
        Store.Row order = Store.first("hires", "uid", me.s("id"));
        // hire_time 3 and a monthly price of 3000.00 give total_wages 9000.00 (3 × 3000). Type 0
        // means the order is not paid yet.
        assertEquals(Arrays.asList("3", "3000.00", "9000.00", "0"), Arrays.asList(order.s("hire_time"), order.s("hire_price"), order.s("total_wages"), order.s("type")));
        assertEquals(Store.first("stores").s("id"), order.s("store_id"));

        TrusteeshipSalaryActivity pay = open(TrusteeshipSalaryActivity.class, next(hire, TrusteeshipSalaryActivity.class));
        assertEquals("9000.00", text(pay, R.id.tv_hire_money));
        assertEquals("旗舰店", text(pay, R.id.tv_shopname));
        payByBalance(pay, "123456");
        PaymentEndedActivity ended = open(PaymentEndedActivity.class, next(pay, PaymentEndedActivity.class));
        // Opening the end screen finishes the pay screen; its button then closes the end screen
        // and the hire screen too.
        assertTrue(pay.isFinishing());
        tap(ended, R.id.bt_paySuccess);
        assertTrue(ended.isFinishing() && hire.isFinishing());
        // 10000 − 9000 leaves 1000.00.
        assertEquals("1000.00", me.s("user_money"));
        // A balance payment marks the hire paid and moves its type to 10.
        assertEquals(Arrays.asList("1", "10"), Arrays.asList(order.s("is_pay"), order.s("type")));
    }

    @Test
    public void aCustomisedHireNeedsPriceDemandAgreementAndAnEndAfterItsStart() {
        Store.Row me = login("13800000001");
        Store.Row cv = Store.addWorker("13900000002", "小王", "1", "1", "1", "3000");
        CourtierHireActivity hire = open(CourtierHireActivity.class, new Intent().putExtra("info", record(cv)).putExtra("data", "1"));
        tap(hire, R.id.rl_chose_hire_mode);
        // The custom mode reveals the price field.
        choose("定制");
        assertEquals(View.VISIBLE, hire.findViewById(R.id.ll_custome_price).getVisibility());
        // Fields are checked in order: price, then demand, then agreement, each with its own
        // toast.
        tap(hire, R.id.btn_submit);
        assertEquals("请输入定制价格", ShadowToast.getTextOfLatestToast());
        type(hire, R.id.et_custom_price, "5000");
        tap(hire, R.id.btn_submit);
        assertEquals("请输入雇佣需求", ShadowToast.getTextOfLatestToast());
        type(hire, R.id.et_royaltydemand, "做主图");
        tap(hire, R.id.btn_submit);
        assertEquals("请勾选雇佣协议", ShadowToast.getTextOfLatestToast());

        tap(hire, R.id.rl_start_time);
        chooseDay(10);
        String start = text(hire, R.id.tv_start_time);
        tap(hire, R.id.rl_end_time);
        // Five days ahead is before the ten-day start, so it is refused and the end stays unset.
        chooseDay(5);
        assertEquals("项目结束时间需在开始时间之后!", ShadowToast.getTextOfLatestToast());
        tap(hire, R.id.rl_end_time);
        // The end wheel is opened again, since the refused choice set nothing.
        chooseDay(40);
        String end = text(hire, R.id.tv_end_time);

        ((CheckBox) hire.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(hire, R.id.btn_submit);
        settle();
        next(hire, TrusteeshipSalaryActivity.class);
        Store.Row order = Store.first("hires", "uid", me.s("id"));
        // A custom hire stores hire_type 2, and its price is the whole total, whatever the dates.
        assertEquals(Arrays.asList("2", "5000.00", "5000.00"), Arrays.asList(order.s("hire_type"), order.s("hire_price"), order.s("total_wages")));
        // The chosen days are stored as yyyy-MM-dd timestamps.
        assertEquals(Arrays.asList(seconds(start), seconds(end)), Arrays.asList(order.s("project_start_time"), order.s("project_end_time")));
    }

    @Test
    public void leavingTheHireScreenBeforeTheCompanyInfoArrivesDoesNotCrash() {
        login("13800000001");
        Store.Row cv = Store.addWorker("13900000002", "小王", "1", "1", "1", "3000");
        // The server answers the company info request only after the screen has gone.
        synchronized (Store.all("users")) {
            Robolectric.buildActivity(CourtierHireActivity.class, new Intent().putExtra("info", record(cv)).putExtra("data", "1")).setup().pause().stop().destroy();
        }
        // Once the lock is released the late reply reaches a destroyed screen; the test passes if
        // nothing throws.
        settle();
    }

    @Test
    public void theServerRefusesAWrongPayPasswordAndAShortBalance() {
        Store.Row me = login("13800000001");
        // A 3000 order against a 1000 balance.
        Store.Row order = unpaidOrder(me, "3000");
        me.put("pay_password", Store.md5("123456"));
        Store.addMoney(me.s("id"), "1000");
        TrusteeshipSalaryActivity pay = open(TrusteeshipSalaryActivity.class, new Intent().putExtra("data", order.s("id")));
        tap(pay, R.id.btn_zhangyue);
        tap(pay, R.id.btn_submit);
        // The shortfall is caught on the screen before the password screen opens.
        assertEquals("可用余额不足,请更换其他支付方式!", ShadowToast.getTextOfLatestToast());

        // The balance is now exactly 3000.
        Store.addMoney(me.s("id"), "2000");
        // Reopened so the screen loads the new balance.
        pay = open(TrusteeshipSalaryActivity.class, new Intent().putExtra("data", order.s("id")));
        payByBalance(pay, "654321");
        // Wrong digits are refused by the server.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // Cut to 2500 after the screen loaded, so only the server can see the shortfall.
        Store.addMoney(me.s("id"), "-500");
        payByBalance(pay, "123456");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // A refused payment takes nothing: the balance stays 2500.00 and the order stays unpaid.
        assertEquals(Arrays.asList("2500.00", "0"), Arrays.asList(me.s("user_money"), order.s("is_pay")));
    }

    @Test
    public void alipayAndWeChatLeaveTheOrderUnpaidUntilItIsCancelled() {
        Store.Row me = login("13800000001");
        Store.Row order = unpaidOrder(me, "3000");
        TrusteeshipSalaryActivity pay = open(TrusteeshipSalaryActivity.class, new Intent().putExtra("data", order.s("id")));
        // Alipay is the method chosen by default.
        assertTrue(((CheckBox) pay.findViewById(R.id.cb_alipay)).isChecked());
        tap(pay, R.id.btn_submit);
        settle();
        // The Alipay attempt ends with the cancel toast, and the order stays unpaid.
        waitFor(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // Counted so that the WeChat attempt can be shown to add no toast.
        int toasts = ShadowToast.shownToastCount();
        tap(pay, R.id.btn_weixin);
        tap(pay, R.id.btn_submit);
        settle();
        // The served WeChat SDK finds no WeChat app here: the request built from the reply goes nowhere, silently.
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(Arrays.asList("0", "0"), Arrays.asList(order.s("is_pay"), order.s("type")));
        // Each payment attempt left its own order row with status 0, so there are two.
        assertEquals(2, Store.count("orders", "hire_id", order.s("id"), "status", "0"));
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());

        tap(pay, R.id.btn_cancel);
        clickInDialog("确定");
        settle();
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        // A manual cancel sets type 8 with its status text.
        assertEquals(Arrays.asList("8", "手动取消订单"), Arrays.asList(order.s("type"), order.s("status_desc")));
    }

    @Test
    public void renewsAWorkingHireAndPaysTheRenewal() {
        Store.Row me = login("13800000001");
        // A paid, working hire with 3000.00 held in trust.
        Store.Row order = unpaidOrder(me, "3000").with("is_pay", "1", "type", "1", "trusteeship_wages", "3000.00");
        // The end is taken before the renewal so the expected new end can be derived from it.
        long end = Long.parseLong(order.s("project_end_time"));
        me.put("pay_password", Store.md5("123456"));
        // A 7000 balance: two months at 3000 costs 6000, which leaves 1000.
        Store.addMoney(me.s("id"), "7000");

        CourtierInfoActivity info = open(CourtierInfoActivity.class, new Intent().putExtra("data", order.s("id")));
        tap(info, R.id.tv_renewal);
        CourtierHireActivity renew = open(CourtierHireActivity.class, next(info, CourtierHireActivity.class));
        assertEquals(View.VISIBLE, renew.findViewById(R.id.ll_renewal).getVisibility());
        tap(renew, R.id.btn_submit);
        // A renewal needs a chosen period before it submits.
        assertEquals("请选择续签时间", ShadowToast.getTextOfLatestToast());
        tap(renew, R.id.rl_chose_renewal_time);
        choose("2个月");
        // The renewal screen shows the amount with one decimal place; the pay screen shows two.
        assertEquals("6000.0元", text(renew, R.id.tv_renewal_money));
        tap(renew, R.id.btn_submit);
        settle();

        TrusteeshipSalaryActivity pay = open(TrusteeshipSalaryActivity.class, next(renew, TrusteeshipSalaryActivity.class));
        assertEquals("6000.00元", text(pay, R.id.tv_hire_money));
        payByBalance(pay, "123456");
        next(pay, PaymentEndedActivity.class);
        assertEquals("1000.00", me.s("user_money"));
        assertEquals("1", Store.first("renewals", "hire_id", order.s("id")).s("is_pay"));
        Calendar renewed = Calendar.getInstance();
        renewed.setTimeInMillis(end * 1000);
        renewed.add(Calendar.MONTH, 2);
        // The new end is the old end plus two calendar months, compared in seconds.
        assertEquals(renewed.getTimeInMillis() / 1000, Long.parseLong(order.s("project_end_time")));
    }

    @Test
    public void cancelsAPaidOrderTheWorkerHasNotJoinedWithAReason() {
        Store.Row me = login("13800000001");
        // Paid two days ago, in seconds (2 × 86400), with the worker not yet joined.
        Store.Row order = unpaidOrder(me, "3000").with("is_pay", "1", "type", "10",
                "pay_time", String.valueOf(System.currentTimeMillis() / 1000 - 2 * 86400));
        HireInfoList worker = new HireInfoList();
        worker.setRuid(order.s("ruid"));
        // The records list is opened for the worker's uid.
        CourtierListActivity records = open(CourtierListActivity.class, new Intent().putExtra("data", worker));
        RecyclerView list = records.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A row click opens a dialog that offers cancelling.
        clickInDialog("取消订单");
        CancelOrderActivity cancel = open(CancelOrderActivity.class, next(records, CancelOrderActivity.class));

        tap(cancel, R.id.bt_sureCancel);
        // A reason is required before any request.
        assertEquals("请输入取消订单原因！", ShadowToast.getTextOfLatestToast());
        type(cancel, R.id.et_cancelCause, "员工迟迟不入职");
        tap(cancel, R.id.bt_sureCancel);
        settle();
        assertEquals("取消申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(cancel.isFinishing());
        // The request sets type 12 and stores the reason as cancel_desc.
        assertEquals(Arrays.asList("12", "员工迟迟不入职"), Arrays.asList(order.s("type"), order.s("cancel_desc")));
    }

    @Test
    public void aPayerWithoutPayPasswordSetsItBySmsCodeAndThenPays() {
        Store.Row me = login("13800000001");
        Store.Row order = unpaidOrder(me, "3000");
        Store.addMoney(me.s("id"), "3000");
        TrusteeshipSalaryActivity pay = open(TrusteeshipSalaryActivity.class, new Intent().putExtra("data", order.s("id")));
        payByBalance(pay, "123456");
        // With no pay password set the server refuses, and the dialog's confirm leads to the
        // setting screen.
        assertEquals("没有设置支付密码", ShadowToast.getTextOfLatestToast());
        clickInDialog("确定");
        PayMentActivity set = open(PayMentActivity.class, next(pay, PayMentActivity.class));
        // The phone field is filled in from the logged-in user.
        assertEquals("13800000001", text(set, R.id.et_phone));
        tap(set, R.id.tv_code);
        settle();
        // "0" is taken as a wrong code here, which the server refuses after the first SMS request.
        type(set, R.id.et_code, "0");
        type(set, R.id.et_pwd, "123456");
        type(set, R.id.et_en_pwd, "123456");
        tap(set, R.id.btn_submit);
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        tap(set, R.id.tv_code);
        settle();
        // A second code request, then the last code the server sent.
        type(set, R.id.et_code, Store.lastSmsCode("13800000001"));
        tap(set, R.id.btn_submit);
        settle();
        assertTrue(set.isFinishing());

        // The same pay screen is used again; the 3000 balance covers the 3000 order.
        payByBalance(pay, "123456");
        next(pay, PaymentEndedActivity.class);
        assertEquals("1", order.s("is_pay"));
    }

    @Test
    public void aMonthlyHireEndsItsMonthsAfterItsStartOnThePayAndRenewalScreens() {
        Store.Row me = login("13800000001");
        TrusteeshipSalaryActivity pay = orderMonthly(Store.addWorker("13900000002", "小王", "1", "1", "1", "3000"), "2个月");
        SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd");
        Calendar end = Calendar.getInstance();
        // Day strings in yyyy.MM.dd; the cycle runs from today to two calendar months later.
        String start = day.format(end.getTime());
        end.add(Calendar.MONTH, 2);
        assertEquals(start + "-" + day.format(end.getTime()), text(pay, R.id.tv_chose_hire_cycle));
        // Marked paid and working so the hub offers renewal.
        Store.Row order = Store.first("hires", "uid", me.s("id")).with("is_pay", "1", "type", "1");
        assertEquals(start + "-" + day.format(end.getTime()), text(renewal(order), R.id.tv_renewal_hire_cycle));
    }

    @Test
    public void theWageStaysTheMonthlyWageAndARenewalCostsWhatItsScreenShows() {
        Store.Row me = login("13800000001");
        Store.Row cv = Store.addWorker("13900000002", "小王", "1", "1", "1", "3000");
        me.put("pay_password", Store.md5("123456"));
        Store.addMoney(me.s("id"), "15000");
        TrusteeshipSalaryActivity pay = orderMonthly(cv, "3个月");
        // The monthly wage 3000.00 and the total for three months, 9000.00.
        assertEquals("工资:3000.00|9000.00", text(pay, R.id.tv_money) + "|" + text(pay, R.id.tv_hire_money));
        payByBalance(pay, "123456");
        // Plays the worker accepting the hire.
        Store.Row order = Store.acceptHire(Store.first("hires", "uid", me.s("id")).s("id"));
        cv.put("monthly_money", "3500"); // the worker asks more of new employers

        CourtierHireActivity renew = renewal(order);
        tap(renew, R.id.rl_chose_renewal_time);
        choose("2个月");
        // The renewal prices from the hire's 3000, not the worker's new 3500: 2 × 3000 = 6000.
        assertEquals("工资:3000.00|6000.0元", text(renew, R.id.tv_money) + "|" + text(renew, R.id.tv_renewal_money));
        tap(renew, R.id.btn_submit);
        pay = open(TrusteeshipSalaryActivity.class, next(renew, TrusteeshipSalaryActivity.class));
        assertEquals("工资:3000.00|6000.00元", text(pay, R.id.tv_money) + "|" + text(pay, R.id.tv_hire_money));
        payByBalance(pay, "123456");
        // 15000 − 9000 − 6000 leaves 0.00, and the hire's price stays 3000.00.
        assertEquals("0.00|3000.00", me.s("user_money") + "|" + order.s("hire_price"));
    }

    // ---- helpers shared with the tip tests ----

    /** Orders a monthly hire of the résumé for this many months on the hire screen; answers the pay screen it opens. */
    private static TrusteeshipSalaryActivity orderMonthly(Store.Row cv, String months) {
        // record gives the worker's current monthly_money as the price, and data "1" opens the
        // form for a new hire.
        CourtierHireActivity hire = open(CourtierHireActivity.class, new Intent().putExtra("info", record(cv)).putExtra("data", "1"));
        tap(hire, R.id.rl_chose_hire_cycle);
        choose(months);
        type(hire, R.id.et_royaltydemand, "做详情页");
        ((CheckBox) hire.findViewById(R.id.cb_agreement)).setChecked(true);
        tap(hire, R.id.btn_submit);
        // Submitting opens the pay screen for the new order.
        return open(TrusteeshipSalaryActivity.class, next(hire, TrusteeshipSalaryActivity.class));
    }

    /** The renewal screen of the hire, reached from its hub. */
    private static CourtierHireActivity renewal(Store.Row order) {
        CourtierInfoActivity info = open(CourtierInfoActivity.class, new Intent().putExtra("data", order.s("id")));
        tap(info, R.id.tv_renewal);
        // The renewal form is the hire screen started from the hub's renewal button.
        return open(CourtierHireActivity.class, next(info, CourtierHireActivity.class));
    }

    /** An unpaid monthly order of a new worker, as the hire screen leaves it. */
    private static Store.Row unpaidOrder(Store.Row me, String price) {
        Store.Row cv = Store.addWorker("13900000002", "小王", "1", "1", "1", price);
        // Seconds since the epoch, the unit the server's time fields use.
        long now = System.currentTimeMillis() / 1000;
        // One month at this price, type 0 and is_pay 0, running 30 days from now.
        return Store.add("hires", Store.row("uid", me.s("id"), "rid", cv.s("id"), "ruid", cv.s("uid"), "hire_sn", "H1", "hire_type", "1",
                "hire_time", "1", "hire_price", price, "total_wages", price, "type", "0", "is_pay", "0", "status_desc", "待支付", "dismissal_id", "0", "resign_id", "0",
                "sw_id", "0", "sw_status", "", "paid_wages", "0.00", "trusteeship_wages", "0.00",
                "project_start_time", String.valueOf(now), "project_end_time", String.valueOf(now + 30 * 86400L)));
    }

    private static com.talvivan.www.emperor.model.courtier.HireRecordInfoData record(Store.Row cv) {
        // Builds the extra the hire screen takes as its info.
        com.talvivan.www.emperor.model.courtier.HireRecordInfoData r = new com.talvivan.www.emperor.model.courtier.HireRecordInfoData();
        r.setName(cv.s("name"));
        r.setRid(cv.s("id"));
        // A hire_id of "0" with hire_type "1" stands for a new monthly hire.
        r.setHire_id("0");
        r.setHire_type("1");
        // The price is read at call time, so a later change to monthly_money does not reach an
        // open screen.
        r.setHire_price(cv.s("monthly_money"));
        return r;
    }

    private static void payByBalance(Activity pay, String password) {
        // Uses the pay screen's usual balance and submit button ids.
        payByBalance(pay, R.id.btn_zhangyue, R.id.btn_submit, password);
    }

    /** Balance, submit, the pay password screen, and its answer back to the pay screen. */
    public static void payByBalance(Activity pay, int balance, int submit, String password) {
        tap(pay, balance);
        tap(pay, submit);
        Intent toPwd = next(pay, InputPayPwdActivity.class);
        InputPayPwdActivity pwd = open(InputPayPwdActivity.class, toPwd);
        type(pwd, R.id.et_pay_pwd, password);
        tap(pwd, R.id.btn_submit);
        // The password screen's result goes back to the pay screen, which then sends the payment;
        // settle waits for the reply.
        shadowOf(pay).receiveResult(toPwd, shadowOf(pwd).getResultCode(), shadowOf(pwd).getResultIntent());
        settle();
    }

    /** Turns the open picker's wheels to these texts, one wheel after the other, and confirms. */
    public static void choose(String... texts) {
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are gathered depth-first, which the helper takes to be their order from left to
        // right.
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < texts.length; i++) {
            NumberPicker w = wheels.get(i);
            // Each text must match a displayed value exactly for its index to be found.
            int old = w.getValue(), value = Arrays.asList(w.getDisplayedValues()).indexOf(texts[i]);
            // setValue does not call the listener, so the listener is called by hand with the old
            // and new index.
            w.setValue(value);
            if (shadowOf(w).getOnValueChangeListener() != null) {
                shadowOf(w).getOnValueChangeListener().onValueChange(w, old, value);
            }
        }
        // Confirms the dialog once all wheels are set.
        clickInDialog("确定");
    }

    /** Picks the day this many days from today in the open date picker. */
    private static void chooseDay(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        // Calendar months start at 0, hence the +1; each part carries the suffix its wheel
        // displays.
        choose(c.get(Calendar.YEAR) + "年", (c.get(Calendar.MONTH) + 1) + "月", c.get(Calendar.DAY_OF_MONTH) + "日");
    }

    private static String seconds(String day) {
        // Turns a yyyy-MM-dd day into the timestamp string the server stores.
        return com.talvivan.www.emperor.utils.DateUtil.getCustomType2Timestamp(day, "yyyy-MM-dd");
    }

    public static void clickInDialog(String text) {
        List<TextView> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class, views);
        for (TextView v : views) {
            // getText returns a CharSequence, hence contentEquals. Only the first matching view is
            // clicked.
            if (text.contentEquals(v.getText())) {
                v.performClick();
                return;
            }
        }
        // Fails the test when no view in the dialog shows the text.
        throw new AssertionError("no " + text);
    }

    /**
     * Pre-order walk: a parent is added before its children, and children keep their index order.
     */
    private static <V> void collect(View v, Class<V> kind, List<V> out) {
        if (kind.isInstance(v)) {
            out.add(kind.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), kind, out);
            }
        }
    }
}
