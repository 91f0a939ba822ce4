/*
 * Connects LookPdfActivity's layout to its fields by finding five views by id. Only the download
 * view gets a click listener, and it forwards to doubleClickFilter. unbind clears the fields and
 * removes that listener, and it fails if called a second time.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.github.barteksc.pdfviewer.PDFView;

public class LookPdfActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LookPdfActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View rtvXiazaiClickView;

  @UiThread
  public LookPdfActivity_ViewBinding(LookPdfActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookPdfActivity_ViewBinding(LookPdfActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a PDFView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.tv_current = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tv_current'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_xiazai, "field 'rtv_xiazai' and method 'doubleClickFilter'");
    target.rtv_xiazai = Utils.castView(view, R.id.rtv_xiazai, "field 'rtv_xiazai'", RTextView.class);
    rtvXiazaiClickView = view;
    // Debounced, so rapid repeated taps produce one share request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubleClickFilter(p0);
      }
    });
    // These two views are bound as fields only and have no listeners.
    target.rl_yati_top = Utils.findRequiredViewAsType(source, R.id.rl_yati_top, "field 'rl_yati_top'", RelativeLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LookPdfActivity target = this.target;
    // Fails on a second call because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.tv_current = null;
    target.rtv_xiazai = null;
    target.rl_yati_top = null;
    target.rl_empty = null;

    // Detaching the listener releases its reference to the activity.
    rtvXiazaiClickView.setOnClickListener(null);
    rtvXiazaiClickView = null;

    super.unbind();
  }
}
