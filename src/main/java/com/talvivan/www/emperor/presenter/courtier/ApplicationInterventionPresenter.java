package com.talvivan.www.emperor.presenter.courtier;

import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.view.activity.iview.IView;

/**
 * 干预申请
 */
public class ApplicationInterventionPresenter extends ABasePresenter<IView> {
}
