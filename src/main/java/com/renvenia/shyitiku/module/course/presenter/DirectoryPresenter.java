/*
 * Loads a class's videos grouped by year and merges each video's download status into them before
 * the view sees them. It also opens the download screen for a class. Status comes from download
 * records stored in DataSet for the class, year and current account, and then from the operators
 * VodDownloadManager currently holds. Operators are applied second, so they win for the same
 * video. Both sources encode downloads as '&'-separated names, so the field positions used here
 * must match how those names are built.
 */
package com.renvenia.shyitiku.module.course.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.common.base.utils.NetWorkUtils;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.DownLoadVideoActivity;
import com.renvenia.shyitiku.module.course.contract.DirectoryContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;
import com.renvenia.shyitiku.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class DirectoryPresenter extends DirectoryContract.Presenter {
    /**
     * Scratch array holding the split fields of whichever title or file name is being compared. It
     * is reassigned on every comparison and carries nothing between calls.
     */
    private String[] strArray = null;
    // 下载数据
    private List<DownloadInfo> downloadInfos = new ArrayList<>();
    /**
     * Year of the first group in the last non-empty result. It is used both to query stored
     * downloads and to match live operators.
     */
    private String year = "";

    @Override
    public void getCourseVideo(String class_id){
        mRxManage.add(NetBiz.getCourseVideo(class_id)
                .subscribeWith(new RxSubscriber<List<YearVideoBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<YearVideoBean> data) {
                        //下载
                        if (!data.isEmpty()  &&  data!= null) {
                            year=data.get(0).years;
                            // Every year group is matched against the downloads of this single
                            // year, taken from the first group, for the logged-in account.
                            downloadInfos = DataSet.getDownloadInfosByCourseAndYear(class_id, year,
                                    AccountManager.getInstance().getAccount(mContext).id);
                            for (int i = 0; i < data.size(); i++) {
                                for (int j = 0; j < downloadInfos.size(); j++) {
                                    // Field 4 of the split stored title is compared with each
                                    // video id. A match copies the stored status onto that video.
                                    strArray = downloadInfos.get(j).getTitle().split("&");
                                    for (int l = 0; l < data.get(i).video.size(); l++) {
                                        if (strArray[4].equals(data.get(i).video.get(l).id)) {
                                            data.get(i).video.get(l).downStatus=downloadInfos.get(j).getStatus();
                                        }
                                    }
                                }
                                //直接下载的
                                if (VodDownloadManager.getInstance().getDownloadOperators() != null) {
                                    for (int m = 0; m < VodDownloadManager.getInstance().getDownloadOperators().size(); m++) {
                                        if (!VodDownloadManager.getInstance().getDownloadOperators().isEmpty()) {
                                            strArray = ((DownloadOperator) VodDownloadManager.getInstance().getDownloadOperators().get(m)).getVodDownloadBean().getFileName().split("&");
                                            // Fields 0, 2 and 7 of the file name, joined, must
                                            // equal class id, year and account id joined. For
                                            // class '12', year 'A' and account '7', both sides
                                            // read '12A7'. Field 4 then selects the video.
                                            if ((strArray[0]+strArray[2]+strArray[7]).equals(class_id+year+AccountManager.getInstance().getAccount(mContext).id)) {
                                                for (int l = 0; l < data.get(i).video.size(); l++) {
                                                    if (strArray[4].equals(data.get(i).video.get(l).id)) {
                                                        data.get(i).video.get(l).downStatus=((DownloadOperator) VodDownloadManager.getInstance().getDownloadOperators().get(m)).getStatus();
                                                    }
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                            mView.getCourseVideo(data);
                        }
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());

    }

    /**
     * Builds an intent for DownLoadVideoActivity carrying the class id, the classname as year and
     * the clicked position, then decides whether to start it.
     */
    public void xiaZai(String class_id, String classname, String phaseTitle, String status, int position) {
        Intent intent = new Intent(mContext, DownLoadVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("course_id", class_id);
        bundle.putString("year", classname);
        bundle.putInt("current", position);
        intent.putExtras(bundle);
        // The download is refused with a purchase-required toast only when both phaseTitle and
        // status differ from '0'. If either one is '0', the download path continues.
        if (!phaseTitle.equals("0") && !status.equals("0")) {
            ToastUtil.showShort(mContext, "您需要购买后才可以下载");
        } else {
            //判断是否为手机网络连接
            if (NetWorkUtils.isPhoneNetConnected(mContext)) {
                DialogUtil.create2BtnInfoDialog1(mContext, false, "",
                        mContext.getResources().getString(R.string.app_net_xz_tishi), "继续下载", "去设置",
                        new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                mContext.startActivity(intent);//跳转到下载页面
                            }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                //跳转到wifi设置
                                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                mContext.startActivity(intent);
                            }
                        });
            } else {
                mContext.startActivity(intent);//跳转到下载页面
            }
        }
    }
}
