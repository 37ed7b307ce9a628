/*
 * Renders a mixed list of browsed records, choosing one of five row layouts from each record's
 * item type and filling it in convert. Item types 1, 4, 5 and 6 each have a layout of their own.
 * Type 0 uses a combined layout with four sections, ll_case, fl_resume, ll_qa and ll_rinfo. It
 * shows one section, chosen by the record's getType string "1", "6", "5" or "4". It then fills
 * that section the way the matching item type is filled, but with the ids that belong to that
 * section. Holders are reused across rows, so each path sets text, images and visibility
 * explicitly rather than relying on what the row held before.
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
import com.talvivan.www.emperor.model.mine.browse.GetMyBrowseInfoData;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

import java.util.List;

public class MyBrowseAdapter extends BaseMultiItemQuickAdapter<GetMyBrowseInfoData, BaseViewHolder> {
    private Context mContext;

    public MyBrowseAdapter(Context context, List<GetMyBrowseInfoData> data) {
        super(data);
        mContext = context;
        // Maps each item type to a layout. The library reads each record's item type to choose the
        // layout it inflates, and that same number comes back from getItemViewType in convert.
        addItemType(1, R.layout.item_my_browse1);
        addItemType(6, R.layout.item_my_browse6);
        addItemType(5, R.layout.item_qahome);
        addItemType(4, R.layout.item_browse_rinfo);
        addItemType(0, R.layout.item_my_browse);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyBrowseInfoData item) {
        // Switches on the holder's view type, which matches the layout it was inflated with, so
        // each case only looks up ids that its own layout contains.
        switch (helper.getItemViewType()) {
            case 1:
                ImageView pic = helper.getView(R.id.iv_pic);
                if (!TextUtils.isEmpty(item.getImage())) {
                    // Requests a 310x310 resized copy through the URL query suffix, so the image
                    // URL must have no query string yet. When the image is empty, the placeholder
                    // is shown.
                    GlideUtil.loadImage(item.getImage() + "?x-oss-process=image/resize,m_mfit,w_310,h_310", R.mipmap.icon_cover_null, pic);
                } else {
                    pic.setImageResource(R.mipmap.icon_cover_null);
                }
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_type, item.getBgat_name());
                helper.setText(R.id.tv_browse, item.getBrowse_num());
                helper.setText(R.id.tv_comment, item.getComment_num());
                helper.setText(R.id.tv_thumbsup, item.getLiked_num());
                // An empty add_time is never handed to DateUtil. Instead, the else branch blanks
                // the date, which also clears a date left over from a reused row.
                if (!TextUtils.isEmpty(item.getAdd_time())) {
                    helper.setText(R.id.tv_days, DateUtil.getTimestamp2CustomType(item.getAdd_time(), "MM/dd"));
                } else {
                    helper.setText(R.id.tv_days, "");
                }
                break;
            case 4:
                RoundedImageView portrait = helper.getView(R.id.riv_portrait);
                // img_mine_head serves twice: it is set directly when head_pic is empty, and it is
                // passed as the loader's fallback otherwise.
                if (TextUtils.isEmpty(item.getHead_pic())) {
                    portrait.setImageResource(R.mipmap.img_mine_head);
                } else {
                    GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, portrait);
                }
                helper.setText(R.id.tv_title, item.getTitle());
                ImageView image = helper.getView(R.id.iv_pic);
                // The content image is hidden when there is none. It is set back to VISIBLE when
                // there is one, because a reused holder may still have it GONE from an earlier
                // row.
                if (TextUtils.isEmpty(item.getImage())) {
                    image.setVisibility(View.GONE);
                } else {
                    image.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(item.getImage(), R.mipmap.img_load_error, image);
                }
                helper.setText(R.id.tv_name, item.getName());
                // This type reads addtime rather than the add_time used by type 1, and formats it
                // as MM-dd HH:mm. An empty value leaves the time blank.
                if (!TextUtils.isEmpty(item.getAddtime())) {
                    helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getAddtime(), "MM-dd HH:mm"));
                } else {
                    helper.setText(R.id.tv_time, "");
                }
                helper.setText(R.id.tv_browse, item.getBrowse_num());
                helper.setText(R.id.tv_comment, item.getComment_num());
                break;
            case 5:
                // Every field in this case has a fixed text for empty values except the title. The
                // name falls back to 匿名, the four counts to "0", the description to 暂无回答 and the
                // platform to 未设置.
                if (TextUtils.isEmpty(item.getHead_pic())) {
                    helper.setImageResource(R.id.riv_portrait, R.mipmap.img_mine_head);
                } else {
                    GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, (ImageView) helper.getView(R.id.riv_portrait));
                }
                if (TextUtils.isEmpty(item.getName())) {
                    helper.setText(R.id.tv_name, "匿名");
                } else {
                    helper.setText(R.id.tv_name, item.getName());
                }
                if (TextUtils.isEmpty(item.getCollect_num())) {
                    helper.setText(R.id.tv_collect, "0");
                } else {
                    helper.setText(R.id.tv_collect, item.getCollect_num());
                }
                if (TextUtils.isEmpty(item.getLike_num())) {
                    helper.setText(R.id.tv_like, "0");
                } else {
                    helper.setText(R.id.tv_like, item.getLike_num());
                }
                if (TextUtils.isEmpty(item.getBrowse_num())) {
                    helper.setText(R.id.tv_browse, "0");
                } else {
                    helper.setText(R.id.tv_browse, item.getBrowse_num());
                }
                if (TextUtils.isEmpty(item.getComment_num())) {
                    helper.setText(R.id.tv_comment, "0");
                } else {
                    helper.setText(R.id.tv_comment, item.getComment_num());
                }
                // tv_time is filled from birthday, formatted as yyyy-MM-dd, not from addtime. An
                // empty birthday blanks the view.
                if (!TextUtils.isEmpty(item.getBirthday())) {
                    helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getBirthday(), "yyyy-MM-dd"));
                } else {
                    helper.setText(R.id.tv_time, "");
                }
                helper.setText(R.id.tv_title, item.getTitle());
                if (TextUtils.isEmpty(item.getTitle_desc())) {
                    helper.setText(R.id.tv_info, "暂无回答");
                } else {
                    helper.setText(R.id.tv_info, item.getTitle_desc());
                }
                if (TextUtils.isEmpty(item.getPlatform_name())) {
                    helper.setText(R.id.tv_type, "未设置");
                } else {
                    helper.setText(R.id.tv_type, item.getPlatform_name());
                }
                break;
            case 6:
                RoundedImageView head = helper.getView(R.id.riv_portrait);
                LinearLayout linearLayout = helper.getView(R.id.ll_prop);
                // Uses the same portrait rule as MyBrowse6Adaper. The picture is loaded at 120x120
                // when IsNullTools.isNull reports true for it. Otherwise the portrait comes from
                // sex: "1" gives icon_boy, "2" gives icon_girl, and anything else gives icon.
                if (IsNullTools.isNull(item.getPicture())) {
                    GlideUtil.loadImage(item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.icon, head);
                } else {
                    if (TextUtils.equals("1", item.getSex())) {
                        head.setImageResource(R.mipmap.icon_boy);
                    } else if (TextUtils.equals("2", item.getSex())) {
                        head.setImageResource(R.mipmap.icon_girl);
                    } else {
                        head.setImageResource(R.mipmap.icon);
                    }
                }
                // Unlike the single-type adapter, empty fields get fixed text here: the name falls
                // back to 匿名, the type to 未设置, and the category and platform to 暂无设置.
                if (TextUtils.isEmpty(item.getPrefixes())) {
                    helper.setText(R.id.tv_uname, "匿名");
                } else {
                    helper.setText(R.id.tv_uname, item.getPrefixes());
                }
                ImageView sex = helper.getView(R.id.iv_sex);
                // Only sex "1" selects the man icon. Every other value, null included, selects the
                // woman icon.
                if (TextUtils.equals("1", item.getSex())) {
                    sex.setImageResource(R.mipmap.icon_man);
                } else {
                    sex.setImageResource(R.mipmap.icon_woman);
                }
                if (TextUtils.isEmpty(item.getTow_name())) {
                    helper.setText(R.id.tv_type, "未设置");
                } else {
                    helper.setText(R.id.tv_type, item.getTow_name());
                }
                if (TextUtils.isEmpty(item.getBgat_name())) {
                    helper.setText(R.id.tv_category, "暂无设置");
                } else {
                    helper.setText(R.id.tv_category, item.getBgat_name());
                }
                if (TextUtils.isEmpty(item.getBgap_name())) {
                    helper.setText(R.id.tv_platform, "暂无设置");
                } else {
                    helper.setText(R.id.tv_platform, item.getBgap_name());
                }
//获取从业年限 0无经验 1-1年以内 2-一年 3-两年 4-三年 5-四年 6-五年 7-五年以上
                switch (item.getWorking_years() == null ? "" : item.getWorking_years()) {
                    // A null working_years is read as an empty string, because a String switch
                    // cannot take null.
                    case "0":
                        helper.setText(R.id.tv_work_years, "无经验");
                        break;
                    case "1":
                        helper.setText(R.id.tv_work_years, "一年以内");
                        break;
                    case "2":
                        helper.setText(R.id.tv_work_years, "一年");
                        break;
                    // Example: working_years "3" matches here and shows 二年, while a null value
                    // becomes "" and falls through to default.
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
                        // Values outside "0" to "7", including the empty string that null becomes,
                        // show the same text as "7".
                        helper.setText(R.id.tv_work_years, "五年以上");
                        break;
                }
                // tv_wages and tv_wages_tips receive the same ¥-prefixed amount, so monthly_money
                // "8000" shows ¥8000 in both.
                helper.setText(R.id.tv_wages, "¥" + item.getMonthly_money());

                helper.setText(R.id.tv_wages_tips, "¥" + item.getMonthly_money());
                // ll_prop is hidden on every bind of this type, and nothing in this adapter shows
                // it again.
                linearLayout.setVisibility(View.GONE);
                // Only "1", which gives 找工作中, and "0", which gives 已在工作, write tv_work_type in
                // this case.
                if (TextUtils.equals(item.getIs_job_hunting(), "1")) {
                    helper.setText(R.id.tv_work_type, "找工作中");
                } else if (TextUtils.equals(item.getIs_job_hunting(), "0")) {
                    helper.setText(R.id.tv_work_type, "已在工作");
                }
                break;
            case 0:
                // These four sections all live in the item_my_browse layout, and getType decides
                // which one is visible.
                LinearLayout ll_case = helper.getView(R.id.ll_case);
                FrameLayout fl_resume = helper.getView(R.id.fl_resume);
                LinearLayout ll_qa = helper.getView(R.id.ll_qa);
                LinearLayout ll_rinfo = helper.getView(R.id.ll_rinfo);
                if (TextUtils.equals("1", item.getType())) {
                    // Each branch sets the visibility of all four sections, showing one and hiding
                    // three. The reused holder may still have a different section showing from the
                    // record it displayed before.
                    ll_case.setVisibility(View.VISIBLE);
                    fl_resume.setVisibility(View.GONE);
                    ll_rinfo.setVisibility(View.GONE);
                    ll_qa.setVisibility(View.GONE);
                    // The first section uses the plain ids iv_pic, tv_title, tv_type and
                    // tv_browse. The other branches write tv_type6 or the _qa and _rinfo ids for
                    // those fields, so each lookup reaches the view in its own section.
                    ImageView pic1 = helper.getView(R.id.iv_pic);
                    if (!TextUtils.isEmpty(item.getImage())) {
                        GlideUtil.loadImage(item.getImage() + "?x-oss-process=image/resize,m_mfit,w_310,h_310", R.mipmap.icon_cover_null, pic1);
                    } else {
                        pic1.setImageResource(R.mipmap.icon_cover_null);
                    }
                    helper.setText(R.id.tv_title, item.getTitle());
                    helper.setText(R.id.tv_type, item.getBgat_name());
                    helper.setText(R.id.tv_browse, item.getBrowse_num());
                    helper.setText(R.id.tv_comment, item.getComment_num());
                    helper.setText(R.id.tv_thumbsup, item.getLiked_num());
                    // As with type 1, an empty add_time blanks tv_days instead of being formatted.
                    if (!TextUtils.isEmpty(item.getAdd_time())) {
                        helper.setText(R.id.tv_days, DateUtil.getTimestamp2CustomType(item.getAdd_time(), "MM/dd"));
                    } else {
                        helper.setText(R.id.tv_days, "");
                    }
                } else if (TextUtils.equals("6", item.getType())) {
                    ll_case.setVisibility(View.GONE);
                    fl_resume.setVisibility(View.VISIBLE);
                    ll_rinfo.setVisibility(View.GONE);
                    ll_qa.setVisibility(View.GONE);
                    // Uses the same portrait rule as item type 6: the picture is loaded when
                    // IsNullTools.isNull reports true for it, otherwise icon_boy, icon_girl or
                    // icon is picked from sex.
                    RoundedImageView head1 = helper.getView(R.id.riv_portrait);
                    if (IsNullTools.isNull(item.getPicture())) {
                        GlideUtil.loadImage(item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.icon, head1);
                    } else {
                        if (TextUtils.equals("1", item.getSex())) {
                            head1.setImageResource(R.mipmap.icon_boy);
                        } else if (TextUtils.equals("2", item.getSex())) {
                            head1.setImageResource(R.mipmap.icon_girl);
                        } else {
                            head1.setImageResource(R.mipmap.icon);
                        }
                    }
                    helper.setText(R.id.tv_uname, item.getPrefixes());
                    ImageView sex1 = helper.getView(R.id.iv_sex);
                    if (TextUtils.equals("1", item.getSex())) {
                        sex1.setImageResource(R.mipmap.icon_man);
                    } else {
                        sex1.setImageResource(R.mipmap.icon_woman);
                    }
                    // Writes tv_type6 because tv_type in this layout is the first section's view.
                    // The labels here have no empty fallbacks, unlike item type 6.
                    helper.setText(R.id.tv_type6, item.getTow_name());
                    helper.setText(R.id.tv_category, item.getBgat_name());
                    helper.setText(R.id.tv_platform, item.getBgap_name());
//获取从业年限 0无经验 1-1年以内 2-一年 3-两年 4-三年 5-四年 6-五年 7-五年以上
                    switch (item.getWorking_years() == null ? "" : item.getWorking_years()) {
                        // Example: a null working_years becomes "" before the switch, reaches
                        // default and shows 五年以上, while "0" shows 无经验.
                        case "0":
                            helper.setText(R.id.tv_work_years, "无经验");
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
                    // Unlike item type 6, every value other than "1" shows 不找工作 here, including
                    // "0" and null.
                    if (TextUtils.equals(item.getIs_job_hunting(), "1")) {
                        helper.setText(R.id.tv_work_type, "找工作中");
                    } else {
                        helper.setText(R.id.tv_work_type, "不找工作");
                    }
                    // Both pay views get the ¥ prefix, as in item type 6.
                    helper.setText(R.id.tv_wages, "¥" + item.getMonthly_money());

                    helper.setText(R.id.tv_wages_tips, "¥" + item.getMonthly_money());
                } else if (TextUtils.equals(item.getType(), "5")) {
                    ll_case.setVisibility(View.GONE);
                    fl_resume.setVisibility(View.GONE);
                    ll_qa.setVisibility(View.VISIBLE);
                    ll_rinfo.setVisibility(View.GONE);
                    // The portrait, counts, title, description and platform use _qa ids. tv_name,
                    // tv_collect, tv_like and tv_time keep plain ids, and the same empty fallbacks
                    // as item type 5 apply.
                    if (TextUtils.isEmpty(item.getHead_pic())) {
                        helper.setImageResource(R.id.riv_portrait_qa, R.mipmap.img_mine_head);
                    } else {
                        GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, (ImageView) helper.getView(R.id.riv_portrait_qa));
                    }
                    if (TextUtils.isEmpty(item.getName())) {
                        helper.setText(R.id.tv_name, "匿名");
                    } else {
                        helper.setText(R.id.tv_name, item.getName());
                    }
                    if (TextUtils.isEmpty(item.getCollect_num())) {
                        helper.setText(R.id.tv_collect, "0");
                    } else {
                        helper.setText(R.id.tv_collect, item.getCollect_num());
                    }
                    if (TextUtils.isEmpty(item.getLike_num())) {
                        helper.setText(R.id.tv_like, "0");
                    } else {
                        helper.setText(R.id.tv_like, item.getLike_num());
                    }
                    if (TextUtils.isEmpty(item.getBrowse_num())) {
                        helper.setText(R.id.tv_browse_qa, "0");
                    } else {
                        helper.setText(R.id.tv_browse_qa, item.getBrowse_num());
                    }
                    if (TextUtils.isEmpty(item.getComment_num())) {
                        helper.setText(R.id.tv_comment_qa, "0");
                    } else {
                        helper.setText(R.id.tv_comment_qa, item.getComment_num());
                    }
                    // As in item type 5, the shown time comes from birthday, formatted yyyy-MM-dd.
                    if (!TextUtils.isEmpty(item.getBirthday())) {
                        helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getBirthday(), "yyyy-MM-dd"));
                    } else {
                        helper.setText(R.id.tv_time, "");
                    }
                    helper.setText(R.id.tv_title_qa, item.getTitle());
                    if (TextUtils.isEmpty(item.getTitle_desc())) {
                        helper.setText(R.id.tv_info_qa, "暂无回答");
                    } else {
                        helper.setText(R.id.tv_info_qa, item.getTitle_desc());
                    }
                    if (TextUtils.isEmpty(item.getPlatform_name())) {
                        helper.setText(R.id.tv_type_qa, "未设置");
                    } else {
                        helper.setText(R.id.tv_type_qa, item.getPlatform_name());
                    }
                } else if (TextUtils.equals("4", item.getType())) {
                    ll_case.setVisibility(View.GONE);
                    fl_resume.setVisibility(View.GONE);
                    ll_qa.setVisibility(View.GONE);
                    ll_rinfo.setVisibility(View.VISIBLE);
                    // This branch matches item type 4 but writes the _rinfo ids. The portrait
                    // falls back to img_mine_head.
                    RoundedImageView head1 = helper.getView(R.id.riv_portrait_rinfo);
                    if (TextUtils.isEmpty(item.getHead_pic())) {
                        head1.setImageResource(R.mipmap.img_mine_head);
                    } else {
                        GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, head1);
                    }
                    helper.setText(R.id.tv_title_rinfo, item.getTitle());
                    ImageView pic1 = helper.getView(R.id.iv_pic_rinfo);
                    // The image is hidden when empty and made visible again otherwise, since a
                    // reused row may have it GONE.
                    if (TextUtils.isEmpty(item.getImage())) {
                        pic1.setVisibility(View.GONE);
                    } else {
                        pic1.setVisibility(View.VISIBLE);
                        GlideUtil.loadImage(item.getImage(), R.mipmap.img_load_error, pic1);
                    }
                    helper.setText(R.id.tv_name_rinfo, item.getName());
                    // addtime is formatted as MM-dd HH:mm, and an empty value blanks the time.
                    if (!TextUtils.isEmpty(item.getAddtime())) {
                        helper.setText(R.id.tv_time_rinfo, DateUtil.getTimestamp2CustomType(item.getAddtime(), "MM-dd HH:mm"));
                    } else {
                        helper.setText(R.id.tv_time_rinfo, "");
                    }
                    helper.setText(R.id.tv_browse_rinfo, item.getBrowse_num());
                    helper.setText(R.id.tv_comment_rinfo, item.getComment_num());
                }
        }
    }
}
