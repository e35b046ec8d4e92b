/*
 * Lets the user pick period symptoms from a fixed grouped list and add up to five custom symptoms
 * shown as removable chips. initView fills the adapter, restores earlier choices from the
 * "SelectString" and "mCustomer" extras, and rebuilds the chips. The add, input and done views
 * switch visibility among themselves while a custom symptom is typed. The settings icon returns
 * both selections as comma-joined strings with result code 102. The back icon clears the selection
 * and returns code 101 with no data. customSymptoms must stay in step with the chips in the flow
 * layout.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.safetyPeriod;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.ShaixuanAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySymptomBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.ui.StatusBarUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.CombinationView;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 症状
 */
public class SymptomActivity extends BaseBindingActivity<ActivitySymptomBinding> {

    // 症状筛选adapter
    private ShaixuanAdapter symptomAdapter;
    /**
     * Labels are kept in the order they were added, one per chip. The list is serialized into
     * "mCustomer" when the result is returned.
     */
    ArrayList<String> customSymptoms = new ArrayList<>();

    /**
     * <p>点击了返回</p>
     */

    private void onConfirmClick() {
        // Back discards the choices: the adapter's selection is cleared and code 101 carries no
        // intent data.
        binding.recyclerView.requestFocus();
        symptomAdapter.notifyDataSetChanged();
        symptomAdapter.clearSelected();
        setResult(101);
        closeActivity();
    }

    /**
     * <p>点击了确认按钮</p>
     */
    private void returnResult() {
        // Dropping the brackets from the string form leaves comma-space separated items, the same
        // shape initView splits when restoring.
        String selected = symptomAdapter.getSelectedItems().toString().replace("[", "").replace("]", "");

        Intent intent = new Intent();
        intent.putExtra("SelectString", selected);
        // For example, ["a", "b"] becomes "a, b". Splitting on "," and trimming in initView reads
        // it back as "a" and "b".
        intent.putExtra("mCustomer", customSymptoms.toString().replace("[", "").replace("]", ""));
        setResult(102, intent);
        closeActivity();
    }

    /**
     * <p>点击添加按钮</p>
     */
    private void showCustomInput() {
        // Opens the input row, focuses the field and shows the hint in place of the add button.
        binding.linearAddtext.setVisibility(View.VISIBLE);
        binding.etCustomerZz.requestFocus();
        binding.tvAdd.setVisibility(View.GONE);
        binding.tvTishi.setVisibility(View.VISIBLE);
    }

    /**
     * <p>当输入框有改变时调用</p>
     * @param text 改变后的字符串
     */
    private void onInputChanged(String text) {
        // Any non-empty text reveals the done button. Clearing the text does not hide it again
        // here.
        if (!text.isEmpty()) {
            binding.tvSucOrDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * <p>添加自定义的症状</p>
     */
    private void addCustomSymptom() {
        // 如果当前显示的按钮是"完成"则执行以下操作
        if (binding.tvSucOrDel.getText().toString().equals("完成")) {
            // 如果输入框没有内容则提示
            if (binding.etCustomerZz.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort("自定义症状不能为空");
                return;
            }
            // 添加按钮显示
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.tvTishi.setVisibility(View.INVISIBLE);
            // 移除按钮隐藏
            binding.tvSucOrDel.setVisibility(View.GONE);
            binding.linearAddtext.setVisibility(View.GONE);
            // The trimmed text is added, so "  a " becomes the chip "a", and the field is then
            // emptied.
            addCustomSymptomView(binding.etCustomerZz.getText().toString().trim());
            binding.etCustomerZz.setText("");
        }
    }

    /**
     * <p>输入框获得焦点事件</p>
     * @param view view
     * @param b 是否获得焦点
     */
    private void onInputFocusChange(View view, boolean b) {
        // Losing focus closes the input row without adding anything; typed text stays in the
        // field.
        if (!b) {
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.tvTishi.setVisibility(View.INVISIBLE);
            binding.tvSucOrDel.setVisibility(View.GONE);
            binding.linearAddtext.setVisibility(View.GONE);
        }
    }

    /**
     * <p>添加自定义症状的View</p>
     * @param custom 症状的字符串
     */
    private void addCustomSymptomView(final String custom) {
        final CombinationView customView = new CombinationView(context);
        customView.setText(custom);
        // The first callback removes this exact chip and its label. The second makes the chip
        // focusable and focuses it, so the focus listener below can reset the chip once focus
        // moves away.
        customView.setListeners(view -> removeCustomSymptom(custom, customView, view), () -> {
            customView.setFocusable(true);
            customView.setFocusableInTouchMode(true);
            customView.requestFocus();
            customView.requestFocusFromTouch();
        });
        customView.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                customView.resetState();
            }
        });
        // Labels are not checked for duplicates, so the same text can appear twice.
        customSymptoms.add(custom);
        binding.flowHistorySearch.addView(customView);
        // Reaching five labels hides the add button, which caps custom symptoms at five.
        if (customSymptoms.size() >= 5) {
            binding.tvAdd.setVisibility(View.GONE);
        }
    }

    /**
     * 移除自定义症状
     * @param custom custom
     * @param view customView
     * @param clickedView 被点击的view
     */
    private void removeCustomSymptom(final String custom, final CombinationView view, View clickedView) {
        // List.remove(Object) removes the first equal label, while the view removed is the
        // specific chip. With duplicate labels the counts still match.
        customSymptoms.remove(custom);
        binding.flowHistorySearch.removeView(view);
        // Dropping below five restores the add button and hides the hint again.
        if (customSymptoms.size() < 5) {
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.tvTishi.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.color0072ff), 0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.colorWhite), 0);
            StatusBarUtils.setLightMode(this);
        } else {
            StatusBarUtil.setTranslucent(this, 68);
        }
    }

    @Override
    protected void initView() {
        // 设置RecyclerView的LayoutManager
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each array is one adapter row of preset symptoms, five rows in all.
        List<String[]> shaiXuanData = new ArrayList<>();
        shaiXuanData.add(new String[]{"头疼", "眩晕", "粉刺", "呕吐", "失眠", "贪冷饮"});
        shaiXuanData.add(new String[]{"腹泻", "小腹坠胀", "腹痛", "食欲不振"});
        shaiXuanData.add(new String[]{"腰酸", "便秘"});
        shaiXuanData.add(new String[]{"皮肤干燥", "浮肿", "发热", "身体酸痛"});
        shaiXuanData.add(new String[]{"乳房胀痛", "白带异常", "感冒", "点滴出血"});
        symptomAdapter = new ShaixuanAdapter(context, R.layout.item_zz_shaixuan, shaiXuanData);
        // A previous selection is restored by splitting the extra on ",".
        if (getIntent().getStringExtra("SelectString") != null) {
            String[] split = getIntent().getStringExtra("SelectString").split(",");
            symptomAdapter.setSelectedItems(split);
        }
        // 设置症状筛选列表的Adapter
        binding.recyclerView.setAdapter(symptomAdapter);

        if (getIntent().getStringExtra("mCustomer") != null) {
            String[] split = getIntent().getStringExtra("mCustomer").split(",");
            // The loop stops at the first blank piece. An empty extra splits into [""], so no
            // chips are made.
            for (String s : split) {
                if (s.trim().isEmpty()){
                    break;
                } else {
                    addCustomSymptomView(s.trim());
                }
            }
        }
    }

    @Override
    protected void initListener() {
        // The back icon discards the choices and the settings icon returns them.
        RxViewUtils.setOnClick(binding.ivBack, this::onConfirmClick);
        RxViewUtils.setOnClick(binding.ivSetting, this::returnResult);
        RxViewUtils.setOnClick(binding.tvAdd, this::showCustomInput);
        RxViewUtils.textChanges(binding.etCustomerZz, 0, this::onInputChanged);
        RxViewUtils.setOnClick(binding.tvSucOrDel, this::addCustomSymptom);
        binding.etCustomerZz.setOnFocusChangeListener((view, b) -> onInputFocusChange(view, b));
    }

    @Override
    protected void loadData() {}

    @Override
    protected void releaseResources() {}

    @Override
    protected int getLayoutId() { return R.layout.activity_symptom; }
}
