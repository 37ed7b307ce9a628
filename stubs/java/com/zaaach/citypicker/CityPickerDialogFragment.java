// Stands in for com.zaaach.citypicker.CityPickerDialogFragment (city picker library): a full-screen dialog with a
// search box, the located city, the hot cities and the A-Z city list (assets/citypicker_cities.json) with a letter index.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CityPickerDialogFragment extends DialogFragment {
    static final int LOCATING = 123;
    static final int SUCCESS = 132;
    static final int FAILURE = 321;
    private static final String CITY_FILE = "citypicker_cities.json";
    private static final int TITLE = 0, LOCATED = 1, HOT = 2, CITY = 3;

    private List<HotCity> hotCities = new ArrayList<>();
    private LocatedCity locatedCity;
    private int locateState = LOCATING;
    private OnPickListener onPickListener;
    private final List<City> allCities = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>();
    private final Map<String, Integer> sections = new LinkedHashMap<>();
    private RecyclerView recyclerView;
    private IndexBar indexBar;

    public static CityPickerDialogFragment newInstance(boolean enableAnim) {
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("cp_enable_anim", enableAnim);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A null list keeps the empty list, and no hot cities are shown in that case, whereas the
     * library falls back to its own built-in list of hot cities when none are given.
     */
    void setHotCities(List<HotCity> data) {
        if (data != null) {
            hotCities = data;
        }
    }

    void setLocatedCity(LocatedCity location) {
        locatedCity = location;
        locateState = location == null ? LOCATING : SUCCESS;
    }

    void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    void locationChanged(LocatedCity location, int state) {
        locatedCity = location;
        locateState = state;
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar);
        loadCities(requireContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (getArguments() != null && getArguments().getBoolean("cp_enable_anim")) {
            // The library plays its own enter and exit animation style here, while this stub uses
            // the platform's input-method window animation instead.
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(12), dp(8), dp(12), dp(8));
        EditText search = new EditText(context);
        search.setHint("输入城市名或拼音首字母");
        search.setSingleLine(true);
        search.setTextSize(14);
        bar.addView(search, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextSize(15);
        cancel.setPadding(dp(12), dp(8), 0, dp(8));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // There is no null check on the listener here, so closing the picker without one
                // throws, unlike the library, which skips the call when no listener is set.
                onPickListener.onCancel();
            }
        });
        bar.addView(cancel);
        root.addView(bar);

        FrameLayout body = new FrameLayout(context);
        recyclerView = new RecyclerView(context);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (int) rows.get(position)[0] == HOT ? 1 : 3;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new RowAdapter());
        body.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new IndexBar(context);
        body.addView(indexBar, new FrameLayout.LayoutParams(dp(24), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                buildRows(s.toString().trim());
            }
        });
        buildRows("");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        recyclerView = null;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // There is no null check on the listener here, unlike the library, which calls onCancel
        // only when a listener was set.
        onPickListener.onCancel();
    }

    private void pick(int position, City city) {
        dismiss();
        // There is no null check on the listener here, unlike the library, which skips onPick when
        // no listener is set.
        onPickListener.onPick(position, city);
    }

    /**
     * With no query: the located row, the hot cities, then every city under its letter. With a
     * query: the cities whose name holds it or whose initial letter is it.
     */
    private void buildRows(String query) {
        rows.clear();
        sections.clear();
        if (query.isEmpty()) {
            sections.put("#", 0);
            rows.add(new Object[]{TITLE, "当前定位城市", null});
            rows.add(new Object[]{LOCATED, null, null});
            rows.add(new Object[]{TITLE, "热门城市", null});
            for (HotCity city : hotCities) {
                rows.add(new Object[]{HOT, city.getName(), city});
            }
            for (City city : allCities) {
                if (!sections.containsKey(city.getPinyin())) {
                    sections.put(city.getPinyin(), rows.size());
                    rows.add(new Object[]{TITLE, city.getPinyin(), null});
                }
                rows.add(new Object[]{CITY, city.getName(), city});
            }
        } else {
            for (City city : allCities) {
                if (city.getName().contains(query) || city.getPinyin().equalsIgnoreCase(query)) {
                    rows.add(new Object[]{CITY, city.getName(), city});
                }
            }
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        indexBar.setLetters(new ArrayList<>(sections.keySet()));
    }

    private void loadCities(Context context) {
        // The library reads its cities from a bundled SQLite database, while this stub parses a
        // JSON array from the app's assets; on a read or parse error it only prints the stack
        // trace and the list stays empty or partly filled.
        try (InputStream in = context.getAssets().open(CITY_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                allCities.add(new City(item.getString("name"), item.getString("province"), item.getString("pinyin"), ""));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return (int) rows.get(position)[0];
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setTextColor(Color.rgb(51, 51, 51));
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (viewType == TITLE) {
                view.setBackgroundColor(Color.rgb(242, 242, 242));
                view.setTextColor(Color.GRAY);
                view.setTextSize(12);
                view.setPadding(dp(16), dp(6), dp(16), dp(6));
            } else if (viewType == HOT) {
                GradientDrawable border = new GradientDrawable();
                border.setStroke(1, Color.LTGRAY);
                border.setCornerRadius(dp(3));
                view.setBackground(border);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(14);
                view.setPadding(0, dp(8), 0, dp(8));
                params.setMargins(dp(12), dp(6), dp(12), dp(6));
            } else {
                view.setTextSize(15);
                view.setPadding(dp(16), dp(12), dp(32), dp(12));
            }
            view.setLayoutParams(params);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final Object[] row = rows.get(position);
            TextView view = (TextView) holder.itemView;
            if ((int) row[0] == TITLE) {
                view.setText((String) row[1]);
                view.setOnClickListener(null);
            } else if ((int) row[0] == LOCATED) {
                view.setText(locateState == LOCATING || locatedCity == null ? "正在定位…" : locatedCity.getName());
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (locateState == SUCCESS) {
                            pick(holder.getAdapterPosition(), locatedCity);
                        } else if (locateState == FAILURE) {
                            locateState = LOCATING;
                            notifyDataSetChanged();
                            // There is no null check on the listener here, unlike the library,
                            // which asks for a new location only through a listener that was set.
                            onPickListener.onLocate();
                        }
                    }
                });
            } else {
                view.setText((String) row[1]);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(holder.getAdapterPosition(), (City) row[2]);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    /**
     * The letter index on the right: touching a letter scrolls the list to its section.
     */
    private class IndexBar extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> letters = new ArrayList<>();

        IndexBar(Context context) {
            super(context);
            paint.setColor(Color.GRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(11));
        }

        void setLetters(List<String> letters) {
            this.letters = letters;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (letters.isEmpty()) {
                return;
            }
            float cell = (float) getHeight() / letters.size();
            for (int i = 0; i < letters.size(); i++) {
                canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (letters.isEmpty()) {
                return false;
            }
            int index = (int) (event.getY() / getHeight() * letters.size());
            if (index >= 0 && index < letters.size()) {
                ((GridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(sections.get(letters.get(index)), 0);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                performClick();
            }
            return true;
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
