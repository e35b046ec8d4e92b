package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.widget;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;

/**
 * Options picker whose cancel button is a "clear" action: tapping it hands over to an
 * OnOptionCancelListener before the picker closes (the body records use it to clear a weight or
 * temperature).
 */
public class CustomerOptionsPickerView<T> extends OptionsPickerView<T> {

    public interface OnOptionCancelListener {
        void onOptionCancel();
    }

    public static class Builder extends OptionsPickerView.OptionsParams<Builder> {
        private OnOptionCancelListener cancelListener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context, listener);
        }

        public Builder setOnOptionCancelListener(OnOptionCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public <T> CustomerOptionsPickerView<T> build() {
            return new CustomerOptionsPickerView<>(this);
        }
    }

    private final OnOptionCancelListener cancelListener;

    private CustomerOptionsPickerView(Builder builder) {
        super(builder);
        cancelListener = builder.cancelListener;
    }

    @Override
    protected void onCancel() {
        if (cancelListener != null) {
            cancelListener.onOptionCancel();
        }
    }
}
