/*
 * Stores one download record per row; ObjectBox reaches the private fields through the matching
 * getter and setter pairs and uses the no-argument constructor to create instances before filling
 * them. Every field except flag is persisted; flag is Transient, so it lives only in memory and is
 * false whenever an object is read back from the store.
 */
package com.renvenia.shyitiku.box;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Transient;

import java.util.Date;

/**
 * One finished video download of a user, kept in ObjectBox (entity 2, see DownloadInfo_).
 * title is the download's file name: course_id&course_name&years&teacher_name&video_id&title&duration&userId,
 * and the file is stored as "shyitiku/" + title + format. teacherId holds the course year.
 */
@Entity
public class DownloadInfo {
    /**
     * ObjectBox assigns the id when an object with id 0 is put, and that id then identifies the
     * row for later updates and removals.
     */
    @Id
    private long id;
    /**
     * userId ties the record to one user and matches the last segment of title.
     */
    private String userId;
    private String videoId;
    /**
     * duration is kept as a string, so any arithmetic on it needs a parse first.
     */
    private String duration;
    private String courseId;
    private String courseName;
    private String teacherId;
    private String zjName;
    private String teacherName;
    private String title;
    /**
     * format is appended to title to form the stored file name, so changing either changes the
     * path the record points to.
     */
    private String format;
    private int downloadMode;
    private String videoCover;
    /**
     * start and end are plain longs; their setters accept any value without a range check.
     */
    private long start;
    private long end;
    private int status;
    /**
     * createTime may be null; getCreateTime returns this same mutable Date, not a copy, so
     * changing it alters the record.
     */
    private Date createTime;
    /**
     * definition, the subtitle ints and subtitleModel are raw ints with no range checks in this
     * class.
     */
    private int definition;
    private int firstSubtitleStatus;
    private int secondSubtitleStatus;
    private int subtitleNum;
    private String logoPath;
    private int subtitleModel;
    private String marqueeData;

    /**
     * 列表多选状态, not stored.
     */
    @Transient
    public boolean flag;

    /**
     * ObjectBox needs this no-argument constructor to build objects when reading; without it, or
     * another no-argument constructor, loading fails.
     */
    public DownloadInfo() {
    }

    public long getId() {
        return id;
    }

    /**
     * Changing id on a stored object makes the next put target another row, or create a new one
     * when set to 0.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getZjName() {
        return zjName;
    }

    public void setZjName(String zjName) {
        this.zjName = zjName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Changing title changes the file name derived from it, so the derived path no longer points
     * at a file saved under the old name.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the given Date itself, so later changes the caller makes to that Date also change
     * this record.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getDefinition() {
        return definition;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public int getFirstSubtitleStatus() {
        return firstSubtitleStatus;
    }

    public void setFirstSubtitleStatus(int firstSubtitleStatus) {
        this.firstSubtitleStatus = firstSubtitleStatus;
    }

    public int getSecondSubtitleStatus() {
        return secondSubtitleStatus;
    }

    public void setSecondSubtitleStatus(int secondSubtitleStatus) {
        this.secondSubtitleStatus = secondSubtitleStatus;
    }

    public int getSubtitleNum() {
        return subtitleNum;
    }

    public void setSubtitleNum(int subtitleNum) {
        this.subtitleNum = subtitleNum;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public int getSubtitleModel() {
        return subtitleModel;
    }

    public void setSubtitleModel(int subtitleModel) {
        this.subtitleModel = subtitleModel;
    }

    public String getMarqueeData() {
        return marqueeData;
    }

    public void setMarqueeData(String marqueeData) {
        this.marqueeData = marqueeData;
    }
}
