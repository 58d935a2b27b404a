/*
 * Stand-in for com.allenliu.versionchecklib.v2.AllenVersionChecker of AllenVersionChecker (not
 * served): starts update missions (dialog, APK download, installer) and cancels them.
 */
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private final OkHttpClient client = new OkHttpClient();
    private final List<DownloadBuilder> missions = new ArrayList<>();

    private AllenVersionChecker() {
    }

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * A mission that only downloads the APK named by the data (no version request of its own).
     */
    public DownloadBuilder downloadOnly(UIData versionBundle) {
        DownloadBuilder builder = new DownloadBuilder(client, versionBundle);
        synchronized (missions) {
            missions.add(builder);
        }
        return builder;
    }

    /**
     * Closes the dialogs and stops the downloads of every mission not yet finished.
     */
    public void cancelAllMission() {
        List<DownloadBuilder> pending;
        synchronized (missions) {
            pending = new ArrayList<>(missions);
            missions.clear();
        }
        for (DownloadBuilder builder : pending) {
            builder.cancel();
        }
    }

    /**
     * Called by a mission when it ends.
     */
    public void finishMission(DownloadBuilder builder) {
        synchronized (missions) {
            missions.remove(builder);
        }
    }
}
