package com.renvenia.shyitiku.box.data;

import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.DownloadInfo_;
import com.renvenia.shyitiku.box.MyObjectBox;
import com.renvenia.shyitiku.box.TeacherInfo;
import com.renvenia.shyitiku.box.TeacherInfo_;
import com.renvenia.shyitiku.module.MyApp;

import java.util.List;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryCondition;

/**
 * 离线缓存数据: the finished downloads (DownloadInfo) and the cached course years (TeacherInfo) of
 * each user. The store is opened on first use, so only the offline-cache screens need ObjectBox's
 * native library.
 */
public class DataSet {

    private static BoxStore boxStore;

    private static synchronized BoxStore getStore() {
        if (boxStore == null) {
            boxStore = MyObjectBox.builder().androidContext(MyApp.getInstance()).build();
        }
        return boxStore;
    }

    private static Box<DownloadInfo> downloadBox() {
        return getStore().boxFor(DownloadInfo.class);
    }

    private static Box<TeacherInfo> teacherBox() {
        return getStore().boxFor(TeacherInfo.class);
    }

    private static <T> List<T> find(Box<T> box, QueryCondition<T> condition) {
        Query<T> query = box.query(condition).build();
        try {
            return query.find();
        } finally {
            query.close();
        }
    }

    /**
     * 保存下载完成的视频, and the course year it belongs to (teacherId = year).
     */
    public static void addDownloadInfo(DownloadInfo downloadInfo) {
        downloadBox().put(downloadInfo);
        TeacherInfo teacherInfo = new TeacherInfo();
        teacherInfo.id = Long.parseLong(downloadInfo.getCourseId() + downloadInfo.getTeacherId() + downloadInfo.getUserId());
        teacherInfo.teacherId = downloadInfo.getTeacherId();
        teacherInfo.teacherName = downloadInfo.getTeacherName();
        teacherInfo.courseId = downloadInfo.getCourseId();
        teacherInfo.courseName = downloadInfo.getCourseName();
        teacherInfo.vodeoId = downloadInfo.getVideoId();
        teacherInfo.userId = downloadInfo.getUserId();
        teacherBox().put(teacherInfo);
    }

    public static boolean hasDownloadInfo(String title) {
        return !find(downloadBox(), DownloadInfo_.title.equal(title)).isEmpty();
    }

    public static List<DownloadInfo> getDownloadInfosByCourseAndYear(String courseId, String year, String userId) {
        return find(downloadBox(), DownloadInfo_.courseId.equal(courseId)
                .and(DownloadInfo_.teacherId.equal(year))
                .and(DownloadInfo_.userId.equal(userId)));
    }

    public static List<DownloadInfo> getDownloadInfosByUserId(String userId) {
        return find(downloadBox(), DownloadInfo_.userId.equal(userId));
    }

    public static void removeDownloadInfo(DownloadInfo downloadInfo) {
        downloadBox().remove(downloadInfo);
    }

    public static void removeDownloadAllByUserId(List<DownloadInfo> downloadInfos) {
        downloadBox().remove(downloadInfos);
    }

    public static List<TeacherInfo> getTeacherInfosByUserId(String userId) {
        return find(teacherBox(), TeacherInfo_.userId.equal(userId));
    }

    public static void removeTeacherInfo(TeacherInfo teacherInfo) {
        teacherBox().remove(teacherInfo);
    }

    public static void removeTeacherInfoById(long id) {
        teacherBox().remove(id);
    }

    public static void removeTeacherAllByUserId(List<TeacherInfo> teacherInfos) {
        teacherBox().remove(teacherInfos);
    }
}
