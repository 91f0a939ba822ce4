/*
 * Links TaoCanDetailsActivity's @BindView fields to views found under a root view. Taps on tv_buy
 * go through a debouncing listener to doubleClickFilter. The one-argument constructor uses the
 * window's decor view as the root. unbind undoes every link, and a second unbind throws because
 * target is already cleared.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class TaoCanDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; it also marks the binding as already cleared.
   */
  private TaoCanDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener it registered.
   */
  private View tvBuyView;

  public TaoCanDetailsActivity_ViewBinding(TaoCanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaoCanDetailsActivity_ViewBinding(final TaoCanDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class; the
    // quoted text names the field in that error.
    target.tao_can_img = Utils.findRequiredViewAsType(source, R.id.tao_can_img, "field 'tao_can_img'", ImageView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.rc_taocan_progress = Utils.findRequiredViewAsType(source, R.id.rc_taocan_progress, "field 'rc_taocan_progress'", RecyclerView.class);
    target.tao_can_title = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tao_can_title'", TextView.class);
    // The quoted method name is used only in the error message if tv_buy is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'doubleClickFilter'");
    tvBuyView = view;
    // ButterKnife's debouncing listener drops a tap that arrives while a previous one is still
    // being dispatched, so a quick double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaoCanDetailsActivity target = this.target;
    // This check turns a second unbind into an exception instead of a null dereference on the
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tao_can_img = null;
    target.tv_desc = null;
    target.rc_taocan_progress = null;
    target.tao_can_title = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    super.unbind();
  }
}
