/*
 * Loads and updates practice question data for an answer screen through NetBiz. Each success goes
 * to mView, and each failure shows the message as a toast. The two page loaders,
 * getIntensiveQuestion and getUsersErrors, share one preparation step: before a page reaches the
 * view, every entry gets a non-null question and a fieldType derived from that question's type.
 * The submit and destroy calls pass their responses through unchanged.
 */
package com.renvenia.shyitiku.module.home.presenter;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.bean.QuestionChildBean;
import com.renvenia.shyitiku.module.home.contract.CommonAnswerContract4;
import com.renvenia.shyitiku.network.NetBiz;
import com.renvenia.shyitiku.network.RxSubscriber;

public class CommonAnswerPresenter4 extends CommonAnswerContract4.Presenter {
    @Override
    public void getIntensiveSubmit(String user_id,String data_id) {
      // Submit and destroy build their subscribers with false as the second argument, while the
      // loaders pass true. Nothing else differs in how their results are handled.
      mRxManage.add(NetBiz.getIntensiveSubmit(user_id,data_id)
              .subscribeWith(new RxSubscriber<BaseResponse>(mContext,false) {
                  @Override
                  protected void _onNext(BaseResponse data) {
                      mView.getIntensiveSubmit(data);
                  }

                  @Override
                  protected void _onError(int code,String message) {
                      ToastUtil.showShort(mContext,message.toString());
                  }
              }).getDisposable());
    }

    @Override
    public void getIntensiveDestroy(String id) {
        mRxManage.add(NetBiz.getIntensiveDestroy(id)
                .subscribeWith(new RxSubscriber<BaseResponse>(mContext,false) {
                    @Override
                    protected void _onNext(BaseResponse data) {
                        mView.getIntensiveDestroy(data);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext,message.toString());
                    }
                }).getDisposable());
    }


    @Override
    public void getIntensiveQuestion(String subject_id,String current_page,String page_size) {
        mRxManage.add(NetBiz.getIntensiveQuestion(subject_id,current_page,page_size)
                .subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext,true) {
                    @Override
                    protected void _onNext(EveryDayQuestionBean data) {

                         for(int i=0;i<data.info.size();i++){
                             // An entry without a question gets a newly constructed
                             // QuestionChildBean, so the type lookup on the next line reads a bean
                             // rather than null.
                             if(data.info.get(i).question==null){
                                 data.info.get(i).question=new QuestionChildBean();
                             }
                             // fieldType is 1 only when the type is "3" and 0 otherwise. For
                             // example, types "1", "2" and "3" give 0, 0 and 1.
                             data.info.get(i).fieldType=data.info.get(i).question.type.equals("3") ? 1 : 0;
                         }
                         mView.getIntensiveQuestion(data);
                    }

                    @Override
                    protected void _onError(int code,String message) {
                        ToastUtil.showShort(mContext,message.toString());
                    }
                }).getDisposable());
    }

    @Override
    public void getUsersErrors(String user_id,String current_page,String page_size){
        mRxManage.add(NetBiz.getUsersErrors(user_id,current_page,page_size)
        .subscribeWith(new RxSubscriber<EveryDayQuestionBean>(mContext,true) {
            @Override
            protected void _onNext(EveryDayQuestionBean data) {
                // Applies the same preparation as getIntensiveQuestion to this endpoint's page, so
                // both pages reach the view in the same shape.
                for(int i=0;i<data.info.size();i++){
                    if(data.info.get(i).question==null){
                        data.info.get(i).question=new QuestionChildBean();
                    }
                    data.info.get(i).fieldType=data.info.get(i).question.type.equals("3") ? 1 : 0;
                }
                mView.getUsersErrors(data);
            }

            @Override
            protected void _onError(int code,String message) {
                ToastUtil.showShort(mContext,message.toString());
            }
        }).getDisposable());
    }
}
