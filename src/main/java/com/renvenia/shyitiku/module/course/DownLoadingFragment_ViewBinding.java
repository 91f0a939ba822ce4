/*
 * Binds DownLoadingFragment's RecyclerView and confirm button by id through ButterKnife and routes
 * button clicks, filtered by DebouncingOnClickListener, to doubleClickFilter; unbind clears the
 * fields and the listener and may run only once.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class DownLoadingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DownLoadingFragment target;

  /**
   * Kept so unbind can detach the click listener after target's fields are cleared.
   */
  private View view7f080653;

  public DownLoadingFragment_ViewBinding(final DownLoadingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rc_video'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'doubleClickFilter'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f080653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadingFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_video = null;
    target.tv_confirm = null;

    view7f080653.setOnClickListener(null);
    view7f080653 = null;

    super.unbind();
  }
}
