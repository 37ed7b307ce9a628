/*
 * Covers complaints about a hire and pauses of its work. Each screen is reached from the hire hub
 * with fromHub, then the test checks both the toasts and the rows the test server keeps. The
 * complaint tests check that validation happens before any request, and show a seeded complaint
 * with its download and withdrawal. The pause tests run a request through the worker's acceptance,
 * done on the server with Store.acceptSuspend, to the employer resuming work. Along the way the
 * hire's sw_id points at the suspend row and returns to "0" afterwards, and the pause dates are
 * set through the real DatePickerDialog.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.UserBean;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.utils.DateUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;

/** Complaints about a hire (ComplaintActivity's rules, ComplaintDetailsActivity) and pauses of work (StopWorkActivity). */
public class ComplaintAndPauseTest extends HireTest {

    @Test
    public void aComplaintNeedsAQuestionAndAReason() {
        // With no complaint row, the hub's button leads to the new-complaint screen; once a
        // complaint exists, the same button opens the details screen instead.
        ComplaintActivity complaint = open(ComplaintActivity.class, fromHub(hire("1"), R.id.tv_initiate_prosecution, ComplaintActivity.class));
        tap(complaint, R.id.btn_submit);
        // The question field is checked before the reason.
        assertEquals("请填写投诉问题", toast());
        type(complaint, R.id.et_complaints, "不按时工作");
        tap(complaint, R.id.btn_submit);
        assertEquals("请填写投诉原因", toast());
        // Both refusals happen before any request, so nothing is stored.
        assertEquals(0, Store.count("complaints"));
    }

    @Test
    public void showsAComplaintDownloadsItsFileAndWithdrawsIt() throws Exception {
        Store.Row h = hire("4");
        // URLs on the test server, so the details screen can fetch them.
        String base = server.getBaseUrl() + "/emperor/upload/";
        // Only the file is placed in the object store; the two picture URLs are just counted.
        Store.objects.put("/emperor/upload/proof.txt", "聊天记录".getBytes(StandardCharsets.UTF_8));
        Store.add("complaints", Store.row("hire_id", h.s("id"), "complaint_title", "不按时工作", "complaint_content", "连续三天未上线",
                "chatimage", Arrays.asList(base + "a.jpg", base + "b.jpg"), "filtes", Arrays.asList(base + "proof.txt"),
                "status", "0", "type", "0", "remark", ""));
        ComplaintDetailsActivity details = open(ComplaintDetailsActivity.class, fromHub(h, R.id.tv_initiate_prosecution, ComplaintDetailsActivity.class));
        // Joined with "|" so both texts are compared in one assertion.
        assertEquals("不按时工作|连续三天未上线", text(details, R.id.tv_question) + "|" + text(details, R.id.tv_reason));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // After the download the label changes, and the confirm dialog then opens the file with
        // ACTION_VIEW.
        tap(details, R.id.tv_download);
        assertEquals("下载完成", text(details, R.id.tv_download));
        tapInDialog("确定");
        assertEquals(Intent.ACTION_VIEW, shadowOf(details).getNextStartedActivity().getAction());
        // Saved in the app's external Download dir under the name taken from the URL.
        File saved = new File(details.getExternalFilesDir("Download"), "proof.txt");
        assertArrayEquals("聊天记录".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(saved.toPath()));

        // Withdrawing deletes the complaint row, sets the hire's type to "1" and closes the
        // screen.
        tap(details, R.id.tv_revoke);
        assertEquals("撤销成功", toast());
        assertTrue(details.isFinishing());
        assertNull(Store.first("complaints", "hire_id", h.s("id")));
        assertEquals("1", h.s("type"));
    }

    @Test
    public void requestsAPauseOfWorkTheWorkerAcceptsThenEndsIt() {
        Store.Row h = hire("1");
        Intent toPause = fromHub(h, R.id.ll_stop_of_work, StopWorkActivity.class);
        // The hub passes the hire id inside the userbean extra as hireid.
        assertEquals(h.s("id"), ((UserBean) toPause.getSerializableExtra("userbean")).hireid);
        StopWorkActivity pause = open(StopWorkActivity.class, toPause);
        tap(pause, R.id.btn_submit);
        // The start date is required before anything else is checked.
        assertEquals("请选择暂停开始时间", toast());
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        tap(pause, R.id.btn_starttime);
        // The pause starts tomorrow.
        pickDay(day);
        day.add(Calendar.DAY_OF_MONTH, 2);
        tap(pause, R.id.btn_endtime);
        // The end is two days after the start, so tomorrow to three days ahead counts inclusively
        // as 3 days.
        pickDay(day);
        assertEquals("3天", text(pause, R.id.tv_delaytime));
        tap(pause, R.id.btn_submit);
        assertEquals("请填写暂停原因!", toast());
        type(pause, R.id.et_stopreason, "店铺装修");
        tap(pause, R.id.btn_submit);
        assertEquals("已提交暂停申请", toast());
        // On success the screen sets result code 1 for the hub.
        assertEquals(1, shadowOf(pause).getResultCode());
        Store.Row s = Store.first("suspends", "hire_id", h.s("id"));
        // The start is stored as a timestamp, and formatting it back to yyyy-MM-dd must give the
        // text shown.
        assertEquals(DateUtil.getTimestamp2CustomType(s.s("suspend_start"), "yyyy-MM-dd"), text(pause, R.id.tv_starttime));
        // The hire's sw_id now points at the new suspend row.
        assertEquals("店铺装修|" + s.s("id"), s.s("suspend_describe") + "|" + h.s("sw_id"));

        // Plays the worker's acceptance on the server side.
        Store.acceptSuspend(s.s("id"));
        toPause = fromHub(h, R.id.ll_stop_of_work, StopWorkActivity.class);
        // After acceptance the hub sends type "3", and the screen shows the status and the pause
        // reason instead of the form.
        assertEquals("3", ((UserBean) toPause.getSerializableExtra("userbean")).type);
        pause = open(StopWorkActivity.class, toPause);
        assertEquals("员工已同意暂停|店铺装修", text(pause, R.id.tv_status) + "|" + text(pause, R.id.tv_job_demand));
        tap(pause, R.id.btn_recovery);
        tapInDialog("确定");
        assertEquals("已恢复工作", toast());
        assertTrue(pause.isFinishing());
        // Resuming sets the suspend's status to 3, the hire's type back to 1 and its sw_id back to
        // 0.
        assertEquals("3|1|0", s.s("status") + "|" + h.s("type") + "|" + h.s("sw_id"));
    }

    @Test
    public void refusesAPauseThatEndsBeforeItStarts() {
        StopWorkActivity pause = open(StopWorkActivity.class, fromHub(hire("1"), R.id.ll_stop_of_work, StopWorkActivity.class));
        Calendar day = Calendar.getInstance();
        // Start three days ahead.
        day.add(Calendar.DAY_OF_MONTH, 3);
        tap(pause, R.id.btn_starttime);
        pickDay(day);
        // The end becomes one day ahead, before the start, so the submit must be refused even with
        // a reason typed.
        day.add(Calendar.DAY_OF_MONTH, -2);
        tap(pause, R.id.btn_endtime);
        pickDay(day);
        type(pause, R.id.et_stopreason, "店铺装修");
        tap(pause, R.id.btn_submit);
        assertEquals("暂时开始时间必须在暂时结束时间之前哟", toast());
        // The refusal comes before any request.
        assertEquals(0, Store.count("suspends"));
    }

    private static void pickDay(Calendar day) {
        // The latest dialog must be the date picker opened by the tap just before, or this cast
        // fails.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirmed with the positive button, as a user would, so the screen's date listener runs.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }
}
