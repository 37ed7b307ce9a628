/*
 * Binds IView to String and supplies seven strings, from file through price, with no callbacks of
 * its own.
 */
package com.talvivan.www.emperor.view.activity.iview.qa;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IQAAddReportView extends IView<String> {
    String file();
    String reason_type();
    String reason();
    String public_id();
    String type();
    String aid();
    String price();
}
