/*
 * Shows a menu of six image tiles and opens the matching practice screen when one is tapped. The
 * generated binding attaches a listener to each tile id, and that listener calls
 * doubleClickFilter, which hands the view to the base class. doClick then picks the target
 * activity by view id. For the last three tiles it also passes an int under the key "type".
 */
package com.renvenia.shyitiku.module.shuati;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.JingZhunMiYaActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.TongGuanBiZuoActivity;
import com.renvenia.shyitiku.module.home.ZhuanXiangXunLianActivity;

public class ShuaTiFragment extends BaseFragment {


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shuati_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        setInitDataNow(true);
    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.img_one, R.id.img_two, R.id.img_three, R.id.img_five, R.id.img_six,R.id.img_four})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        // A fresh bundle on each click keeps a "type" set by one tile from reaching another.
        // img_four and img_five both open LiNianZhenTiActivity and differ only in type 3 versus
        // type 1.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_one:
                startAct(getActivity(), ChapterExercisesActivity.class);
                break;
            case R.id.img_two:
                startAct(getActivity(), ZhuanXiangXunLianActivity.class);
                break;
            case R.id.img_three:
                startAct(getActivity(), TongGuanBiZuoActivity.class);
                break;
            case R.id.img_four:
                bundle.putInt("type", 3);
                startAct(getActivity(), LiNianZhenTiActivity.class, bundle);
                break;
            case R.id.img_five:
                bundle.putInt("type", 1);
                startAct(getActivity(), LiNianZhenTiActivity.class, bundle);
                break;
            case R.id.img_six:
                bundle.putInt("type", 2);
                startAct(getActivity(), JingZhunMiYaActivity.class, bundle);
                break;

        }
    }
}
