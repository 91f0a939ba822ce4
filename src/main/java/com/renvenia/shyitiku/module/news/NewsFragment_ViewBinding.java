/*
 * Binds NewsFragment's two lists and refresh layout from the inflated layout. It sends taps on
 * rtv_tixing to doubleClickFilter through a debouncing listener, and unbind undoes all of this.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class NewsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragment target;

  private View view7f08054a;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    super(target, source);

    this.target = target;

    // If the id is missing from the layout or has another type, findRequiredViewAsType throws,
    // naming the field in its message.
    target.rc_news_type = Utils.findRequiredViewAsType(source, R.id.rc_news_type, "field 'rc_news_type'", RecyclerView.class);
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.rc_news, "field 'rc_news'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.rtv_tixing, "method 'doubleClickFilter'");
    view7f08054a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_news_type = null;
    target.rc_news = null;
    target.refresh = null;

    // Detaching the listener drops its captured reference to the fragment.
    view7f08054a.setOnClickListener(null);
    view7f08054a = null;

    super.unbind();
  }
}
