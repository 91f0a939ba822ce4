/*
 * Holds an AddressBean, a list of course titles, an etime string and a ziliao string.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class ActiveBean {

    public AddressBean address;
    public List<CourseBean> course;
    public String etime;
    public String ziliao;

    public static class CourseBean {
        public String title;
    }
}
