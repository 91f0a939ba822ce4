/*
 * Binds the invite-friends screen's views into the activity's fields and sends clicks on five of
 * them to the activity's doubleClickFilter method. The constructor looks up each id under the
 * source view and casts the view to the field's type. It also keeps its own reference to every
 * clickable view, since three of them have no activity field. unbind can run only once: it nulls
 * the fields, detaches the listeners and then lets the base binding clear its part.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.ViewsFlipper;

public class InviteFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind clears this, so a null here marks the binding as already released.
   */
  private InviteFriendsActivity target;

  /**
   * Kept only so unbind can remove the click listener; for ivIfBackView, rtvIfCodeView and
   * rtvLookMoreView these are the only references to the views that this code keeps.
   */
  private View tvYaoqingView;
  private View rtvLookDetailsView;
  private View ivIfBackView;
  private View rtvIfCodeView;
  private View rtvLookMoreView;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    // The base binding runs first, so its views are bound before this subclass adds its own.
    super(target, source);

    this.target = target;

    target.iv_if_img = Utils.findRequiredViewAsType(source, R.id.iv_if_img, "field 'iv_if_img'", ImageView.class);
    View view;
    // findRequiredView throws when the id is absent from the layout, and this description string,
    // naming both the field and the handler, becomes part of that error.
    view = Utils.findRequiredView(source, R.id.tv_yaoqing, "field 'tv_yaoqing' and method 'doubleClickFilter'");
    target.tv_yaoqing = Utils.castView(view, R.id.tv_yaoqing, "field 'tv_yaoqing'", TextView.class);
    tvYaoqingView = view;
    // The listener captures target, which is why unbind must detach it; DebouncingOnClickListener
    // drops a second click that arrives before the first click's re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_look_details, "field 'rtv_look_details' and method 'doubleClickFilter'");
    target.rtv_look_details = Utils.castView(view, R.id.rtv_look_details, "field 'rtv_look_details'", RTextView.class);
    rtvLookDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tv_if_count = Utils.findRequiredViewAsType(source, R.id.tv_if_count, "field 'tv_if_count'", TextView.class);
    target.tv_if_nums = Utils.findRequiredViewAsType(source, R.id.tv_if_nums, "field 'tv_if_nums'", TextView.class);
    target.rc_phb = Utils.findRequiredViewAsType(source, R.id.rc_phb, "field 'rc_phb'", RecyclerView.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewsFlipper.class);
    // Click-only binding: the view is stored here, not in the activity, because only its listener
    // matters.
    view = Utils.findRequiredView(source, R.id.iv_if_back, "method 'doubleClickFilter'");
    ivIfBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_if_code, "method 'doubleClickFilter'");
    rtvIfCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_look_more, "method 'doubleClickFilter'");
    rtvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind call fails here, because the first call sets this.target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_if_img = null;
    target.tv_yaoqing = null;
    target.rtv_look_details = null;
    target.webView = null;
    target.tv_if_count = null;
    target.tv_if_nums = null;
    target.rc_phb = null;
    target.flipper = null;

    // Removing each listener drops the reference to the activity that the listener captured.
    tvYaoqingView.setOnClickListener(null);
    tvYaoqingView = null;
    rtvLookDetailsView.setOnClickListener(null);
    rtvLookDetailsView = null;
    ivIfBackView.setOnClickListener(null);
    ivIfBackView = null;
    rtvIfCodeView.setOnClickListener(null);
    rtvIfCodeView = null;
    rtvLookMoreView.setOnClickListener(null);
    rtvLookMoreView = null;

    // Called last so the base class clears its bindings after this subclass's.
    super.unbind();
  }
}
