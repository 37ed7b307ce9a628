/*
 * Binds EditCaseActivity's layout views into its fields by id, without attaching any click
 * handlers. Each lookup requires the view to exist under the source view and to match the declared
 * type; otherwise it throws, with the quoted field name in the message. unbind clears the target
 * and every bound field, and throws if it is called a second time.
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
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class EditCaseActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has been released.
   */
  private EditCaseActivity target;

  @UiThread
  public EditCaseActivity_ViewBinding(EditCaseActivity target) {
    // Activity form: searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditCaseActivity_ViewBinding(EditCaseActivity target, View source) {
    this.target = target;

    // Every lookup here is required, so a layout lacking any of these ids fails in the constructor
    // rather than at first use of the field.
    target.tbIvReturn = Utils.findRequiredViewAsType(source, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChosePlate = Utils.findRequiredViewAsType(source, R.id.tv_chose_plate, "field 'tvChosePlate'", TextView.class);
    // Container views are bound only as fields; no click listener is attached to them in this
    // class.
    target.rlChoseFinancing = Utils.findRequiredViewAsType(source, R.id.rl_chose_financing, "field 'rlChoseFinancing'", RelativeLayout.class);
    target.tvChoseCategory = Utils.findRequiredViewAsType(source, R.id.tv_chose_category, "field 'tvChoseCategory'", TextView.class);
    target.rlChoseCategory = Utils.findRequiredViewAsType(source, R.id.rl_chose_category, "field 'rlChoseCategory'", RelativeLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.rlAddcover = Utils.findRequiredViewAsType(source, R.id.rl_addcover, "field 'rlAddcover'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llArtEsigner = Utils.findRequiredViewAsType(source, R.id.ll_art_esigner, "field 'llArtEsigner'", LinearLayout.class);
    target.etOpMainTitle = Utils.findRequiredViewAsType(source, R.id.et_op_main_title, "field 'etOpMainTitle'", EditText.class);
    target.etOpViceTitle = Utils.findRequiredViewAsType(source, R.id.et_op_vice_title, "field 'etOpViceTitle'", EditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvOpmainTitletips = Utils.findRequiredViewAsType(source, R.id.tv_opmain_titletips, "field 'tvOpmainTitletips'", TextView.class);
    target.tvOpviceTitletips = Utils.findRequiredViewAsType(source, R.id.tv_opvice_titletips, "field 'tvOpviceTitletips'", TextView.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    // The five cover operation containers are bound one by one as separate fields, each from its
    // own id.
    target.llCoverOperate1 = Utils.findRequiredViewAsType(source, R.id.ll_cover_operate1, "field 'llCoverOperate1'", LinearLayout.class);
    target.llCoverOperate2 = Utils.findRequiredViewAsType(source, R.id.ll_cover_operate2, "field 'llCoverOperate2'", LinearLayout.class);
    target.llCoverOperate3 = Utils.findRequiredViewAsType(source, R.id.ll_cover_operate3, "field 'llCoverOperate3'", LinearLayout.class);
    target.llCoverOperate4 = Utils.findRequiredViewAsType(source, R.id.ll_cover_operate4, "field 'llCoverOperate4'", LinearLayout.class);
    target.llCoverOperate5 = Utils.findRequiredViewAsType(source, R.id.ll_cover_operate5, "field 'llCoverOperate5'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    // Both buttons are bound as Button, so the ids must belong to Button views or the cast fails.
    target.btnKeep = Utils.findRequiredViewAsType(source, R.id.btn_keep, "field 'btnKeep'", Button.class);
    target.btnRelease = Utils.findRequiredViewAsType(source, R.id.btn_release, "field 'btnRelease'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditCaseActivity target = this.target;
    // A second call fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, so the activity no longer
    // holds its views after unbind.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.toolbar = null;
    target.tvChosePlate = null;
    target.rlChoseFinancing = null;
    target.tvChoseCategory = null;
    target.rlChoseCategory = null;
    target.etTitle = null;
    target.etInfo = null;
    target.rlAddcover = null;
    target.recyclerView = null;
    target.llArtEsigner = null;
    target.etOpMainTitle = null;
    target.etOpViceTitle = null;
    target.ivCover = null;
    target.tvOpmainTitletips = null;
    target.tvOpviceTitletips = null;
    target.rlCover = null;
    target.llCoverOperate1 = null;
    target.llCoverOperate2 = null;
    target.llCoverOperate3 = null;
    target.llCoverOperate4 = null;
    target.llCoverOperate5 = null;
    target.ivAdd = null;
    target.llOperate = null;
    target.btnKeep = null;
    target.btnRelease = null;
  }
}
