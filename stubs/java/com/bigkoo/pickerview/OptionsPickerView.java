// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 3.x Builder API): one to
// three linked wheels of options; the chosen positions go back through OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each level is a framework NumberPicker, added to the dialog the first time setPicker needs it,
 * whereas the library draws its own WheelView widgets.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Builder builder) {
        super(builder.context, builder.layoutRes, builder.customListener, builder.title, builder.titleSize,
                builder.submitText, builder.cancelText, builder.submitColor, builder.cancelColor, builder.outSideCancelable);
        this.listener = builder.listener;
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        options1 = options1Items;
        options2 = options2Items;
        options3 = options3Items;
        int count = options3 != null ? 3 : options2 != null ? 2 : 1;
        for (int i = 0; i < 3; i++) {
            if (i < count && wheels[i] == null) {
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        refill();
                    }
                });
            }
        }
        refill();
    }

    /** Fills each wheel from the one before it. */
    private void refill() {
        setTexts(wheels[0], texts(options1));
        int p1 = wheels[0].getValue();
        if (wheels[1] != null && options2 != null) {
            setTexts(wheels[1], texts(p1 < options2.size() ? options2.get(p1) : null));
        }
        if (wheels[2] != null && options3 != null) {
            int p2 = wheels[1].getValue();
            List<List<T>> third = p1 < options3.size() ? options3.get(p1) : null;
            setTexts(wheels[2], texts(third != null && p2 < third.size() ? third.get(p2) : null));
        }
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }

    public void setSelectOptions(int option1) {
        if (wheels[0] != null) {
            wheels[0].setValue(option1);
            refill();
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            // The view argument is always null in this stub, whereas the library passes the view
            // that was clicked to submit.
            listener.onOptionsSelect(value(0), value(1), value(2), null);
        }
    }

    private int value(int i) {
        return wheels[i] == null ? 0 : wheels[i].getValue();
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private String title;
        private int titleSize = 18;
        private String submitText;
        private String cancelText;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        /** The layout replaces the title bar; customListener gets it at build() to wire its buttons. */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** Always shown as a bottom dialog. */
        public Builder isDialog(boolean isDialog) {
            return this;
        }

        /** Wheel look: the framework wheels keep their own. */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            return this;
        }

        public Builder setContentTextSize(int size) {
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
