// Stands in for com.zaaach.citypicker.adapter.OnPickListener (city picker library): the picker's answers.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {
    void onPick(int position, City data);

    /**
     * The located row was tapped after a failed location: the host may locate again.
     */
    void onLocate();

    void onCancel();
}
