/*
 * Declares the view for creating or editing an online store. Getters return the store fields and
 * account strings, and callbacks report the membership conditions, a change result and the loading
 * of an authentication URL.
 */
package com.talvivan.www.emperor.view.activity.iview.mine;

import com.talvivan.www.emperor.model.GetLoadoauthInfoData;
import com.talvivan.www.emperor.model.mine.store.GetEditStoreConditionInfoData;
import com.talvivan.www.emperor.model.mine.store.GetOnLineStoreInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IAddShopView extends IView<GetOnLineStoreInfoData> {
    //店铺编号
    String Getshopkeepid();
    //店铺名称
    String Getname();
    //店铺LOGO
    String Getlogo();
    //店铺背景图
    String Getbgap();
    //主营行业
    String Getbgat();
    //负责人手机号码
    String Getverifyphone();
    /**
     * Getsonaccount and Getsonpwd supply two more form strings alongside the store fields.
     */
    String Getsonaccount();
    String Getsonpwd();
    //开通会员条件
    void onConditionSuccessResult(GetEditStoreConditionInfoData data);
    void onConditionFailureResult(String message);
    void GetSuccessChange(boolean isChangeGet,String msg);
    void GetFailChange(boolean isChangeGet,String msg);
    //获取认证URL 成功
    void onSuccessLoadUrlReseult(String msg, GetLoadoauthInfoData data);
    void onFailureLoadUrlReseult(String msg);
    String Geturl();
}
