/*
 * Shows a welfare page of five banner images and opens a different screen for whichever one is
 * tapped. initView loads each image URL into its matching ImageView. The annotated
 * doubleClickFilter receives taps on all five images and passes them to the base class, and
 * doClick chooses the destination by view id. The mock-exam and secret-paper entries read the
 * saved column id and name from SPUtil and pass them on in a Bundle.
 */
package com.renvenia.shyitiku.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.InviteFriendsActivity;
import com.renvenia.shyitiku.util.ImageLoadUtil;

/*
 * 福利
 */
public class WelfareActivity extends BaseActivity {
    @BindView(R.id.wl_img1)
    ImageView wl_img1;
    @BindView(R.id.wl_img2)
    ImageView wl_img2;
    @BindView(R.id.wl_img3)
    ImageView wl_img3;
    @BindView(R.id.wl_img4)
    ImageView wl_img4;
    @BindView(R.id.wl_img5)
    ImageView wl_img5;


    private String imageUrl1 = "https://img.example/mini/ad2.png";//测评
    private String imageUrl2 = "https://img.example/mini/ad5.png";//万人模考
    private String imageUrl3 = "https://img.example/mini/ad3.png";//压题秘卷
    private String imageUrl4 = "https://img.example/mini/ad4.jpg";
    private String imageUrl5 = "https://img.example/mini/ad1.png";//推荐有礼
    private String imageUrl6 = "https://img.example/fuli_001.jpg";

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("福利");
        ImageLoadUtil.loadImg(this,imageUrl1,wl_img1,0);//测评
        ImageLoadUtil.loadImg(this,imageUrl2,wl_img2,0);//万人模考
        ImageLoadUtil.loadImg(this,imageUrl3,wl_img3,0);//压题秘卷
        ImageLoadUtil.loadImg(this,imageUrl4,wl_img4,0);
        ImageLoadUtil.loadImg(this,imageUrl5,wl_img5,0);//推荐有礼
    }

    /**
     * Listing all five ids here is what routes every banner tap through doubleClickFilter; an
     * image added to the layout but not listed here gets no click handling.
     */
    @OnClick({R.id.wl_img1,R.id.wl_img2,R.id.wl_img3,R.id.wl_img4,R.id.wl_img5})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // A fresh Bundle is made on each click but is only filled for wl_img2 and wl_img3; the
        // other cases start their screens without extras.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.wl_img1://测评
                startAct(this,AssessmentActivity.class);
                break;
            case R.id.wl_img2://万人模考
                // The stored int becomes a String by concatenation, so an unset "left_id" arrives
                // as "-100" rather than null; both screens receive the same two keys.
                bundle.putString("column_id", "" + SPUtil.getInt(this,"left_id", -100));
                bundle.putString("column_name", SPUtil.getString(this,"left_name"));
                startAct(this,WanRenMoKaoActivity.class, bundle);
                break;
            case R.id.wl_img3://压题秘卷
                bundle.putString("column_id", "" + SPUtil.getInt(this,"left_id", -100));
                bundle.putString("column_name", SPUtil.getString(this,"left_name"));
                startAct(this, YaTiActivity.class, bundle);
                break;
            case R.id.wl_img4:
                startAct(this, LuckDrawActivity.class);
                break;
            case R.id.wl_img5://推荐有礼
                 startAct(this, InviteFriendsActivity.class);
                break;
        }
    }
}
