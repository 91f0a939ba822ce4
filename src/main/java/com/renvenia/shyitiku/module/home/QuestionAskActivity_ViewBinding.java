/*
 * Links the SwipeRefreshLayout and RecyclerView in QuestionAskActivity's layout to its fields;
 * unbind clears them and throws IllegalStateException if it is called a second time.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class QuestionAskActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionAskActivity target;

  public QuestionAskActivity_ViewBinding(QuestionAskActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionAskActivity_ViewBinding(QuestionAskActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field when its id is absent from the layout.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_ask = Utils.findRequiredViewAsType(source, R.id.rc_ask, "field 'rc_ask'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionAskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_ask = null;

    super.unbind();
  }
}
