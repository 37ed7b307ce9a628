/*
 * Binds IView to String and exposes seventeen string getters, from title through gwxq, alongside
 * four success and failure callback pairs. Two of those pairs handle retrieval but differ in
 * payload: onGetSuccessRetrieval takes a GetRetrievalBean, while onGetRetrievalSuccess takes a
 * GetAllRetrievalBean. The remaining two pairs deliver GetDemandInfoData and MineCompanyInfoData.
 */
package com.talvivan.www.emperor.view.activity.iview.notices;

import com.talvivan.www.emperor.model.main.GetAllRetrievalBean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.mine.MineCompanyInfoData;
import com.talvivan.www.emperor.model.notices.GetDemandInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IRecruitmentView extends IView<String> {
    String gettitle();

    String gettow();

    String getend_time();

    String getbgap();

    String getbgat();

    String getprop();

    String gethire_type();

    String getedu();

    String getstore_id();

    String getwork_years();

    String getbudget();

    String getage();

    String getmajor();

    String getskill();

    String getaddress();

    String getcontent();

    String getgwxq();

    void onGetFailureRetrieval(String msg);

    void onGetSuccessRetrieval(GetRetrievalBean data);

    void onGetRetrievalFuilure(String msg);

    void onGetRetrievalSuccess(GetAllRetrievalBean data);

    void onGetFailureRecruitment(String msg);

    void onGetSuccessRecruitment(GetDemandInfoData data);

    void onGetFailureCompany(String msg);

    void onGetSuccessCompany(MineCompanyInfoData data);
}
