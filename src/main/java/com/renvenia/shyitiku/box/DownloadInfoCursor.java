/*
 * Stores DownloadInfo entities through a native cursor handle and reports their IDs. The store
 * gets this cursor from the nested Factory, which DownloadInfo_ exposes as its cursor factory. put
 * reads each property from the entity and tags it with its property ID from DownloadInfo_. It then
 * streams the values in a fixed chain of collect calls: the first opens the record with
 * PUT_FLAG_FIRST and the last closes it with PUT_FLAG_COMPLETE. The ID returned by the last call
 * is written back into the entity.
 */
package com.renvenia.shyitiku.box;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class DownloadInfoCursor extends Cursor<DownloadInfo> {
  /**
   * Shared getter from DownloadInfo_; getId delegates to it, so IDs are read the same way as
   * everywhere else for this entity.
   */
  private static final DownloadInfo_.DownloadInfoIdGetter ID_GETTER = DownloadInfo_.__ID_GETTER;

  /**
   * Property IDs copied once from DownloadInfo_ when the class loads. For example, userId is 18
   * and videoId is 2, so values are tagged by property ID and not by their position in the
   * property list.
   */
  private static final int __ID_userId = DownloadInfo_.userId.id;
  private static final int __ID_videoId = DownloadInfo_.videoId.id;
  private static final int __ID_duration = DownloadInfo_.duration.id;
  private static final int __ID_courseId = DownloadInfo_.courseId.id;
  private static final int __ID_courseName = DownloadInfo_.courseName.id;
  private static final int __ID_teacherId = DownloadInfo_.teacherId.id;
  private static final int __ID_zjName = DownloadInfo_.zjName.id;
  private static final int __ID_teacherName = DownloadInfo_.teacherName.id;
  private static final int __ID_title = DownloadInfo_.title.id;
  private static final int __ID_format = DownloadInfo_.format.id;
  private static final int __ID_downloadMode = DownloadInfo_.downloadMode.id;
  private static final int __ID_videoCover = DownloadInfo_.videoCover.id;
  private static final int __ID_start = DownloadInfo_.start.id;
  private static final int __ID_end = DownloadInfo_.end.id;
  private static final int __ID_status = DownloadInfo_.status.id;
  private static final int __ID_createTime = DownloadInfo_.createTime.id;
  private static final int __ID_definition = DownloadInfo_.definition.id;
  private static final int __ID_firstSubtitleStatus = DownloadInfo_.firstSubtitleStatus.id;
  private static final int __ID_secondSubtitleStatus = DownloadInfo_.secondSubtitleStatus.id;
  private static final int __ID_subtitleNum = DownloadInfo_.subtitleNum.id;
  private static final int __ID_logoPath = DownloadInfo_.logoPath.id;
  private static final int __ID_subtitleModel = DownloadInfo_.subtitleModel.id;
  private static final int __ID_marqueeData = DownloadInfo_.marqueeData.id;

  /**
   * Passes the DownloadInfo_ singleton so the base cursor knows this entity's metadata; Factory is
   * the caller.
   */
  public DownloadInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, DownloadInfo_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(DownloadInfo entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID assigned to the entity.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final long put(DownloadInfo entity) {
    // A null string gets ID 0 instead of its property ID, and a zero ID tells the collect call to
    // skip that slot. For example, a null userId gives __id1 = 0 instead of 18, so the field is
    // stored as absent and not as a value.
    String userId = entity.getUserId();
    int __id1 = userId != null ? __ID_userId : 0;
    String videoId = entity.getVideoId();
    int __id2 = videoId != null ? __ID_videoId : 0;
    String duration = entity.getDuration();
    int __id3 = duration != null ? __ID_duration : 0;
    String courseId = entity.getCourseId();
    int __id4 = courseId != null ? __ID_courseId : 0;

    // Opens the record. Only the final call in the chain carries the entity ID, so the key
    // argument here is 0.
    collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id1, userId, __id2, videoId, __id3, duration, __id4, courseId);

    // Each call of this form takes four strings, so twelve of the thirteen strings need three
    // calls. The thirteenth, marqueeData, rides in the mixed call below.
    String courseName = entity.getCourseName();
    int __id5 = courseName != null ? __ID_courseName : 0;
    String teacherId = entity.getTeacherId();
    int __id6 = teacherId != null ? __ID_teacherId : 0;
    String zjName = entity.getZjName();
    int __id7 = zjName != null ? __ID_zjName : 0;
    String teacherName = entity.getTeacherName();
    int __id8 = teacherName != null ? __ID_teacherName : 0;

    collect400000(cursor, 0, 0,
        __id5, courseName, __id6, teacherId, __id7, zjName, __id8, teacherName);

    String title = entity.getTitle();
    int __id9 = title != null ? __ID_title : 0;
    String format = entity.getFormat();
    int __id10 = format != null ? __ID_format : 0;
    String videoCover = entity.getVideoCover();
    int __id11 = videoCover != null ? __ID_videoCover : 0;
    String logoPath = entity.getLogoPath();
    int __id12 = logoPath != null ? __ID_logoPath : 0;

    collect400000(cursor, 0, 0,
        __id9, title, __id10, format, __id11, videoCover, __id12, logoPath);

    String marqueeData = entity.getMarqueeData();
    int __id13 = marqueeData != null ? __ID_marqueeData : 0;
    // A null date also gets ID 0. The time argument below only calls getTime() when the ID is
    // non-zero, which avoids dereferencing a null createTime.
    Date createTime = entity.getCreateTime();
    int __id15 = createTime != null ? __ID_createTime : 0;

    // Mixed call: marqueeData fills one slot and unused slots are passed with ID 0. The longs
    // start, end and createTime follow, with createTime stored as epoch milliseconds. Then come
    // the ints downloadMode, status and definition. Non-nullable primitives always pass their real
    // IDs.
    collect313311(cursor, 0, 0,
        __id13, marqueeData, 0, null, 0, null, 0, null,
        __ID_start, entity.getStart(), __ID_end, entity.getEnd(),
        __id15, __id15 != 0 ? createTime.getTime() : 0, __ID_downloadMode, entity.getDownloadMode(),
        __ID_status, entity.getStatus(), __ID_definition, entity.getDefinition(),
        0, 0, 0, 0);

    // Closes the record with the entity's current ID and returns the ID the store used. An ID of 0
    // asks the store to assign a new one.
    long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
        __ID_firstSubtitleStatus, entity.getFirstSubtitleStatus(),
        __ID_secondSubtitleStatus, entity.getSecondSubtitleStatus(),
        __ID_subtitleNum, entity.getSubtitleNum(),
        __ID_subtitleModel, entity.getSubtitleModel());
    // Writes the assigned ID back so a later put of the same object updates this record instead of
    // inserting a second one.
    entity.setId(__assignedId);

    return __assignedId;
  }
  /**
   * Stateless; DownloadInfo_ keeps one instance and the store calls it to get a cursor bound to a
   * transaction.
   */
  static final class Factory implements CursorFactory<DownloadInfo> {
    @Override
    public Cursor<DownloadInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new DownloadInfoCursor(tx, cursor, boxStore);
    }
  }
}
