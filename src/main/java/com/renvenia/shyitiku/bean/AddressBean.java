/*
 * A delivery address; because it is Serializable it can be put into a Bundle or Intent extra.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class AddressBean implements Serializable {

    public String id;
    public String truename;
    public String phone;
    public String province_name;
    public String city_name;
    public String area_name;
    public String address;
    /**
     * "1" marks the default address.
     */
    public String is_default;
}
