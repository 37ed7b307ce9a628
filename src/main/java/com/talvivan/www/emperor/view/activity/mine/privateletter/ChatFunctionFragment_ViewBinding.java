/*
 * Binds the two panel buttons of ChatFunctionFragment to their fields and sends taps on either one
 * into onViewClicked(View), which tells them apart by id. unbind clears the fields, then removes
 * the listeners through the saved view references, and may be called only once.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;

public class ChatFunctionFragment_ViewBinding implements Unbinder {
  private ChatFunctionFragment target;

  private View viewChat_function_photo;

  private View viewChat_function_file;

  /**
   * source must be the fragment's inflated root; a missing id for either button throws with that
   * button's description.
   */
  @UiThread
  public ChatFunctionFragment_ViewBinding(final ChatFunctionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.chat_function_photo, "field 'chatFunctionPhoto' and method 'onViewClicked'");
    target.chatFunctionPhoto = Utils.castView(view, R.id.chat_function_photo, "field 'chatFunctionPhoto'", TextView.class);
    viewChat_function_photo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_function_file, "field 'chatFunctionFile' and method 'onViewClicked'");
    target.chatFunctionFile = Utils.castView(view, R.id.chat_function_file, "field 'chatFunctionFile'", TextView.class);
    viewChat_function_file = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFunctionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeat unbind throw at the check above.
    this.target = null;

    target.chatFunctionPhoto = null;
    target.chatFunctionFile = null;

    // The saved views are needed here because the fragment's own fields were nulled just above.
    viewChat_function_photo.setOnClickListener(null);
    viewChat_function_photo = null;
    viewChat_function_file.setOnClickListener(null);
    viewChat_function_file = null;
  }
}
