/*
 * Robolectric tests for the home tab, MainActivity's first fragment. They cover its banner, the
 * case and resume lists and their refresh, and where each entry leads for a guest and for a
 * logged-in user. Data is seeded in Store before MainActivity is set up. TabTest's click taps an
 * entry and returns the started intent, whose target class and extras are then checked.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.headhunting.AddHeadHuntingActivity;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.mine.SystemMessagesActivity;
import com.talvivan.www.emperor.view.activity.qa.QAHomeActivity;
import com.talvivan.www.emperor.view.activity.realinfo.RInfoHomeActivity;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.view.activity.recruit.CaseListActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.view.activity.recruit.GuaranteeActivity;
import com.talvivan.www.emperor.view.activity.recruit.ProcessActivity;
import com.talvivan.www.emperor.view.activity.recruit.TreasuryActivity;
import com.talvivan.www.emperor.view.activity.search.SearchActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeFragmentTest extends TabTest {

    /**
     * Adds a works row with bgat1 and status both "1" and an empty image; only the owner, title
     * and typeid vary between cases.
     */
    private static Store.Row addCase(String uid, String title, String typeid) {
        return Store.add("works", Store.row("uid", uid, "title", title, "typeid", typeid, "bgat1", "1", "status", "1", "image", ""));
    }

    @Test
    public void showsAdsCasesAndResumesAndRefreshes() {
        Store.Row worker = Store.addWorker("13900000001", "张三", "1", "1", "1", "5000");
        Store.addWorker("13900000002", "李四", "2", "1", "1", "6000");
        // Of the two workers and two cases seeded, the assertions below expect one case and one
        // resume on the home lists.
        addCase(worker.s("uid"), "女装详情页", "1");
        addCase(worker.s("uid"), "主图", "2");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        Banner banner = home.findViewById(R.id.banner);
        // The banner's first child is its ViewPager, which must hold two pages.
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        RecyclerView cases = home.findViewById(R.id.recyclerView);
        RecyclerView resumes = home.findViewById(R.id.recyclerView_two);
        assertEquals(1, cases.getAdapter().getItemCount());
        assertEquals(1, resumes.getAdapter().getItemCount());

        addCase(worker.s("uid"), "女装海报", "1");
        // The case added after the first load only appears after dragging the scroll view down,
        // and the case list then counts two.
        drag(home.findViewById(R.id.scrollview), 20000);
        assertEquals(2, cases.getAdapter().getItemCount());

        Intent toCase = click(main, cases.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(CaseActivity.class.getName(), toCase.getComponent().getClassName());
        // The case screen gets the case id under position, read from the first item of the
        // adapter's data.
        assertEquals(((GetAllWorkListBean) ((BaseQuickAdapter<?, ?>) cases.getAdapter()).getData().get(0)).getId(),
                toCase.getStringExtra("position"));
        Intent toResume = click(main, resumes.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(CurriculumVitaeActivity.class.getName(), toResume.getComponent().getClassName());
        // The resume screen also uses position, here carrying the worker's id.
        assertEquals(worker.s("id"), toResume.getStringExtra("position"));
    }

    @Test
    public void theBannerShowsTheSeedsPictures() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ImageView first = (ImageView) ((ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0);
        // The picture loads asynchronously, so the test waits until the first page's ImageView has
        // a drawable.
        waitFor(() -> first.getDrawable() != null);
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View home = main.getSupportFragmentManager().getFragments().get(0).getView();
        // a guest is sent to log in first
        assertEquals(LoginActivity.class.getName(), click(main, home.findViewById(R.id.tv_headhunting)).getComponent().getClassName());

        // After login the same entries open their own screens. ids and screens are parallel
        // arrays, so an added entry needs its screen at the same index.
        login("13800000001");
        int[] ids = {R.id.tv_titleSearch, R.id.rl_notice, R.id.tv_treasure, R.id.tv_headhunting, R.id.tv_qa, R.id.tv_rinfo,
                R.id.tv_allusion, R.id.tv_more_one, R.id.iv_guarantee};
        Class<?>[] screens = {SearchActivity.class, SystemMessagesActivity.class, TreasuryActivity.class, AddHeadHuntingActivity.class,
                QAHomeActivity.class, RInfoHomeActivity.class, CaseListActivity.class, CaseListActivity.class, GuaranteeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(main, home.findViewById(ids[i])).getComponent().getClassName());
        }
        click(main, home.findViewById(R.id.tv_more_two));
        // tv_more_two starts no activity; it switches the main ViewPager to its second page.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }
}
