/*
 * Binds the activity's single RecyclerView field, rc_list, after the base binding has run, and
 * clears it again on unbind.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class CuoTiTongJiActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CuoTiTongJiActivity target;

    public CuoTiTongJiActivity_ViewBinding(CuoTiTongJiActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CuoTiTongJiActivity_ViewBinding(CuoTiTongJiActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CuoTiTongJiActivity target = this.target;
        // unbind may run only once, because the nulled target marks a binding that is already
        // cleared. The base binding is released after the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_list = null;

        super.unbind();
    }
}
