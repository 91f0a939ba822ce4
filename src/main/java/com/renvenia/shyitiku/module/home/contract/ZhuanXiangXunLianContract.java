/*
 * Declares four requests, each answered by the View callback of the same name. The special data
 * arrives as a List of ZhuanXiangBean, the special list as a SpecialBean, the clear result as a
 * BaseResponse and the upgrade as a WeiXinBean.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.common.base.rx.BaseResponse;
import com.renvenia.shyitiku.bean.SpecialBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.bean.ZhuanXiangBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface ZhuanXiangXunLianContract {

    interface View {
        //专项练习
        void getSpecialData(List<ZhuanXiangBean> zhuanXiangBean);

        void getSpecialList(SpecialBean specialBean);

        void clearDoexam(BaseResponse baseResponse);

        void getUpgrade(WeiXinBean specialBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //专项练习
        public abstract void getSpecialData(String subject_id, String user_uid);

        /**
         * The subject and user come first and special_id comes last, all as Strings.
         */
        public abstract void getSpecialList(String subject_id, String user_uid, String special_id);

        /**
         * The second argument is a subject id here, while the clearDoexam requests in the answer
         * contracts take a pid in that position.
         */
        public abstract void clearDoexam(String user_uid, String subject_id);

        public abstract void getUpgrade(String user_uid);
    }
}
