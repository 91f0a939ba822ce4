/*
 * Holds one page of an order list: page-navigation values at the top level and a list of DataBean
 * rows in data. Each DataBean is one order with payment, delivery and product fields, and its
 * packageX field nests another DataBean, so a row can carry a second record shaped like itself.
 * Both classes are Serializable, so a whole page or a single row can be handed along through Java
 * serialization.
 */
package com.renvenia.shyitiku.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyOrderBean implements Serializable {

    public String current_page;
    public String first_page_url;
    public String from;
    public String last_page;
    public String last_page_url;
    /**
     * Typed Object, unlike the other page links, so any value type is accepted here; check or cast
     * it before treating it as text.
     */
    public Object next_page_url;
    public String path;
    public int per_page;
    public String prev_page_url;
    public String to;
    public String total;
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String id;
        public String order_sn;
        public String uid;
        public String address;
        public String address_id;
        public String express_id;
        public String express_no;
        public String item_id;
        public String type;
        public String price;
        public String money;
        public String thumb;
        public String title;
        public String status;
        public String pay_status;//1完成、2支付宝支付、3微信
        public String code;
        public String subject;
        public String created_at;
        public String updated_at;
        public int jump_type;
        public String column_name;
        public String live;

        public String pay_desc;// 状态描述
        public String sale;// 冰点模考、赠送权限
        public String sale_desc;// sale_desc解释
        public String download;// 下载密码
        public String last_date;// 可使用日期

        public String yqCode;//邀请码;
        public String order_pay;//0支付宝支付  1微信支付
        public String total;
        public String course_id;
        public String amount;
        public String download_err;
        public String type_id;
        public String out_trade_no;
        public String paytime;
        /**
         * "package" is a Java keyword, so Gson maps that JSON key onto packageX, parsed as another
         * DataBean.
         */
        @SerializedName("package")
        public DataBean packageX;
        public String ticket_id;
        public String again;// 是否可以重新购买、1可以购买、
        public String attr_name;//套餐规则，点击套餐的名称

        /**
         * Gson runs this no-argument constructor before filling fields, so keys absent from the
         * response keep "" or "0" here instead of null.
         */
        public DataBean() {
            download = "";
            this.again = "0";
            this.total = "0";
        }
    }

}
