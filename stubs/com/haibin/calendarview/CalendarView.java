// Stand-in for CalendarView (com.haibin.calendarview): a month grid (prev/next arrows, weekday row, days) with a
// selectable range, marked days (setSchemeDate), and select / out-of-range / month-change callbacks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a plain grid with its own arrow header and ignores the XML attributes, while the library's
 * CalendarView is a paged month view styled through its attributes, with no built-in arrows.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private final Calendar today = new Calendar();
    private Calendar selected;
    private Calendar minDate;
    private Calendar maxDate;
    private int shownYear;
    private int shownMonth;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private final TextView title;
    private final GridLayout grid;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        today.setCurrentDay(true);
        selected = copy(today);
        shownYear = today.getYear();
        shownMonth = today.getMonth();

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cell(context, "<");
        TextView next = cell(context, ">");
        title = cell(context, "");
        prev.setOnClickListener(v -> scrollToPre());
        next.setOnClickListener(v -> scrollToNext());
        header.addView(prev, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(title, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        grid = new GridLayout(context);
        grid.setColumnCount(7);
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        render();
    }

    private static Calendar copy(Calendar c) {
        Calendar out = new Calendar();
        out.setYear(c.getYear());
        out.setMonth(c.getMonth());
        out.setDay(c.getDay());
        out.setCurrentDay(c.isCurrentDay());
        return out;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static TextView cell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    private boolean inRange(Calendar c) {
        return (minDate == null || c.compareTo(minDate) >= 0) && (maxDate == null || c.compareTo(maxDate) <= 0);
    }

    private void render() {
        title.setText(shownYear + "-" + (shownMonth < 10 ? "0" : "") + shownMonth);
        grid.removeAllViews();
        Context context = getContext();
        for (String w : WEEK) {
            grid.addView(cell(context, w), cellParams());
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        // Weeks always start on Sunday here, while the library lets the first weekday be set by
        // attribute.
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Only blanks fill the cells before the first day, where the library can show the days of
        // the neighbouring months.
        for (int i = 0; i < offset; i++) {
            grid.addView(cell(context, ""), cellParams());
        }
        for (int d = 1; d <= days; d++) {
            final Calendar c = day(shownYear, shownMonth, d);
            c.setCurrentDay(c.equals(today));
            Calendar scheme = schemes.get(c.toString());
            TextView tv = cell(context, String.valueOf(d));
            if (!inRange(c)) {
                tv.setTextColor(Color.LTGRAY);
            }
            if (scheme != null) {
                c.setScheme(scheme.getScheme());
                c.setSchemeColor(scheme.getSchemeColor());
                GradientDrawable mark = new GradientDrawable();
                mark.setShape(GradientDrawable.OVAL);
                mark.setColor(scheme.getSchemeColor());
                tv.setBackground(mark);
                tv.setTextColor(Color.WHITE);
            }
            if (c.equals(selected)) {
                GradientDrawable ring = new GradientDrawable();
                ring.setShape(GradientDrawable.OVAL);
                ring.setStroke((int) (2 * getResources().getDisplayMetrics().density), Color.DKGRAY);
                if (scheme != null) ring.setColor(scheme.getSchemeColor());
                tv.setBackground(ring);
            }
            tv.setOnClickListener(v -> onDayClick(c));
            grid.addView(tv, cellParams());
        }
    }

    private GridLayout.LayoutParams cellParams() {
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                GridLayout.spec(GridLayout.UNDEFINED, 1f));
        lp.width = 0;
        return lp;
    }

    private void onDayClick(Calendar c) {
        if (!inRange(c)) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(c);
            return;
        }
        selected = c;
        render();
        if (selectListener != null) selectListener.onCalendarSelect(c, true);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        render();
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
    }

    /**
     * Moves any number of months, with no animation and no bound, while the library's pager stops
     * at the months set by setRange.
     */
    public void scrollToNext() {
        showMonth(shownMonth == 12 ? shownYear + 1 : shownYear, shownMonth == 12 ? 1 : shownMonth + 1);
    }

    public void scrollToPre() {
        showMonth(shownMonth == 1 ? shownYear - 1 : shownYear, shownMonth == 1 ? 12 : shownMonth - 1);
    }

    /** Only days from min to max (inclusive) can be selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = day(minYear, minYearMonth, minYearDay);
        maxDate = day(maxYear, maxYearMonth, maxYearDay);
        render();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** Marks days; keys are Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        schemes.clear();
        if (mSchemeDates != null) schemes.putAll(mSchemeDates);
        render();
    }

    /** Also reports the current selection right away (isClick false). */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && selected != null) {
            if (inRange(selected)) listener.onCalendarSelect(selected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }
}
