/*
 * Describes the DownloadInfo entity to ObjectBox: its entity ID and names, each property's
 * ordinal, property ID, Java type and name, and which property is the ID. It also supplies how to
 * read an entity's ID and how to build its cursor. The Property constants double as handles for
 * building queries. DownloadInfoCursor copies their IDs to tag values during put, so changing a
 * property ID here changes where the cursor writes.
 */
package com.renvenia.shyitiku.box;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "DownloadInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DownloadInfo_ implements EntityInfo<DownloadInfo> {

  /**
   * Must stay the first static field, because every Property below passes __INSTANCE. Java runs
   * static initializers top to bottom, so declaring it later would hand those constructors null.
   */
  public static final DownloadInfo_ __INSTANCE = new DownloadInfo_();

  public static final Class<DownloadInfo> __ENTITY_CLASS = DownloadInfo.class;

  /**
   * Single factory instance returned by getCursorFactory; it creates DownloadInfoCursor objects.
   */
  public static final CursorFactory<DownloadInfo> __CURSOR_FACTORY = new DownloadInfoCursor.Factory();

  static final DownloadInfoIdGetter __ID_GETTER = new DownloadInfoIdGetter();

  /**
   * Reads the ID through the entity's getId(). DownloadInfoCursor.getId goes through this getter.
   */
  static final class DownloadInfoIdGetter implements IdGetter<DownloadInfo> {
    @Override
    public long getId(DownloadInfo object) {
      return object.getId();
    }
  }

  public static final String __DB_NAME = "DownloadInfo";

  /**
   * Entity ID in the store's model. TeacherInfo_ uses 3, so each entity keeps a distinct number.
   */
  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "DownloadInfo";

  /**
   * Arguments are ordinal, property ID, Java type and name. The trailing true and "id" mark this
   * as the ID property.
   */
  public static final Property<DownloadInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * The ordinal (1) is the position in __ALL_PROPERTIES, while the property ID (18) is the tag the
   * stored value carries. The two need not match: here userId, duration and the other later
   * properties take IDs 18 to 24.
   */
  public static final Property<DownloadInfo> userId = new Property<>(__INSTANCE, 1, 18, String.class, "userId");

  public static final Property<DownloadInfo> videoId = new Property<>(__INSTANCE, 2, 2, String.class, "videoId");

  public static final Property<DownloadInfo> duration = new Property<>(__INSTANCE, 3, 19, String.class, "duration");

  public static final Property<DownloadInfo> courseId = new Property<>(__INSTANCE, 4, 20, String.class, "courseId");

  public static final Property<DownloadInfo> courseName = new Property<>(__INSTANCE, 5, 21, String.class, "courseName");

  public static final Property<DownloadInfo> teacherId = new Property<>(__INSTANCE, 6, 22, String.class, "teacherId");

  public static final Property<DownloadInfo> zjName = new Property<>(__INSTANCE, 7, 23, String.class, "zjName");

  public static final Property<DownloadInfo> teacherName = new Property<>(__INSTANCE, 8, 24, String.class, "teacherName");

  public static final Property<DownloadInfo> title = new Property<>(__INSTANCE, 9, 3, String.class, "title");

  public static final Property<DownloadInfo> format = new Property<>(__INSTANCE, 10, 4, String.class, "format");

  public static final Property<DownloadInfo> downloadMode = new Property<>(__INSTANCE, 11, 5, int.class, "downloadMode");

  public static final Property<DownloadInfo> videoCover = new Property<>(__INSTANCE, 12, 6, String.class, "videoCover");

  public static final Property<DownloadInfo> start = new Property<>(__INSTANCE, 13, 7, long.class, "start");

  public static final Property<DownloadInfo> end = new Property<>(__INSTANCE, 14, 8, long.class, "end");

  public static final Property<DownloadInfo> status = new Property<>(__INSTANCE, 15, 9, int.class, "status");

  /**
   * Declared as Date, but DownloadInfoCursor stores it as epoch milliseconds in a long slot.
   */
  public static final Property<DownloadInfo> createTime = new Property<>(__INSTANCE, 16, 10, Date.class, "createTime");

  public static final Property<DownloadInfo> definition = new Property<>(__INSTANCE, 17, 11, int.class, "definition");

  public static final Property<DownloadInfo> firstSubtitleStatus = new Property<>(__INSTANCE, 18, 12, int.class, "firstSubtitleStatus");

  public static final Property<DownloadInfo> secondSubtitleStatus = new Property<>(__INSTANCE, 19, 13, int.class, "secondSubtitleStatus");

  public static final Property<DownloadInfo> subtitleNum = new Property<>(__INSTANCE, 20, 14, int.class, "subtitleNum");

  public static final Property<DownloadInfo> logoPath = new Property<>(__INSTANCE, 21, 15, String.class, "logoPath");

  public static final Property<DownloadInfo> subtitleModel = new Property<>(__INSTANCE, 22, 16, int.class, "subtitleModel");

  public static final Property<DownloadInfo> marqueeData = new Property<>(__INSTANCE, 23, 17, String.class, "marqueeData");

  /**
   * Entries are listed in ordinal order 0 to 23, so each property's ordinal equals its index in
   * this array.
   */
  @SuppressWarnings("unchecked")
  public static final Property<DownloadInfo>[] __ALL_PROPERTIES = new Property[]{
      id,
      userId,
      videoId,
      duration,
      courseId,
      courseName,
      teacherId,
      zjName,
      teacherName,
      title,
      format,
      downloadMode,
      videoCover,
      start,
      end,
      status,
      createTime,
      definition,
      firstSubtitleStatus,
      secondSubtitleStatus,
      subtitleNum,
      logoPath,
      subtitleModel,
      marqueeData
  };

  /**
   * Same object as id, returned by getIdProperty.
   */
  public static final Property<DownloadInfo> __ID_PROPERTY = id;

  @Override
  public Class<DownloadInfo> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Override
  public Property<DownloadInfo>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<DownloadInfo> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<DownloadInfo> getIdGetter() {
    return __ID_GETTER;
  }

  /**
   * The store uses this factory to create DownloadInfoCursor instances for reads and writes.
   */
  @Override
  public CursorFactory<DownloadInfo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

}
