/*
 * Binds the refresh layout, the record list and the two total labels to the activity's fields, and
 * clears them again. The one-argument constructor searches the window's decor view and the
 * two-argument one searches the given source; each lookup requires the view to exist with the
 * declared type. unbind clears the four fields before the base class's unbind and may run only
 * once, because a second call throws.
 */
package com.renvenia.shyitiku.module.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class MyIncomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyIncomeActivity target;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Delegates with the decor view as the root for all four lookups.
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup passes a field description, which names the field if its view is missing or has
    // the wrong type.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.rc_yq = Utils.findRequiredViewAsType(source, R.id.rc_yq, "field 'rc_yq'", RecyclerView.class);
    target.tv_income_1 = Utils.findRequiredViewAsType(source, R.id.tv_income_1, "field 'tv_income_1'", TextView.class);
    target.tv_income_2 = Utils.findRequiredViewAsType(source, R.id.tv_income_2, "field 'tv_income_2'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // target is nulled before the fields, so any later unbind fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.rc_yq = null;
    target.tv_income_1 = null;
    target.tv_income_2 = null;

    // The base class's bindings are released only after this class's four fields are cleared.
    super.unbind();
  }
}
