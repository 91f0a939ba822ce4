/*
 * Combines course, address, ticket and postage; the nested TicketBean only wraps a
 * TicketBan.TicketBean.
 */
package com.renvenia.shyitiku.bean;

public class PaymentBean {

    public CourseBean course;
    public AddressBean address;
    public TicketBean ticket;
    public String postage;

    public static class TicketBean {
        public TicketBan.TicketBean ticket;
    }
}
