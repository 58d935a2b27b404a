/*
 * Streams a Retrofit response body to a file under the app's external files directory, wrapped in
 * an Observable that reports progress. Each subscription runs the whole copy: it emits a
 * DownloadResult carrying the running byte total after every chunk, completes after flushing, and
 * on any exception deletes the partial file and emits an error. A response body can be read only
 * once, so each returned Observable should be subscribed once.
 */
package com.zalredor.juvenilesays.utils;

import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.model.DownloadResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * 文件下载
 */

public class DownloadHandler {
    public static Observable<DownloadResult> downloadFile(final Response<ResponseBody> response, final String fileName, final String name) {
        return Observable.create(new ObservableOnSubscribe<DownloadResult>() {
            @Override
            public void subscribe(ObservableEmitter<DownloadResult> emitter) {
                DownloadResult downloadResult = new DownloadResult();
                // Each download keeps its own file: the three reading files download at once.
                File file = null;
                InputStream in = null;
                long current = 0;
                FileOutputStream out = null;
                try {
                    // fileName names the subdirectory passed to getExternalFilesDir and name the
                    // file inside it; an existing file is overwritten.
                    File dir = new File(BaseApplication.getContext().getExternalFilesDir(fileName).getPath());
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    file = new File(dir, name);
                    // A 2 KB buffer: a 10 KB body produces at least five progress events, more if
                    // reads return short.
                    byte[] byte_t = new byte[1024 * 2];
                    int c = -1;
                    in = response.body().byteStream();
                    out = new FileOutputStream(file);
                    while ((c = in.read(byte_t)) != -1) {
                        current += c;
                        out.write(byte_t, 0, c);
                        // The same DownloadResult object is updated and re-emitted, so a consumer
                        // holding an earlier one sees the latest total.
                        downloadResult.currentSize = current;
                        emitter.onNext(downloadResult);
                    }
                    out.flush();
                    emitter.onComplete();
                } catch (Exception e) {
                    com.mob.tools.utils.FileUtils.deleteFile(file);
                    emitter.onError(e);
                    e.printStackTrace();
                } finally {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        if (out != null) {
                            out.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
