/*
 * Butter Knife binding that finds the rc_choose RecyclerView in the activity's view tree and
 * assigns it, then clears it again on unbind.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ChooseTestActivity1_ViewBinding extends BaseActivity_ViewBinding{
    private ChooseTestActivity1 target;

    public ChooseTestActivity1_ViewBinding(ChooseTestActivity1 target) {
        // With no source view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public ChooseTestActivity1_ViewBinding(ChooseTestActivity1 target, View source) {
        super(target, source);

        this.target = target;

        target.rc_choose = Utils.findRequiredViewAsType(source, R.id.rc_choose, "field 'rc_choose'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseTestActivity1 target = this.target;
        // target is cleared before the field, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_choose = null;

        super.unbind();
    }
}
