/*
 * Connects CourseDeailsActivity2's fields to views found by id in a source view, which is the
 * activity's decor view by default. It also attaches debounced click listeners on tv_look and
 * rtv_lqjf that forward to doubleClickFilter. unbind undoes all of this: it clears each field and
 * both listeners and then calls the base unbind. A second call throws IllegalStateException.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class CourseDeailsActivity2_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which lets a repeated call be detected.
   */
  private CourseDeailsActivity2 target;

  /**
   * Kept only so unbind can detach the listener from this view, which is rtv_lqjf.
   */
  private View view7f08051f;

  private View view7f0806cb;

  public CourseDeailsActivity2_ViewBinding(CourseDeailsActivity2 target) {
    // The decor view is used as the source, so each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CourseDeailsActivity2_ViewBinding(final CourseDeailsActivity2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails here, with the quoted field name in the
    // message.
    target.tv_jifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tv_jifen'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.order_title = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'order_title'", TextView.class);
    target.order_desc = Utils.findRequiredViewAsType(source, R.id.order_desc, "field 'order_desc'", TextView.class);
    target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
    target.order_price1 = Utils.findRequiredViewAsType(source, R.id.order_price1, "field 'order_price1'", TextView.class);
    // tv_look is both a field and a click target, so it is found untyped, cast separately and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_look, "field 'tv_look' and method 'doubleClickFilter'");
    target.tv_look = Utils.castView(view, R.id.tv_look, "field 'tv_look'", TextView.class);
    view7f0806cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_ziliao = Utils.findRequiredViewAsType(source, R.id.rc_ziliao, "field 'rc_ziliao'", RecyclerView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.li_top = Utils.findRequiredViewAsType(source, R.id.li_top, "field 'li_top'", LinearLayout.class);
    // rtv_lqjf has no field; the view is held only so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rtv_lqjf, "method 'doubleClickFilter'");
    view7f08051f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseDeailsActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jifen = null;
    target.webView = null;
    target.order_img = null;
    target.order_title = null;
    target.order_desc = null;
    target.order_price = null;
    target.order_price1 = null;
    target.tv_look = null;
    target.rc_ziliao = null;
    target.rl_content = null;
    target.li_top = null;

    // Removing the listeners stops the views from holding the activity through these anonymous
    // classes, which capture target.
    view7f0806cb.setOnClickListener(null);
    view7f0806cb = null;
    view7f08051f.setOnClickListener(null);
    view7f08051f = null;

    super.unbind();
  }
}
