/*
 * Declares one request filtered by subject id, whose result the View receives as a List of
 * IntensiveBean through the callback of the same name.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface CuoTiContract {

    interface View {
        //错题
        void getIntensiveErrors(List<IntensiveBean> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        //错题
        public abstract void getIntensiveErrors(String subject_id);
    }
}
