/*
 * Wires FreebieFragment's views. The constructor looks up each required view in source, stores the
 * typed ones in the fragment's fields, and gives five views a debounced click listener that calls
 * the fragment's doubleClickFilter. It keeps the clickable views in its own fields so that unbind
 * can remove those listeners. unbind may run only once: it clears the fragment fields, detaches
 * the listeners, and then lets the base binding release its own views.
 */
package com.renvenia.shyitiku.module.freebie;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;

public class FreebieFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind and checked there to detect a second call.
   */
  private FreebieFragment target;

  private View imgTwoClick;
  private View imgThreeClick;
  private View imgOneClick;
  private View rlMoreClick;
  private View imgFourClick;

  public FreebieFragment_ViewBinding(final FreebieFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the string only names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_two, "field 'img_two' and method 'doubleClickFilter'");
    target.img_two = Utils.castView(view, R.id.img_two, "field 'img_two'", ImageView.class);
    imgTwoClick = view;
    // The listener captures target, which keeps the fragment reachable until unbind removes the
    // listener. ButterKnife's debouncing listener ignores further clicks until the main thread has
    // handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_three, "field 'img_three' and method 'doubleClickFilter'");
    target.img_three = Utils.castView(view, R.id.img_three, "field 'img_three'", ImageView.class);
    imgThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    // These two views have no click binding, so they are only looked up and cast to their field
    // types.
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    target.rc_Jx = Utils.findRequiredViewAsType(source, R.id.rc_Jx, "field 'rc_Jx'", MaxRecycleview.class);
    // img_one, rl_more and img_four have no fields in the fragment, so only their views are kept
    // here, for unbind.
    view = Utils.findRequiredView(source, R.id.img_one, "method 'doubleClickFilter'");
    imgOneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'doubleClickFilter'");
    rlMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_four, "method 'doubleClickFilter'");
    imgFourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doubleClickFilter(v);
      }
    });
  }

  @Override
  public void unbind() {
    FreebieFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_two = null;
    target.img_three = null;
    target.rtv_title = null;
    target.rc_Jx = null;

    // Clearing each listener drops its captured reference to the fragment.
    imgTwoClick.setOnClickListener(null);
    imgTwoClick = null;
    imgThreeClick.setOnClickListener(null);
    imgThreeClick = null;
    imgOneClick.setOnClickListener(null);
    imgOneClick = null;
    rlMoreClick.setOnClickListener(null);
    rlMoreClick = null;
    imgFourClick.setOnClickListener(null);
    imgFourClick = null;

    // The base class releases its bindings last, after this class has cleared its own.
    super.unbind();
  }
}
