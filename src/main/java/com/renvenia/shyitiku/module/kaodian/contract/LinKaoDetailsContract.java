/*
 * Couples a view that accepts an IntensiveBean with an abstract presenter, typed to that view
 * through BasePresenter, whose getIntensiveDetail takes type, id and comfirm strings.
 */
package com.renvenia.shyitiku.module.kaodian.contract;

import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.component.BasePresenter;

public interface LinKaoDetailsContract {
    interface View {
        void getIntensiveDetail(IntensiveBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getIntensiveDetail(String type, String id, String comfirm);
    }
}
