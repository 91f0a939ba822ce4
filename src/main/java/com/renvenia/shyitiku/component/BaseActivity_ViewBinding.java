/*
 * Links BaseActivity's header fields to views found under a root view and sends taps on the title,
 * right menu text and close icon to doubleClickFilter. The one-argument constructor searches the
 * window's decor view. unbind undoes everything, once only, and the activity calls it from
 * onDestroy.
 */
package com.renvenia.shyitiku.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View titleHeaderView;
  private View rightHeaderView;
  private View closeHeaderView;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // castView accepts a missing view, so the field stays null and no listener is set.
    view = source.findViewById(R.id.tv_title_header);
    target.tvTitle = Utils.castView(view, R.id.tv_title_header, "field 'tvTitle'", TextView.class);
    if (view != null) {
      titleHeaderView = view;
      // DebouncingOnClickListener filters repeated taps itself before doubleClickFilter applies
      // its own isFastDoubleClick check.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }
    view = source.findViewById(R.id.tv_right_header);
    target.tvRight = Utils.castView(view, R.id.tv_right_header, "field 'tvRight'", TextView.class);
    if (view != null) {
      rightHeaderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }
    // ivBack is optional and gets no listener, so taps on the back text are not handled here.
    target.ivBack = Utils.findOptionalViewAsType(source, R.id.btn_back_header, "field 'ivBack'", TextView.class);
    view = source.findViewById(R.id.btn_close_header);
    target.ivClose = Utils.castView(view, R.id.btn_close_header, "field 'ivClose'", ImageView.class);
    if (view != null) {
      closeHeaderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.doubleClickFilter(p0);
        }
      });
    }
    // A plain lookup that leaves rootHead null when the layout has no header.
    target.rootHead = source.findViewById(R.id.root_header);
    // These required lookups fail when a view is missing.
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.right_image = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'right_image'", ImageView.class);
    target.right_delete = Utils.findRequiredViewAsType(source, R.id.right_delete, "field 'right_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // The target is cleared first, so a second call fails here instead of touching a destroyed
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivBack = null;
    target.ivClose = null;
    target.rootHead = null;
    target.rl_right = null;
    target.tv_count = null;
    target.right_image = null;
    target.right_delete = null;

    // Listeners are removed so the views no longer call back into the activity.
    if (titleHeaderView != null) {
      titleHeaderView.setOnClickListener(null);
      titleHeaderView = null;
    }
    if (rightHeaderView != null) {
      rightHeaderView.setOnClickListener(null);
      rightHeaderView = null;
    }
    if (closeHeaderView != null) {
      closeHeaderView.setOnClickListener(null);
      closeHeaderView = null;
    }
  }
}
