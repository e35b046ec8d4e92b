/*
 * A bottom dialog that lets the user pick one of four priority levels and hands the chosen
 * roman-numeral label to a callback. setLevel turns a label into a row index and shows the dialog.
 * bindView builds the list with that index as the starting selection. Row taps move the adapter's
 * selection, and submit turns the adapter's final index back into a label.
 */
package com.norlaro.module.mattermanage.view.widget;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.widget.dialog.BottomDialog;

import com.norlaro.module.mattermanage.R;
import com.norlaro.module.mattermanage.view.adapter.MatterLevelAdapter;

import java.util.Arrays;
import java.util.List;

public class LevelDialog extends BottomDialog {

    /**
     * Row texts, shown in this order. Row i pairs with levelLabels[i], so both lists must keep the
     * same order and length.
     */
    List<String> levels = Arrays.asList(
            "Ⅰ   重要且紧急",
            "Ⅱ   重要不紧急",
            "Ⅲ   不重要紧急",
            "Ⅳ   不重要不紧急");

    /**
     * The submitted value is levelLabels[adapter index]. For example, tapping the third row
     * submits "Ⅲ".
     */
    String[] levelLabels = {"Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ"};

    /**
     * Read only when bindView builds the adapter, so changing it after the list exists does not
     * move the selected row.
     */
    int selectedIndex = 0;

    private OnSubmitCallBack submitCallBack;

    @Override
    public int getLayoutRes() {
        return R.layout.matter_dialog_level;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);

        v.findViewById(R.id.tv_cancal).setOnClickListener(this::onCancelClick);

        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        MatterLevelAdapter levelAdapter = new MatterLevelAdapter(levels, selectedIndex);

        recyclerView.setAdapter(levelAdapter);
        // A tap only moves the adapter's selection. Nothing is reported until submit.
        levelAdapter.setOnItemClickListener((adapter, view, position) -> levelAdapter.updateIndex(position));

        v.findViewById(R.id.tv_submit).setOnClickListener(view -> this.onSubmitClick(levelAdapter, view));
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * The adapter is captured by the submit listener, so its index can still be read after
     * dismissing.
     */
    private void onSubmitClick(MatterLevelAdapter adapter, View v) {
        dismissAllowingStateLoss();
        int index = adapter.getIndex();
        // The adapter's index must stay within 0..3, or this array access throws.
        String level = levelLabels[index];
        // The callback is optional. Without one, the choice is dropped once the dialog closes.
        if (submitCallBack != null){
            submitCallBack.onSubmit(level);
        }
    }

    public static LevelDialog newInstance(FragmentManager fm) {
        LevelDialog dialog = new LevelDialog();
        dialog.setFragmentManager(fm);
        return dialog;
    }

    public void setOnSubmitCallBack(OnSubmitCallBack submitCallBack) {
        this.submitCallBack = submitCallBack;
    }

    /**
     * A linear match on the short label. An unmatched or null level leaves selectedIndex as it was
     * (0 by default), and the dialog is shown in every case.
     */
    public void setLevel(String level) {
        for (int i = 0; i < levelLabels.length; i++) {
            if ( levelLabels[i].equals( level )) {
                selectedIndex = i;
                break;
            }
        }
        show();
    }

    public interface OnSubmitCallBack {
        void onSubmit(String level);
    }
}
