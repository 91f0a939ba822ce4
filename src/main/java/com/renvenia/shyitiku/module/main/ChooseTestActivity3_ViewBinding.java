/*
 * ButterKnife-style binding for ChooseTestActivity3 that assigns its RecyclerView and title
 * TextView and routes clicks on the confirm and column-change buttons to doubleClickFilter through
 * DebouncingOnClickListener. unbind reverses all of this, and it can be called only once.
 */
package com.renvenia.shyitiku.module.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class ChooseTestActivity3_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseTestActivity3 target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View rtvChooseOkView;

  private View tvColumnChangeView;

  /**
   * Uses the activity's decor view as the root for every view lookup.
   */
  public ChooseTestActivity3_ViewBinding(ChooseTestActivity3 target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTestActivity3_ViewBinding(final ChooseTestActivity3 target, View source) {
    super(target, source);

    this.target = target;

    target.mRecy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'mRecy'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // Both buttons call the same method; the activity tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rtv_choose_ok, "method 'doubleClickFilter'");
    rtvChooseOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_column_change, "method 'doubleClickFilter'");
    tvColumnChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTestActivity3 target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecy = null;
    target.tv_title = null;

    rtvChooseOkView.setOnClickListener(null);
    rtvChooseOkView = null;
    tvColumnChangeView.setOnClickListener(null);
    tvColumnChangeView = null;

    super.unbind();
  }
}
