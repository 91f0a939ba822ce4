/*
 * Shapes a subject's practice overview as a three-level expandable list. SpecialBean holds the
 * subject totals and a list of ListsDTO groups; each ListsDTO reports level 0 and item type 0,
 * each ChildsDTO reports level 1 and item type 1 and expands into ZhuanXiangBean rows of item type
 * 2. The adapter library uses getItemType to choose a layout and getLevel for depth, and
 * AbstractExpandableItem supplies the sub-item list that expanding a row shows. The childs fields
 * are separate storage from that inherited sub-item list, so filling one does not fill the other.
 */
package com.renvenia.shyitiku.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpecialBean {

    /**
     * column_name : 职经 (专业课)
     * subject_name : 职业生涯设计
     * do_rang : 0
     * vip : 0.20
     * svip : 0.10
     */

    public String column_name;
    public String subject_name;
    public String do_rang;
    public String vip;
    /**
     * The counts are ints while vip is a String and svip a double, so only vip needs parsing
     * before arithmetic.
     */
    public int total_nums;
    public int do_nums;
    public int err_nums;
    public double svip;
    public List<ListsDTO> lists;




    public static class ListsDTO extends AbstractExpandableItem<ListsDTO.ChildsDTO> implements MultiItemEntity {
        @Override
        public int getItemType() {
            // Returns 0, the code that keeps group rows apart from chapter rows (1) and
            // ZhuanXiangBean rows (2); changing it means changing the layout registered for it.
            return 0;
        }

        @Override
        public int getLevel() {
            // Level 0 marks these as top-level rows in the expandable list.
            return 0;
        }

        /**
         * id : 2
         * par_id : 0
         * pattern : 1
         * pattern_title : 顶岗实习
         * title : 顶岗实习 (套题:80)
         * numss : 0/80
         * doo : 0/0
         * score : 0/0
         * is_free : 0
         * index : 0
         * childs : [{"id":"4","par_id":"2","pattern":"1","pattern_title":"","title":"顶岗实习1 (章节:10)","nums":"20","do":"41/209","score":"85.53/61.22","type":"1","column_id":"44","subject_id":"171","is_free":"0"},{"id":"5","par_id":"2","pattern":"1","pattern_title":"","title":"顶岗实习2 (章节:10)","nums":"22","do":"124/209","score":"30.91/79.58","type":"1","column_id":"44","subject_id":"171","is_free":"0"},{"id":"6","par_id":"2","pattern":"1","pattern_title":"","title":"顶岗实习3 (章节:10)","nums":"28","do":"93/209","score":"72.53/61.08","type":"1","column_id":"44","subject_id":"171","is_free":"0"},{"id":"7","par_id":"2","pattern":"1","pattern_title":"","title":"顶岗实习4 (章节:10)","nums":"33","do":"172/209","score":"89.96/79.22","type":"1","column_id":"44","subject_id":"171","is_free":"0"},{"id":"8","par_id":"2","pattern":"1","pattern_title":"","title":"顶岗实习5 (章节:10)","nums":"26","do":"143/209","score":"73.62/69.72","type":"1","column_id":"44","subject_id":"171","is_free":"0"},{"id":"9","par_id":"2","pattern":"1","pattern_title":"","title":"顶岗实习6 (章节:10)","nums":"31","do":"155/209","score":"53.71/77.23","type":"1","column_id":"44","subject_id":"171","is_free":"0"},{"id":"10","par_id":"2","pattern":"1","pattern_title":"","title":"顶岗实习7 (章节:10)","nums":"30","do":"141/209","score":"57.59/77.0","type":"1","column_id":"44","subject_id":"171","is_free":"0"},{"id":"11","par_id":"2","pattern":"1","pattern_title":"","title":"顶岗实习8 (章节:10)","nums":"21","do":"100/209","score":"48.34/42.91","type":"1","column_id":"44","subject_id":"171","is_free":"0"}]
         */

        public int id;
        public int par_id;
        public int pattern;
        public String pattern_title;
        public String title;
        /**
         * numss and doo default to 0 when no value is given.
         */
        public int numss= 0;
        public int doo= 0;
        public int is_free;
        public int index;
        public int score;
        /**
         * No initializer, so childs is null for a group built without it, unlike ChildsDTO.childs,
         * which starts empty.
         */
        public List<ChildsDTO> childs;

        public static class ChildsDTO extends AbstractExpandableItem<ZhuanXiangBean> implements MultiItemEntity {
            @Override
            public int getItemType() {
                // Returns 1, the layout code for chapter rows under a group.
                return 1;
            }

            @Override
            public int getLevel() {
                // Level 1 places these rows one step below the ListsDTO groups.
                return 1;
            }

            /**
             * id : 4
             * par_id : 2
             * pattern : 1
             * pattern_title :
             * title : 顶岗实习1 (章节:10)
             * nums : 20
             * do : 41/209
             * score : 85.53/61.22
             * type : 1
             * column_id : 44
             * subject_id : 171
             * is_free : 0
             */
            public boolean isRequest = false;
            public String id;
            public int par_id;
            public int nums;
            public int pattern;
            public String pattern_title;
            public String title;
            /**
             * "do" is a Java keyword, so Gson maps that JSON key onto doX.
             */
            @SerializedName("do")
            public int doX;
            public int is_free;
            /**
             * index0 and index both start at 0.
             */
            public int index0= 0;
            public int index= 0;
            /**
             * Starts as an empty list, so a chapter without sub-items gives an empty list rather
             * than null.
             */
            public List<ZhuanXiangBean> childs= new ArrayList<>();
        }
    }
}
