/*
 * Binds WrongQuestionsActivity's list and subject selector to its fields and sends clicks on the
 * selector and on the header's right-hand view to doubleClickFilter through debouncing listeners.
 * unbind clears both fields and detaches both listeners before the base binding's cleanup, and it
 * fails if called a second time.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class WrongQuestionsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WrongQuestionsActivity target;

  private View rtvChooseView;

  private View tvRightHeaderView;

  public WrongQuestionsActivity_ViewBinding(WrongQuestionsActivity target) {
    // The decor view is the lookup root, so rc_view, rtv_choose and tv_right_header must all exist
    // in the window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public WrongQuestionsActivity_ViewBinding(final WrongQuestionsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_choose, "field 'rtv_choose' and method 'doubleClickFilter'");
    target.rtv_choose = Utils.castView(view, R.id.rtv_choose, "field 'rtv_choose'", RTextView.class);
    rtvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // tv_right_header has no field in the activity, so tvRightHeaderView is the only handle unbind
    // has to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_right_header, "method 'doubleClickFilter'");
    tvRightHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WrongQuestionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.rtv_choose = null;

    rtvChooseView.setOnClickListener(null);
    rtvChooseView = null;
    tvRightHeaderView.setOnClickListener(null);
    tvRightHeaderView = null;

    super.unbind();
  }
}
