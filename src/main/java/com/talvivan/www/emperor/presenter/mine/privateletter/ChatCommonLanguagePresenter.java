/*
 * Declares a presenter for IView that adds nothing beyond what ABasePresenter provides.
 */
package com.talvivan.www.emperor.presenter.mine.privateletter;

import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.view.activity.iview.IView;

public class ChatCommonLanguagePresenter extends ABasePresenter<IView> {

}
