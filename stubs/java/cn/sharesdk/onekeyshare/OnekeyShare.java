/*
 * Stand-in for cn.sharesdk.onekeyshare.OnekeyShare of ShareSDK (not served): shares the title,
 * text and link through Android's own share chooser instead of ShareSDK's platforms, then tells
 * the listener the share is complete.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {

    private static final Platform SYSTEM_SHARE = new Platform("SystemShare");

    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private PlatformActionListener callback;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The chooser shares text only, so the image is not sent.
     */
    public void setImageData(Bitmap imageData) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * Opens the chooser (a new task, as the context may be the application) and then reports
     * the result to the listener on the main thread.
     */
    public void show(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, shareText());
        Intent chooser = Intent.createChooser(send, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Throwable error = null;
        try {
            context.startActivity(chooser);
        } catch (RuntimeException e) {
            error = e;
        }
        if (callback == null) {
            return;
        }
        final PlatformActionListener listener = callback;
        final Throwable failure = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == null) {
                listener.onComplete(SYSTEM_SHARE, Platform.ACTION_SHARE, new HashMap<>());
            } else {
                listener.onError(SYSTEM_SHARE, Platform.ACTION_SHARE, failure);
            }
        });
    }

    /** The text, then the link (the page link, or the title link when no page link is set). */
    private String shareText() {
        String link = url != null && !url.isEmpty() ? url : titleUrl;
        StringBuilder builder = new StringBuilder();
        if (text != null) {
            builder.append(text);
        }
        if (link != null && !link.isEmpty()) {
            if (builder.length() > 0) {
                builder.append('\n');
            }
            builder.append(link);
        }
        return builder.toString();
    }
}
