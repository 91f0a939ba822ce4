/*
 * Carries a home screen's content in one object: an advert, membership values, province limits, a
 * progress summary, and lists of teachers, news, days, menus, lives and subjects. Nested
 * AdversBean, LiveBean, SubjectBean and TeacherBean give those rows their shape, while NewsBean,
 * MeausBean, ProvinceBean and TopCountBean are separate types. Most lists start as empty
 * ArrayLists, so they read as empty rather than null unless something assigns null; province and
 * subject have no initializer and stay null until set.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class NewHomeBean {
    public AdversBean advers;
    public String endDays;
    public boolean plus;
    public String vip;
    /**
     * svip is a double while vip is a String, so only svip can be compared numerically without
     * parsing.
     */
    public double svip;
    public List<ProvinceBean> province;// 省限制
    public TopCountBean info;// 每日一练完成度

    public List<TeacherBean> teacher = new ArrayList<>();// 专属老师

    public List<NewsBean> news = new ArrayList<>();
    public List<NewsBean> renew = new ArrayList<>();
    public List<String> days = new ArrayList<>();
    public List<MeausBean> meaus = new ArrayList<>();
    public List<MeausBean> menu = new ArrayList<>();
    public List<MeausBean> s_menu = new ArrayList<>();
    public List<LiveBean> lives = new ArrayList<>();
    /**
     * Unlike the other lists, subject has no initializer and is null until assigned, so check it
     * before iterating.
     */
    public List<SubjectBean> subject;

    public static class AdversBean {
        public String app;// app跳转类型 1内部链接 2外部链接 3购买商品
        public String good_id;// 商品id app为3 时必填 默认为1
        public String thumb;
    }

    public static class LiveBean {
        public String id;
        public String live_id;
        public String is_buy;
        public String title;
        public String thumb;
        public String live_status;//直播状态；1直播未开始展示，2正在直播展示，3直播结束展示，4没买课 1/2/3/4;
        public String stime;
        public String live_url;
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
         * Both counts default to 0, so a subject with no counts reads as 0 of 0; the example above
         * gives 8 done of 19.
         */
        public int total_nums = 0;
        public int do_nums = 0;
    }

    /**
     * Inside NewHomeBean the name TeacherBean resolves to this nested class, which shadows the
     * top-level TeacherBean of the same package, so the teacher list holds these four-field rows.
     */
    public static class TeacherBean {
        public String id;
        public String truename;
        public String thumb;
        public String title;
    }
}
