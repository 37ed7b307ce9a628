/*
 * Connects ProcessActivity's annotated fields and click handler to the views in its window. The
 * constructor looks up each id, casts the view and stores it in the activity's field. For the six
 * clickable views it also keeps a reference here and sets a listener that forwards the click to
 * onViewClicked. unbind reverses all of this by nulling the activity's fields, removing those
 * listeners and dropping the stored views, and it may run only once.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class ProcessActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields. Nulling it in unbind also marks the binding as
   * cleared.
   */
  private ProcessActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View viewIvVideoSettlementProcess;
  private View viewIvVideoEmperor;
  private View viewIvVideoGuarantee;
  private View viewTbIvReturn;
  private View viewIvEmperorRegister;
  private View viewIvSubjectsRegister;

  @UiThread
  public ProcessActivity_ViewBinding(ProcessActivity target) {
    // Binds against the window's decor view, so setContentView must already have run or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessActivity_ViewBinding(final ProcessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // missing. The description names both the field and the method, so the message shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_video_settlement_process, "field 'ivVideoSettlementProcess' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, which catches a layout whose view
    // type no longer matches the field.
    target.ivVideoSettlementProcess = Utils.castView(view, R.id.iv_video_settlement_process, "field 'ivVideoSettlementProcess'", ImageView.class);
    viewIvVideoSettlementProcess = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread post. A second tap on any of these views within that window is
    // therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_emperor, "field 'ivVideoEmperor' and method 'onViewClicked'");
    target.ivVideoEmperor = Utils.castView(view, R.id.iv_video_emperor, "field 'ivVideoEmperor'", ImageView.class);
    viewIvVideoEmperor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and cast happen in one call with no listener, because this id is not listed in the
    // activity's @OnClick.
    target.ivGuarantee = Utils.findRequiredViewAsType(source, R.id.iv_guarantee, "field 'ivGuarantee'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_guarantee, "field 'ivVideoGuarantee' and method 'onViewClicked'");
    target.ivVideoGuarantee = Utils.castView(view, R.id.iv_video_guarantee, "field 'ivVideoGuarantee'", ImageView.class);
    viewIvVideoGuarantee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTbIvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are bound only for field access, and none gets a click listener.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_emperor_register, "field 'ivEmperorRegister' and method 'onViewClicked'");
    target.ivEmperorRegister = Utils.castView(view, R.id.iv_emperor_register, "field 'ivEmperorRegister'", ImageView.class);
    viewIvEmperorRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_subjects_register, "field 'ivSubjectsRegister' and method 'onViewClicked'");
    target.ivSubjectsRegister = Utils.castView(view, R.id.iv_subjects_register, "field 'ivSubjectsRegister'", ImageView.class);
    viewIvSubjectsRegister = view;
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
    ProcessActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to views of a layout that may be
    // discarded.
    target.ivVideoSettlementProcess = null;
    target.ivVideoEmperor = null;
    target.ivGuarantee = null;
    target.ivVideoGuarantee = null;
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.ivEmperorRegister = null;
    target.ivSubjectsRegister = null;

    // The anonymous listeners capture target. Removing them keeps a view that outlives the binding
    // from holding the activity reachable.
    viewIvVideoSettlementProcess.setOnClickListener(null);
    viewIvVideoSettlementProcess = null;
    viewIvVideoEmperor.setOnClickListener(null);
    viewIvVideoEmperor = null;
    viewIvVideoGuarantee.setOnClickListener(null);
    viewIvVideoGuarantee = null;
    viewTbIvReturn.setOnClickListener(null);
    viewTbIvReturn = null;
    viewIvEmperorRegister.setOnClickListener(null);
    viewIvEmperorRegister = null;
    viewIvSubjectsRegister.setOnClickListener(null);
    viewIvSubjectsRegister = null;
  }
}
