/*
 * Tests the company information screen opened from the mine tab. It shows the user's stored
 * fields, changes the industry, uploads an office picture and a logo, refuses an empty name, and
 * saves all of them on the user's row. A second test cuts the upload network and checks that
 * failing office pictures close the progress dialog, show a toast and add nothing to the list.
 */
package com.talvivan.www.emperor.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

public class CompanyInformationActivityTest extends MineJobTest {

    @Test
    public void editsTheCompanyWithUploadedLogoAndOfficePictures() throws Exception {
        Store.Row me = login("13800000001");
        // Trade "1" is expected to show as 服装, and the one stored office picture to give the
        // picture list two items.
        me.with("nickname", "星河服饰", "linkname", "张三", "trade", "1", "office_envir_pic", "http://x/office1.jpg");
        Intent intent = fromMineTab(R.id.tv_company);
        assertEquals(CompanyInformationActivity.class.getName(), intent.getComponent().getClassName());
        CompanyInformationActivity a = Robolectric.buildActivity(CompanyInformationActivity.class, intent).setup().get();
        settle();
        assertEquals("星河服饰", text(a, R.id.et_company_name));
        assertEquals("服装", text(a, R.id.tv_chose_industry));
        RecyclerView pictures = a.findViewById(R.id.recyclerView);
        // Two items for one stored picture: the list holds one item more than there are pictures.
        assertEquals(2, pictures.getAdapter().getItemCount());

        pickOption(a.findViewById(R.id.rl_chose_industry), 1);
        assertEquals("美妆", text(a, R.id.tv_chose_industry));

        // Position 1, the item after the one picture, is tapped to add an office picture.
        pickPicture(a, listRow(a, 1), "office");
        // The office picture is waited for by its toast, and the logo by the count of stored
        // objects.
        waitFor(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, pictures.getAdapter().getItemCount());
        int stored = Store.objects.size();
        pickPicture(a, a.findViewById(R.id.rl_chose_post), "logo");
        waitForUpload(stored);

        ((EditText) a.findViewById(R.id.et_name)).setText("");
        a.findViewById(R.id.btn_submit).performClick();
        // An empty name is refused at once, before settle().
        assertEquals("请填写你的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("李四");
        settle();
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("李四", me.s("linkname"));
        assertEquals("2", me.s("trade"));
        assertNotNull(uploaded(me.s("head_pic")));
        // Saved office pictures are joined by commas, with the stored URL first and the new upload
        // after it.
        List<String> office = java.util.Arrays.asList(me.s("office_envir_pic").split(","));
        assertEquals(2, office.size());
        assertEquals("http://x/office1.jpg", office.get(0));
        assertNotNull(uploaded(office.get(1)));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void officePicturesThatFailToUploadCloseTheProgressAndSaySo() throws Exception {
        Store.Row me = login("13800000001");
        me.with("nickname", "星河服饰", "office_envir_pic", "http://x/office1.jpg");
        CompanyInformationActivity a = Robolectric.buildActivity(CompanyInformationActivity.class, fromMineTab(R.id.tv_company)).setup().get();
        settle();
        loseTheUploadNetwork();
        File first = new File(a.getCacheDir(), "office2.jpg");
        File second = new File(a.getCacheDir(), "office3.jpg");
        // Two one-byte files, picked together.
        Files.write(first.toPath(), new byte[]{1});
        Files.write(second.toPath(), new byte[]{2});
        pickPicture(a, listRow(a, 1), first, second);
        // The progress dialog is showing right after the pick, before the failure arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "上传图片失败，请稍后重试！！！".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Still two items: neither failed picture is added.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
