/*
 * Binds DownLoadFinishFragment's views from the inflated layout and clears them again later. The
 * constructor assigns rc_video and tv_confirm and routes confirm clicks to doubleClickFilter.
 * unbind undoes each step and then delegates to the base binding.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class DownLoadFinishFragment_ViewBinding extends BaseFragment_ViewBinding {
  private DownLoadFinishFragment target;

  private View tvConfirmView;

  public DownLoadFinishFragment_ViewBinding(final DownLoadFinishFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rc_video = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rc_video'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'doubleClickFilter'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops rapid repeat taps before forwarding the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doubleClickFilter(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadFinishFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_video = null;
    target.tv_confirm = null;

    // Removing the listener means the released view no longer calls into the fragment.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    super.unbind();
  }
}
