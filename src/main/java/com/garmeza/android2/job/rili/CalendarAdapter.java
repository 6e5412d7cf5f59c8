package com.garmeza.android2.job.rili;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garmeza.android2.job.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * The Class CalendarAdapter.
 * <p>
 * Adapter logic for the Calendar instance.
 * 
 */
public final class CalendarAdapter extends BaseAdapter {

    /** The first day of the current month. */
    private Calendar currentMonth;

    /** The weekday names shown in the header row. */
    private String[] weekdayNames;

    /** The selected date. */
    private String selectedDateText;

    /** The date format used for the grid cells. */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", CalendarLocale.getLocale());

    /** The month before the current month. */
    public GregorianCalendar prevMonth;

    /** The date of the next cell while the grid is built. */
    public GregorianCalendar gridEnd;

    /** The month displayed. */
    private GregorianCalendar displayedMonth;

    /** The number of weeks in the current month. */
    private int weeksInMonth;

    /** Day of the week of the first day of the current month. */
    private int firstDayOfWeek;

    /** The last day of the previous month. */
    private int lastDayOfPrevMonth;

    /** The day of the previous month just before the first date cell. */
    private int prevMonthStartDay;

    /** The total number of date cells on the calendar grid. */
    private int cellCount;

    /** The weekday names followed by each day on the calendar grid. */
    public List<String> cells = new ArrayList<String>();

    /** Marker types keyed by date. */
    private HashMap<String, Integer> markers;

    /** The context we used to access application resources. */
    private Context context;

    LayoutInflater inflater;

    /** The String representation of each day in the grid. */
    private String cellDate;

    /**
     * Instantiates a new calendar adapter.
     * 
     * @param ctx
     *            The application Context
     * @param month
     *            The Calendar instance
     */
    public CalendarAdapter(Context ctx, GregorianCalendar month) {
        context = ctx;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The array is Monday first; rebuildCells adds it Sunday first, as the grid runs.
        weekdayNames = new String[7];
        weekdayNames[0] = context.getString(R.string.zhaorili_monday);
        weekdayNames[1] = context.getString(R.string.zhaorili_tuesday);
        weekdayNames[2] = context.getString(R.string.zhaorili_wednesday);
        weekdayNames[3] = context.getString(R.string.zhaorili_thursday);
        weekdayNames[4] = context.getString(R.string.zhaorili_friday);
        weekdayNames[5] = context.getString(R.string.zhaorili_saturday);
        weekdayNames[6] = context.getString(R.string.zhaorili_sunday);

        setMonth(month);
    }

    public static boolean isHeaderPosition(int position) {
        // Positions 0 to 6 are the weekday headers, not dates.
        return position < 7;
    }

    /** The currently selected cell. */
    private View selectedCell;

    /** Color variables. */
    private int selectedBackgroundColor = Color.parseColor("#63bfaa");
    private int disabledTextColor = Color.parseColor("#cacaca");
    private int textColor = Color.parseColor("#000000");
    private int selectedTextColor = Color.parseColor("#ffffff");

    /**
     * Sets the View as "selected", while setting the previously selected View
     * "unselected".
     * 
     * @param view
     *            The individual calendar cell
     * @return View The highlighted cell
     */
    @TargetApi(16)
    public final View selectView(View view) {
        if (selectedCell != null) {
            TextView dayView = (TextView) selectedCell.findViewById(R.id.date);
            dayView.setTextColor(textColor);
            if (Build.VERSION.SDK_INT >= 16) {
                // setBackground exists only from API 16; older versions use the deprecated
                // setBackgroundDrawable.
                dayView.setBackground(null);
                selectedCell.setBackground(null);
            } else {
                dayView.setBackgroundDrawable(null);
                selectedCell.setBackgroundDrawable(null);
            }
        }
        selectedCell = view;
        ((TextView) view.findViewById(R.id.date)).setTextColor(selectedTextColor);
        view.findViewById(R.id.date).setBackgroundColor(selectedBackgroundColor);
        return view;
    }

    /**
     * Returns the date tagged on the selected cell's day view, or null when no cell is selected.
     */
    public final String getSelectedDate() {
        return selectedCell != null ? (String) selectedCell.findViewById(R.id.date).getTag() : null;
    }

    /**
     * Sets the adapters current month, the currently displayed month, selected
     * date text, and builds the grid.
     * 
     * @param calendar
     *            The Calendar instance
     */
    public final void setMonth(GregorianCalendar calendar) {
        currentMonth = calendar;
        displayedMonth = (GregorianCalendar) calendar.clone();
        // This changes the caller's calendar too: it is moved to day 1. The clone keeps the
        // original day, so it can become the selected date.
        currentMonth.set(Calendar.DAY_OF_MONTH, 1);
        this.displayedMonth = displayedMonth;
        this.selectedDateText = this.dateFormat.format(displayedMonth.getTime());
        rebuildCells();
    }

    /**
     * Sets the decorated markers.
     * 
     * @param markers
     *            The markers to set
     */
    public final void setMarkers(HashMap<String, Integer> markers) {
        // A null argument keeps the previous markers.
        if (markers != null) {
            this.markers = markers;
        }
    }

    /**
     * Instantiates the grid cells.
     */
    public final void rebuildCells() {
        if (markers != null) {
            // Clearing empties the same map passed to setMarkers, so the caller's map is emptied
            // as well.
            markers.clear();
        }
        cells.clear();
        prevMonth = (GregorianCalendar) currentMonth.clone();
        firstDayOfWeek = currentMonth.get(Calendar.DAY_OF_WEEK);
        // The number of week rows in the month, such as 5 or 6.
        weeksInMonth = currentMonth.getActualMaximum(Calendar.WEEK_OF_MONTH);
        cellCount = weeksInMonth * 7;

        // Move to the previous month, wrapping into the previous year in January.
        if (currentMonth.get(Calendar.MONTH) == currentMonth.getActualMinimum(Calendar.MONTH)) {
            // In January, step back to December of the previous year; a plain month minus one
            // would give -1.
            prevMonth.set(currentMonth.get(Calendar.YEAR) - 1, currentMonth.getActualMaximum(Calendar.MONTH), 1);
        } else {
            prevMonth.set(Calendar.MONTH, currentMonth.get(Calendar.MONTH) - 1);
        }
        // Get the last day of the previous month on the grid.
        lastDayOfPrevMonth = prevMonth.getActualMaximum(Calendar.DAY_OF_MONTH);

        // The Sunday-based DAY_OF_WEEK gives the number of leading cells. Example: the month
        // starts on Wednesday (4) and the previous month has 30 days, so 30 - 3 = 27 and the grid
        // starts on the 28th, giving 3 leading days.
        prevMonthStartDay = lastDayOfPrevMonth - (firstDayOfWeek - 1);
        gridEnd = (GregorianCalendar) prevMonth.clone();
        gridEnd.set(Calendar.DAY_OF_MONTH, prevMonthStartDay + 1);
        for (int i = 0; i < weekdayNames.length; i++) {
            cells.add(weekdayNames[(i + 6) % 7]);
        }
        // Each cell advances gridEnd one day, so the grid runs past the end of the month into the
        // next one.
        for (int i = 0; i < cellCount; i++) {
            cellDate = dateFormat.format(gridEnd.getTime());
            gridEnd.add(Calendar.DATE, 1);
            cells.add(cellDate);
        }
    }

    /**
     * Gets the selected date text.
     * 
     * @return the date passed to setMonth, formatted as "yyyy-MM-dd"
     */
    public final String getSelectedDateText() {
        return selectedDateText;
    }

    /**
     * Returns the number of cells.
     */
    @Override
    public final int getCount() {
        return cells == null ? 0 : cells.size();
    }

    /**
     * Returns the text of the cell.
     * 
     * @param position
     *            The index of the cell
     * @return String The day value
     */
    @Override
    public final Object getItem(int position) {
        return cells == null ? null : cells.get(position);
    }

    /**
     * Returns the position's unique ID.
     * 
     * @param position
     *            The index
     * @return int The index value
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Builds a weekday header cell or a date cell with its colors and marker.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View cell = convertView;
        // Cell does not exist, build it.
        if (cell == null) {
            cell = inflater.inflate(R.layout.layout_calendar_cell, null);
        }

        TextView dayView = (TextView) cell.findViewById(R.id.date);
        ImageView markerView = (ImageView) cell.findViewById(R.id.date_icon);
        int headerViewCount = 7;
        // Same test as isHeaderPosition.
        boolean isHeaderPosition = position <= headerViewCount - 1;
        if (isHeaderPosition) {
            // Build the weekday cells, set the text, and disable clicks on the cell.
            cell.setClickable(false);
            cell.setFocusable(false);
            dayView.setText(cells.get(position));
            cell.setBackgroundResource(R.drawable.calendar_cell_headers);
            dayView.setTextColor(position == 0 ? selectedBackgroundColor : disabledTextColor);
            markerView.setVisibility(View.INVISIBLE);
        } else {
            // Reset the look of a recycled view, since convertView may be a header cell or a
            // marked cell.
            cell.setBackgroundDrawable(null);
            dayView.setTextColor(textColor);

            // Get the day of the month for the date in this cell.
            String[] dateArray = cells.get(position).split("-");
            // Removes leading zeros, so "05" becomes "5" before parseInt.
            String dayOfMonth = dateArray[2].replaceFirst("^0*", "");

            // Before the first of the month, a day above 1 must come from the previous month.
            if (Integer.parseInt(dayOfMonth) > 1 && position < headerViewCount + firstDayOfWeek) {
                // Set the disabledColor color on the day views leaked from previous month.
                dayView.setTextColor(disabledTextColor);
                dayView.setClickable(false);
                dayView.setFocusable(false);
            } else if (Integer.parseInt(dayOfMonth) < 15 && position > 35) {
                // Set the disabledColor color on the day views leaked from next month.
                dayView.setTextColor(disabledTextColor);
                dayView.setClickable(false);
                dayView.setFocusable(false);
            } else if (cells.get(position).equals(selectedDateText)) {
                // Set the selected date as the one clicked.
                selectView(cell);
                // Only date cells that match the setMonth date are marked selected while views are
                // bound.
                selectedCell = cell;
            } else if (position % 7 == 0) {
                // Set the color to Primary color for the left-most column (Sunday).
                dayView.setTextColor(selectedBackgroundColor);
            }
            // Set the day of the month in the cell.
            dayView.setText(dayOfMonth);
            dayView.setTag(cells.get(position));

            boolean isDecorated = false;
            if (cells.get(position).length() > 0 && markers != null) {

                // Add a marker when it's decorated.
                Integer markerType = markers.get(cells.get(position));
                if (markerType != null) {
                    int type = markerType.intValue();
                    Resources res = context.getResources();
                    // Marker type 1 uses one icon; any other value uses the other.
                    Drawable marker = res.getDrawable(type == 1 ? R.drawable.calendar_ri_li_have_to_deal : R.drawable.calendar_ri_li_deal_with);
                    markerView.setImageDrawable(marker);
                    markerView.setVisibility(View.VISIBLE);
                    isDecorated = true;
                }
            }
            if (!isDecorated) {
                markerView.setVisibility(View.INVISIBLE);
            }
        }
        return cell;
    }

}
