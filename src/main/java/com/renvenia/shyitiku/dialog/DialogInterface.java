package com.renvenia.shyitiku.dialog;

/**
 * Result of a picker dialog. ChooseTestDialog reports leftId, leftName, rightId and rightName, in
 * that order.
 */
public interface DialogInterface {
    void onComple(String... s);
}
