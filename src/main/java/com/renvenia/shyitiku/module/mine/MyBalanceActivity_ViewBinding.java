/*
 * Binds MyBalanceActivity's web view and two balance text views from the given root view, and
 * routes clicks on three more views to the activity's doubleClickFilter through debouncing
 * listeners. The three clickable views are kept in fields here so that unbind can detach their
 * listeners. A binding can be unbound only once, after which the activity's bound fields are null.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class MyBalanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyBalanceActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the activity has no field for it.
   */
  private View rtvTixianView;

  private View cvIncomeView;

  private View cvTixianView;

  /**
   * Searches from the window's decor view, so any view in the activity's window can be bound.
   */
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and names the field
    // in the message.
    target.web_content = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'web_content'", WebView.class);
    target.tv_balance_1 = Utils.findRequiredViewAsType(source, R.id.tv_balance_1, "field 'tv_balance_1'", TextView.class);
    target.tv_balance_2 = Utils.findRequiredViewAsType(source, R.id.tv_balance_2, "field 'tv_balance_2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_tixian, "method 'doubleClickFilter'");
    rtvTixianView = view;
    // The debouncing listener drops repeated clicks until it re-enables itself, so a rapid double
    // tap reaches doubleClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_income, "method 'doubleClickFilter'");
    cvIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_tixian, "method 'doubleClickFilter'");
    cvTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBalanceActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_content = null;
    target.tv_balance_1 = null;
    target.tv_balance_2 = null;

    rtvTixianView.setOnClickListener(null);
    rtvTixianView = null;
    cvIncomeView.setOnClickListener(null);
    cvIncomeView = null;
    cvTixianView.setOnClickListener(null);
    cvTixianView = null;

    // The base binding releases its own views last, after this level's fields and listeners.
    super.unbind();
  }
}
