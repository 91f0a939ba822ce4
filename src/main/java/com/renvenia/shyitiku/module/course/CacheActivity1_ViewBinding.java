/*
 * Binds a CacheActivity1 to its layout: the recycler list and the confirm text are looked up by id
 * and stored in the activity's fields. Taps on the right-hand image go through a debouncing
 * listener to the activity's doubleClickFilter. unbind reverses this by clearing those fields and
 * the listener, then letting the base binding clear its own views, and it works only once per
 * binding.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class CacheActivity1_ViewBinding extends BaseActivity_ViewBinding {
  private CacheActivity1 target;

  private View rightImageView;

  public CacheActivity1_ViewBinding(CacheActivity1 target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CacheActivity1_ViewBinding(final CacheActivity1 target, View source) {
    super(target, source);

    this.target = target;

    // The field rc_huancun is filled from the view with id rc_video; a required lookup throws if
    // the view is absent or of another type.
    target.rc_huancun = Utils.findRequiredViewAsType(source, R.id.rc_video, "field 'rc_huancun'", RecyclerView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.right_image, "method 'doubleClickFilter'");
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CacheActivity1 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_huancun = null;
    target.tv_confirm = null;

    rightImageView.setOnClickListener(null);
    rightImageView = null;

    super.unbind();
  }
}
