/*
 * Binds HomeFragment6 to its inflated layout with ButterKnife's helpers. The base binding runs
 * first; then each id is looked up in source, cast where a typed field needs it, and stored in the
 * fragment. Eighteen views also get a debounced listener that passes the clicked view to the
 * fragment's doubleClickFilter. Eleven of these are also fragment fields, and seven exist only in
 * this class's private fields. unbind clears the 37 fragment fields, detaches all eighteen
 * listeners and then the base binding, and may run only once.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class HomeFragment6_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment being bound; nulling it in unbind is what a later call detects.
   */
  private HomeFragment6 target;

  /**
   * Views with a listener are kept here instead of being read back from the fragment, because
   * seven of them are never stored on the fragment and unbind must still reach them.
   */
  private View rl_one_view;

  private View rl_two_view;

  private View rl_tuceng_view;

  private View img_home6_one_view;

  private View img_home6_two_view;

  private View img_home6_three_view;

  private View rtv_change_view;

  private View iv_xindagang_view;

  private View iv_san_view;

  private View iv_kqjx_view;

  private View iv_xiaochao_view;

  private View rtv_tiaoguo_view;

  private View rl_left_status_view;

  private View rl_right_status_view;

  private View iv_choose_data_view;

  private View rl_lingqu_view;

  private View iv_close_fuli_view;

  private View iv_xinjiaocai_view;

  /**
   * Every lookup is required. If source lacks one of these ids, an IllegalStateException built
   * from the description string stops construction, and the fragment keeps whatever fields were
   * set before the failing id.
   */
  public HomeFragment6_ViewBinding(HomeFragment6 target, View source) {
    // The base class binds its views before this class touches the fragment.
    super(target, source);

    this.target = target;

    target.rc_pageview = Utils.findRequiredViewAsType(source, R.id.rc_pageview, "field 'rc_pageview'", RecyclerView.class);
    // rtv_title and rtv_change are cast to the project's RTextView, so the layout must declare
    // that class at these ids; a plain TextView there makes the cast throw.
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    View view;
    // Fetched untyped once, cast for the field, and that same instance is given the listener and
    // saved in rl_one_view.
    view = Utils.findRequiredView(source, R.id.rl_one, "field 'rl_one' and method 'doubleClickFilter'");
    target.rl_one = Utils.castView(view, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    rl_one_view = view;
    // After one accepted click, the debouncing base class rejects further clicks until its
    // re-enable runs on the main thread. doubleClickFilter then receives the tapped view, which is
    // how the single handler tells all eighteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_two, "field 'rl_two' and method 'doubleClickFilter'");
    target.rl_two = Utils.castView(view, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    rl_two_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tuceng, "field 'rl_tuceng' and method 'doubleClickFilter'");
    target.rl_tuceng = Utils.castView(view, R.id.rl_tuceng, "field 'rl_tuceng'", RelativeLayout.class);
    rl_tuceng_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.tv_count_ti = Utils.findRequiredViewAsType(source, R.id.tv_count_ti, "field 'tv_count_ti'", TextView.class);
    target.tv_count_ti1 = Utils.findRequiredViewAsType(source, R.id.tv_count_ti1, "field 'tv_count_ti1'", TextView.class);
    target.tv_count_fen = Utils.findRequiredViewAsType(source, R.id.tv_count_fen, "field 'tv_count_fen'", TextView.class);
    target.tv_count_fen1 = Utils.findRequiredViewAsType(source, R.id.tv_count_fen1, "field 'tv_count_fen1'", TextView.class);
    // zj_progress must be a ProgressBar in the layout; any other class at this id fails the cast.
    target.zj_progress = Utils.findRequiredViewAsType(source, R.id.zj_progress, "field 'zj_progress'", ProgressBar.class);
    target.home_rc_zhibo = Utils.findRequiredViewAsType(source, R.id.home_rc_zhibo, "field 'home_rc_zhibo'", RecyclerView.class);
    target.img_left_sxs = Utils.findRequiredViewAsType(source, R.id.img_left_sxs, "field 'img_left_sxs'", ImageView.class);
    target.img_left_sxc = Utils.findRequiredViewAsType(source, R.id.img_left_sxc, "field 'img_left_sxc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_home6_one, "field 'img_home6_one' and method 'doubleClickFilter'");
    target.img_home6_one = Utils.castView(view, R.id.img_home6_one, "field 'img_home6_one'", ImageView.class);
    img_home6_one_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home6_two, "field 'img_home6_two' and method 'doubleClickFilter'");
    target.img_home6_two = Utils.castView(view, R.id.img_home6_two, "field 'img_home6_two'", ImageView.class);
    img_home6_two_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_home6_three, "field 'img_home6_three' and method 'doubleClickFilter'");
    target.img_home6_three = Utils.castView(view, R.id.img_home6_three, "field 'img_home6_three'", ImageView.class);
    img_home6_three_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.rc_topbar = Utils.findRequiredViewAsType(source, R.id.rc_topbar, "field 'rc_topbar'", RecyclerView.class);
    target.v_flipper = Utils.findRequiredViewAsType(source, R.id.v_flipper, "field 'v_flipper'", ViewFlipper.class);
    target.li_message = Utils.findRequiredViewAsType(source, R.id.li_message, "field 'li_message'", LinearLayout.class);
    target.v_renew = Utils.findRequiredViewAsType(source, R.id.v_renew, "field 'v_renew'", ViewFlipper.class);
    target.li_renew = Utils.findRequiredViewAsType(source, R.id.li_renew, "field 'li_renew'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_change, "field 'rtv_change' and method 'doubleClickFilter'");
    target.rtv_change = Utils.castView(view, R.id.rtv_change, "field 'rtv_change'", RTextView.class);
    rtv_change_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // The shadow and line views are plain fields with no listener; the clickable areas on each
    // side are rl_left_status and rl_right_status, bound further down without fragment fields.
    target.li_left_shadow = Utils.findRequiredViewAsType(source, R.id.li_left_shadow, "field 'li_left_shadow'", LinearLayout.class);
    target.li_right_shadow = Utils.findRequiredViewAsType(source, R.id.li_right_shadow, "field 'li_right_shadow'", LinearLayout.class);
    target.rtv_left_line = Utils.findRequiredViewAsType(source, R.id.rtv_left_line, "field 'rtv_left_line'", RTextView.class);
    target.rtv_right_line = Utils.findRequiredViewAsType(source, R.id.rtv_right_line, "field 'rtv_right_line'", RTextView.class);
    // li_lingqu is stored as a field only, while rl_lingqu is a different id that is click-only
    // below, so changing one binding does not affect the other.
    target.li_lingqu = Utils.findRequiredViewAsType(source, R.id.li_lingqu, "field 'li_lingqu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_xindagang, "field 'iv_xindagang' and method 'doubleClickFilter'");
    target.iv_xindagang = Utils.castView(view, R.id.iv_xindagang, "field 'iv_xindagang'", ImageView.class);
    iv_xindagang_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_san, "field 'iv_san' and method 'doubleClickFilter'");
    target.iv_san = Utils.castView(view, R.id.iv_san, "field 'iv_san'", ImageView.class);
    iv_san_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    // view_line uses the untyped lookup, so it is stored as a plain View and any view class at
    // that id is accepted; no cast can fail here.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.li_item = Utils.findRequiredViewAsType(source, R.id.li_item, "field 'li_item'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_kqjx, "field 'iv_kqjx' and method 'doubleClickFilter'");
    target.iv_kqjx = Utils.castView(view, R.id.iv_kqjx, "field 'iv_kqjx'", ImageView.class);
    iv_kqjx_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiaochao, "field 'iv_xiaochao' and method 'doubleClickFilter'");
    target.iv_xiaochao = Utils.castView(view, R.id.iv_xiaochao, "field 'iv_xiaochao'", ImageView.class);
    iv_xiaochao_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // From this point, the seven remaining clickable views are not assigned to the fragment; the
    // description names only the method, and the matching private field is the only reference this
    // binding keeps.
    view = Utils.findRequiredView(source, R.id.rtv_tiaoguo, "method 'doubleClickFilter'");
    rtv_tiaoguo_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left_status, "method 'doubleClickFilter'");
    rl_left_status_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_right_status, "method 'doubleClickFilter'");
    rl_right_status_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_data, "method 'doubleClickFilter'");
    iv_choose_data_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lingqu, "method 'doubleClickFilter'");
    rl_lingqu_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_fuli, "method 'doubleClickFilter'");
    iv_close_fuli_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xinjiaocai, "method 'doubleClickFilter'");
    iv_xinjiaocai_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  /**
   * Clears references in three stages: fragment fields, then listeners, then the base binding. A
   * repeat call throws IllegalStateException because target is nulled first.
   */
  @Override
  public void unbind() {
    HomeFragment6 target = this.target;
    // A second call stops here before touching any field; without this check it would reach
    // setOnClickListener on the *_view fields, which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields this class assigned are nulled; those set by the base binding are left to
    // super.unbind() at the end.
    target.rc_pageview = null;
    target.rtv_title = null;
    target.rl_header = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_tuceng = null;
    target.tv_day = null;
    target.tv_count_ti = null;
    target.tv_count_ti1 = null;
    target.tv_count_fen = null;
    target.tv_count_fen1 = null;
    target.zj_progress = null;
    target.home_rc_zhibo = null;
    target.img_left_sxs = null;
    target.img_left_sxc = null;
    target.img_home6_one = null;
    target.img_home6_two = null;
    target.img_home6_three = null;
    target.rc_topbar = null;
    target.v_flipper = null;
    target.li_message = null;
    target.v_renew = null;
    target.li_renew = null;
    target.rtv_change = null;
    target.li_left_shadow = null;
    target.li_right_shadow = null;
    target.rtv_left_line = null;
    target.rtv_right_line = null;
    target.li_lingqu = null;
    target.iv_xindagang = null;
    target.iv_san = null;
    target.iv_one = null;
    target.iv_two = null;
    target.view_line = null;
    target.li_item = null;
    target.iv_kqjx = null;
    target.iv_xiaochao = null;

    // Each listener holds the constructor's target, so removing it breaks the path from the view
    // back to the fragment before the reference is dropped.
    rl_one_view.setOnClickListener(null);
    rl_one_view = null;
    rl_two_view.setOnClickListener(null);
    rl_two_view = null;
    rl_tuceng_view.setOnClickListener(null);
    rl_tuceng_view = null;
    img_home6_one_view.setOnClickListener(null);
    img_home6_one_view = null;
    img_home6_two_view.setOnClickListener(null);
    img_home6_two_view = null;
    img_home6_three_view.setOnClickListener(null);
    img_home6_three_view = null;
    rtv_change_view.setOnClickListener(null);
    rtv_change_view = null;
    iv_xindagang_view.setOnClickListener(null);
    iv_xindagang_view = null;
    iv_san_view.setOnClickListener(null);
    iv_san_view = null;
    iv_kqjx_view.setOnClickListener(null);
    iv_kqjx_view = null;
    iv_xiaochao_view.setOnClickListener(null);
    iv_xiaochao_view = null;
    rtv_tiaoguo_view.setOnClickListener(null);
    rtv_tiaoguo_view = null;
    rl_left_status_view.setOnClickListener(null);
    rl_left_status_view = null;
    rl_right_status_view.setOnClickListener(null);
    rl_right_status_view = null;
    iv_choose_data_view.setOnClickListener(null);
    iv_choose_data_view = null;
    rl_lingqu_view.setOnClickListener(null);
    rl_lingqu_view = null;
    iv_close_fuli_view.setOnClickListener(null);
    iv_close_fuli_view = null;
    iv_xinjiaocai_view.setOnClickListener(null);
    iv_xinjiaocai_view = null;

    // The base binding is cleared after this class's own state, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
