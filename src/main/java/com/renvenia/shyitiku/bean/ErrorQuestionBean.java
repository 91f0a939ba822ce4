/*
 * One wrong-answer entry wrapping a QuestionChildBean; getItemType returns fieldType, so a
 * multi-type list adapter chooses the layout from it.
 */
package com.renvenia.shyitiku.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ErrorQuestionBean implements MultiItemEntity {

    public String id;
    public String type;
    public String answer;
    public int fieldType;
    public QuestionChildBean question;

    @Override
    public int getItemType() {
        return fieldType;
    }
}
