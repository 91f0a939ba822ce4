/*
 * ButterKnife binding for KnowledgeActivity. The constructor assigns the list and bottom bar
 * fields and puts a debouncing click listener on three buttons. Each listener forwards to
 * doubleClickFilter. unbind clears the fields, detaches each listener, then runs the base unbind.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class KnowledgeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private KnowledgeActivity target;

  /**
   * Each button view is kept in a field so unbind can remove its listener later.
   */
  private View view7f08050a;

  private View view7f08050b;

  private View view7f080508;

  public KnowledgeActivity_ViewBinding(KnowledgeActivity target) {
    // Binds against the window's decor view, so the content layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public KnowledgeActivity_ViewBinding(final KnowledgeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rc_knowledge = Utils.findRequiredViewAsType(source, R.id.rc_knowledge, "field 'rc_knowledge'", RecyclerView.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rtv_kl_reset, "method 'doubleClickFilter'");
    view7f08050a = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too soon after the
    // previous one and passes the rest to doubleClickFilter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_kl_result, "method 'doubleClickFilter'");
    view7f08050b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
    // The invite button is bound as a required view too, so the layout must contain rtv_kl_invite.
    view = Utils.findRequiredView(source, R.id.rtv_kl_invite, "method 'doubleClickFilter'");
    view7f080508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doubleClickFilter(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    KnowledgeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_knowledge = null;
    target.li_bottom = null;

    // Listeners are removed before the view references are dropped, so the views stop holding
    // callbacks into the activity.
    view7f08050a.setOnClickListener(null);
    view7f08050a = null;
    view7f08050b.setOnClickListener(null);
    view7f08050b = null;
    view7f080508.setOnClickListener(null);
    view7f080508 = null;

    // The base binding is unbound last, after this binding has released everything it owns.
    super.unbind();
  }
}
