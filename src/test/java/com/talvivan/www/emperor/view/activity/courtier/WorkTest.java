/*
 * Robolectric tests drive the courtier work screens for one hire row kept in the in-memory Store.
 * They cover assigning work with a chosen shop and an uploaded picture, a picture upload that
 * fails, the reports tab of the presentation screen, and rating a handed-in report. Each test
 * seeds rows first, opens activities from intents built by the shared helpers, then checks the
 * toasts and the rows the screens write back. Robolectric records started activities rather than
 * running them, so each result goes back to its caller by hand with receiveResult. The task helper
 * seeds work rows, and picked builds the gallery's result from real files in the cache directory.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.fragment.courtier.TaskWorkFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Assigning work (OrganizationOfWorkActivity), the reports (PresentationActivity, TaskWorkFragment) and rating one (ReportEvaluationActivity). */
public class WorkTest extends HireTest {

    @Test
    public void assignsWorkOnAShopWithAPicture() throws Exception {
        Store.Row h = hire("1");
        // The shop belongs to the boss so the chooser can list it, and its id is compared with the
        // task's sid at the end.
        Store.Row shop = Store.add("stores", Store.row("uid", boss.s("id"), "shop_name", "旗舰店"));
        appStarted();
        OrganizationOfWorkActivity work = open(OrganizationOfWorkActivity.class, fromHub(h, R.id.tv_arrange_work, OrganizationOfWorkActivity.class));
        // Nothing is filled in yet, so the first refusal is the one about the missing work topic.
        tap(work, R.id.btn_submit);
        assertEquals("请填写工作主题", toast());
        type(work, R.id.et_work, "上新十款");
        tap(work, R.id.rl_chose_shop);
        // The chooser is started with info "2"; the test then builds it from that same recorded
        // intent.
        Intent toShops = next(work, OnlineStoreActivity.class);
        assertEquals("2", toShops.getStringExtra("info"));
        OnlineStoreActivity shops = open(OnlineStoreActivity.class, toShops);
        // Row 0 is the only shop seeded above, so tapping it selects 旗舰店 before submitting.
        tap(row(shops.findViewById(R.id.recyclerView), 0));
        tap(shops, R.id.btn_submit);
        assertEquals("", h.s("store_id")); // only chosen for the work
        // Only after the chooser's result intent is fed back does the work screen show the shop
        // name in tv_chose_shop.
        shadowOf(work).receiveResult(toShops, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        assertEquals("旗舰店", text(work, R.id.tv_chose_shop));
        tap(work, R.id.rl_chose_time);
        // The time dialog is confirmed with whatever it shows, so no end time is typed by the
        // test.
        tapInDialog("确定");
        type(work, R.id.et_job_demand, "按要求完成详情页");
        tap(work, R.id.btn_submit);
        // With topic, shop, time and demand filled in, the picture is the next thing the screen
        // asks for.
        assertEquals("请上传图片", toast());

        tap(row(work.findViewById(R.id.recyclerView), 0)); // the add-picture footer
        // The footer's popup offers the gallery entry; the picker it starts is answered with
        // picked's intent.
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        Intent pick = shadowOf(work).getNextStartedActivity();
        shadowOf(work).receiveResult(pick, Activity.RESULT_OK, picked("work.jpg"));
        // The upload finishes asynchronously, so the test waits for the success toast before
        // submitting.
        waitFor(() -> "图片上传成功".equals(toast()));
        tap(work, R.id.btn_submit);
        assertEquals("安排成功", toast());
        assertTrue(work.isFinishing());
        Store.Row task = Store.first("tasks", "hire_id", h.s("id"));
        // Joining title, content and shop id with "|" checks all three stored fields in one
        // assertion.
        assertEquals("上新十款|按要求完成详情页|" + shop.s("id"), task.s("demand_title") + "|" + task.s("demand_content") + "|" + task.s("sid"));
        String url = ((List<?>) task.get("content")).get(0).toString();
        // The uploaded URL's path from /emperor/ onward is the key in Store.objects, and the
        // stored bytes must equal what picked wrote, "image work.jpg".
        assertEquals("image work.jpg", new String(Store.objects.get(url.substring(url.indexOf("/emperor/")))));
    }

    @Test
    public void picturesThatFailToUploadCloseTheProgressAndSaySo() throws Exception {
        Store.Row h = hire("1");
        appStarted();
        OrganizationOfWorkActivity work = open(OrganizationOfWorkActivity.class, fromHub(h, R.id.tv_arrange_work, OrganizationOfWorkActivity.class));
        // The upload network is cut before the pick, so the uploads of both a.jpg and b.jpg fail.
        loseTheUploadNetwork();
        tap(row(work.findViewById(R.id.recyclerView), 0));
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择");
        shadowOf(work).receiveResult(shadowOf(work).getNextStartedActivity(), Activity.RESULT_OK, picked("a.jpg", "b.jpg"));
        // The progress dialog is showing as soon as the pictures come back; the test then waits
        // for the failure toast and for that latest dialog to close.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "上传图片失败，请稍后重试！！！".equals(toast()));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // An empty Store.objects shows that neither picture was stored.
        assertTrue(Store.objects.isEmpty());
    }

    @Test
    public void reportsTabListsDeletesAndOpensTheWork() {
        Store.Row h = hire("1");
        task(h, "上新");
        Store.Row done = task(h, "改主图");
        // Only the middle task gets a report with one picture URL, so the rows differ in what
        // tv_submission opens.
        Store.submitReport(done.s("id"), "完成了", Arrays.asList("http://127.0.0.1/x.jpg"));
        task(h, "旧任务");
        // The TabLayout is the first child of materialTab; its second tab shows TaskWorkFragment,
        // the second fragment in the manager.
        PresentationActivity reports = open(PresentationActivity.class, fromHub(h, R.id.tv_presentation, PresentationActivity.class));
        ((TabLayout) ((ViewGroup) reports.findViewById(R.id.materialTab)).getChildAt(0)).getTabAt(1).select();
        settle();
        Fragment tab = reports.getSupportFragmentManager().getFragments().get(1);
        assertEquals(TaskWorkFragment.class, tab.getClass());
        RecyclerView rows = tab.getView().findViewById(R.id.recyclerView);
        assertEquals(3, rows.getAdapter().getItemCount());

        // Deleting row 0 removes it from both the list and the Store, 3 becoming 2. The removed
        // task is 旧任务, the last one added, because the two left are the reported task and 上新.
        tap(row(rows, 0).findViewById(R.id.tv_delete));
        tapInDialog("确定");
        assertEquals("2|2", rows.getAdapter().getItemCount() + "|" + Store.count("tasks"));

        tap(row(rows, 0).findViewById(R.id.tv_submission));
        Intent toReport = next(reports, ReportEvaluationActivity.class);
        // A task with a report opens ReportEvaluationActivity with the task id and type "0".
        assertEquals(done.s("id") + "|0", toReport.getStringExtra("id") + "|" + toReport.getStringExtra("type"));
        // The task without a report opens the same screen, which shows the task's theme 上新 from
        // the intent.
        tap(row(rows, 1).findViewById(R.id.tv_submission));
        Intent toTask = next(reports, ReportEvaluationActivity.class);
        assertEquals("上新", text(open(ReportEvaluationActivity.class, toTask), R.id.tv_theme)); // handed over, not asked for

        // The tab's submit button starts assigning new work for the same hire, whose id goes under
        // data.
        tap(tab.getView().findViewById(R.id.btn_submit));
        assertEquals(h.s("id"), next(reports, OrganizationOfWorkActivity.class).getStringExtra("data"));
    }

    @Test
    public void commentsOnAHandedInReport() {
        Store.Row done = task(hire("1"), "改主图");
        Store.submitReport(done.s("id"), "完成了十款", Arrays.asList("http://127.0.0.1/x.jpg"));
        // The intent is built by hand as the reports tab builds it: type "0" is the rating mode,
        // and type "1" further down is the read-only one.
        Intent toReport = new Intent().putExtra("type", "0").putExtra("id", done.s("id"));
        ReportEvaluationActivity report = open(ReportEvaluationActivity.class, toReport);
        assertEquals("完成了十款", text(report, R.id.tv_staff_info));
        // One picture URL was handed in, so the picture list has one item.
        assertEquals(1, ((RecyclerView) report.findViewById(R.id.rv_staffpic)).getAdapter().getItemCount());
        tap(report, R.id.btn_submit);
        // An empty comment is refused with a toast before anything is saved.
        assertEquals("请输入评价内容", toast());
        type(report, R.id.et_comment, "很好");
        tap(report, R.id.btn_submit);
        assertEquals("评价成功", toast());
        assertTrue(report.isFinishing());
        // done is read again after the save, so the screen's request updates that same row: the
        // comment and is_evaluation "1".
        assertEquals("很好|1", done.s("evaluation_content") + "|" + done.s("is_evaluation"));

        // Reopened with type "1", the screen shows the saved comment and hides its submit button.
        report = open(ReportEvaluationActivity.class, new Intent().putExtra("type", "1").putExtra("id", done.s("id")));
        assertEquals("很好", text(report, R.id.tv_comment));
        assertEquals(View.GONE, report.findViewById(R.id.btn_submit).getVisibility());
    }

    /** Work assigned as the assign screen stores it. */
    private static Store.Row task(Store.Row h, String title) {
        // Every field the screens read is set, with empty lists for content and
        // data_representation and both flags at "0". Store.submitReport is what later adds a
        // report to such a row.
        return Store.add("tasks", Store.row("hire_id", h.s("id"), "demand_title", title, "demand_content", "按要求完成", "sid", "",
                "end_time", Store.now(), "content", new ArrayList<String>(), "is_submit", "0", "is_evaluation", "0",
                "today_work_content", "", "data_representation", new ArrayList<String>(), "evaluation_content", ""));
    }

    /** The pictures the gallery hands back. */
    private static Intent picked(String... names) throws Exception {
        ArrayList<LocalMedia> pictures = new ArrayList<>();
        for (String name : names) {
            // Each name becomes a real file in the app cache directory, because the upload reads
            // its bytes.
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            // The content is "image " plus the name, so a.jpg holds "image a.jpg", which the
            // assign test compares with the stored upload.
            Files.write(f.toPath(), ("image " + name).getBytes());
            pictures.add(new LocalMedia(f.getPath(), f.getPath()));
        }
        // The list goes under picture_result, the extra the work screen reads the picked pictures
        // from.
        return new Intent().putExtra("picture_result", pictures);
    }
}
