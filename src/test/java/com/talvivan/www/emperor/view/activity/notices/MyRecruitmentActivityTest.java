/*
 * Exercises a user's own recruitment posts: releasing one with every field filled, filtering the
 * list, editing one into an unpublished draft, deleting it, and the title check. One screen serves
 * both adding and editing, and its bar title tells which mode it is in. Pickers, a shop list
 * screen and a city screen feed the form, and their results are passed back by hand. The Store
 * keeps each choice as a code, so the checks compare codes against the labels picked.
 */
package com.talvivan.www.emperor.view.activity.notices;

import static com.talvivan.www.emperor.view.activity.courtier.CourtierHireActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.view.activity.courtier.OnlineStoreActivity;
import com.talvivan.www.emperor.view.activity.recruit.CityPickerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

public class MyRecruitmentActivityTest extends NoticesJobTest {

    @Test
    public void releasesARecruitmentFillingEveryField() {
        // with sets the nickname and contact name, which the release screen shows prefilled as
        // company and contact.
        Store.Row me = login("13800000001").with("nickname", "星河电商", "linkname", "王经理");
        Store.Row shop = Store.add("stores", Store.row("uid", me.s("id"), "shop_name", "星河旗舰店"));
        MyRecruitmentActivity mine = open(MyRecruitmentActivity.class, fromMineTab(R.id.tv_my_recruitment));
        tap(mine, R.id.tv_release);
        ShadowActivity.IntentForResult toAdd = shadowOf(mine).getNextStartedActivityForResult();
        RecruitmentActivity add = open(RecruitmentActivity.class, toAdd.intent);
        assertEquals("发布招聘", text(add, R.id.tb_TvBarTitle));
        assertEquals("星河电商", text(add, R.id.tv_company));
        assertEquals("王经理", text(add, R.id.tv_contacts));

        type(add, R.id.et_title, "招详情页美工");
        // rows and picks are paired by index: each tap opens a picker, and choose selects the
        // label at the same index.
        int[] rows = {R.id.rl_chose_post, R.id.rl_chose_category, R.id.rl_chose_platform, R.id.rl_chose_workex, R.id.rl_chose_age,
                R.id.rl_chose_edu, R.id.rl_chose_workmode, R.id.rl_chose_hiremode};
        String[] picks = {"美工", "美妆", "京东", "3-5年", "26-35岁", "本科", "兼职", "定制"};
        for (int i = 0; i < rows.length; i++) {
            tap(add, rows[i]);
            choose(picks[i]);
        }
        tap(add, R.id.rl_chose_shop);
        Intent toShops = next(add, OnlineStoreActivity.class);
        OnlineStoreActivity shops = open(OnlineStoreActivity.class, toShops);
        // Selects the first shop, the one added above; the submitted result is then given back to
        // the release screen.
        row(list(shops), 0, 0).performClick();
        tap(shops, R.id.btn_submit);
        shadowOf(add).receiveResult(toShops, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        tap(add, R.id.rl_chose_city);
        // The city screen's answer is faked with result code 1 and a "city" extra.
        shadowOf(add).receiveResult(next(add, CityPickerActivity.class), 1, new Intent().putExtra("city", "杭州"));
        tap(add, R.id.rl_chose_endtime);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DATE, 30);
        // Picks a date 30 days ahead through the year, month and day columns; Calendar.MONTH is
        // zero-based, hence the + 1.
        choose(end.get(Calendar.YEAR) + "年", (end.get(Calendar.MONTH) + 1) + "月", end.get(Calendar.DAY_OF_MONTH) + "日");
        type(add, R.id.et_wage_budget, "8000");
        type(add, R.id.et_job_demand, "三年以上详情页经验");
        type(add, R.id.et_skill_requirement, "PS、C4D");
        type(add, R.id.et_work_info, "负责店铺视觉");
        assertEquals(Arrays.asList("美工", "星河旗舰店", "杭州"),
                Arrays.asList(text(add, R.id.tv_chose_post), text(add, R.id.tv_chose_shop), text(add, R.id.tv_chose_city)));
        tap(add, R.id.btn_release);
        settle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Store.Row d = Store.first("demands", "uid", me.s("id"));
        // The codes for the eight picks follow the order of rows; the list also holds the shop id,
        // the city, the typed texts and status "1".
        assertEquals(Arrays.asList("招详情页美工", "1", "3", "3", shop.s("id"), "3", "2", "3", "2", "2", "杭州", "8000",
                        "三年以上详情页经验", "PS、C4D", "负责店铺视觉", "1"),
                Arrays.asList(d.s("title"), d.s("tow"), d.s("bgat"), d.s("bgap"), d.s("store_id"), d.s("working_years"), d.s("age"),
                        d.s("edu"), d.s("prop"), d.s("hire_type"), d.s("address"), d.s("budget"), d.s("gwxq"), d.s("skill"), d.s("content"), d.s("status")));
        // end_time is stored as a timestamp; formatted as yyyy-MM-dd, it must match the date the
        // form showed.
        assertEquals(DateUtil.getTimestamp2CustomType(d.s("end_time"), "yyyy-MM-dd"), text(add, R.id.tv_chose_endtime));
        shadowOf(mine).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), null);
        settle();
        // Status "1" shows in the list as "招聘中" (recruiting).
        assertEquals("招聘中", text(mine, R.id.tv_status));
    }

    @Test
    public void filtersMyRecruitmentsEditsOneIntoADraftAndDeletesIt() {
        Store.Row me = login("13800000001");
        // The codes are tow, bgat and bgap: only 招美工 has tow "1", and two rows have bgap "1".
        demand(me, "招运营", "2", "1", "1");
        demand(me, "招客服", "3", "1", "2");
        Store.Row d = demand(me, "招美工", "1", "2", "1");
        MyRecruitmentActivity mine = open(MyRecruitmentActivity.class, new Intent());
        assertEquals(3, list(mine).getAdapter().getItemCount());
        // Position 1 of the third filter keeps the two rows with bgap "1"; position 1 of the first
        // filter then keeps only the tow "1" row, which is edited below.
        filter(mine, 2, 1);
        assertEquals(2, list(mine).getAdapter().getItemCount());
        filter(mine, 0, 1);
        assertEquals(1, list(mine).getAdapter().getItemCount());
        assertEquals("招美工", text(mine, R.id.tv_occupation));

        row(list(mine), 0, 0).performClick();
        ShadowActivity.IntentForResult toEdit = shadowOf(mine).getNextStartedActivityForResult();
        RecruitmentActivity edit = open(RecruitmentActivity.class, toEdit.intent);
        // Opened from a row, the screen shows the edit title and fills the form from the row's
        // codes.
        assertEquals("修改招聘", text(edit, R.id.tb_TvBarTitle));
        assertEquals(Arrays.asList("招美工", "美工", "男装", "淘宝", "1-3年", "上海"), Arrays.asList(text(edit, R.id.et_title),
                text(edit, R.id.tv_chose_post), text(edit, R.id.tv_chose_category), text(edit, R.id.tv_chose_platform),
                text(edit, R.id.tv_chose_workex), text(edit, R.id.tv_chose_city)));
        type(edit, R.id.et_title, "招资深美工");
        tap(edit, R.id.rl_chose_category);
        choose("美妆");
        tap(edit, R.id.btn_keep);
        settle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // This reads d itself, so the save must update that same row: the title and category code
        // change, status becomes "0", and untouched fields keep their values.
        assertEquals(Arrays.asList("招资深美工", "3", "0", "2", "上海"), Arrays.asList(d.s("title"), d.s("bgat"), d.s("status"), d.s("working_years"), d.s("address")));
        shadowOf(mine).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), null);
        settle();
        // Status "0" shows as "未发布" (unpublished).
        assertEquals("未发布", text(mine, R.id.tv_status));

        row(list(mine), 0, R.id.tv_delete).performClick();
        // Deleting asks for confirmation first.
        clickInDialog("确定");
        settle();
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertNull(Store.get("demands", d.s("id")));
        assertEquals(0, list(mine).getAdapter().getItemCount());
        // Only the edited row is gone; the two rows that were filtered out remain.
        assertEquals(2, Store.count("demands"));
    }

    @Test
    public void aRecruitmentNeedsItsTitle() {
        login("13800000001");
        RecruitmentActivity add = open(RecruitmentActivity.class, new Intent());
        tap(add, R.id.rl_chose_post);
        choose("运营");
        tap(add, R.id.btn_release);
        // A post alone is not enough: release is refused until a title is typed, and nothing is
        // stored.
        assertEquals("请输入招聘标题", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(0, Store.count("demands"));
    }

    private static Store.Row demand(Store.Row owner, String title, String tow, String bgat, String bgap) {
        // end_time is in seconds, 30 days (2,592,000 s) after now.
        return Store.add("demands", Store.row("uid", owner.s("id"), "title", title, "tow", tow, "bgat", bgat, "bgap", bgap, "status", "1",
                "working_years", "2", "address", "上海", "end_time", String.valueOf(System.currentTimeMillis() / 1000 + 86400 * 30)));
    }
}
