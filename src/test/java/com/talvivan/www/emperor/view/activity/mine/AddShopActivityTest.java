/*
 * Tests adding a shop from the shop list and then editing it. The list is opened with info "1",
 * and its add button starts AddShopActivity for a result. The test fills the form by picking a
 * logo, a plate and a category and typing the fields, then saves. It checks the saved Store row,
 * that the list shows the shop once given back a result, and that a second screen opened with the
 * shop's id overwrites the same row.
 */
package com.talvivan.www.emperor.view.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.courtier.OnlineStoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class AddShopActivityTest extends MineJobTest {

    @Test
    public void addsAShopFromTheShopListThenEditsIt() throws Exception {
        Store.Row me = login("13800000001");
        startApp();
        // The shop list as hiring opens it.
        OnlineStoreActivity list = Robolectric.buildActivity(OnlineStoreActivity.class, new Intent().putExtra("info", "1")).setup().get();
        settle();
        list.findViewById(R.id.tv_add_shop).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(AddShopActivity.class.getName(), add.intent.getComponent().getClassName());
        AddShopActivity a = Robolectric.buildActivity(AddShopActivity.class, add.intent).setup().get();
        settle();
        a.findViewById(R.id.sumbit).performClick();
        // Submitting the empty form is refused at once, before settle().
        assertEquals("\u8bf7\u9009\u62e9\u677f\u5757\uff01", ShadowToast.getTextOfLatestToast());
        settle();

        // Counted before the pick so waitForUpload waits for exactly one new stored object.
        int stored = Store.objects.size();
        pickPicture(a, a.findViewById(R.id.ll_portrait), "logo");
        waitForUpload(stored);
        // Option indexes are stored as index plus one: plate 1 is saved as bgap "2", and category
        // 0 as bgat "1".
        pickOption(a.findViewById(R.id.ll_chose_plate), 1);
        pickOption(a.findViewById(R.id.ll_chose_category), 0);
        assertEquals("天猫", ((TextView) a.findViewById(R.id.tv_chose_plate)).getText().toString());
        type(a, R.id.et_shopname, "星河旗舰店");
        type(a, R.id.et_shopwebsite, "https://shop.example/1");
        type(a, R.id.et_shopsubaccount, "xinghe:kf1");
        pause();
        a.findViewById(R.id.sumbit).performClick();
        settle();
        Store.Row shop = Store.first("stores", "uid", me.s("id"));
        assertEquals("星河旗舰店", shop.s("shop_name"));
        assertEquals("2", shop.s("bgap"));
        assertEquals("1", shop.s("bgat"));
        assertEquals("xinghe:kf1", shop.s("son_account"));
        assertNotNull(uploaded(shop.s("shop_logo")));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        // The list is handed a cancelled result with no data and is still expected to show the new
        // shop.
        shadowOf(list).receiveResult(add.intent, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Editing: the screen opened with the shop's id shows it and saves over it.
        AddShopActivity edit = Robolectric.buildActivity(AddShopActivity.class, new Intent().putExtra("data", shop.s("id"))).setup().get();
        settle();
        assertEquals("星河旗舰店", ((TextView) edit.findViewById(R.id.et_shopname)).getText().toString());
        type(edit, R.id.et_shopname, "星河二店");
        pause();
        edit.findViewById(R.id.sumbit).performClick();
        settle();
        assertEquals("星河二店", shop.s("shop_name"));
        // No logo is picked again, so the row keeps the first upload's URL, and no second store
        // row is made.
        assertEquals(shop.s("shop_logo"), Store.first("stores", "uid", me.s("id")).s("shop_logo"));
        assertEquals(1, Store.count("stores"));
    }
}
