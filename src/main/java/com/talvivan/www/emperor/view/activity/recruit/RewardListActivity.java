/*
 * Shows two swipeable tabs of RewardListFragment for one case. onCreate sets the layout, binds
 * views, sets the title and calls initView. initView reads the "position" and "type" extras from
 * the launching intent and passes them to both pages, which differ only by an "info" value of 1 or
 * 2. A custom tab provider inflates each tab label, and the return arrow closes the screen.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.view.activity.fragment.RewardListFragment;

/**
 * @功能:打赏榜单
 */
public class RewardListActivity extends AppCompatActivity {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layout_smartTab)
    SmartTabLayout layoutSmartTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Either value is null when the intent lacks that extra, and null is then placed in each
     * page's bundle.
     */
    private String caseId;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_list);
        // Binding must come after setContentView, because the views are found in the installed
        // layout. It must also come before setText, which uses a bound field.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("打赏榜单");
        initView();
    }

    public void initView(){
        caseId = getIntent().getStringExtra("position");
        type = getIntent().getStringExtra("type");
        FragmentPagerItems pages = new FragmentPagerItems(this);
        Bundle bundle1 = new Bundle();
        bundle1.putString("position",caseId);
        bundle1.putString("type",type);
        // The pages use separate Bundles because info differs: 1 for the first tab, 2 for the
        // second.
        bundle1.putInt("info", 1);
        Bundle bundle2 = new Bundle();
        bundle2.putString("position",caseId);
        bundle2.putString("type",type);
        bundle2.putInt("info", 2);
        // Tab order follows add order: page 0 is the real-time reward list and page 1 is the
        // reward ranking.
        pages.add(FragmentPagerItem.of("实时打赏榜", RewardListFragment.class,bundle1));
        pages.add(FragmentPagerItem.of("打赏排行榜", RewardListFragment.class,bundle2));
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);
        // The tab provider must be set before setViewPager, because SmartTabLayout builds its tab
        // views when the pager is attached.
        layoutSmartTab.setCustomTabView(new SmartTabLayout.TabProvider() {
            @Override
            public View createTabView(ViewGroup viewGroup, int i, PagerAdapter pagerAdapter) {
                CharSequence mTitle;
                // For i = 0 this returns the title passed to the first FragmentPagerItem.of call.
                mTitle = pagerAdapter.getPageTitle(i);
                View view = null;
                LayoutInflater inflater = LayoutInflater.from(RewardListActivity.this);
                view = inflater.inflate(R.layout.item_tab_reward,viewGroup,false);
                if (view!=null){
                    TextView titleView = view.findViewById(R.id.textView);
                    titleView.setText(mTitle);
                }
                return view;
            }
        });
        // The adapter is set on the pager first so that setViewPager finds the pages to build tabs
        // for.
        viewpager.setAdapter(adapter);
        layoutSmartTab.setViewPager(viewpager);
    }

    /**
     * The handler takes no view argument, so any tap on the return arrow simply finishes the
     * screen.
     */
    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }
}
