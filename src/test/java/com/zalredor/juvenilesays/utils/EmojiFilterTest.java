/*
 * Installs EmojiFilter as the only input filter on an EditText, then checks that appending an
 * emoji leaves the plain Chinese text unchanged.
 */
package com.zalredor.juvenilesays.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The nickname and signature fields drop emoji through EmojiFilter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmojiFilterTest {

    @Test
    public void emojiIsDroppedAndPlainTextKept() {
        EditText text = new EditText(RuntimeEnvironment.getApplication());
        text.setFilters(new android.text.InputFilter[]{new EmojiFilter()});
        text.setText("小明");
        // The escape is a surrogate pair, one code point outside the Basic Multilingual Plane, and
        // append passes it through the filter.
        text.append("\uD83D\uDE00");
        assertEquals("小明", text.getText().toString());
    }
}
