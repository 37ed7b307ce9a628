/*
 * Binds IView to String, supplies image, title, desc, bgat and tow strings, and receives a
 * GetRetrievalBean on success or a message on failure.
 */
package com.talvivan.www.emperor.view.activity.iview.notices;

import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IAddRInfoView extends IView<String> {
    String getimage();

    String gettitle();

    String getdesc();

    String getbgat();

    String gettow();

    void onGetFailureRetrieval(String msg);

    void onGetSuccessRetrieval(GetRetrievalBean data);
}
