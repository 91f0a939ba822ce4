/*
 * Looks up rc_wireman and iv_bj in the activity's view tree and stores them in its fields after
 * the base binding runs; unbind clears both and then calls the base unbind.
 */
package com.renvenia.shyitiku.module.wireman;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class SocialWorkerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SocialWorkerActivity target;

  public SocialWorkerActivity_ViewBinding(SocialWorkerActivity target) {
    // Without a source, the window's decor view is searched, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SocialWorkerActivity_ViewBinding(SocialWorkerActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rc_wireman = Utils.findRequiredViewAsType(source, R.id.rc_wireman, "field 'rc_wireman'", RecyclerView.class);
    target.iv_bj = Utils.findRequiredViewAsType(source, R.id.iv_bj, "field 'iv_bj'", ImageView.class);
  }

  @Override
  public void unbind() {
    SocialWorkerActivity target = this.target;
    // A second call to unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_wireman = null;
    target.iv_bj = null;

    super.unbind();
  }
}
