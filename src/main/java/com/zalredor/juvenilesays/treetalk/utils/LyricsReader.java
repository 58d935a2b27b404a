package com.zalredor.juvenilesays.treetalk.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a lyric file into timed lines. ".lrc" files hold lines such as "[01:02.50]text"; ".krc"
 * files are read with the same line format. The text is UTF-8.
 */
public class LyricsReader {

    /**
     * One time tag: minutes, seconds and an optional fraction of 1 to 3 digits.
     */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d{1,3}):(\\d{1,2})(?:[.:](\\d{1,3}))?\\]");
    /**
     * The "[offset:+/-ms]" tag. A positive offset shows every line that much earlier.
     */
    private static final Pattern OFFSET_TAG = Pattern.compile("\\[offset:\\s*([+-]?\\d+)\\s*\\]", Pattern.CASE_INSENSITIVE);

    /**
     * Lines by their place (0, 1, 2 ...) in time order.
     */
    private TreeMap<Integer, LyricsLineInfo> mLrcLineInfos = new TreeMap<>();

    /**
     * Parses the lyric data. The extension of fileName picks the format; other extensions throw.
     * When saveLrcFile is given, the data is also written to it.
     */
    public void loadLrc(byte[] data, File saveLrcFile, String fileName) throws Exception {
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.US);
        if (!name.endsWith(".lrc") && !name.endsWith(".krc")) {
            throw new Exception("Unsupported lyric file: " + fileName);
        }
        if (saveLrcFile != null) {
            File parent = saveLrcFile.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            OutputStream outputStream = new FileOutputStream(saveLrcFile);
            try {
                outputStream.write(data);
            } finally {
                outputStream.close();
            }
        }
        parseLines(new String(data, StandardCharsets.UTF_8));
    }

    private void parseLines(String text) {
        // A leading byte order mark is not part of the first tag.
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        List<LyricsLineInfo> lines = new ArrayList<>();
        int offset = 0;
        for (String rawLine : text.split("\\r?\\n|\\r")) {
            String line = rawLine.trim();
            Matcher offsetMatcher = OFFSET_TAG.matcher(line);
            if (offsetMatcher.matches()) {
                offset = Integer.parseInt(offsetMatcher.group(1).replace("+", ""));
                continue;
            }
            // A line may start with several time tags that share one text.
            List<Integer> times = new ArrayList<>();
            Matcher matcher = TIME_TAG.matcher(line);
            int end = 0;
            while (matcher.find() && matcher.start() == end) {
                times.add(toMillis(matcher.group(1), matcher.group(2), matcher.group(3)));
                end = matcher.end();
            }
            // Lines without a leading time tag (title, artist and other tags, plain text) are skipped.
            String lyrics = line.substring(end).trim();
            for (int time : times) {
                lines.add(new LyricsLineInfo(time, lyrics));
            }
        }
        // A stable sort keeps lines with the same time in file order.
        Collections.sort(lines, new Comparator<LyricsLineInfo>() {
            @Override
            public int compare(LyricsLineInfo a, LyricsLineInfo b) {
                return Integer.compare(a.startTime, b.startTime);
            }
        });
        TreeMap<Integer, LyricsLineInfo> lineInfos = new TreeMap<>();
        for (int i = 0; i < lines.size(); i++) {
            LyricsLineInfo info = lines.get(i);
            info.startTime = Math.max(0, info.startTime - offset);
            lineInfos.put(i, info);
        }
        mLrcLineInfos = lineInfos;
    }

    /**
     * "01", "02", "5" gives 62500: a fraction of one digit is tenths, two digits hundredths and
     * three digits ms.
     */
    private static int toMillis(String minutes, String seconds, String fraction) {
        int millis = (Integer.parseInt(minutes) * 60 + Integer.parseInt(seconds)) * 1000;
        if (fraction != null) {
            int value = Integer.parseInt(fraction);
            if (fraction.length() == 1) {
                millis += value * 100;
            } else if (fraction.length() == 2) {
                millis += value * 10;
            } else {
                millis += value;
            }
        }
        return millis;
    }

    public TreeMap<Integer, LyricsLineInfo> getLrcLineInfos() {
        return mLrcLineInfos;
    }

    /**
     * The place of the line being read at playTime ms: the last line that has started. Before the
     * first line starts this is 0; with no lines it is -1.
     */
    public int getLineNumber(int playTime) {
        if (mLrcLineInfos.isEmpty()) {
            return -1;
        }
        int lineNumber = 0;
        for (int i = 0; i < mLrcLineInfos.size(); i++) {
            if (mLrcLineInfos.get(i).startTime <= playTime) {
                lineNumber = i;
            } else {
                break;
            }
        }
        return lineNumber;
    }

    /**
     * One lyric line: when it starts (ms) and its text.
     */
    public static class LyricsLineInfo {
        private int startTime;
        private final String lineLyrics;

        public LyricsLineInfo(int startTime, String lineLyrics) {
            this.startTime = startTime;
            this.lineLyrics = lineLyrics;
        }

        public int getStartTime() {
            return startTime;
        }

        public String getLineLyrics() {
            return lineLyrics;
        }
    }
}
