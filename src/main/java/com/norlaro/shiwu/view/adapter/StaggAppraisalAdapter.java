/*
 * Holds one item list and splits it across two AppraisalAdapter columns. Adding or clearing items
 * here does not touch the columns. distributeItems must be called afterwards to rebuild both
 * columns and notify them.
 */
package com.norlaro.shiwu.view.adapter;

import com.norlaro.shiwu.model.pojo.AppraisalEntityBean;

import java.util.ArrayList;

public class StaggAppraisalAdapter {

    private ArrayList<AppraisalEntityBean> items;
    private AppraisalAdapter leftAdapter;
    private AppraisalAdapter rightAdapter;

    public StaggAppraisalAdapter() {
        items = new ArrayList<>();
        leftAdapter = new AppraisalAdapter();
        rightAdapter = new AppraisalAdapter();
    }

    public void addItem(AppraisalEntityBean data) {
        items.add(data);
    }

    public void addItems(ArrayList<AppraisalEntityBean> datas) {
        items.addAll(datas);
    }

    public void clearItems() {
        items.clear();
    }

    public AppraisalAdapter getLeftAdapter() {
        return leftAdapter;
    }

    public AppraisalAdapter getRightAdapter() {
        return rightAdapter;
    }

    public int getItemCount() {
        return items.size();
    }

    public void distributeItems() {
        leftAdapter.getData().clear();
        rightAdapter.getData().clear();
        // Even indices go left and odd indices go right: items 0,1,2,3,4 give left [0,2,4] and
        // right [1,3]. Both columns are cleared first, so calling this twice does not duplicate
        // rows.
        for (int i = 0; i < items.size(); i++) {
            if (i % 2 == 0) {
                leftAdapter.getData().add(items.get(i));
            } else {
                rightAdapter.getData().add(items.get(i));
            }
        }
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }
}
