package cn.garnetro.rongxie.rx99dai.widget.ncalendar.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CalendarEntity;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.listener.OnCalendarChangedListener;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.listener.OnClickMonthViewListener;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Attrs;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils.Utils;
import cn.garnetro.rongxie.rx99dai.widget.ncalendar.view.MonthView;

import java.util.List;
import java.util.Vector;

import org.joda.time.LocalDate;
import org.joda.time.Months;

/**
 * 经期日历：按月翻页的月历(1970 年 1 月到 2050 年 12 月)，记着选中的日期。
 * 监听器收到 (日期, 变化类型, 相差月数)：222 点了本月某天，111 向后翻月，333 向前翻月。
 */
public class NCalendar extends FrameLayout implements OnClickMonthViewListener {
    public static final int CHANGE_DAY = 222;
    public static final int CHANGE_NEXT_MONTH = 111;
    public static final int CHANGE_PREVIOUS_MONTH = 333;

    private static final LocalDate FIRST_MONTH = new LocalDate(1970, 1, 1);
    private static final int MONTH_COUNT = (2050 - 1970 + 1) * 12;

    private final MonthCalendar monthCalendar;
    private final SparseArray<MonthView> monthViews = new SparseArray<>();
    private OnCalendarChangedListener listener;
    private LocalDate selectedDate = new LocalDate();
    private int currentPosition;
    private int jumpFromPosition = -1;

    public NCalendar(Context context) {
        this(context, null);
    }

    public NCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Attrs.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        Attrs.baseColor = Color.parseColor("#333333");
        Attrs.secondaryColor = Color.parseColor("#999999");
        Attrs.mCalendarType = 0;
        monthCalendar = new MonthCalendar(context);
        monthCalendar.setId(View.generateViewId());
        addView(monthCalendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        currentPosition = positionOf(selectedDate);
        monthView(currentPosition).setDateAndPoint(selectedDate);
        monthCalendar.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return MONTH_COUNT;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                MonthView view = monthView(position);
                if (view.getParent() == null) {
                    container.addView(view);
                }
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
                if (position != currentPosition) {
                    monthViews.remove(position);
                }
            }
        });
        monthCalendar.setCurrentItem(currentPosition, false);
        monthCalendar.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthSelected(position);
            }
        });
    }

    private static int positionOf(LocalDate date) {
        return Months.monthsBetween(FIRST_MONTH, date.withDayOfMonth(1)).getMonths();
    }

    private MonthView monthView(int position) {
        MonthView view = monthViews.get(position);
        if (view == null) {
            view = new MonthView(getContext(), FIRST_MONTH.plusMonths(position), this);
            monthViews.put(position, view);
        }
        return view;
    }

    private MonthView currentView() {
        return monthView(currentPosition);
    }

    private void onMonthSelected(int position) {
        int diff = position - (jumpFromPosition >= 0 ? jumpFromPosition : currentPosition);
        jumpFromPosition = -1;
        currentPosition = position;
        LocalDate month = FIRST_MONTH.plusMonths(position);
        selectedDate = Utils.isSameMonth(month, new LocalDate()) ? new LocalDate() : month;
        currentView().setDateAndPoint(selectedDate);
        refresh();
        if (listener != null && diff != 0) {
            listener.onDateChanged(selectedDate, diff > 0 ? CHANGE_NEXT_MONTH : CHANGE_PREVIOUS_MONTH, diff);
        }
    }

    public MonthCalendar getMonthCalendar() {
        return monthCalendar;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    /**
     * 选中日期的记录(本月日历中的那一项)
     */
    public CalendarEntity getSelectDayCanlendarEntity() {
        return getCalendarEntity(selectedDate);
    }

    /**
     * 当前月历中该日期的记录；不在当前月历中时为一条新的空记录
     */
    public CalendarEntity getCalendarEntity(LocalDate date) {
        List<CalendarEntity> entities = currentView().getAllEntities();
        if (entities != null) {
            for (CalendarEntity entity : entities) {
                if (entity.getDate().toString().equals(date.toString())) {
                    return entity;
                }
            }
        }
        return new CalendarEntity(date);
    }

    public void setCalendarEntities(Vector<CalendarEntity> calendarEntities) {
        currentView().setCalendarEntities(calendarEntities);
        refresh();
    }

    public void refresh() {
        currentView().postInvalidate();
    }

    public void notifyDayChanged() {
        refresh();
    }

    /**
     * 打开年月选择前调用：之后 jumpToMonth 的相差月数从此时的月份算起
     */
    public void prepareMonthJump() {
        jumpFromPosition = currentPosition;
    }

    public void jumpToMonth(String year, String month) {
        int position = positionOf(new LocalDate(Integer.parseInt(year), Integer.parseInt(month), 1));
        if (position < 0 || position >= MONTH_COUNT || position == currentPosition) {
            jumpFromPosition = -1;
            return;
        }
        monthCalendar.setCurrentItem(position, false);
    }

    @Override
    public void onClickCurrentMonthDate(LocalDate date) {
        selectedDate = date;
        currentView().setDateAndPoint(date);
        refresh();
        if (listener != null) {
            listener.onDateChanged(date, CHANGE_DAY, 0);
        }
    }

    @Override
    public void onClickPreviousMonthDate(LocalDate date) {
        monthCalendar.setCurrentItem(currentPosition - 1);
    }

    @Override
    public void onClickNextMonthDate(LocalDate date) {
        monthCalendar.setCurrentItem(currentPosition + 1);
    }
}
