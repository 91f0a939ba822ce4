/*
 * One page of NewsBean entries together with per_page.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class NewsListBean {

    public List<NewsBean> data;
    public int per_page;
}
