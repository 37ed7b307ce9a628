/*
 * Shows the settlement-process screen. After inflating the layout and binding views, it sets the
 * toolbar title and hides the guarantee video image. One click handler routes clicks from six
 * image views by view id. Two of them open VideoActivity with a fixed video address, the back
 * image finishes the activity, and one opens PhoneLoginActivity. The last either launches another
 * app's main activity or offers a download link in a dialog, depending on what checkPackInfo
 * reports.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.view.activity.login.PhoneLoginActivity;
import com.talvivan.www.emperor.widget.AlertDialog;

public class ProcessActivity extends AppCompatActivity {

    @BindView(R.id.iv_video_settlement_process)
    ImageView ivVideoSettlementProcess;
    @BindView(R.id.iv_video_emperor)
    ImageView ivVideoEmperor;
    @BindView(R.id.iv_guarantee)
    ImageView ivGuarantee;
    @BindView(R.id.iv_video_guarantee)
    ImageView ivVideoGuarantee;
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
    @BindView(R.id.iv_emperor_register)
    ImageView ivEmperorRegister;
    @BindView(R.id.iv_subjects_register)
    ImageView ivSubjectsRegister;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process);
        // Must run after setContentView, because binding looks up every annotated id in the
        // inflated view tree and throws if a required id is absent.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("入驻流程");
        // A GONE view takes no layout space and receives no clicks. Its id is still listed in
        // @OnClick but has no case in the switch, so a click would fall to default and do nothing.
        ivVideoGuarantee.setVisibility(View.GONE);//隐藏担保
    }

    /**
     * These ids are the ones the binding class attaches listeners to. Listing an id here without a
     * matching case below leaves its click going to default.
     */
    @OnClick({R.id.iv_video_settlement_process, R.id.iv_video_emperor, R.id.tb_IvReturn, R.id.iv_emperor_register, R.id.iv_subjects_register, R.id.iv_video_guarantee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_video_settlement_process:
                Intent videoInt=new Intent(ProcessActivity.this,VideoActivity.class);
                // Both video cases differ only in the address put under the "data" extra key,
                // which VideoActivity has to read under that same key.
                videoInt.putExtra("data","https://media.example/static1/video/4.mp4");
                startActivity(videoInt);
                break;
            case R.id.iv_video_emperor:
                Intent videoInt2=new Intent(ProcessActivity.this,VideoActivity.class);
                videoInt2.putExtra("data","https://media.example/static1/video/3.mp4");
                startActivity(videoInt2);
                break;
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.iv_emperor_register://帝王注册加载页面
                // Starts the login screen without finishing this one, so pressing back returns
                // here.
                Intent intent = new Intent(this, PhoneLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_subjects_register://如果安装了大臣端，就直接打开大臣端，并跳转到注册页，没有安装大臣端的话，就弹出提示框下载大臣端
                if (checkPackInfo("com.talvivan.www.subjects")) {//说明安装了
                    // The explicit ComponentName targets one activity class inside the other
                    // package. The "register" extra with value "1" is handed to that activity.
                    Intent intentSubjects = new Intent(Intent.ACTION_MAIN);
                    ComponentName cn = new ComponentName("com.talvivan.www.subjects", "com.talvivan.www.subjects.ui.activity.MainActivity");
                    intentSubjects.setComponent(cn);
                    intentSubjects.putExtra("register","1");
                    startActivity(intentSubjects);
                } else {
                    // Only the positive button gets a listener here. It sends an ACTION_VIEW
                    // intent carrying a fixed web address, so the system picks whichever app
                    // handles that link.
                    new AlertDialog(this).builder().setGone().setTitle("提示").setMsg("您并没有安装君臣论-臣子端，是否前往下载").setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse("http://d.7short.com/74x5");
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    }).show();

                }


                break;
            default:
                break;

        }
    }

    /**
     * Asks PackageManager for the package with flags 0. When the package is not installed, the
     * lookup throws NameNotFoundException, which is caught and logged. packageInfo then stays null
     * and the method returns false; any successful lookup returns true.
     */
    private boolean checkPackInfo(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }


}
