/*
 * Holds four lookup tables that turn an emoticon token written inside square brackets into an
 * Android resource id. Two tables resolve to still images in R.mipmap and two to animated images
 * in R.drawable. Within each pair, one table's keys carry a colon after the opening bracket
 * ("[:name]") and the other's do not ("[name]"). All four are public static LinkedHashMaps that
 * static initializer blocks fill when the class is first initialized, so every reader shares the
 * same map instances, and iterating a map follows the order of its put calls. There are no
 * methods: callers either look a token up with get or walk a map's entries in order.
 */
package com.talvivan.www.emperor.utils;

import com.talvivan.www.emperor.R;

import java.util.LinkedHashMap;

/**
 * Every member is static, so the tables are reached through the class name and an instance would
 * carry no state of its own. The JVM runs the field initializers and static blocks below once, in
 * textual order, the first time any of these fields is accessed. It does this under its
 * class-initialization guarantee, so a reader on any thread sees fully filled maps on that first
 * access.
 */
public class EmotionUtils {
    // Static emotion images keyed by "[:name]"
    public static LinkedHashMap<String, Integer> EMOTION_STATIC_MAP = new LinkedHashMap<String, Integer>();

    static {
        // Keys match by exact String equality, brackets and colon included. So "[:微笑]" resolves to
        // R.mipmap.emontion_0, while "[微笑]" or "[: 微笑]" makes get return null. Unboxing that null
        // into an int throws NullPointerException, so check containsKey or test for null before
        // using the result. Entries go in with resource suffixes 0 through 87 in sequence, so an
        // entry's iteration position equals the number in its resource name. For example, position
        // 13 is "[:呲牙]" with emontion_13.
        EMOTION_STATIC_MAP.put("[:微笑]", R.mipmap.emontion_0);
        EMOTION_STATIC_MAP.put("[:撇嘴]", R.mipmap.emontion_1);
        EMOTION_STATIC_MAP.put("[:色]", R.mipmap.emontion_2);
        EMOTION_STATIC_MAP.put("[:发呆]", R.mipmap.emontion_3);
        EMOTION_STATIC_MAP.put("[:得意]", R.mipmap.emontion_4);
        EMOTION_STATIC_MAP.put("[:流泪]", R.mipmap.emontion_5);
        EMOTION_STATIC_MAP.put("[:害羞]", R.mipmap.emontion_6);
        EMOTION_STATIC_MAP.put("[:闭嘴]", R.mipmap.emontion_7);
        EMOTION_STATIC_MAP.put("[:睡]", R.mipmap.emontion_8);
        EMOTION_STATIC_MAP.put("[:大哭]", R.mipmap.emontion_9);
        EMOTION_STATIC_MAP.put("[:尴尬]", R.mipmap.emontion_10);
        EMOTION_STATIC_MAP.put("[:发怒]", R.mipmap.emontion_11);
        EMOTION_STATIC_MAP.put("[:调皮]", R.mipmap.emontion_12);
        EMOTION_STATIC_MAP.put("[:呲牙]", R.mipmap.emontion_13);
        EMOTION_STATIC_MAP.put("[:惊讶]", R.mipmap.emontion_14);
        EMOTION_STATIC_MAP.put("[:难过]", R.mipmap.emontion_15);
        EMOTION_STATIC_MAP.put("[:酷]", R.mipmap.emontion_16);
        EMOTION_STATIC_MAP.put("[:冷汗]", R.mipmap.emontion_17);
        EMOTION_STATIC_MAP.put("[:抓狂]", R.mipmap.emontion_18);
        EMOTION_STATIC_MAP.put("[:吐]", R.mipmap.emontion_19);
        EMOTION_STATIC_MAP.put("[:偷笑]", R.mipmap.emontion_20);
        EMOTION_STATIC_MAP.put("[:可爱]", R.mipmap.emontion_21);
        EMOTION_STATIC_MAP.put("[:白眼]", R.mipmap.emontion_22);
        EMOTION_STATIC_MAP.put("[:傲慢]", R.mipmap.emontion_23);
        EMOTION_STATIC_MAP.put("[:饥饿]", R.mipmap.emontion_24);
        EMOTION_STATIC_MAP.put("[:困]", R.mipmap.emontion_25);
        EMOTION_STATIC_MAP.put("[:惊恐]", R.mipmap.emontion_26);
        EMOTION_STATIC_MAP.put("[:流汗]", R.mipmap.emontion_27);
        EMOTION_STATIC_MAP.put("[:憨笑]", R.mipmap.emontion_28);
        // Each name appears once in this block. If a later put reused an earlier key, it would
        // replace that key's id and leave one fewer distinct entry than put calls, so the match
        // between position and suffix would no longer hold.
        EMOTION_STATIC_MAP.put("[:大兵]", R.mipmap.emontion_29);
        EMOTION_STATIC_MAP.put("[:奋斗]", R.mipmap.emontion_30);
        EMOTION_STATIC_MAP.put("[:咒骂]", R.mipmap.emontion_31);
        EMOTION_STATIC_MAP.put("[:疑问]", R.mipmap.emontion_32);
        EMOTION_STATIC_MAP.put("[:嘘]", R.mipmap.emontion_33);
        EMOTION_STATIC_MAP.put("[:晕]", R.mipmap.emontion_34);
        EMOTION_STATIC_MAP.put("[:折磨]", R.mipmap.emontion_35);
        EMOTION_STATIC_MAP.put("[:衰]", R.mipmap.emontion_36);
        EMOTION_STATIC_MAP.put("[:骷髅]", R.mipmap.emontion_37);
        EMOTION_STATIC_MAP.put("[:敲打]", R.mipmap.emontion_38);
        EMOTION_STATIC_MAP.put("[:再见]", R.mipmap.emontion_39);
        EMOTION_STATIC_MAP.put("[:擦汗]", R.mipmap.emontion_40);
        EMOTION_STATIC_MAP.put("[:抠鼻]", R.mipmap.emontion_41);
        EMOTION_STATIC_MAP.put("[:鼓掌]", R.mipmap.emontion_42);
        // Names inside the brackets run from one to three characters; compare "[:色]" with this
        // three-character one. Any code that cuts tokens out of text therefore has to stop at the
        // closing bracket rather than count a fixed width.
        EMOTION_STATIC_MAP.put("[:糗大了]", R.mipmap.emontion_43);
        EMOTION_STATIC_MAP.put("[:坏笑]", R.mipmap.emontion_44);
        EMOTION_STATIC_MAP.put("[:左哼哼]", R.mipmap.emontion_45);
        EMOTION_STATIC_MAP.put("[:右哼哼]", R.mipmap.emontion_46);
        EMOTION_STATIC_MAP.put("[:哈欠]", R.mipmap.emontion_47);
        EMOTION_STATIC_MAP.put("[:鄙视]", R.mipmap.emontion_48);
        EMOTION_STATIC_MAP.put("[:委屈]", R.mipmap.emontion_49);
        EMOTION_STATIC_MAP.put("[:快哭了]", R.mipmap.emontion_50);
        EMOTION_STATIC_MAP.put("[:阴险]", R.mipmap.emontion_51);
        EMOTION_STATIC_MAP.put("[:亲亲]", R.mipmap.emontion_52);
        EMOTION_STATIC_MAP.put("[:吓]", R.mipmap.emontion_53);
        EMOTION_STATIC_MAP.put("[:可怜]", R.mipmap.emontion_54);
        EMOTION_STATIC_MAP.put("[:菜刀]", R.mipmap.emontion_55);
        EMOTION_STATIC_MAP.put("[:西瓜]", R.mipmap.emontion_56);
        EMOTION_STATIC_MAP.put("[:啤酒]", R.mipmap.emontion_57);
        EMOTION_STATIC_MAP.put("[:篮球]", R.mipmap.emontion_58);
        EMOTION_STATIC_MAP.put("[:乒乓]", R.mipmap.emontion_59);
        EMOTION_STATIC_MAP.put("[:咖啡]", R.mipmap.emontion_60);
        EMOTION_STATIC_MAP.put("[:饭]", R.mipmap.emontion_61);
        EMOTION_STATIC_MAP.put("[:猪头]", R.mipmap.emontion_62);
        EMOTION_STATIC_MAP.put("[:玫瑰]", R.mipmap.emontion_63);
        EMOTION_STATIC_MAP.put("[:凋谢]", R.mipmap.emontion_64);
        EMOTION_STATIC_MAP.put("[:示爱]", R.mipmap.emontion_65);
        EMOTION_STATIC_MAP.put("[:爱心]", R.mipmap.emontion_66);
        EMOTION_STATIC_MAP.put("[:心碎]", R.mipmap.emontion_67);
        EMOTION_STATIC_MAP.put("[:蛋糕]", R.mipmap.emontion_68);
        EMOTION_STATIC_MAP.put("[:闪电]", R.mipmap.emontion_69);
        EMOTION_STATIC_MAP.put("[:炸弹]", R.mipmap.emontion_70);
        EMOTION_STATIC_MAP.put("[:刀]", R.mipmap.emontion_71);
        EMOTION_STATIC_MAP.put("[:足球]", R.mipmap.emontion_72);
        EMOTION_STATIC_MAP.put("[:瓢虫]", R.mipmap.emontion_73);
        EMOTION_STATIC_MAP.put("[:便便]", R.mipmap.emontion_74);
        EMOTION_STATIC_MAP.put("[:月亮]", R.mipmap.emontion_75);
        EMOTION_STATIC_MAP.put("[:太阳]", R.mipmap.emontion_76);
        EMOTION_STATIC_MAP.put("[:礼物]", R.mipmap.emontion_77);
        EMOTION_STATIC_MAP.put("[:拥抱]", R.mipmap.emontion_78);
        EMOTION_STATIC_MAP.put("[:强]", R.mipmap.emontion_79);
        EMOTION_STATIC_MAP.put("[:弱]", R.mipmap.emontion_80);
        EMOTION_STATIC_MAP.put("[:握手]", R.mipmap.emontion_81);
        EMOTION_STATIC_MAP.put("[:胜利]", R.mipmap.emontion_82);
        EMOTION_STATIC_MAP.put("[:抱拳]", R.mipmap.emontion_83);
        // This is the only key with Latin letters, and String matching is case-sensitive, so
        // "[:ok]" is not a key. It sits at position 84 here, between "[:抱拳]" and "[:勾引]", which
        // differs from the animated tables further down.
        EMOTION_STATIC_MAP.put("[:OK]", R.mipmap.emontion_84);
        EMOTION_STATIC_MAP.put("[:勾引]", R.mipmap.emontion_85);
        EMOTION_STATIC_MAP.put("[:拳头]", R.mipmap.emontion_86);
        // This is the last entry, with suffix 87, so size() is 88 once the block has run. Calling
        // put again with an existing key replaces the id but keeps the key's original position,
        // because re-inserting a key does not change a LinkedHashMap's insertion order. To move an
        // entry, remove it first and then put it back.
        EMOTION_STATIC_MAP.put("[:差劲]", R.mipmap.emontion_87);

    }

    // Static emotion images keyed by "[name]" without the colon
    public static LinkedHashMap<String, Integer> EMOTION_STATIC_NO_MAP = new LinkedHashMap<String, Integer>();
    static {
        // This table holds the same names, mipmap ids and order as EMOTION_STATIC_MAP, differing
        // only in the missing colon. For example, "[微笑]" gives emontion_0 here just as "[:微笑]"
        // does there. The two are separate map objects, so an entry added or changed in one does
        // not appear in the other, and both blocks have to be edited together to stay in step.
        EMOTION_STATIC_NO_MAP.put("[微笑]", R.mipmap.emontion_0);
        EMOTION_STATIC_NO_MAP.put("[撇嘴]", R.mipmap.emontion_1);
        EMOTION_STATIC_NO_MAP.put("[色]", R.mipmap.emontion_2);
        EMOTION_STATIC_NO_MAP.put("[发呆]", R.mipmap.emontion_3);
        EMOTION_STATIC_NO_MAP.put("[得意]", R.mipmap.emontion_4);
        EMOTION_STATIC_NO_MAP.put("[流泪]", R.mipmap.emontion_5);
        EMOTION_STATIC_NO_MAP.put("[害羞]", R.mipmap.emontion_6);
        EMOTION_STATIC_NO_MAP.put("[闭嘴]", R.mipmap.emontion_7);
        EMOTION_STATIC_NO_MAP.put("[睡]", R.mipmap.emontion_8);
        EMOTION_STATIC_NO_MAP.put("[大哭]", R.mipmap.emontion_9);
        EMOTION_STATIC_NO_MAP.put("[尴尬]", R.mipmap.emontion_10);
        EMOTION_STATIC_NO_MAP.put("[发怒]", R.mipmap.emontion_11);
        EMOTION_STATIC_NO_MAP.put("[调皮]", R.mipmap.emontion_12);
        EMOTION_STATIC_NO_MAP.put("[呲牙]", R.mipmap.emontion_13);
        EMOTION_STATIC_NO_MAP.put("[惊讶]", R.mipmap.emontion_14);
        EMOTION_STATIC_NO_MAP.put("[难过]", R.mipmap.emontion_15);
        EMOTION_STATIC_NO_MAP.put("[酷]", R.mipmap.emontion_16);
        EMOTION_STATIC_NO_MAP.put("[冷汗]", R.mipmap.emontion_17);
        EMOTION_STATIC_NO_MAP.put("[抓狂]", R.mipmap.emontion_18);
        EMOTION_STATIC_NO_MAP.put("[吐]", R.mipmap.emontion_19);
        EMOTION_STATIC_NO_MAP.put("[偷笑]", R.mipmap.emontion_20);
        EMOTION_STATIC_NO_MAP.put("[可爱]", R.mipmap.emontion_21);
        EMOTION_STATIC_NO_MAP.put("[白眼]", R.mipmap.emontion_22);
        EMOTION_STATIC_NO_MAP.put("[傲慢]", R.mipmap.emontion_23);
        EMOTION_STATIC_NO_MAP.put("[饥饿]", R.mipmap.emontion_24);
        EMOTION_STATIC_NO_MAP.put("[困]", R.mipmap.emontion_25);
        EMOTION_STATIC_NO_MAP.put("[惊恐]", R.mipmap.emontion_26);
        EMOTION_STATIC_NO_MAP.put("[流汗]", R.mipmap.emontion_27);
        EMOTION_STATIC_NO_MAP.put("[憨笑]", R.mipmap.emontion_28);
        EMOTION_STATIC_NO_MAP.put("[大兵]", R.mipmap.emontion_29);
        EMOTION_STATIC_NO_MAP.put("[奋斗]", R.mipmap.emontion_30);
        EMOTION_STATIC_NO_MAP.put("[咒骂]", R.mipmap.emontion_31);
        EMOTION_STATIC_NO_MAP.put("[疑问]", R.mipmap.emontion_32);
        EMOTION_STATIC_NO_MAP.put("[嘘]", R.mipmap.emontion_33);
        EMOTION_STATIC_NO_MAP.put("[晕]", R.mipmap.emontion_34);
        EMOTION_STATIC_NO_MAP.put("[折磨]", R.mipmap.emontion_35);
        EMOTION_STATIC_NO_MAP.put("[衰]", R.mipmap.emontion_36);
        EMOTION_STATIC_NO_MAP.put("[骷髅]", R.mipmap.emontion_37);
        EMOTION_STATIC_NO_MAP.put("[敲打]", R.mipmap.emontion_38);
        EMOTION_STATIC_NO_MAP.put("[再见]", R.mipmap.emontion_39);
        EMOTION_STATIC_NO_MAP.put("[擦汗]", R.mipmap.emontion_40);
        EMOTION_STATIC_NO_MAP.put("[抠鼻]", R.mipmap.emontion_41);
        EMOTION_STATIC_NO_MAP.put("[鼓掌]", R.mipmap.emontion_42);
        EMOTION_STATIC_NO_MAP.put("[糗大了]", R.mipmap.emontion_43);
        EMOTION_STATIC_NO_MAP.put("[坏笑]", R.mipmap.emontion_44);
        EMOTION_STATIC_NO_MAP.put("[左哼哼]", R.mipmap.emontion_45);
        EMOTION_STATIC_NO_MAP.put("[右哼哼]", R.mipmap.emontion_46);
        EMOTION_STATIC_NO_MAP.put("[哈欠]", R.mipmap.emontion_47);
        EMOTION_STATIC_NO_MAP.put("[鄙视]", R.mipmap.emontion_48);
        EMOTION_STATIC_NO_MAP.put("[委屈]", R.mipmap.emontion_49);
        EMOTION_STATIC_NO_MAP.put("[快哭了]", R.mipmap.emontion_50);
        EMOTION_STATIC_NO_MAP.put("[阴险]", R.mipmap.emontion_51);
        EMOTION_STATIC_NO_MAP.put("[亲亲]", R.mipmap.emontion_52);
        EMOTION_STATIC_NO_MAP.put("[吓]", R.mipmap.emontion_53);
        EMOTION_STATIC_NO_MAP.put("[可怜]", R.mipmap.emontion_54);
        EMOTION_STATIC_NO_MAP.put("[菜刀]", R.mipmap.emontion_55);
        EMOTION_STATIC_NO_MAP.put("[西瓜]", R.mipmap.emontion_56);
        EMOTION_STATIC_NO_MAP.put("[啤酒]", R.mipmap.emontion_57);
        EMOTION_STATIC_NO_MAP.put("[篮球]", R.mipmap.emontion_58);
        EMOTION_STATIC_NO_MAP.put("[乒乓]", R.mipmap.emontion_59);
        EMOTION_STATIC_NO_MAP.put("[咖啡]", R.mipmap.emontion_60);
        EMOTION_STATIC_NO_MAP.put("[饭]", R.mipmap.emontion_61);
        EMOTION_STATIC_NO_MAP.put("[猪头]", R.mipmap.emontion_62);
        EMOTION_STATIC_NO_MAP.put("[玫瑰]", R.mipmap.emontion_63);
        EMOTION_STATIC_NO_MAP.put("[凋谢]", R.mipmap.emontion_64);
        EMOTION_STATIC_NO_MAP.put("[示爱]", R.mipmap.emontion_65);
        EMOTION_STATIC_NO_MAP.put("[爱心]", R.mipmap.emontion_66);
        EMOTION_STATIC_NO_MAP.put("[心碎]", R.mipmap.emontion_67);
        EMOTION_STATIC_NO_MAP.put("[蛋糕]", R.mipmap.emontion_68);
        EMOTION_STATIC_NO_MAP.put("[闪电]", R.mipmap.emontion_69);
        EMOTION_STATIC_NO_MAP.put("[炸弹]", R.mipmap.emontion_70);
        EMOTION_STATIC_NO_MAP.put("[刀]", R.mipmap.emontion_71);
        EMOTION_STATIC_NO_MAP.put("[足球]", R.mipmap.emontion_72);
        EMOTION_STATIC_NO_MAP.put("[瓢虫]", R.mipmap.emontion_73);
        EMOTION_STATIC_NO_MAP.put("[便便]", R.mipmap.emontion_74);
        EMOTION_STATIC_NO_MAP.put("[月亮]", R.mipmap.emontion_75);
        EMOTION_STATIC_NO_MAP.put("[太阳]", R.mipmap.emontion_76);
        EMOTION_STATIC_NO_MAP.put("[礼物]", R.mipmap.emontion_77);
        EMOTION_STATIC_NO_MAP.put("[拥抱]", R.mipmap.emontion_78);
        EMOTION_STATIC_NO_MAP.put("[强]", R.mipmap.emontion_79);
        EMOTION_STATIC_NO_MAP.put("[弱]", R.mipmap.emontion_80);
        EMOTION_STATIC_NO_MAP.put("[握手]", R.mipmap.emontion_81);
        EMOTION_STATIC_NO_MAP.put("[胜利]", R.mipmap.emontion_82);
        EMOTION_STATIC_NO_MAP.put("[抱拳]", R.mipmap.emontion_83);
        // As in the colon table, "[OK]" sits at position 84, directly after "[抱拳]", and lookups
        // are case-sensitive.
        EMOTION_STATIC_NO_MAP.put("[OK]", R.mipmap.emontion_84);
        EMOTION_STATIC_NO_MAP.put("[勾引]", R.mipmap.emontion_85);
        EMOTION_STATIC_NO_MAP.put("[拳头]", R.mipmap.emontion_86);
        // The block ends with suffix 87, giving the same 88 entries, in the same order, as the
        // colon table for still images.
        EMOTION_STATIC_NO_MAP.put("[差劲]", R.mipmap.emontion_87);

    }


    // Animated emotion gifs keyed by "[:name]"
    public static LinkedHashMap<String, Integer> EMPTY_GIF_MAP = new LinkedHashMap<String, Integer>();
    static {
        // The same names with a colon map here to R.drawable ids instead of mipmap ids, and their
        // resource names follow no numeric sequence. The link between a token and its animation is
        // therefore fixed only by these lines. Both the still and the animated table use the same
        // token as key, so one token can be looked up in either. This block runs after the field
        // initializer just above it because static initializers execute in textual order. Moving
        // the block above that declaration would not compile, since the block uses the field by
        // its simple name before it is declared.
        EMPTY_GIF_MAP.put("[:微笑]", R.drawable.emotion_weixiao_gif);
        EMPTY_GIF_MAP.put("[:撇嘴]", R.drawable.emotion_biezui_gif);
        EMPTY_GIF_MAP.put("[:色]", R.drawable.emotion_se_gif);
        EMPTY_GIF_MAP.put("[:发呆]", R.drawable.emotion_fadai_gif);
        EMPTY_GIF_MAP.put("[:得意]", R.drawable.emotion_deyi_gif);
        EMPTY_GIF_MAP.put("[:流泪]", R.drawable.emotion_liulei_gif);
        EMPTY_GIF_MAP.put("[:害羞]", R.drawable.emotion_haixiu_gif);
        EMPTY_GIF_MAP.put("[:闭嘴]", R.drawable.emotion_bizui_gif);
        EMPTY_GIF_MAP.put("[:睡]", R.drawable.emotion_shui_gif);
        EMPTY_GIF_MAP.put("[:大哭]", R.drawable.emotion_daku_gif);
        EMPTY_GIF_MAP.put("[:尴尬]", R.drawable.emotion_ganga_gif);
        EMPTY_GIF_MAP.put("[:发怒]", R.drawable.emotion_fanu_gif);
        EMPTY_GIF_MAP.put("[:调皮]", R.drawable.emotion_tiaopi_gif);
        EMPTY_GIF_MAP.put("[:呲牙]", R.drawable.emotion_ciya_gif);
        EMPTY_GIF_MAP.put("[:惊讶]", R.drawable.emotion_jingya_gif);
        EMPTY_GIF_MAP.put("[:难过]", R.drawable.emotion_nanguo_gif);
        EMPTY_GIF_MAP.put("[:酷]", R.drawable.emotion_ku_gif);
        EMPTY_GIF_MAP.put("[:冷汗]", R.drawable.emotion_lenghan_gif);
        EMPTY_GIF_MAP.put("[:抓狂]", R.drawable.emotion_zhuakuang_gif);
        EMPTY_GIF_MAP.put("[:吐]", R.drawable.emotion_tu_gif);
        EMPTY_GIF_MAP.put("[:偷笑]", R.drawable.emotion_touxiao_gif);
        EMPTY_GIF_MAP.put("[:可爱]", R.drawable.emotion_keai_gif);
        EMPTY_GIF_MAP.put("[:白眼]", R.drawable.emotion_baiyan_gif);
        EMPTY_GIF_MAP.put("[:傲慢]", R.drawable.emotion_aoman_gif);
        EMPTY_GIF_MAP.put("[:饥饿]", R.drawable.emotion_jie_gif);
        EMPTY_GIF_MAP.put("[:困]", R.drawable.emotion_kun_gif);
        EMPTY_GIF_MAP.put("[:惊恐]", R.drawable.emotion_jingkong_gif);
        EMPTY_GIF_MAP.put("[:流汗]", R.drawable.emotion_liuhan_gif);
        EMPTY_GIF_MAP.put("[:憨笑]", R.drawable.emotion_hanxiao_gif);
        EMPTY_GIF_MAP.put("[:大兵]", R.drawable.emotion_dabing_gif);
        EMPTY_GIF_MAP.put("[:奋斗]", R.drawable.emotion_fendou_gif);
        // Each line binds one token to one drawable. Changing which drawable a token shows means
        // editing this line and the matching line in EMPTY_GIF_NO_MAP.
        EMPTY_GIF_MAP.put("[:咒骂]", R.drawable.emotion_zouma_gif);
        EMPTY_GIF_MAP.put("[:疑问]", R.drawable.emotion_yiwen_gif);
        EMPTY_GIF_MAP.put("[:嘘]", R.drawable.emotion_xu_gif);
        EMPTY_GIF_MAP.put("[:晕]", R.drawable.emotion_yun_gif);
        EMPTY_GIF_MAP.put("[:折磨]", R.drawable.emotion_fakuang_gif);
        EMPTY_GIF_MAP.put("[:衰]", R.drawable.emotion_shuai_gif);
        EMPTY_GIF_MAP.put("[:骷髅]", R.drawable.emotion_kulou_gif);
        EMPTY_GIF_MAP.put("[:敲打]", R.drawable.emotion_qiaoda_gif);
        EMPTY_GIF_MAP.put("[:再见]", R.drawable.emotion_zaijian_gif);
        EMPTY_GIF_MAP.put("[:擦汗]", R.drawable.emotion_cahan_gif);
        EMPTY_GIF_MAP.put("[:抠鼻]", R.drawable.emotion_koubi_gif);
        EMPTY_GIF_MAP.put("[:鼓掌]", R.drawable.emotion_guzhang_gif);
        EMPTY_GIF_MAP.put("[:糗大了]", R.drawable.emotion_qiudale_gif);
        EMPTY_GIF_MAP.put("[:坏笑]", R.drawable.emotion_huaixiao_gif);
        EMPTY_GIF_MAP.put("[:左哼哼]", R.drawable.emotion_zuohengheng_gif);
        EMPTY_GIF_MAP.put("[:右哼哼]", R.drawable.emotion_youhengheng_gif);
        EMPTY_GIF_MAP.put("[:哈欠]", R.drawable.emotion_haqian_gif);
        EMPTY_GIF_MAP.put("[:鄙视]", R.drawable.emotion_bishi_gif);
        EMPTY_GIF_MAP.put("[:委屈]", R.drawable.emotion_weiqu_gif);
        EMPTY_GIF_MAP.put("[:快哭了]", R.drawable.emotion_kuaikule_gif);
        EMPTY_GIF_MAP.put("[:阴险]", R.drawable.emotion_yingxian_gif);
        EMPTY_GIF_MAP.put("[:亲亲]", R.drawable.emotion_qinqin_gif);
        EMPTY_GIF_MAP.put("[:吓]", R.drawable.emotion_xia_gif);
        EMPTY_GIF_MAP.put("[:可怜]", R.drawable.emotion_kelian_gif);
        EMPTY_GIF_MAP.put("[:菜刀]", R.drawable.emotion_caidao_gif);
        EMPTY_GIF_MAP.put("[:西瓜]", R.drawable.emotion_xigua_gif);
        EMPTY_GIF_MAP.put("[:啤酒]", R.drawable.emotion_pijiu_gif);
        EMPTY_GIF_MAP.put("[:篮球]", R.drawable.emotion_lanqiu_gif);
        EMPTY_GIF_MAP.put("[:乒乓]", R.drawable.emotion_pingpang_gif);
        EMPTY_GIF_MAP.put("[:咖啡]", R.drawable.emotion_kafei_gif);
        EMPTY_GIF_MAP.put("[:饭]", R.drawable.emotion_fan_gif);
        EMPTY_GIF_MAP.put("[:猪头]", R.drawable.emotion_zhutou_gif);
        EMPTY_GIF_MAP.put("[:玫瑰]", R.drawable.emotion_meigui_gif);
        EMPTY_GIF_MAP.put("[:凋谢]", R.drawable.emotion_diaoxie_gif);
        EMPTY_GIF_MAP.put("[:示爱]", R.drawable.emotion_shiai_gif);
        EMPTY_GIF_MAP.put("[:爱心]", R.drawable.emotion_aixin_gif);
        EMPTY_GIF_MAP.put("[:心碎]", R.drawable.emotion_xinsui_gif);
        EMPTY_GIF_MAP.put("[:蛋糕]", R.drawable.emotion_dangao_gif);
        EMPTY_GIF_MAP.put("[:闪电]", R.drawable.emotion_shandian_gif);
        EMPTY_GIF_MAP.put("[:炸弹]", R.drawable.emotion_zhadan_gif);
        EMPTY_GIF_MAP.put("[:刀]", R.drawable.emotion_dao_gif);
        EMPTY_GIF_MAP.put("[:足球]", R.drawable.emotion_zhuqiu_gif);
        EMPTY_GIF_MAP.put("[:瓢虫]", R.drawable.emotion_pachong_gif);
        EMPTY_GIF_MAP.put("[:便便]", R.drawable.emotion_bianbian_gif);
        EMPTY_GIF_MAP.put("[:月亮]", R.drawable.emotion_yueliang_gif);
        EMPTY_GIF_MAP.put("[:太阳]", R.drawable.emotion_taiyang_gif);
        EMPTY_GIF_MAP.put("[:礼物]", R.drawable.emotion_liwu_gif);
        EMPTY_GIF_MAP.put("[:拥抱]", R.drawable.emotion_baobao_gif);
        EMPTY_GIF_MAP.put("[:强]", R.drawable.emotion_qiang_gif);
        EMPTY_GIF_MAP.put("[:弱]", R.drawable.emotion_ruo_gif);
        EMPTY_GIF_MAP.put("[:握手]", R.drawable.emotion_woshou_gif);
        EMPTY_GIF_MAP.put("[:胜利]", R.drawable.emotion_shengli_gif);
        // Up to and including this entry, the order matches EMOTION_STATIC_MAP position for
        // position, from "[:微笑]" at 0 to "[:抱拳]" at 83.
        EMPTY_GIF_MAP.put("[:抱拳]", R.drawable.emotion_baoquan_gif);
        // From here the order departs from the still tables. After "[:抱拳]" this block puts
        // "[:勾引]", "[:拳头]" and "[:差劲]", and "[:OK]" comes last. At position 84, iteration over
        // EMOTION_STATIC_MAP yields "[:OK]", while this map yields "[:勾引]". To find the still and
        // animated image for the same token, look both maps up by key, not by position.
        EMPTY_GIF_MAP.put("[:勾引]", R.drawable.emotion_gouying_gif);
        EMPTY_GIF_MAP.put("[:拳头]", R.drawable.emotion_quantou_gif);
        EMPTY_GIF_MAP.put("[:差劲]", R.drawable.emotion_chajing_gif);
        // Because it is inserted last, "[:OK]" is the final element when iterating this map.
        // size() is 88 here too, since every key differs from the others.
        EMPTY_GIF_MAP.put("[:OK]", R.drawable.emotion_ok_gif);

    }


    // Animated emotion gifs keyed by "[name]" without the colon
    public static LinkedHashMap<String, Integer> EMPTY_GIF_NO_MAP = new LinkedHashMap<String, Integer>();
    static {
        // This holds the same drawable ids as EMPTY_GIF_MAP under colon-free keys, in the same
        // order, including "[OK]" last. For example, "[微笑]" here and "[:微笑]" there give the same
        // drawable. It is a separate object, so changes to one table do not carry over to the
        // other.
        EMPTY_GIF_NO_MAP.put("[微笑]", R.drawable.emotion_weixiao_gif);
        EMPTY_GIF_NO_MAP.put("[撇嘴]", R.drawable.emotion_biezui_gif);
        EMPTY_GIF_NO_MAP.put("[色]", R.drawable.emotion_se_gif);
        EMPTY_GIF_NO_MAP.put("[发呆]", R.drawable.emotion_fadai_gif);
        EMPTY_GIF_NO_MAP.put("[得意]", R.drawable.emotion_deyi_gif);
        EMPTY_GIF_NO_MAP.put("[流泪]", R.drawable.emotion_liulei_gif);
        EMPTY_GIF_NO_MAP.put("[害羞]", R.drawable.emotion_haixiu_gif);
        EMPTY_GIF_NO_MAP.put("[闭嘴]", R.drawable.emotion_bizui_gif);
        EMPTY_GIF_NO_MAP.put("[睡]", R.drawable.emotion_shui_gif);
        EMPTY_GIF_NO_MAP.put("[大哭]", R.drawable.emotion_daku_gif);
        EMPTY_GIF_NO_MAP.put("[尴尬]", R.drawable.emotion_ganga_gif);
        EMPTY_GIF_NO_MAP.put("[发怒]", R.drawable.emotion_fanu_gif);
        EMPTY_GIF_NO_MAP.put("[调皮]", R.drawable.emotion_tiaopi_gif);
        EMPTY_GIF_NO_MAP.put("[呲牙]", R.drawable.emotion_ciya_gif);
        EMPTY_GIF_NO_MAP.put("[惊讶]", R.drawable.emotion_jingya_gif);
        EMPTY_GIF_NO_MAP.put("[难过]", R.drawable.emotion_nanguo_gif);
        EMPTY_GIF_NO_MAP.put("[酷]", R.drawable.emotion_ku_gif);
        EMPTY_GIF_NO_MAP.put("[冷汗]", R.drawable.emotion_lenghan_gif);
        EMPTY_GIF_NO_MAP.put("[抓狂]", R.drawable.emotion_zhuakuang_gif);
        EMPTY_GIF_NO_MAP.put("[吐]", R.drawable.emotion_tu_gif);
        EMPTY_GIF_NO_MAP.put("[偷笑]", R.drawable.emotion_touxiao_gif);
        EMPTY_GIF_NO_MAP.put("[可爱]", R.drawable.emotion_keai_gif);
        EMPTY_GIF_NO_MAP.put("[白眼]", R.drawable.emotion_baiyan_gif);
        EMPTY_GIF_NO_MAP.put("[傲慢]", R.drawable.emotion_aoman_gif);
        EMPTY_GIF_NO_MAP.put("[饥饿]", R.drawable.emotion_jie_gif);
        EMPTY_GIF_NO_MAP.put("[困]", R.drawable.emotion_kun_gif);
        EMPTY_GIF_NO_MAP.put("[惊恐]", R.drawable.emotion_jingkong_gif);
        EMPTY_GIF_NO_MAP.put("[流汗]", R.drawable.emotion_liuhan_gif);
        EMPTY_GIF_NO_MAP.put("[憨笑]", R.drawable.emotion_hanxiao_gif);
        EMPTY_GIF_NO_MAP.put("[大兵]", R.drawable.emotion_dabing_gif);
        EMPTY_GIF_NO_MAP.put("[奋斗]", R.drawable.emotion_fendou_gif);
        // Keys in this table never contain a colon, so a "[:咒骂]" token from text finds nothing
        // here and has to be looked up in EMPTY_GIF_MAP instead.
        EMPTY_GIF_NO_MAP.put("[咒骂]", R.drawable.emotion_zouma_gif);
        EMPTY_GIF_NO_MAP.put("[疑问]", R.drawable.emotion_yiwen_gif);
        EMPTY_GIF_NO_MAP.put("[嘘]", R.drawable.emotion_xu_gif);
        EMPTY_GIF_NO_MAP.put("[晕]", R.drawable.emotion_yun_gif);
        EMPTY_GIF_NO_MAP.put("[折磨]", R.drawable.emotion_fakuang_gif);
        EMPTY_GIF_NO_MAP.put("[衰]", R.drawable.emotion_shuai_gif);
        EMPTY_GIF_NO_MAP.put("[骷髅]", R.drawable.emotion_kulou_gif);
        EMPTY_GIF_NO_MAP.put("[敲打]", R.drawable.emotion_qiaoda_gif);
        EMPTY_GIF_NO_MAP.put("[再见]", R.drawable.emotion_zaijian_gif);
        EMPTY_GIF_NO_MAP.put("[擦汗]", R.drawable.emotion_cahan_gif);
        EMPTY_GIF_NO_MAP.put("[抠鼻]", R.drawable.emotion_koubi_gif);
        EMPTY_GIF_NO_MAP.put("[鼓掌]", R.drawable.emotion_guzhang_gif);
        EMPTY_GIF_NO_MAP.put("[糗大了]", R.drawable.emotion_qiudale_gif);
        EMPTY_GIF_NO_MAP.put("[坏笑]", R.drawable.emotion_huaixiao_gif);
        EMPTY_GIF_NO_MAP.put("[左哼哼]", R.drawable.emotion_zuohengheng_gif);
        EMPTY_GIF_NO_MAP.put("[右哼哼]", R.drawable.emotion_youhengheng_gif);
        EMPTY_GIF_NO_MAP.put("[哈欠]", R.drawable.emotion_haqian_gif);
        EMPTY_GIF_NO_MAP.put("[鄙视]", R.drawable.emotion_bishi_gif);
        EMPTY_GIF_NO_MAP.put("[委屈]", R.drawable.emotion_weiqu_gif);
        EMPTY_GIF_NO_MAP.put("[快哭了]", R.drawable.emotion_kuaikule_gif);
        EMPTY_GIF_NO_MAP.put("[阴险]", R.drawable.emotion_yingxian_gif);
        EMPTY_GIF_NO_MAP.put("[亲亲]", R.drawable.emotion_qinqin_gif);
        EMPTY_GIF_NO_MAP.put("[吓]", R.drawable.emotion_xia_gif);
        EMPTY_GIF_NO_MAP.put("[可怜]", R.drawable.emotion_kelian_gif);
        EMPTY_GIF_NO_MAP.put("[菜刀]", R.drawable.emotion_caidao_gif);
        EMPTY_GIF_NO_MAP.put("[西瓜]", R.drawable.emotion_xigua_gif);
        EMPTY_GIF_NO_MAP.put("[啤酒]", R.drawable.emotion_pijiu_gif);
        EMPTY_GIF_NO_MAP.put("[篮球]", R.drawable.emotion_lanqiu_gif);
        EMPTY_GIF_NO_MAP.put("[乒乓]", R.drawable.emotion_pingpang_gif);
        EMPTY_GIF_NO_MAP.put("[咖啡]", R.drawable.emotion_kafei_gif);
        EMPTY_GIF_NO_MAP.put("[饭]", R.drawable.emotion_fan_gif);
        EMPTY_GIF_NO_MAP.put("[猪头]", R.drawable.emotion_zhutou_gif);
        EMPTY_GIF_NO_MAP.put("[玫瑰]", R.drawable.emotion_meigui_gif);
        EMPTY_GIF_NO_MAP.put("[凋谢]", R.drawable.emotion_diaoxie_gif);
        EMPTY_GIF_NO_MAP.put("[示爱]", R.drawable.emotion_shiai_gif);
        EMPTY_GIF_NO_MAP.put("[爱心]", R.drawable.emotion_aixin_gif);
        EMPTY_GIF_NO_MAP.put("[心碎]", R.drawable.emotion_xinsui_gif);
        EMPTY_GIF_NO_MAP.put("[蛋糕]", R.drawable.emotion_dangao_gif);
        EMPTY_GIF_NO_MAP.put("[闪电]", R.drawable.emotion_shandian_gif);
        EMPTY_GIF_NO_MAP.put("[炸弹]", R.drawable.emotion_zhadan_gif);
        EMPTY_GIF_NO_MAP.put("[刀]", R.drawable.emotion_dao_gif);
        EMPTY_GIF_NO_MAP.put("[足球]", R.drawable.emotion_zhuqiu_gif);
        EMPTY_GIF_NO_MAP.put("[瓢虫]", R.drawable.emotion_pachong_gif);
        EMPTY_GIF_NO_MAP.put("[便便]", R.drawable.emotion_bianbian_gif);
        EMPTY_GIF_NO_MAP.put("[月亮]", R.drawable.emotion_yueliang_gif);
        EMPTY_GIF_NO_MAP.put("[太阳]", R.drawable.emotion_taiyang_gif);
        EMPTY_GIF_NO_MAP.put("[礼物]", R.drawable.emotion_liwu_gif);
        EMPTY_GIF_NO_MAP.put("[拥抱]", R.drawable.emotion_baobao_gif);
        EMPTY_GIF_NO_MAP.put("[强]", R.drawable.emotion_qiang_gif);
        EMPTY_GIF_NO_MAP.put("[弱]", R.drawable.emotion_ruo_gif);
        EMPTY_GIF_NO_MAP.put("[握手]", R.drawable.emotion_woshou_gif);
        EMPTY_GIF_NO_MAP.put("[胜利]", R.drawable.emotion_shengli_gif);
        // As in EMPTY_GIF_MAP, positions 0 to 83 match the still tables and end with this entry.
        // The three entries that follow shift up one place compared with EMOTION_STATIC_NO_MAP.
        EMPTY_GIF_NO_MAP.put("[抱拳]", R.drawable.emotion_baoquan_gif);
        EMPTY_GIF_NO_MAP.put("[勾引]", R.drawable.emotion_gouying_gif);
        EMPTY_GIF_NO_MAP.put("[拳头]", R.drawable.emotion_quantou_gif);
        EMPTY_GIF_NO_MAP.put("[差劲]", R.drawable.emotion_chajing_gif);
        // Inserted last, "[OK]" ends iteration at position 87. In EMOTION_STATIC_NO_MAP, by
        // contrast, "[OK]" is at position 84 and "[差劲]" is at 87.
        EMPTY_GIF_NO_MAP.put("[OK]", R.drawable.emotion_ok_gif);

    }



}
