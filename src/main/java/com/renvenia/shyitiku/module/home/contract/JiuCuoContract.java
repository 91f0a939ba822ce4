/*
 * One request, setMistake, takes content, cate_id, question_id and token, all strings. Its View
 * counterpart of the same name takes a BaseResponse.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.component.BasePresenter;

public interface JiuCuoContract {

    interface View {
        void setMistake(BaseResponse data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void setMistake(String content, String cate_id, String question_id, String token);
    }
}
