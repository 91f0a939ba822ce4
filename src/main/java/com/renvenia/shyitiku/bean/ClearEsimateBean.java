/*
 * Carries a single eid string.
 */
package com.renvenia.shyitiku.bean;

public class ClearEsimateBean {

    public String eid;
}
