// Stand-in for com.zhy.view.flowlayout.TagAdapter (hongyangAndroid flowlayout): makes each tag's view
// and holds the positions to show selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private final List<T> tagDatas;
    private final Set<Integer> checkedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        this.tagDatas = datas;
    }

    /** Positions shown selected when the adapter is set on a TagFlowLayout. */
    public void setSelectedList(int... poses) {
        checkedPosList.clear();
        for (int pos : poses) {
            checkedPosList.add(pos);
        }
    }

    Set<Integer> getPreCheckedList() {
        return checkedPosList;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
