/*
 * Supplies a start time and an end time to the presenter and gets a String result back through
 * IView.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IEntryInfomationView extends IView<String> {

    public String getStartTime();

    public String getEndTime();

}
