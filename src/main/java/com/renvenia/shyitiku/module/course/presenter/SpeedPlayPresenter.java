package com.renvenia.shyitiku.module.course.presenter;

import com.bokecc.sdk.mobile.download.DownloadOperator;
import com.bokecc.sdk.mobile.download.VodDownloadManager;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.MuluBean;
import com.renvenia.shyitiku.bean.YearVideoBean;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.course.contract.SpeedPlayContract;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.util.List;

/**
 * Loads a course's videos by year and marks on the videos of year index current how far each
 * download got: finished rows from DataSet, then queued ones from VodDownloadManager (the live
 * state wins).
 */
public class SpeedPlayPresenter extends SpeedPlayContract.Presenter {

    @Override
    public void getCourseVideo(String course_id, String year, int current) {
        mRxManage.add(NetBiz.getCourseVideo(course_id)
                .subscribeWith(new RxSubscriber<List<YearVideoBean>>(mContext, true) {
                    @Override
                    protected void _onNext(List<YearVideoBean> data) {
                        if (data == null || data.size() <= current) {
                            return;
                        }
                        String userId = AccountManager.getInstance().getAccount(mContext).id;
                        List<MuluBean> videos = data.get(current).video;
                        // Download names are course_id&course_name&years&teacher_name&video_id&
                        // title&duration&userId; field 4 is matched against the video id.
                        for (DownloadInfo downloadInfo : DataSet.getDownloadInfosByCourseAndYear(course_id, year, userId)) {
                            setDownStatus(videos, downloadInfo.getTitle().split("&"), downloadInfo.getStatus());
                        }
                        for (DownloadOperator operator : VodDownloadManager.getInstance().getDownloadOperators()) {
                            String[] strArray = operator.getVodDownloadBean().getFileName().split("&");
                            if ((strArray[0] + strArray[2] + strArray[7]).equals(course_id + year + userId)) {
                                setDownStatus(videos, strArray, operator.getStatus());
                            }
                        }
                        mView.getCourseVideo(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        ToastUtil.showShort(mContext, message.toString());
                    }
                }).getDisposable());
    }

    /**
     * 听课记录: the position (seconds) reached in a video; the reply needs no answer on screen.
     * Sent as the screen is left, so it is not cancelled with the screen's requests.
     */
    @Override
    public void setCourseListen(String course_id, String video_id, String time, String num) {
        NetBiz.setCourseListen(course_id, video_id, time, num)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext, false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setCourseListen(data);
                    }

                    @Override
                    protected void _onError(int code, String message) {
                    }
                });
    }

    private void setDownStatus(List<MuluBean> videos, String[] strArray, int status) {
        for (MuluBean muluBean : videos) {
            if (strArray[4].equals(muluBean.id)) {
                muluBean.downStatus = status;
            }
        }
    }
}
