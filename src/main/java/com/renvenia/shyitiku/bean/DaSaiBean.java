/*
 * Groups a paper's state and timing strings, an untyped myrank value and a list of ranked entries,
 * each with nickname, score and a long times value.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class DaSaiBean {

    public PaperBean paper;
    /**
     * Converted to MyRankBean with Gson by the screen.
     */
    public Object myrank;
    public List<RanksBean> ranks;

    public static class PaperBean {
        public String title;
        public String ntitle;
        /**
         * is_start, is_do and count are strings, so checks on them compare text, not numbers.
         */
        public String is_start;
        public String is_do;
        public String urls;
        public String stime;
        public String attr;
        public String count;
        public String times;
    }

    public static class RanksBean {
        public String nickname;
        public String score;
        public long times;
    }
}
