/*
 * Connects QAAnswerActivity's view fields to views found by id under a root view, and sends clicks
 * on eleven of them to target.onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root, and the two-argument constructor does every lookup, throwing
 * when a required view is missing or has the wrong type. Clickable views are also kept in this
 * object's own fields, so unbind can detach their listeners. unbind nulls the activity's fields
 * and these listeners, and it may run only once: a second call throws IllegalStateException.
 */
package com.talvivan.www.emperor.view.activity.qa;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.NoScrollViewPager;

public class QAAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private QAAnswerActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener; the eight views without click
   * handling need no such field.
   */
  private View viewTv_submit;

  private View viewIv_pic1;

  private View viewIv_pic2;

  private View viewIv_pic3;

  private View viewIv_delpic1;

  private View viewIv_delpic2;

  private View viewIv_delpic3;

  private View viewTv_pic;

  private View viewTv_video;

  private View viewTv_refile;

  private View viewIv_expression;

  /**
   * Searches from the window's decor view, so every bound id must exist in the activity's view
   * hierarchy.
   */
  @UiThread
  public QAAnswerActivity_ViewBinding(QAAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAAnswerActivity_ViewBinding(final QAAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView uses the description string, which names the field and click method, in the
    // error raised when R.id.tv_submit is missing; castView then checks that the view is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTv_submit = view;
    // Every listener forwards to the single onViewClicked, which must tell the views apart by id;
    // the debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step with findRequiredViewAsType.
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic1, "field 'ivPic1' and method 'onViewClicked'");
    target.ivPic1 = Utils.castView(view, R.id.iv_pic1, "field 'ivPic1'", ImageView.class);
    viewIv_pic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic2, "field 'ivPic2' and method 'onViewClicked'");
    target.ivPic2 = Utils.castView(view, R.id.iv_pic2, "field 'ivPic2'", ImageView.class);
    viewIv_pic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic3, "field 'ivPic3' and method 'onViewClicked'");
    target.ivPic3 = Utils.castView(view, R.id.iv_pic3, "field 'ivPic3'", ImageView.class);
    viewIv_pic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delpic1, "field 'ivDelpic1' and method 'onViewClicked'");
    target.ivDelpic1 = Utils.castView(view, R.id.iv_delpic1, "field 'ivDelpic1'", ImageView.class);
    viewIv_delpic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delpic2, "field 'ivDelpic2' and method 'onViewClicked'");
    target.ivDelpic2 = Utils.castView(view, R.id.iv_delpic2, "field 'ivDelpic2'", ImageView.class);
    viewIv_delpic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delpic3, "field 'ivDelpic3' and method 'onViewClicked'");
    target.ivDelpic3 = Utils.castView(view, R.id.iv_delpic3, "field 'ivDelpic3'", ImageView.class);
    viewIv_delpic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout view must be the app's NoScrollViewPager class, or the typed lookup fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", TextView.class);
    viewTv_pic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    viewTv_video = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llChosePic = Utils.findRequiredViewAsType(source, R.id.ll_chose_pic, "field 'llChosePic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refile, "field 'tvRefile' and method 'onViewClicked'");
    target.tvRefile = Utils.castView(view, R.id.tv_refile, "field 'tvRefile'", TextView.class);
    viewTv_refile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_expression, "field 'ivExpression' and method 'onViewClicked'");
    target.ivExpression = Utils.castView(view, R.id.iv_expression, "field 'ivExpression'", ImageView.class);
    viewIv_expression = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbAnonymous = Utils.findRequiredViewAsType(source, R.id.cb_anonymous, "field 'cbAnonymous'", CheckBox.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvPicNum = Utils.findRequiredViewAsType(source, R.id.tv_pic_num, "field 'tvPicNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAAnswerActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.tvSubmit = null;
    target.etAnswer = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.ivDelpic1 = null;
    target.ivDelpic2 = null;
    target.ivDelpic3 = null;
    target.viewpager = null;
    target.tvPic = null;
    target.tvVideo = null;
    target.llChosePic = null;
    target.tvRefile = null;
    target.tvFileName = null;
    target.llVideo = null;
    target.ivExpression = null;
    target.cbAnonymous = null;
    target.llMain = null;
    target.tvPicNum = null;

    // Listeners are removed before the references are dropped, so a later click cannot call into
    // the released activity.
    viewTv_submit.setOnClickListener(null);
    viewTv_submit = null;
    viewIv_pic1.setOnClickListener(null);
    viewIv_pic1 = null;
    viewIv_pic2.setOnClickListener(null);
    viewIv_pic2 = null;
    viewIv_pic3.setOnClickListener(null);
    viewIv_pic3 = null;
    viewIv_delpic1.setOnClickListener(null);
    viewIv_delpic1 = null;
    viewIv_delpic2.setOnClickListener(null);
    viewIv_delpic2 = null;
    viewIv_delpic3.setOnClickListener(null);
    viewIv_delpic3 = null;
    viewTv_pic.setOnClickListener(null);
    viewTv_pic = null;
    viewTv_video.setOnClickListener(null);
    viewTv_video = null;
    viewTv_refile.setOnClickListener(null);
    viewTv_refile = null;
    viewIv_expression.setOnClickListener(null);
    viewIv_expression = null;
  }
}
