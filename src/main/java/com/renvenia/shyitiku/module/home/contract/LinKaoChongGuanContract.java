/*
 * Declares three requests, each answered by the View callback of the same name. Two loads fill a
 * List of IntensiveBean, and the upgrade returns a WeiXinBean. Only getIntensive takes a subject
 * id.
 */
package com.renvenia.shyitiku.module.home.contract;

import com.renvenia.shyitiku.bean.IntensiveBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

/**
 * @ClassName LinKaoChongGuanContract
 * @Description 临考冲关
 */
public interface LinKaoChongGuanContract {

    interface View {
        //临考冲关
        void getIntensive(List<IntensiveBean> list);
        //临考冲关列表
        void getIntensiveList(List<IntensiveBean> list);
        //升级接口
        void getUpgrade(WeiXinBean weiXinBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        //临考冲关
        public abstract void getIntensive(String user_uid, String subject_id);
        //临考冲关列表
        public abstract void getIntensiveList(String user_uid);
        //升级接口
        public abstract void getUpgrade(String user_uid);
    }
}
