/*
 * Inflates fragment_mine_share and binds it with ButterKnife; newInstance stores its string under
 * the "info" argument key, but the shown code never reads that argument.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine.questions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.talvivan.www.emperor.R;

public class MineShareFragment extends Fragment {

    public static MineShareFragment newInstance(String info){
        Bundle bundle = new Bundle();
        bundle.putString("info",info);
        MineShareFragment fragment = new MineShareFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine_share, container, false);
        ButterKnife.bind(this, view);

        return view;
    }
}
