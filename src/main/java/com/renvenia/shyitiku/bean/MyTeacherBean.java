/*
 * Plain Serializable holder for one teacher's display and contact details together with an int
 * jump_type code.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class MyTeacherBean implements Serializable {

    public String nickname;
    public String header;
    public String thumb;
    public String weixin;
    public String nums;
    public int jump_type;// 1专业课会员分类列表  2公益课会员上课页+分类列表    3 专业课全套不跳转
}
