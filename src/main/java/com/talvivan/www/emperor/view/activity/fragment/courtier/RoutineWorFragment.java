/*
 * Shows the routine-work page: newInstance stores a string under "info" in the fragment arguments,
 * and onCreateView inflates fragment_routine_work and binds ButterKnife to it without reading that
 * argument.
 */
package com.talvivan.www.emperor.view.activity.fragment.courtier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.talvivan.www.emperor.R;

/**
 * 例行工作
 */
public class RoutineWorFragment extends Fragment {

    /**
     * Passing the value through setArguments rather than a constructor lets it survive when the
     * system re-creates the fragment.
     */
    public static RoutineWorFragment newInstance(String info) {
        final Bundle args = new Bundle();
        args.putString("info", info);//入参数
        final RoutineWorFragment fragment = new RoutineWorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_routine_work, container, false);
        ButterKnife.bind(this,view);

        return view;
        
    }

}
