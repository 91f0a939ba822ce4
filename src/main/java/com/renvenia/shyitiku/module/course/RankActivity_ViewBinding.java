/*
 * Looks up the eleven views that RankActivity binds (three avatar images, three name texts, three
 * count texts, the list and the refresh layout) and assigns them to its fields. unbind sets every
 * one of them to null before the base binding clears its own references.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class RankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RankActivity target;

  public RankActivity_ViewBinding(RankActivity target) {
    // Uses the window's decor view as the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(RankActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so the activity never receives a null field from here.
    target.iv_img1 = Utils.findRequiredViewAsType(source, R.id.iv_img1, "field 'iv_img1'", ImageView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.iv_img2 = Utils.findRequiredViewAsType(source, R.id.iv_img2, "field 'iv_img2'", ImageView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.iv_img3 = Utils.findRequiredViewAsType(source, R.id.iv_img3, "field 'iv_img3'", ImageView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.rc_rank = Utils.findRequiredViewAsType(source, R.id.rc_rank, "field 'rc_rank'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    // Guards against unbinding twice: target is nulled on the first call, so the second one
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img1 = null;
    target.tv_name1 = null;
    target.tv_num1 = null;
    target.iv_img2 = null;
    target.tv_name2 = null;
    target.tv_num2 = null;
    target.iv_img3 = null;
    target.tv_name3 = null;
    target.tv_num3 = null;
    target.rc_rank = null;
    target.refresh = null;

    // The base binding is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
