/*
 * ButterKnife binding for ExaminationFragment3. The constructor looks up the required RecyclerView
 * and assigns it to the fragment. unbind nulls that field, then delegates to the base binding.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class ExaminationFragment3_ViewBinding extends BaseFragment_ViewBinding {
  private ExaminationFragment3 target;

  public ExaminationFragment3_ViewBinding(ExaminationFragment3 target, View source) {
    super(target, source);

    this.target = target;

    target.rc_examination = Utils.findRequiredViewAsType(source, R.id.rc_examination, "field 'rc_examination'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExaminationFragment3 target = this.target;
    // Unbinding twice throws rather than silently nulling fields on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_examination = null;

    super.unbind();
  }
}
