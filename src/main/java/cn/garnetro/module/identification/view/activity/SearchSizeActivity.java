/*
 * Runs the photo-size search screen, where a search starts from the keyboard's Enter key, a stored
 * history tag or a fixed popular tag, and every search goes to the view model's search call.
 * History tags are rebuilt from a comma-separated string in shared preferences each time the view
 * model reports that history changed. The view model's result-count event decides whether the
 * result list or the history and no-result panel is shown. An RxBus subscription made at the end
 * of initData can close the screen and is ended in onDestroy.
 */
package cn.garnetro.module.identification.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoActivitySearchSizeBinding;
import cn.garnetro.module.identification.viewmodel.MoreSizeViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;

import rx.Subscription;

/**
 * Implements OnKeyListener itself so the search box can run a search when the keyboard's Enter key
 * is pressed.
 */
@Route(path = "/idphoto/PagerIdphotoSearchSize")
public class SearchSizeActivity extends BaseActivity<IdphotoActivitySearchSizeBinding, MoreSizeViewModel> implements
        View.OnKeyListener {

    /**
     * Set by subscribeMessages and ended in onDestroy; it stays null if initData never ran, which
     * is why onDestroy checks it first.
     */
    private Subscription subscription;

    /**
     * Clears and refills the history layout on every call, so calling it again after the history
     * changes never leaves duplicate tags. Example: a stored "a,,b" splits into ["a","","b"], the
     * blank piece is skipped, and the tags appear as b, then a.
     */
    private void loadHistory() {
        binding.flowlayout.removeAllViews();
        String id_photo_history = SpUtils.getString("id_photo_history");
        String[] split = id_photo_history.split(",");
        // newest entries are stored last, so show them first
        for (int i = split.length - 1; i >= 0; i --) {
            if (!split[i].trim().isEmpty()) {
                binding.flowlayout.addView(createTag(split[i], "#cccccc", "#333333"));
            }
        }
        // The empty-state label and the clear-history link are never both visible. The choice
        // depends on how many tags were actually added, not on how many pieces the split produced.
        if (binding.flowlayout.getChildCount() == 0) {
            binding.tvZanwu.setVisibility(View.VISIBLE);
            binding.tvClearHistory.setVisibility(View.GONE);
        } else {
            binding.tvZanwu.setVisibility(View.GONE);
            binding.tvClearHistory.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The first three tags use the same colour for the border and the text; the rest get a grey
     * border with dark text. Because each tag is built by createTag, clicking it searches its own
     * label.
     */
    private void addCategoryTags() {
        binding.flowlayoutHot.addView(createTag("教师资格", "#ff3333", "#ff3333"));
        binding.flowlayoutHot.addView(createTag("特岗教师", "#ff6600", "#ff6600"));
        binding.flowlayoutHot.addView(createTag("注册会计师", "#ffcc00", "#ffcc00"));

        binding.flowlayoutHot.addView(createTag("公务员", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("护士", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("国考", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("二级建造师", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("执业医师", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("签证", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("普通话", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("英语四六级", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("计算机等级", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("413", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("五寸", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("自考", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("英语三级", "#cccccc", "#333333"));
        binding.flowlayoutHot.addView(createTag("英语AB级", "#cccccc", "#333333"));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.idphoto_activity_search_size;
    }

    /**
     * Listens on the app-wide RxBus and keeps the subscription so onDestroy can end it; without
     * that, the finished activity would keep receiving messages.
     */
    private void subscribeMessages() {
        subscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> SearchSizeActivity.this.onMessage(rxBusBaseMessage));
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Fills the search box, moves the cursor to the end of the text and searches at once, without
     * waiting for Enter. Setting the text also fires the TextWatcher, which shows the clear icon.
     */
    private void setSearchText(final String text) {
        binding.etSousuo.setText(text);
        binding.etSousuo.setSelection(text.length());
        viewModel.search(text);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initItemClickListener();
        addCategoryTags();
        loadHistory();
        // The view model reports back through one LiveData of RxBusBaseMessage: code 1 carries the
        // result count, code 2 means the stored history changed, and code 3 asks for the search
        // box to be emptied.
        viewModel.getUiEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RxBusBaseMessage message = (RxBusBaseMessage) o;
                switch (message.getCode()) {
                    case 1:
                        // the payload is the number of search results
                        if (Integer.valueOf(message.getObject().toString()) > 0) {
                            binding.llRecord.setVisibility(View.GONE);
                            binding.recyclerview.setVisibility(View.VISIBLE);
                        } else {
                            // With zero results the record panel is shown again, but its history
                            // part is hidden and the no-result text is shown in its place.
                            binding.recyclerview.setVisibility(View.GONE);
                            binding.llRecord.setVisibility(View.VISIBLE);
                            binding.llHistory.setVisibility(View.GONE);
                            binding.tvNoSearch.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                        loadHistory();
                        break;
                    case 3:
                        // Emptying the box also hides the clear icon through afterTextChanged.
                        binding.etSousuo.setText("");
                        break;
                }
            }
        });

        binding.etSousuo.setFilters(new InputFilter[] { EdittextUtils.getInputFilter() });
        binding.etSousuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon stays visible for whitespace-only text, because this check does
                // not trim.
                if (!s.toString().isEmpty()) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }
        });

        binding.etSousuo.setOnKeyListener(this);

        binding.llRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the history area hides the soft keyboard. Returning false leaves the
                // event to the layout's normal touch handling.
                SearchSizeActivity.this.hideKeyboard();
                return false;
            }
        });

        subscribeMessages();
    }

    /**
     * Builds one rounded, outlined tag: color sets the border stroke and textColor sets the text,
     * and both go through Color.parseColor, which throws IllegalArgumentException on a malformed
     * string. Padding, margins, radius and text size are dp values converted to pixels, so the
     * size is set in COMPLEX_UNIT_PX to avoid scaling it twice. The stroke width of 2 is in raw
     * pixels.
     */
    public TextView createTag(final String tag, String color, String textColor) {
        TextView textView = new TextView(context);
        textView.setText(tag);
        textView.setTextColor(Color.parseColor(textColor));
        textView.setPadding(DensityUtils.dip2px(context, 15), DensityUtils.dip2px(context, 5),
                DensityUtils.dip2px(context, 15), DensityUtils.dip2px(context, 5));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dip2px(context, 12));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtils.dip2px(context, 30));
        drawable.setStroke(2, Color.parseColor(color));
        textView.setBackgroundDrawable(drawable);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = DensityUtils.dip2px(context, 10);
        params.rightMargin = DensityUtils.dip2px(context, 15);
        textView.setLayoutParams(params);
        // Clicking a tag searches its label; the same handler serves both the popular tags and the
        // history tags.
        RxViewUtils.setOnClick(textView, () -> {
            setSearchText(tag);
        });
        return textView;
    }

    /**
     * Does nothing when no view has focus or the focused view is not attached to a window, because
     * hiding the keyboard needs that window token.
     */
    protected void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private void onMessage(RxBusBaseMessage rbbm) {
        // code 3501 asks this page to close
        if (rbbm.getCode() == 3501) {
            finish();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {

            String content = binding.etSousuo.getText().toString().trim();
            if (!content.isEmpty()) {
                viewModel.search(content);
            }
        }
        return false;
    }
}
