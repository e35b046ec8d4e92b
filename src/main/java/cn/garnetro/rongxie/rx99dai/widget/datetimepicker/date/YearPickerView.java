/*
 * Shows a scrollable list with one row per year, from the controller's minimum year to its maximum
 * year inclusive, and marks the controller's selected year with a circular indicator. The
 * constructor registers the view as a date-change listener, builds the rows and then calls
 * onDateChanged itself, so the list starts scrolled to the selected year. Tapping a row moves the
 * indicator, reports the year to the controller and rebinds all rows. getView then recomputes each
 * row's indicator from the controller's selected day. Scrolling is posted to the view's queue so
 * it runs after pending layout.
 */
package cn.garnetro.rongxie.rx99dai.widget.datetimepicker.date;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;

import java.util.ArrayList;
import java.util.List;

public class YearPickerView extends ListView implements
        AdapterView.OnItemClickListener, DatePickerDialog.OnDateChangedListener {

    private final DatePickerController controller;
    /**
     * The row currently drawn with the indicator, set both by getView when it binds the selected
     * year and by onItemClick, so the highlight can be cleared when another row is tapped.
     */
    private TextViewWithCircularIndicator selectedIndicator;
    /**
     * Together with yearLabelHeight, this is used only to compute the centring offset in
     * scrollToYear.
     */
    private int animatorHeight;
    private int yearLabelHeight;
    private YearAdapter adapter;

    public YearPickerView(Context context, DatePickerController controller) {
        super(context);
        this.controller = controller;
        this.controller.registerOnDateChangedListener(this);

        setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));

        Resources resources = context.getResources();
        animatorHeight = resources.getDimensionPixelOffset(R.dimen.date_picker_view_animator_height);
        yearLabelHeight = resources.getDimensionPixelOffset(R.dimen.year_label_height);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength(yearLabelHeight / 3);
        initYearAdapter(context);

        setOnItemClickListener(this);
        setSelector(new StateListDrawable());
        setDividerHeight(0);
        // Called once here so the list starts positioned on the controller's current year.
        onDateChanged();
    }

    private static int parseYear(TextView view) {
        // Relies on each row's text being the plain decimal year written by initYearAdapter; any
        // other text makes Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(view.getText().toString());
    }

    private void initYearAdapter(Context context) {
        List<String> years = new ArrayList<>();

        // Both bounds are included, so the list has max minus min plus one rows, and a row's
        // position equals its year minus the minimum year.
        for (int y = controller.getMinYear(); y <= controller.getMaxYear(); y++)
            years.add(String.format("%d", y));

        adapter = new YearAdapter(context, R.layout.year_label_text_view, years);
        setAdapter(adapter);
    }

    public int getFirstPositionOffset() {
        // The top of the first visible child is zero or negative once the list is scrolled part
        // way; before any child exists, 0 is returned.
        View v = getChildAt(0);
        if (v == null) {
            return 0;
        }
        return v.getTop();
    }

    @Override
    public void onDateChanged() {
        adapter.notifyDataSetChanged();
        // The position is the year's distance from the minimum, e.g. with minimum M, year M+10
        // maps to row 10.
        scrollToYear(controller.getSelectedDay().year - controller.getMinYear());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        controller.tryVibrate();
        TextViewWithCircularIndicator clickedView = (TextViewWithCircularIndicator) view;
        if (clickedView != null) {
            // The indicator moves only when a different row is tapped; tapping the marked row
            // again still reports its year.
            if (clickedView != selectedIndicator) {
                if (selectedIndicator != null) {
                    selectedIndicator.drawIndicator(false);
                    selectedIndicator.requestLayout();
                }
                clickedView.drawIndicator(true);
                clickedView.requestLayout();
                selectedIndicator = clickedView;
            }
            controller.onYearSelected(parseYear(clickedView));
            // Rebinding makes getView compare every row against the controller's selected year
            // again.
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollToYear(int position) {
        // Centres the row within the animator height, e.g. animatorHeight 300 and yearLabelHeight
        // 60 give 150 - 30 = 120 pixels from the top.
        int offset = animatorHeight / 2 - yearLabelHeight / 2;
        scrollToPositionFromTop(position, offset);
    }

    public void scrollToPositionFromTop(final int position, final int offset) {
        // Posting delays the jump until the queued runnable runs, so it applies after layout that
        // is pending, for example straight after construction.
        post(new Runnable() {
            @Override
            public void run() {
                setSelectionFromTop(position, offset);
                requestLayout();
            }
        });
    }

    private class YearAdapter extends ArrayAdapter<String> {

        public YearAdapter(Context context, int resource, List<String> years) {
            super(context, resource, years);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextViewWithCircularIndicator v =
                    (TextViewWithCircularIndicator) super.getView(position, convertView, parent);
            v.requestLayout();
            // Every bind recomputes the highlight, so a recycled row view never keeps the
            // indicator of the year it showed before.
            boolean selected = controller.getSelectedDay().year == parseYear(v);
            v.drawIndicator(selected);
            if (selected) {
                selectedIndicator = v;
            }
            return v;
        }
    }

}
