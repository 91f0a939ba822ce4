/*
 * Stores and queries the offline cache: finished downloads and the course years they belong to,
 * per user. Each public method first calls hasStore(), which opens the ObjectBox store once or, if
 * its native code cannot link, switches every later call to two in-memory lists. Store queries go
 * through find(), which closes each Query. The in-memory paths share the class lock through match,
 * removeAll and the block in addDownloadInfo, so a scan never overlaps an add or remove.
 */
package com.renvenia.shyitiku.box.data;

import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.DownloadInfo_;
import com.renvenia.shyitiku.box.MyObjectBox;
import com.renvenia.shyitiku.box.TeacherInfo;
import com.renvenia.shyitiku.box.TeacherInfo_;
import com.renvenia.shyitiku.module.MyApp;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryCondition;

/**
 * 离线缓存数据: the finished downloads (DownloadInfo) and the cached course years (TeacherInfo) of
 * each user. The store is opened on first use, so only the offline-cache screens need ObjectBox's
 * native library. That library is served for x86-64 only: where it cannot be loaded, the rows are
 * kept in memory for the life of the process instead, with the same queries.
 */
public class DataSet {

    /**
     * Stays null once the fallback is chosen; hasStore tests it before any box is taken.
     */
    private static BoxStore boxStore;
    /**
     * Non-null only in fallback mode; it also marks that the open was already tried.
     */
    private static List<DownloadInfo> memDownloads;
    private static List<TeacherInfo> memTeachers;

    /**
     * true when the ObjectBox store is open; false when its native library is missing and the
     * in-memory lists stand in.
     */
    private static synchronized boolean hasStore() {
        // Both being null means no attempt yet. After a LinkageError the lists are set, so the
        // build is never tried again in this process.
        if (boxStore == null && memDownloads == null) {
            try {
                // Uses the application context, so the store does not hold a screen.
                boxStore = MyObjectBox.builder().androidContext(MyApp.getInstance()).build();
            } catch (LinkageError e) {
                memDownloads = new ArrayList<>();
                memTeachers = new ArrayList<>();
            }
        }
        return boxStore != null;
    }

    /**
     * Static synchronized, so it locks DataSet.class like removeAll and the block in
     * addDownloadInfo. It returns a new list sharing the same row objects.
     */
    private static synchronized <T> List<T> match(List<T> rows, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T row : rows) {
            if (p.test(row)) {
                out.add(row);
            }
        }
        return out;
    }

    private static Box<DownloadInfo> downloadBox() {
        return boxStore.boxFor(DownloadInfo.class);
    }

    private static Box<TeacherInfo> teacherBox() {
        return boxStore.boxFor(TeacherInfo.class);
    }

    /**
     * The query is closed in finally, even if find throws, to free its native part. An empty match
     * gives an empty list.
     */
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
        TeacherInfo teacherInfo = new TeacherInfo();
        // The id is the digits of the three strings joined; courseId "12", year "3", userId "45"
        // give 12345. A non-digit or null part, or a value above Long.MAX_VALUE, makes parseLong
        // throw before anything is stored.
        teacherInfo.id = Long.parseLong(downloadInfo.getCourseId() + downloadInfo.getTeacherId() + downloadInfo.getUserId());
        teacherInfo.teacherId = downloadInfo.getTeacherId();
        teacherInfo.teacherName = downloadInfo.getTeacherName();
        teacherInfo.courseId = downloadInfo.getCourseId();
        teacherInfo.courseName = downloadInfo.getCourseName();
        teacherInfo.vodeoId = downloadInfo.getVideoId();
        teacherInfo.userId = downloadInfo.getUserId();
        // Two separate puts. Since the id is assignable, a second video of the same course year
        // replaces the TeacherInfo row rather than adding one.
        if (hasStore()) {
            downloadBox().put(downloadInfo);
            teacherBox().put(teacherInfo);
        } else {
            // Held across remove and add so no other thread sees two rows with the same id. The
            // nested synchronized calls take the same lock again, which Java allows.
            synchronized (DataSet.class) {
                memDownloads.add(downloadInfo);
                // Calls hasStore again, which is false here, so it takes the in-memory branch and
                // matches the put-replaces behaviour of the store.
                removeTeacherInfoById(teacherInfo.id);
                memTeachers.add(teacherInfo);
            }
        }
    }

    public static boolean hasDownloadInfo(String title) {
        if (!hasStore()) {
            return !match(memDownloads, d -> title.equals(d.getTitle())).isEmpty();
        }
        return !find(downloadBox(), DownloadInfo_.title.equal(title)).isEmpty();
    }

    public static List<DownloadInfo> getDownloadInfosByCourseAndYear(String courseId, String year, String userId) {
        if (!hasStore()) {
            // The year is compared against teacherId, where addDownloadInfo's caller keeps it.
            return match(memDownloads, d -> courseId.equals(d.getCourseId()) && year.equals(d.getTeacherId())
                    && userId.equals(d.getUserId()));
        }
        return find(downloadBox(), DownloadInfo_.courseId.equal(courseId)
                .and(DownloadInfo_.teacherId.equal(year))
                .and(DownloadInfo_.userId.equal(userId)));
    }

    public static List<DownloadInfo> getDownloadInfosByUserId(String userId) {
        if (!hasStore()) {
            return match(memDownloads, d -> userId.equals(d.getUserId()));
        }
        return find(downloadBox(), DownloadInfo_.userId.equal(userId));
    }

    public static void removeDownloadInfo(DownloadInfo downloadInfo) {
        if (hasStore()) {
            downloadBox().remove(downloadInfo);
        } else {
            // removeAll drops every element equal by equals() to the given row.
            removeAll(memDownloads, java.util.Collections.singletonList(downloadInfo));
        }
    }

    public static void removeDownloadAllByUserId(List<DownloadInfo> downloadInfos) {
        if (hasStore()) {
            downloadBox().remove(downloadInfos);
        } else {
            removeAll(memDownloads, downloadInfos);
        }
    }

    public static List<TeacherInfo> getTeacherInfosByUserId(String userId) {
        if (!hasStore()) {
            return match(memTeachers, t -> userId.equals(t.userId));
        }
        return find(teacherBox(), TeacherInfo_.userId.equal(userId));
    }

    public static void removeTeacherInfo(TeacherInfo teacherInfo) {
        removeTeacherInfoById(teacherInfo.id);
    }

    public static void removeTeacherInfoById(long id) {
        if (hasStore()) {
            teacherBox().remove(id);
        } else {
            // The matching rows are collected first, then removed as one list.
            removeAll(memTeachers, match(memTeachers, t -> t.id == id));
        }
    }

    public static void removeTeacherAllByUserId(List<TeacherInfo> teacherInfos) {
        if (hasStore()) {
            teacherBox().remove(teacherInfos);
        } else {
            removeAll(memTeachers, teacherInfos);
        }
    }

    private static synchronized <T> void removeAll(List<T> rows, List<T> gone) {
        rows.removeAll(gone);
    }
}
