/*
 * Pairs a list of tag strings with a wrapper whose data list holds AppraiseBean entries.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class CommentBean {

    public List<String> tags;
    public CommBean comm;

    public static class CommBean {
        public List<AppraiseBean> data;
    }
}
