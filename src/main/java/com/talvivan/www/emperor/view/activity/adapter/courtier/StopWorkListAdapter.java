/*
 * Builds rows for a list of paused entries from adapter_stopworklist and reuses each convertView
 * through a ViewHoder stored in its tag. Row styling depends only on whether the position is odd
 * or even: one parity gets a filled orange button and badge, the other a grey button and an
 * outlined badge. The adapter keeps its own reference to the list passed to AbstractAdapter, and
 * it also keeps the presenter it is given.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.StopWorkListBean;
import com.talvivan.www.emperor.presenter.courtier.StopWorkListImp;
import com.talvivan.www.emperor.tools.AbstractAdapter;

import java.util.List;

/**
 * 猎头信息 暂停列表显示
 *
 */

public class StopWorkListAdapter extends AbstractAdapter<StopWorkListBean> {

    private Context context;
    private List<StopWorkListBean> listData;
    private StopWorkListImp.StopWorkListPresenter stopWorkListPresenter;
    /**
     * listData is the same list object handed to super, so getView indexes it directly by
     * position.
     */
    public StopWorkListAdapter(Context context, List<StopWorkListBean> listData, StopWorkListImp.StopWorkListPresenter stopWorkListPresenter) {
        super(context, listData);
        this.context=context;
        this.listData=listData;
        this.stopWorkListPresenter=stopWorkListPresenter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHoder hoder;
        // A new row inflates the layout and caches both TextViews in a holder tag; a recycled row
        // gets the holder back from getTag, which skips the findViewById lookups.
        if (convertView==null){
            hoder=new ViewHoder();
            // With a null root, the layout_ attributes on the XML root are not applied when
            // inflating.
            view= LayoutInflater.from(context).inflate(R.layout.adapter_stopworklist,null);
            hoder.btn_onciclk=view.findViewById(R.id.btn_onciclk);
            hoder.tv_start=view.findViewById(R.id.tv_start);
            view.setTag(hoder);
        }
        else {
            view=convertView;
            hoder=(ViewHoder)view.getTag();

        }
      final    StopWorkListBean data=listData.get(position);
              // Position 3 gives 3 % 2 == 1 and takes the orange "取消暂停" / "暂停中" style; position 2
              // takes the grey "查看详情" / "已暂停" style. Both branches set the same six properties, so
              // nothing from a recycled row's earlier style remains.
              if (position % 2==1){
      hoder.btn_onciclk.setBackgroundResource(R.drawable.textviewbg2_ff9712);
      hoder. btn_onciclk.setTextColor(Color.parseColor("#FFFFFF"));
      hoder. btn_onciclk.setText("取消暂停");
      hoder. tv_start.setText("暂停中");
      hoder. tv_start.setBackgroundResource(R.drawable.textviewbg9_ff9712);
      hoder. tv_start.setTextColor(Color.parseColor("#FFFFFF"));
  }else {
      hoder. btn_onciclk.setBackgroundResource(R.drawable.textviewbg_f2f2f2);
      hoder. btn_onciclk.setTextColor(Color.parseColor("#595757"));
      hoder. btn_onciclk.setText("查看详情");
      hoder. tv_start.setText("已暂停");
      hoder. tv_start.setBackgroundResource(R.drawable.textviewshar_ff9712);
      hoder. tv_start.setTextColor(Color.parseColor("#FF9712"));
            }
        hoder.btn_onciclk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }
    /**
     * Holds the two views found once per inflated row so that rebinding reuses them.
     */
    public static class ViewHoder{
        TextView btn_onciclk;
        TextView tv_start;
    }
}
