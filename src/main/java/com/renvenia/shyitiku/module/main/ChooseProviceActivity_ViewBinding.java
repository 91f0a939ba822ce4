/*
 * Looks up the recycler and two text views by id in the given root, which defaults to the decor
 * view, and assigns them to the activity's fields; unbind nulls them again.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ChooseProviceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseProviceActivity target;

  public ChooseProviceActivity_ViewBinding(ChooseProviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseProviceActivity_ViewBinding(ChooseProviceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_province = Utils.findRequiredViewAsType(source, R.id.rc_province, "field 'rc_province'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseProviceActivity target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws instead of touching
    // a released activity. The parent binding is released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_province = null;
    target.tv_name = null;
    target.tv_desc = null;

    super.unbind();
  }
}
