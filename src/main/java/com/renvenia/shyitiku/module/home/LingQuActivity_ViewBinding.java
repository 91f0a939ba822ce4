/*
 * Connects LingQuActivity's layout to its fields. The constructor finds each view by id, casts it
 * to the field's type, and attaches debounced click listeners to the name view and the "more"
 * container; both listeners forward to doubleClickFilter. unbind undoes all of this and may be
 * called only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class LingQuActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LingQuActivity target;

  /**
   * Kept so that unbind can detach the listener later.
   */
  private View rtvLingquNameClickView;

  private View rlMoreClickView;

  @UiThread
  public LingQuActivity_ViewBinding(LingQuActivity target) {
    // Without an explicit root, the whole window's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LingQuActivity_ViewBinding(LingQuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is not found or the view has the wrong type. The quoted text names the
    // field in that error.
    target.rc_Jx = Utils.findRequiredViewAsType(source, R.id.rc_Jx, "field 'rc_Jx'", RecyclerView.class);
    target.tv_lingqu_desc = Utils.findRequiredViewAsType(source, R.id.tv_lingqu_desc, "field 'tv_lingqu_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_lingqu_name, "field 'rtv_lingqu_name' and method 'doubleClickFilter'");
    target.rtv_lingqu_name = Utils.castView(view, R.id.rtv_lingqu_name, "field 'rtv_lingqu_name'", RTextView.class);
    rtvLingquNameClickView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap triggers
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_fuli_title0 = Utils.findRequiredViewAsType(source, R.id.tv_fuli_title0, "field 'tv_fuli_title0'", TextView.class);
    // rl_more has no field. It is only looked up so that a click listener can be attached.
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'doubleClickFilter'");
    rlMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LingQuActivity target = this.target;
    // A second call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_Jx = null;
    target.tv_lingqu_desc = null;
    target.rtv_lingqu_name = null;
    target.tv_fuli_title0 = null;

    rtvLingquNameClickView.setOnClickListener(null);
    rtvLingquNameClickView = null;
    rlMoreClickView.setOnClickListener(null);
    rlMoreClickView = null;

    // The base class's bindings are cleared after this class's own.
    super.unbind();
  }
}
