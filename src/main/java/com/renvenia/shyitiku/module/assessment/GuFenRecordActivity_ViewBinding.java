/*
 * Binds GuFenRecordActivity's rc_gufen RecyclerView from the given root, defaulting to the
 * window's decor view, and clears it on unbind, which throws if called a second time.
 */
package com.renvenia.shyitiku.module.assessment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class GuFenRecordActivity_ViewBinding extends BaseActivity_ViewBinding {

    private GuFenRecordActivity target;

    public GuFenRecordActivity_ViewBinding(GuFenRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GuFenRecordActivity_ViewBinding(GuFenRecordActivity target, View v) {
        super(target, v);
        this.target = target;
        // Throws when the layout lacks rc_gufen or it is not a RecyclerView.
        target.rc_gufen = Utils.findRequiredViewAsType(v, R.id.rc_gufen, "field 'rc_gufen'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GuFenRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rc_gufen = null;
        super.unbind();
    }
}
