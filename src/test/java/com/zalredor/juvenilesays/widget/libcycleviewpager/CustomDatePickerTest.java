/*
 * Creates the picker with a range from 2007-06-15 10:30 to 2025-06-15 10:30 and shows it once
 * before that range and once after it. Each confirm click must report the nearer bound.
 */
package com.zalredor.juvenilesays.widget.libcycleviewpager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.zalredor.juvenilesays.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The birthday picker only hands back times inside its range. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomDatePickerTest {

    @Test
    public void pickedTimeIsMovedIntoRange() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        CustomDatePicker picker = new CustomDatePicker(activity, "2007-06-15 10:30", "2025-06-15 10:30",
                new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        picked.add(time);
                    }
                });
        picker.showSpecificTime(false);
        picker.setIsLoop(false);

        // 1990-01-01 lies before the start and has no time part, yet the handler must receive the
        // start bound with its time, 10:30.
        picker.show("1990-01-01", 2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_select).performClick();
        // The test clicks the dialog taken after the first show again, so it relies on show
        // reusing that Dialog rather than opening a new one.
        picker.show("2030-12-31 23:59", 1);
        dialog.findViewById(R.id.tv_select).performClick();

        assertEquals("2007-06-15 10:30", picked.get(0));
        assertEquals("2025-06-15 10:30", picked.get(1));
    }
}
