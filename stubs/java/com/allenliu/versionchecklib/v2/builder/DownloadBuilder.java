/*
 * Stand-in for com.allenliu.versionchecklib.v2.builder.DownloadBuilder of AllenVersionChecker (not
 * served): one update mission. It shows the update dialog, downloads the APK with OkHttp into the
 * app's external files (or cache) folder and hands it to the package installer.
 */
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The library runs a mission through its own background service and can show a download
 * notification. This stub instead downloads on OkHttp's worker thread from the builder itself and
 * shows progress only in a dialog on the given context.
 */
public class DownloadBuilder {

    private static final String TAG = "AllenVersionChecker";
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    /** Id name of the view in the custom dialog that starts the download. */
    private static final String COMMIT_ID_NAME = "versionchecklib_version_dialog_commit";

    private final OkHttpClient client;
    private final UIData versionBundle;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private boolean forceRedownload;
    private CustomVersionDialogListener customVersionDialogListener;

    private Context context;
    private Dialog versionDialog;
    private Dialog progressDialog;
    private ProgressBar progressBar;
    private Call call;
    private volatile boolean cancelled;

    public DownloadBuilder(OkHttpClient client, UIData versionBundle) {
        this.client = client;
        this.versionBundle = versionBundle;
    }

    /**
     * When true the APK is downloaded again even if an earlier download is on disk.
     */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    /**
     * Shows the update dialog on the given (activity) context.
     */
    public void executeMission(Context context) {
        this.context = context;
        runOnMain(this::showVersionDialog);
    }

    /**
     * Closes the dialogs and stops the download.
     */
    public void cancel() {
        cancelled = true;
        runOnMain(() -> {
            dismiss(versionDialog);
            dismiss(progressDialog);
            if (call != null) {
                call.cancel();
            }
        });
    }

    private void showVersionDialog() {
        if (cancelled) {
            return;
        }
        if (customVersionDialogListener != null) {
            versionDialog = customVersionDialogListener.getCustomVersionDialog(context, versionBundle);
            // The library wires both a commit view and a cancel view in the custom dialog layout.
            // This stub wires only the commit view. The dialog then closes only when it is
            // cancelled (for example with the back key), which ends the mission through the cancel
            // listener below.
            int commitId = context.getResources().getIdentifier(COMMIT_ID_NAME, "id", context.getPackageName());
            View commit = commitId == 0 ? null : versionDialog.findViewById(commitId);
            if (commit != null) {
                commit.setOnClickListener(v -> {
                    versionDialog.dismiss();
                    startDownload();
                });
            } else {
                Log.e(TAG, "custom dialog has no " + COMMIT_ID_NAME + " view");
            }
        } else {
            versionDialog = new AlertDialog.Builder(context)
                    .setTitle(versionBundle.getTitle())
                    .setMessage(versionBundle.getContent())
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> startDownload())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> finish())
                    .create();
        }
        versionDialog.setOnCancelListener(dialog -> finish());
        versionDialog.show();
    }

    private void startDownload() {
        if (cancelled) {
            return;
        }
        final File apk = apkFile();
        if (!forceRedownload && apk.isFile()) {
            install(apk);
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(versionBundle.getDownloadUrl()).build();
        } catch (RuntimeException e) {
            downloadFailed(e);
            return;
        }
        showProgressDialog();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> downloadFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                File part = new File(apk.getPath() + ".part");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    writeBody(body, part);
                    if (apk.exists() && !apk.delete()) {
                        throw new IOException("cannot replace " + apk);
                    }
                    if (!part.renameTo(apk)) {
                        throw new IOException("cannot write " + apk);
                    }
                    mainHandler.post(() -> {
                        dismiss(progressDialog);
                        install(apk);
                    });
                } catch (IOException e) {
                    part.delete();
                    mainHandler.post(() -> downloadFailed(e));
                }
            }
        });
    }

    /** Writes the body to the file, showing the percentage done when the length is known. */
    private void writeBody(ResponseBody body, File file) throws IOException {
        long total = body.contentLength();
        long done = 0;
        int shown = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    final int percent = (int) (done * 100 / total);
                    if (percent != shown) {
                        shown = percent;
                        mainHandler.post(() -> {
                            if (progressBar != null) {
                                progressBar.setProgress(percent);
                            }
                        });
                    }
                }
            }
        }
    }

    private void showProgressDialog() {
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        progressBar.setPadding(padding, padding, padding, padding);
        progressDialog = new AlertDialog.Builder(context)
                .setTitle(versionBundle.getTitle())
                .setView(progressBar)
                .setOnCancelListener(dialog -> {
                    cancelled = true;
                    if (call != null) {
                        call.cancel();
                    }
                    finish();
                })
                .create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    private void downloadFailed(Exception e) {
        dismiss(progressDialog);
        finish();
        if (cancelled) {
            return;
        }
        Log.e(TAG, "download failed: " + versionBundle.getDownloadUrl(), e);
        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the package installer on the APK. From Android N on, a file must be shared through a
     * FileProvider; the one with authority "&lt;package&gt;.versionProvider" is used when the app
     * declares it.
     */
    private void install(File apk) {
        finish();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String authority = context.getPackageName() + ".versionProvider";
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && context.getPackageManager().resolveContentProvider(authority, 0) != null) {
            uri = FileProvider.getUriForFile(context, authority, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_TYPE);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "cannot open the installer for " + apk, e);
            Toast.makeText(context, "无法安装", Toast.LENGTH_SHORT).show();
        }
    }

    /** The APK's place: named after the last part of the download address. */
    private File apkFile() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getCacheDir(), "versionchecklib");
        }
        dir.mkdirs();
        String name = "update.apk";
        HttpUrl url = versionBundle.getDownloadUrl() == null ? null : HttpUrl.parse(versionBundle.getDownloadUrl());
        if (url != null) {
            List<String> segments = url.pathSegments();
            String last = segments.get(segments.size() - 1);
            if (!last.isEmpty()) {
                name = last.endsWith(".apk") ? last : last + ".apk";
            }
        }
        return new File(dir, name);
    }

    private void finish() {
        AllenVersionChecker.getInstance().finishMission(this);
    }

    private void runOnMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            mainHandler.post(action);
        }
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
