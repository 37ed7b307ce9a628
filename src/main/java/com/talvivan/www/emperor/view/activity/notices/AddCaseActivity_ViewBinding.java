/*
 * Connects AddCaseActivity's 41 view fields to the views found under a root, all through required
 * lookups that throw if an id is missing. Thirteen views get a debounced listener that calls
 * onViewClicked(View), so that method tells them apart by id. They are the back icon, the
 * category, financing, field and classification rows, the cover image, the keep and release
 * buttons, and five cover-operation rows. These thirteen views are also held here in their own
 * fields, the only state besides target, because unbind must clear their listeners after nulling
 * every view field on the activity.
 */
package com.talvivan.www.emperor.view.activity.notices;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class AddCaseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private AddCaseActivity target;

  /**
   * Kept only so unbind can remove the listener; the typed field on the activity is nulled
   * separately.
   */
  private View viewTb_IvReturn;

  private View viewRl_chose_category;

  private View viewRl_chose_financing;

  private View viewIv_cover;

  private View viewBtn_keep;

  private View viewBtn_release;

  private View viewRl_chose_field;

  private View viewRl_chose_classification;

  private View viewLl_cover_operate1;

  private View viewLl_cover_operate2;

  private View viewLl_cover_operate3;

  private View viewLl_cover_operate4;

  private View viewLl_cover_operate5;

  @UiThread
  public AddCaseActivity_ViewBinding(AddCaseActivity target) {
    // Uses the window's decor view as root, so the activity's content must be set before binding
    // or every lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCaseActivity_ViewBinding(final AddCaseActivity target, View source) {
    // Stored before any lookup so unbind can later reach the activity. If a lookup throws, the
    // constructor ends partway and no binder is returned.
    this.target = target;

    // Reused for each clickable view: the view is found untyped, cast for the field, and then kept
    // for its listener.
    View view;
    // Lookups that only fill a field use findRequiredViewAsType, which finds and casts in one
    // step.
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    // findRequiredView throws with this description if the id is absent, so a layout without a
    // back icon fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    // Debounced: a click that arrives before an earlier one has been handled is ignored, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself as p0, and onViewClicked tells the views apart by id.
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChosePlate = Utils.findRequiredViewAsType(source, R.id.tv_chose_plate, "field 'tvChosePlate'", TextView.class);
    // The click goes to the RelativeLayout itself, not only its text, so a tap anywhere in it
    // counts unless a child takes the touch.
    view = Utils.findRequiredView(source, R.id.rl_chose_category, "field 'rlChoseCategory' and method 'onViewClicked'");
    target.rlChoseCategory = Utils.castView(view, R.id.rl_chose_category, "field 'rlChoseCategory'", RelativeLayout.class);
    viewRl_chose_category = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chose_financing, "field 'rlChoseFinancing' and method 'onViewClicked'");
    target.rlChoseFinancing = Utils.castView(view, R.id.rl_chose_financing, "field 'rlChoseFinancing'", RelativeLayout.class);
    viewRl_chose_financing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseCategory = Utils.findRequiredViewAsType(source, R.id.tv_chose_category, "field 'tvChoseCategory'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlAddcover = Utils.findRequiredViewAsType(source, R.id.rl_addcover, "field 'rlAddcover'", RelativeLayout.class);
    // The cover image is clickable, while the add icon and its layout just above are only stored.
    view = Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
    target.ivCover = Utils.castView(view, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    viewIv_cover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.llArtEsigner = Utils.findRequiredViewAsType(source, R.id.ll_art_esigner, "field 'llArtEsigner'", LinearLayout.class);
    // Seven RecyclerViews are bound here with no listener; this binding gives them neither
    // adapters nor layout managers.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvWhole = Utils.findRequiredViewAsType(source, R.id.rv_whole, "field 'rvWhole'", RecyclerView.class);
    target.rvFrontTop = Utils.findRequiredViewAsType(source, R.id.rv_front_top, "field 'rvFrontTop'", RecyclerView.class);
    target.rvAfterTop = Utils.findRequiredViewAsType(source, R.id.rv_after_top, "field 'rvAfterTop'", RecyclerView.class);
    target.rvFrontTransaction = Utils.findRequiredViewAsType(source, R.id.rv_front_transaction, "field 'rvFrontTransaction'", RecyclerView.class);
    target.rvAfterTransaction = Utils.findRequiredViewAsType(source, R.id.rv_after_transaction, "field 'rvAfterTransaction'", RecyclerView.class);
    target.rvOther = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rvOther'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The keep and release buttons share the one handler, so which action runs depends only on the
    // id seen there.
    view = Utils.findRequiredView(source, R.id.btn_keep, "field 'btnKeep' and method 'onViewClicked'");
    target.btnKeep = Utils.castView(view, R.id.btn_keep, "field 'btnKeep'", Button.class);
    viewBtn_keep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onViewClicked'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    viewBtn_release = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Stored without a listener, like the other plain containers and text fields.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_field, "field 'rlChoseField' and method 'onViewClicked'");
    target.rlChoseField = Utils.castView(view, R.id.rl_chose_field, "field 'rlChoseField'", RelativeLayout.class);
    viewRl_chose_field = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chose_classification, "field 'rlChoseClassification' and method 'onViewClicked'");
    target.rlChoseClassification = Utils.castView(view, R.id.rl_chose_classification, "field 'rlChoseClassification'", RelativeLayout.class);
    viewRl_chose_classification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseField = Utils.findRequiredViewAsType(source, R.id.tv_chose_field, "field 'tvChoseField'", TextView.class);
    target.tvChoseClassification = Utils.findRequiredViewAsType(source, R.id.tv_chose_classification, "field 'tvChoseClassification'", TextView.class);
    target.etOpMainTitle = Utils.findRequiredViewAsType(source, R.id.et_op_main_title, "field 'etOpMainTitle'", EditText.class);
    target.etOpViceTitle = Utils.findRequiredViewAsType(source, R.id.et_op_vice_title, "field 'etOpViceTitle'", EditText.class);
    // The five cover-operation rows each get the same wiring. Adding a sixth needs its own field,
    // lookup, listener and unbind step here.
    view = Utils.findRequiredView(source, R.id.ll_cover_operate1, "field 'llCoverOperate1' and method 'onViewClicked'");
    target.llCoverOperate1 = Utils.castView(view, R.id.ll_cover_operate1, "field 'llCoverOperate1'", LinearLayout.class);
    viewLl_cover_operate1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover_operate2, "field 'llCoverOperate2' and method 'onViewClicked'");
    target.llCoverOperate2 = Utils.castView(view, R.id.ll_cover_operate2, "field 'llCoverOperate2'", LinearLayout.class);
    viewLl_cover_operate2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover_operate3, "field 'llCoverOperate3' and method 'onViewClicked'");
    target.llCoverOperate3 = Utils.castView(view, R.id.ll_cover_operate3, "field 'llCoverOperate3'", LinearLayout.class);
    viewLl_cover_operate3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover_operate4, "field 'llCoverOperate4' and method 'onViewClicked'");
    target.llCoverOperate4 = Utils.castView(view, R.id.ll_cover_operate4, "field 'llCoverOperate4'", LinearLayout.class);
    viewLl_cover_operate4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cover_operate5, "field 'llCoverOperate5' and method 'onViewClicked'");
    target.llCoverOperate5 = Utils.castView(view, R.id.ll_cover_operate5, "field 'llCoverOperate5'", LinearLayout.class);
    viewLl_cover_operate5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four lookups fill fields only.
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.tvOpmainTitletips = Utils.findRequiredViewAsType(source, R.id.tv_opmain_titletips, "field 'tvOpmainTitletips'", TextView.class);
    target.tvOpviceTitletips = Utils.findRequiredViewAsType(source, R.id.tv_opvice_titletips, "field 'tvOpviceTitletips'", TextView.class);
    target.llLlOperateTitle = Utils.findRequiredViewAsType(source, R.id.ll_ll_operate_title, "field 'llLlOperateTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be nulled after this.target is cleared.
    AddCaseActivity target = this.target;
    // A second call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 41 view fields so the activity no longer points at views of its layout.
    target.tvTvBartext = null;
    target.tbTvBarTitle = null;
    target.tbIvReturn = null;
    target.toolbar = null;
    target.tvChosePlate = null;
    target.rlChoseCategory = null;
    target.rlChoseFinancing = null;
    target.tvChoseCategory = null;
    target.ivAdd = null;
    target.rlAddcover = null;
    target.ivCover = null;
    target.rlCover = null;
    target.llArtEsigner = null;
    target.recyclerView = null;
    target.rvWhole = null;
    target.rvFrontTop = null;
    target.rvAfterTop = null;
    target.rvFrontTransaction = null;
    target.rvAfterTransaction = null;
    target.rvOther = null;
    target.etTitle = null;
    target.etInfo = null;
    target.ivMore = null;
    target.btnKeep = null;
    target.btnRelease = null;
    target.llMain = null;
    target.rlChoseField = null;
    target.rlChoseClassification = null;
    target.tvChoseField = null;
    target.tvChoseClassification = null;
    target.etOpMainTitle = null;
    target.etOpViceTitle = null;
    target.llCoverOperate1 = null;
    target.llCoverOperate2 = null;
    target.llCoverOperate3 = null;
    target.llCoverOperate4 = null;
    target.llCoverOperate5 = null;
    target.llOperate = null;
    target.tvOpmainTitletips = null;
    target.tvOpviceTitletips = null;
    target.llLlOperateTitle = null;

    // Each of the 13 stored views loses its listener, whose closure holds the final target, and
    // then the stored reference itself is dropped.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
    viewRl_chose_category.setOnClickListener(null);
    viewRl_chose_category = null;
    viewRl_chose_financing.setOnClickListener(null);
    viewRl_chose_financing = null;
    viewIv_cover.setOnClickListener(null);
    viewIv_cover = null;
    viewBtn_keep.setOnClickListener(null);
    viewBtn_keep = null;
    viewBtn_release.setOnClickListener(null);
    viewBtn_release = null;
    viewRl_chose_field.setOnClickListener(null);
    viewRl_chose_field = null;
    viewRl_chose_classification.setOnClickListener(null);
    viewRl_chose_classification = null;
    viewLl_cover_operate1.setOnClickListener(null);
    viewLl_cover_operate1 = null;
    viewLl_cover_operate2.setOnClickListener(null);
    viewLl_cover_operate2 = null;
    viewLl_cover_operate3.setOnClickListener(null);
    viewLl_cover_operate3 = null;
    viewLl_cover_operate4.setOnClickListener(null);
    viewLl_cover_operate4 = null;
    // The fifth cover-operation row is the last one, so every listener set in the constructor has
    // now been removed.
    viewLl_cover_operate5.setOnClickListener(null);
    viewLl_cover_operate5 = null;
  }
}
