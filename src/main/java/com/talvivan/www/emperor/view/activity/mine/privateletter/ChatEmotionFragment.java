/*
 * Builds the grid from the map's keys plus one trailing empty key and leaves tap handling to the
 * listener shared through the host activity, so this class keeps no input state of its own. The
 * adapter maps each position to a key and draws either that key's drawable or the platform delete
 * icon.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.utils.EmotionUtils;
import com.talvivan.www.emperor.utils.GlobalOnItemClickManagerUtils;
import com.talvivan.www.emperor.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoticon panel: a grid of the static emoticons and a delete key. A tap goes through
 * GlobalOnItemClickManagerUtils into the input field the host attached (the emoticon's key, or a
 * delete for the last cell).
 */
public class ChatEmotionFragment extends Fragment {

    @BindView(R.id.gv_emotion)
    GridView gvEmotion;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_emotion, container, false);
        ButterKnife.bind(this, view);
        // Copying the key set into a list gives each emoticon a fixed position; the grid order
        // follows the map's iteration order.
        List<String> keys = new ArrayList<>(EmotionUtils.EMOTION_STATIC_MAP.keySet());
        // "" is the delete key.
        keys.add("");
        gvEmotion.setAdapter(new EmotionAdapter(keys));
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached.
        gvEmotion.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(getActivity()).getOnItemClickListener());
        return view;
    }

    private static class EmotionAdapter extends BaseAdapter {
        private final List<String> keys;

        EmotionAdapter(List<String> keys) {
            this.keys = keys;
        }

        @Override
        public int getCount() {
            return keys.size();
        }

        @Override
        public String getItem(int position) {
            return keys.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; the list is not changed after the adapter is built,
            // so ids stay stable.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused as it is; only a new ImageView has its square size set,
            // from MyUtils.dp2px with 32, and recycled ones keep that size.
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = new ImageView(parent.getContext());
                int size = MyUtils.dp2px(parent.getContext(), 32);
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
            }
            String key = keys.get(position);
            // The empty key marks the last, delete cell, so it skips the map lookup and gets the
            // platform delete icon.
            if (key.isEmpty()) {
                imageView.setImageResource(android.R.drawable.ic_input_delete);
            } else {
                imageView.setImageResource(EmotionUtils.EMOTION_STATIC_MAP.get(key));
            }
            return imageView;
        }
    }
}
