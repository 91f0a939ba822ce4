/*
 * Butter Knife view binding for KaoQianJiXunActivity: the constructor finds the two RecyclerViews
 * and the two side buttons in the source view, stores them in the activity's fields, and routes
 * both buttons' clicks to doubleClickFilter, while unbind clears the same fields and listeners.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class KaoQianJiXunActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KaoQianJiXunActivity target;

  private View tvSanLeftView;

  private View tvSanRightView;

  /**
   * Binds against the activity's decor view, so the views must already be in its content layout.
   */
  public KaoQianJiXunActivity_ViewBinding(KaoQianJiXunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaoQianJiXunActivity_ViewBinding(final KaoQianJiXunActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the given field description if the id is missing from the
    // layout or has another type.
    target.rc_xinjiaocai = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai, "field 'rc_xinjiaocai'", RecyclerView.class);
    target.rc_xinjiaocai_tab = Utils.findRequiredViewAsType(source, R.id.rc_xinjiaocai_tab, "field 'rc_xinjiaocai_tab'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_san_left, "field 'tv_san_left' and method 'doubleClickFilter'");
    target.tv_san_left = Utils.castView(view, R.id.tv_san_left, "field 'tv_san_left'", RTextView.class);
    tvSanLeftView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_san_right, "field 'tv_san_right' and method 'doubleClickFilter'");
    target.tv_san_right = Utils.castView(view, R.id.tv_san_right, "field 'tv_san_right'", RTextView.class);
    tvSanRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KaoQianJiXunActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_xinjiaocai = null;
    target.rc_xinjiaocai_tab = null;
    target.tv_san_left = null;
    target.tv_san_right = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer reach
    // the activity.
    tvSanLeftView.setOnClickListener(null);
    tvSanLeftView = null;
    tvSanRightView.setOnClickListener(null);
    tvSanRightView = null;

    super.unbind();
  }
}
