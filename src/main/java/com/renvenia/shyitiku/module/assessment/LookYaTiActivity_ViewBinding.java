/*
 * Binds the views of the LookYaTiActivity layout into the activity's fields and wires the close
 * control to the activity's click handler; unbind undoes both. The constructor looks up each
 * required id under source and stores the view on the target. unbind may run only once per
 * binding, and afterwards the activity holds no references to these views.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

public class LookYaTiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LookYaTiActivity target;

  /**
   * Kept only so unbind can detach the listener, because the rl_close view is not stored on the
   * activity.
   */
  private View rlCloseClick;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity window can be
   * found.
   */
  public LookYaTiActivity_ViewBinding(LookYaTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookYaTiActivity_ViewBinding(final LookYaTiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    target.rc_view = Utils.findRequiredViewAsType(source, R.id.rc_view, "field 'rc_view'", RecyclerView.class);
    target.rc_estimate_type = Utils.findRequiredViewAsType(source, R.id.rc_estimate_type, "field 'rc_estimate_type'", MaxRecycleview.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'doubleClickFilter'");
    rlCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    LookYaTiActivity target = this.target;
    // A second call throws here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rtv_title = null;
    target.rl_header = null;
    target.rc_view = null;
    target.rc_estimate_type = null;

    rlCloseClick.setOnClickListener(null);
    rlCloseClick = null;

    super.unbind();
  }
}
