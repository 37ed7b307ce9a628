/*
 * Shows reward information for one case, either as a live list or as a ranking. onCreateView binds
 * the views, reads the case id, a type and a mode flag from the arguments, and asks the presenter
 * for data. The presenter replies through onRequestSuccess, which calls initView, or through
 * onRequestFailure. initView always fills the "my rank" header. It then builds either a plain list
 * (flag 1) or a three-slot podium with the remaining entries in a RecyclerView (flag 2). The
 * stored response is shared with the click handler, which opens a company or résumé screen for a
 * podium entry. The unbinder being null marks that the views are gone.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ALazyLoadFragment;
import com.talvivan.www.emperor.model.courtier.GetCaseRewardInfoData;
import com.talvivan.www.emperor.presenter.resume.RewardListPresenter;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.courtier.RewardListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.courtier.RewardRealTimeAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.view.activity.recruit.CompanyInfoActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RewardListFragment extends ALazyLoadFragment<IView,RewardListPresenter>implements IView<GetCaseRewardInfoData> {


    @BindView(R.id.riv_portrait_me)
    RoundedImageView rivPortraitMe;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_reward_list_one)
    LinearLayout llRewardListOne;
    @BindView(R.id.ll_reward_list_two)
    LinearLayout llRewardListTwo;
    @BindView(R.id.ll_reward_list_three)
    LinearLayout llRewardListThree;
    @BindView(R.id.riv_portrait_1)
    RoundedImageView rivPortrait1;
    @BindView(R.id.riv_portrait_2)
    RoundedImageView rivPortrait2;
    @BindView(R.id.riv_portrait_3)
    RoundedImageView rivPortrait3;
    @BindView(R.id.tv_name_list_one)
    TextView tvNameListOne;
    @BindView(R.id.tv_name_list_two)
    TextView tvNameListTwo;
    @BindView(R.id.tv_name_list_three)
    TextView tvNameListThree;
    @BindView(R.id.tv_reward_list_money_one)
    TextView tvRewardListMoneyOne;
    @BindView(R.id.tv_reward_list_money_two)
    TextView tvRewardListMoneyTwo;
    @BindView(R.id.tv_reward_list_money_three)
    TextView tvRewardListMoneyThree;
    @BindView(R.id.iv_list_two)
    ImageView ivListTwo;
    @BindView(R.id.iv_list_one)
    ImageView ivListOne;
    @BindView(R.id.iv_list_two_three)
    ImageView ivListTwoThree;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_reward_list)
    RelativeLayout rlRewardList;
    private String caseId;
    private String type;
    /**
     * Any value other than 1 or 2 leaves only the header filled by initView.
     */
    private int flag;//1 实时赏单 2 赏单排行
    private RewardRealTimeAdapter rewardRealTimeAdapter;
    private RewardListAdapter rewardListAdapter;
    /**
     * Last successful response; while it is null, portrait clicks do nothing.
     */
    private GetCaseRewardInfoData caseRewardInfoData;
    /**
     * Non-null only between onCreateView and onDestroyView, so it tells callbacks whether the
     * bound views still exist.
     */
    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reward_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The "position" argument carries the case id here. getInt returns 0 when "info" is
        // absent, and 0 matches neither mode in initView.
        caseId = getArguments().getString("position");
        type = getArguments().getString("type");
        flag = getArguments().getInt("info");
        // The request is sent after binding so that the views are ready when the response arrives;
        // it is sent again each time the view is recreated.
        getPresenter().OnGetRewardList(caseId,type);
        return view;
    }

    /**
     * riv_portrait_me is listed but has no case in the switch, so a tap on it falls to default and
     * does nothing.
     */
    @OnClick({R.id.riv_portrait_2,R.id.riv_portrait_1,R.id.riv_portrait_3,R.id.riv_portrait_me})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.riv_portrait_1:
                //跳转
                if(caseRewardInfoData!=null&&caseRewardInfoData.getDs_list().size()>=1){
                    toJump(caseRewardInfoData.getDs_list().get(0).getType(), caseRewardInfoData.getDs_list().get(0).getRid()
                            , caseRewardInfoData.getDs_list().get(0).getUid());
                }
                break;
            case R.id.riv_portrait_2:

                if(caseRewardInfoData!=null&&caseRewardInfoData.getDs_list().size()>=2){
                    toJump(caseRewardInfoData.getDs_list().get(1).getType(), caseRewardInfoData.getDs_list().get(1).getRid()
                            , caseRewardInfoData.getDs_list().get(1).getUid());
                }
                break;
            case R.id.riv_portrait_3:

                if(caseRewardInfoData!=null&&caseRewardInfoData.getDs_list().size()>=3){
                    toJump(caseRewardInfoData.getDs_list().get(2).getType(), caseRewardInfoData.getDs_list().get(2).getRid()
                            , caseRewardInfoData.getDs_list().get(2).getUid());
                }

                break;
            default:
        }

    }
    /**
     * Opens CompanyInfoActivity with uid under "id" only when IsNullTools.isNull(type) is true and
     * type equals "1". Every other path opens CurriculumVitaeActivity with rid under "position".
     */
    public void toJump(String type, String rid, String uid) {
        if (IsNullTools.isNull(type)) {
            if (type.equals("1")) {
                //去公司详情
                Intent intent = new Intent(getActivity(), CompanyInfoActivity.class);
                intent.putExtra("id", uid);
                startActivity(intent);
            } else {
                //简历详情
                Intent intent = new Intent(getActivity(), CurriculumVitaeActivity.class);
                intent.putExtra("position", rid);
                startActivity(intent);
            }
        } else {
            //简历详情
            Intent intent = new Intent(getActivity(), CurriculumVitaeActivity.class);
            intent.putExtra("position", rid);
            startActivity(intent);
        }

    }

    public void initView(GetCaseRewardInfoData getCaseRewardInfoData) {

        // Stored before rendering so the click handler indexes the same ds_list that filled the
        // podium.
        caseRewardInfoData = getCaseRewardInfoData;
        // Rank text and head picture are set in both modes, before the flag is checked.
        tvName.setText("我的排行：" + getCaseRewardInfoData.getPaihang());
        // An empty or null URL sets the default head image directly; otherwise the URL and that
        // same image are passed to GlideUtil.
        if (TextUtils.isEmpty(getCaseRewardInfoData.getHead_pic())) {
            rivPortraitMe.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(getCaseRewardInfoData.getHead_pic(), R.mipmap.img_mine_head, rivPortraitMe);
        }
        if (flag == 1) {//实时赏单
            // Live mode hides the podium container and hands every ssds_list entry to a new
            // adapter.
            rlRewardList.setVisibility(View.GONE);
            MyLayoutManager myLayoutManager = new MyLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(myLayoutManager);
            rewardRealTimeAdapter = new RewardRealTimeAdapter(getContext());
            recyclerView.setAdapter(rewardRealTimeAdapter);
            rewardRealTimeAdapter.setNewData(getCaseRewardInfoData.getSsds_list());
            rewardRealTimeAdapter.notifyDataSetChanged();
        } else if (flag == 2) {//赏单排行
            //排行
            llRewardListOne.setVisibility(View.GONE);
            // All podium parts start hidden so that only slots with an entry are shown; for
            // example, two entries leave slot three hidden.
            llRewardListTwo.setVisibility(View.GONE);
            llRewardListThree.setVisibility(View.GONE);
            ivListOne.setVisibility(View.GONE);
            ivListTwo.setVisibility(View.GONE);
            ivListTwoThree.setVisibility(View.GONE);
            rivPortrait1.setVisibility(View.GONE);
            rivPortrait2.setVisibility(View.GONE);
            rivPortrait3.setVisibility(View.GONE);
            // Raw list that collects the entries from index 3 onward for the RecyclerView.
            List list = new ArrayList();
            for (int i = 0; i < getCaseRewardInfoData.getDs_list().size(); i++) {
                // Indices 0 to 2 fill the podium slots in order; with five entries, indices 3 and
                // 4 go to the list.
                if (i <= 2) {
                    if (i == 0) {
                        tvNameListOne.setText(getCaseRewardInfoData.getDs_list().get(i).getPrefixes());
                        // The price is shown after a ¥ sign.
                        tvRewardListMoneyOne.setText("\u00A5" + getCaseRewardInfoData.getDs_list().get(i).getPrice());
                        if (TextUtils.isEmpty(getCaseRewardInfoData.getDs_list().get(i).getHead_pic())) {
                            rivPortrait1.setImageResource(R.mipmap.img_mine_head);
                        } else {
                            GlideUtil.loadImage(getCaseRewardInfoData.getDs_list().get(i).getHead_pic(), R.mipmap.img_mine_head, rivPortrait1);
                        }
                        llRewardListOne.setVisibility(View.VISIBLE);
                        ivListOne.setVisibility(View.VISIBLE);
                        rivPortrait1.setVisibility(View.VISIBLE);
                        // bringToFront raises the portrait above its siblings in the same parent,
                        // so it is drawn over any view that overlaps it.
                        rivPortrait1.bringToFront();
                    } else if (i == 1) {
                        tvNameListTwo.setText(getCaseRewardInfoData.getDs_list().get(i).getPrefixes());
                        tvRewardListMoneyTwo.setText("\u00A5" + getCaseRewardInfoData.getDs_list().get(i).getPrice());
                        if (TextUtils.isEmpty(getCaseRewardInfoData.getDs_list().get(i).getHead_pic())) {
                            rivPortrait2.setImageResource(R.mipmap.img_mine_head);
                        } else {
                            GlideUtil.loadImage(getCaseRewardInfoData.getDs_list().get(i).getHead_pic(), R.mipmap.img_mine_head, rivPortrait2);
                        }

                        llRewardListTwo.setVisibility(View.VISIBLE);
                        ivListTwo.setVisibility(View.VISIBLE);
                        rivPortrait2.setVisibility(View.VISIBLE);
                        rivPortrait2.bringToFront();
                    } else if (i == 2) {
                        tvNameListThree.setText(getCaseRewardInfoData.getDs_list().get(i).getPrefixes());
                        tvRewardListMoneyThree.setText("\u00A5" + getCaseRewardInfoData.getDs_list().get(i).getPrice());
                        if (TextUtils.isEmpty(getCaseRewardInfoData.getDs_list().get(i).getHead_pic())) {
                            rivPortrait3.setImageResource(R.mipmap.img_mine_head);
                        } else {
                            GlideUtil.loadImage(getCaseRewardInfoData.getDs_list().get(i).getHead_pic(), R.mipmap.img_mine_head, rivPortrait3);
                        }

                        llRewardListThree.setVisibility(View.VISIBLE);
                        // The third slot uses ivListTwoThree as its badge.
                        ivListTwoThree.setVisibility(View.VISIBLE);
                        rivPortrait3.setVisibility(View.VISIBLE);
                        rivPortrait3.bringToFront();
                    }
                } else {
                    list.add(getCaseRewardInfoData.getDs_list().get(i));

                }
            }
            // With three or fewer entries no adapter is attached, so the RecyclerView keeps
            // whatever it had before, which is nothing on a first call.
            if (list.size() > 0) {
                MyLayoutManager myLayoutManager = new MyLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(myLayoutManager);
                rewardListAdapter = new RewardListAdapter(getContext());
                recyclerView.setAdapter(rewardListAdapter);
                rewardListAdapter.setNewData(list);
                rewardListAdapter.notifyDataSetChanged();
            }


        }


    }

    @Override
    protected RewardListPresenter createPresenter() {
        return new RewardListPresenter();
    }

    @Override
    public void onRequestSuccess(GetCaseRewardInfoData getCaseRewardInfoData) {
        // A response that arrives after onDestroyView is dropped, because the bound fields are
        // null by then.
        if (unbinder == null) {
            return;
        }
        initView(getCaseRewardInfoData);
    }

    @Override
    public void onRequestFailure(String msg) {
        // On failure only a toast is shown; views keep their earlier content.
        ToastUtil.myToast(msg);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check plus the reset below keep unbind from running twice, which would throw
        // "Bindings already cleared."
        if (unbinder != null) {
            unbinder.unbind();
            // Also signals onRequestSuccess that the views are gone.
            unbinder = null;
        }
    }

}
