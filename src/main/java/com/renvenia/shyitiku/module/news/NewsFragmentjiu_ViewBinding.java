/*
 * Binds NewsFragmentjiu's seven views: the two lists, the refresh layout, the header text and
 * three labels. It sends taps on rtv_tixing through a debouncing listener to doubleClickFilter.
 * unbind clears every bound field and that listener, then lets the base binding clear its own.
 */
package com.renvenia.shyitiku.module.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class NewsFragmentjiu_ViewBinding extends BaseFragment_ViewBinding {
  private NewsFragmentjiu target;

  private View view7f08054a;

  public NewsFragmentjiu_ViewBinding(final NewsFragmentjiu target, View source) {
    super(target, source);

    this.target = target;

    target.rc_news_type = Utils.findRequiredViewAsType(source, R.id.rc_news_type, "field 'rc_news_type'", RecyclerView.class);
    target.rc_news = Utils.findRequiredViewAsType(source, R.id.rc_news, "field 'rc_news'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // These lookups are required, so the layout must contain new_tv_dec and rtv_one to rtv_three
    // with these types, or binding throws with the field name in the message.
    target.new_tv_dec = Utils.findRequiredViewAsType(source, R.id.new_tv_dec, "field 'new_tv_dec'", TextView.class);
    target.rtv_one = Utils.findRequiredViewAsType(source, R.id.rtv_one, "field 'rtv_one'", RTextView.class);
    target.rtv_two = Utils.findRequiredViewAsType(source, R.id.rtv_two, "field 'rtv_two'", RTextView.class);
    target.rtv_three = Utils.findRequiredViewAsType(source, R.id.rtv_three, "field 'rtv_three'", RTextView.class);
    // rtv_tixing gets no fragment field; it is kept only in view7f08054a so unbind can detach its
    // listener.
    View view = Utils.findRequiredView(source, R.id.rtv_tixing, "method 'doubleClickFilter'");
    view7f08054a = view;
    // The debouncing listener filters rapid repeat taps before doubleClickFilter runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragmentjiu target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_news_type = null;
    target.rc_news = null;
    target.refresh = null;
    target.new_tv_dec = null;
    target.rtv_one = null;
    target.rtv_two = null;
    target.rtv_three = null;

    // Clearing the listener removes its captured reference to the fragment.
    view7f08054a.setOnClickListener(null);
    view7f08054a = null;

    super.unbind();
  }
}
