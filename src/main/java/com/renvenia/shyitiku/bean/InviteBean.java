/*
 * Holds integral and nums strings and a list of InviteBeans, whose constructor sets all three
 * fields, so callers can build entries directly.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class InviteBean {

    public String integral;
    public String nums;
    public List<InviteBeans> invite;

    public static class InviteBeans {
        public String headImgUrl;
        public String nickname;
        public String invite;

        public InviteBeans(String headImgUrl, String nickname, String invite) {
            this.headImgUrl = headImgUrl;
            this.nickname = nickname;
            this.invite = invite;
        }
    }
}
