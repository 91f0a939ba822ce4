/*
 * One leaf row of the expandable list beneath SpecialBean.ListsDTO.ChildsDTO; getItemType returns
 * 2, so the adapter draws it with the layout registered for type 2, after group rows (0) and
 * chapter rows (1).
 */
package com.renvenia.shyitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class ZhuanXiangBean implements MultiItemEntity {
    /**
     * id : 2
     * subject_id : 158
     * column_id : 44
     * pattern : 1
     * score : 0.00
     * par_id : 1
     * is_free : 0
     * type : 1
     * title : 顶岗实习01
     * sort : 100
     * nums : 0
     * do : 0
     */

    public String id;
    public String subject_id;
    public String column_id;
    public String pattern;
    public String score;
    public String par_id;
    public int is_free;
    public String type;
    public String title;
    public String sort;
    public int nums;
    /**
     * "do" is a Java keyword, so Gson maps that JSON key onto the int doX.
     */
    @SerializedName("do")
    public int doX;
    public String pattern_title;



    @Override
    public int getItemType() {
        return 2;
    }
}
