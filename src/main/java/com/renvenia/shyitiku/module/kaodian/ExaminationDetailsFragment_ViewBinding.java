/*
 * Binds the fragment's single RecyclerView, rc_examination, after the base binding has handled the
 * inherited views. Unbind nulls that field and then clears the base. A second unbind throws
 * because target is already null.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment_ViewBinding;

public class ExaminationDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ExaminationDetailsFragment target;

  public ExaminationDetailsFragment_ViewBinding(ExaminationDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws IllegalStateException if the fragment's layout lacks rc_examination or it is not a
    // RecyclerView.
    target.rc_examination = Utils.findRequiredViewAsType(source, R.id.rc_examination, "field 'rc_examination'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExaminationDetailsFragment target = this.target;
    // target is set to null straight after this check, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_examination = null;

    super.unbind();
  }
}
