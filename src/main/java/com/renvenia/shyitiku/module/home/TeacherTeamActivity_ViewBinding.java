/*
 * Binds TeacherTeamActivity's single RecyclerView field from its layout by id. unbind clears that
 * field and throws if the binding was already cleared.
 */
package com.renvenia.shyitiku.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;

public class TeacherTeamActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TeacherTeamActivity target;

    public TeacherTeamActivity_ViewBinding(TeacherTeamActivity target) {
        // The decor view is the search root, so rc_teacher_team must be part of the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public TeacherTeamActivity_ViewBinding(TeacherTeamActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing or the view is not a RecyclerView.
        target.rc_teacher_team = Utils.findRequiredViewAsType(source, R.id.rc_teacher_team, "field 'rc_teacher_team'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeacherTeamActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_teacher_team = null;

        super.unbind();
    }
}
