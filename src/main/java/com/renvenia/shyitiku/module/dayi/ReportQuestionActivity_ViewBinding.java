/*
 * Binds ReportQuestionActivity's picture grid, category text and content field, and routes clicks
 * on the topic row and the publish button to doubleClickFilter through debouncing listeners.
 * unbind clears the three fields, detaches both listeners and drops the stored views, then runs
 * the base unbind.
 */
package com.renvenia.shyitiku.module.dayi;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;

public class ReportQuestionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReportQuestionActivity target;

  private View rlHautiView;
  private View rtvFbView;

  public ReportQuestionActivity_ViewBinding(ReportQuestionActivity target) {
    // The one-argument form looks up views in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReportQuestionActivity_ViewBinding(final ReportQuestionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.choose_pic = Utils.findRequiredViewAsType(source, R.id.choose_pic, "field 'choose_pic'", RecyclerView.class);
    target.rtv_cate = Utils.findRequiredViewAsType(source, R.id.rtv_cate, "field 'rtv_cate'", RTextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // The view is kept in a field so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_hauti, "method 'doubleClickFilter'");
    rlHautiView = view;
    // DebouncingOnClickListener ignores a click that comes right after another one it has handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_fb, "method 'doubleClickFilter'");
    rtvFbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportQuestionActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choose_pic = null;
    target.rtv_cate = null;
    target.et_content = null;

    rlHautiView.setOnClickListener(null);
    rlHautiView = null;
    rtvFbView.setOnClickListener(null);
    rtvFbView = null;

    super.unbind();
  }
}
