/*
 * Attaches click handling to ShuaTiFragment's six image tiles and removes it on unbind. No
 * fragment fields are bound. For each tile id the constructor finds the view, saves it, and sets a
 * debouncing listener that calls the fragment's doubleClickFilter, where the tile's action is
 * chosen. unbind reverses this for every saved view before the base binding cleans up its own
 * state.
 */
package com.renvenia.shyitiku.module.shuati;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class ShuaTiFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShuaTiFragment target;

  private View imgOneView;

  private View imgTwoView;

  private View imgThreeView;

  private View imgFiveView;

  private View imgSixView;

  private View imgFourView;

  public ShuaTiFragment_ViewBinding(final ShuaTiFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookups follow the @OnClick list, with img_four last. The order does not affect
    // behaviour, since each tile has its own listener.
    view = Utils.findRequiredView(source, R.id.img_one, "method 'doubleClickFilter'");
    imgOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener calls the captured final target directly, so it keeps the fragment
        // reachable until unbind removes it.
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_two, "method 'doubleClickFilter'");
    imgTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_three, "method 'doubleClickFilter'");
    imgThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_five, "method 'doubleClickFilter'");
    imgFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_six, "method 'doubleClickFilter'");
    imgSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_four, "method 'doubleClickFilter'");
    imgFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShuaTiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the listeners are detached, a second unbind throws at the
    // check above.
    this.target = null;

    // Each listener is removed before its view reference is dropped; the saved field is the only
    // way this method can reach the view.
    imgOneView.setOnClickListener(null);
    imgOneView = null;
    imgTwoView.setOnClickListener(null);
    imgTwoView = null;
    imgThreeView.setOnClickListener(null);
    imgThreeView = null;
    imgFiveView.setOnClickListener(null);
    imgFiveView = null;
    imgSixView.setOnClickListener(null);
    imgSixView = null;
    imgFourView.setOnClickListener(null);
    imgFourView = null;

    super.unbind();
  }
}
