/*
 * A status string with a ticket holding money and price strings and a long etime.
 */
package com.renvenia.shyitiku.bean;

public class TicketBan {

    public String status;
    public TicketBean ticket;

    public static class TicketBean {
        public String money;
        public String price;
        /**
         * Expiry in seconds.
         */
        public long etime;
    }
}
