/*
 * Catalogue entry for a lesson or live session. Nearly all fields are strings, plus a few ints and
 * booleans for teacher selection, download state and choice flags.
 */
package com.renvenia.shyitiku.bean;

public class MuluBean {

    public String id;
    public String course_id;
    public String title;
    public String type;
    public String years;
    public String thumb;
    public String urls;
    public String created_at;
    public String updated_at;
    public String course_name;
    public String is_buy;
    public String sort;
    public String click;
    public String status;
    public String logo;
    public String teacher_name;
    public String teacher_id;
    public int currentTeacher;
    public String duration;
    public String listen_nums;
    public String listen_rate;
    public String live_id;
    public String live_status;
    public String live_time;
    public String live_url;
    /**
     * downStatus starts at 500, not 0, so 0 cannot be assumed to mean unset.
     */
    public int downStatus = 500;

    public int jump_time;
    public int times;

    /**
     * flag, isAllChoose and selectedDownload start false.
     */
    public boolean flag = false;
    public boolean isAllChoose;
    public boolean selectedDownload;
}
