/*
 * Looks up each view of the chat screen by id inside a given root view and stores it in the
 * matching field of the ChatActivity. Clicks on five of those views (tbIvReturn, tvInvitation,
 * tvPhone, tvWechat, tvClose) all go to the activity's single onViewClicked method. The
 * constructor must run after the activity's content view is set, because every lookup is required
 * and fails if an id is absent or has another type. The five clickable views are also kept in
 * private fields so that unbind can detach their listeners. unbind then nulls every bound field
 * and may be called only once.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.NoScrollViewPager;
import com.talvivan.www.emperor.widget.RecordButton;
import com.talvivan.www.emperor.widget.StateButton;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the bindings were already cleared.
   */
  private ChatActivity target;

  /**
   * Keeps the return icon so unbind can remove its listener; the next four view fields do the same
   * for their own clickable views.
   */
  private View view2131297781;

  private View view2131297907;

  private View view2131297847;

  private View view2131297855;

  private View view2131297743;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.chatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'chatList'", RecyclerView.class);
    target.emotionVoice = Utils.findRequiredViewAsType(source, R.id.emotion_voice, "field 'emotionVoice'", ImageView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.emotionButton = Utils.findRequiredViewAsType(source, R.id.emotion_button, "field 'emotionButton'", ImageView.class);
    target.emotionAdd = Utils.findRequiredViewAsType(source, R.id.emotion_add, "field 'emotionAdd'", ImageView.class);
    target.emotionSend = Utils.findRequiredViewAsType(source, R.id.emotion_send, "field 'emotionSend'", StateButton.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.emotionLayout = Utils.findRequiredViewAsType(source, R.id.emotion_layout, "field 'emotionLayout'", RelativeLayout.class);
    // Clickable views are fetched as plain views first so the same object can be cast into the
    // field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    view2131297781 = view;
    // The debouncing listener drops taps that arrive in quick succession. Since all five views
    // forward to the same onViewClicked, that method has to switch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.btnAudio = Utils.findRequiredViewAsType(source, R.id.btnAudio, "field 'btnAudio'", RecordButton.class);
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onViewClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    view2131297907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131297847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view2131297855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view2131297743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emotionCommonLanguage = Utils.findRequiredViewAsType(source, R.id.emotion_common_language, "field 'emotionCommonLanguage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind fails at once instead of touching a target whose fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they are no longer reachable through
    // it.
    target.chatList = null;
    target.emotionVoice = null;
    target.editText = null;
    target.emotionButton = null;
    target.emotionAdd = null;
    target.emotionSend = null;
    target.viewpager = null;
    target.emotionLayout = null;
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.btnAudio = null;
    target.tvInvitation = null;
    target.tvPhone = null;
    target.tvWechat = null;
    target.tvClose = null;
    target.emotionCommonLanguage = null;

    // Removing the listeners also drops the anonymous listeners' references to the target
    // activity.
    view2131297781.setOnClickListener(null);
    view2131297781 = null;
    view2131297907.setOnClickListener(null);
    view2131297907 = null;
    view2131297847.setOnClickListener(null);
    view2131297847 = null;
    view2131297855.setOnClickListener(null);
    view2131297855 = null;
    view2131297743.setOnClickListener(null);
    view2131297743 = null;
  }
}
