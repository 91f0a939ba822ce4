/*
 * Groups MuluBean video entries under a year and its video_id; video starts empty rather than
 * null.
 */
package com.renvenia.shyitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class YearVideoBean {
    public String years;
    public String video_id;
    public String last_years;// 是否显示阴影

    public List<MuluBean> video = new ArrayList<>();
}
