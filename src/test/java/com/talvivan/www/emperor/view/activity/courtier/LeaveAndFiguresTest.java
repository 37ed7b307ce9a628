/*
 * Tests the per-hire side screens that are reached from the CourtierInfoActivity hub through
 * fromHub. These cover leave records and approval, absence and attendance counts for a chosen
 * month, the assessment summary, finance and salary figures, monthly sales, and moving the hire to
 * a shop. Each test seeds rows straight into Store, with times as Unix seconds relative to now,
 * and then reads the shown TextViews. Month changes go through HireTest.pickMonth, which turns the
 * picker's wheels so the screen's listeners react and then confirms.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Leave and absences, attendance, assessment, finance and salary, sales, and the hire's shop. */
public class LeaveAndFiguresTest extends HireTest {
    /**
     * In seconds, to match DAY and the Store's timestamps; JUnit builds a new instance per test,
     * so each test gets its own value.
     */
    private final long now = System.currentTimeMillis() / 1000;

    @Test
    public void refusesOneLeaveRequestAndApprovesAnother() {
        Store.Row h = hire("1");
        // The arguments are the hire id, the leave type code, the reason, and the start and end in
        // seconds.
        Store.Row personal = Store.putLeave(h.s("id"), "1", "家里有事", now + DAY, now + 2 * DAY);
        Store.Row sick = Store.putLeave(h.s("id"), "2", "感冒", now + DAY, now + 3 * DAY);
        Intent toRecord = fromHub(h, R.id.tv_leave_record, LeaveRecordActivity.class);
        LeaveRecordActivity record = open(LeaveRecordActivity.class, toRecord);
        assertEquals("张三", text(record, R.id.tv_name));
        RecyclerView rows = record.findViewById(R.id.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Newest first: row 0 is the sick leave that was added second.
        tap(row(rows, 0));
        Intent toSick = next(record, LeaveInfoActivity.class);
        assertEquals(sick.s("id"), toSick.getStringExtra("leave_id"));
        LeaveInfoActivity info = open(LeaveInfoActivity.class, toSick);
        assertEquals("请假申请中|病假|感冒", text(info, R.id.tv_status) + "|" + text(info, R.id.tv_leave_reason) + "|" + text(info, R.id.tv_cause));
        tap(info, R.id.btn_refuse);
        assertEquals("已拒绝请假", toast());
        // Refusing finishes with result code 200 and marks the leave status "2".
        assertEquals(200, shadowOf(info).getResultCode());
        assertEquals("2", sick.s("status"));

        info = open(LeaveInfoActivity.class, new Intent().putExtra("leave_id", personal.s("id")));
        // Approving marks status "1"; reopening the screen then shows the approved text and no
        // submit button.
        tap(info, R.id.btn_submit);
        assertEquals("已同意请假", toast());
        assertEquals("1", personal.s("status"));
        info = open(LeaveInfoActivity.class, new Intent().putExtra("leave_id", personal.s("id")));
        assertEquals("员工的请假君主已同意|" + View.GONE, text(info, R.id.tv_status) + "|" + info.findViewById(R.id.btn_submit).getVisibility());
    }

    @Test
    public void absencesOfTheMonthAndOfAnEarlierOne() throws Exception {
        Store.Row h = hire("1");
        String id = h.s("id");
        Calendar earlier = Calendar.getInstance();
        // Two months back, so the third leave is outside the current month but can be reached with
        // the month picker.
        earlier.add(Calendar.MONTH, -2);
        Store.putLeave(id, "1", "家里有事", now, now + DAY);
        Store.putLeave(id, "2", "感冒", now, now + DAY);
        Store.putLeave(id, "2", "发烧", earlier.getTimeInMillis() / 1000, earlier.getTimeInMillis() / 1000 + DAY);
        AbsenceActivity absence = open(AbsenceActivity.class, fromHub(h, R.id.tv_absence_from_duty, AbsenceActivity.class));
        // Only the two leaves starting now count; the earlier month's leave is left out.
        assertEquals("共缺勤2次", text(absence, R.id.tv_attendance_days));
        tap(absence, R.id.ll_time);
        pickMonth(earlier);
        // After picking the earlier month, only its single leave is counted.
        assertEquals("共缺勤1次", text(absence, R.id.tv_attendance_days));
    }

    @Test
    public void attendanceOfTheMonth() {
        Store.Row h = hire("1");
        String id = h.s("id");
        Store.putAttendance(id, new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        Store.putAttendance(id, new SimpleDateFormat("yyyy-MM-01").format(new Date()));
        // An attendance in 2020 falls outside the current month, so only today and the 1st make up
        // the count of 2.
        Store.putAttendance(id, "2020-01-02");
        AttendanceActivity attendance = open(AttendanceActivity.class, fromHub(h, R.id.tv_attendance, AttendanceActivity.class));
        assertEquals("共出勤2天", text(attendance, R.id.tv_attendance_days));
    }

    @Test
    public void assessmentShowsTheHiresFigures() {
        Store.Row h = hire("1");
        String id = h.s("id");
        Store.putAttendance(id, "2024-01-02");
        // The leave is marked approved so the assessment counts it.
        Store.putLeave(id, "1", "家里有事", now, now + DAY).put("status", "1");
        Store.add("tasks", Store.row("hire_id", id, "demand_title", "上新"));
        Intent toAssessment = fromHub(h, R.id.tv_assessment, AssessmentIndexActivity.class);
        // The hub opens the assessment with info "1".
        assertEquals("1", toAssessment.getStringExtra("info"));
        AssessmentIndexActivity a = open(AssessmentIndexActivity.class, toAssessment);
        // Each figure is 1: one attendance (whatever its date), one approved leave and one task.
        // The phone is the worker's, and there is no shop yet.
        assertEquals("张三|1|1|1|13900000002|未设置店铺", text(a, R.id.tv_name) + "|" + text(a, R.id.tv_signin) + "|" + text(a, R.id.tv_leave)
                + "|" + text(a, R.id.tv_resentation) + "|" + text(a, R.id.tv_contact_information) + "|" + text(a, R.id.tv_shop_name));
    }

    @Test
    public void financeAndSalaryDetails() {
        Store.Row h = hire("1");
        // One escrow bill of -3000.00 gives the finance list its single row.
        Store.add("bills", Store.row("uid", boss.s("id"), "hire_id", h.s("id"), "price", "-3000.00", "type_name", "雇佣托管", "change_time", Store.now()));
        FinanceActivity finance = open(FinanceActivity.class, fromHub(h, R.id.tv_finance, FinanceActivity.class));
        assertEquals(1, ((RecyclerView) finance.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Paid 0.00 plus escrow 3000.00; the total is expected with one decimal, as 3000.0.
        assertEquals("0.00|3000.00|3000.0", text(finance, R.id.tv_paid_wages) + "|" + text(finance, R.id.tv_trusteeship) + "|" + text(finance, R.id.tv_total_wages));

        SalaryDetailsActivity salary = open(SalaryDetailsActivity.class, fromHub(h, R.id.ll_salary_details, SalaryDetailsActivity.class));
        // The daily wage is the 3000.00 total over the 30-day span, which is 100.00.
        assertEquals("30天|100.00元|3000.00元", text(salary, R.id.tv_days_of_cooperation) + "|" + text(salary, R.id.tv_day_salary) + "|" + text(salary, R.id.tv_total_wages));
    }

    @Test
    public void financeTotalsLargeWagesToTheCent() {
        // 20000000.01 paid plus 3000.00 escrow must total 20003000.01 without losing the cent.
        Store.Row h = hire("1").with("paid_wages", "20000000.01");
        FinanceActivity finance = open(FinanceActivity.class, fromHub(h, R.id.tv_finance, FinanceActivity.class));
        assertEquals("20003000.01", text(finance, R.id.tv_total_wages));
    }

    @Test
    public void salesOfTheMonthAndOfAnEarlierOne() throws Exception {
        Store.Row h = hire("1");
        Calendar earlier = Calendar.getInstance();
        earlier.add(Calendar.MONTH, -1);
        // The arguments are the hire id, the sale time in seconds, the amount and the commission
        // percent.
        Store.putSales(h.s("id"), now, "10000", "10");
        Store.putSales(h.s("id"), earlier.getTimeInMillis() / 1000, "5000", "10");
        SalesVolumeActivity sales = open(SalesVolumeActivity.class, fromHub(h, R.id.tv_sales_volume, SalesVolumeActivity.class));
        // 10000 at 10% gives a commission of 1000.00, shown with two decimals.
        assertEquals("¥10000|10%|¥1000.00", text(sales, R.id.tv_salesnum) + "|" + text(sales, R.id.tv_royaltyscheme) + "|" + text(sales, R.id.tv_total));
        tap(sales, R.id.ll_chose_month);
        pickMonth(earlier);
        // After picking last month, only its 5000 sale is shown.
        assertEquals("¥5000", text(sales, R.id.tv_salesnum));
    }

    @Test
    public void movesTheHireToAnotherShop() {
        Store.Row h = hire("1");
        // The employer's only shop, so row 0 of the shop list is this one.
        Store.add("stores", Store.row("uid", boss.s("id"), "shop_name", "旗舰店"));
        CourtierInfoActivity hub = open(CourtierInfoActivity.class, new Intent().putExtra("data", h.s("id")));
        tap(hub, R.id.tv_shop_name);
        Intent toShops = next(hub, OnlineStoreActivity.class);
        OnlineStoreActivity shops = open(OnlineStoreActivity.class, toShops);
        tap(shops, R.id.btn_submit);
        // Submitting before a row is picked only warns.
        assertEquals("请选择店铺", toast());
        tap(row(shops.findViewById(R.id.recyclerView), 0));
        tap(shops, R.id.btn_submit);
        assertEquals("修改成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(shops).getResultCode());
        // Saving writes the chosen shop's id into the hire's store_id and returns RESULT_OK.
        assertEquals(Store.first("stores").s("id"), h.s("store_id"));
        // The result is passed back to the hub by hand so that it shows the new shop name.
        shadowOf(hub).receiveResult(toShops, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        settle();
        assertEquals("旗舰店", text(hub, R.id.tv_shop_name));
    }
}
