/*
 * Assigns cb_box and tv_account of AccountCancelLationActivity and sends debounced clicks on
 * rtv_zhuxiao to its doubleClickFilter. unbind clears those fields and the listener, and throws if
 * it is called a second time.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class AccountCancelLationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountCancelLationActivity target;

  private View rtvZhuxiaoView;

  public AccountCancelLationActivity_ViewBinding(AccountCancelLationActivity target) {
    // Searches the whole decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancelLationActivity_ViewBinding(final AccountCancelLationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if the id is missing or the view is not the expected type.
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_zhuxiao, "method 'doubleClickFilter'");
    rtvZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancelLationActivity target = this.target;
    // Guards against a repeated unbind, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_box = null;
    target.tv_account = null;

    // The anonymous listener captures the activity, so removing it releases that reference.
    rtvZhuxiaoView.setOnClickListener(null);
    rtvZhuxiaoView = null;

    super.unbind();
  }
}
