/*
 * Wires MyInfoActivity's fields and row clicks to views found under a source view, and undoes that
 * wiring in unbind. The constructor fills the three fields and gives each of the three rows a
 * debouncing click listener that calls the activity's doubleClickFilter. Each row view is kept in
 * a field only so that unbind can remove its listener later.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class MyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInfoActivity target;

  private View rlNickView;
  private View rlPasswordView;
  private View rlPhoneView;

  /**
   * With no source given, the window's decor view is searched, so the activity's content must be
   * set before this runs.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookups throw if the id is missing or the view has another type, so layout and
    // field types must stay in step.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.rtv_name = Utils.findRequiredViewAsType(source, R.id.rtv_name, "field 'rtv_name'", RTextView.class);
    target.rtv_phone = Utils.findRequiredViewAsType(source, R.id.rtv_phone, "field 'rtv_phone'", RTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_nick, "method 'doubleClickFilter'");
    rlNickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // which keeps a double tap from opening the edit screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_password, "method 'doubleClickFilter'");
    rlPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'doubleClickFilter'");
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of
    // clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_header = null;
    target.rtv_name = null;
    target.rtv_phone = null;

    // Removing each listener breaks the view's hold on the activity through the anonymous
    // listener, which captures the target.
    rlNickView.setOnClickListener(null);
    rlNickView = null;
    rlPasswordView.setOnClickListener(null);
    rlPasswordView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;

    // The superclass clears its own bindings last, after this class's fields are gone.
    super.unbind();
  }
}
