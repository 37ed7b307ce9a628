/*
 * Holds two lists of GetEditStoreConditionBean, bgat and bgap, each null until set.
 */
package com.talvivan.www.emperor.model.mine.store;

import java.util.ArrayList;

/**
 * 获取商户修改信息/照片 添加分店 地区选择 内容
 */

public class GetEditStoreConditionInfoData {

    private ArrayList<GetEditStoreConditionBean> bgat;

    private ArrayList<GetEditStoreConditionBean> bgap;

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show up here.
     */
    public ArrayList<GetEditStoreConditionBean> getBgat() {
        return bgat;
    }

    public void setBgat(ArrayList<GetEditStoreConditionBean> bgat) {
        this.bgat = bgat;
    }

    public ArrayList<GetEditStoreConditionBean> getBgap() {
        return bgap;
    }

    public void setBgap(ArrayList<GetEditStoreConditionBean> bgap) {
        this.bgap = bgap;
    }
}
