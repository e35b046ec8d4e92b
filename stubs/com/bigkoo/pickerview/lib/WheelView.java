// Stand-in for Android-PickerView 3.x (not served): one scrolling column of a picker, on the platform NumberPicker.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.WheelAdapter;

public class WheelView extends NumberPicker {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private WheelAdapter<?> adapter;
    private String label = "";
    private boolean cyclic;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (listener != null) {
                listener.onItemSelected(newVal);
            }
        });
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] shown = new String[Math.max(count, 1)];
        shown[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = adapter.getItem(i);
            shown[i] = (item == null ? "" : item.toString()) + label;
        }
        int keep = Math.min(getValue(), shown.length - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
        setValue(keep);
        setWrapSelectorWheel(cyclic);
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.max(0, Math.min(index, getMaxValue())));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    /** Text put after each item, such as a unit. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        if (adapter != null) {
            setAdapter(adapter);
        }
    }

    public void setTextSizeSp(float sp) {
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
