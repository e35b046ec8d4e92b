/*
 * ListView adapter for address-book contacts grouped by sort letter, with a check icon per row and
 * a submit button whose text shows how many contacts are selected. Sections are char codes:
 * getSectionForPosition returns the first char of a row's sort letters, and getPositionForSection
 * returns the first row starting with that char. A row therefore shows its letter header only when
 * it is first in its group. Tapping the icon flips the bean's select flag and adjusts
 * selectedCount, and each bind recounts it. setData swaps the list; setDataWithSelection also sets
 * every entry's flag.
 */
package com.norlaro.module.namecard.mindcard.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;

import com.norlaro.module.namecard.R;
import com.norlaro.module.namecard.model.pojo.mindcard.SaveVisitingCardInfoBean;

import java.util.List;

public class AddressBooksAllAdapter extends CommonAdapter<SaveVisitingCardInfoBean> implements SectionIndexer {
    private List<SaveVisitingCardInfoBean> data;
    private Context context;
    private int selectedCount = 0;
    private AppCompatTextView submitButton;


    public AddressBooksAllAdapter(Context context, int layoutId, List<SaveVisitingCardInfoBean> datas, AppCompatTextView tvSubmitButton) {
        super(context, layoutId, datas);
        this.data = datas;
        this.context = context;
        this.submitButton = tvSubmitButton;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, SaveVisitingCardInfoBean sortModel, int position) {
        TextView tvZiMu = holder.getView(R.id.tv_zi_mu);
        TextView tvAddressBookName = holder.getView(R.id.tv_address_book_name);
        AppCompatImageView ivSelect = holder.getView(R.id.iv_select);

        /*
         * 分组的第一项显示字母标题
         * */
        int section = getSectionForPosition(position);
        // With sort letters "A", "A", "B": position 1 has section 65 ('A'), whose first row is 0,
        // so its header is hidden; position 2 is the first 'B' and shows "B".
        if (position == getPositionForSection(section)) {
            tvZiMu.setVisibility(View.VISIBLE);
            tvZiMu.setText(sortModel.getSortLetters());
        } else {
            tvZiMu.setVisibility(View.GONE);
        }
        String name = sortModel.getName();
        tvAddressBookName.setText(name);
        // The handler is attached again on every bind and captures this row's bean and icon, so a
        // recycled row acts on the entry it currently shows.
        RxViewUtils.setOnClick(ivSelect, view -> onItemSelect(sortModel,ivSelect,view));

        //选中通讯录中的名字
        if (sortModel.isSelect()) {
            ivSelect.setImageResource(R.drawable.mpgl_gouxuan3x);
        } else {
            ivSelect.setImageResource(R.drawable.mpgl_kongxuan3x);
        }
        // Binding recounts the selected items, so rebinding never changes the count.
        selectedCount = countSelected();
        submitButton.setText(selectedCount+"");


    }

    @Override
    public SaveVisitingCardInfoBean getItem(int position) {

        // Reads from data, which setData and setDataWithSelection replace, so positions follow the
        // latest list given.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object[] getSections() {

        // No section objects are exposed; only the two lookups between positions and sections are
        // implemented.
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan where the first match wins; -1 means no row starts with that char.
        for (int i = 0; i < getCount(); i++) {
            if (data.isEmpty()) {
                break;
            }
            String sortStr = data.get(i).getSortLetters();
            // Every sort string must be non-empty, since charAt(0) on an empty string throws.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        if (!data.isEmpty()) {
            // Returns the char as an int, for example 66 for 'B'; unlike getPositionForSection, it
            // does not uppercase first.
            return data.get(position).getSortLetters().charAt(0);
        } else {
            return 0;
        }

    }

    /**
     * 获取字符串第一个字符，如果不是字母则返回☆
     */
    private String getSortLetter(String name) {
        // Example: " zhang" trims to "zhang", takes "z" and uppercases it to "Z", which is
        // returned; "3abc" gives "3", which is not A–Z, so "☆" is returned. An empty or all-blank
        // name makes substring throw.
        String letter = "☆";
        String pinyin = name.trim().substring(0, 1).toUpperCase();
        if (pinyin.matches("[A-Z]")) {
            letter = pinyin;
        }
        return letter;
    }

    private int countSelected() {
        int count = 0;
        // mDatas is the full list the adapter was built with, so a filter does not change the count.
        for (SaveVisitingCardInfoBean bean : mDatas) {
            if (bean.isSelect()) {
                count++;
            }
        }
        return count;
    }

    private void onItemSelect(final SaveVisitingCardInfoBean sortModel, final AppCompatImageView ivSelect, View view) {
        //选中变成可选
        if (sortModel.isSelect()) {
            sortModel.setSelect(false);
            // Keeps the count from going below zero when it is already 0.
            if (selectedCount > 0) {
                selectedCount--;
            }
            ivSelect.setImageResource(R.drawable.mpgl_kongxuan3x);
        } else {
            //选中通讯录中的名字
            ivSelect.setImageResource(R.drawable.mpgl_gouxuan3x);
            sortModel.setSelect(true);
            selectedCount++;
        }

       // Only this row's icon and the count text are updated here; there is no full list refresh.
       submitButton.setText(selectedCount+"");


    }

    public void setData(List<SaveVisitingCardInfoBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setDataWithSelection(List<SaveVisitingCardInfoBean> data, boolean isSetData) {
        // Each entry's flag is overwritten, so true selects all entries and false clears them; the
        // refresh then rebinds the rows, which recounts the selection for the submit button.
        this.data = data;

        for (int i = 0; i < this.data.size(); i++) {
            this.data.get(i).setSelect(isSetData);
        }

        notifyDataSetChanged();
    }
}
