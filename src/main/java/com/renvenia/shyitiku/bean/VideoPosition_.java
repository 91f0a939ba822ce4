/*
 * Describes the VideoPosition entity to ObjectBox: its name, entity id, four stored properties,
 * which one is the id, how to read an object's id and which cursor factory to use. Each Property
 * points back to the shared __INSTANCE, and every getter returns a fixed static value or literal,
 * so the class holds no state that changes after loading.
 */
package com.renvenia.shyitiku.bean;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class VideoPosition_ implements EntityInfo<VideoPosition> {

    public static final String __DB_NAME = "VideoPosition";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "VideoPosition";
    public static final Class<VideoPosition> __ENTITY_CLASS = VideoPosition.class;
    public static final CursorFactory<VideoPosition> __CURSOR_FACTORY = new VideoPositionCursor.Factory();
    static final VideoPositionIdGetter __ID_GETTER = new VideoPositionIdGetter();
    /**
     * Must stay above the Property fields: static fields initialize in text order, so moving it
     * below them would give each Property a null owner.
     */
    public static final VideoPosition_ __INSTANCE = new VideoPosition_();

    /**
     * Arguments are owner, ordinal, property id, Java type and name; the extra true marks this as
     * the id property, stored under "id". Ordinals 0 to 3 match positions in __ALL_PROPERTIES.
     */
    public static final Property<VideoPosition> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<VideoPosition> videoId =
            new Property<>(__INSTANCE, 1, 2, String.class, "videoId");

    public static final Property<VideoPosition> position =
            new Property<>(__INSTANCE, 2, 3, int.class, "position");

    public static final Property<VideoPosition> isPlayCompleted =
            new Property<>(__INSTANCE, 3, 4, boolean.class, "isPlayCompleted");

    /**
     * The array order must follow the ordinals given to each Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<VideoPosition>[] __ALL_PROPERTIES = new Property[]{
            id,
            videoId,
            position,
            isPlayCompleted
    };
    public static final Property<VideoPosition> __ID_PROPERTY = id;

    @Override
    public Class<VideoPosition> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        // Returns the literal rather than __DB_NAME, so both must change together.
        return "VideoPosition";
    }

    @Override
    public Property<VideoPosition>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<VideoPosition> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<VideoPosition> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<VideoPosition> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getEntityName() {
        return "VideoPosition";
    }

    @Override
    public int getEntityId() {
        // Returns the literal 1, matching __ENTITY_ID; keep the two equal.
        return 1;
    }

    static final class VideoPositionIdGetter implements IdGetter<VideoPosition> {
        @Override
        public long getId(VideoPosition object) {
            // Reads the id field directly; a null object throws NullPointerException.
            return object.id;
        }
    }
}
