/*
 * Screen that shows a layout and closes. It hides the header, makes the status bar transparent and
 * reads the "pickId" intent extra into packId, then finishes when rl_pack_finish or tv_know is
 * clicked.
 */
package com.renvenia.shyitiku.module.course;

import android.view.View;

import butterknife.OnClick;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;

public class CreatePactActivity extends BaseActivity {
    private String packId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pact_layout;
    }

    @Override
    public void initPresenter() {
        setHeaderVisibility(false);
        setTransparentStatusBar(true);
        packId = getIntent().getStringExtra("pickId");
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initData() {

    }

    /**
     * The annotation binds both ids to this method, which hands the view on to the base class.
     */
    @Override
    @OnClick({R.id.rl_pack_finish, R.id.tv_know})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            // Both ids fall through to the same finish call; any other id does nothing.
            case R.id.rl_pack_finish:
            case R.id.tv_know:
                finish();
                break;
        }
    }
}
