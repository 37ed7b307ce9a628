/*
 * Declares the company profile screen. Fifteen getters return each profile field as a string, and
 * callbacks report the authentication URL load with a timestamp, the retrieval data, and the
 * result of saving the edit.
 */
package com.talvivan.www.emperor.view.activity.iview.mine;

import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.mine.MineCompanyInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface ICompanyInfomationView extends IView<MineCompanyInfoData> {
    String getoffice_envir_pic();
    String gethead_pic();
    String getnickname();
    String getcompanybp();
    String getcompanytype();
    String getlinkname();
    String getlinkpost();
    String getphone();
    String getwechat();
    String getqq();
    String getaddress();
    String getcompanysize();
    String getoffice_envir();
    String gettrade();
    String getremark();
    //获取认证URL 成功
    void onSuccessLoadUrlReseult(String msg, GetLoadoauthInfoData data,String timestamp);
    void onFailureLoadUrlReseult(String msg);
    //企业报备成功检索
    void onGetSuccessRetrieval(GetRetrievalBean obj);
    void onGetFailureRetrieval(String message);
    /**
     * Reports the edit outcome as a flag plus a message, while the retrieval and URL results each
     * use separate success and failure methods.
     */
    void onGetEditResult(boolean isEdit,String msg);

}
