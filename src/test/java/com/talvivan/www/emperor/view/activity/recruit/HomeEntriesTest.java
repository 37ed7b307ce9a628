/*
 * Checks the home tab's entry points: the banner pages, the guarantees page and the shortcut
 * sheet, together with the screens they start. Each test starts the app through main(), clicks an
 * entry, catches the Intent it starts, and opens that Intent's activity to check its content.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.login.PhoneLoginActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyCollectActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.JzvdStd;

/** The home tab's banner, guarantees and shortcut sheet, and the pages behind them. */
public class HomeEntriesTest extends RecruitJobTest {

    /** Taps the banner's page at this index (0-based; its pages are made in order). */
    private static Intent tapBanner(MainActivity main, int index) {
        // The banner's first child holds its pages; measuring and laying it out at 1000×400
        // creates the page views so one can be clicked.
        ViewGroup pages = (ViewGroup) ((Banner) home(main).findViewById(R.id.banner)).getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1000, 400);
        SystemClock.sleep(1000);
        // Page 0 opens the landing page with id "1", and page 1 opens the process page.
        pages.getChildAt(index).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theBannerOpensItsLandingPageOrTheProcessPageWithItsVideos() {
        MainActivity main = main();
        Intent landing = tapBanner(main, 0);
        assertEquals("1", landing.getStringExtra("id"));
        BannerInfoActivity page = open(BannerInfoActivity.class, landing);
        assertEquals("平台保障", text(page, R.id.tb_TvBarTitle));
        // An id with no landing page shows a not-found toast.
        open(BannerInfoActivity.class, new Intent().putExtra("id", "99"));
        assertEquals("页面不存在", ShadowToast.getTextOfLatestToast());

        Intent path = tapBanner(main, 1);
        assertEquals(ProcessActivity.class.getName(), path.getComponent().getClassName());
        ProcessActivity process = open(ProcessActivity.class, path);
        // The video image passes its URL in "data", and the player loads exactly that URL.
        Intent video = tap(process, process.getWindow().getDecorView(), R.id.iv_video_settlement_process);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        VideoActivity player = open(VideoActivity.class, video);
        assertEquals(video.getStringExtra("data"), ((JzvdStd) player.findViewById(R.id.jzvdstd)).jzDataSource.getCurrentUrl());
        settle();
        // The register image on the process page leads to phone login.
        assertEquals(PhoneLoginActivity.class.getName(),
                tap(process, process.getWindow().getDecorView(), R.id.iv_emperor_register).getComponent().getClassName());
    }

    @Test
    public void theGuaranteesShowTheirImage() {
        MainActivity main = main();
        GuaranteeActivity page = open(GuaranteeActivity.class, tap(main, home(main), R.id.iv_guarantee));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertEquals(1, items(list));
        // The only guarantee item is an android.resource URI built from the package name and the
        // mipmap id.
        String uri = (String) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("android.resource://" + page.getPackageName() + "/" + R.mipmap.img_guarantee, uri);
        assertEquals(0x7f0e0015, R.mipmap.img_guarantee);
    }

    @Test
    public void theShortcutSheetOpensMyCollectionsOrAsksAGuestToLogIn() {
        MainActivity main = main();
        // The shortcut entry passes "2" for a guest and "1" once logged in. The sheet's collect
        // entry then leads to login or to my collections.
        Intent guest = tap(main, home(main), R.id.tv_treasure);
        assertEquals("2", guest.getStringExtra("data"));
        TreasuryActivity sheet = open(TreasuryActivity.class, guest);
        assertEquals(LoginActivity.class.getName(), tap(sheet, sheet.getWindow().getDecorView(), R.id.tv_collect).getComponent().getClassName());

        login("13800000001");
        Intent member = tap(main, home(main), R.id.tv_treasure);
        assertEquals("1", member.getStringExtra("data"));
        sheet = open(TreasuryActivity.class, member);
        assertEquals(MyCollectActivity.class.getName(), tap(sheet, sheet.getWindow().getDecorView(), R.id.tv_collect).getComponent().getClassName());
        // Tapping close finishes the sheet.
        tap(sheet, sheet.getWindow().getDecorView(), R.id.ll_close);
        assertEquals(true, sheet.isFinishing());
    }
}
