package com.renvenia.shyitiku.box;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One cached course year of a user (entity 3, see TeacherInfo_), the rows of the offline cache
 * list. teacherId holds the year. The id is assigned by the app, not by the store:
 * Long.parseLong(courseId + teacherId + userId), so a course year is stored once per user.
 */
@Entity
public class TeacherInfo {
    @Id(assignable = true)
    public long id;
    public String teacherId;
    public String teacherName;
    public String courseId;
    public String courseName;
    public String vodeoId;
    public String userId;

    public TeacherInfo() {
    }
}
