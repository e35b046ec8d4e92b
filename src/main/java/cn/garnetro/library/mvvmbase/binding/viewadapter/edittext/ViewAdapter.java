package cn.garnetro.library.mvvmbase.binding.viewadapter.edittext;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;

/**
 * EditText 的绑定：文字变化命令、左侧图标点击命令
 */
public class ViewAdapter {

    /**
     * 文字每次变化时以新文字执行命令
     */
    @BindingAdapter(value = {"textChanged"}, requireAll = false)
    public static void addTextChangedListener(EditText editText, final BindingCommand<String> textChanged) {
        if (textChanged == null) return;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                textChanged.execute(text.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @BindingAdapter(value = {"onTextChangedCommand"}, requireAll = false)
    public static void onTextChangedCommand(EditText editText, BindingCommand<String> textChanged) {
        addTextChangedListener(editText, textChanged);
    }

    @BindingAdapter(value = {"onTextChangeCommand"}, requireAll = false)
    public static void onTextChangeCommand(EditText editText, BindingCommand<String> textChanged) {
        addTextChangedListener(editText, textChanged);
    }

    @BindingAdapter(value = {"addTextChangedCommand"}, requireAll = false)
    public static void addTextChangedCommand(EditText editText, BindingCommand<String> textChanged) {
        addTextChangedListener(editText, textChanged);
    }

    /**
     * 点击左侧图标时以当前文字执行命令
     */
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter(value = {"onDrawableLeftClick"}, requireAll = false)
    public static void onDrawableLeftClickListener(final EditText editText, final BindingCommand<String> command) {
        if (command == null) return;
        editText.setOnTouchListener((v, event) -> {
            Drawable left = editText.getCompoundDrawables()[0];
            if (left != null && event.getAction() == MotionEvent.ACTION_UP
                    && event.getX() <= editText.getPaddingLeft() + left.getBounds().width()) {
                command.execute(editText.getText().toString());
                return true;
            }
            return false;
        });
    }
}
