/*
 * Supplies a comment's content, type and level as strings, and receives the outcome of posting it.
 */
package com.talvivan.www.emperor.view.activity.iview.resume;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface ICommentView extends IView<String> {

    String getContent();

    String getType();

    String getLevel();

    void onCommentResult(boolean success, String msg);
}
