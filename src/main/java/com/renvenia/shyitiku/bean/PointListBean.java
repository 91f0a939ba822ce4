/*
 * An item's id, points_id, title and is_learning, all strings.
 */
package com.renvenia.shyitiku.bean;

public class PointListBean {

    public String id;
    public String points_id;
    public String title;
    /**
     * "-1", "0" or another state.
     */
    public String is_learning;
}
