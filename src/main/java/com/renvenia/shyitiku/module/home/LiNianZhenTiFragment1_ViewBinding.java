/*
 * Binds the seven @BindView fields of LiNianZhenTiFragment1 to views in the inflated layout and
 * clears them in unbind. The base binding is run first with the same target and source.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.RTextView;

public class LiNianZhenTiFragment1_ViewBinding extends BaseFragment_ViewBinding {
    private LiNianZhenTiFragment1 target;

    /**
     * Each lookup throws, naming the field, when the id is missing or the view has another type,
     * so the layout must contain all seven ids.
     */
    public LiNianZhenTiFragment1_ViewBinding(LiNianZhenTiFragment1 target, View source) {
        super(target, source);

        this.target = target;

        target.rc_lnzk = Utils.findRequiredViewAsType(source, R.id.rc_lnzk, "field 'rc_lnzk'", RecyclerView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.view, "field 'textView'", TextView.class);
        target.rtv_km = Utils.findRequiredViewAsType(source, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.cus_bottom = Utils.findRequiredViewAsType(source, R.id.cus_bottom, "field 'cus_bottom'", CustomRelativeLayout.class);
        target.rl_change = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'rl_change'", CustomRelativeLayout.class);
        target.rtv_change = Utils.findRequiredViewAsType(source, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
    }

    @Override
    public void unbind() {
        LiNianZhenTiFragment1 target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_lnzk = null;
        target.textView = null;
        target.rtv_km = null;
        target.rl_back = null;
        target.cus_bottom = null;
        target.rl_change = null;
        target.rtv_change = null;

        // The fragment's own fields are cleared before the base binding releases its views.
        super.unbind();
    }
}
