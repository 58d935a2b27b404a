package com.zalredor.juvenilesays.treetalk.view;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.zalredor.juvenilesays.treetalk.utils.LyricsReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScratchScreensTmpTest {
    @Test
    public void view() throws Exception {
        ManyLyricsView v = new ManyLyricsView(ApplicationProvider.getApplicationContext());
        v.setSize(40, 30);
        v.setPaintColor(new int[]{0xff282828, 0xff282828}, false);
        v.setPaintHLColor(new int[]{0xff7daf34, 0xff7daf34}, false);
        final int[] clicked = {-1};
        v.setOnLrcClickListener(p -> clicked[0] = p);
        v.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 400, 800);
        Canvas c = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        v.initLrcData();
        v.setLrcStatus(1);
        v.draw(c);
        LyricsReader r = new LyricsReader();
        r.loadLrc("[00:01.00]line one is long long long long long long long long long long long\n[00:03.00]two\n[00:05.00]three\n".getBytes(StandardCharsets.UTF_8), null, "1.lrc");
        v.setLyricsReader(r);
        assertEquals(4, v.getLrcStatus());
        v.draw(c);
        v.play(2000);
        assertEquals(1, v.getLrcPlayerStatus());
        ShadowLooper.idleMainLooper(Duration.ofMillis(1500));
        v.draw(c);
        v.pause();
        assertEquals(0, v.getLrcPlayerStatus());
        v.seekto(4000);
        v.draw(c);
        // tap at centre: current line "two" (line 1) -> 3000
        long t = SystemClock.uptimeMillis();
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 400, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 200, 400, 0));
        System.out.println("clicked " + clicked[0]);
        // drag
        v.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 400, 0));
        v.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 300, 0));
        v.draw(c);
        v.onTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 200, 300, 0));
        v.setLrcStatus(5);
        v.draw(c);
        v.setSearchLyricsListener(() -> {});
        LyricsReader empty = new LyricsReader();
        empty.loadLrc(new byte[0], null, "1.krc");
        v.setLyricsReader(empty);
        assertEquals(2, v.getLrcStatus());
        v.draw(c);
        assertEquals(3000, clicked[0]);
    }

    @Test
    public void screens() {
        try {
            Robolectric.buildActivity(com.zalredor.juvenilesays.activity.WebActivity.class,
                new android.content.Intent().putExtra("url", "http://127.0.0.1:1/x.html").putExtra("title", "")).setup();
            System.out.println("web ok");
        } catch (Throwable e) { e.printStackTrace(); }
        try {
            Robolectric.buildActivity(com.zalredor.juvenilesays.activity.SearchResultActivity.class,
                new android.content.Intent().putExtra("content", "abc")).setup();
            System.out.println("search ok");
        } catch (Throwable e) { e.printStackTrace(); }
        try {
            Robolectric.buildActivity(com.zalredor.juvenilesays.activity.SelectGameActivity.class).setup();
            System.out.println("select ok");
        } catch (Throwable e) { e.printStackTrace(); }
    }
}
