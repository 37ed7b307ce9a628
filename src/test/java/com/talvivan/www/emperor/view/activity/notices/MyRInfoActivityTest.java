/*
 * Covers a user's own news screens: publishing with a cropped cover, paging and filtering the
 * list, opening and reporting an item, required fields, and a post picker with no options. Picker
 * positions are stored as codes one higher, so position 1 of the post picker is saved as "2". As
 * with questions, the add screen's result is handed back to the list by hand.
 */
package com.talvivan.www.emperor.view.activity.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.qa.QAReportActivity;
import com.talvivan.www.emperor.view.activity.realinfo.RInfoDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class MyRInfoActivityTest extends NoticesJobTest {

    @Test
    public void publishesNewsWithACroppedCover() throws Exception {
        Store.Row me = login("13800000001");
        MyRInfoActivity mine = open(MyRInfoActivity.class, fromMineTab(R.id.tv_my_rinfo));
        tap(mine, R.id.tv_release);
        ShadowActivity.IntentForResult toAdd = shadowOf(mine).getNextStartedActivityForResult();
        AddRInfoActivity add = open(AddRInfoActivity.class, toAdd.intent);
        pickOption(add.findViewById(R.id.rl_tow), 1);
        pickOption(add.findViewById(R.id.rl_bgat), 2);
        assertEquals(Arrays.asList("运营", "美妆"), Arrays.asList(text(add, R.id.tv_tow), text(add, R.id.tv_bgat)));
        type(add, R.id.et_title, "大促报名指南");
        type(add, R.id.et_info, "报名时间与要求");
        pickImage(add, add.findViewById(R.id.rl_addcover), 1000, 1000);
        // getimage stays empty until the cover upload ends, so the test waits on it before
        // submitting.
        waitFor(() -> !add.getimage().isEmpty());
        tap(add, R.id.tv_submit);
        settle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Store.Row news = Store.first("news", "uid", me.s("id"));
        assertEquals(Arrays.asList("2", "3", "大促报名指南", "报名时间与要求"), Arrays.asList(news.s("tow"), news.s("bgat"), news.s("title"), news.s("desc")));
        Bitmap cover = stored(news.s("image"));
        // The 1000 × 1000 pick is stored cropped to 8:5. Cross-multiplying avoids integer
        // division: an 800 × 500 cover gives 800·500 = 500·800.
        assertEquals(800 * cover.getHeight(), 500 * cover.getWidth());
        shadowOf(mine).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), null);
        settle();
        assertEquals("大促报名指南", text(mine, R.id.tv_title));
    }

    @Test
    public void pagesAndFiltersMyNewsByPostAndCategoryOpensAndReportsOne() {
        Store.Row me = login("13800000001");
        for (int i = 0; i < 9; i++) {
            news(me, "美工女装" + i, "1", "1");
        }
        news(me, "运营女装", "2", "1");
        Store.Row pick = news(me, "运营美妆", "2", "3");
        // The other user's row matches the later filters and must still stay out of every count.
        news(Store.addUser("13800000002", "123456"), "别人的运营美妆", "2", "3");
        MyRInfoActivity mine = open(MyRInfoActivity.class, new Intent());
        scrollToEnd(list(mine));
        // Eleven of mine; the other user's row is excluded.
        assertEquals(11, held(mine));
        // Post position 2 keeps the two rows coded "2". Category position 3 then leaves only the
        // "3" row. Post position 0 lifts the post filter, but the category filter still holds, so
        // one row remains.
        filter(mine, 0, 2);
        assertEquals(2, list(mine).getAdapter().getItemCount());
        filter(mine, 1, 3);
        assertEquals(1, list(mine).getAdapter().getItemCount());
        filter(mine, 0, 0);
        assertEquals(1, list(mine).getAdapter().getItemCount());

        row(list(mine), 0, 0).performClick();
        assertEquals(pick.s("id"), next(mine, RInfoDataActivity.class).getStringExtra("id"));
        row(list(mine), 0, R.id.tv_report).performClick();
        Intent report = next(mine, QAReportActivity.class);
        assertEquals(Arrays.asList(pick.s("id"), "5"), Arrays.asList(report.getStringExtra("id"), report.getStringExtra("type")));
    }

    @Test
    public void newsNeedsPostCategoryTitleAndText() {
        login("13800000001");
        AddRInfoActivity add = open(AddRInfoActivity.class, new Intent());
        String[] asked = {"请选择所属岗位", "请选择所属类目", "请输入资讯标题", "请输入资讯内容"};
        Runnable[] fill = {
                () -> pickOption(add.findViewById(R.id.rl_tow), 0),
                () -> pickOption(add.findViewById(R.id.rl_bgat), 0),
                () -> type(add, R.id.et_title, "标题"),
        };
        // There are four prompts but only three fillers, so the last submit lacks only the body
        // text.
        for (int i = 0; i < asked.length; i++) {
            tap(add, R.id.tv_submit);
            assertEquals(asked[i], ShadowToast.getTextOfLatestToast());
            if (i < fill.length) {
                pause();
                fill[i].run();
            }
        }
        settle();
        assertEquals(0, Store.count("news"));
    }

    @Test
    public void finishingThePostPickerWithNoOptionsChoosesNothing() {
        login("13800000001");
        JsonObject meta = Store.seed.getAsJsonObject("meta");
        JsonElement tow = meta.get("tow");
        // Empties the seeded post list for this test alone; the finally block restores it because
        // the seed is shared with later tests.
        meta.add("tow", new JsonArray());
        try {
            AddRInfoActivity add = open(AddRInfoActivity.class, new Intent());
            // Called with no position, pickOption finishes the picker without a choice; the screen
            // stays open and no post is set.
            pickOption(add.findViewById(R.id.rl_tow));
            assertFalse(add.isFinishing());
            assertEquals("", text(add, R.id.tv_tow));
            assertNull(add.gettow());
        } finally {
            meta.add("tow", tow);
        }
    }

    private static Store.Row news(Store.Row owner, String title, String tow, String bgat) {
        // Adds a news row owned by owner, with the given post and category codes and an empty
        // image.
        return Store.add("news", Store.row("uid", owner.s("id"), "tow", tow, "bgat", bgat, "title", title, "desc", "正文", "image", "", "browse_num", "0"));
    }
}
