/*
 * compressVideoLow reports onStart on the caller's thread. A worker thread then creates the
 * destination folder, runs a Transcoder, and keeps the output only when it is non-empty and
 * smaller than the source; the outcome and each progress change are posted to the main looper.
 * Transcoder feeds the extractor's video samples to a decoder that renders onto the encoder's
 * input Surface, so frames pass from decoder to encoder without app buffers, and it writes the
 * encoder's output to a MediaMuxer. The muxer starts when the encoder reports its output format,
 * and the audio samples are copied unchanged after all the video is written.
 */
package cn.droidlover.xdroidmvp.videocompressor;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.File;
import java.nio.ByteBuffer;

import cn.droidlover.xdroidmvp.log.XLog;

/**
 * Video compression: the video track is re-encoded as H.264 at a low bit rate (same size and
 * orientation) and the audio track is copied, into an MP4 file. Work runs on its own thread; the
 * listener is called on the main thread.
 */
public class VideoCompress {

    private static final String TAG = "VideoCompress";
    private static final String OUTPUT_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * 800,000 bits per second for the re-encoded video.
     */
    private static final int LOW_BIT_RATE = 800 * 1000;
    private static final int DEFAULT_FRAME_RATE = 25;
    private static final int I_FRAME_INTERVAL = 2;
    /**
     * Each dequeue call waits at most 10,000 µs (10 ms).
     */
    private static final long TIMEOUT_US = 10 * 1000L;
    /**
     * After the decoder ends, 500 passes without encoder output, each waiting up to 10 ms on
     * dequeue, allow about 5 s before the run gives up.
     */
    private static final int MAX_IDLE_LOOPS = 500;
    private static final String KEY_ROTATION = "rotation-degrees";

    /**
     * Main-looper handler used for both the final callback and the progress updates.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        /**
         * @param percent 0 to 100
         */
        void onProgress(float percent);
    }

    /**
     * Compresses srcPath into destPath. onSuccess comes once destPath is written; onFail when the
     * video cannot be compressed or the result would not be smaller.
     */
    public static void compressVideoLow(final String srcPath, final String destPath, final CompressListener listener) {
        // Runs synchronously on the calling thread before the worker starts; a null listener
        // throws here.
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean success = compress(srcPath, destPath, listener);
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            listener.onSuccess();
                        } else {
                            listener.onFail();
                        }
                    }
                });
            }
        }, TAG).start();
    }

    private static boolean compress(String srcPath, String destPath, CompressListener listener) {
        File dest = new File(destPath);
        try {
            File parent = dest.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            new Transcoder(srcPath, destPath, listener).run();
            // File.length is 0 for a missing file, so this also catches absent output. Example: a
            // 20 MB source with a 25 MB result fails, and the result is deleted.
            if (dest.length() == 0 || dest.length() >= new File(srcPath).length()) {
                XLog.e(TAG, "compressed file is not smaller than the source");
                dest.delete();
                return false;
            }
            return true;
        } catch (Exception | LinkageError e) {
            XLog.e(TAG, "compress failed: " + e);
            dest.delete();
            return false;
        }
    }

    private static class Transcoder {

        private final String srcPath;
        private final String destPath;
        private final CompressListener listener;
        /**
         * Last posted percent; it starts at -1 so the first value, even 0, is posted.
         */
        private int lastPercent = -1;

        Transcoder(String srcPath, String destPath, CompressListener listener) {
            this.srcPath = srcPath;
            this.destPath = destPath;
            this.listener = listener;
        }

        void run() throws Exception {
            MediaExtractor videoExtractor = new MediaExtractor();
            MediaExtractor audioExtractor = null;
            MediaCodec decoder = null;
            MediaCodec encoder = null;
            Surface inputSurface = null;
            MediaMuxer muxer = null;
            boolean muxerStarted = false;
            try {
                videoExtractor.setDataSource(srcPath);
                int videoTrack = findTrack(videoExtractor, "video/");
                if (videoTrack < 0) {
                    throw new IllegalArgumentException("no video track");
                }
                MediaFormat videoFormat = videoExtractor.getTrackFormat(videoTrack);
                videoExtractor.selectTrack(videoTrack);

                // Clearing the low bit rounds each dimension down to an even number (1081 becomes
                // 1080), since H.264 encoders commonly reject odd sizes.
                int width = videoFormat.getInteger(MediaFormat.KEY_WIDTH) & ~1;
                int height = videoFormat.getInteger(MediaFormat.KEY_HEIGHT) & ~1;
                // An unknown duration becomes 0, which turns progress reporting off.
                long durationUs = videoFormat.containsKey(MediaFormat.KEY_DURATION)
                        ? videoFormat.getLong(MediaFormat.KEY_DURATION) : 0;
                int frameRate = videoFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                        ? videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : DEFAULT_FRAME_RATE;
                int rotation = 0;
                if (videoFormat.containsKey(KEY_ROTATION)) {
                    rotation = videoFormat.getInteger(KEY_ROTATION);
                    // The rotation moves to the muxer's orientation hint and is cleared in the
                    // format given to the decoder, so frames are encoded unrotated and players
                    // rotate them from the hint.
                    videoFormat.setInteger(KEY_ROTATION, 0);
                }

                muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                muxer.setOrientationHint(rotation);

                audioExtractor = new MediaExtractor();
                audioExtractor.setDataSource(srcPath);
                // A second extractor reads the audio on its own, so it does not move the video
                // extractor's position.
                int audioTrack = findTrack(audioExtractor, "audio/");
                int audioOutTrack = -1;
                MediaFormat audioFormat = null;
                if (audioTrack >= 0) {
                    audioExtractor.selectTrack(audioTrack);
                    audioFormat = audioExtractor.getTrackFormat(audioTrack);
                    // The audio track is added now because MediaMuxer accepts no new tracks after
                    // start, which happens inside the loop.
                    audioOutTrack = muxer.addTrack(audioFormat);
                }

                MediaFormat outputFormat = MediaFormat.createVideoFormat(OUTPUT_MIME, width, height);
                outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                        MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, LOW_BIT_RATE);
                // A source frame rate of 0 or less falls back to 25.
                outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate > 0 ? frameRate : DEFAULT_FRAME_RATE);
                outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);
                encoder = MediaCodec.createEncoderByType(OUTPUT_MIME);
                encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                // The input surface has to be created between configure and start; the decoder
                // below renders into it.
                inputSurface = encoder.createInputSurface();
                encoder.start();

                decoder = MediaCodec.createDecoderByType(videoFormat.getString(MediaFormat.KEY_MIME));
                decoder.configure(videoFormat, inputSurface, null, 0);
                decoder.start();

                MediaCodec.BufferInfo decodeInfo = new MediaCodec.BufferInfo();
                MediaCodec.BufferInfo encodeInfo = new MediaCodec.BufferInfo();
                boolean inputDone = false;
                boolean decoderDone = false;
                boolean encoderDone = false;
                int videoOutTrack = -1;
                int idleLoops = 0;
                // Each pass takes one step of input, decoding and encoding, and each step waits at
                // most 10 ms.
                while (!encoderDone) {
                    if (!inputDone) {
                        int inIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
                        if (inIndex >= 0) {
                            ByteBuffer buffer = decoder.getInputBuffer(inIndex);
                            int size = videoExtractor.readSampleData(buffer, 0);
                            if (size < 0) {
                                // The end of the samples reaches the decoder as an empty buffer
                                // with the end-of-stream flag.
                                decoder.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                inputDone = true;
                            } else {
                                decoder.queueInputBuffer(inIndex, 0, size, videoExtractor.getSampleTime(), 0);
                                videoExtractor.advance();
                            }
                        }
                    }
                    if (!decoderDone) {
                        int outIndex = decoder.dequeueOutputBuffer(decodeInfo, TIMEOUT_US);
                        if (outIndex >= 0) {
                            // Only frames with data are rendered to the surface, which hands them
                            // to the encoder; progress uses the frame's presentation time.
                            boolean render = decodeInfo.size > 0;
                            decoder.releaseOutputBuffer(outIndex, render);
                            if (render) {
                                progress(decodeInfo.presentationTimeUs, durationUs);
                            }
                            if ((decodeInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                // With surface input, the encoder learns of the end only through
                                // signalEndOfInputStream.
                                encoder.signalEndOfInputStream();
                                decoderDone = true;
                            }
                        }
                    }
                    int encIndex = encoder.dequeueOutputBuffer(encodeInfo, TIMEOUT_US);
                    if (encIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The encoder's actual output format, with its codec-specific data, is
                        // known only now, so the video track is added and the muxer is started
                        // here.
                        videoOutTrack = muxer.addTrack(encoder.getOutputFormat());
                        muxer.start();
                        muxerStarted = true;
                        idleLoops = 0;
                    } else if (encIndex >= 0) {
                        ByteBuffer encoded = encoder.getOutputBuffer(encIndex);
                        boolean config = (encodeInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                        // Codec-config buffers are skipped because their data is already in the
                        // track format, and nothing is written before the muxer starts.
                        if (!config && encodeInfo.size > 0 && muxerStarted && encoded != null) {
                            // position and limit narrow the buffer to this sample's offset and
                            // size.
                            encoded.position(encodeInfo.offset);
                            encoded.limit(encodeInfo.offset + encodeInfo.size);
                            muxer.writeSampleData(videoOutTrack, encoded, encodeInfo);
                        }
                        encoder.releaseOutputBuffer(encIndex, false);
                        if ((encodeInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            encoderDone = true;
                        }
                        idleLoops = 0;
                    } else if (decoderDone && ++idleLoops > MAX_IDLE_LOOPS) {
                        throw new IllegalStateException("encoder did not finish");
                    }
                }
                if (!muxerStarted) {
                    // The encoder ended without ever reporting a format, so no video was written.
                    throw new IllegalStateException("no video output");
                }
                if (audioOutTrack >= 0) {
                    // The audio is copied after the video loop, in one pass over the audio
                    // extractor.
                    copyAudio(audioExtractor, audioFormat, muxer, audioOutTrack);
                }
                // Sends 100 at the end, since the last decoded frame's time may fall short of the
                // duration.
                progress(durationUs, durationUs);
            } finally {
                // Cleanup runs on success and on failure alike; compress deletes the output when
                // run throws.
                release(decoder, encoder, inputSurface);
                videoExtractor.release();
                if (audioExtractor != null) {
                    audioExtractor.release();
                }
                if (muxer != null) {
                    try {
                        // stop is called only on a started muxer, and release runs even when stop
                        // throws.
                        if (muxerStarted) {
                            muxer.stop();
                        }
                    } finally {
                        muxer.release();
                    }
                }
            }
        }

        private static int findTrack(MediaExtractor extractor, String mimePrefix) {
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                // Returns the first track whose MIME type has the prefix, or -1 when there is none
                // (a file with no audio, for example).
                if (mime != null && mime.startsWith(mimePrefix)) {
                    return i;
                }
            }
            return -1;
        }

        private static void copyAudio(MediaExtractor extractor, MediaFormat format, MediaMuxer muxer, int track) {
            // The buffer is sized from the track's maximum input size, or 256 KiB (262,144 bytes)
            // when that is absent, and reused for every sample.
            int capacity = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 256 * 1024;
            ByteBuffer buffer = ByteBuffer.allocate(capacity);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = extractor.readSampleData(buffer, 0);
                if (size < 0) {
                    break;
                }
                // The extractor's sync flag is mapped to the codec key-frame flag that the muxer
                // takes.
                int flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                info.set(0, size, extractor.getSampleTime(), flags);
                muxer.writeSampleData(track, buffer, info);
                extractor.advance();
            }
        }

        private static void release(MediaCodec decoder, MediaCodec encoder, Surface surface) {
            if (decoder != null) {
                try {
                    // The decoder, which renders into the encoder's surface, is stopped and
                    // released before the encoder, and the surface is released last.
                    decoder.stop();
                } catch (IllegalStateException ignored) {
                    // Not started.
                }
                decoder.release();
            }
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (IllegalStateException ignored) {
                    // Not started.
                }
                encoder.release();
            }
            if (surface != null) {
                surface.release();
            }
        }

        private void progress(long timeUs, long durationUs) {
            if (durationUs <= 0) {
                return;
            }
            // Example: at 3,000,000 µs of a 12,000,000 µs clip, 300,000,000 / 12,000,000 = 25;
            // values outside 0..100 are clamped.
            final int percent = (int) Math.min(100, Math.max(0, timeUs * 100 / durationUs));
            // Only a change from the last posted value is posted, so frames that map to the same
            // percent cause no extra main-thread work.
            if (percent == lastPercent) {
                return;
            }
            lastPercent = percent;
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onProgress(percent);
                }
            });
        }
    }
}
