/*
 * One page of DayiReplyBean entries together with per_page.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class TotalAnswerBean {

    public List<DayiReplyBean> data;
    public int per_page;
}
