/*
 * Same home-screen shape as NewHomeBean but narrower: it has no progress info, teachers, renew,
 * s_menu or lives list, and its LiveBean has fewer fields. Its nested classes are distinct types
 * from NewHomeBean's namesakes, so moving data between the two needs a field-by-field copy.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class NewHomeBean0 {
    public AdversBean advers;
    public String endDays;
    public boolean plus;
    public String vip;
    public double svip;
    public List<ProvinceBean> province;// 省限制

    public List<NewsBean> news = new ArrayList<>();
    public List<String> days = new ArrayList<>();
    public List<MeausBean> meaus = new ArrayList<>();
    public List<MeausBean> menu = new ArrayList<>();
    /**
     * subject has no initializer and stays null until assigned, unlike the lists above.
     */
    public List<SubjectBean> subject;

    public static class AdversBean {
        public String app;// app跳转类型 1内部链接 2外部链接 3购买商品
        public String good_id;// 商品id app为3 时必填 默认为1
        public String thumb;
    }

    /**
     * A separate type from NewHomeBean.LiveBean, lacking live_id, is_buy and thumb.
     */
    public static class LiveBean {
        public String id;
        public String live_url;
        public String title;
        public String live_status;//直播状态；1直播未开始展示，2正在直播展示，3直播结束展示，4没买课 1/2/3/4;
        public String stime;
    }

    public static class SubjectBean {
        /**
         * id : 1
         * column_id : 41
         * column_name : 睿模考每日一练
         * type : 1
         * title :
         * ntitle :
         * do_rang :
         * err_nums : 11
         * coll_nums : 25
         * sort : 100
         * status : 1
         * created_at : 1627033983
         * updated_at : 1627033983
         * total_nums : 19
         * do_nums : 8
         */

        public String id;
        public String column_id;
        public String column_name;
        public String type;
        public String title;
        public String ntitle;
        public String do_rang;
        public String err_nums;
        public String coll_nums;
        public String sort;
        public String status;
        public String created_at;
        public String updated_at;
        /**
         * Both counts default to 0, so an unset subject reads as 0 of 0 rather than failing on a
         * missing number.
         */
        public int total_nums = 0;
        public int do_nums = 0;
    }
}
