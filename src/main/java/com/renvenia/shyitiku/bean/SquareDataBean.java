/*
 * Groups category entries, a column thumbnail, teachers, an is_notice string and a puts list
 * reusing DayiBean.DataBean.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class SquareDataBean {

    public List<CatsBean> cate;
    public ColumnBean column;
    public List<TeacherBean> teacher;
    public String is_notice;
    public List<DayiBean.DataBean> puts;

    public static class ColumnBean {
        public String thumb;
    }
}
