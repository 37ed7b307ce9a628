/*
 * Binds IView to String and adds separate success and failure callbacks for four further results:
 * URL loading, category lists, retrieval data and edit info. Ten no-argument getters supply form
 * strings, and getcontent is the only getter that takes a string argument.
 */
package com.talvivan.www.emperor.view.activity.iview.notices;

import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IEditCaseView extends IView<String> {
    String gettitle();

    String getcate1();

    String getcate2();

    String gettypeid();

    String getimage();

    String getfm_bt();

    String getfm_fbt();

    String getbrief_intro();

    String getfm_img();

    String getbgat1();

    String getcontent(String s);

    void onFailureLoadUrlReseult(String msg);

    /**
     * The success variant passes four strings after the GetLoadoauthInfoData, v, q, z and b, which
     * is two more than IAuthenticationView's vv and ss.
     */
    void onSuccessLoadUrlReseult(String pic, GetLoadoauthInfoData data, String v, String q, String z, String b);

    void onGetFailureCateResult(String msg);

    /**
     * Categories arrive nested, as a list of lists of Bean.
     */
    void onGetSuccessCateResult(List<List<Bean>> data);

    void onGetFailureRetrieval(String msg);

    void onGetSuccessRetrieval(GetRetrievalBean data);


    void onGetEditInfoFailure(String msg);

    void onGetEditInfoSuccess(String data);
}
