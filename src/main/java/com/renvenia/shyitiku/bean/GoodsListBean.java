/*
 * One page of PutGoodsBean items with per_page, plus total_number as a string.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class GoodsListBean {

    public List<PutGoodsBean> data;
    public int per_page;
    public String total_number;
}
