/*
 * Gathers every part of one home payload: total_nums, do_nums and a do_rang double, then lists of
 * provinces, carousel and adver images, chapters, papers, mokao, meaus, courses and goods, and a
 * days string. Chapters nest child entries, and the chapter, paper and mokao types are
 * Serializable, so they can be placed in an Android Intent or Bundle.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeBean {

    public int total_nums;
    public int do_nums;
    public double do_rang;
    public List<ProvinceBean> province;
    public List<CarouselBean> carousel;
    public List<ChapterBean> chapter;
    public List<PapersBean> papers;
    public List<MokaoBean> mokao;
    public List<MeausBean> meaus;
    public List<CourseBean> course;
    public List<AdverBean> advers;
    public List<PutGoodsBean> putGoods;
    /**
     * putGoods and goods share the PutGoodsBean type but come from different keys.
     */
    public List<PutGoodsBean> goods;
    public String days;

    public static class CarouselBean {
        public String thumb;
        public String app;
    }

    public static class AdverBean {
        public String thumb;
        public String app;
    }

    public static class ChapterBean implements Serializable {
        public String title;
        /**
         * Gson fills doX from the key do, which is a Java keyword; the child entries below use the
         * same mapping.
         */
        @SerializedName("do")
        public int doX;
        public int nums;
        public boolean flag;
        public List<ChildsBean> childs;

        public static class ChildsBean implements Serializable {
            public String id;
            public String title;
            @SerializedName("do")
            public int doX;
            public int nums;
            public int is_free;
        }
    }

    public static class PapersBean implements Serializable {
        public String id;
        public String title;
        public String click;
        public int do_type;
        public int is_free;
    }

    public static class MokaoBean implements Serializable {
        public String id;
        public String title;
        public String click;
        public int do_type;
        public int is_free;
    }
}
