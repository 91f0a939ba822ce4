/*
 * Binds home-menu entries (icon and title) into rows and turns a tap on a row into an Activity
 * launch chosen by the entry's numeric id. convert fills each row and attaches a click listener
 * that passes the entry's id to startArc. startArc maps the id to a target screen, adding a Bundle
 * of extras for some targets. For some ids it reads the saved column id and name from SPUtil, so
 * those screens depend on a column having been stored under "left_id" and "left_name" beforehand.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.ItemBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.MyCollectActivity;
import com.renvenia.shyitiku.module.home.QuestionRecordActivity;
import com.renvenia.shyitiku.module.home.RandomQuestionsActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.shyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.shyitiku.module.qianti.QianTiActivity;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class ItemAdapter extends MyQuickAdapter<ItemBean.ChildrenBean, BaseViewHolder> {

    public ItemAdapter() {
        // The item_home layout must contain the iv_img, tv_title and li_back views that convert
        // looks up.
        super(R.layout.item_home);
    }

    /**
     * Runs for each visible row; the image is loaded first, then the title is set and the click
     * target is wired.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ItemBean.ChildrenBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        ImageLoadUtil.loadImg(mContext, item.icon, imageView, 0);
        helper.setText(R.id.tv_title, item.name);
        // The listener is set on li_back, so that view is what the user taps. item is final so
        // each row's listener keeps its own entry and launches by that entry's id.
        helper.setOnClickListener(R.id.li_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startArc(item.id);
            }
        });
    }

    /**
     * Picks the target screen from the menu id: ids 1 to 14 and 16 each start an Activity, and any
     * other id, such as 0 or 15, starts nothing.
     */
    public void startArc(int type) {
        // The Bundle is built on every call, but only some branches put values in it and attach it
        // to the Intent.
        Bundle bundle = new Bundle();
        switch (type) {
            case 1:
                mContext.startActivity(new Intent(mContext, DailyPracticeActivity.class));
                break;
            case 2:
                mContext.startActivity(new Intent(mContext, ChapterExercisesActivity.class));
                break;
            case 3:
                // Entries that share a target screen are told apart by the int "type" extra: for
                // example, id 4 opens LiNianZhenTiActivity with type 1, and id 5 opens it with
                // type 3.
                bundle.putInt("type", 4);
                mContext.startActivity(new Intent(mContext, ZhenTiJieMiActivity.class).putExtras(bundle));
                break;
            case 4:
                bundle.putInt("type", 1);
                mContext.startActivity(new Intent(mContext, LiNianZhenTiActivity.class).putExtras(bundle));
                break;
            case 5:
                bundle.putInt("type", 3);
                mContext.startActivity(new Intent(mContext, LiNianZhenTiActivity.class).putExtras(bundle));
                break;
            case 6:
                // column_id is sent as a String built from the saved int. When no column has been
                // saved, the -100 default makes it "-100".
                bundle.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                mContext.startActivity(new Intent(mContext, YaTiActivity.class).putExtras(bundle));
                break;
            case 7:
                mContext.startActivity(new Intent(mContext, MindMapActivity.class));
                break;
            case 8:
                mContext.startActivity(new Intent(mContext, QianTiActivity.class));
                break;
            case 9:
                // Same column extras as the YaTiActivity branch, read from the same preference
                // keys.
                bundle.putString("column_id", "" + SPUtil.getInt(mContext, "left_id", -100));
                bundle.putString("column_name", SPUtil.getString(mContext, "left_name"));
                mContext.startActivity(new Intent(mContext, WanRenMoKaoActivity.class).putExtras(bundle));
                break;
            case 10:
                mContext.startActivity(new Intent(mContext, AssessmentActivity.class));
                break;
            case 11:
                mContext.startActivity(new Intent(mContext, QuestionRecordActivity.class));
                break;
            case 12:
                bundle.putInt("type", 1);
                mContext.startActivity(new Intent(mContext, WrongQuestionsActivity.class).putExtras(bundle));
                break;
            case 13:
                mContext.startActivity(new Intent(mContext, MyCollectActivity.class));
                break;
            case 14:
                mContext.startActivity(new Intent(mContext, VipActivity.class));
                break;
            case 16:
                mContext.startActivity(new Intent(mContext, RandomQuestionsActivity.class));
                break;
            // Unknown ids are ignored, and the unused Bundle is discarded.
            default:
                break;
        }
    }
}
