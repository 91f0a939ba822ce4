/*
 * Connects the PointExchangeActivity fields to views in its layout and sends clicks on four of
 * them to doubleClickFilter. The constructor looks up each required view by id and assigns it to
 * the activity, and for the clickable ones it installs a DebouncingOnClickListener. The clickable
 * views are also kept in fields so that unbind can remove their listeners. unbind must follow the
 * constructor exactly once: it nulls the activity fields and the listeners, then lets the base
 * class clear its own bindings.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.ViewsFlipper;

public class PointExchangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private PointExchangeActivity target;

  /**
   * These four view fields hold the click-bound views (pe_zhuli, pe_guize, pe_jifen, rtv_return)
   * so that unbind can detach their listeners.
   */
  private View view7f0803c1;

  private View view7f0803b8;

  private View view7f0803ba;

  private View view7f08052d;

  /**
   * Uses the window's decor view as the root searched for the ids.
   */
  public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
    // The base bindings are made first, then this class's fields.
    super(target, source);

    this.target = target;

    View view;
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewsFlipper.class);
    target.pe_header = Utils.findRequiredViewAsType(source, R.id.pe_header, "field 'pe_header'", ImageView.class);
    target.pe_rl_name = Utils.findRequiredViewAsType(source, R.id.pe_rl_name, "field 'pe_rl_name'", RTextView.class);
    target.pe_one = Utils.findRequiredViewAsType(source, R.id.pe_one, "field 'pe_one'", TextView.class);
    target.pe_two = Utils.findRequiredViewAsType(source, R.id.pe_two, "field 'pe_two'", TextView.class);
    target.pe_three = Utils.findRequiredViewAsType(source, R.id.pe_three, "field 'pe_three'", TextView.class);
    target.pe_four = Utils.findRequiredViewAsType(source, R.id.pe_four, "field 'pe_four'", RTextView.class);
    target.pe_desc = Utils.findRequiredViewAsType(source, R.id.pe_desc, "field 'pe_desc'", TextView.class);
    target.pe_recycle = Utils.findRequiredViewAsType(source, R.id.pe_recycle, "field 'pe_recycle'", RecyclerView.class);
    // pe_zhuli is both a field and a click target, so the view is found once, cast for the field
    // and reused for the listener; the message names both uses for the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.pe_zhuli, "field 'pe_zhuli' and method 'doubleClickFilter'");
    target.pe_zhuli = Utils.castView(view, R.id.pe_zhuli, "field 'pe_zhuli'", RTextView.class);
    view7f0803c1 = view;
    // The debouncing listener forwards the tap to the activity's doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pe_jifen, "field 'pe_jifen' and method 'doubleClickFilter'");
    target.pe_jifen = Utils.castView(view, R.id.pe_jifen, "field 'pe_jifen'", RTextView.class);
    view7f0803ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // rtv_return and pe_guize have no field in the activity, so only their listeners are set.
    view = Utils.findRequiredView(source, R.id.rtv_return, "method 'doubleClickFilter'");
    view7f08052d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pe_guize, "method 'doubleClickFilter'");
    view7f0803b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointExchangeActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flipper = null;
    target.pe_header = null;
    target.pe_rl_name = null;
    target.pe_one = null;
    target.pe_two = null;
    target.pe_three = null;
    target.pe_four = null;
    target.pe_desc = null;
    target.pe_recycle = null;
    target.pe_zhuli = null;
    target.pe_jifen = null;

    // Listeners are removed so that the views no longer reference the activity.
    view7f0803c1.setOnClickListener(null);
    view7f0803c1 = null;
    view7f0803ba.setOnClickListener(null);
    view7f0803ba = null;
    view7f08052d.setOnClickListener(null);
    view7f08052d = null;
    view7f0803b8.setOnClickListener(null);
    view7f0803b8 = null;

    // The base class clears its bindings last.
    super.unbind();
  }
}
