/*
 * Pairs a ProvinceBean list with a SubscribeBean list.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class SubscribeListBean {

    public List<ProvinceBean> province;
    public List<SubscribeBean> subscribe;
}
