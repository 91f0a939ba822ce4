/*
 * Wires the record screen's views into QuestionRecordActivity's fields in the constructor and
 * removes them again in unbind. Each view is looked up in source and cast to its field's type, and
 * a missing view fails with the description given. The two filter buttons get debouncing listeners
 * that call doubleClickFilter. unbind may run only once: it drops the target, clears the fields
 * and listeners, and then lets the base binding clean up.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

/**
 * Binds the record list, the two filter buttons and the refresh layout. The filter buttons send
 * their clicks to doubleClickFilter; the header's "清除" is bound by the base binding.
 */
public class QuestionRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QuestionRecordActivity target;

  private View viewRtvKm;

  private View viewRtvType;

  public QuestionRecordActivity_ViewBinding(QuestionRecordActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  public QuestionRecordActivity_ViewBinding(final QuestionRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_jilu = Utils.findRequiredViewAsType(source, R.id.rc_jilu, "field 'rc_jilu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rtv_km, "field 'rtv_km' and method 'doubleClickFilter'");
    target.rtv_km = Utils.castView(view, R.id.rtv_km, "field 'rtv_km'", RTextView.class);
    // The view is kept so that unbind can remove its listener later.
    viewRtvKm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_type, "field 'rtv_type' and method 'doubleClickFilter'");
    target.rtv_type = Utils.castView(view, R.id.rtv_type, "field 'rtv_type'", RTextView.class);
    viewRtvType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QuestionRecordActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_jilu = null;
    target.rtv_km = null;
    target.rtv_type = null;
    target.li_top = null;
    target.refresh = null;

    viewRtvKm.setOnClickListener(null);
    viewRtvKm = null;
    viewRtvType.setOnClickListener(null);
    viewRtvType = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
