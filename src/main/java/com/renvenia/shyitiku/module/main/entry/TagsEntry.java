package com.renvenia.shyitiku.module.main.entry;

import com.renvenia.shyitiku.bean.CommonTypeBean;

import java.util.List;

/**
 * One group of tags offered on the subject screen, under its category title.
 */
public class TagsEntry {
    public String category;
    public List<CommonTypeBean> tags;
    public int viewType;
}
