/*
 * Captures one row's views and strings so that a click is passed to the owning
 * CarValueDetailAdapter's onValueItemClick. Every field is final and set once in the constructor,
 * so each click reports the views and strings that were bound when the listener was created.
 */
package cn.garnetro.rongxie.rx99dai.adapter.car;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

public final class CarValueClickListener implements ViewClicklistener {

    public final CarValueDetailAdapter adapter;
    public final AppCompatTextView label;
    public final AppCompatTextView otherLabel;
    public final AppCompatTextView value;
    public final AppCompatTextView otherValue;
    public final String price;
    public final AppCompatTextView priceText;
    public final String unit;

    public CarValueClickListener(CarValueDetailAdapter adapter, AppCompatTextView label, AppCompatTextView otherLabel, AppCompatTextView value, AppCompatTextView otherValue, String price, AppCompatTextView priceText, String unit) {
        this.adapter = adapter;
        this.label = label;
        this.otherLabel = otherLabel;
        this.value = value;
        this.otherValue = otherValue;
        this.price = price;
        this.priceText = priceText;
        this.unit = unit;
    }

    @Override
    public final void onClick() {
        // The arguments are passed in the same order the constructor received them.
        adapter.onValueItemClick(label, otherLabel, value, otherValue, price, priceText, unit);
    }
}
