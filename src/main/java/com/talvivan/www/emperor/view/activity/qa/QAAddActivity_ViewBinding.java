/*
 * Connects the question-adding screen's layout views to fields of QAAddActivity and sends their
 * clicks to a single handler. The two-argument constructor looks up each view by resource id,
 * checks its type and stores it in the activity. It keeps a private reference to every clickable
 * view so that unbind can later remove the listeners. unbind must be called at most once and
 * clears both the activity's fields and these references.
 */
package com.talvivan.www.emperor.view.activity.qa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class QAAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value means the bindings are
   * gone; a second unbind call relies on this to fail.
   */
  private QAAddActivity target;

  /**
   * Holds the fourteen views that receive a click listener. Only these are kept here, because
   * unbind needs them again to detach their listeners after the activity's own fields are nulled.
   */
  private View tbIvReturnView;
  private View rlPlatformView;
  private View rlColumnsView;
  private View tvPicView;
  private View tvVideoView;
  private View tvRefileView;
  private View ivPic1View;
  private View ivDelpic1View;
  private View ivPic2View;
  private View ivDelpic2View;
  private View ivPic3View;
  private View ivDelpic3View;
  private View tvSubmitView;
  private View rlCategoryView;

  @UiThread
  public QAAddActivity_ViewBinding(QAAddActivity target) {
    // Uses the window's decor view as the root for lookup, so every id below must be somewhere in
    // the activity's content hierarchy by the time this runs, normally after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAAddActivity_ViewBinding(final QAAddActivity target, View source) {
    // Stored before any lookup so unbind can find the activity even if it is only given this
    // binding object.
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the layout, and
    // castView throws when the view has a different type. The description string is only used to
    // make that error message name the field and method.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    // Each anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind removes the listener. The debouncing base class ignores clicks that
    // come too quickly one after another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and type check in one call for views that get no
    // listener and therefore need no private reference.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_platform, "field 'rlPlatform' and method 'onViewClicked'");
    target.rlPlatform = Utils.castView(view, R.id.rl_platform, "field 'rlPlatform'", RelativeLayout.class);
    rlPlatformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvColumns = Utils.findRequiredViewAsType(source, R.id.tv_columns, "field 'tvColumns'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_columns, "field 'rlColumns' and method 'onViewClicked'");
    target.rlColumns = Utils.castView(view, R.id.rl_columns, "field 'rlColumns'", RelativeLayout.class);
    rlColumnsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    // The picture, video and re-file buttons all call the same onViewClicked as every other
    // clickable view here, so that method has to tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refile, "field 'tvRefile' and method 'onViewClicked'");
    target.tvRefile = Utils.castView(view, R.id.tv_refile, "field 'tvRefile'", TextView.class);
    tvRefileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The row is bound without a listener; only tvRefile, found above, reacts to taps in this
    // area.
    target.rlRefile = Utils.findRequiredViewAsType(source, R.id.rl_refile, "field 'rlRefile'", RelativeLayout.class);
    // The three picture slots each come with a delete icon. All six views forward to the same
    // handler, so the handler decides from the id which slot was tapped and whether to pick or
    // remove an image.
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onViewClicked'");
    target.ivPic1 = Utils.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    ivPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delpic1, "field 'ivDelpic1' and method 'onViewClicked'");
    target.ivDelpic1 = Utils.castView(view, R.id.iv_delpic1, "field 'ivDelpic1'", ImageView.class);
    ivDelpic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onViewClicked'");
    target.ivPic2 = Utils.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
    ivPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delpic2, "field 'ivDelpic2' and method 'onViewClicked'");
    target.ivDelpic2 = Utils.castView(view, R.id.iv_delpic2, "field 'ivDelpic2'", ImageView.class);
    ivDelpic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'ivPic3' and method 'onViewClicked'");
    target.ivPic3 = Utils.castView(view, R.id.iv_pic3, "field 'ivPic3'", ImageView.class);
    ivPic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delpic3, "field 'ivDelpic3' and method 'onViewClicked'");
    target.ivDelpic3 = Utils.castView(view, R.id.iv_delpic3, "field 'ivDelpic3'", ImageView.class);
    ivDelpic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four views are display-only: the picture count label, the picture container and the
    // video section with its file name are bound by type with no click handling.
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
    target.llChosePic = Utils.findRequiredViewAsType(source, R.id.ll_chose_pic, "field 'llChosePic'", LinearLayout.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    // The submit button is debounced like the others, so a quick repeated tap is ignored instead
    // of being passed to onViewClicked a second time.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    // The category row is the last clickable view. Its text label is bound just above it without a
    // listener, the same pattern used for the platform and columns rows.
    view = Utils.findRequiredView(source, R.id.rl_category, "field 'rlCategory' and method 'onViewClicked'");
    target.rlCategory = Utils.castView(view, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    rlCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAddActivity target = this.target;
    // Calling unbind twice throws here rather than silently succeeding, since the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that an exception partway through still leaves this
    // binding marked as used.
    this.target = null;

    // Nulls all 28 fields the constructor assigned, including the display-only ones, so the
    // activity no longer holds views after it is torn down.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.tvPlatform = null;
    target.rlPlatform = null;
    target.tvColumns = null;
    target.rlColumns = null;
    target.etTitle = null;
    target.etInfo = null;
    target.tvPic = null;
    target.tvVideo = null;
    target.tvRefile = null;
    target.rlRefile = null;
    target.ivPic1 = null;
    target.ivDelpic1 = null;
    target.ivPic2 = null;
    target.ivDelpic2 = null;
    target.ivPic3 = null;
    target.ivDelpic3 = null;
    target.tvPicNum = null;
    target.llChosePic = null;
    target.tvFileName = null;
    target.llVideo = null;
    target.tvSubmit = null;
    target.tvCategory = null;
    target.rlCategory = null;

    // Removing each listener drops the anonymous object that captured the activity. The stored
    // view is then nulled so this binding stops holding the view too.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
    rlPlatformView.setOnClickListener(null);
    rlPlatformView = null;
    rlColumnsView.setOnClickListener(null);
    rlColumnsView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvRefileView.setOnClickListener(null);
    tvRefileView = null;
    ivPic1View.setOnClickListener(null);
    ivPic1View = null;
    ivDelpic1View.setOnClickListener(null);
    ivDelpic1View = null;
    ivPic2View.setOnClickListener(null);
    ivPic2View = null;
    ivDelpic2View.setOnClickListener(null);
    ivDelpic2View = null;
    ivPic3View.setOnClickListener(null);
    ivPic3View = null;
    ivDelpic3View.setOnClickListener(null);
    ivDelpic3View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    // The category row is released last; all fourteen references saved in the constructor are now
    // detached and null.
    rlCategoryView.setOnClickListener(null);
    rlCategoryView = null;
  }
}
