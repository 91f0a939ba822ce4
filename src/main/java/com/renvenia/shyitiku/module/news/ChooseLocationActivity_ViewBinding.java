/*
 * Looks up the rc_location RecyclerView by id in the activity's layout and assigns it to the
 * field, using the window's decor view as the root when no view is given. unbind nulls the field
 * and the stored target. A second unbind throws IllegalStateException because the target is
 * already null.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ChooseLocationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseLocationActivity target;

  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLocationActivity_ViewBinding(ChooseLocationActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_location = Utils.findRequiredViewAsType(source, R.id.rc_location, "field 'rc_location'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_location = null;

    super.unbind();
  }
}
