package com.renvenia.shyitiku.box;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes TeacherInfo rows within one transaction, under the property IDs declared in
 * TeacherInfo_.
 */
public final class TeacherInfoCursor extends Cursor<TeacherInfo> {
  private static final TeacherInfo_.TeacherInfoIdGetter ID_GETTER = TeacherInfo_.__ID_GETTER;

  private static final int __ID_teacherId = TeacherInfo_.teacherId.id;
  private static final int __ID_teacherName = TeacherInfo_.teacherName.id;
  private static final int __ID_courseId = TeacherInfo_.courseId.id;
  private static final int __ID_courseName = TeacherInfo_.courseName.id;
  private static final int __ID_vodeoId = TeacherInfo_.vodeoId.id;
  private static final int __ID_userId = TeacherInfo_.userId.id;

  public TeacherInfoCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TeacherInfo_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(TeacherInfo entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * @return The ID of the entity. It is the one the app assigned, because the ID is assignable.
   */
  @Override
  public final long put(TeacherInfo entity) {
    // A property passed with ID 0 is skipped, so a null string is left out of the row.
    String teacherId = entity.teacherId;
    int __id1 = teacherId != null ? __ID_teacherId : 0;
    String teacherName = entity.teacherName;
    int __id2 = teacherName != null ? __ID_teacherName : 0;
    String courseId = entity.courseId;
    int __id3 = courseId != null ? __ID_courseId : 0;
    String courseName = entity.courseName;
    int __id4 = courseName != null ? __ID_courseName : 0;

    collect400000(cursor, 0, PUT_FLAG_FIRST,
        __id1, teacherId, __id2, teacherName, __id3, courseId, __id4, courseName);

    String vodeoId = entity.vodeoId;
    int __id5 = vodeoId != null ? __ID_vodeoId : 0;
    String userId = entity.userId;
    int __id6 = userId != null ? __ID_userId : 0;

    // The closing call carries the entity ID and returns the stored one.
    long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_COMPLETE,
        __id5, vodeoId, __id6, userId, 0, null, 0, null,
        0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0,
        0, 0, 0, 0);

    entity.id = __assignedId;

    return __assignedId;
  }

  static final class Factory implements CursorFactory<TeacherInfo> {
    @Override
    public Cursor<TeacherInfo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TeacherInfoCursor(tx, cursor, boxStore);
    }
  }
}
