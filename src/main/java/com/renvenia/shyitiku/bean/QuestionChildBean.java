/*
 * Models one question for display: its text, correct and user answers, options in select_list,
 * comment lists and counts of each question kind. getItemType returns fieldType, so the adapter
 * library picks the row layout from whatever fieldType holds. Each SelectBean option carries its
 * own choose, right and status flags for drawing that option. getAnswer_score turns a missing
 * score into "0", and the display flags isJieXi, bofang and jx_bofang start false.
 */
package com.renvenia.shyitiku.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionChildBean implements Serializable, MultiItemEntity {

    /**
     * id : 1
     * title : 刑法
     * content : 途供围赤射后显转有机点调力次者而。何好以高维拉得小。幅回质如会儿先。细控大向走走外下交这如形。结前友到由精队其儿被。去定导因材我使。示复我里候群呢界给面离府去问。
     * answer : C
     * type : 1
     * answer_status : -1
     * is_coll : 0
     * created_at : 1587702734
     * updated_at : 1587702734
     * select_list : [{"type":"1","type_id":0,"value":"A","key":"AA","isKaoShi":false},{"type":"1","type_id":0,"value":"B","key":"BB","isKaoShi":false},{"type":"1","type_id":0,"value":"C","key":"CC","isKaoShi":false},{"type":"1","type_id":0,"value":"D","key":"DD","isKaoShi":false},{"type":"1","type_id":0,"value":"E","key":"EE","isKaoShi":false},{"type":"1","type_id":0,"value":"F","key":"FF","isKaoShi":false}]
     * isKaoShi : 是否是考试  true表示考试
     * textarea : 1
     */

    public String id;
    // 标题
    public String title = "";
    // 内容
    public String content;
    /**
     * fen is a double while most values here are Strings, so it is the one score field usable in
     * arithmetic without parsing.
     */
    public double fen;// 占分
    public String urls;
    //  正确答案
    public String answer;
    //  题类id
    public String p_id;
    public String par_id;
    public String desc;
    // 主观题、音频
    public String audio;
    /**
     * 套题  0没做
     */
    public String testing;
    /**
     * Defaults to "0" so the count is never null before it is set.
     */
    public String total = "0";

    // 上一种题型
    public String type = "";
    // 当前题型
    public String type_id = "";

    // 质疑
    public String error;
    // 答题状态：-1未答，0答错，1答对
    public String answer_status = "";
    // 用户答案
    public String user_answer = "";
    /**
     * Starts as "" like user_answer, so emptiness checks need no null test until something assigns
     * null.
     */
    public String user_answer_right = "";
    public String is_coll = "";

    // 选项列表
    public List<SelectBean> select_list = new ArrayList<>();
    // 子评论
    public List<QusetionBean> question_list = new ArrayList<>();

    public List<QusetionBean> common = new ArrayList<>();
    public String answer_score;
    /**
     * TextUtils.isEmpty is true for both null and "", so either yields "0"; any other text is
     * returned unchanged, e.g. "12.5" gives "12.5".
     */
    public String getAnswer_score(){
        return TextUtils.isEmpty(answer_score)?"0":answer_score;
    }
    // 材料
    public String material = "";
    // 音频
    public String material_audio = "";
    // 阅读文件
    public String reads;
    /**
     * These type counters default to 0 when unset.
     */
    public int indefinite;// 是否是不定项、
    public int radio;// 单选、
    public int checkbox;// 多选、
    public int textarea;// 材料、
    public int more;// 几道试题、
    public int number;
    public boolean isJieXi = false;//只用于答习题的解析显示
    public boolean bofang = false;//只用于答习题//是否可以播放、
    public boolean jx_bofang = false;

    /**
     * Defaults to 0, so a question whose fieldType is never set gets the layout registered for
     * item type 0.
     */
    public int fieldType;//题型
    @Override
    public int getItemType() {
        return fieldType;
    }

    public static class QusetionBean implements Serializable {

        public String id;
        public String nickname;
        public String replay;
        public String content;
        public String created_at;
    }

    public static class SelectBean implements Serializable {
        /**
         * type : 1
         * type_id : 0
         * value : A
         * key : AA
         * isChoose : false
         * isRight : false
         * isKaoShi : false
         * status : -1
         */
        public String type = "";
        /**
         * type and type_id start as "" and status as "-1", so a freshly built option never holds
         * null in these fields.
         */
        public String type_id = "";
        public String value;
        public String key;
        //展示选项是否被选中
        public boolean isChoose = false;
        //展示选项是否正确
        public boolean isRight = false;
        // 是否是考试，如果是考试，就要显示答案对错
        public boolean isKaoShi;
        // status
        public String status = "-1";// -1未答，0答错，1答对
        /**
         * Separate from the question's own isJieXi; setting one leaves the other unchanged.
         */
        public boolean isJieXi = false;//只用于答习题的解析显示
    }


    /**
     * Separate from the isKaoShi on each SelectBean; setting this one does not change the options'
     * flags.
     */
    public boolean isKaoShi;
}
