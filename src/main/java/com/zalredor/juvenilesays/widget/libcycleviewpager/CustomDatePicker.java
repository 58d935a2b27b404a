/*
 * Builds a bottom dialog of five wheels limited by a range given as text. show seeds five selected
 * fields from a time, updateWheels clamps each field in turn against the range and refills every
 * wheel, and each wheel's listener updates its field and runs updateWheels again, so changing an
 * earlier wheel can narrow the later ones. The select button formats the five fields and passes
 * the text to the handler. When the range fails to parse or start is after end, no dialog is built
 * and every public method returns early.
 */
package com.zalredor.juvenilesays.widget.libcycleviewpager;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.databinding.CustomDatePickerBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year, month, day, hour and minute wheels limited to [startDate, endDate]
 * ("yyyy-MM-dd HH:mm"). The wheels only offer values inside the range, so the time handed to
 * ResultHandler ("yyyy-MM-dd HH:mm") is always inside it.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * FORMAT_TIME is used for input longer than the date form, FORMAT_DATE otherwise; see parse.
     */
    private static final String FORMAT_TIME = "yyyy-MM-dd HH:mm";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    private final ResultHandler handler;
    /**
     * Hold the range bounds; only set when both ends parse and start is not after end.
     */
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    /**
     * False when the range could not be read or is empty; show then does nothing.
     */
    private boolean canAccess;

    private Dialog dialog;
    private CustomDatePickerBinding binding;

    /**
     * One-based month and 24-hour values of the current choice; updateWheels keeps them inside the
     * range.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int selectedHour;
    private int selectedMinute;

    public CustomDatePicker(Context context, String startDate, String endDate, ResultHandler handler) {
        this.handler = handler;
        Date start = parse(startDate);
        Date end = parse(endDate);
        // An equal start and end is accepted and gives one value on every wheel.
        if (start != null && end != null && !start.after(end)) {
            startCalendar.setTime(start);
            endCalendar.setTime(end);
            canAccess = true;
            initDialog(context);
        }
    }

    private void initDialog(Context context) {
        // Built once per picker and reused by every show call.
        dialog = new Dialog(context, R.style.TimeDialogStyle);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CustomDatePickerBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (handler != null) {
                    handler.handle(getSelectedTime());
                }
                dialog.dismiss();
            }
        });

        binding.pvYear.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Wheel text is the zero-padded number written by fill, so parseInt reads it back;
                // updateWheels then re-clamps the later fields and refills all wheels.
                selectedYear = Integer.parseInt(text);
                updateWheels();
            }
        });
        binding.pvMonth.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedMonth = Integer.parseInt(text);
                updateWheels();
            }
        });
        binding.pvDay.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedDay = Integer.parseInt(text);
                updateWheels();
            }
        });
        binding.pvHour.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedHour = Integer.parseInt(text);
                updateWheels();
            }
        });
        binding.pvMinute.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                selectedMinute = Integer.parseInt(text);
                updateWheels();
            }
        });
    }

    /**
     * Opens the dialog at time ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), moved into the range.
     *
     * @param type 0 on the first opening, 1 or 2 later; every opening fills the wheels from time
     */
    public void show(String time, int type) {
        // Without a valid range the dialog and binding are null, so this return also guards them.
        if (!canAccess) {
            return;
        }
        Date date = parse(time);
        Calendar calendar = Calendar.getInstance();
        // A time that fails to parse opens at the range start; a parsed time outside the range is
        // moved to the nearest bound by updateWheels.
        calendar.setTime(date != null ? date : startCalendar.getTime());
        selectedYear = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to keep selectedMonth in 1 to 12.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectedHour = calendar.get(Calendar.HOUR_OF_DAY);
        selectedMinute = calendar.get(Calendar.MINUTE);
        updateWheels();
        dialog.show();
    }

    /**
     * False hides the hour and minute wheels.
     */
    public void showSpecificTime(boolean show) {
        // Hides the wheels and their labels; the hidden fields still take part in clamping and in
        // the result text.
        if (!canAccess) {
            return;
        }
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.pvHour.setVisibility(visibility);
        binding.tvHour.setVisibility(visibility);
        binding.pvMinute.setVisibility(visibility);
        binding.tvMinute.setVisibility(visibility);
    }

    public void setIsLoop(boolean isLoop) {
        if (!canAccess) {
            return;
        }
        binding.pvYear.setIsLoop(isLoop);
        binding.pvMonth.setIsLoop(isLoop);
        binding.pvDay.setIsLoop(isLoop);
        binding.pvHour.setIsLoop(isLoop);
        binding.pvMinute.setIsLoop(isLoop);
    }

    private String getSelectedTime() {
        // Locale.US keeps ASCII digits; e.g. 2020, 3, 15, 8, 30 give "2020-03-15 08:30".
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d",
                selectedYear, selectedMonth, selectedDay, selectedHour, selectedMinute);
    }

    /**
     * Moves each selected field into the values the range allows given the fields before it, then
     * fills the wheels with those values.
     */
    private void updateWheels() {
        // A bound applies to a field only while every earlier field sits on that same bound,
        // tracked by atStart and atEnd. Example with range 2020-03-15 08:30 to 2021-02-10 18:00:
        // year 2020 allows months 3 to 12, month 3 allows days 15 to 31, day 15 allows hours 8 to
        // 23, and hour 8 allows minutes 30 to 59; picking month 4 instead opens days 1 to 30.
        int startYear = startCalendar.get(Calendar.YEAR);
        int endYear = endCalendar.get(Calendar.YEAR);
        selectedYear = clamp(selectedYear, startYear, endYear);
        boolean atStart = selectedYear == startYear;
        boolean atEnd = selectedYear == endYear;

        int minMonth = atStart ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = atEnd ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        selectedMonth = clamp(selectedMonth, minMonth, maxMonth);
        atStart = atStart && selectedMonth == minMonth;
        atEnd = atEnd && selectedMonth == maxMonth;

        Calendar month = Calendar.getInstance();
        month.clear();
        // The day is set to 1 so getActualMaximum reads the chosen month itself; e.g. February
        // 2020 gives 29.
        month.set(selectedYear, selectedMonth - 1, 1);
        int minDay = atStart ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = atEnd ? endCalendar.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
        selectedDay = clamp(selectedDay, minDay, maxDay);
        atStart = atStart && selectedDay == minDay;
        atEnd = atEnd && selectedDay == maxDay;

        int minHour = atStart ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0;
        int maxHour = atEnd ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23;
        selectedHour = clamp(selectedHour, minHour, maxHour);
        atStart = atStart && selectedHour == minHour;
        atEnd = atEnd && selectedHour == maxHour;

        int minMinute = atStart ? startCalendar.get(Calendar.MINUTE) : 0;
        int maxMinute = atEnd ? endCalendar.get(Calendar.MINUTE) : 59;
        selectedMinute = clamp(selectedMinute, minMinute, maxMinute);

        // Filled only after all clamping, so each wheel shows exactly the values the earlier
        // fields allow.
        fill(binding.pvYear, startYear, endYear, selectedYear, "%04d");
        fill(binding.pvMonth, minMonth, maxMonth, selectedMonth, "%02d");
        fill(binding.pvDay, minDay, maxDay, selectedDay, "%02d");
        fill(binding.pvHour, minHour, maxHour, selectedHour, "%02d");
        fill(binding.pvMinute, minMinute, maxMinute, selectedMinute, "%02d");
    }

    /**
     * Builds the values from min to max and selects by offset; e.g. min 3, max 12 and selected 5
     * give ten entries with index 2 selected. A wheel with one value cannot scroll.
     */
    private static void fill(DatePickerView view, int min, int max, int selected, String format) {
        List<String> values = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            values.add(String.format(Locale.US, format, i));
        }
        view.setData(values);
        view.setSelected(selected - min);
        view.setCanScroll(values.size() > 1);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Picks the pattern by length and parses strictly, so out-of-range fields such as month 13
     * fail; null or unparseable text gives null, and "2020-03-15" uses the date pattern at
     * midnight.
     */
    private static Date parse(String time) {
        if (time == null) {
            return null;
        }
        String text = time.trim();
        String pattern = text.length() > FORMAT_DATE.length() ? FORMAT_TIME : FORMAT_DATE;
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
