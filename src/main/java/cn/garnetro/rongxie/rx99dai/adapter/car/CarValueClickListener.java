package cn.garnetro.rongxie.rx99dai.adapter.car;

import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.rxui.ViewClicklistener;

/**
 * Forwards a click to the adapter, passing the views and strings captured when the listener was
 * built.
 */
public final class CarValueClickListener implements ViewClicklistener {

    public final CarValueDetailAdapter adapter;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final String text1;
    public final AppCompatTextView textView5;
    public final String text2;

    public CarValueClickListener(CarValueDetailAdapter adapter, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, String str, AppCompatTextView textView5, String str2) {
        this.adapter = adapter;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.text1 = str;
        this.textView5 = textView5;
        this.text2 = str2;
    }

    @Override
    public final void onClick() {
        adapter.onValueItemClick(textView1, textView2, textView3, textView4, text1, textView5, text2);
    }
}
