/*
 * Comment input view that supplies content and an isanony flag, both as strings.
 */
package com.talvivan.www.emperor.view.activity.iview.rinfo;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IRInfoCommentView extends IView<String> {

    String getcontent();

    String getisanony();
}
