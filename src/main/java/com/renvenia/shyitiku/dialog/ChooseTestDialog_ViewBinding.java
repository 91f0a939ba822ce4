/*
 * Binds the dialog's two RecyclerViews by id. Both are required, so ButterKnife fails the binding
 * when either id is missing from the layout. unbind nulls the fields, and clearing target first
 * makes a second unbind throw IllegalStateException.
 */
package com.renvenia.shyitiku.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;

public class ChooseTestDialog_ViewBinding implements Unbinder {
    private ChooseTestDialog target;

    public ChooseTestDialog_ViewBinding(ChooseTestDialog target, View source) {
        this.target = target;

        target.rc_left = Utils.findRequiredViewAsType(source, R.id.rc_left, "field 'rc_left'", RecyclerView.class);
        target.rc_right = Utils.findRequiredViewAsType(source, R.id.rc_right, "field 'rc_right'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseTestDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_left = null;
        target.rc_right = null;
    }
}
