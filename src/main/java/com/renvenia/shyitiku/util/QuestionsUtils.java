/*
 * Looks up one question in a JSON list stored in shared preferences under APP_QUESTION_MRYL. The
 * list is parsed with Gson on every call and matched on daily_id when type is 5, otherwise on
 * random_id.
 */
package com.renvenia.shyitiku.util;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.bean.EveryDayQuestionBean;
import com.renvenia.shyitiku.module.MyApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class QuestionsUtils {
    public static EveryDayQuestionBean getEveryQuestion(int type, String id) {
        String quesStr = SPUtil.getString(MyApp.getInstance(), "APP_QUESTION_MRYL");
        List<EveryDayQuestionBean> questionBeans = new Gson().fromJson(quesStr, new TypeToken<List<EveryDayQuestionBean>>() {
        }.getType());
        EveryDayQuestionBean everyDayQuestionBean = null;
        if (questionBeans != null && !questionBeans.isEmpty()) {
            // The loop does not stop at a match, so with duplicate IDs the last match is returned.
            // The method returns null when nothing matches or when the list is missing or empty;
            // id must not be null.
            for(int i=0;i<questionBeans.size();i++){
                 String questionTId = type==5?questionBeans.get(i).daily_id:questionBeans.get(i).random_id;
                 if(id.equals(questionTId)){
                     everyDayQuestionBean = questionBeans.get(i);
                 }
            }
        }
        return everyDayQuestionBean;
    }
}
