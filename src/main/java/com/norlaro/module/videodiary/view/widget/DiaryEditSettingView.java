/*
 * Horizontal strip of editing-type icons inside a ScrollView. A tap highlights the icon in
 * DiaryEditSettingAdapter and reports the matching EditType to the OnIemClick listener, with
 * positions 0 to 3 mapping to TEXT, IMAGE, VIDEO and VOICE. Every constructor builds the list
 * through initView, which also marks the first icon once its posted runnable runs.
 */
package com.norlaro.module.videodiary.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norlaro.module.videodiary.R;
import com.bradalio.richtext.EditType;

/**
 * 更多布局-滑动布局
 **/
public class DiaryEditSettingView extends ScrollView {
    /**
     * Set up as a field initializer, which runs before any constructor body, so initView can
     * attach it.
     */
    public DiaryEditSettingAdapter adapter = new DiaryEditSettingAdapter(DiaryEditAdapterKt.getNormalIcons());
    private OnIemClick itemClickListener;

    public DiaryEditSettingView(Context context) {
        super(context);
        initView();
    }

    public DiaryEditSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DiaryEditSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        addView(createRecyclerView(getContext()));
        //默认选中当前的第一个
        post(new Runnable() {
            @Override
            public void run() {
                adapter.selectItem(0);
            }
        });
    }

    private RecyclerView createRecyclerView(Context context) {
        // The layout's root element must be a RecyclerView for this cast to hold.
        RecyclerView recyclerView = (RecyclerView) inflate(context, R.layout.diary_edit_view, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DiaryEditSettingView.this.adapter.selectItem(position);
                // The listener is called without a null check, so setOnIemClick must be called
                // before the first tap; taps on positions beyond 3 only move the highlight.
                switch (position) {
                    case 0:
                        itemClickListener.onTypeSelected(EditType.TEXT);
                        break;
                    case 1:
                        itemClickListener.onTypeSelected(EditType.IMAGE);
                        break;
                    case 2:
                        itemClickListener.onTypeSelected(EditType.VIDEO);
                        break;
                    case 3:
                        itemClickListener.onTypeSelected(EditType.VOICE);
                        break;
                }
            }
        });
        return recyclerView;
    }

    public void setOnIemClick(OnIemClick onIemClick) {
        itemClickListener = onIemClick;
    }

    public interface OnIemClick {
        void onTypeSelected(EditType type);
    }


}
