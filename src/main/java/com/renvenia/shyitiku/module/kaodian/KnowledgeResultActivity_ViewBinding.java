/*
 * Connects KnowledgeResultActivity's annotated view fields to the layout, routes the download
 * button's clicks to doubleClickFilter, and clears all of it in unbind. The one-argument
 * constructor searches from the activity window's decor view. Each lookup is required, so a
 * missing id or a view of the wrong type fails at bind time, not at first use.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity_ViewBinding;
import com.renvenia.shyitiku.widget.RTextView;
import com.github.mikephil.charting.charts.PieChart;

public class KnowledgeResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    private KnowledgeResultActivity target;

    /**
     * Kept so unbind can detach the click listener from the download button.
     */
    private View view7f080529;

    public KnowledgeResultActivity_ViewBinding(KnowledgeResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KnowledgeResultActivity_ViewBinding(KnowledgeResultActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.chart = Utils.findRequiredViewAsType(source, R.id.pc_char, "field 'chart'", PieChart.class);
        target.rtv_kr_title = Utils.findRequiredViewAsType(source, R.id.rtv_kr_title, "field 'rtv_kr_title'", RTextView.class);
        target.rtv_kr_desc = Utils.findRequiredViewAsType(source, R.id.rtv_kr_desc, "field 'rtv_kr_desc'", TextView.class);
        target.rtv_k_title = Utils.findRequiredViewAsType(source, R.id.rtv_k_title, "field 'rtv_k_title'", RTextView.class);
        target.tv_pdf_name = Utils.findRequiredViewAsType(source, R.id.tv_pdf_name, "field 'tv_pdf_name'", TextView.class);
        target.tv_pdf_size = Utils.findRequiredViewAsType(source, R.id.tv_pdf_size, "field 'tv_pdf_size'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rtv_pdf_xiazai, "field 'rtv_pdf_xiazai' and method 'doubleClickFilter'");
        target.rtv_pdf_xiazai = Utils.castView(view, R.id.rtv_pdf_xiazai, "field 'rtv_pdf_xiazai'", RTextView.class);
        view7f080529 = view;
        // The debouncing listener forwards a click to doubleClickFilter only when another click
        // has not just been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.doubleClickFilter(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        KnowledgeResultActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chart = null;
        target.rtv_kr_title = null;
        target.rtv_kr_desc = null;
        target.rtv_k_title = null;
        target.tv_pdf_name = null;
        target.tv_pdf_size = null;
        target.rtv_pdf_xiazai = null;

        // The listener is removed first, so the view no longer refers back to the activity through
        // it.
        view7f080529.setOnClickListener(null);
        view7f080529 = null;

        super.unbind();
    }
}
