/*
 * Butter Knife-style binder that wires and unwires RandomQuestionsActivity's rq_list. The
 * constructor finds the required RecyclerView in a source view, and unbind clears it before
 * handing off to the base binding.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class RandomQuestionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RandomQuestionsActivity target;

  @UiThread
  public RandomQuestionsActivity_ViewBinding(RandomQuestionsActivity target) {
    // With no source given, the window's decor view is used as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RandomQuestionsActivity_ViewBinding(RandomQuestionsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rq_list = Utils.findRequiredViewAsType(source, R.id.rq_list, "field 'rq_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RandomQuestionsActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rq_list = null;

    super.unbind();
  }
}
