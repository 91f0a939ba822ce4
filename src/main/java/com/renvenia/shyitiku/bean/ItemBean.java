/*
 * Holds row data for list screens and builds the lists those screens show. An ItemBean is a group
 * row with a title and a list of ChildrenBean cells. The static factories either return fixed
 * sample rows or turn question lists into answer-card groups, one group per question type. In the
 * answer cards, a cell's name is the shown question number, its type is a status string, and its
 * id or current field is where to jump. The builders only read their input and return new lists,
 * so they can be called in any order.
 */
package com.renvenia.shyitiku.bean;

import android.text.TextUtils;

import com.renvenia.shyitiku.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each constructor fills only its own subset of the public fields, and the rest stay null, 0 or
 * false. A reader must know which factory built a row before relying on a field.
 */
public class ItemBean implements Serializable {

    public String name;
    /**
     * Drawable resource id; it is 0 when the row was built without an image.
     */
    public int img;
    /**
     * Selection flag; in getLeftItem and getModules only the first row starts true.
     */
    public boolean flag;
    /**
     * Cells of the group; the answer-card builders put one cell per question here.
     */
    public List<ChildrenBean> mlists;
    /**
     * A separate list with MeausBean elements, set only by the single-argument list constructor
     * and independent of mlists.
     */
    public List<MeausBean> mlist;
    public String title;
    public String reason;
    public String score;
    public String desc;

    /**
     * Used for selectable rows, as in getLeftItem and getJiuCuo.
     */
    public ItemBean(String name, boolean flag) {
        this.name = name;
        this.flag = flag;
    }

    public ItemBean(String name, String score) {
        this.name = name;
        this.score = score;
    }

    /**
     * The only constructor that sets title, reason and desc; all five arguments are stored as
     * given.
     */
    public ItemBean(String title, String reason, String name, String score, String desc) {
        this.title = title;
        this.reason = reason;
        this.name = name;
        this.score = score;
        this.desc = desc;
    }

    /**
     * Group constructor used by every answer-card builder. The list reference is stored directly,
     * so later changes to that list show up in the row.
     */
    public ItemBean(String name, List<ChildrenBean> mlists) {
        this.name = name;
        this.mlists = mlists;
    }

    public ItemBean(List<MeausBean> mlist) {
        this.mlist = mlist;
    }

    /**
     * Group with a selection flag, as built by getModules.
     */
    public ItemBean(String name, boolean flag, List<ChildrenBean> mlists) {
        this.name = name;
        this.flag = flag;
        this.mlists = mlists;
    }

    public ItemBean(String name) {
        this.name = name;
    }

    public ItemBean(String name, int img) {
        this.name = name;
        this.img = img;
    }

    /**
     * Returns two icon grids with empty group names, the first with eight entries and the second
     * with five. Each entry pairs a label with an R.mipmap drawable id.
     */
    public static List<ItemBean> getDatas() {
        List<ItemBean> list = new ArrayList<>();
        List<ChildrenBean> mlist1 = new ArrayList<>();
        mlist1.add(new ChildrenBean("每日一练", R.mipmap.img_home_mryj));
        mlist1.add(new ChildrenBean("章节练习", R.mipmap.img_home_zjlx));
        mlist1.add(new ChildrenBean("真题解密", R.mipmap.img_home_ztjm));
        mlist1.add(new ChildrenBean("历年真题", R.mipmap.img_home_lnzt));
        mlist1.add(new ChildrenBean("考前密卷", R.mipmap.img_home_jjmj));
        mlist1.add(new ChildrenBean("高频考点", R.mipmap.img_home_kqzl));
        mlist1.add(new ChildrenBean("万人模考", R.mipmap.img_home_wnmk));
        mlist1.add(new ChildrenBean("千题集训", R.mipmap.img_qianti));
        list.add(new ItemBean("", mlist1));
        List<ChildrenBean> mlist2 = new ArrayList<>();
        mlist2.add(new ChildrenBean("做题记录", R.mipmap.img_ztjl));
        mlist2.add(new ChildrenBean("错题库", R.mipmap.img_ctk));
        mlist2.add(new ChildrenBean("我的收藏", R.mipmap.img_wdsc));
        mlist2.add(new ChildrenBean("模考大赛", R.mipmap.img_mkds));
        mlist2.add(new ChildrenBean("会员中心", R.mipmap.img_hyzx));
        list.add(new ItemBean("", mlist2));
        return list;
    }

    /**
     * Six rows, of which only the first has flag true, so exactly one entry starts selected.
     */
    public static List<ItemBean> getLeftItem() {
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("消防工程师", true));
        list.add(new ItemBean("一级建造师", false));
        list.add(new ItemBean("二级建造师", false));
        list.add(new ItemBean("三级建造师", false));
        list.add(new ItemBean("四级建造师", false));
        list.add(new ItemBean("监理工程师", false));
        return list;
    }


    /**
     * Three named groups of 3, 5 and 2 children. Child names keep their leading spaces, and in
     * places trailing ones. Only the very first child has flag true.
     */
    public static List<ItemBean> getRightItem() {
        List<ItemBean> list = new ArrayList<>();
        List<ChildrenBean> mlist1 = new ArrayList<>();
        mlist1.add(new ChildrenBean(" 建设工程经济", true));
        mlist1.add(new ChildrenBean(" 建设工程项目管理", false));
        mlist1.add(new ChildrenBean(" 建设工程法规及相关知识", false));
        list.add(new ItemBean("公共科目", mlist1));
        List<ChildrenBean> mlist2 = new ArrayList<>();
        mlist2.add(new ChildrenBean(" 建筑工程", false));
        mlist2.add(new ChildrenBean(" 管理工程  ", false));
        mlist2.add(new ChildrenBean(" 法规工程", false));
        mlist2.add(new ChildrenBean(" 市政工程", false));
        mlist2.add(new ChildrenBean(" 机电工程", false));
        list.add(new ItemBean("专业科目", mlist2));
        List<ChildrenBean> mlist3 = new ArrayList<>();
        mlist3.add(new ChildrenBean(" 软件工程", false));
        mlist3.add(new ChildrenBean(" 动漫工程  ", false));
        list.add(new ItemBean("技术科目", mlist3));
        return list;
    }

    /**
     * Uses the same child sets as getRightItem, but all three parents share one chapter title and
     * use the flag constructor. Only the first parent has flag true.
     */
    public static List<ItemBean> getModules() {
        List<ItemBean> list = new ArrayList<>();
        List<ChildrenBean> mlist1 = new ArrayList<>();
        mlist1.add(new ChildrenBean(" 建设工程经济", true));
        mlist1.add(new ChildrenBean(" 建设工程项目管理", false));
        mlist1.add(new ChildrenBean(" 建设工程法规及相关知识", false));
        list.add(new ItemBean("第一章 建设工程项目的组织与管理", true, mlist1));
        List<ChildrenBean> mlist2 = new ArrayList<>();
        mlist2.add(new ChildrenBean(" 建筑工程", false));
        mlist2.add(new ChildrenBean(" 管理工程  ", false));
        mlist2.add(new ChildrenBean(" 法规工程", false));
        mlist2.add(new ChildrenBean(" 市政工程", false));
        mlist2.add(new ChildrenBean(" 机电工程", false));
        list.add(new ItemBean("第一章 建设工程项目的组织与管理", false, mlist2));
        List<ChildrenBean> mlist3 = new ArrayList<>();
        mlist3.add(new ChildrenBean(" 软件工程", false));
        mlist3.add(new ChildrenBean(" 动漫工程  ", false));
        list.add(new ItemBean("第一章 建设工程项目的组织与管理", false, mlist3));
        return list;
    }

    /**
     * Eight fixed place names, with 全国 (nationwide) first.
     */
    public static List<String> getCitys() {
        List<String> list = new ArrayList<>();
        list.add("全国");
        list.add("北京");
        list.add("上海");
        list.add("杭州");
        list.add("苏州");
        list.add("河南");
        list.add("成都");
        list.add("重庆");
        return list;
    }

    /**
     * Eight identical placeholder names.
     */
    public static List<String> getPaiMings() {
        List<String> list = new ArrayList<>();
        list.add("星辰大海");
        list.add("星辰大海");
        list.add("星辰大海");
        list.add("星辰大海");
        list.add("星辰大海");
        list.add("星辰大海");
        list.add("星辰大海");
        list.add("星辰大海");
        return list;
    }

    /**
     * Six error-report reasons, none preselected.
     */
    public static List<ItemBean> getJiuCuo() {
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("含有错别字", false));
        list.add(new ItemBean("答案不正确", false));
        list.add(new ItemBean("题目不完整", false));
        list.add(new ItemBean("解析不完整", false));
        list.add(new ItemBean("视频不存在", false));
        list.add(new ItemBean("其他错误", false));
        return list;
    }

    /**
     * Six identical exam titles.
     */
    public static List<String> getlnzt() {
        List<String> list = new ArrayList<>();
        list.add("2021年一级造价师《管理》真题");
        list.add("2021年一级造价师《管理》真题");
        list.add("2021年一级造价师《管理》真题");
        list.add("2021年一级造价师《管理》真题");
        list.add("2021年一级造价师《管理》真题");
        list.add("2021年一级造价师《管理》真题");
        return list;
    }

    /**
     * Fifty single-choice rows, numbered from 0 in the title. Each row gets its own new
     * four-option list, so toggling a flag in one row never touches another.
     */
    public static List<ItemBean> getTi() {
        List<ItemBean> list = new ArrayList<>();
        for(int i=0;i<50;i++){
            List<ChildrenBean> mlist1 = new ArrayList<>();
            mlist1.add(new ChildrenBean(" 为工程的建设和使用增值", false));
            mlist1.add(new ChildrenBean(" 提高建设项目生命周期价值", false));
            mlist1.add(new ChildrenBean(" 实现业主的建设目标和为工程实现业主的建设目标和为工程", false));
            mlist1.add(new ChildrenBean(" 为工程的建设和使用增值", false));
            list.add(new ItemBean("单选题 " + i + ".建设工程管理是一种增值服务，属于工程使用增值的是()。", mlist1));
        }

        return list;
    }

    /**
     * Builds answer-card groups for the five type codes "0" to "4"; items with any other code are
     * dropped. Cells are numbered by position in tis (i + 1), so numbers run on across groups. For
     * example, types "1","0","1" give 单选题 [1, 3] followed by 判断题 [2]. tis and every type must be
     * non-null, or a NullPointerException is thrown.
     */
    public static List<ItemBean> getChooseTiHao(List<QuestionChildBean> tis) {
        List<ItemBean> list = new ArrayList<>();
        // Type codes in order of first appearance; this list, not a fixed type order, decides the
        // order of the groups.
        List<String> mlistType = new ArrayList<>();
        List<ChildrenBean> mlist1 = new ArrayList<>();//判断题
        List<ChildrenBean> mlist2 = new ArrayList<>();//单选题
        List<ChildrenBean> mlist3 = new ArrayList<>();//多选题
        List<ChildrenBean> mlist4 = new ArrayList<>();//材料分析
        List<ChildrenBean> mlist5 = new ArrayList<>();//不定项

        for (int i = 0; i < tis.size(); i++) {
            // The five branches differ only in type code and target list, and an item matches at
            // most one of them.
            if (tis.get(i).type.equals("0")) {//判断题
                if (!mlistType.contains("0")) {
                    mlistType.add("0");
                }
                String what = "" + (i + 1);
                String yesno;
                // In exam mode the card only shows whether the question was answered: "1" if
                // user_answer has text, else "-1". Otherwise the stored user_answer_right string
                // is passed on, or "-1" when it is empty.
                if (tis.get(i).isKaoShi) {
                    if (!TextUtils.isEmpty(tis.get(i).user_answer)) {
                        yesno = "1";
                    } else {
                        yesno = "-1";
                    }
                } else {
                    if (!TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                        yesno = tis.get(i).user_answer_right;
                    } else {
                        yesno = "-1";
                    }
                }
                // The id must be a decimal integer string, or parseInt throws
                // NumberFormatException. The parsed id, not the list position, becomes the cell's
                // jump target.
                int page = Integer.parseInt(tis.get(i).id);
                mlist1.add(new ChildrenBean(what, yesno, page));
            }
            if (tis.get(i).type.equals("1")) {//单选题
                if (!mlistType.contains("1")) {
                    mlistType.add("1");
                }
                String what = "" + (i + 1);
                String yesno;
                if (tis.get(i).isKaoShi) {
                    if (!TextUtils.isEmpty(tis.get(i).user_answer)) {
                        yesno = "1";
                    } else {
                        yesno = "-1";
                    }
                } else {
                    if (!TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                        yesno = tis.get(i).user_answer_right;
                    } else {
                        yesno = "-1";
                    }
                }
                int page = Integer.parseInt(tis.get(i).id);
                mlist2.add(new ChildrenBean(what, yesno, page));
            }
            if (tis.get(i).type.equals("2")) {//多选题
                if (!mlistType.contains("2")) {
                    mlistType.add("2");
                }
                String what = "" + (i + 1);
                String yesno;
                if (tis.get(i).isKaoShi) {
                    if (!TextUtils.isEmpty(tis.get(i).user_answer)) {
                        yesno = "1";
                    } else {
                        yesno = "-1";
                    }
                } else {
                    if (!TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                        yesno = tis.get(i).user_answer_right;
                    } else {
                        yesno = "-1";
                    }
                }
                int page = Integer.parseInt(tis.get(i).id);
                mlist3.add(new ChildrenBean(what, yesno, page));
            }
            if (tis.get(i).type.equals("3")) {//材料分析
                if (!mlistType.contains("3")) {
                    mlistType.add("3");
                }
                String what = "" + (i + 1);
                String yesno;
                if (tis.get(i).isKaoShi) {
                    if (!TextUtils.isEmpty(tis.get(i).user_answer)) {
                        yesno = "1";
                    } else {
                        yesno = "-1";
                    }
                } else {
                    if (!TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                        yesno = tis.get(i).user_answer_right;
                    } else {
                        yesno = "-1";
                    }
                }
                int page = Integer.parseInt(tis.get(i).id);
                mlist4.add(new ChildrenBean(what, yesno, page));
            }
            if (tis.get(i).type.equals("4")) {//不定项
                if (!mlistType.contains("4")) {
                    mlistType.add("4");
                }
                String what = "" + (i + 1);
                String yesno;
                if (tis.get(i).isKaoShi) {
                    if (!TextUtils.isEmpty(tis.get(i).user_answer)) {
                        yesno = "1";
                    } else {
                        yesno = "-1";
                    }
                } else {
                    if (!TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                        yesno = tis.get(i).user_answer_right;
                    } else {
                        yesno = "-1";
                    }
                }
                int page = Integer.parseInt(tis.get(i).id);
                mlist5.add(new ChildrenBean(what, yesno, page));
            }
        }
        // Adds one group per type code seen, in first-seen order; each group gets the whole cell
        // list built for that type.
        for (int i = 0; i < mlistType.size(); i++) {
            String ss = mlistType.get(i);
            switch (ss) {
                case "0"://判断题
                    list.add(new ItemBean("【判断题】", mlist1));
                    break;
                case "1"://单选题
                    list.add(new ItemBean("【单选题】", mlist2));
                    break;
                case "2"://多选题
                    list.add(new ItemBean("【多选题】", mlist3));
                    break;
                case "3"://材料分析
                    list.add(new ItemBean("【材料分析】", mlist4));
                    break;
                case "4"://不定项
                    list.add(new ItemBean("【不定项选择】", mlist5));
                    break;
            }
        }
        for (int j = 0; j < tis.size(); j++) {
        }

        return list;
    }
    /**
     * Answer-card builder for types "1" to "4". Type "0" items, and any item whose fieldType is 2,
     * get no cell. Each cell stores its index in tis as current, along with the item's isJieXi
     * flag.
     */
    public static List<ItemBean> getChooseTiHao3(List<QuestionChildBean> tis) {
        List<ItemBean> list = new ArrayList<>();
        List<String> mlistType = new ArrayList<>();
        List<ChildrenBean> mlist2 = new ArrayList<>();//单选题
        List<ChildrenBean> mlist3 = new ArrayList<>();//多选题
        List<ChildrenBean> mlist4 = new ArrayList<>();//材料分析
        List<ChildrenBean> mlist5 = new ArrayList<>();//不定项

        for (int i = 0; i < tis.size(); i++) {
            if (tis.get(i).type.equals("1")) {//单选题
                // continue skips the whole item, so it adds neither a cell nor its type code. A
                // type whose items all have fieldType 2 therefore gets no group.
                if(tis.get(i).fieldType==2){
                    continue;
                }
                if (!mlistType.contains("1")) {
                    mlistType.add("1");
                }

                String yesno;
                // When isJieXi is set, the status is user_answer_right, or "-1" if that is empty.
                if(tis.get(i).isJieXi){
                    // more is subtracted from the 1-based position to give the shown number: at i
                    // = 4 with more = 2, the cell reads "3".
                    String what = "" + (i + 1-tis.get(i).more);//题目号
                    if (TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                        yesno = "-1";
                    } else {
                        yesno = tis.get(i).user_answer_right;
                    }
                    // Unlike getChooseTiHao, the jump target is the position in tis, stored as a
                    // string.
                    int page = i;//题目索引
                    mlist2.add(new ChildrenBean(what, yesno, ""+page,tis.get(i).isJieXi));
                }else {
                    String what = "" + (i + 1-tis.get(i).more);//题目号
                    // Without isJieXi, the status only reflects whether user_answer has text: "-1"
                    // when it does, "0" when it is empty.
                    if (!TextUtils.isEmpty(tis.get(i).user_answer)) {
                        yesno = "-1";
                    } else {
                        yesno = "0";
                    }
                    int page = i;//题目索引
                    mlist2.add(new ChildrenBean(what, yesno, ""+page,tis.get(i).isJieXi));
                }

            }
            if (tis.get(i).type.equals("2")) {//多选题
                if(tis.get(i).fieldType==2){
                    continue;
                }
                if (!mlistType.contains("2")) {
                    mlistType.add("2");
                }
                String yesno;
                if(tis.get(i).isJieXi){
                    String what = "" + (i + 1-tis.get(i).more);
                    if (TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                        yesno = "-1";
                    } else {
                        yesno = tis.get(i).user_answer_right;
                    }
                    int page = i;
                    mlist3.add(new ChildrenBean(what, yesno, ""+page,tis.get(i).isJieXi));
                }else {
                    String what = "" + (i + 1-tis.get(i).more);
                    if (!TextUtils.isEmpty(tis.get(i).user_answer)) {
                        yesno = "-1";
                    } else {
                        yesno = "0";
                    }
                    int page = i;
                    mlist3.add(new ChildrenBean(what, yesno, ""+page,tis.get(i).isJieXi));
                }

            }
            if (tis.get(i).type.equals("3")) {//材料分析
                if(tis.get(i).fieldType==2){
                    continue;
                }
                if (!mlistType.contains("3")) {
                    mlistType.add("3");
                }
                String yesno;
                if(tis.get(i).isJieXi){
                    String what = "" + (i + 1-tis.get(i).more);
                    if (TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                        yesno = "-1";
                    } else {
                        yesno = tis.get(i).user_answer_right;
                    }
                    int page = i;
                    mlist4.add(new ChildrenBean(what, yesno, ""+page,tis.get(i).isJieXi));
                }else {
                    String what = "" + (i + 1-tis.get(i).more);
                    if (!TextUtils.isEmpty(tis.get(i).user_answer)) {
                        yesno = "-1";
                    } else {
                        yesno = "0";
                    }
                    int page = i;
                    mlist4.add(new ChildrenBean(what, yesno, ""+page,tis.get(i).isJieXi));
                }

            }
            if (tis.get(i).type.equals("4")) {//不定项
                if(tis.get(i).fieldType==2){
                    continue;
                }
                if (!mlistType.contains("4")) {
                    mlistType.add("4");
                }
                String yesno;
                if(tis.get(i).isJieXi){
                    String what = "" + (i + 1-tis.get(i).more);
                    if (TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                        yesno = "-1";
                    } else {
                        yesno = tis.get(i).user_answer_right;
                    }
                    int page = i;
                    mlist5.add(new ChildrenBean(what, yesno, ""+page,tis.get(i).isJieXi));
                }else {
                    String what = "" + (i + 1-tis.get(i).more);
                    if (!TextUtils.isEmpty(tis.get(i).user_answer)) {
                        yesno = "-1";
                    } else {
                        yesno = "0";
                    }
                    int page = i;
                    mlist5.add(new ChildrenBean(what, yesno, ""+page,tis.get(i).isJieXi));
                }
            }
        }
        // Groups follow first-seen type order. There is no "0" case because type "0" items never
        // add a code.
        for (int i = 0; i < mlistType.size(); i++) {
           String ss = mlistType.get(i);
            switch (ss) {
                case "1"://单选题

                    list.add(new ItemBean("【单选题】", mlist2));
                    break;
                case "2"://多选题
                    list.add(new ItemBean("【多选题】", mlist3));
                    break;
                case "3"://材料分析
                    list.add(new ItemBean("【材料分析】", mlist4));
                    break;
                case "4"://不定项
                    list.add(new ItemBean("【不定项选择】", mlist5));
                    break;

            }
        }

        return list;
    }

    /**
     * Uses the same filtering and numbering as getChooseTiHao3. However, every cell is marked
     * isJieXi and always takes user_answer_right (or "-1"), whatever the item's own flags are.
     */
    public static List<ItemBean> getChooseTiHao5(List<QuestionChildBean> tis) {
        List<ItemBean> list = new ArrayList<>();

        List<ChildrenBean> mlist2 = new ArrayList<>();//单选题
        List<ChildrenBean> mlist3 = new ArrayList<>();//多选题
        List<ChildrenBean> mlist4 = new ArrayList<>();//材料分析
        List<ChildrenBean> mlist5 = new ArrayList<>();//不定项

        for (int i = 0; i < tis.size(); i++) {

            if (tis.get(i).type.equals("1")) {//单选题
                if(tis.get(i).fieldType==2){
                    continue;
                }
                // The initial "-1" is overwritten by both branches below.
                String s = "-1";
                String what = "" + (i + 1-tis.get(i).more);//题目号
                if (TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                    s = "-1";
                } else {
                    s = tis.get(i).user_answer_right;
                }
                int page = i;//题目索引
                mlist2.add(new ChildrenBean(what, s, ""+page,true));
            }
            if (tis.get(i).type.equals("2")) {//多选题
                if(tis.get(i).fieldType==2){
                    continue;
                }
                String s = "-1";
                String what = "" + (i + 1-tis.get(i).more);
                if (TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                    s = "-1";
                } else {
                    s = tis.get(i).user_answer_right;
                }
                int page = i;
                mlist3.add(new ChildrenBean(what, s, ""+page,true));

            }
            if (tis.get(i).type.equals("3")) {//材料分析
                if(tis.get(i).fieldType==2){
                    continue;
                }
                String s = "-1";
                String what = "" + (i + 1-tis.get(i).more);
                if (TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                    s = "-1";
                } else {
                    s = tis.get(i).user_answer_right;
                }
                int page = i;
                mlist4.add(new ChildrenBean(what, s, ""+page,true));

            }
            if (tis.get(i).type.equals("4")) {//不定项
                if(tis.get(i).fieldType==2){
                    continue;
                }
                String s = "-1";
                String what = "" + (i + 1-tis.get(i).more);
                if (TextUtils.isEmpty(tis.get(i).user_answer_right)) {
                    s = "-1";
                } else {
                    s = tis.get(i).user_answer_right;
                }
                int page = i;
                mlist5.add(new ChildrenBean(what, s, ""+page,true));

            }
        }

        // Empty types are left out. Groups come in the fixed order 单选题, 多选题, 材料分析, 不定项选择 rather
        // than in first-seen order.
        if(!mlist2.isEmpty()){
            list.add(new ItemBean("【单选题】", mlist2));
        }
        if(!mlist3.isEmpty()){
            list.add(new ItemBean("【多选题】", mlist3));
        }
        if(!mlist4.isEmpty()) {
            list.add(new ItemBean("【材料分析】", mlist4));
        }
        if(!mlist5.isEmpty()) {
            list.add(new ItemBean("【不定项选择】", mlist5));
        }

        return list;
    }

    /**
     * Groups types "1" to "4", using answer_status as each cell's status and setting no jump
     * target. Numbering uses the raw position, so items of other types still use up a number: for
     * types "0","1", the single-choice cell reads "2".
     */
    public static List<ItemBean> getChooseTiHao4(List<QuestionChildBean> tis) {
        List<ItemBean> list = new ArrayList<>();

        List<ChildrenBean> mlist2 = new ArrayList<>();//单选题
        List<ChildrenBean> mlist3 = new ArrayList<>();//多选题
        List<ChildrenBean> mlist4 = new ArrayList<>();//材料分析
        List<ChildrenBean> mlist5 = new ArrayList<>();//不定项

        for (int i = 0; i < tis.size(); i++) {

            if (tis.get(i).type.equals("1")) {//单选题
                String what = "" + (i + 1);
                // answer_status is passed through unchanged, so a null or empty value reaches the
                // cell as is.
                mlist2.add(new ChildrenBean(what, tis.get(i).answer_status));
            }
            if (tis.get(i).type.equals("2")) {//多选题
                String what = "" + (i + 1);
                mlist3.add(new ChildrenBean(what, tis.get(i).answer_status));

            }
            if (tis.get(i).type.equals("3")) {//材料分析
                String what = "" + (i + 1);
                mlist4.add(new ChildrenBean(what, tis.get(i).answer_status));

            }
            if (tis.get(i).type.equals("4")) {//不定项
                String what = "" + (i + 1);
                mlist5.add(new ChildrenBean(what, tis.get(i).answer_status));

            }
        }

        // Same fixed group order and empty-group skipping as getChooseTiHao5.
        if(!mlist2.isEmpty()){
            list.add(new ItemBean("【单选题】", mlist2));
        }
        if(!mlist3.isEmpty()){
            list.add(new ItemBean("【多选题】", mlist3));
        }
        if(!mlist4.isEmpty()) {
            list.add(new ItemBean("【材料分析】", mlist4));
        }
        if(!mlist5.isEmpty()) {
            list.add(new ItemBean("【不定项选择】", mlist5));
        }

        return list;
    }

    //每日一题答题卡转换
    public static List<ItemBean> getChooseTiHao1(List<EveryDayQuestionBean.InfoBean> tis) {
        // Builds one unnamed group with one cell per item, numbered 1 to n, with no jump target on
        // the cells.
        List<ItemBean> list = new ArrayList<>();

        List<ChildrenBean> mlist = new ArrayList<>();
        for (int i = 0; i < tis.size(); i++) {
            String what = "" + (i + 1);
            // The exam flag is read from the item's question, while the answer fields are read
            // from the item itself; getChooseTiHao2 reads both from question.
            boolean iscurrect = tis.get(i).question.isKaoShi;
            String yesno;
            if (iscurrect) {//考试模式只标记是否已作答
                if (TextUtils.isEmpty(tis.get(i).user_answer)) {
                    yesno = "-1";
                } else {
                    yesno = "1";
                }
            } else {
                // Outside exam mode, the stored user_answer_right is passed on as is, even when
                // empty or null. No "-1" default is applied here, unlike in the grouped builders.
                yesno = tis.get(i).user_answer_right;
            }
            mlist.add(new ChildrenBean(what, yesno));
        }
           // The whole card is a single group with an empty name, so every cell sits under one
           // heading.
           list.add(new ItemBean("", mlist));
        return list;
    }

    //错题转换
    public static List<ItemBean> getChooseTiHao2(List<ErrorQuestionBean> tis) {
        // Same single-group layout as getChooseTiHao1, but each item's exam flag, user_answer and
        // user_answer_right are all read from its question field, which must be non-null.
        List<ItemBean> list = new ArrayList<>();

        List<ChildrenBean> mlist = new ArrayList<>();
        for (int i = 0; i < tis.size(); i++) {
            String what = "" + (i + 1);
            boolean iscurrect = tis.get(i).question.isKaoShi;
            String yesno;
            if (iscurrect) {//考试模式只标记是否已作答
                if (TextUtils.isEmpty(tis.get(i).question.user_answer)) {
                    yesno = "-1";
                } else {
                    yesno = "1";
                }
            } else {
                yesno = tis.get(i).question.user_answer_right;
            }
            mlist.add(new ChildrenBean(what, yesno));
        }
        list.add(new ItemBean("", mlist));
        return list;
    }
    /**
     * Cell of an ItemBean group, whose filled fields depend on the constructor. In the answer
     * cards, type carries the status ("-1", "0", "1", an answer_status or a user_answer_right
     * value), and name carries the shown question number.
     */
    public static class ChildrenBean {
        public int img;
        public String name;
        public String type;
        /**
         * Parsed question id in getChooseTiHao cards; also set by the id/name/icon constructor.
         */
        public int id;
        /**
         * Position in the question list, as a string, in getChooseTiHao3 and getChooseTiHao5
         * cards.
         */
        public String current;
        public String icon;
        public boolean isJieXi;
        public boolean flag;

        public ChildrenBean(String name, boolean flag) {
            this.name = name;
            this.flag = flag;
        }

        public ChildrenBean(String name, String type) {
            this.name = name;
            this.type = type;
        }

        /**
         * Java picks this overload over the String-current one when the third argument is an int,
         * as in getChooseTiHao.
         */
        public ChildrenBean(String name, String type, int id) {
            this.name = name;
            this.type = type;
            this.id = id;
        }

        /**
         * Stores the third argument in current, not in id.
         */
        public ChildrenBean(String name, String type, String current) {
            this.name = name;
            this.type = type;
            this.current = current;
        }

        public ChildrenBean(String name, String type, String current,boolean isJieXi) {
            this.name = name;
            this.type = type;
            this.current = current;
            this.isJieXi=isJieXi;
        }

        /**
         * Icon cell; img is a drawable resource id, as used in getDatas.
         */
        public ChildrenBean(String name, int img) {
            this.name = name;
            this.img = img;
        }

        /**
         * icon is a string kept apart from the int img field.
         */
        public ChildrenBean(int id, String name, String icon) {
            this.id = id;
            this.name = name;
            this.icon = icon;
        }

        public ChildrenBean(String name) {
            this.name = name;
        }

    }
}
