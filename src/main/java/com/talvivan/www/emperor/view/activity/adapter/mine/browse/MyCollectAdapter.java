/*
 * Drives a mixed list of collected entries, choosing each row's layout from the item's view type
 * through BaseMultiItemQuickAdapter. The constructor maps view types 0, 1, 4, 5 and 6 to layouts,
 * and convert switches on the holder's view type to fill that layout. Type 0 is a combined row:
 * its item_mycollect layout holds four sections (case, résumé, Q&A and rinfo), and the item's
 * string type picks which one is visible and filled. Types 1, 4, 5 and 6 each have their own
 * layout and fill the same fields as the matching type 0 section, under that layout's ids.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.browse;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.browse.GetMyCollectInfoData;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

import java.util.List;

public class MyCollectAdapter extends BaseMultiItemQuickAdapter<GetMyCollectInfoData, BaseViewHolder> {

    private Context mContext;

    /**
     * Hands the list to the base adapter and registers one layout per view type. The view type
     * comes from each item's getItemType, which the library reads from its MultiItemEntity items.
     * Types 1 and 6 reuse the item_my_browse1 and item_my_browse6 layouts.
     */
    public MyCollectAdapter(Context context, List<GetMyCollectInfoData> data) {
        super(data);
        this.mContext = context;
        addItemType(0, R.layout.item_mycollect);
        addItemType(1, R.layout.item_my_browse1);
        addItemType(5, R.layout.item_qahome);
        addItemType(6, R.layout.item_my_browse6);
        addItemType(4, R.layout.item_browse_rinfo);
    }

    /**
     * The outer switch uses the view type the row was created with, not item.getType(). The string
     * type matters only inside case 0. Holders are recycled across items of the same view type, so
     * most branches write a default ("0", 匿名, 未设置 or an empty string) when data is missing rather
     * than skipping the view.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetMyCollectInfoData item) {
        switch (helper.getItemViewType()) {
            case 0:
                LinearLayout ll_case = helper.getView(R.id.ll_case);
                FrameLayout fl_resume = helper.getView(R.id.fl_resume);
                LinearLayout ll_qa = helper.getView(R.id.ll_qa);
                LinearLayout ll_rinfo = helper.getView(R.id.ll_rinfo);
                // Type "1" shows ll_case and hides the other three sections. Every section branch
                // sets all four visibilities, because a recycled row may still show the section of
                // the item it held before.
                if (TextUtils.equals(item.getType(), "1")) {
                    ll_case.setVisibility(View.VISIBLE);
                    fl_resume.setVisibility(View.GONE);
                    ll_qa.setVisibility(View.GONE);
                    ll_rinfo.setVisibility(View.GONE);
                    //1案例集布局
                    ImageView iv_pic = helper.getView(R.id.iv_pic);
                    // A non-empty image gets the query for a 310 by 310 copy. A null or empty
                    // image shows icon_cover_null, which is also the loading placeholder.
                    if (!TextUtils.isEmpty(item.getImage())) {
                        String url = item.getImage() + "?x-oss-process=image/resize,m_mfit,w_310,h_310";
                        GlideUtil.loadImage(url, R.mipmap.icon_cover_null, iv_pic);
                    } else {
                        iv_pic.setImageResource(R.mipmap.icon_cover_null);
                    }
                    helper.setText(R.id.tv_title, item.getTitle());//标题
                    // In the combined layout the category goes to tv_type1, because tv_type is
                    // written by the résumé section with tow_name.
                    helper.setText(R.id.tv_type1, item.getBgat_name());//类别
                    helper.setText(R.id.tv_browse, item.getBrowse_num());//浏览量
                    helper.setText(R.id.tv_comment, item.getComment_num());//评论
                    helper.setText(R.id.tv_thumbsup, item.getLiked_num());//点赞
                    // Empty timestamps are not formatted, and tv_days is cleared.
                    if (!TextUtils.isEmpty(item.getAdd_time()))
                        helper.setText(R.id.tv_days, DateUtil.getTimestamp2CustomType(item.getAdd_time(), "MM/dd"));//日期
                    else helper.setText(R.id.tv_days, "");
                } else if (TextUtils.equals(item.getType(), "6")) {
                    // Type "6" shows fl_resume, the résumé section.
                    ll_case.setVisibility(View.GONE);
                    fl_resume.setVisibility(View.VISIBLE);
                    ll_rinfo.setVisibility(View.GONE);
                    ll_qa.setVisibility(View.GONE);
                    //简历布局
                    RoundedImageView riv_portrait = helper.getView(R.id.riv_portrait);
                    LinearLayout ll_prop = helper.getView(R.id.ll_prop);

                    // When IsNullTools.isNull returns true for the picture, the 120 by 120 copy is
                    // loaded with icon as placeholder. When it returns false, the portrait is a
                    // fixed icon chosen by sex code: "1" gives icon_boy, "2" gives icon_girl, and
                    // anything else, null included, gives icon.
                    if (IsNullTools.isNull(item.getPicture())) {
                        String url = item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120";
                        GlideUtil.loadImage(url, R.mipmap.icon, riv_portrait);
                    } else if (TextUtils.equals("1", item.getSex())) {
                        riv_portrait.setImageResource(R.mipmap.icon_boy);
                    } else if (TextUtils.equals("2", item.getSex())) {
                        riv_portrait.setImageResource(R.mipmap.icon_girl);
                    } else {
                        riv_portrait.setImageResource(R.mipmap.icon);
                    }
                    // A null or empty name shows 匿名.
                    if (TextUtils.isEmpty(item.getName())) {
                        helper.setText(R.id.tv_uname, "匿名");
                    } else {
                        helper.setText(R.id.tv_uname, item.getName());//名称
                    }

                    // iv_sex has only two states: "1" shows icon_man and every other code shows
                    // icon_woman. This holds even when the portrait above fell back to the neutral
                    // icon.
                    ImageView iv_sex = helper.getView(R.id.iv_sex);
                    //男
                    if (TextUtils.equals("1", item.getSex())) {
                        iv_sex.setImageResource(R.mipmap.icon_man);
                    } else {
                        iv_sex.setImageResource(R.mipmap.icon_woman);
                    }

                    // Position falls back to 未设置 when null or empty. Category and platform below
                    // fall back to 暂无设置.
                    if (TextUtils.isEmpty(item.getTow_name())) {
                        helper.setText(R.id.tv_type, "未设置");//职位
                    } else {
                        helper.setText(R.id.tv_type, item.getTow_name());//职位
                    }

                    if (TextUtils.isEmpty(item.getBgat())) {
                        helper.setText(R.id.tv_category, "暂无设置");//行业
                    } else {
                        helper.setText(R.id.tv_category, item.getBgat());//行业
                    }

                    if (TextUtils.isEmpty(item.getBgap_name())) {
                        helper.setText(R.id.tv_platform, "暂无设置");//平台
                    } else {
                        helper.setText(R.id.tv_platform, item.getBgap_name());//平台
                    }
                    // Codes run one step ahead of the years: "2" shows 一年 and "4" shows 三年. "7"
                    // and any unknown or null code show 五年以上.
                    switch (String.valueOf(item.getWorking_years())) {
                        case "0":
                            helper.setText(R.id.tv_work_years, "无经验");//工作经验
                            break;
                        case "1":
                            helper.setText(R.id.tv_work_years, "一年以内");
                            break;
                        case "2":
                            helper.setText(R.id.tv_work_years, "一年");
                            break;
                        case "3":
                            helper.setText(R.id.tv_work_years, "二年");
                            break;
                        case "4":
                            helper.setText(R.id.tv_work_years, "三年");
                            break;
                        case "5":
                            helper.setText(R.id.tv_work_years, "四年");
                            break;
                        case "6":
                            helper.setText(R.id.tv_work_years, "五年");
                            break;
                        case "7":
                            helper.setText(R.id.tv_work_years, "五年以上");
                            break;
                        default:
                            helper.setText(R.id.tv_work_years, "五年以上");
                            break;
                    }
                    // The amount gets a ¥ prefix, so "8000" shows ¥8000. The same text goes to
                    // both tv_wages and tv_wages_tips.
                    helper.setText(R.id.tv_wages, "¥" + item.getMonthly_money());//期望工资
                    helper.setText(R.id.tv_wages_tips, "¥" + item.getMonthly_money());//期望工资
                    //工作状态 1 找工作中,0 已在工作
                    if (TextUtils.equals(item.getIs_job_hunting(), "1")) {
                        // tv_work_type is written only for "1" and "0". For any other status, null
                        // included, it keeps whatever text the view already had.
                        helper.setText(R.id.tv_work_type, "找工作中");
                    } else if (TextUtils.equals(item.getIs_job_hunting(), "0")) {
                        helper.setText(R.id.tv_work_type, "已在工作");
                    }
                } else if (TextUtils.equals(item.getType(), "5")) {
                    // Type "5" shows the Q&A section. Several of its views carry a _qa suffix in
                    // places where the item_qahome layout uses plain ids.
                    ll_case.setVisibility(View.GONE);
                    fl_resume.setVisibility(View.GONE);
                    ll_qa.setVisibility(View.VISIBLE);
                    ll_rinfo.setVisibility(View.GONE);
                    //问答列表布局
                    if (TextUtils.isEmpty(item.getHead_pic())) {
                        // With no head picture the default head is set straight from resources.
                        // Otherwise the picture loads with that same image as placeholder.
                        helper.setImageResource(R.id.riv_portrait_qa, R.mipmap.img_mine_head);
                    } else {
                        ImageView ivHead = helper.getView(R.id.riv_portrait_qa);//头像
                        GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, ivHead);
                    }
                    if (TextUtils.isEmpty(item.getName())) {
                        helper.setText(R.id.tv_name, "匿名");//名字
                    } else {
                        helper.setText(R.id.tv_name, item.getName());//名字
                    }
                    // Each counter falls back to "0" when null or empty, so an item whose
                    // collect_num is null shows 0 in tv_collect.
                    if (TextUtils.isEmpty(item.getCollect_num())) {
                        helper.setText(R.id.tv_collect, "0");//收藏量
                    } else {
                        helper.setText(R.id.tv_collect, item.getCollect_num());//收藏量
                    }
                    if (TextUtils.isEmpty(item.getLike_num())) {
                        helper.setText(R.id.tv_like, "0");//点赞量
                    } else {
                        helper.setText(R.id.tv_like, item.getLike_num());//点赞量
                    }
                    if (TextUtils.isEmpty(item.getBrowse_num())) {
                        helper.setText(R.id.tv_browse_qa, "0");//浏览量
                    } else {
                        helper.setText(R.id.tv_browse_qa, item.getBrowse_num());//浏览量
                    }
                    if (TextUtils.isEmpty(item.getComment_num())) {
                        helper.setText(R.id.tv_comment_qa, "0");//回答量
                    } else {
                        helper.setText(R.id.tv_comment_qa, item.getComment_num());//回答量
                    }
                    // The date shown is taken from birthday and formatted as "yyyy-MM-dd". An
                    // empty value clears tv_time.
                    if (!TextUtils.isEmpty(item.getBirthday()))
                        helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getBirthday(), "yyyy-MM-dd"));//时间
                    else helper.setText(R.id.tv_time, "");
                    // The title has no fallback. The detail line shows 暂无回答 when title_desc is
                    // null or empty.
                    helper.setText(R.id.tv_title_qa, item.getTitle());//标题
                    if (TextUtils.isEmpty(item.getTitle_desc())) {
                        helper.setText(R.id.tv_info_qa, "暂无回答");
                    } else {
                        helper.setText(R.id.tv_info_qa, item.getTitle_desc());//回答最佳详情
                    }
                    // platform_name fills tv_type_qa, or 未设置 when it is null or empty.
                    if (TextUtils.isEmpty(item.getPlatform_name())) {
                        helper.setText(R.id.tv_type_qa, "未设置");//回答最佳类别
                    } else {
                        helper.setText(R.id.tv_type_qa, item.getPlatform_name());
                    }
                } else if (TextUtils.equals("4", item.getType())) {
                    // Type "4" shows the rinfo section, whose views use _rinfo ids.
                    ll_case.setVisibility(View.GONE);
                    fl_resume.setVisibility(View.GONE);
                    ll_qa.setVisibility(View.GONE);
                    ll_rinfo.setVisibility(View.VISIBLE);
                    //云集布局
                    RoundedImageView ivHead = helper.getView(R.id.riv_portrait_rinfo);//头像
                    // An empty head picture shows img_mine_head. Otherwise the picture loads with
                    // img_mine_head as placeholder.
                    if (TextUtils.isEmpty(item.getHead_pic())) {
                        ivHead.setImageResource(R.mipmap.img_mine_head);
                    } else {
                        GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, ivHead);
                    }
                    helper.setText(R.id.tv_title_rinfo, item.getTitle());//标题
                    ImageView iv_pic_rinfo = helper.getView(R.id.iv_pic_rinfo);//图片
                    // The picture view collapses with GONE when image is null or empty and is made
                    // visible again otherwise, so a recycled row does not stay hidden. Here the
                    // image loads without a resize query, with img_load_error as placeholder.
                    if (TextUtils.isEmpty(item.getImage())) {
                        iv_pic_rinfo.setVisibility(View.GONE);
                    } else {
                        iv_pic_rinfo.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(item.getImage(), R.mipmap.img_load_error, iv_pic_rinfo);
                    }
                    helper.setText(R.id.tv_name_rinfo, item.getName());//发布人
                    // This reads addtime, a different getter from the add_time used by the case
                    // section, and formats it with "MM-dd HH:mm". An empty value clears
                    // tv_time_rinfo.
                    if (!TextUtils.isEmpty(item.getAddtime()))
                        helper.setText(R.id.tv_time_rinfo, DateUtil.getTimestamp2CustomType(item.getAddtime(), "MM-dd HH:mm"));//时间
                    else helper.setText(R.id.tv_time_rinfo, "");
                    helper.setText(R.id.tv_browse_rinfo, item.getBrowse_num());//浏览量
                    helper.setText(R.id.tv_comment_rinfo, item.getComment_num());//评论量
                }
                // If a view type 0 item has a string type other than "1", "6", "5" or "4", all
                // four sections keep their earlier visibility and no text is set.
                break;
            // The item_my_browse1 case row follows the same steps as the type "1" section. The
            // difference is that the category goes to tv_type. An empty add_time clears tv_days.
            case 1:
                //1案例集布局
                ImageView iv_pic = helper.getView(R.id.iv_pic);
                if (!TextUtils.isEmpty(item.getImage())) {
                    String url = item.getImage() + "?x-oss-process=image/resize,m_mfit,w_310,h_310";
                    GlideUtil.loadImage(url, R.mipmap.icon_cover_null, iv_pic);
                } else {
                    iv_pic.setImageResource(R.mipmap.icon_cover_null);
                }
                helper.setText(R.id.tv_title, item.getTitle());//标题
                helper.setText(R.id.tv_type, item.getBgat_name());//类别
                helper.setText(R.id.tv_browse, item.getBrowse_num());//浏览量
                helper.setText(R.id.tv_comment, item.getComment_num());//评论
                helper.setText(R.id.tv_thumbsup, item.getLiked_num());//点赞
                if (!TextUtils.isEmpty(item.getAdd_time())) {
                    helper.setText(R.id.tv_days, DateUtil.getTimestamp2CustomType(item.getAdd_time(), "MM/dd"));//日期
                } else {
                    helper.setText(R.id.tv_days, "");
                }
                break;
            // The item_qahome Q&A row is filled like the type "5" section, but with plain ids:
            // riv_portrait, tv_browse, tv_comment, tv_title, tv_info and tv_type.
            case 5:
                //问答列表布局
                if (TextUtils.isEmpty(item.getHead_pic())) {
                    helper.setImageResource(R.id.riv_portrait, R.mipmap.img_mine_head);
                } else {
                    ImageView ivHead = helper.getView(R.id.riv_portrait);//头像
                    GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, ivHead);
                }
                if (TextUtils.isEmpty(item.getName())) {
                    helper.setText(R.id.tv_name, "匿名");//名字
                } else {
                    helper.setText(R.id.tv_name, item.getName());//名字
                }
                if (TextUtils.isEmpty(item.getCollect_num())) {
                    helper.setText(R.id.tv_collect, "0");//收藏量
                } else {
                    helper.setText(R.id.tv_collect, item.getCollect_num());//收藏量
                }
                if (TextUtils.isEmpty(item.getLike_num())) {
                    helper.setText(R.id.tv_like, "0");//点赞量
                } else {
                    helper.setText(R.id.tv_like, item.getLike_num());//点赞量
                }
                if (TextUtils.isEmpty(item.getBrowse_num())) {
                    helper.setText(R.id.tv_browse, "0");//浏览量
                } else {
                    helper.setText(R.id.tv_browse, item.getBrowse_num());//浏览量
                }
                if (TextUtils.isEmpty(item.getComment_num())) {
                    helper.setText(R.id.tv_comment, "0");//回答量
                } else {
                    helper.setText(R.id.tv_comment, item.getComment_num());//回答量
                }
                if (!TextUtils.isEmpty(item.getBirthday())) {
                    helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getBirthday(), "yyyy-MM-dd"));//时间
                } else {
                    helper.setText(R.id.tv_time, "");
                }
                helper.setText(R.id.tv_title, item.getTitle());//标题
                if (TextUtils.isEmpty(item.getTitle_desc())) {
                    helper.setText(R.id.tv_info, "暂无回答");
                } else {
                    helper.setText(R.id.tv_info, item.getTitle_desc());//回答最佳详情
                }
                if (TextUtils.isEmpty(item.getPlatform_name())) {
                    helper.setText(R.id.tv_type, "未设置");//回答最佳类别
                } else {
                    helper.setText(R.id.tv_type, item.getPlatform_name());
                }
                break;
            // The item_browse_rinfo row is filled like the type "4" section, with plain ids.
            // riv_portrait is fetched as a RoundedImageView, so the layout's view with that id
            // must be one.
            case 4:
                //云集布局
                RoundedImageView ivHead = helper.getView(R.id.riv_portrait);//头像
                if (TextUtils.isEmpty(item.getHead_pic())) {
                    ivHead.setImageResource(R.mipmap.img_mine_head);
                } else {
                    GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, ivHead);
                }
                helper.setText(R.id.tv_title, item.getTitle());//标题
                ImageView iv_pic6 = helper.getView(R.id.iv_pic);//图片
                // iv_pic is hidden for a null or empty image and shown again otherwise, because
                // the row may be recycled.
                if (TextUtils.isEmpty(item.getImage())) {
                    iv_pic6.setVisibility(View.GONE);
                } else {
                    iv_pic6.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(item.getImage(), R.mipmap.img_load_error, iv_pic6);
                }
                helper.setText(R.id.tv_name, item.getName());//发布人
                // The time comes from addtime, formatted as "MM-dd HH:mm". An empty value clears
                // tv_time.
                if (!TextUtils.isEmpty(item.getAddtime())) {
                    helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getAddtime(), "MM-dd HH:mm"));//时间
                } else {
                    helper.setText(R.id.tv_time, "");
                }
                helper.setText(R.id.tv_browse, item.getBrowse_num());//浏览量
                helper.setText(R.id.tv_comment, item.getComment_num());//评论量
                break;
            // The item_my_browse6 résumé row is filled like the type "6" section. Unlike
            // MyCollect6Adapter, it adds ¥ to the wage and uses fallback texts. It also leaves the
            // work status unchanged for codes other than "1" and "0".
            case 6:
                //简历布局
                RoundedImageView riv_portrait = helper.getView(R.id.riv_portrait);
                LinearLayout ll_prop = helper.getView(R.id.ll_prop);

                // Same portrait rule as the résumé section: the 120 by 120 copy loads when
                // IsNullTools.isNull is true, and otherwise a fixed icon is chosen by sex code.
                if (IsNullTools.isNull(item.getPicture())) {
                    String url = item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120";
                    GlideUtil.loadImage(url, R.mipmap.icon, riv_portrait);
                } else if (TextUtils.equals("1", item.getSex())) {
                    riv_portrait.setImageResource(R.mipmap.icon_boy);
                } else if (TextUtils.equals("2", item.getSex())) {
                    riv_portrait.setImageResource(R.mipmap.icon_girl);
                } else {
                    riv_portrait.setImageResource(R.mipmap.icon);
                }
                // When null or empty, name falls back to 匿名, position to 未设置, and category and
                // platform to 暂无设置.
                if (TextUtils.isEmpty(item.getName())) {
                    helper.setText(R.id.tv_uname, "匿名");
                } else {
                    helper.setText(R.id.tv_uname, item.getName());//名称
                }

                ImageView iv_sex = helper.getView(R.id.iv_sex);
                //男
                if (TextUtils.equals("1", item.getSex())) {
                    iv_sex.setImageResource(R.mipmap.icon_man);
                } else {
                    iv_sex.setImageResource(R.mipmap.icon_woman);
                }

                if (TextUtils.isEmpty(item.getTow_name())) {
                    helper.setText(R.id.tv_type, "未设置");//职位
                } else {
                    helper.setText(R.id.tv_type, item.getTow_name());//职位
                }

                if (TextUtils.isEmpty(item.getBgat())) {
                    helper.setText(R.id.tv_category, "暂无设置");//行业
                } else {
                    helper.setText(R.id.tv_category, item.getBgat());//行业
                }

                if (TextUtils.isEmpty(item.getBgap_name())) {
                    helper.setText(R.id.tv_platform, "暂无设置");//平台
                } else {
                    helper.setText(R.id.tv_platform, item.getBgap_name());//平台
                }
                // "2" shows 一年 and "6" shows 五年; "7", unknown and null codes show 五年以上.
                switch (String.valueOf(item.getWorking_years())) {
                    case "0":
                        helper.setText(R.id.tv_work_years, "无经验");//工作经验
                        break;
                    case "1":
                        helper.setText(R.id.tv_work_years, "一年以内");
                        break;
                    case "2":
                        helper.setText(R.id.tv_work_years, "一年");
                        break;
                    case "3":
                        helper.setText(R.id.tv_work_years, "二年");
                        break;
                    case "4":
                        helper.setText(R.id.tv_work_years, "三年");
                        break;
                    case "5":
                        helper.setText(R.id.tv_work_years, "四年");
                        break;
                    case "6":
                        helper.setText(R.id.tv_work_years, "五年");
                        break;
                    case "7":
                        helper.setText(R.id.tv_work_years, "五年以上");
                        break;
                    default:
                        helper.setText(R.id.tv_work_years, "五年以上");
                        break;
                }
                // Both wage views get the same ¥-prefixed amount.
                helper.setText(R.id.tv_wages, "¥" + item.getMonthly_money());//期望工资
                helper.setText(R.id.tv_wages_tips, "¥" + item.getMonthly_money());//期望工资
                //工作状态 1 找工作中,0 已在工作
                if (TextUtils.equals(item.getIs_job_hunting(), "1")) {
                    // Only "1" and "0" set tv_work_type. Any other status code leaves its text
                    // unchanged.
                    helper.setText(R.id.tv_work_type, "找工作中");
                } else if (TextUtils.equals(item.getIs_job_hunting(), "0")) {
                    helper.setText(R.id.tv_work_type, "已在工作");
                }
                break;
        }
    }

}
