/*
 * Feeds LRC text as UTF-8 bytes to LyricsReader.loadLrc and checks the parsed lines. Tag lines
 * such as ti and ar give no entry, and a line with two time tags gives two entries. Entries are
 * keyed 0 to n-1 in time order, and the file name's extension decides whether the text is accepted
 * at all.
 */
package com.zalredor.juvenilesays.treetalk.utils;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.TreeMap;

import org.junit.Test;

public class LyricsReaderTest {

    /**
     * The fractions have one, two and three digits and are read as parts of a second: 12.5 gives
     * 12500 ms, 08.25 gives 8250 ms and 15.000 gives 15000 ms.
     */
    private static final String LRC = "[ti:静夜思]\n"
            + "[ar:李白]\n"
            + "[00:01.00]床前明月光\n"
            + "[00:04.50]疑是地上霜\n"
            + "[00:08.25][00:15.000]举头望明月\n"
            + "[00:12.5]低头思故乡\n";

    private static LyricsReader read(String text, String fileName) throws Exception {
        LyricsReader reader = new LyricsReader();
        reader.loadLrc(text.getBytes(StandardCharsets.UTF_8), null, fileName);
        return reader;
    }

    @Test
    public void timedLinesAreReadInTimeOrder() throws Exception {
        TreeMap<Integer, LyricsReader.LyricsLineInfo> lines = read(LRC, "7.lrc").getLrcLineInfos();

        assertEquals(5, lines.size());
        int[] times = {1000, 4500, 8250, 12500, 15000};
        String[] texts = {"床前明月光", "疑是地上霜", "举头望明月", "低头思故乡", "举头望明月"};
        for (int i = 0; i < times.length; i++) {
            assertEquals(times[i], lines.get(i).getStartTime());
            assertEquals(texts[i], lines.get(i).getLineLyrics());
        }
    }

    @Test
    public void lineNumberIsTheLastLineStarted() throws Exception {
        LyricsReader reader = read(LRC, "7.krc");

        assertEquals(0, reader.getLineNumber(0));
        assertEquals(1, reader.getLineNumber(4500));
        assertEquals(2, reader.getLineNumber(12499));
        assertEquals(4, reader.getLineNumber(60000));
    }

    @Test
    public void offsetMovesEveryLineEarlier() throws Exception {
        LyricsReader reader = read("[offset:500]\n[00:01.00]床前明月光\n", "7.lrc");

        assertEquals(500, reader.getLrcLineInfos().get(0).getStartTime());
    }

    @Test(expected = Exception.class)
    public void otherFileTypesAreRefused() throws Exception {
        read(LRC, "7.txt");
    }
}
