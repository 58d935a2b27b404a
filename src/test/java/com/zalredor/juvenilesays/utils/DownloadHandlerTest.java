/*
 * Runs two downloads on separate threads and opens their streams out of order. The first body
 * waits inside source() until the second body's source() has run, so both downloads are in
 * progress at the same time. Each file must still hold only its own text.
 */
package com.zalredor.juvenilesays.utils;

import static org.junit.Assert.assertEquals;

import com.zalredor.juvenilesays.global.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import retrofit2.Response;

/** The reading screen downloads its three files at once: each must land in its own file. */
@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerTest {

    @Test
    public void downloadsAtTheSameTimeKeepTheirOwnFiles() throws Exception {
        CountDownLatch secondStarted = new CountDownLatch(1);
        // The first body's source() blocks on the latch for up to five seconds, until the second
        // download opens its body on the main thread.
        Thread first = new Thread(() -> DownloadHandler.downloadFile(Response.success(body("bgm", () -> await(secondStarted))),
                "TreeTalk/bgpoems", "p1.mp3").blockingSubscribe());
        first.start();
        // The pause lets the first thread reach its wait before the second download starts.
        // Without it the latch could be counted down first, and the two downloads might not
        // overlap.
        Thread.sleep(200);
        DownloadHandler.downloadFile(Response.success(body("lyric", secondStarted::countDown)), "TreeTalk/lyrics", "p1.lrc")
                .blockingSubscribe();
        // join waits at most five seconds, so a stuck first download ends the wait and the file
        // checks run anyway.
        first.join(5000);

        assertEquals("bgm", read("TreeTalk/bgpoems", "p1.mp3"));
        assertEquals("lyric", read("TreeTalk/lyrics", "p1.lrc"));
    }

    /** A body whose stream is opened only after the given step ran. */
    private static ResponseBody body(String text, Runnable beforeOpening) {
        return new ResponseBody() {
            @Override
            public MediaType contentType() {
                return null;
            }

            @Override
            public long contentLength() {
                // This counts chars, which equals the byte count only for ASCII text such as the
                // bodies used here.
                return text.length();
            }

            @Override
            public BufferedSource source() {
                beforeOpening.run();
                return new Buffer().writeUtf8(text);
            }
        };
    }

    private static void await(CountDownLatch latch) {
        try {
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String read(String folder, String name) throws Exception {
        // Looks in the app's external files folder under the same folder name that was given to
        // downloadFile, where the test expects the file to be written.
        File file = new File(BaseApplication.getContext().getExternalFilesDir(folder), name);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
