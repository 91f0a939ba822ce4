/*
 * Serializable holder for a user's account profile: identity and contact fields, counters and
 * membership values. Most values are Strings; p_rang, v_rang and group_id are ints and freeze and
 * price are doubles, so only those can be compared or summed without parsing.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public String id;
    public String nickname;
    public String openid;
    public String headImgUrl;
    public String sex;
    public String city;

    public String province;
    public String country;
    public String mobile;
    public String birthday;


    public String p_total;
    public String p_right;
    public int p_rang;
    public int v_rang;
    public String v_course;
    public String v_listen;
    public int group_id;
    public double freeze;
    public String advert;
    public String integral;
    public String paypwd;
    public String invite;
    public String status;
    public String created_at;
    public String updated_at;
    public String vip_status;
    public String vip_title;
    public String vip_etime;
    public double price;
    public String invite_user;
    public String salesman;
    public String salesman_wxid;
    public String ticket;
    public String unionid;
    public String of_openid;

}
