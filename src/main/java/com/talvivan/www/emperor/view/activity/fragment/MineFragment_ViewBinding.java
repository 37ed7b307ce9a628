/*
 * Wires MineFragment's layout. It looks up the seven views the fragment keeps as fields and
 * attaches a debouncing click listener to eighteen ids, each forwarding to the fragment's single
 * onViewClicked, whose switch on the view id picks the action. tv_money is both a field and a
 * click target; the other seventeen click targets are looked up only to get a listener. The
 * constructor runs when ButterKnife.bind is called in onCreateView with the inflated root. unbind
 * undoes it once, nulling the fields and detaching all eighteen listeners, and throws if called
 * again.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private MineFragment target;

  /**
   * These view fields exist only so unbind can remove the listeners again; the fragment never
   * reads them.
   */
  private View viewTv_money;

  private View viewTv_login;

  private View viewTv_security;

  private View viewTv_company;

  private View viewTv_my_case;

  private View viewTv_my_recruitment;

  private View viewTv_my_qa;

  private View viewTv_my_rinfo;

  private View viewTv_fans;

  private View viewTv_focus;

  private View viewTv_collect;

  private View viewTv_browse;

  private View viewTv_comment;

  private View viewTv_financial;

  private View viewTv_messages;

  private View viewTv_chat;

  private View viewTv_headhunting;

  private View viewTv_logout;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Both panels are bound because initData toggles their visibility between guest and user.
    target.llGuest = Utils.findRequiredViewAsType(source, R.id.ll_guest, "field 'llGuest'", LinearLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // tv_money is found once and used twice: it is cast into the tvMoney field and also gets a
    // click listener, so a tap on the balance opens the wallet popup.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    viewTv_money = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuthent = Utils.findRequiredViewAsType(source, R.id.tv_authent, "field 'tvAuthent'", TextView.class);
    // This view has no field; the description string therefore mentions only the method.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_security, "method 'onViewClicked'");
    viewTv_security = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "method 'onViewClicked'");
    viewTv_company = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_case, "method 'onViewClicked'");
    viewTv_my_case = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_recruitment, "method 'onViewClicked'");
    viewTv_my_recruitment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_qa, "method 'onViewClicked'");
    viewTv_my_qa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_rinfo, "method 'onViewClicked'");
    viewTv_my_rinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans, "method 'onViewClicked'");
    viewTv_fans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus, "method 'onViewClicked'");
    viewTv_focus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "method 'onViewClicked'");
    viewTv_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_browse, "method 'onViewClicked'");
    viewTv_browse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    viewTv_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_financial, "method 'onViewClicked'");
    viewTv_financial = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_messages, "method 'onViewClicked'");
    viewTv_messages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The chat entry needs no field; onViewClicked reads mineInfo, not this view, for the head
    // picture.
    view = Utils.findRequiredView(source, R.id.tv_chat, "method 'onViewClicked'");
    viewTv_chat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_headhunting, "method 'onViewClicked'");
    viewTv_headhunting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout entry forwards like the others; onViewClicked hands it to SettingPresenter.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewTv_logout = view;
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
    MineFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as cleared from this point.
    this.target = null;

    // Nulling these fields is what MineFragment's null checks on tvName and llUser detect after
    // the view is gone.
    target.llGuest = null;
    target.llUser = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvMoney = null;
    target.tvAuthent = null;

    // Removing each listener drops the view's reference back to the fragment held by the anonymous
    // listener.
    viewTv_money.setOnClickListener(null);
    viewTv_money = null;
    viewTv_login.setOnClickListener(null);
    viewTv_login = null;
    viewTv_security.setOnClickListener(null);
    viewTv_security = null;
    viewTv_company.setOnClickListener(null);
    viewTv_company = null;
    viewTv_my_case.setOnClickListener(null);
    viewTv_my_case = null;
    viewTv_my_recruitment.setOnClickListener(null);
    viewTv_my_recruitment = null;
    viewTv_my_qa.setOnClickListener(null);
    viewTv_my_qa = null;
    viewTv_my_rinfo.setOnClickListener(null);
    viewTv_my_rinfo = null;
    viewTv_fans.setOnClickListener(null);
    viewTv_fans = null;
    viewTv_focus.setOnClickListener(null);
    viewTv_focus = null;
    viewTv_collect.setOnClickListener(null);
    viewTv_collect = null;
    viewTv_browse.setOnClickListener(null);
    viewTv_browse = null;
    viewTv_comment.setOnClickListener(null);
    viewTv_comment = null;
    viewTv_financial.setOnClickListener(null);
    viewTv_financial = null;
    viewTv_messages.setOnClickListener(null);
    viewTv_messages = null;
    viewTv_chat.setOnClickListener(null);
    viewTv_chat = null;
    viewTv_headhunting.setOnClickListener(null);
    viewTv_headhunting = null;
    viewTv_logout.setOnClickListener(null);
    viewTv_logout = null;
  }
}
