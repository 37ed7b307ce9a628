/*
 * Shows system messages as two swipeable tabs, each backed by its own SystemMessagesFragment built
 * with the argument "0" or "2", and keeps a shared read flag cleared. onCreate binds the views,
 * registers the activity with MyMessageReceiver and then builds the pages in initData. onDestroy
 * unregisters it, so push callbacks reach notifypush only while the activity exists. Both onResume
 * and notifypush write 0 under Atteribute.ISREAD, and each push also makes both fragments reload
 * their data.
 */
package com.talvivan.www.emperor.view.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiaomu.tablayout.MaterialTabLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.push.MyMessageReceiver;
import com.talvivan.www.emperor.push.PushOberver;
import com.talvivan.www.emperor.tools.Atteribute;
import com.talvivan.www.emperor.tools.MySharedPreferences;
import com.talvivan.www.emperor.utils.ProjectAccPagerAdapter;
import com.talvivan.www.emperor.view.activity.fragment.mine.SystemMessagesFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SystemMessagesActivity extends AppCompatActivity implements PushOberver {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.materialTab)
    MaterialTabLayout materialTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private String info;


    private List<String> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ProjectAccPagerAdapter adapter;
    private SystemMessagesFragment systemMessagesFragment1;
    private SystemMessagesFragment systemMessagesFragment2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_messages);
        // Must run before any view field is used; the title line and initData below both read
        // bound views.
        ButterKnife.bind(this);

        tbTvBarTitle.setText("系统消息");
        // Registered before initData creates the fragments, which is why notifypush checks them
        // for null.
        MyMessageReceiver.addOberver(this);
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Writing 0 each time the screen comes to the front marks messages as read, even if a push
        // set the flag while it was hidden.
        MySharedPreferences.WritInt(this, Atteribute.ISREAD, Atteribute.ISREAD, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyMessageReceiver.removeOberver(this);
    }

    public void initData() {
        info = getIntent().getStringExtra("data");

        String type = getIntent().getStringExtra("id");
        // The fragments and tabs lists are filled in the same order, so page 0 pairs with the
        // first title and page 1 with the second.
        systemMessagesFragment1 = SystemMessagesFragment.newInstance("0");
        fragments.add(systemMessagesFragment1);
        systemMessagesFragment2 = SystemMessagesFragment.newInstance("2");
        fragments.add(systemMessagesFragment2);
        tabs.add("公告");
        tabs.add("提醒");
        adapter = new ProjectAccPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        viewpager.setAdapter(adapter);
        materialTab.setTabsFromPagerAdapter(viewpager.getAdapter()).setTabMargin(40);
        //设置tab 和 ViewPager
        materialTab.setupWithViewPager(viewpager);
        // An "id" extra of "2" asks for the reminder page; with two pages ViewPager clamps index 2
        // to the last index 1, so the second tab opens.
        if (TextUtils.equals("2", type)) {
            viewpager.setCurrentItem(2);
        }


    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {

        finish();
    }

    @Override
    public void notifypush(Map<String, String> map) {
        // A push that arrives while this screen is open counts as already read.
        MySharedPreferences.WritInt(this, Atteribute.ISREAD, Atteribute.ISREAD, 0);
        if (systemMessagesFragment1 != null){
            systemMessagesFragment1.initData();
        }
        if (systemMessagesFragment2 != null){
            systemMessagesFragment2.initData();
        }
    }
}
