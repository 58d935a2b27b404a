/*
 * Exercises the Home tab, the poem reading screen and search with Robolectric against the test
 * server. Home tests wait in openHome for the poem-type pages to load, then inspect each type's
 * fragment view through page and open poems with clickCard. Reading tests check that the poem's
 * audio and lyric files are downloaded to app storage, and that playback, seeking and hiding drive
 * the highlighted lyric line. drawn records the highlighted line by capturing text drawn in
 * HIGHLIGHT. Other tests cover the prompt to get or open the reading app, and the search screen's
 * results, hot words and history kept in SpUtils. startedIntent and the other helpers poll until a
 * started activity, a list row or a drawn line appears.
 */
package com.zalredor.juvenilesays.jobs;

import static com.zalredor.juvenilesays.AppDriver.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.GroupDetailActivity;
import com.zalredor.juvenilesays.activity.MainActivity;
import com.zalredor.juvenilesays.activity.ReadyReadActivity;
import com.zalredor.juvenilesays.activity.SearchResultActivity;
import com.zalredor.juvenilesays.activity.VoiceSearchActivity;
import com.zalredor.juvenilesays.activity.WebActivity;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.treetalk.view.ManyLyricsView;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.widget.BackgroundTabLayout;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Home tab's banners and poems, reading practice with the standard
 * reading, the way to the reading app, and search.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadingJobsTest {

    /**
     * The RGB colour of a highlighted lyric line, compared with the paint colour after its alpha
     * byte is masked off.
     */
    private static final int HIGHLIGHT = 0x7daf34;
    /**
     * The package name under which the reading app is looked up and started.
     */
    private static final String READING_APP = "com.zalredor.saidthetree";

    private Application app;

    /**
     * Runs before every test: records the application and stores the first-open and agreement
     * flags, then initialises the app data and makes sure the server is running.
     */
    @Before
    public void agreeAndStartServer() {
        app = RuntimeEnvironment.getApplication();
        SpUtils.putIsFirstOpen("0");
        SpUtils.putIsAgree("1");
        BaseApplication.initAllData();
        AppDriver.server();
    }

    @Test
    public void homeShowsBannersPoemTypesAndEachTypesPoems() {
        MainActivity main = openHome();
        // The type tabs include 全部 and the three poem types, and the 全部 page, at index 0, lists
        // poems from every type.
        assertTrue(texts(main.findViewById(R.id.scroll_page_indicator)).containsAll(Arrays.asList("全部", "思乡诗", "田园诗", "登高诗")));
        assertTrue(texts(page(main, 0)).containsAll(Arrays.asList("静夜思", "唐·李白", "春晓", "登鹳雀楼")));

        ((BackgroundTabLayout) main.findViewById(R.id.scroll_page_indicator)).getTabAt(2).select();
        // Tab index 2 is 田园诗, so its page must list 春晓 and, checked next, not 静夜思.
        AppDriver.waitFor("the poems of 田园诗", () -> texts(page(main, 2)).contains("春晓"));
        assertFalse(texts(page(main, 2)).contains("静夜思"));

        ViewPager banner = main.findViewById(R.id.scroll_parent).findViewById(R.id.viewPager);
        // Four banners are expected; only the second and third are clicked, to check the contest
        // and web-page targets.
        AppDriver.waitFor("the banners", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 4);
        // Jumping without smooth scrolling sets the page at once, so the following click acts on
        // the chosen banner.
        banner.setCurrentItem(1, false);
        banner.getChildAt(0).performClick();
        Intent contest = startedIntent(main, GroupDetailActivity.class);
        assertEquals("m1", contest.getStringExtra("matchId"));
        banner.setCurrentItem(2, false);
        banner.getChildAt(0).performClick();
        Intent web = startedIntent(main, WebActivity.class);
        // The web banner carries the server's about page URL and its title as extras for
        // WebActivity.
        assertEquals(AppDriver.server().url() + "/juvenilesays/userfiles/static-html/about.html", web.getStringExtra(WebActivity.PARAM_URL));
        assertEquals("关于中华少年说", web.getStringExtra(WebActivity.PARAM_TITLE));
    }

    @Test
    public void poemDownloadsItsFilesAndPlaysTheStandardReadingWithItsLyrics() throws Exception {
        grantReadingPermissions();
        MainActivity main = openHome();
        clickCard(page(main, 0), "静夜思");
        ReadyReadActivity read = AppDriver.next(main, ReadyReadActivity.class);
        // The latest dialog right after the reading screen opens is its loading dialog, whose
        // first text starts with 加载中.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(texts(loading.getWindow().getDecorView()).get(0).startsWith("加载中"));
        ManyLyricsView poem = read.findViewById(R.id.poemLyricsView);
        // Loading is finished once the dialog is gone and the lyric view reports its lyrics as
        // loaded.
        AppDriver.waitFor("the files and the poem's lyrics", () -> !loading.isShowing() && poem.getLrcStatus() == ManyLyricsView.LRCSTATUS_LRC);
        // The downloaded standard audio must be as long as the served model file, the background
        // copy must exist, and the lyric file must match the served one byte for byte.
        assertEquals(Files.size(served("userfiles/treetalk/audio/model-p1.mp3")), downloaded("TreeTalk/poems", "p1.mp3").length());
        assertTrue(downloaded("TreeTalk/bgpoems", "p1.mp3").isFile());
        assertArrayEquals(Files.readAllBytes(served("userfiles/treetalk/lyrics/p1.lrc")), Files.readAllBytes(downloaded("TreeTalk/lyrics", "p1.lrc").toPath()));
        assertTrue(drawn(poem, 0).containsAll(Arrays.asList("床前明月光", "低头思故乡")));
        // Before any playback, the poem lines are drawn but none of them in the highlight colour.
        assertTrue(drawn(poem, HIGHLIGHT).isEmpty());

        // Registers the downloaded file with Robolectric's media player as 3000 ms long with no
        // preparation delay, so the standard reading can play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(downloaded("TreeTalk/poems", "p1.mp3").getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        read.findViewById(R.id.tv_read_standard).performClick();
        assertEquals(View.VISIBLE, read.findViewById(R.id.hide_layout).getVisibility());
        View standard = ((FrameLayout) read.findViewById(R.id.ll_standard)).getChildAt(0);
        // The highlighted line is expected to be 举头望明月 once playback reaches 1.8 s.
        AppDriver.waitFor("the line read at 1.8 s", () -> drawn(standard, HIGHLIGHT).equals(List.of("举头望明月")));
        SeekBar bar = read.findViewById(R.id.musicSeekBar);
        // The seek bar's maximum is the 3000 ms duration, and the total time shows it rounded to
        // whole seconds as 00:03.
        assertEquals(3000, bar.getMax());
        assertEquals("00:03", ((TextView) read.findViewById(R.id.tv_total_time)).getText().toString());

        read.findViewById(R.id.iv_pause).performClick();
        // Pauses, then touches 30 percent of the track, that is 900 ms of 3000, where the first
        // line 床前明月光 is read.
        drag(bar, 0.3f);
        AppDriver.waitFor("the line at the dragged place", () -> drawn(standard, HIGHLIGHT).equals(List.of("床前明月光")));
        // While paused the highlight must not move, so after 700 ms it is still the first line.
        AppDriver.settle(700);
        assertEquals(List.of("床前明月光"), drawn(standard, HIGHLIGHT));

        read.findViewById(R.id.tv_hide).performClick();
        AppDriver.settle(100);
        assertEquals(View.GONE, read.findViewById(R.id.hide_layout).getVisibility());
        // Hiding the standard reading panel also resets the total time to 00:00.
        assertEquals("00:00", ((TextView) read.findViewById(R.id.tv_total_time)).getText().toString());

        AppDriver.click(read, R.id.tv_read_standard);
        AppDriver.click(read, R.id.iv_pause);
        // Opening the panel again and tapping pause must leave the green play icon on the button.
        assertEquals(R.drawable.r_btn_play_green, shadowOf(((ImageView) read.findViewById(R.id.iv_pause)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void offlinePoemTapShowsTheConnectionMessage() {
        grantReadingPermissions();
        MainActivity main = openHome();
        // Marks every network the connectivity manager knows as disconnected before the poem is
        // tapped.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : connectivity.getAllNetworkInfo()) {
            shadowOf(connectivity).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    info.getType(), 0, false, NetworkInfo.State.DISCONNECTED));
        }
        clickCard(page(main, 0), "静夜思");
        assertEquals(app.getString(R.string.app_no_connect), ShadowToast.getTextOfLatestToast());
        // While offline the tap only shows the no-connection toast and starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void startReadingDownloadsTheReadingAppWhenMissing() throws Exception {
        // With no reading app registered in the package manager, tapping start reading offers to
        // go to it in an AlertDialog.
        ReadyReadActivity read = openPoem("p2");
        read.findViewById(R.id.tv_read_start).performClick();
        AppDriver.waitFor("the reading app's download dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("是否前往《言树朗读》开启你的朗读之旅？"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Accepting downloads the app's APK and starts an ACTION_VIEW intent on the saved file,
        // whose size must equal the served APK's.
        Intent install = startedIntent(read, null);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getData().getPath().endsWith("treetalk.apk"));
        assertEquals(Files.size(served("apk/treetalk.apk")), new File(install.getData().getPath()).length());
    }

    @Test
    public void startReadingOpensTheInstalledReadingApp() {
        // Registers a MAIN/LAUNCHER activity under READING_APP so the package manager finds the
        // reading app installed.
        ComponentName launcher = new ComponentName(READING_APP, READING_APP + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        ReadyReadActivity read = openPoem("p2");
        read.findViewById(R.id.tv_read_start).performClick();
        AppDriver.settle(100);
        TextView go = AppDriver.dialogView(R.id.dialog_right);
        assertEquals("前往", go.getText().toString());
        go.performClick();
        Intent started = startedIntent(read, null);
        assertEquals(READING_APP, started.getComponent().getPackageName());
        // The started intent targets the reading app's package and carries a type extra of "110".
        assertEquals("110", started.getStringExtra("type"));
    }

    @Test
    public void searchShowsTheKeywordsWorksAndReaders() {
        VoiceSearchActivity search = AppDriver.launch(VoiceSearchActivity.class);
        // Pressing the keyboard's search key with a keyword opens SearchResultActivity.
        search(search, "朵朵");
        SearchResultActivity result = AppDriver.next(search, SearchResultActivity.class);
        View root = result.getWindow().getDecorView();
        RecyclerView list = ((XRecyclerContentLayout) result.findViewById(R.id.layout_app_x_recycler_content)).getRecyclerView();
        AppDriver.waitFor("the works of 朵朵", () -> texts(root).contains("朵朵"));
        List<String> works = scrollThrough(list);
        // Scrolling through every row collects works matching 朵朵, and 静夜思 must not be among them.
        assertTrue(works.containsAll(Arrays.asList("春晓", "画", "悯农")));
        assertFalse(works.contains("静夜思"));

        TextView toggle = result.findViewById(R.id.top_tv_right);
        assertEquals("朗读者", toggle.getText().toString());
        // The top-right toggle switches the results from works to readers and its label from 朗读者
        // to 作品.
        toggle.performClick();
        assertEquals("作品", toggle.getText().toString());
        // The list must come to show the reader 朵朵 and no longer the work 春晓, and it must not
        // include the reader 小明.
        AppDriver.waitFor("the reader 朵朵", () -> texts(list).contains("朵朵") && !texts(list).contains("春晓"));
        assertFalse(texts(list).contains("小明"));
    }

    @Test
    public void hotWordsAreTheContestGroupsAndSearchByLabel() {
        VoiceSearchActivity search = AppDriver.launch(VoiceSearchActivity.class);
        View hot = search.findViewById(R.id.frame_type);
        AppDriver.waitFor("the hot words", () -> texts(hot).contains("团体组"));
        // The hot words are exactly the six contest groups in this order.
        assertEquals(Arrays.asList("幼儿组", "小学低年级组", "小学高年级组", "初中组", "高中组", "团体组"), texts(hot));
        // With no history yet, the history heading stays hidden.
        assertEquals(View.GONE, search.findViewById(R.id.textView3).getVisibility());

        // Tapping a hot word searches by that label, without recording anything in the search
        // history.
        findText(hot, "幼儿组").performClick();
        SearchResultActivity result = AppDriver.next(search, SearchResultActivity.class);
        RecyclerView list = ((XRecyclerContentLayout) result.findViewById(R.id.layout_app_x_recycler_content)).getRecyclerView();
        AppDriver.waitFor("the works of 幼儿组", () -> texts(list).contains("春晓"));
        List<String> works = scrollThrough(list);
        assertTrue(works.containsAll(Arrays.asList("画", "悯农")));
        assertFalse(works.contains("静夜思"));
        assertEquals("", SpUtils.getPoemSearchData());
    }

    @Test
    public void historyKeepsTheEightNewestWithoutRepeatsUntilCleared() {
        VoiceSearchActivity search = AppDriver.launch(VoiceSearchActivity.class);
        // Ten searches with 五 repeated: the repeat adds no new entry, so nine distinct words
        // remain and keeping only eight drops the oldest, 一.
        for (String word : new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "五"}) {
            search(search, word);
        }
        VoiceSearchActivity again = AppDriver.launch(VoiceSearchActivity.class);
        // A relaunched search screen lists the kept history newest first; the repeated 五 keeps its
        // original place.
        assertEquals(Arrays.asList("九", "八", "七", "六", "五", "四", "三", "二"), texts(again.findViewById(R.id.frame_history)));

        TextView tag = findText(again.findViewById(R.id.frame_history), "六");
        tag.performClick();
        // Tapping a history tag opens the results with that tag's word as the CONTENT extra.
        assertEquals("六", startedIntent(again, SearchResultActivity.class).getStringExtra(SearchResultActivity.CONTENT));

        // Clearing the history hides the history area and empties the stored history.
        again.findViewById(R.id.iv_delect).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.frame_history).getVisibility());
        assertEquals("", SpUtils.getPoemSearchData());
    }

    @Test
    public void emptyQueryShowsItsMessage() {
        VoiceSearchActivity search = AppDriver.launch(VoiceSearchActivity.class);
        // A query of spaces only is treated as empty: the toast shows, nothing starts and no
        // history is stored.
        search(search, "   ");
        assertEquals(app.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals("", SpUtils.getPoemSearchData());
    }

    @Test
    public void keywordWithoutMatchesShowsNoData() {
        VoiceSearchActivity search = AppDriver.launch(VoiceSearchActivity.class);
        search(search, "没有这个词");
        SearchResultActivity result = AppDriver.next(search, SearchResultActivity.class);
        View root = result.getWindow().getDecorView();
        AppDriver.waitFor("the no-data message", () -> texts(root).contains(app.getString(R.string.search_nodata)));
    }

    // Helpers

    private MainActivity openHome() {
        // Opens the main screen on the Home tab, then waits for the four type pages and for the 全部
        // page to list 登鹳雀楼, so callers can read the pages at once.
        MainActivity main = AppDriver.launch(MainActivity.class);
        main.findViewById(R.id.rb_home).performClick();
        ViewPager pages = main.findViewById(R.id.scroll_list_viewpager);
        AppDriver.waitFor("the poem types", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        AppDriver.waitFor("the poems of all types", () -> texts(page(main, 0)).contains("登鹳雀楼"));
        return main;
    }

    /** The view of the Home tab's page for the type at this tab index. */
    private static View page(MainActivity main, int index) {
        // Asks the pager's FragmentPagerAdapter for the fragment at this position and returns that
        // fragment's view.
        PagerAdapter adapter = ((ViewPager) main.findViewById(R.id.scroll_list_viewpager)).getAdapter();
        Fragment fragment = ((androidx.fragment.app.FragmentPagerAdapter) adapter).getItem(index);
        return fragment.getView();
    }

    /**
     * Clicks the parent of the title's text view, that is the card holding it; the title must be
     * present in the page.
     */
    private static void clickCard(View page, String title) {
        ((View) findText(page, title).getParent()).performClick();
    }

    /**
     * Opens the reading screen directly with a poem id and title in the intent, then waits until
     * the poem's lyrics are loaded.
     */
    private ReadyReadActivity openPoem(String id) {
        Intent intent = new Intent(app, ReadyReadActivity.class)
                .putExtra(ReadyReadActivity.POEM_ID, id)
                .putExtra(ReadyReadActivity.TITLE, "春晓");
        ReadyReadActivity read = AppDriver.launch(ReadyReadActivity.class, intent);
        ManyLyricsView poem = read.findViewById(R.id.poemLyricsView);
        AppDriver.waitFor("the poem's lyrics", () -> poem.getLrcStatus() == ManyLyricsView.LRCSTATUS_LRC);
        return read;
    }

    /**
     * Grants storage, phone-state and audio-recording permissions to the application.
     */
    private void grantReadingPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO);
    }

    /** Types the query and presses the keyboard's search key. */
    private static void search(VoiceSearchActivity search, String query) {
        // Setting the text and sending IME_ACTION_SEARCH stands for typing the query and pressing
        // the search key on the keyboard.
        EditText input = search.findViewById(R.id.et_content);
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Waits for the next activity the screen starts (of that class, if given) and returns its intent. */
    private static Intent startedIntent(android.app.Activity from, Class<?> expected) {
        // The lambda cannot assign a local variable, so the found intent is passed out through a
        // one-element array.
        Intent[] found = new Intent[1];
        AppDriver.waitFor("an activity started from " + from.getClass().getSimpleName(), () -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            // Intents of other classes are taken off the queue and discarded until one matches;
            // with no expected class, the first intent is returned.
            while (intent != null && expected != null && !expected.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(from).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        return found[0];
    }

    /** The texts of every row of the list, scrolling it from top to bottom. */
    private static List<String> scrollThrough(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        // Visits every adapter position in turn and collects the texts on screen after each
        // scroll, so rows seen more than once appear more than once.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.settle(20);
            shown.addAll(texts(list));
        }
        return shown;
    }

    /**
     * Searches depth first in child order and returns the first text view whose text equals the
     * given text, or null when none matches.
     */
    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The lines a lyric view draws now; with a colour, only those drawn in it. */
    private static List<String> drawn(View view, int color) {
        List<String> lines = new ArrayList<>();
        // Draws the view into a canvas that only records text calls, so the lyric lines are read
        // from what the view paints.
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                // A colour of 0 collects every line; otherwise only lines painted in that RGB
                // colour, with the alpha byte ignored.
                if (color == 0 || (paint.getColor() & 0xFFFFFF) == color) {
                    lines.add(text);
                }
            }
        };
        view.draw(canvas);
        return lines;
    }

    /** Touches the seek bar at this fraction of its track and lets go. */
    private static void drag(SeekBar bar, float fraction) {
        // The touch point lies within the track between the paddings; a 500-pixel bar with
        // 20-pixel paddings at 0.3 gives 20 + 460 * 0.3 = 158.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private File downloaded(String folder, String name) {
        // Downloaded files are looked up in the app's external files directory for the given
        // folder.
        return new File(app.getExternalFilesDir(folder), name);
    }

    private static java.nio.file.Path served(String file) {
        // The server's source files, resolved relative to the working directory, so file sizes and
        // bytes can be compared with the downloads.
        return java.nio.file.Paths.get("stubs/server/com/zalredor/juvenilesays/server/files", file);
    }
}
