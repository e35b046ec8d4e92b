/*
 * Static helpers for a calendar widget fall into three groups: date comparisons and unit
 * conversions, builders that lay out a month or week as LocalDate cells wrapped in NCalendar, and
 * routines that search and mark lists of CalendarEntity day records. The grid builders choose a
 * Sunday or Monday week start from an int type, where 0 means Sunday. Record lookups mostly match
 * days by their ISO date string. The update helpers change the Vector they are given in place
 * rather than returning a copy. The prediction helpers fillPredictedPeriods,
 * generatePeriodEntities and addPeriodRange merge their marks through updateMark.
 */
package cn.garnetro.rongxie.rx99dai.widget.ncalendar.utils;

import android.content.Context;
import android.util.TypedValue;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.CalendarEntity;

import java.util.List;
import java.util.Vector;

import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Weeks;

public class Utils {

    /**
     * 是否是当前月份
     */
    public static boolean isSameMonth (LocalDate localDate, LocalDate now){
        // A null on either side yields false instead of throwing.
        if(localDate == null || now == null){
            return false;
        }
        return (localDate.getYear() == now.getYear() && localDate.getMonthOfYear() == now.getMonthOfYear());
    }

    /**
     * 是否是当前月份上个月
     */
    public static boolean isPreviousMonth (LocalDate date, LocalDate now){
        // Only month-of-year values are compared; when now is in January the previous month is 12.
        return date.getMonthOfYear() == now.plusMonths(-1).getMonthOfYear();
    }

    /**
     * 是否是当前月份下个月
     */
    public static boolean isNextMonth (LocalDate date, LocalDate now){
        // plusMonths(1) turns December into 1, and only month numbers are compared.
        return date.getMonthOfYear() == now.plusMonths(1).getMonthOfYear();
    }

    /**
     * 是否是今天
     */
    public static boolean isToday (LocalDate date){
        // new LocalDate() is today in the default time zone.
        return new LocalDate().equals(date);
    }


    /**
     * dp (dip)转成 px
     */
    public static float dpToPx(Context context, int dpVal) {
        int unit = TypedValue.COMPLEX_UNIT_DIP;
        // applyDimension scales by display density; for example, 16 dp at density 2.0 gives 32.0
        // px.
        return TypedValue.applyDimension(unit, dpVal, context.getResources().getDisplayMetrics());
    }

    /**
     * sp 转成 px
     */
    public static float spToPx(Context context, float spVal) {
        int unit = TypedValue.COMPLEX_UNIT_SP;
        // Uses the scaled density, so the result also follows the user's font-size setting.
        return TypedValue.applyDimension(unit, spVal, context.getResources().getDisplayMetrics());
    }

    /**
     * 获取宽度
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 获取高度
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * 返回指定日期所在周（周日开始）的周日
     */
    public static LocalDate getSundayOfWeek(LocalDate day) {
        // Joda numbers ISO days from 1 (Monday) to 7 (Sunday), so a Sunday is already its own week
        // start.
        if(day.dayOfWeek().get() == 7){
            return day;
        }
        // withDayOfWeek(7) moves to the Sunday that ends the Monday-based ISO week, so stepping
        // back one week first lands on the Sunday before the date. For example, Wednesday
        // 2024-01-10 becomes 2024-01-03, then Sunday 2024-01-07.
        return day.minusWeeks(1).withDayOfWeek(7);
    }

    /**
     * 返回指定日期所在周（周一开始）的周一
     */
    public static LocalDate getWeekStartMonday(LocalDate day){
        // The minimum day-of-week in Joda's ISO week is Monday, so this returns the Monday on or
        // before day; Sunday 2024-01-07 gives 2024-01-01.
        LocalDate monday = day.dayOfWeek().withMinimumValue();
        return monday;
    }


    /**
     * 根据日期 获取这个月起点位置
     *
     * @param year  年
     * @param month 月
     * @return 返回这个日期在 这个月的起点 0：周天 1周一 ...
     */
    public static int getFirstDayOfWeekOfMonth(int year, int month) {
        LocalDate date = new LocalDate(year, month, 1);
        int dayOfWeek = new LocalDate(date).getDayOfWeek();// 1代表周1，7代表周天
        // Sunday moves from 7 to 0, so the value equals the number of leading cells in a
        // Sunday-first row. 2024-03-01 is a Friday and gives 5.
        return dayOfWeek == 7 ? 0 : dayOfWeek;
    }

    /**
     * 获取当月的日历
     *
     * @param startDay
     * @return
     */
    public static NCalendar getMonthCalendar(LocalDate startDay) {

        LocalDate temp;
        // Only the year and month of these neighbours are used below, so a day clamped by
        // plusMonths does not matter.
        LocalDate lastTemp = startDay.plusMonths(-1);
        LocalDate nextTemp = startDay.plusMonths(1);

        int firstDayOfWeek = getFirstDayOfWeekOfMonth(startDay.getYear(), startDay.getMonthOfYear());
        // Length of the previous month, used to count back to its trailing days.
        int lastDaysOfMonth = lastTemp.dayOfMonth().getMaximumValue();
        int monthDays = startDay.dayOfMonth().getMaximumValue();
        NCalendar calendar = new NCalendar();
        List<LocalDate> days = new Vector<>();

        // The grid always has 42 cells (6 rows of 7, Sunday first), whatever the month's length.
        // For March 2024 (firstDayOfWeek 5, February has 29 days) it holds Feb 25-29, Mar 1-31,
        // then Apr 1-6.
        int nextMonthDay = 1;
        // 6 * 7 阵式
        for (int i = 0; i < 42; i++) {

            // Cell i before the 1st maps to previous-month day lastDaysOfMonth - firstDayOfWeek +
            // i + 1, so the last leading cell is the previous month's final day.
            if(i < firstDayOfWeek) {//上月
                // 上个月
                temp = new LocalDate(lastTemp.getYear(), lastTemp.getMonthOfYear(), lastDaysOfMonth - firstDayOfWeek + i + 1);
            } else if (i < (monthDays + firstDayOfWeek)) { //本月
                // 这个月
                temp = new LocalDate(startDay.getYear(), startDay.getMonthOfYear(), i - firstDayOfWeek + 1);
            } else { //下月
                // 下个月
                temp = new LocalDate(nextTemp.getYear(), nextTemp.getMonthOfYear(), nextMonthDay);
                // Next-month days count up from 1 on their own counter, because i no longer
                // matches their day number.
                nextMonthDay++;
            }
            days.add(temp);
        }
        calendar.days = days;
        return calendar;
    }

    /**
     * 按周的起始日（0 周日，其他 周一）返回当月的日历，前后用上下月的日期补齐整周
     *
     * @return
     */
    public static NCalendar getMonthCalendarByType(LocalDate startDay, int type) {
        LocalDate temp;
        LocalDate lastTemp = startDay.plusMonths(-1); // 上个月
        LocalDate nextTemp = startDay.plusMonths(1); // 下个月

        int monthDays = startDay.dayOfMonth().getMaximumValue(); // 本月天数
        int lastDaysOfMonth = lastTemp.dayOfMonth().getMaximumValue(); // 上个月天数
        int dayOfWeek = new LocalDate(startDay.getYear(), startDay.getMonthOfYear(), 1).getDayOfWeek(); // 本月第一天星期几 1 周一 ... 7 周日
        int dayOfWeekLastDay = new LocalDate(startDay.getYear(), startDay.getMonthOfYear(), monthDays).getDayOfWeek();//本月最后一天星期几


        NCalendar calendar = new NCalendar();
        List<LocalDate> days = new Vector<>();
        List<String> weeks = new Vector<>();

        // Type 0 builds Sunday-first rows and any other value builds Monday-first rows. Unlike
        // getMonthCalendar, the list holds only the whole weeks the month needs, so its size is
        // 28, 35 or 42.
        if (type == 0) {
            // 周日开始与结束
            // 这个月第一天不是周日, 要添加夹杂的部分
            if (dayOfWeek != 7) {
                // In Sunday-first mode the 1st's Joda weekday (1-6) is exactly the number of
                // previous-month days needed; a Sunday 1st (7) is skipped by the check above.
                for (int i = 0; i < dayOfWeek; i++) {
                    // Counts back so the last added day is the previous month's final day: for
                    // Friday 2024-03-01 (dayOfWeek 5), i = 0..4 gives February 25-29.
                    temp = new LocalDate(lastTemp.getYear(), lastTemp.getMonthOfYear(), lastDaysOfMonth - (dayOfWeek - i - 1));
                    days.add(temp);
                }
            }
            // The counter is incremented inside the call, so day numbers run 1..monthDays.
            for (int i = 0; i < monthDays; ) {
                days.add(new LocalDate(startDay.getYear(), startDay.getMonthOfYear(), ++i));
            }
            //把这个月最后一天不是星期六的部分填充
            int tmp = dayOfWeekLastDay == 7 ? 0 : dayOfWeekLastDay; //最后一天
           // Sunday is remapped to 0, so 6 - tmp is the number of days left until Saturday. A
           // month ending on Sunday gets 6 next-month days; one ending on Saturday gets none.
           for (int i = 0; i < 6 - tmp; ) {
                days.add(new LocalDate(nextTemp.getYear(), nextTemp.getMonthOfYear(), ++i));
           }
        } else {
            //周一开始与结束
            // 这个月第一天不是周一, 要添加夹杂的部分
            for (int i = 0; i < dayOfWeek - 1; i++) {
                // Monday-first mode borrows dayOfWeek - 1 days: for Friday 2024-03-01 that is 4
                // days, February 26-29, and a Monday 1st borrows none.
                temp = new LocalDate(lastTemp.getYear(), lastTemp.getMonthOfYear(), lastDaysOfMonth - (dayOfWeek - i - 2));
                days.add(temp);
            }
            for (int i = 0; i < monthDays; ) {
                days.add(new LocalDate(startDay.getYear(), startDay.getMonthOfYear(), ++i));
            }
            //把这个月最后一天不是周天的部分填充
            for (int i = 0; i < 7 - dayOfWeekLastDay; ) {
                // 7 - dayOfWeekLastDay days fill the row up to Sunday. 2024-03-31 is a Sunday, so
                // March 2024 gets no padding and 35 cells.
                days.add(new LocalDate(nextTemp.getYear(), nextTemp.getMonthOfYear(), ++i));
            }
        }
        calendar.days = days;
        return calendar;
    }

    /**
     * 根据 指定日期 获得 这周日历列表
     * @param sundayFirstDay 本周第一天
     * @return
     */
    public static NCalendar getWeekCalendar(LocalDate sundayFirstDay) {

        List<LocalDate> days = new Vector<>();
        List<LocalDate> firstDaysOfWeek = new Vector<>();
        // The week starts on the Sunday on or before the argument and runs seven consecutive days
        // to Saturday.
        LocalDate sunday = getSundayOfWeek(sundayFirstDay);

        NCalendar calendar = new NCalendar();

        // 这周的周天与 周六
        for (int i = 0 ; i < 7; i++){
            days.add(sunday.plusDays(i));
        }
        calendar.days = days;
        return calendar;
    }

    /**
     * 返回指定日期下的日历
     * @param sundayFirstDay
     * @return
     */
    public static NCalendar getWeekCalendarByType(LocalDate sundayFirstDay, int type) {

        List<LocalDate> days = new Vector<>();
        List<String> firstDaysOfWeek = new Vector<>();

        LocalDate first;
        // Type 0 starts the week on Sunday and any other value on Monday, the same convention as
        // Attrs.mCalendarType.
        if(type == 0){
            first = getSundayOfWeek(sundayFirstDay);
        }else{
            first = getWeekStartMonday(sundayFirstDay);
        }
        NCalendar calendar = new NCalendar();

        // 这周的周天与 周六
        for (int i = 0 ; i < 7; i++){
            // plusDays crosses month and year boundaries, so one week may span two months.
            LocalDate day = first.plusDays(i);
            days.add(day);
            firstDaysOfWeek.add(day.toString());
        }
        calendar.days = days;
        return calendar;
    }

    /**
     * 判断两个日期 间隔的天数
     * @param jsDate 结束日期
     * @param bjsDate 开始日期
     * @return
     */
    public static int daysBetween(LocalDate jsDate, LocalDate bjsDate) {
        // Each year of difference counts as 365 days, plus the difference in day-of-year. The
        // result is negative when jsDate is earlier; 2023-03-10 and 2023-03-01 give 9.
        return (jsDate.getYear() - bjsDate.getYear()) * 365
                + (jsDate.getDayOfYear() - bjsDate.getDayOfYear());
    }

    /**
     * 判断 entity和calendarEntities中的date是冲突
     *
     * @param entity
     * @param calendarEntities
     * @return
     */
    public static boolean containsDate(CalendarEntity entity, List<CalendarEntity> calendarEntities) {
        // A null list means no conflict.
        if (calendarEntities == null) {
            return false;
        }
        for (CalendarEntity item : calendarEntities) {
            // Dates are compared through their ISO yyyy-MM-dd strings, so equal calendar days
            // match whatever the object identity.
            if (entity.getDate().toString().equals(item.getDate().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查是entity有内容
     *
     * @param entity
     * @return
     */
    public static boolean hasContent(CalendarEntity entity) {
        // True as soon as either boolean flag is set, any of the seven text values is non-empty,
        // or either numeric value is non-zero.
        return (entity.ismZanTing() || entity.ismKaishi() || !entity.getAiai().isEmpty() || !entity.getWeight().isEmpty() || !entity.getTiwen().isEmpty()
                || !entity.getXinqing().isEmpty() || !entity.getHaoxiguan().isEmpty() || !entity.getCusmtomeString().isEmpty()
                || !entity.getSelectString().isEmpty() || entity.getDvFlow() != 0 || entity.getDvPain() != 0);
    }

    /**
     * 为日期列表中与指定日期同月份的日期创建entity
     */
    public static List<CalendarEntity> getEntitiesOfMonth(List<LocalDate> dates, LocalDate month) {
        Vector<CalendarEntity> entities = new Vector<>();
        for (LocalDate date : dates) {
            // Matching uses month-of-year alone; the year is not part of the test.
            if (date.getMonthOfYear() == month.getMonthOfYear()) {
                entities.add(new CalendarEntity(date));
            }
        }
        return entities;
    }

    /**
     * 取日期在集合中的位置 如果不存在则返回当前最接近的，小于他的日期的位置
     *
     * @param dateList
     * @param startDay
     * @return -1 表示没找到
     */
    public static int indexOfClosestOnOrBefore(List<CalendarEntity> dateList, LocalDate startDay) {
        // index stays -1 until an entry on or before startDay is met; max holds the smallest
        // offset found so far.
        int index = -1;
        int size = dateList.size();
        int max = 0;
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                // Until a match is found, max is reset to the current entry's own offset, so the
                // first qualifying entry always passes offsetDay <= max.
                if (index == -1) {
                    max = (startDay.getYear() - dateList.get(i).getDate().getYear()) * 365
                            + (startDay.getDayOfYear() - dateList.get(i).getDate().getDayOfYear());
                }

                // True when the entry's date is on or before startDay: either an earlier year, or
                // the same year with a day-of-year not after startDay's.
                if ((startDay.getYear() != dateList.get(i).getDate().getYear() || startDay.getDayOfYear() >= dateList.get(i).getDate().getDayOfYear())
                        && startDay.getYear() >= dateList.get(i).getDate().getYear()) {
                    int offsetDay = (startDay.getYear() - dateList.get(i).getDate().getYear()) * 365
                            + (startDay.getDayOfYear() - dateList.get(i).getDate().getDayOfYear());
                    // <= lets a later entry with an equal offset replace an earlier one. With
                    // startDay 2024-03-10 and dates 03-01, 03-08, 03-12, the offsets are 9, 2 and
                    // not counted, so the result is index 1.
                    if (offsetDay <= max) {
                        index = i;
                        max = offsetDay;
                    }
                }
            }
        }
        return index;

    }

    /**
     * Same search as indexOfClosestOnOrBefore, but the day-of-year test below is strict, so an
     * entry on startDay itself is skipped and only strictly earlier dates qualify.
     */
    public static int indexOfClosestBefore(List<CalendarEntity> dateList, LocalDate startDay) {
        int index = -1;
        int size = dateList.size();
        int max = 0;
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                if (index == -1) {
                    max = (startDay.getYear() - dateList.get(i).getDate().getYear()) * 365
                            + (startDay.getDayOfYear() - dateList.get(i).getDate().getDayOfYear());
                }

                if ((startDay.getYear() != dateList.get(i).getDate().getYear() || startDay.getDayOfYear() > dateList.get(i).getDate().getDayOfYear())
                        && startDay.getYear() >= dateList.get(i).getDate().getYear()) {
                    int offsetDay = (startDay.getYear() - dateList.get(i).getDate().getYear()) * 365
                            + (startDay.getDayOfYear() - dateList.get(i).getDate().getDayOfYear());
                    if (offsetDay <= max) {
                        index = i;
                        max = offsetDay;
                    }
                }
            }
        }
        return index;

    }

    /**
     * 获取这个entity[]中离当前日期最佳，并大于等于当前天数的
     *
     * @param nowCalEntity
     * @param day
     * @return
     */
    public static CalendarEntity findNextStart(List<CalendarEntity> nowCalEntity, LocalDate day) {
        int max = 0;
        CalendarEntity entity = null;
        for (CalendarEntity item : nowCalEntity) {
            // isOnOrAfter(day, x) is true when x is on or after day, so only entries dated on or
            // after day count, day itself included.
            if (isOnOrAfter(day, item.getDate())) {
                int offsetDay = (item.getDate().getYear() - day.getYear()) * 365
                        + (item.getDate().getDayOfYear() - day.getDayOfYear());
                // Keeps the smallest forward offset, and >= lets a later entry with the same
                // offset replace an earlier one. Returns null for an empty list or when nothing
                // qualifies.
                if (entity == null || max >= offsetDay) {
                    max = offsetDay;
                    entity = item;
                }
            }
        }

        return entity;
    }

    /**
     * 获取这个entity[]中离当前日期最佳，并小于等于当前天数的
     *
     * @param nowCalEntity
     * @param day
     * @return
     */
    public static CalendarEntity findPreviousStart(List<CalendarEntity> nowCalEntity, LocalDate day) {
        int max = 0;
        CalendarEntity entity = null;
        for (CalendarEntity item : nowCalEntity) {
            // With the arguments reversed, only entries on or before day qualify, and the offset
            // counts days back from day.
            if (isOnOrAfter(item.getDate(), day)) {
                int offsetDay = (day.getYear() - item.getDate().getYear()) * 365
                        + (day.getDayOfYear() - item.getDate().getDayOfYear());
                // The smallest backward offset wins; ties go to the later entry in the list.
                if (entity == null || max >= offsetDay) {
                    max = offsetDay;
                    entity = item;
                }
            }
        }
        return entity;
    }

    /**
     * 获取这个entity[]中离当前日期最近，并小于当前天数的
     *
     * @param nowCalEntity
     * @param day
     * @return
     */
    public static CalendarEntity findPreviousPause(List<CalendarEntity> nowCalEntity, CalendarEntity day) {
        int max = 0;
        CalendarEntity entity = null;
        for (CalendarEntity item : nowCalEntity) {
            // Entries dated exactly on day are skipped, so the test below leaves only strictly
            // earlier dates.
            if (!item.getDate().toString().equals(day.getDate().toString())) {
                if (isOnOrAfter(item.getDate(), day.getDate())) {
                    int offsetDay = (day.getDate().getYear() - item.getDate().getYear()) * 365
                            + (day.getDate().getDayOfYear() - item.getDate().getDayOfYear());
                    // Strict < keeps the first of several entries with equal offsets, unlike the
                    // two start searches.
                    if (entity == null || offsetDay < max) {
                        max = offsetDay;
                        entity = item;
                    }
                }
            }
        }
        return entity;
    }


    /**
     * 取离指定日期最近的日期
     *
     * @param nowCalEntity
     * @param day
     * @return
     */
    public static CalendarEntity findNextPause(List<CalendarEntity> nowCalEntity, CalendarEntity day) {
        CalendarEntity entity = null;
        if (day == null) {
            return null;
        }
        for (CalendarEntity item : nowCalEntity) {
            // Candidates are entries on or after day's date, the same date included.
            if (isOnOrAfter(day.getDate(), item.getDate())) {
                // isOnOrAfter(item, entity) holds when the current choice is not earlier than
                // item, so the earliest qualifying date is kept and ties go to the later entry.
                if (entity == null || isOnOrAfter(item.getDate(), entity.getDate())) {
                    entity = item;
                }
            }
        }
        return entity;
    }

    /**
     * 获取月历间隔几个月
     *
     * @param currentDay
     * @param startDay
     * @return
     */
    public static int monthsBetween(LocalDate currentDay, LocalDate startDay) {

        // Both dates move to the 1st, so only whole calendar months count. The result is positive
        // when startDay is later; 2024-01-31 to 2024-03-01 gives 2.
        return Months.monthsBetween(currentDay.withDayOfMonth(1), startDay.withDayOfMonth(1)).getMonths();
    }

    /**
     * 获取两个日期之间隔几周
     *
     * @param currentDay
     * @param startDay
     * @param firstDayofweek 周开始是星期几
     * @return
     */
    public static int weeksBetween(LocalDate currentDay, LocalDate startDay, int firstDayofweek) {

        LocalDate mCurrentDay = null;
        LocalDate mStartDay = null;
        // firstDayofweek 0 aligns both dates to their Sunday week start and any other value to
        // Monday, so two days in the same week give 0.
        if (firstDayofweek == 0) { //周日为每周开始
            mCurrentDay = getSundayOfWeek(currentDay);
            mStartDay = getSundayOfWeek(startDay);
        } else {
            mCurrentDay = getWeekStartMonday(currentDay);
            mStartDay = getWeekStartMonday(startDay);
        }
        // Both dates are now week starts, so the result is an exact week count, positive when
        // startDay is later.
        return Weeks.weeksBetween(mCurrentDay, mStartDay).getWeeks();
    }

    /**
     * 比较两个日期
     *
     * @return -1: localDate 小于 day, 1: localDate 大于 day, 0: localDate 等于 day
     */
    public static int compareWithCurrentMonth(LocalDate localDate) {
        LocalDate day = new LocalDate();

        // Compares the year first, then the month; the day of month is ignored, so any date in the
        // current month returns 0.
        return day.getYear() > localDate.getYear() || (day.getYear() == localDate.getYear() && day.getMonthOfYear() > localDate.getMonthOfYear()) ?
                -1 : (day.getYear() < localDate.getYear() || (day.getYear() == localDate.getYear() && day.getMonthOfYear() < localDate.getMonthOfYear()) ?
                1 : 0);
    }

    /**
     * Argument order matters: returns true when the second date is on or after the first, so
     * isOnOrAfter(2024-03-01, 2024-03-05) is true.
     */
    public static boolean isOnOrAfter(LocalDate day, LocalDate localDate) {
        return localDate.getYear() > day.getYear() || localDate.getYear() == day.getYear() && localDate.getDayOfYear() >= day.getDayOfYear();
    }

    /**
     * 日期是否不晚于今天
     *
     * @param day
     * @return
     */
    public static boolean isNotAfterToday(LocalDate day) {
        LocalDate today = new LocalDate();
        // Today comes from the default time zone, and a date equal to today returns true.
        return today.getYear() > day.getYear() || (today.getYear() == day.getYear() && today.getDayOfYear() >= day.getDayOfYear());
    }

    public static boolean hasEnoughGap(List<CalendarEntity> nowCalendarEntities, CalendarEntity selectDayCanlendarEntity, int jqMinJg) {
        // Finds the nearest entity dated on or after the selected day; when there is none, the gap
        // counts as enough.
        CalendarEntity calEntity = findNextStart(nowCalendarEntities, selectDayCanlendarEntity.getDate());
        if (calEntity == null) {
            return true;
        }
        // Uses the same 365-day year arithmetic as daysBetween. An entity on the selected day
        // itself gives a gap of 0, which fails any positive jqMinJg.
        int gap = (calEntity.getDate().getYear() - selectDayCanlendarEntity.getDate().getYear()) * 365
                + (calEntity.getDate().getDayOfYear() - selectDayCanlendarEntity.getDate().getDayOfYear());

        if (gap < jqMinJg) {
            return false;
        }

        return true;
    }

    public static void fillPredictedPeriods(Vector<CalendarEntity> calendarEntities, String jqsj, String jqts, String yjsj, LocalDate startDay, boolean includeCurrent, boolean includePrevious, boolean includeNext) {
        Vector<CalendarEntity> predicted = new Vector<>();
        // jqsj must be an ISO date string and jqts an integer day count; a bad value throws
        // IllegalArgumentException (NumberFormatException for jqts).
        LocalDate bjsDay = new LocalDate(jqsj);
        // With jqsj 2024-03-05 and jqts 28, the later starts are 2024-04-02 and 2024-04-30, and
        // the earlier one is 2024-02-06.
        LocalDate bjsDay2 = bjsDay.plusDays(Integer.valueOf(jqts));
        LocalDate bjsDay3 = bjsDay.plusDays(Integer.valueOf(jqts) * 2);
        LocalDate bjsDay4 = bjsDay.minusDays(Integer.valueOf(jqts));

        // 加入上个经期开始时间
        if (includePrevious) {
            // Each call appends to and returns the same predicted vector, so entries from earlier
            // calls are seen by the date lookups of later ones.
            predicted = generatePeriodEntities(predicted, yjsj, bjsDay4, startDay, jqts);
        }
        // 加入当前月经期的时间
        if (includeCurrent) {
            predicted = generatePeriodEntities(predicted, yjsj, bjsDay, startDay, jqts);
        }
        // 加入第二次预计例假
        if (includeNext) {
            predicted = generatePeriodEntities(predicted, yjsj, bjsDay2, startDay, jqts);
        }
        // 加入第三次三次预计例假
        predicted = generatePeriodEntities(predicted, yjsj, bjsDay3, startDay, jqts);
        // The third prediction is added whatever the flags say; the collected entries are appended
        // to calendarEntities only at this point.
        calendarEntities.addAll(predicted);
    }

    /**
     * For yjsj consecutive days from bjsDay, marks each day with setMisJq("1") and keeps those in
     * startDay's month-of-year. For the first day only, it also marks the 10th to 19th days before
     * it.
     */
    private static Vector<CalendarEntity> generatePeriodEntities(Vector<CalendarEntity> calendarEntities, String yjsj, LocalDate bjsDay, LocalDate startDay, String jqts) {
        // yjsj is parsed on every pass, and a non-numeric value throws NumberFormatException.
        for (int i = 0; i < Integer.valueOf(yjsj); i++) {
            CalendarEntity findItem = null;
            // Reuses an existing entry with the same date, the last match winning, so its other
            // fields are kept. An exception while comparing one entry only skips that entry.
            for (int j = 0; j < calendarEntities.size(); j++) {
                try {
                    if (bjsDay.plusDays(i).toString().equals(calendarEntities.get(j).getDate().toString())) {
                        findItem = calendarEntities.get(j);
                    }
                } catch (Exception e) {

                }
            }
            if (findItem == null) {
                findItem = new CalendarEntity(bjsDay.plusDays(i));
            }
            findItem.setMisJq("1");
            // Only days whose month-of-year equals startDay's are appended; days outside that
            // month are created and marked but not stored.
            if (findItem.getDate().getMonthOfYear() == startDay.getMonthOfYear()) {
                calendarEntities.add(findItem);
            }

            if (i == 0) {
                // Covers days 10 to 19 before the first period day: for a start of 2024-03-20 that
                // is 2024-03-01 to 2024-03-10, and the 14th day before (2024-03-06) also gets
                // setmPaiNuan.
                for (int j = 10; j <= 19; j++) {
                    CalendarEntity hasArrangeNuanQiItem = new CalendarEntity(bjsDay.plusDays(0).minusDays(j));
                    boolean hasInclude = false;
                    for (int l = 0; l < calendarEntities.size(); l++) {
                        try {
                            if (hasArrangeNuanQiItem.getDate().toString().equals(calendarEntities.get(l).getDate().toString())) {
                                // A day already marked as period in the list is left unchanged.
                                if (calendarEntities.get(l).isMisJq()) {
                                    hasInclude = true;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!hasInclude) {
                        hasArrangeNuanQiItem.setMisYy("1");
                        if (j == 14) {
                            hasArrangeNuanQiItem.setmPaiNuan("1");
                        }
                        // The day must also fall in startDay's month and on or after bjsDay minus
                        // jqts. updateMark with flag 4 copies MisYy and mPaiNuan onto an existing
                        // entry, or appends the new one.
                        if (hasArrangeNuanQiItem.getDate().getMonthOfYear() == startDay.getMonthOfYear() && isOnOrAfter(bjsDay.minusDays(Integer.valueOf(jqts)), hasArrangeNuanQiItem.getDate())) {
                            updateMark(calendarEntities, hasArrangeNuanQiItem, "4", "1");
                        }
                    }
                }
            }
        }
        return calendarEntities;
    }

    public static Vector<CalendarEntity> addPeriodRange(Vector<CalendarEntity> dateList, String lastKaiStartDay, String jsxrq, String startDay, int month) {
        // Inclusive day count from lastKaiStartDay to jsxrq: 2024-03-05 to 2024-03-09 gives 4 + 1
        // = 5 days.
        int gap = daysBetween(new LocalDate(jsxrq), new LocalDate(lastKaiStartDay)) + 1;
        LocalDate bjsDay = new LocalDate(lastKaiStartDay);
        LocalDate bjsDay2 = new LocalDate(startDay);
        for (int i = 0; i < Integer.valueOf(gap); i++) {
            CalendarEntity findEntity = null;
            for (int j = 0; j < dateList.size(); j++) {
                if (bjsDay.plusDays(i).toString().equals(dateList.get(j).getDate().toString())) {
                    findEntity = dateList.get(j);
                }
            }
            // New days are marked and appended only if their month-of-year equals month; existing
            // entries are always marked, and their MisYy is cleared.
            if (findEntity == null) {
                findEntity = new CalendarEntity(bjsDay.plusDays(i));
                findEntity.setMisJq("1");
                if (findEntity.getDate().getMonthOfYear() == month) {
                    dateList.add(findEntity);
                }
            } else {
                findEntity.setMisJq("1");
                findEntity.setMisYy("0");
            }

            if (i == 0) {
                // Same 10-to-19-day marking as generatePeriodEntities, but the lower bound is the
                // date parsed from startDay instead of one cycle back.
                for (int n = 10; n <= 19; n++) {
                    CalendarEntity azqrItem = new CalendarEntity(bjsDay.plusDays(0).minusDays(n));
                    boolean hasContains = false;
                    for (int t = 0; t < dateList.size(); t++) {
                        if (azqrItem.getDate().toString().equals(dateList.get(t).getDate().toString())) {
                            if (dateList.get(t).isMisJq()) {
                                hasContains = true;
                            }
                        }
                    }

                    if (!hasContains) {
                        azqrItem.setMisYy("1");
                        if (n == 14) {
                            azqrItem.setmPaiNuan("1");
                        }
                        if (azqrItem.getDate().getMonthOfYear() == month && isOnOrAfter(bjsDay2, azqrItem.getDate())) {
                            updateMark(dateList, azqrItem, "4", "1");
                        }
                    }
                }

            }
        }

        return dateList;
    }

    /**
     * Every entry with the same date takes the argument's state through setState; with no match,
     * the argument object itself is appended.
     */
    public static void replaceEntity(Vector<CalendarEntity> nowCalendarEntities, CalendarEntity calendarEntity) {
        boolean hasFind = false;
        for (CalendarEntity item : nowCalendarEntities) {
            if (item.getDate().toString().equals(calendarEntity.getDate().toString())) {
                hasFind = true;
                item.setState(calendarEntity);
            }
        }
        if (!hasFind) {
            nowCalendarEntities.add(calendarEntity);
        }
    }

    public static CalendarEntity updateMark(Vector<CalendarEntity> nowCalendarEntities, CalendarEntity calendarEntity, String flagWhich, String value) {
        CalendarEntity findEntity = null;
        boolean hasFind = false;
        for (CalendarEntity item : nowCalendarEntities) {
            if (item.getDate().toString().equals(calendarEntity.getDate().toString())) {
                hasFind = true;
                // flagWhich picks the field: 1 and 2 write value; 3 copies MisJq and 4 copies
                // MisYy and mPaiNuan from the argument, ignoring value. Other keys change nothing.
                // A null flagWhich throws NullPointerException once a matching entry is reached.
                switch (flagWhich) {
                    case "1":
                        item.setmKaishi(value);
                        break;
                    case "2":
                        item.setmZanTing(value);
                        break;
                    case "3":
                        item.setMisJq(calendarEntity.isMisJq() ? "1" : "0");
                        break;
                    case "4":
                        item.setMisYy(calendarEntity.isMisYy() ? "1" : "0");
                        item.setmPaiNuan(calendarEntity.ismPaiNuan() ? "1" : "0");
                        break;
                }
                findEntity = item;
            }
        }
        // With no match, the argument is appended as given and returned; otherwise the last
        // matching entry is returned.
        if (!hasFind) {
            nowCalendarEntities.add(calendarEntity);
        } else {
            return findEntity;
        }

        return calendarEntity;

    }

    public static void mergeEntities(Vector<CalendarEntity> list, Vector<CalendarEntity> calendarEntities) {
        if (calendarEntities == null) {
            return;
        }
        // The three prediction flags are cleared on the source entries themselves before they are
        // added, so both vectors share the changed objects.
        for (CalendarEntity item : calendarEntities) {
            item.setMisJq("0");
            item.setmPaiNuan("0");
            item.setMisYy("0");
            list.add(item);
        }
    }

    public static void updateCachedMark(Vector<CalendarEntity> nowCalendarEntities, CalendarEntity calendarEntity, String key, String value) {
        if (nowCalendarEntities == null) {
            return;
        }
        boolean hasFind = false;
        for (CalendarEntity item : nowCalendarEntities) {
            if (item.getDate().toString().equals(calendarEntity.getDate().toString())) {
                hasFind = true;
                // Matching entries lose their three prediction flags before key 1 or 2 writes
                // value; any other key only clears the flags.
                item.setMisYy("0");
                item.setMisJq("0");
                item.setmPaiNuan("0");

                switch (key) {
                    case "1":
                        item.setmKaishi(value);
                        break;
                    case "2":
                        item.setmZanTing(value);
                        break;
                }
            }
        }
        // With no match, a new entity built from the argument is appended with the three flags
        // cleared; key and value are not written to it.
        if (!hasFind) {
            CalendarEntity item = new CalendarEntity(calendarEntity);
            item.setMisYy("0");
            item.setMisJq("0");
            item.setmPaiNuan("0");
            nowCalendarEntities.add(item);
        }
    }

    public static int multiplyByPeriod(int i, String jqts) {
        // For example, i = 2 and jqts "28" give 56; jqts must parse as an int.
        return (Integer.valueOf(jqts)) * i;
    }

    /**
     * Holds the result of the grid builders: days has 42 cells from getMonthCalendar, 28, 35 or 42
     * from getMonthCalendarByType, and 7 from the week builders.
     */
    public static class NCalendar {

        public List<LocalDate> days;

    }


}
