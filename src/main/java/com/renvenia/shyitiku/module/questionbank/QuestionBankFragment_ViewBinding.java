/*
 * Looks up the fragment's four views by id once the base binding has run, and stores them in the
 * fragment's fields. On unbind it nulls those fields before letting the base binding clean up.
 */
package com.renvenia.shyitiku.module.questionbank;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;
import com.renvenia.shyitiku.widget.CustomViewPager;
import com.renvenia.shyitiku.widget.RTextView;

/**
 * Binds the tab strip, the pager, the title and the back icon. The fragment's @OnClick lists no
 * ids, so no listener is attached here.
 */
public class QuestionBankFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null once unbind has run, which is how a second unbind is detected.
   */
  private QuestionBankFragment target;

  public QuestionBankFragment_ViewBinding(QuestionBankFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source or the view there has another type; the
    // quoted text names the field in that error.
    target.tab_child = Utils.findRequiredViewAsType(source, R.id.tab_child, "field 'tab_child'", SlidingTabLayout.class);
    target.vp_child = Utils.findRequiredViewAsType(source, R.id.vp_child, "field 'vp_child'", CustomViewPager.class);
    target.rtv_title = Utils.findRequiredViewAsType(source, R.id.rtv_title, "field 'rtv_title'", RTextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    QuestionBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_child = null;
    target.vp_child = null;
    target.rtv_title = null;
    target.iv_back = null;

    super.unbind();
  }
}
