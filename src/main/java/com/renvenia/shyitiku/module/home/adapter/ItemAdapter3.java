/*
 * Renders the home menu grid and routes menu taps to their screens. convert sets each tile's icon,
 * province character and badges from the MeausBean and from values read through SPUtil, chiefly
 * the stored left_id, so the grid has to be re-bound when that value changes. startArc takes a
 * menu code and starts the matching activity, adding extras for some codes. The values given to
 * setVipData are only forwarded for code 19, so they must be set before that tap. Codes 16 and 21
 * open an update dialog instead of the download screen while the stored APP_IS_UPDATE flag is
 * true, and getVersion drives that dialog through the download.
 */
package com.renvenia.shyitiku.module.home.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.update.UpdateApp;
import com.common.base.update.UpdateListener;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.MeausBean;
import com.renvenia.shyitiku.component.MyQuickAdapter;
import com.renvenia.shyitiku.module.ai.AiChallengeActivity;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.WanRenMoKaoActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.KaoShiDaGangActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.LinKaoChongGuanActivity;
import com.renvenia.shyitiku.module.home.MindMapActivity;
import com.renvenia.shyitiku.module.home.MoreActivity1;
import com.renvenia.shyitiku.module.home.MyCollectActivity;
import com.renvenia.shyitiku.module.home.QuestionRecordActivity;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.WrongQuestionsActivity;
import com.renvenia.shyitiku.module.home.ZhenTiJieMiActivity;
import com.renvenia.shyitiku.module.kaodian.ExaminationActivity;
import com.renvenia.shyitiku.module.mine.MyCourseAndCacheActivity;
import com.renvenia.shyitiku.module.qianti.QianTiActivity;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;

public class ItemAdapter3 extends MyQuickAdapter<MeausBean, BaseViewHolder> {
    /**
     * Forwarded as the vip extra for code 19; null until setVipData is called.
     */
    public String vip;
    /**
     * Forwarded as the svip extra next to vip; 0.0 until setVipData runs.
     */
    public double svip;
    /**
     * Passed to DialogUtil.versionCheck and UpdateApp.downloadApp, which take an Activity rather
     * than the adapter's context.
     */
    private Activity activity;
    /**
     * Holds the dialog from the latest getVersion call so that the confirm callback and the
     * download listener can find its views and dismiss it; each call replaces it.
     */
    private Dialog dialog;

    public ItemAdapter3(Activity activity) {
        super(R.layout.item_home);
        this.activity = activity;
    }
    /**
     * Only affects code-19 taps made after this call, because startArc reads the fields when the
     * tap happens.
     */
    public void setVipData(String vip,double svip){
        this.vip = vip;
        this.svip = svip;
    }

    @Override
    protected void convert(BaseViewHolder helper, MeausBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivImg1 = helper.getView(R.id.iv_img1);
        TextView tvProvinceName = helper.getView(R.id.tv_province_name);
        ImageView itemHomeHot = helper.getView(R.id.item_home_hot);
        ImageView itemHomeHot1 = helper.getView(R.id.item_home_hot1);
        // When left_id is 78 the tile switches to a province layout: the text label appears, the
        // four special titles use a shared image, and both hot badges are removed.
        tvProvinceName.setVisibility(SPUtil.getInt(mContext, "left_id") == 78 ? View.VISIBLE : View.GONE);
        // For left_id 78 the titles 考前密卷, 冲关集训, 万人模考 and 考后估分 hide the item icon. ivImg1 uses the
        // exact inverse test, so exactly one of the two images is visible.
        ivImg.setVisibility(SPUtil.getInt(mContext, "left_id") == 78 && (item.title.equals("考前密卷") || item.title.equals("冲关集训") ||
                item.title.equals("万人模考") || item.title.equals("考后估分")) ? View.GONE : View.VISIBLE);
        ivImg1.setVisibility(SPUtil.getInt(mContext, "left_id") == 78 && (item.title.equals("考前密卷") || item.title.equals("冲关集训") ||
                item.title.equals("万人模考") || item.title.equals("考后估分")) ? View.VISIBLE : View.GONE);
        // The label holds one character chosen by getProvinceName. It is visible for every tile
        // when left_id is 78, but its text is empty for other titles or unmatched name lengths.
        tvProvinceName.setText(getProvinceName(SPUtil.getString(mContext, "APP_PROVINCE_NAME"), item.title));
        // Both images are loaded on every bind with a 4dp corner radius, even the one that is
        // hidden.
        ImageLoadUtil.loadImgRadius(mContext, item.icon, ivImg, DensityUtil.dp2px(mContext, 4), 0);
        ImageLoadUtil.loadImgRadius(mContext, R.mipmap.img_qu, ivImg1, DensityUtil.dp2px(mContext, 4), 0);
        helper.setText(R.id.tv_title, item.title);
        // For left_id 78 the plus badge is GONE. Elsewhere a hidden badge is INVISIBLE, so it
        // keeps its space and tiles stay aligned.
        if(SPUtil.getInt(mContext, "left_id") == 78){
            itemHomeHot.setVisibility(View.GONE);
        }else {
            // The plus badge shows only when left_id is one of the listed values and is_hot is
            // "2". For example, left_id 10 with is_hot "2" shows it, while left_id 10 with is_hot
            // "1", or left_id 11, leaves it INVISIBLE.
            itemHomeHot.setVisibility((SPUtil.getInt(mContext, "left_id") == 65 ||
                    SPUtil.getInt(mContext, "left_id") == 66 ||
                    SPUtil.getInt(mContext, "left_id") == 10 ||
                    SPUtil.getInt(mContext, "left_id") == 5 ||
                    SPUtil.getInt(mContext, "left_id") == 27 ||
                    SPUtil.getInt(mContext, "left_id") == 56 ||
                    SPUtil.getInt(mContext, "left_id") == 57 ||
                    SPUtil.getInt(mContext, "left_id") == 32 ||
                    SPUtil.getInt(mContext, "left_id") == 60) && item.is_hot.equals("2") ?
                    View.VISIBLE : View.INVISIBLE);
        }
        // The flame badge needs is_hot "1", while the plus badge needs "2", so an item never shows
        // both.
        itemHomeHot1.setVisibility(SPUtil.getInt(mContext, "left_id") == 78 ? View.GONE :
                item.is_hot.equals("1") ? View.VISIBLE : View.INVISIBLE);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_home6_plus, itemHomeHot, 0);
        ImageLoadUtil.loadImg(mContext, R.mipmap.img_huomiao, itemHomeHot1, 0);
    }

    /**
     * Maps the province name and a title to one character. For a two-character name, 考前密卷 and 冲关集训
     * take its first and second characters, and 万人模考 and 考后估分 get fixed characters. For a
     * three-character name, the first three titles take the characters in order and 考后估分 is fixed.
     * For example, "AB" with 冲关集训 gives "B", and "ABC" with 万人模考 gives "C". Any other length or
     * title reaches the empty-string return.
     */
    private String getProvinceName(String s, String title) {
        switch (s.length()) {
            case 2:
                if (title.equals("考前密卷")) {
                    return s.substring(0,1);
                } else if (title.equals("冲关集训")) {
                    return s.substring(1,2);
                } else if (title.equals("万人模考")) {
                    return "专";
                } else if (title.equals("考后估分")) {
                    return "区";
                }
                break;
            case 3:
                if (title.equals("考前密卷")) {
                    return s.substring(0,1);
                } else if (title.equals("冲关集训")) {
                    return s.substring(1,2);
                } else if (title.equals("万人模考")) {
                    return s.substring(2,3);
                } else if (title.equals("考后估分")) {
                    return "区";
                }
                break;
        }
        return "";
    }


    /**
     * Starts an activity from the adapter's context according to the menu code. Code 15 and any
     * value outside 1 to 21 match no case, so nothing happens. One Bundle is shared across cases,
     * but each case puts only its own keys into it.
     */
    public void startArc(int position) {
        Bundle bundle = new Bundle();
        switch (position) {
            case 1://AI挑战
                Intent intent1 = new Intent(mContext, AiChallengeActivity.class);
                mContext.startActivity(intent1);
                break;
            case 2://章节考点
                Intent intent2 = new Intent(mContext, ChapterExercisesActivity.class);
                mContext.startActivity(intent2);
                break;
            case 3:
                bundle.putInt("type", 4);
                Intent intent3 = new Intent(mContext, ZhenTiJieMiActivity.class);
                intent3.putExtras(bundle);
                mContext.startActivity(intent3);
                break;
            // Codes 4 and 5 both open LiNianZhenTiActivity and differ only in the type extra: 1
            // versus 3.
            case 4://历年真题
                bundle.putInt("type", 1);
                Intent intent4 = new Intent(mContext, LiNianZhenTiActivity.class);
                intent4.putExtras(bundle);
                mContext.startActivity(intent4);
                break;
            case 5:
                bundle.putInt("type", 3);
                Intent intent5 = new Intent(mContext, LiNianZhenTiActivity.class);
                intent5.putExtras(bundle);
                mContext.startActivity(intent5);
                break;
            case 6://压题押密
                Intent intent6 = new Intent(mContext, YaTiActivity.class);
                mContext.startActivity(intent6);
                break;
            case 7://思维导图
                Intent intent7 = new Intent(mContext, MindMapActivity.class);
                mContext.startActivity(intent7);
                break;
            case 8:
                Intent intent8 = new Intent(mContext, QianTiActivity.class);
                mContext.startActivity(intent8);
                break;
            case 9://万人模考
                Intent intent9 = new Intent(mContext, WanRenMoKaoActivity.class);
                mContext.startActivity(intent9);
                break;
            case 10://考后估分
                Intent intent10 = new Intent(mContext, AssessmentActivity.class);
                mContext.startActivity(intent10);
                break;
            case 11://答题记录
                Intent intent11 = new Intent(mContext, QuestionRecordActivity.class);
                mContext.startActivity(intent11);
                break;
            case 12://错题集
                Intent intent12 = new Intent(mContext, WrongQuestionsActivity.class);
                // The key must be in the bundle before putExtras is called, because putExtras
                // copies the bundle's contents into the intent at that moment.
                bundle.putInt("type", 1);
                intent12.putExtras(bundle);
                mContext.startActivity(intent12);
                break;
            case 13://我的收藏
                Intent intent13 = new Intent(mContext, MyCollectActivity.class);
                mContext.startActivity(intent13);
                break;
            case 14://VIP会员
                Intent intent14 = new Intent(mContext, VipActivity.class);
                mContext.startActivity(intent14);
                break;
            // While APP_IS_UPDATE is true the download screen is replaced by the update dialog.
            // Code 21 repeats this check and differs only by sending index 1 to the same screen.
            case 16://我的下载
                if (SPUtil.getBoolean(mContext, "APP_IS_UPDATE", false)) {
                    getVersion();
                } else {
                    Intent intent16 = new Intent(mContext, MyCourseAndCacheActivity.class);
                    mContext.startActivity(intent16);
                }
                break;
            case 17://更多
                Intent intent17 = new Intent(mContext, MoreActivity1.class);
                mContext.startActivity(intent17);
                break;
            case 18:
                Intent intent18 = new Intent(mContext, ExaminationActivity.class);
                mContext.startActivity(intent18);
                break;
            case 19://临考冲关
                Intent intent19 = new Intent(mContext, LinKaoChongGuanActivity.class);
                // If setVipData was never called, these extras are null and 0.0.
                bundle.putString("vip", vip);
                bundle.putDouble("svip", svip);
                intent19.putExtras(bundle);
                mContext.startActivity(intent19);
                break;
            case 20://考试大纲
                Intent intent20 = new Intent(mContext, KaoShiDaGangActivity.class);
                mContext.startActivity(intent20);
                break;
            case 21:
                if (SPUtil.getBoolean(mContext, "APP_IS_UPDATE", false)) {
                    getVersion();
                } else {
                    Intent intent21 = new Intent(mContext, MyCourseAndCacheActivity.class);
                    bundle.putInt("index", 1);
                    intent21.putExtras(bundle);
                    mContext.startActivity(intent21);
                }
                break;
        }
    }

    /**
     * Shows the version dialog with the stored APP_IS_UPDATE_DESC text. Confirming swaps the
     * button area for the progress area and starts the download from APP_IS_UPDATE_URL with auto
     * install turned on.
     */
    public void getVersion() {
        dialog = DialogUtil.versionCheck(activity, false, "发现新版本,请点击升级", SPUtil.getString(mContext, "APP_IS_UPDATE_DESC"), new DialogUtil.OnComfirmListening() {
            @Override
            public void confirm() {
                // These views are looked up on the dialog field, so confirm depends on
                // versionCheck's return value having been assigned to that field already.
                LinearLayout li_progress = dialog.findViewById(R.id.li_progress);
                ProgressBar mProgress = dialog.findViewById(R.id.progress);
                TextView tv_progress = dialog.findViewById(R.id.tv_progress);
                RelativeLayout li_bottom = dialog.findViewById(R.id.li_bottom);
                li_bottom.setVisibility(View.GONE);
                li_progress.setVisibility(View.VISIBLE);
                UpdateApp.getInstance().setAutoInatall(true).setUpdateListener(new UpdateListener() {
                    @Override
                    public void start() {
                        li_bottom.setVisibility(View.GONE);
                        li_progress.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void progress(int progress) {
                        // Switches back to the progress area if the button area is showing when
                        // progress arrives, for example after downFail made it visible.
                        if (li_bottom.getVisibility() == View.VISIBLE) {
                            li_bottom.setVisibility(View.GONE);
                            li_progress.setVisibility(View.VISIBLE);
                        }
                        mProgress.setProgress(progress);
                        // The same number drives the bar and the label; a progress of 42 shows as
                        // 42%.
                        tv_progress.setText(progress + "%");
                    }

                    @Override
                    public void downFinish() {
                        // The dialog only closes on a finished download; installation is left to
                        // the auto-install setting made above.
                        dialog.dismiss();
                    }

                    @Override
                    public void downFail(Throwable e) {
                        // On failure the button area returns and the progress area hides,
                        // restoring the layout from before confirm.
                        li_bottom.setVisibility(View.VISIBLE);
                        li_progress.setVisibility(View.GONE);
                    }
                }).downloadApp(activity, SPUtil.getString(mContext, "APP_IS_UPDATE_URL"), R.mipmap.logo, R.mipmap.logo);
            }
        });
    }
}
