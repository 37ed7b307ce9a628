/*
 * Drives the dismissal and resignation screens end to end against the in-memory Store. Each test
 * seeds a hire with HireTest.hire, opens a screen with an Intent that carries row ids, taps views,
 * and then checks toasts, shown texts, result codes and the Store rows afterwards. Screens are
 * chained by taking the Intent that the previous screen started (next) and opening it. A result is
 * handed back by hand with receiveResult and then settle, because Robolectric does not deliver it
 * on its own.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;

import org.junit.Test;

/** The hire's hub and ending a hire: dismissal (FireActivity and its side screens) and resignation (QuitActivity). */
public class DismissalTest extends HireTest {

    @Test
    public void startsADismissalEditsItsWagesAndRepealsIt() {
        Store.Row h = hire("1");
        CourtierInfoActivity hub = open(CourtierInfoActivity.class, new Intent().putExtra("data", h.s("id")));
        // With no dismissal yet (dismissal_id "0"), the hub shows hire()'s 3000.00 wage, its
        // commission "10" as 10%, and the button label for starting a dismissal.
        assertEquals("张三|3000.00|10%|发起解雇", text(hub, R.id.tv_uname) + "|" + text(hub, R.id.tv_wages_to_paid) + "|"
                + text(hub, R.id.tv_royalty_programme) + "|" + text(hub, R.id.tv_fire));
        tap(hub, R.id.tv_fire);
        FireActivity fire = open(FireActivity.class, next(hub, FireActivity.class));
        // The 30 days come from hire()'s span: the start is 10 days back and the end is 20 days
        // ahead.
        assertEquals("30天", text(fire, R.id.tv_days_cooperation));
        // The checks run in order: an empty amount is reported before a missing reason, so each
        // tap clears one error.
        tap(fire, R.id.btn_submit);
        assertEquals("请输入愿意支付的金额", toast());
        type(fire, R.id.et_should_pay_wages, "1000");
        tap(fire, R.id.btn_submit);
        assertEquals("请选择解雇原因", toast());
        tap(fire, R.id.rl_chose_fire_reason);
        // Confirming the reason picker without turning it keeps its first entry, which is stored
        // as reason_type 1 (checked below).
        tapInDialog("确定");
        assertEquals("个人原因", text(fire, R.id.tv_chose_hire_mode));
        type(fire, R.id.et_royaltydemand, "工作不达标");
        tap(fire, R.id.btn_submit);
        // Submitting asks for confirmation first; the request is sent only after this dialog's
        // button is tapped.
        tapInDialog("确定");
        assertEquals("已发起解雇", toast());
        assertEquals(3, shadowOf(fire).getResultCode());
        Store.Row d = Store.first("dismissals", "hire_id", h.s("id"));
        // The typed "1000" comes back from the row formatted to two decimals.
        assertEquals("1000.00|1|工作不达标", d.s("be_willing_paid_wages") + "|" + d.s("reason_type") + "|" + d.s("reason"));

        // Once the dismissal row exists, the hub passes its id as fire_id, and FireActivity opens
        // in its status view.
        Intent toFire = fromHub(h, R.id.tv_fire, FireActivity.class);
        assertEquals(d.s("id"), toFire.getStringExtra("fire_id"));
        fire = open(FireActivity.class, toFire);
        assertEquals("等待臣子同意|1000.00元", text(fire, R.id.tv_status) + "|" + text(fire, R.id.tv_should_paid_wages_info));
        tap(fire, R.id.tv_tvBartext);
        // The Intent is kept because receiveResult needs the same request to route the edited
        // amount back.
        Intent toWages = next(fire, RevisionWagesActivity.class);
        RevisionWagesActivity wages = open(RevisionWagesActivity.class, toWages);
        assertEquals("1000.00", text(wages, R.id.et_pay_wages));
        type(wages, R.id.et_pay_wages, "1500");
        tap(wages, R.id.btn_submit);
        assertEquals("修改成功", toast());
        assertTrue(wages.isFinishing());
        shadowOf(fire).receiveResult(toWages, 3, shadowOf(wages).getResultIntent());
        settle();
        assertEquals("1500.00元", text(fire, R.id.tv_should_paid_wages_info));

        tap(fire, R.id.btn_revoke);
        tapInDialog("确定");
        assertEquals("已撤销解雇", toast());
        assertTrue(fire.isFinishing());
        // Revoking deletes the dismissal row and resets the hire's dismissal_id to "0"; h is read
        // after the tap, so it shows what the revoke left.
        assertNull(Store.first("dismissals", "hire_id", h.s("id")));
        assertEquals("0", h.s("dismissal_id"));
    }

    @Test
    public void asksThePlatformAboutARefusedDismissalRedoesItAndTheWorkerAccepts() {
        Store.Row h = hire("1");
        Store.Row d = Store.add("dismissals", Store.row("hire_id", h.s("id"), "reason_type", "1", "reason", "工作不达标",
                "be_willing_paid_wages", "1000.00", "status", "2", "intervene", "0")); // the worker refused it
        h.put("dismissal_id", d.s("id"));
        // The screen is opened as the hub would open it for an existing dismissal: the hire id,
        // the type "1" and the dismissal id.
        FireActivity fire = open(FireActivity.class, new Intent().putExtra("data", h.s("id")).putExtra("type", "1").putExtra("fire_id", d.s("id")));
        assertEquals("员工已拒绝解雇", text(fire, R.id.tv_status));

        tap(fire, R.id.btn_intervention);
        next(fire, ApplicationInterventionActivity.class);
        // Applying for intervention both starts the contact screen and changes the status; the
        // intervention buttons then stay visible.
        assertEquals("已申请后台审核", text(fire, R.id.tv_status));
        assertEquals(View.VISIBLE, fire.findViewById(R.id.ll_button_intervention).getVisibility());
        tap(fire, R.id.btn_revokeintervention);
        assertEquals("已取消平台介入", toast());
        // Cancelling the intervention turns the status back to the refusal text.
        assertEquals("员工已拒绝解雇", text(fire, R.id.tv_status));

        tap(fire, R.id.btn_refire);
        assertEquals("已重新发起解雇", toast());
        assertTrue(fire.isFinishing());
        // Redoing the dismissal puts the same row back to status "0" rather than adding a new one.
        assertEquals("0", d.s("status"));

        // The acceptance is done straight on the Store, as the worker's side would do it.
        Store.acceptDismissal(d.s("id"));
        CourtierInfoActivity hub = open(CourtierInfoActivity.class, new Intent().putExtra("data", h.s("id")));
        assertEquals("雇佣|解雇详情", text(hub, R.id.tv_renewal) + "|" + text(hub, R.id.tv_fire));
        // The figures match hire()'s 3000 escrow split as the 1000 agreed wage to the worker and
        // the other 2000 to the employer.
        assertEquals("1000.00|2000.00", Store.user(worker.s("uid")).s("user_money") + "|" + boss.s("user_money"));
    }

    @Test
    public void theDismissalAndResignationScreensShowTheEscrowedWagesAndTheRest() {
        Store.Row h = hire("1");
        FireActivity fire = open(FireActivity.class, fromHub(h, R.id.tv_fire, FireActivity.class));
        // For a paid hire, the escrow equals the total, so nothing is left unescrowed.
        assertEquals("3000.00元|3000.00元|0.00元", wages(fire));
        // QuitActivity takes the resignation's id as "data", not the hire's id.
        QuitActivity quit = open(QuitActivity.class, new Intent().putExtra("data", Store.putResign(h.s("id"), "1", "找到新工作", "500").s("id")));
        assertEquals("3000.00元|3000.00元|0.00元", wages(quit));
    }

    /** Total, escrowed and not escrowed wages as the screen shows them. */
    private static String wages(Activity screen) {
        return text(screen, R.id.tv_total_wages) + "|" + text(screen, R.id.tv_trusteeship_weges) + "|" + text(screen, R.id.tv_unpaid_wages);
    }

    @Test
    public void interventionScreenCopiesTheServiceWeChat() {
        // The screen needs no extras; an empty Intent is enough.
        ApplicationInterventionActivity help = open(ApplicationInterventionActivity.class, new Intent());
        tap(help, R.id.ll_wechat);
        ClipboardManager clip = (ClipboardManager) help.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu001", clip.getText().toString());
        // Tapping the WeChat row both copies the service account to the clipboard and tries to
        // start the WeChat app package.
        assertEquals("com.tencent.mm", shadowOf(help).getNextStartedActivity().getComponent().getPackageName());
        tap(help, R.id.tv_returnhome);
        assertTrue(help.isFinishing());
    }

    @Test
    public void agreesToOneResignationAndRefusesAnother() {
        Store.Row h = hire("1");
        Store.Row quit = Store.putResign(h.s("id"), "1", "找到新工作", "500");
        // When a resignation exists, the hub's quit button passes that resignation's id, not the
        // hire's.
        Intent toQuit = fromHub(h, R.id.tv_quit, QuitActivity.class);
        assertEquals(quit.s("id"), toQuit.getStringExtra("data"));
        QuitActivity screen = open(QuitActivity.class, toQuit);
        assertEquals("等待确认中|个人原因|500元", text(screen, R.id.tv_status) + "|" + text(screen, R.id.tv_quit_reason) + "|" + text(screen, R.id.tv_ask_for));
        tap(screen, R.id.btn_submit);
        assertEquals("已同意辞职", toast());
        assertTrue(screen.isFinishing());
        // Agreeing moves the hire to type 13 and pays the asked 500 out of the 3000 escrow: 500.00
        // to the worker and 2500.00 to the employer.
        assertEquals("13|500.00|2500.00", h.s("type") + "|" + Store.user(worker.s("uid")).s("user_money") + "|" + boss.s("user_money"));

        Store.Row other = hire("1");
        // A second hire, so that the refusal starts from a fresh escrow and a fresh resign_id.
        Store.Row refused = Store.putResign(other.s("id"), "2", "工资低", "3000");
        screen = open(QuitActivity.class, new Intent().putExtra("data", refused.s("id")));
        tap(screen, R.id.btn_refuse);
        assertEquals("已拒绝辞职", toast());
        // Refusing marks the resignation status "2", clears the hire's resign_id to "0" and leaves
        // the hire in type "1".
        assertEquals("2|0|1", refused.s("status") + "|" + other.s("resign_id") + "|" + other.s("type"));
    }
}
