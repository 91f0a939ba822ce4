/*
 * Binds four view fields of TaoCanDetails (image, title, money text and the rc_taocan list) from a
 * root view. Taps on cl_course are debounced and sent to its doubleClickFilter. With one argument,
 * the root is the window's decor view. unbind nulls the fields, detaches the listener and then
 * calls the base unbind; calling it twice throws.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class TaoCanDetails_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private TaoCanDetails target;

  /**
   * Held only so unbind can remove the listener from this view.
   */
  private View clCourseView;

  public TaoCanDetails_ViewBinding(TaoCanDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaoCanDetails_ViewBinding(final TaoCanDetails target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong class, naming the field
    // in the message.
    target.tao_can_img = Utils.findRequiredViewAsType(source, R.id.tao_can_img, "field 'tao_can_img'", ImageView.class);
    target.tao_can_title = Utils.findRequiredViewAsType(source, R.id.tao_can_title, "field 'tao_can_title'", TextView.class);
    target.tao_can_money = Utils.findRequiredViewAsType(source, R.id.tao_can_money, "field 'tao_can_money'", TextView.class);
    target.rc_taocan = Utils.findRequiredViewAsType(source, R.id.rc_taocan, "field 'rc_taocan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cl_course, "method 'doubleClickFilter'");
    clCourseView = view;
    // Rapid repeat taps are collapsed by the debouncing listener before doubleClickFilter runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaoCanDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tao_can_img = null;
    target.tao_can_title = null;
    target.tao_can_money = null;
    target.rc_taocan = null;

    // Detaching the listener releases the anonymous class's reference to the target.
    clCourseView.setOnClickListener(null);
    clCourseView = null;

    super.unbind();
  }
}
