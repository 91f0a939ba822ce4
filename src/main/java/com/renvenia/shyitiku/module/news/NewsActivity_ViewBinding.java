/*
 * Binds NewsActivity's two RecyclerViews and its SwipeRefreshLayout from a source view into its
 * fields, and routes clicks on rtv_tixing through a debouncing listener into the activity's
 * doubleClickFilter. unbind reverses all of this in one pass and then lets the base binding
 * release its own views, after which this binding cannot be used again.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class NewsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewsActivity target;

  private View rtvTixingView;

  /**
   * Looks views up under the window's decor view, so the activity's content view must already be
   * set before this runs.
   */
  public NewsActivity_ViewBinding(NewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(final NewsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_news_type = Utils.findRequiredViewAsType(source, R.id.rc_news_type, "field 'rc_news_type'", RecyclerView.class);
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.rc_news, "field 'rc_news'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rtv_tixing, "method 'doubleClickFilter'");
    rtvTixingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind throws here instead of doing nothing, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_news_type = null;
    target.rc_news = null;
    target.refresh = null;

    rtvTixingView.setOnClickListener(null);
    rtvTixingView = null;

    super.unbind();
  }
}
