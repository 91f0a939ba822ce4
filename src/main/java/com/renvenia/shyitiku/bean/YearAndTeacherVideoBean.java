/*
 * Groups teachers under a year: the constructor sets years, last_years and video_id, and teacher
 * starts as an empty list of the top-level TeacherBean, to be filled afterwards.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class YearAndTeacherVideoBean {
    public String years;
    public String last_years;// 是否显示阴影
    public String video_id;


    public List<TeacherBean> teacher = new ArrayList<>();

    public YearAndTeacherVideoBean(String years, String last_years, String video_id) {
        this.years = years;
        this.last_years = last_years;
        this.video_id = video_id;
    }
}
