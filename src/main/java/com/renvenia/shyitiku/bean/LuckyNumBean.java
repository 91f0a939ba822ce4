/*
 * An int total together with the list of RecordsBean entries.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class LuckyNumBean {

    public int total;
    public List<RecordsBean> records;
}
