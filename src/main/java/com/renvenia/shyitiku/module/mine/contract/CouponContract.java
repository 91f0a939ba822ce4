/*
 * One request, getMyTickets(type) on the Presenter, paired by name with a View callback that takes
 * a list of TicketBan.
 */
package com.renvenia.shyitiku.module.mine.contract;

import com.renvenia.shyitiku.bean.TicketBan;
import com.renvenia.shyitiku.component.BasePresenter;

import java.util.List;

public interface CouponContract {

    interface View {
        void getMyTickets(List<TicketBan> list);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMyTickets(String type);
    }
}
