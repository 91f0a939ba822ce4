/*
 * Three VIP values, all kept as strings even though the sample shows numbers.
 */
package com.renvenia.shyitiku.bean;

public class FuLiBean {

    /**
     * vip_status : 0
     * vip_finish :
     * vip_etime : 0
     */

    public String vip_status;
    public String vip_finish;
    public String vip_etime;
}
