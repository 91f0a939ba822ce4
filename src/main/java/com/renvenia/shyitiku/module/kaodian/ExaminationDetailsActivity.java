/*
 * A detail screen with four tabs in a header. Each tab opens its own navigation destination in
 * my_nav_host_fragment. doClick keeps track of which tab is current, recolors the header through
 * setStatus and navigates with an animation whose direction follows the tab order. Every
 * destination receives a bundle with the activity's id and points_id fields.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.widget.RTextView;

public class ExaminationDetailsActivity extends BaseActivity {
    /**
     * options slides the new screen in from the right and is used when moving to a higher tab.
     * options1 is the mirror image and is used when moving to a lower tab.
     */
    private NavOptions options, options1;
    /**
     * Tab positions 0 to 3. Both start at 0, which matches the first tab.
     */
    private int newIndex, oldIndex;
    private String id;
    private String points_id;
    private NavController navController;
    @BindView(R.id.tv_num_one)
    TextView tv_num_one;    //导航字
    @BindView(R.id.rtv_line_one)
    RTextView rtv_line_one; //导航线
    @BindView(R.id.tv_num_two)
    TextView tv_num_two;    //导航字
    @BindView(R.id.rtv_line_two)
    RTextView rtv_line_two; //导航线
    @BindView(R.id.tv_num_three)
    TextView tv_num_three;    //导航字
    @BindView(R.id.rtv_line_three)
    RTextView rtv_line_three; //导航线
    @BindView(R.id.tv_num_four)
    TextView tv_num_four;    //导航字
    @BindView(R.id.rtv_line_four)
    RTextView rtv_line_four; //导航线

    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_details_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        oldIndex = 0;
        newIndex = 0;

        setTitle("详情");
        // The nav controller is looked up by the host fragment's id in this activity's layout, so
        // it must run after the layout is set.
        navController = Navigation.findNavController(this, R.id.my_nav_host_fragment);
        options = new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right).build();
        options1 = new NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_left)
                .setExitAnim(R.anim.slide_out_right)
                .setPopEnterAnim(R.anim.slide_in_right)
                .setPopExitAnim(R.anim.slide_out_left).build();
    }

    @Override
    protected void initData() {

    }


    @Override
    @OnClick({R.id.li_one, R.id.li_two, R.id.li_three, R.id.li_four})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // The bundle is built before the switch, so every tab passes the same id and points_id
        // values.
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("points_id", points_id);
        switch (v.getId()) {
            case R.id.li_one:
                // Tapping the tab that is already open returns before navigating, so the same
                // screen is not opened twice.
                if (newIndex == 0) {
                    return;
                }
                oldIndex = newIndex;
                newIndex = 0;
                setStatus(true, false, false, false);
                // Example: moving from tab 0 to tab 2 sets oldIndex to 0 and newIndex to 2. Since
                // 2 is greater than 0, options is used and the new screen slides in from the
                // right. Going back from 2 to 0 uses options1.
                navController.navigate(R.id.examinationFragment, bundle, newIndex > oldIndex ? options : options1);
                break;
            case R.id.li_two:
                if (newIndex == 1) {
                    return;
                }
                oldIndex = newIndex;
                newIndex = 1;
                setStatus(false, true, false, false);
                navController.navigate(R.id.examinationFragment1, bundle, newIndex > oldIndex ? options : options1);
                break;
            case R.id.li_three:
                if (newIndex == 2) {
                    return;
                }
                oldIndex = newIndex;
                newIndex = 2;
                setStatus(false, false, true, false);
                navController.navigate(R.id.examinationFragment2, bundle, newIndex > oldIndex ? options : options1);
                break;
            case R.id.li_four:
                if (newIndex == 3) {
                    return;
                }
                oldIndex = newIndex;
                newIndex = 3;
                setStatus(false, false, false, true);
                navController.navigate(R.id.examinationFragment3, bundle, newIndex > oldIndex ? options : options1);
                break;
        }
    }

    /**
     * Exactly one flag is true in each call from doClick. The chosen tab gets the accent color for
     * its label and its underline, and the other tabs get the grey label and white underline.
     */
    public void setStatus(boolean oneS, boolean twoS, boolean threeS, boolean fourS) {
        tv_num_one.setTextColor(getResources().getColor(oneS ? R.color.color_4E74FF : R.color.color_999));
        rtv_line_one.setBackgroundColor(getResources().getColor(oneS ? R.color.color_4E74FF : R.color.white));
        tv_num_two.setTextColor(getResources().getColor(twoS ? R.color.color_4E74FF : R.color.color_999));
        rtv_line_two.setBackgroundColor(getResources().getColor(twoS ? R.color.color_4E74FF : R.color.white));
        tv_num_three.setTextColor(getResources().getColor(threeS ? R.color.color_4E74FF : R.color.color_999));
        rtv_line_three.setBackgroundColor(getResources().getColor(threeS ? R.color.color_4E74FF : R.color.white));
        tv_num_four.setTextColor(getResources().getColor(fourS ? R.color.color_4E74FF : R.color.color_999));
        rtv_line_four.setBackgroundColor(getResources().getColor(fourS ? R.color.color_4E74FF : R.color.white));
    }
}
