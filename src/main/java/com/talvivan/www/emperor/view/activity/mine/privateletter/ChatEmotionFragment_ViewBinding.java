/*
 * Binds ChatEmotionFragment's grid field to the gv_emotion view in the fragment's inflated layout
 * and clears it on unbind; a second unbind throws.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.view.View;
import android.widget.GridView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;

public class ChatEmotionFragment_ViewBinding implements Unbinder {
  private ChatEmotionFragment target;

  /**
   * The source view is passed in explicitly; it is the root inflated in onCreateView, which holds
   * gv_emotion.
   */
  @UiThread
  public ChatEmotionFragment_ViewBinding(final ChatEmotionFragment target, View source) {
    this.target = target;

    target.gvEmotion = Utils.findRequiredViewAsType(source, R.id.gv_emotion, "field 'gvEmotion'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatEmotionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvEmotion = null;
  }
}
