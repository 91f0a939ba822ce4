/*
 * Binds DaYiFragment's list, refresh layout, counters and buttons to its layout. Debouncing
 * listeners on rtv_fb and rl_right both call the fragment's onClick. unbind nulls the fields and
 * removes both listeners once, throws IllegalStateException if called again, and then defers to
 * the base binding.
 */
package com.renvenia.shyitiku.module.dayi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class DaYiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DaYiFragment target;

  private View rtvFbClickView;

  private View rlRightClickView;

  public DaYiFragment_ViewBinding(final DaYiFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_circle = Utils.findRequiredViewAsType(source, R.id.rc_circle, "field 'rc_circle'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_fb, "field 'rtv_fb' and method 'onClick'");
    target.rtv_fb = Utils.castView(view, R.id.rtv_fb, "field 'rtv_fb'", RTextView.class);
    rtvFbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtv_count = Utils.findRequiredViewAsType(source, R.id.rtv_count, "field 'rtv_count'", RTextView.class);
    target.rtv_empty = Utils.findRequiredViewAsType(source, R.id.rtv_empty, "field 'rtv_empty'", RTextView.class);
    // rl_right is not stored on the fragment. Only its listener is attached, and the view is kept
    // in rlRightClickView so the listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onClick'");
    rlRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaYiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_circle = null;
    target.refresh = null;
    target.rtv_fb = null;
    target.rtv_count = null;
    target.rtv_empty = null;

    // Removing the listeners drops their captured reference to the fragment before super.unbind
    // runs.
    rtvFbClickView.setOnClickListener(null);
    rtvFbClickView = null;
    rlRightClickView.setOnClickListener(null);
    rlRightClickView = null;

    super.unbind();
  }
}
