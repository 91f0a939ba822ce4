/*
 * Shows one intensive-training item. initView reads the "id", "column_id" and "subject_id" extras,
 * and initData passes them to the presenter. getIntensiveDetail then sets the title and loads
 * content1 into the WebView. The isLearning flag makes the first touch on the page switch it to
 * content2, once only.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.kaodian.contract.LinKaoDetailsContract;
import com.renvenia.shyitiku.module.kaodian.presenter.LinKaoDetailsPresenter;
import com.renvenia.shyitiku.util.FontUtils;

public class LinKaoDetailsActivity extends BaseActivity<LinKaoDetailsPresenter> implements LinKaoDetailsContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_exam_details_web)
    WebView tv_exam_details_web;

    private String id;
    private String columnId;
    private String subjectId;

    /**
     * "0" until the first touch, then "1"; this limits the content2 load to a single time.
     */
    private String isLearning = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_linkao_details_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // getExtras() is dereferenced directly, so the launching intent must carry extras; a
        // single missing key only yields null.
        this.id = getIntent().getExtras().getString("id");
        this.columnId = getIntent().getExtras().getString("column_id");
        this.subjectId = getIntent().getExtras().getString("subject_id");
    }

    @Override
    protected void initData() {
        mPresenter.getIntensiveDetail(columnId, subjectId, id);
    }

    @Override
    public void getIntensiveDetail(IntensiveBean bean) {
        setTitle("冲关集训");
        tv_title.setText(bean.info.title);
        // The HTML is built by FontUtils with size 15 and loaded with no base URL, so relative
        // links in the content have nothing to resolve against.
        tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(bean.info.content1,15),
                "text/html", "utf-8", null);
        // first touch switches the page to the second content
        tv_exam_details_web.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isLearning.equals("0")) {
                    isLearning = "1";
                    tv_exam_details_web.loadDataWithBaseURL(null, FontUtils.getHtmlData(bean.info.content2,15),
                            "text/html", "utf-8", null);
                }
                // Returning false leaves the touch to the WebView, so the same gesture still
                // scrolls or taps normally.
                return false;
            }
        });
    }
}
