/*
 * Wage revision: supplies the new amount as a string and gets a String result.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IRevisionWages extends IView<String> {

    //修改工资
    public String onGetMoney();

}
