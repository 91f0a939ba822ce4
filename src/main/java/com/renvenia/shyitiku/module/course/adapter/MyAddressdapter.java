/*
 * Binds saved-address rows. It joins province, city, area and street into one string with no
 * separators, and shows the name and phone number. Clicks on the default toggle, delete and edit
 * views are passed to the adapter's child-click listener. The toggle's icon shows whether
 * is_default is "1".
 */
package com.renvenia.shyitiku.module.course.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.AddressBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.widget.RTextView;

public class MyAddressdapter extends MyQuickAdapter<AddressBean, BaseViewHolder> {

    public MyAddressdapter() {
        super(R.layout.item_address_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // The parts are joined directly. For example, "A省" + "B市" + "C区" + "D路" gives "A省B市C区D路".
        helper.setText(R.id.tv_address_desc, item.province_name + item.city_name+item.area_name+item.address)
                .setText(R.id.tv_adderss_name, item.truename)
                .setText(R.id.tv_address_phone, item.phone);
        helper.addOnClickListener(R.id.cb_choose);
        helper.addOnClickListener(R.id.rtv_detele);
        helper.addOnClickListener(R.id.rtv_bj);
        RTextView cb_choose = helper.getView(R.id.cb_choose);
        // Any value other than "1" shows the white icon, so a row is marked default only on an
        // exact match.
        if (item.is_default.equals("1")) {
            cb_choose.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_daka_blue));
        } else {
            cb_choose.setIconNormal(mContext.getResources().getDrawable(R.mipmap.img_daka_white));
        }
    }


}
