/*
 * Maps VideoPosition objects onto ObjectBox's native put: getId reads the id through the getter
 * from VideoPosition_, and put sends videoId, position and isPlayCompleted in one collect call,
 * then copies the returned id into the entity. The Factory lets ObjectBox build this cursor for a
 * given transaction.
 */
package com.renvenia.shyitiku.bean;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes VideoPosition rows; stands in for the cursor the ObjectBox processor generates (the
 * processor does not run in this build). The property ids are read from VideoPosition_.
 */
public final class VideoPositionCursor extends Cursor<VideoPosition> {
    private static final VideoPosition_.VideoPositionIdGetter ID_GETTER = VideoPosition_.__ID_GETTER;

    /**
     * Property ids are read once from VideoPosition_, so this cursor follows whatever ids that
     * model class declares.
     */
    private static final int __ID_videoId = VideoPosition_.videoId.id;
    private static final int __ID_position = VideoPosition_.position.id;
    private static final int __ID_isPlayCompleted = VideoPosition_.isPlayCompleted.id;

    public VideoPositionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, VideoPosition_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(VideoPosition entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(VideoPosition entity) {
        String videoId = entity.videoId;
        // Passing 0 as a property id leaves that slot unused, so a null videoId is skipped rather
        // than written.
        int __id1 = videoId != null ? __ID_videoId : 0;
        // PUT_FLAG_FIRST with PUT_FLAG_COMPLETE marks this single call as both start and end of
        // the object's write; the boolean goes in as 1 or 0.
        long __assignedId = collect313311(cursor, entity.id, PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, videoId, 0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                __ID_position, entity.position, __ID_isPlayCompleted, entity.isPlayCompleted ? 1 : 0,
                0, 0, 0, 0, 0, 0);
        // Writing the returned id back means an entity put with id 0 takes the new id, so a later
        // put updates the same row.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<VideoPosition> {
        @Override
        public Cursor<VideoPosition> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new VideoPositionCursor(tx, cursor, boxStore);
        }
    }
}
