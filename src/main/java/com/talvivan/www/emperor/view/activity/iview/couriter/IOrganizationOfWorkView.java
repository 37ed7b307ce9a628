/*
 * Work-assignment form: the presenter reads the demand title, demand content, end time, sid and
 * content strings, and returns a String through IView. It separately reports a loaded URL with its
 * GetLoadoauthInfoData, or a failure message.
 */
package com.talvivan.www.emperor.view.activity.iview.couriter;

import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IOrganizationOfWorkView extends IView<String> {

    String getDemand_title();

    String getDemand_content();

    String getEnd_time();

    String getSid();

    String getContent();

    public void onSuccessLoadUrlReseult(String carryUrl, GetLoadoauthInfoData getLoadoauthInfoData);

    public void onFailureLoadUrlReseult(String msg);

}
