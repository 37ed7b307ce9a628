/*
 * Covers the case screens: MyCaseActivity lists the user's own works, and AddCaseActivity
 * releases, saves as a draft or edits them, writing rows to the Store's works table. The tests
 * pick the plate and category from option pickers, upload images whose stored sizes are checked,
 * and feed an add's or edit's result back into the list through receiveResult. They also run the
 * required-field checks in their fixed order. Operation cases, plate option 3, add main and sub
 * titles, a field, a classification, a cover template and six picture groups, and get a rendered
 * cover.
 */
package com.talvivan.www.emperor.view.activity.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class MyCaseActivityTest extends NoticesJobTest {

    @Test
    public void releasesADesignCaseWithACroppedCoverAndPictures() throws Exception {
        Store.Row me = login("13800000001");
        // Releasing from the list starts AddCaseActivity for a result, which is handed back later
        // so the list reloads.
        MyCaseActivity mine = open(MyCaseActivity.class, fromMineTab(R.id.tv_my_case));
        tap(mine, R.id.tv_release);
        ShadowActivity.IntentForResult toAdd = shadowOf(mine).getNextStartedActivityForResult();
        AddCaseActivity add = open(AddCaseActivity.class, toAdd.intent);
        assertEquals("发布案例", text(add, R.id.tb_TvBarTitle));

        pause();
        // In these tests the picked option index is stored as the index plus one: plate 0 gives
        // typeid "1" and category 1 gives bgat1 "2"; in the draft test plate 3, category 0, field
        // 1 and classification 2 give "4", "1", "2" and "3".
        pickOption(add.findViewById(R.id.rl_chose_financing), 0);
        pause();
        pickOption(add.findViewById(R.id.rl_chose_category), 1);
        assertEquals("详情页", text(add, R.id.tv_chose_plate));
        type(add, R.id.et_title, "春装详情页");
        type(add, R.id.et_info, "三屏长图");
        // The cover uploads in the background, and getimage stays empty until it holds a stored
        // path, so the test waits for it before going on.
        pickImage(add, add.findViewById(R.id.iv_cover), 1000, 1000);
        waitFor(() -> !add.getimage().isEmpty());
        RecyclerView works = add.findViewById(R.id.recyclerView);
        // Picking into the first cell of the picture list uploads one 300 by 400 image, after
        // which the adapter holds two items.
        pickImage(add, row(works, 0, 0), 300, 400);
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, works.getAdapter().getItemCount());
        tap(add, R.id.btn_release);
        settle();

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Store.Row work = Store.first("works", "uid", me.s("id"));
        assertEquals(Arrays.asList("春装详情页", "1", "2", "三屏长图", "1"),
                Arrays.asList(work.s("title"), work.s("typeid"), work.s("bgat1"), work.s("brief_intro"), work.s("status")));
        // The square 1000 by 1000 pick is stored as an 800:500 cover: 800 × height equals 500 ×
        // width, as for an 800 by 500 image. The content picture keeps its 300 pixel width.
        Bitmap cover = stored(work.s("image"));
        assertEquals(800 * cover.getHeight(), 500 * cover.getWidth());
        assertEquals(300, stored((String) ((List<?>) work.get("content")).get(0)).getWidth());
        // Hands AddCaseActivity's result code back to MyCaseActivity as the answer to its request;
        // after that the list shows the one released case.
        shadowOf(mine).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), null);
        settle();
        assertEquals(1, list(mine).getAdapter().getItemCount());
        assertEquals("已发布", text(mine, R.id.tv_status));
    }

    @Test
    public void savesAnOperationCaseAsADraftWithItsRenderedCoverAndPictureGroups() throws Exception {
        Store.Row me = login("13800000001");
        startApp();
        // Opened with an empty intent, so a new case is created.
        AddCaseActivity add = open(AddCaseActivity.class, new Intent());
        pause();
        pickOption(add.findViewById(R.id.rl_chose_financing), 3);
        // The operation plate shows its own section and hides the design one.
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_operate).getVisibility());
        assertEquals(View.GONE, add.findViewById(R.id.ll_art_esigner).getVisibility());
        chooseCategoryFieldAndClassification(add);
        type(add, R.id.et_op_main_title, "双十一大促复盘");
        type(add, R.id.et_op_vice_title, "店铺成交翻倍");
        // The cover tip mirrors the main title as typed.
        assertEquals("双十一大促复盘", text(add, R.id.tv_opmain_titletips));
        // Template 3 is stored as fm_img "3".
        tap(add, R.id.ll_cover_operate3);
        type(add, R.id.et_title, "大促运营");
        type(add, R.id.et_info, "活动节奏与投放");
        pickImage(add, row(add.findViewById(R.id.rv_whole), 0, 0), 200, 200);
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Clears the toast so that the next wait needs a new success toast; otherwise it would
        // pass at once on the first upload's toast.
        ShadowToast.reset();
        pickImage(add, row(add.findViewById(R.id.rv_other), 0, 0), 100, 100);
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // Saving as a draft writes the works row in the background, so the test waits for the row
        // before settling.
        tap(add, R.id.btn_keep);
        waitFor(() -> Store.count("works") == 1);
        settle();

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Store.Row work = Store.first("works", "uid", me.s("id"));
        assertEquals(Arrays.asList("4", "1", "0", "3", "2", "3", "双十一大促复盘", "店铺成交翻倍"), Arrays.asList(work.s("typeid"), work.s("bgat1"),
                work.s("status"), work.s("fm_img"), work.s("cate1"), work.s("cate2"), work.s("fm_bt"), work.s("fm_fbt")));
        // Six picture groups are stored: the whole-list picture is group 0 (width 200), the
        // other-list picture is group 5 (width 100), and group 1 stays empty. The rendered cover
        // is 240:150, as for a 240 by 150 image.
        List<?> groups = (List<?>) work.get("content");
        assertEquals(6, groups.size());
        assertEquals(200, stored((String) ((List<?>) groups.get(0)).get(0)).getWidth());
        assertEquals(100, stored((String) ((List<?>) groups.get(5)).get(0)).getWidth());
        assertTrue(((List<?>) groups.get(1)).isEmpty());
        Bitmap cover = stored(work.s("image"));
        assertEquals(240 * cover.getHeight(), 150 * cover.getWidth());
        assertTrue(add.isFinishing());

        // Released later with the same titles and template: the stored cover is kept.
        AddCaseActivity edit = open(AddCaseActivity.class, new Intent().putExtra("data", work.s("id")));
        // Passing the work id as "data" reloads the names of its plate, field and classification
        // and the cover tip; rv_other then has two items.
        assertEquals(Arrays.asList("运营案例", "品牌设计", "海报", "双十一大促复盘"), Arrays.asList(text(edit, R.id.tv_chose_plate),
                text(edit, R.id.tv_chose_field), text(edit, R.id.tv_chose_classification), text(edit, R.id.tv_opmain_titletips)));
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.rv_other)).getAdapter().getItemCount());
        String image = work.s("image");
        tap(edit, R.id.btn_release);
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Releasing turns the draft's status to "1", and the image path is the same string as
        // before.
        assertEquals(Arrays.asList("1", image), Arrays.asList(work.s("status"), work.s("image")));
    }

    @Test
    public void filtersMyCasesByPlateAndCategoryOpensEditsAndDeletesOne() throws Exception {
        Store.Row me = login("13800000001");
        Store.Row other = Store.addUser("13800000002", "123456");
        // Three cases of the user and one of another user, so the list shows three; the draft is
        // the user's only case with status "0".
        case_(me, "女装详情", "1", "1", "1");
        case_(me, "女装主图", "2", "1", "1");
        Store.Row draft = case_(me, "男装主图", "2", "2", "0");
        case_(other, "别人的主图", "2", "2", "1");
        MyCaseActivity mine = open(MyCaseActivity.class, new Intent());
        assertEquals(3, list(mine).getAdapter().getItemCount());
        // Each filter narrows the list, from three to two and then to one, the draft, shown as
        // unpublished.
        filter(mine, 0, 2);
        assertEquals(2, list(mine).getAdapter().getItemCount());
        filter(mine, 1, 2);
        assertEquals(1, list(mine).getAdapter().getItemCount());
        assertEquals("未发布", text(mine, R.id.tv_status));

        // Tapping the row body opens CaseActivity with the work id in "position".
        row(list(mine), 0, 0).performClick();
        assertEquals(draft.s("id"), next(mine, CaseActivity.class).getStringExtra("position"));

        // The edit button starts AddCaseActivity for a result; the form loads the draft's title,
        // the names for its typeid and bgat1, and its stored picture.
        row(list(mine), 0, R.id.tv_edit).performClick();
        ShadowActivity.IntentForResult toEdit = shadowOf(mine).getNextStartedActivityForResult();
        AddCaseActivity edit = open(AddCaseActivity.class, toEdit.intent);
        assertEquals("编辑案例", text(edit, R.id.tb_TvBarTitle));
        assertEquals(Arrays.asList("男装主图", "主图", "男装"),
                Arrays.asList(text(edit, R.id.et_title), text(edit, R.id.tv_chose_plate), text(edit, R.id.tv_chose_category)));
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        type(edit, R.id.et_title, "男装主图合集");
        tap(edit, R.id.btn_release);
        // Releasing the edited draft publishes it: the new title, status "1", and the original
        // picture URL kept as the first content entry.
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("男装主图合集", "1", "http://img.example/a.jpg"),
                Arrays.asList(draft.s("title"), draft.s("status"), ((List<?>) draft.get("content")).get(0)));
        shadowOf(mine).receiveResult(toEdit.intent, shadowOf(edit).getResultCode(), null);
        settle();
        assertEquals("已发布", text(mine, R.id.tv_status));

        // Deleting removes only this work: after the confirm, the Store no longer has its id, the
        // list is empty, and the other three works, including the other user's, remain.
        row(list(mine), 0, R.id.tv_delete).performClick();
        clickInDialog("确定");
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Store.get("works", draft.s("id")));
        assertEquals(0, list(mine).getAdapter().getItemCount());
        assertEquals(3, Store.count("works"));
    }

    @Test
    public void anEditedCaseMovedToTheOperationPlateGetsARenderedCover() throws Exception {
        Store.Row me = login("13800000001");
        // Moving an existing draft to plate 3 with field, classification and titles, then
        // releasing it, must give typeid "4", status "1", and a 240:150 cover in place of the
        // draft's empty image.
        startApp();
        Store.Row draft = case_(me, "男装主图", "2", "2", "0");
        AddCaseActivity edit = open(AddCaseActivity.class, new Intent().putExtra("data", draft.s("id")));
        pause();
        pickOption(edit.findViewById(R.id.rl_chose_financing), 3);
        chooseCategoryFieldAndClassification(edit);
        type(edit, R.id.et_op_main_title, "男装上新复盘");
        type(edit, R.id.et_op_vice_title, "转化翻倍");
        tap(edit, R.id.btn_release);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("4", "1", "男装上新复盘"), Arrays.asList(draft.s("typeid"), draft.s("status"), draft.s("fm_bt")));
        Bitmap cover = stored(draft.s("image"));
        assertEquals(240 * cover.getHeight(), 150 * cover.getWidth());
    }

    @Test
    public void aCoverThatFailsToUploadClosesTheProgressAndSaysSo() throws Exception {
        login("13800000001");
        startApp();
        AddCaseActivity add = open(AddCaseActivity.class, new Intent());
        // After loseTheUploadNetwork, picking a cover must show the failure toast, dismiss the
        // progress dialog and leave getimage empty.
        loseTheUploadNetwork();
        pickImage(add, add.findViewById(R.id.iv_cover), 1000, 1000);
        waitFor(() -> "上传图片失败，请稍后重试！！！".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(add.getimage().isEmpty());
    }

    @Test
    public void aCaseNeedsItsPlateCategoryTextsAndForOperationItsTitlesAndField() throws Exception {
        login("13800000001");
        AddCaseActivity add = open(AddCaseActivity.class, new Intent());
        // The eight messages release asks for, in order. The seven fill steps satisfy them one at
        // a time, so the last one, the classification, is asked for but never filled. Picking
        // plate option 3 is what makes the titles, field and classification required.
        String[] asked = {"请选择板块", "请选择类目", "请填写发布标题", "请填写发布内容", "请填写主标题", "请填写副标题", "请选择所属领域", "请选择所属分类"};
        Runnable[] fill = {
                () -> pickOption(add.findViewById(R.id.rl_chose_financing), 3),
                () -> pickOption(add.findViewById(R.id.rl_chose_category), 0),
                () -> type(add, R.id.et_title, "大促运营"),
                () -> type(add, R.id.et_info, "复盘"),
                () -> type(add, R.id.et_op_main_title, "双十一大促复盘总结篇"),
                () -> type(add, R.id.et_op_vice_title, "成交翻倍"),
                () -> pickOption(add.findViewById(R.id.rl_chose_field), 0),
        };
        // Each pass taps release, expects the toast for the next missing item and then fills that
        // item.
        for (int i = 0; i < asked.length; i++) {
            tap(add, R.id.btn_release);
            assertEquals(asked[i], ShadowToast.getTextOfLatestToast());
            if (i < fill.length) {
                pause();
                fill[i].run();
            }
        }
        // the cover's titles are cut to 12 characters
        type(add, R.id.et_op_main_title, "双十一大促复盘总结篇之运营");
        assertEquals("输入不得超过12字，已自动调整为12字", ShadowToast.getTextOfLatestToast());
        // The 13-character input loses its last character, 营, so the field keeps the first 12, and
        // the toast reports the adjustment.
        assertEquals("双十一大促复盘总结篇之运", text(add, R.id.et_op_main_title));
        // Every release attempt failed validation, so nothing was stored.
        assertEquals(0, Store.count("works"));
    }

    /** Picks the first category, the second field and the third classification of an operation case. */
    private static void chooseCategoryFieldAndClassification(AddCaseActivity a) {
        pause();
        pickOption(a.findViewById(R.id.rl_chose_category), 0);
        pause();
        pickOption(a.findViewById(R.id.rl_chose_field), 1);
        pause();
        pickOption(a.findViewById(R.id.rl_chose_classification), 2);
    }

    /**
     * Adds a work for owner with the given typeid, bgat1 and status, an empty image and one
     * picture URL in content. The edit tests expect that URL to survive a release, and the empty
     * image is what an edit to the operation plate replaces with a rendered cover.
     */
    private static Store.Row case_(Store.Row owner, String title, String type, String bgat, String status) {
        return Store.add("works", Store.row("uid", owner.s("id"), "title", title, "typeid", type, "bgat1", bgat, "status", status,
                "brief_intro", "说明", "image", "", "content", new java.util.ArrayList<>(Arrays.asList("http://img.example/a.jpg"))));
    }
}
