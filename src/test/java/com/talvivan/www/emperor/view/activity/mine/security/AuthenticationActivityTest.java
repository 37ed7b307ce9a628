/*
 * Checks identity verification, reached from the mine tab through account security. A user with no
 * verification gets AuthenticationActivity, whose two fragments each refuse an empty submit and
 * whose personal form uploads three picked pictures into a new authents row awaiting review. A
 * user whose verification was refused gets ReAuthenticationActivity, which shows the reason,
 * demands a changed picture and then updates the same row. pickPicture supplies known bytes that
 * uploaded reads back, so stored files are compared byte for byte.
 */
package com.talvivan.www.emperor.view.activity.mine.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.mine.MineJobTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

public class AuthenticationActivityTest extends MineJobTest {

    /** The mine tab, then the verification row of account security: the screen it opens. */
    private static Intent fromSecurity() {
        // The screen that the verification row starts depends on the user's authent fields, so
        // callers set those fields before calling this.
        AccountSecurityActivity security = Robolectric.buildActivity(AccountSecurityActivity.class,
                fromMineTab(R.id.tv_security)).setup().get();
        settle();
        security.findViewById(R.id.rl_authentication).performClick();
        return shadowOf(security).getNextStartedActivity();
    }

    @Test
    public void verifiesThePersonWithUploadedIdPictures() throws Exception {
        Store.Row me = login("13800000001");
        Intent intent = fromSecurity();
        assertEquals(AuthenticationActivity.class.getName(), intent.getComponent().getClassName());
        AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();
        // Fragment 1 is the company form, which first asks for a business licence picture;
        // fragment 0 is the personal form, where the business licence row is hidden.
        View company = a.getSupportFragmentManager().getFragments().get(1).getView();
        company.findViewById(R.id.btn_submit).performClick();
        assertEquals("请添加营业执照照片", ShadowToast.getTextOfLatestToast());
        pause();

        View personal = a.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(View.GONE, personal.findViewById(R.id.rl_business).getVisibility());
        personal.findViewById(R.id.btn_submit).performClick();
        assertEquals("请添加身份证正面照", ShadowToast.getTextOfLatestToast());
        pause();
        // Each picture carries different bytes, so the uploads can be told apart in the stored
        // row.
        pickPicture(a, personal.findViewById(R.id.btn_positive), personal.findViewById(R.id.iv_positive), "front");
        pickPicture(a, personal.findViewById(R.id.btn_back), personal.findViewById(R.id.iv_back), "back");
        pickPicture(a, personal.findViewById(R.id.btn_hold), personal.findViewById(R.id.iv_hold), "hold");
        personal.findViewById(R.id.btn_submit).performClick();
        settle();

        // Submitting creates an authents row for the user with type "1" and status "1"; the front
        // and hand-held picture paths must resolve to exactly the bytes that were picked.
        Store.Row sent = Store.first("authents", "uid", me.s("id"));
        assertEquals("1", sent.s("type"));
        assertEquals("1", sent.s("status"));
        assertArrayEquals("front".getBytes(StandardCharsets.UTF_8), uploaded(sent.s("id_card_front_pic")));
        assertArrayEquals("hold".getBytes(StandardCharsets.UTF_8), uploaded(sent.s("id_card_peo_pic")));
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void resubmitsANewPictureAfterARefusal() throws Exception {
        Store.Row me = login("13800000001");
        // A refused verification (status "3") with a reason and three existing picture URLs;
        // linking it on the user row is what routes the security screen to
        // ReAuthenticationActivity.
        Store.Row refused = Store.add("authents", Store.row("uid", me.s("id"), "type", "1", "status", "3", "err_remark", "照片不清晰",
                "id_card_front_pic", "http://x/front.jpg", "id_card_back_pic", "http://x/back.jpg", "id_card_peo_pic", "http://x/hold.jpg"));
        me.with("authent", refused.s("id"), "authent_type", "1", "authent_status", "3");
        Intent intent = fromSecurity();
        assertEquals(ReAuthenticationActivity.class.getName(), intent.getComponent().getClassName());
        ReAuthenticationActivity a = Robolectric.buildActivity(ReAuthenticationActivity.class, intent).setup().get();
        settle();
        assertEquals("未通过原因:照片不清晰", ((TextView) a.findViewById(R.id.tv_reason)).getText().toString());
        // Submitting with the pictures unchanged is rejected on the screen.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请修改照片再提交！！！", ShadowToast.getTextOfLatestToast());
        pause();

        // Only the back picture is replaced.
        pickPicture(a, a.findViewById(R.id.btn_back), (ImageView) a.findViewById(R.id.iv_back), "clear back");
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        // The same row is updated rather than a new one added: status goes back to "1", the
        // untouched front URL is kept, the back path holds the new bytes, and the table still has
        // one row.
        assertEquals("1", refused.s("status"));
        assertEquals("http://x/front.jpg", refused.s("id_card_front_pic"));
        assertArrayEquals("clear back".getBytes(StandardCharsets.UTF_8), uploaded(refused.s("id_card_back_pic")));
        assertEquals(1, Store.count("authents"));
        assertTrue(a.isFinishing());
    }
}
