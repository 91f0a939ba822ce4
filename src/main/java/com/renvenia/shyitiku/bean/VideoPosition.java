package com.renvenia.shyitiku.bean;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Play position of one video, kept in ObjectBox (see VideoPosition_ and VideoPositionCursor).
 */
@Entity
public class VideoPosition {

    @Id
    public long id;
    public String videoId;
    public int position;
    public boolean isPlayCompleted;

    public VideoPosition() {
    }
}
