package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapterQuestionBean {

    public String id;
    public String title;
    /**
     * Set locally from total and read back with Integer.parseInt.
     */
    public String nums;
    public int total;
    @SerializedName("do")
    public int doX;
    public int last_id;
    public int per_page;
    /**
     * Exam time in minutes.
     */
    public int stime;
    /**
     * End of the exam in seconds.
     */
    public long etime;
    public List<QuestionChildBean> lists;
    public List<QuestionChildBean> data;
}
