// Stands in for com.zaaach.citypicker.CityPicker (city picker library): builds and shows the picker dialog on an activity.
package com.zaaach.citypicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.lang.ref.WeakReference;
import java.util.List;

public class CityPicker {
    private static final String TAG = "CityPicker";

    private final WeakReference<FragmentActivity> activity;
    private boolean enableAnim;
    private List<HotCity> hotCities;
    private LocatedCity locatedCity;
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        this.enableAnim = enable;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> data) {
        this.hotCities = data;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        FragmentManager manager = activity.get().getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A picker left from an earlier instance of the activity is replaced.
        Fragment previous = manager.findFragmentByTag(TAG);
        if (previous != null) {
            transaction.remove(previous);
        }
        CityPickerDialogFragment fragment = CityPickerDialogFragment.newInstance(enableAnim);
        fragment.setHotCities(hotCities);
        fragment.setLocatedCity(locatedCity);
        fragment.setOnPickListener(onPickListener);
        // The library also adds this transaction to the back stack before showing the dialog,
        // which this stub does not do, so the back key does not pop a back-stack entry here.
        fragment.show(transaction, TAG);
    }

    /**
     * Updates the located row of the picker shown on this activity; state is
     * {@link CityPickerDialogFragment#SUCCESS} or {@link CityPickerDialogFragment#FAILURE}.
     */
    public void locateComplete(LocatedCity location, int state) {
        Fragment fragment = activity.get().getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment instanceof CityPickerDialogFragment) {
            ((CityPickerDialogFragment) fragment).locationChanged(location, state);
        }
    }
}
