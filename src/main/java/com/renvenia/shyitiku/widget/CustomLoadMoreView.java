package com.renvenia.shyitiku.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.renvenia.shyitiku.R;

/**
 * The row under a paged list: a spinner while the next page loads, a retry line when it failed and
 * an end line when there is no more.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
