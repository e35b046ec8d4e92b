// Stand-in for Android-PickerView 3.x (not served): a picker of up to three linked option wheels (the second's items follow the first's choice, the third's the second's).
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /** The settings of a picker of linked option wheels; B is the builder type that its setters return. */
    @SuppressWarnings("unchecked")
    public abstract static class OptionsParams<B extends OptionsParams<B>> extends BasePickerView.Params<B> {
        private final OnOptionsSelectListener listener;
        private String[] labels = {"", "", ""};
        private boolean[] cyclic = {false, false, false};
        private int[] selected = {0, 0, 0};

        protected OptionsParams(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public B setLabels(String label1, String label2, String label3) {
            labels = new String[]{label1, label2, label3};
            return (B) this;
        }

        public B setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
            cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
            return (B) this;
        }

        public B setSelectOptions(int option1, int option2, int option3) {
            selected = new int[]{option1, option2, option3};
            return (B) this;
        }

        /** Each picker's wheels are linked: the second lists the items of the first's choice. */
        public B setLinkage(boolean linkage) {
            return (B) this;
        }

        public B setContentTextSize(int sp) {
            contentSize = sp;
            return (B) this;
        }
    }

    public static class Builder extends OptionsParams<Builder> {
        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final OptionsParams<?> builder;
    private final WheelView[] wheel = new WheelView[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    protected OptionsPickerView(OptionsParams<?> builder) {
        super(builder);
        this.builder = builder;
        for (int i = 0; i < 3; i++) {
            wheel[i] = addWheel(builder.labels[i] == null ? "" : builder.labels[i]);
            wheel[i].setCyclic(builder.cyclic[i]);
        }
        wheel[0].setOnItemSelectedListener(index -> {
            fill(1, items2 == null ? null : at(items2, index));
            fillThird();
        });
        wheel[1].setOnItemSelectedListener(index -> fillThird());
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel[1].setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel[2].setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        setSelectOptions(builder.selected[0], builder.selected[1], builder.selected[2]);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(0, items1);
        wheel[0].setCurrentItem(option1);
        fill(1, items2 == null ? null : at(items2, wheel[0].getCurrentItem()));
        wheel[1].setCurrentItem(option2);
        fillThird();
        wheel[2].setCurrentItem(option3);
    }

    private void fillThird() {
        List<List<T>> second = items3 == null ? null : at(items3, wheel[0].getCurrentItem());
        fill(2, second == null ? null : at(second, wheel[1].getCurrentItem()));
    }

    private static <E> E at(List<E> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fill(int i, List<T> items) {
        wheel[i].setAdapter(new ArrayWheelAdapter<>(items == null ? Collections.<T>emptyList() : items));
    }

    @Override
    protected void returnData() {
        if (builder.listener != null) {
            builder.listener.onOptionsSelect(wheel[0].getCurrentItem(), wheel[1].getCurrentItem(),
                    wheel[2].getCurrentItem(), clickView);
        }
    }
}
