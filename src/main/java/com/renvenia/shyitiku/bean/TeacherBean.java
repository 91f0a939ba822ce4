/*
 * Holds a teacher's profile and, in video, the MuluBean items under that teacher. The two
 * constructors fill different subsets: one sets teacherId, teacherName and currentTeacher, the
 * other only thumb, and the remaining String fields start null. isZhanKai starts false and video
 * starts empty.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class TeacherBean {

    public String id;
    public String truename;
    public String thumb;
    public String desc;
    public String title;
    public String speaker;
    public String status;
    public String packs;
    public String sort;
    public String years;
    public String updated_at;
    public String created_at;
    public String type;
    public String teacherId;
    public String teacherName;
    public int currentTeacher;
    /**
     * There is no no-argument constructor; an instance made without running any constructor also
     * skips the field initializers, leaving video null.
     */
    public boolean isZhanKai = false;public TeacherBean(String teacherId, String teacherName,int currentTeacher) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.currentTeacher = currentTeacher;
    }

    /**
     * Only thumb is set here; teacherId and teacherName stay null and currentTeacher 0.
     */
    public TeacherBean(String thumb) {
        this.thumb = thumb;
    }

    public List<MuluBean> video= new ArrayList<>();
}
