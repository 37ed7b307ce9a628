/*
 * Connects QuestionsFragment to its layout: the constructor finds four views by id in the inflated
 * source view and stores them in the fragment's fields, and unbind sets those fields back to null.
 * unbind may run only once per binding.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine.questions;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;

public class QuestionsFragment_ViewBinding implements Unbinder {
  private QuestionsFragment target;

  @UiThread
  public QuestionsFragment_ViewBinding(QuestionsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the text names the field in that error.
    target.storehouseheader = Utils.findRequiredViewAsType(source, R.id.storehouseheader, "field 'storehouseheader'", CircleHeader.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'ivNothing'", ImageView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionsFragment target = this.target;
    // A second unbind fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later unbind call is rejected.
    this.target = null;

    target.storehouseheader = null;
    target.recyclerView = null;
    target.ivNothing = null;
    target.smartrefreshlayout = null;
  }
}
