/*
 * Declares the home screen contract as an IView over a list of work items. It adds three success
 * callbacks, one each for retrieval data, an ad banner and a list of resume entries.
 */
package com.talvivan.www.emperor.view.activity.iview.home;

import com.talvivan.www.emperor.model.main.GetAllResumeInfoList;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.main.HomeGetAd;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IHomeView extends IView<List<GetAllWorkListBean>> {

    void onSendSuccessAllusion(GetRetrievalBean obj);


    void onSendSuccessBanner(HomeGetAd obj);

    void onSendSuccessRecruit(List<GetAllResumeInfoList> obj);

}
