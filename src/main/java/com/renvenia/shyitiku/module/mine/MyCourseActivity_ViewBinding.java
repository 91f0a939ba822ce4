/*
 * Binds MyCourseActivity's list, refresh layout, four filter text views and top bar from a root
 * view, and routes clicks on the four filter views to the activity's doubleClickFilter through
 * debouncing listeners. Each clickable view is stored both in the activity's field and in a field
 * here, so unbind can still detach its listener after the activity's fields are nulled. A binding
 * can be unbound once; a second call throws.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class MyCourseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyCourseActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View rtvAllView;

  private View rtvDzfView;

  private View rtvYzfView;

  private View rtvYqxView;

  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    View view;
    // One lookup serves both the field and the click method; it throws if the id is absent, and
    // castView throws if the view is not an RTextView, each naming the binding in the message.
    view = Utils.findRequiredView(source, R.id.rtv_all, "field 'rtv_all' and method 'doubleClickFilter'");
    target.rtv_all = Utils.castView(view, R.id.rtv_all, "field 'rtv_all'", RTextView.class);
    rtvAllView = view;
    // Debouncing drops repeated clicks until the listener re-enables itself, so a rapid double tap
    // reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_dzf, "field 'rtv_dzf' and method 'doubleClickFilter'");
    target.rtv_dzf = Utils.castView(view, R.id.rtv_dzf, "field 'rtv_dzf'", RTextView.class);
    rtvDzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yzf, "field 'rtv_yzf' and method 'doubleClickFilter'");
    target.rtv_yzf = Utils.castView(view, R.id.rtv_yzf, "field 'rtv_yzf'", RTextView.class);
    rtvYzfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_yqx, "field 'rtv_yqx' and method 'doubleClickFilter'");
    target.rtv_yqx = Utils.castView(view, R.id.rtv_yqx, "field 'rtv_yqx'", RTextView.class);
    rtvYqxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    // Nulling target before any other step makes a repeated unbind fail fast rather than work on
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_view = null;
    target.refresh = null;
    target.rtv_all = null;
    target.rtv_dzf = null;
    target.rtv_yzf = null;
    target.rtv_yqx = null;
    target.li_top = null;

    // Removing the listeners stops the views from reaching the activity through them after
    // unbinding.
    rtvAllView.setOnClickListener(null);
    rtvAllView = null;
    rtvDzfView.setOnClickListener(null);
    rtvDzfView = null;
    rtvYzfView.setOnClickListener(null);
    rtvYzfView = null;
    rtvYqxView.setOnClickListener(null);
    rtvYqxView = null;

    // The base binding releases its own views last.
    super.unbind();
  }
}
