/*
 * Describes the TeacherInfo entity to ObjectBox in the same way: entity ID 3, seven properties,
 * the ID property, an ID getter and a cursor factory from TeacherInfoCursor. Each property ID here
 * is its ordinal plus one, for example teacherName with ordinal 2 and ID 3. Query code refers to
 * the fields through these Property constants.
 */
package com.renvenia.shyitiku.box;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "TeacherInfo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class TeacherInfo_ implements EntityInfo<TeacherInfo> {

  /**
   * Must precede the Property fields, because their constructors receive __INSTANCE during
   * top-down static initialization.
   */
  public static final TeacherInfo_ __INSTANCE = new TeacherInfo_();

  public static final Class<TeacherInfo> __ENTITY_CLASS = TeacherInfo.class;

  public static final CursorFactory<TeacherInfo> __CURSOR_FACTORY = new TeacherInfoCursor.Factory();

  static final TeacherInfoIdGetter __ID_GETTER = new TeacherInfoIdGetter();

  static final class TeacherInfoIdGetter implements IdGetter<TeacherInfo> {
    @Override
    public long getId(TeacherInfo object) {
      // Reads the public field id directly instead of calling a getter.
      return object.id;
    }
  }

  public static final String __DB_NAME = "TeacherInfo";

  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "TeacherInfo";

  /**
   * The true and "id" arguments make this the ID property, and __ID_PROPERTY points at it.
   */
  public static final Property<TeacherInfo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<TeacherInfo> teacherId = new Property<>(__INSTANCE, 1, 2, String.class, "teacherId");

  public static final Property<TeacherInfo> teacherName = new Property<>(__INSTANCE, 2, 3, String.class, "teacherName");

  public static final Property<TeacherInfo> courseId = new Property<>(__INSTANCE, 3, 4, String.class, "courseId");

  public static final Property<TeacherInfo> courseName = new Property<>(__INSTANCE, 4, 5, String.class, "courseName");

  /**
   * The stored property name is spelled exactly as written, so queries that match by name must use
   * "vodeoId".
   */
  public static final Property<TeacherInfo> vodeoId = new Property<>(__INSTANCE, 5, 6, String.class, "vodeoId");

  public static final Property<TeacherInfo> userId = new Property<>(__INSTANCE, 6, 7, String.class, "userId");

  /**
   * Listed in ordinal order 0 to 6, matching each property's ordinal.
   */
  @SuppressWarnings("unchecked")
  public static final Property<TeacherInfo>[] __ALL_PROPERTIES = new Property[]{
      id,
      teacherId,
      teacherName,
      courseId,
      courseName,
      vodeoId,
      userId
  };

  public static final Property<TeacherInfo> __ID_PROPERTY = id;

  @Override
  public Class<TeacherInfo> getEntityClass() {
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
  public Property<TeacherInfo>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TeacherInfo> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Returns the shared getter that reads the id field directly.
   */
  @Override
  public IdGetter<TeacherInfo> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<TeacherInfo> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

}
