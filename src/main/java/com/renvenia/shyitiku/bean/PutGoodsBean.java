package com.renvenia.shyitiku.bean;

public class PutGoodsBean {

    /**
     * 商品id
     */
    public String id;
    /**
     * 标题
     */
    public String title;
    /**
     * 专业id
     */
    public String column_id;
    /**
     * 划线价
     */
    public String invite;
    /**
     * 单价
     */
    public String price;
    public boolean isTaoCan;// 是否是套餐 true套餐
    /**
     * Ids are joined by "|", for example "3|7|12" for three items. String.split takes a regex, so
     * the bar must be escaped as "\\|".
     */
    public String packs;// 套餐内容，多个id用|分割
    /**
     * 是否购买 0没买 1买了
     */
    public String is_buy;
    /**
     * 课程的封面图
     */
    public String thumb;
    public String desc;
    /**
     * 浏览量
     */
    public String click;

    public String content;
    /**
     * 商品类型 1课程 2直播
     */
    public String type;
    public String subject_id;
    /**
     * 创建时间
     */
    public String created_at;
    /**
     * 0下架 1上架
     */
    public String isput;
    /**
     * 0下线     1上线    2到期，3赠送权限
     */
    public String status;
    /**
     * 上次更新时间
     */
    public String updated_at;
    public String nickname;

    /**
     * Defaults to 0 when the key is absent.
     */
    public double money = 0;

    /**
     * 套餐id
     */
    public String pack_id;
    public String postage;// 邮费


}
