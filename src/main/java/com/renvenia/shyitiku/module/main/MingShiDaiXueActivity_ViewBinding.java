/*
 * Attaches click listeners to MingShiDaiXueActivity's two buttons and removes them on unbind. Each
 * button is looked up by id on the given root and kept in a field. It also gets a debouncing
 * listener that passes the clicked view to doubleClickFilter. The stored views let unbind detach
 * both listeners.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class MingShiDaiXueActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MingShiDaiXueActivity target;

  private View tvQukanView;

  private View tvXuyaoView;

  @UiThread
  public MingShiDaiXueActivity_ViewBinding(MingShiDaiXueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MingShiDaiXueActivity_ViewBinding(final MingShiDaiXueActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_qukan, "method 'doubleClickFilter'");
    tvQukanView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xuyao, "method 'doubleClickFilter'");
    tvXuyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is nulled on the first unbind, so a second call throws before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvQukanView.setOnClickListener(null);
    tvQukanView = null;
    tvXuyaoView.setOnClickListener(null);
    tvXuyaoView = null;

    super.unbind();
  }
}
