/*
 * Declares a filtered resume list screen. Eight getters return the current filter choices, such as
 * city, experience and expected salary, as strings, and the IView type argument is a resume entry
 * list.
 */
package com.talvivan.www.emperor.view.activity.iview.main;

import com.talvivan.www.emperor.model.main.GetAllResumeInfoList;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.List;

public interface IRecruitListView extends IView<List<GetAllResumeInfoList>> {

    //城市
    String getcity();
    //工作经验
    String getExperienceId();
    //工作性质
    String getPlatformId();
    //职业下的具体分类
    String getCategoryId();
    //服务商类型
    String getServiceId();
    //性别
    String getSexId();
    //获取简历类型
    String getJobTypeId();
    //期望薪资
    String getProp_Id();





}
