/*
 * Sends the answer screen's requests through NetBiz, adds each subscription's disposable to
 * mRxManage, and passes successful responses to the matching mView method. Every failure shows the
 * server message as a short toast instead. Most handlers forward the response unchanged.
 * getThousandList rebuilds its grouped question lists into one flat list for the view. setSquare
 * checks the title and joins picture URLs before sending. Apart from the inherited mContext, mView
 * and mRxManage, the class keeps no state between calls.
 */
package com.renvenia.shyitiku.module.home.presenter;

import android.text.TextUtils;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.PicBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.bean.ThousandListBean;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract3;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonAnswerPresenter3 extends CommonAnswerContract3.Presenter {
    @Override
    public void saveQuestionAsk(String module_id,String question_id,String content) {
      // Every method here follows the same pattern: subscribe with an RxSubscriber, then add its
      // disposable to mRxManage. The view receives the raw response only on success.
      mRxManage.add(NetBiz.saveQuestionAsk(module_id,question_id,content)
              .subscribeWith(new RxSubscriber<BaseResponse>(mContext,true) {
                  @Override
                  protected void _onNext(BaseResponse data) {
                      mView.saveQuestionAsk(data);
                  }

                  @Override
                  protected void _onError(int code,String message) {
                      ToastUtil.showShort(mContext,message.toString());
                  }
              }).getDisposable());
    }

    @Override
    public void setExamLearning(String subject_id,String users_id,String outline_id,String status,String paper_name) {
        mRxManage.add(NetBiz.setExamLearning(subject_id,users_id,outline_id,status,paper_name)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext,true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setExamLearning(data);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext,message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getThousandList(String subject_id){
        mRxManage.add(NetBiz.getThousandList(subject_id)
                .subscribeWith(new RxSubscriber<ThousandListBean>(mContext,true) {
                    @Override
                    protected void _onNext(ThousandListBean data) {
                        // Flattens the questions by type, each non-empty group led by a header item
                        List<QuestionChildBean> oneTotal = new ArrayList<>();
                        // Counts the non-empty groups seen so far, and each group's header and
                        // items carry that count in more, so groups are numbered 1, 2, 3 in output
                        // order. For example, with radio empty and checkbox and textarea filled,
                        // checkbox gets more=1 and textarea gets more=2.
                        int questionType=0;
                        // Radio always comes first when present, so its header and items get
                        // more=1 directly and the counter is raised afterwards. Each later group
                        // raises the counter before using it.
                        if(!data.radio.isEmpty()){
                            QuestionChildBean bean = new QuestionChildBean();
                            bean.title=data.radio_txt;
                            bean.type="1";
                            // fieldType marks the kind of row: 2 for group headers, 0 for choice
                            // question rows and 1 for textarea rows. The header's type holds the
                            // group's code.
                            bean.fieldType=2;
                            bean.more=1;
                            for(int i=0;i<data.radio.size();i++){
                                // The server beans are changed in place and then added, so
                                // data.radio and oneTotal share the same objects.
                                data.radio.get(i).fieldType=0;
                                data.radio.get(i).more=1;
                            }
                            oneTotal.add(bean);
                            oneTotal.addAll(data.radio);
                            questionType++;
                        }

                        // Same layout as the radio group, except the counter is raised first so
                        // this header gets the next group number.
                        if(!data.checkbox.isEmpty()){
                            QuestionChildBean bean = new QuestionChildBean();
                            questionType++;
                            bean.title=data.checkbox_txt;
                            bean.type="2";
                            bean.fieldType=2;
                            bean.more=questionType;
                            for(int i=0;i<data.checkbox.size();i++){
                                data.checkbox.get(i).fieldType=0;
                                data.checkbox.get(i).more=questionType;
                            }
                            oneTotal.add(bean);
                            oneTotal.addAll(data.checkbox);
                        }

                        // Indefinite questions get header type 4 even though this group is placed
                        // third in the list.
                        if(!data.indefinite.isEmpty()){
                            QuestionChildBean bean = new QuestionChildBean();
                            questionType++;
                            bean.title=data.indefinite_txt;
                            bean.type="4";
                            bean.fieldType=2;
                            bean.more=questionType;
                            for(int i=0;i<data.indefinite.size();i++){
                                data.indefinite.get(i).fieldType=0;
                                data.indefinite.get(i).more=questionType;
                            }
                            oneTotal.add(bean);
                            oneTotal.addAll(data.indefinite);
                        }

                        // Textarea comes last, and its items get fieldType 1, the same value
                        // CommonAnswerPresenter4 gives to questions of type "3".
                        if(!data.textarea.isEmpty()){
                            QuestionChildBean bean = new QuestionChildBean();
                            questionType++;
                            bean.title=data.textarea_txt;
                            bean.type="3";
                            bean.fieldType=2;
                            bean.more=questionType;
                            for(int i=0;i<data.textarea.size();i++){
                                data.textarea.get(i).fieldType=1;
                                data.textarea.get(i).more=questionType;
                            }
                            oneTotal.add(bean);
                            oneTotal.addAll(data.textarea);
                        }
                        // If all four lists are empty, the view receives an empty list.
                        mView.getThousandList(oneTotal);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext,message.toString());
                    }
                }).getDisposable());
       }

    @Override
    public void setMistake(String user_id,String type,String question_id,String module_id){
        mRxManage.add(NetBiz.setMistake(user_id,type,question_id,module_id)
        .subscribeWith(new RxSubscriber<BaseResponse>(mContext,true) {
            @Override
            protected void _onNext(BaseResponse data) {
                mView.setMistake(data);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(mContext,message.toString());
            }
        }).getDisposable());
    }

    @Override
    public void setSquare(String user_id,String content,String type,String subject_id,String outline_id,List<PicBean> examination,String title){
        // TextUtils.isEmpty treats null and zero length alike: either way the toast is shown and
        // no request is sent. Only title is checked, and content is passed on as given.
        if(TextUtils.isEmpty(title)){
            ToastUtil.showShort(mContext,"您还没有输入内容");
            return ;
        }
        // Comma-joined picture URLs; the last list entry is not included
        String certificate="";
        // For entries a, b, c the loop runs for i 0 and 1 and produces "a,b". With one entry or
        // none the loop never runs, so certificate keeps its initial value.
        for(int i=0;i<examination.size()-1;i++) {
            if(i==0){
                certificate=examination.get(i).url;
            }else{
                certificate+=","+examination.get(i).url;
            }
        }
        // The joined string is sent as the certificate argument in place of the PicBean list.
        mRxManage.add(NetBiz.setSquare(user_id,content,type,subject_id,outline_id,certificate,title)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext,true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setSquare(data);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext,message.toString());
                    }
                }).getDisposable());
    }

    /**
     * 上传文件
     */
    @Override
    public void setOssUpload(File file){
        // Upload failures show the message as a toast and make no view call.
        mRxManage.add(NetBiz.setOssUpload(file)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext,false ) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.setOssUpload(data);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext,message);
                    }
                }).getDisposable());
    }

    @Override
    public void aipPaperCover(String id,String examination){
        // id and examination go to NetBiz unchanged. Unlike setSquare, no picture string is built
        // here.
        mRxManage.add(NetBiz.aipPaperCover(id,examination)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext,true) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.aipPaperCover(data);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext,message);
                    }
                }).getDisposable());
    }

}
