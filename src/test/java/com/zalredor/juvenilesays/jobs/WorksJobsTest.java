/*
 * Exercises the works list on the voice tab, a work's detail page, a player's page, the contest
 * list and detail pages, and the judge and supervisor search, all against the app's local seed
 * server. When an action needs a user, the test logs in through the real login screen. The @Before
 * step stores the agreement, initialises the application data and calls AppDriver.server(); the
 * tests later use that server for URLs and for the store. The helpers walk RecyclerView rows by
 * scrolling each adapter position into view, because holders exist only for rows that are laid
 * out, and read texts by view id. Counts are checked either on screen or in the server's store
 * through work.
 */
package com.zalredor.juvenilesays.jobs;

import static com.zalredor.juvenilesays.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.EntriesDetailActivity;
import com.zalredor.juvenilesays.activity.EventZoneActivity;
import com.zalredor.juvenilesays.activity.ExpertDetailActivity;
import com.zalredor.juvenilesays.activity.GroupDetailActivity;
import com.zalredor.juvenilesays.activity.JudgeSearchActivity;
import com.zalredor.juvenilesays.activity.LoginActivity;
import com.zalredor.juvenilesays.activity.MainActivity;
import com.zalredor.juvenilesays.activity.PlayerMessageActivity;
import com.zalredor.juvenilesays.activity.SignUpInfoActivity;
import com.zalredor.juvenilesays.fragment.VoiceFragment;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.utils.SpUtils;
import com.zalredor.juvenilesays.widget.MyJzvdStd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;
import cn.droidlover.xrecyclerview.XRecyclerView;
import cn.jzvd.Jzvd;

/**
 * The works list on the "我要报名" tab with its header and filters, the
 * list's actions, a work's page, a player's page, the contest list and details, the judges.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksJobsTest {

    /** Seed user 乐乐 (u5), who follows 小明 (u1). */
    private static final String MOBILE = "13800000005";

    @Before
    public void agree() {
        // The agreement is stored before initAllData runs, so the application data is initialised
        // with consent already in place.
        SpUtils.putIsAgree("1");
        BaseApplication.initAllData();
        AppDriver.server();
    }

    @Test
    public void worksListWithHeaderFiltersPagesAndRefresh() {
        MainActivity main = AppDriver.launch(MainActivity.class);
        View voice = voiceTab(main);
        XRecyclerView list = listOf(voice);
        TextView desc = voice.findViewById(R.id.head_tv_banner_desc);
        // The banner text and the first page arrive separately, so the test waits for both. The
        // banner shows 距报名截止还有N天 and a bare number of views, and the first page holds 10 rows.
        AppDriver.waitFor("the featured contest and the first page", () -> desc.getText().length() > 0 && rowCount(list) > 0);
        assertTrue(desc.getText().toString().matches("距报名截止还有\\d+天"));
        assertTrue(((TextView) voice.findViewById(R.id.head_tv_banner_see_num)).getText().toString().matches("\\d+"));
        assertEquals(10, rowCount(list));

        // A large scroll reaches the bottom and loads the second page. The list then ends in a row
        // showing 没有更多数据.
        list.scrollBy(0, 100000);
        AppDriver.waitFor("the second page", () -> rowCount(list) > 10);
        AppDriver.waitFor("the end of the list", () -> row(list, "没有更多数据") != null);

        // Works of one day come by their rank in their group: the best first, then (toggled) the last.
        assertTrue(ranksOrdered(list, true));
        // The ranking filter reloads page one, 10 rows, with ranks falling within each day.
        voice.findViewById(R.id.ll_ranking).performClick();
        AppDriver.waitFor("the rank order", () -> rowCount(list) == 10 && ranksOrdered(list, false));
        // The first row's date is remembered and the time filter reverses the order. Dates are
        // compared as strings, so an earlier date sorts lower when both texts share one
        // fixed-width format.
        String newest = date(list);
        voice.findViewById(R.id.ll_time).performClick();
        AppDriver.waitFor("the oldest first", () -> date(list).compareTo(newest) < 0);

        // Three filters together narrow the list to exactly two works, in this order.
        pick(voice, R.id.ll_area, "北京赛区");
        pick(voice, R.id.ll_schedule, "海选");
        pick(voice, R.id.ll_group, "小学高年级组");
        AppDriver.waitFor("the filtered works", () -> names(list).equals(Arrays.asList("江雪", "登鹳雀楼")));
        assertEquals("北京赛区", ((TextView) voice.findViewById(R.id.tv_area)).getText().toString());

        // The refresh layout is the list's direct parent. pull starts a refresh, and once the
        // spinner stops the same filtered rows must remain.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        pull(swipe);
        assertTrue(swipe.isRefreshing());
        AppDriver.waitFor("the refreshed page", () -> !swipe.isRefreshing());
        assertEquals(Arrays.asList("江雪", "登鹳雀楼"), names(list));
    }

    @Test
    public void likeCollectShareAndFollowFromTheList() {
        logIn();
        MainActivity main = AppDriver.launch(MainActivity.class);
        XRecyclerView list = listOf(voiceTab(main));
        AppDriver.waitFor("the works", () -> row(list, "将进酒") != null);
        // The three counts are read before acting so that each step can be checked as a
        // difference. count returns -1 if the row is not found.
        int likes = count(list, "将进酒", R.id.item_tv_like_num);
        int collects = count(list, "将进酒", R.id.item_tv_collevtion_num);
        int shares = count(list, "将进酒", R.id.item_tv_send_num);

        row(list, "将进酒").findViewById(R.id.item_iv_icon_like).performClick();
        AppDriver.waitFor("the like", () -> count(list, "将进酒", R.id.item_tv_like_num) == likes + 1);
        // Collecting is a toggle: the count goes up by one and the second click brings it back to
        // the starting value.
        row(list, "将进酒").findViewById(R.id.item_iv_icon_collection).performClick();
        AppDriver.waitFor("the collection", () -> count(list, "将进酒", R.id.item_tv_collevtion_num) == collects + 1);
        row(list, "将进酒").findViewById(R.id.item_iv_icon_collection).performClick();
        AppDriver.waitFor("the un-collection", () -> count(list, "将进酒", R.id.item_tv_collevtion_num) == collects);
        row(list, "将进酒").findViewById(R.id.item_iv_icon_send).performClick();
        AppDriver.waitFor("the share", () -> count(list, "将进酒", R.id.item_tv_send_num) == shares + 1);

        // The follow label switches between 已关注 and 未关注 on each click.
        row(list, "将进酒").findViewById(R.id.ll_follow).performClick();
        AppDriver.waitFor("the follow", () -> "已关注".equals(text(row(list, "将进酒"), R.id.tv_follow)));
        row(list, "将进酒").findViewById(R.id.ll_follow).performClick();
        AppDriver.waitFor("the unfollow", () -> "未关注".equals(text(row(list, "将进酒"), R.id.tv_follow)));
    }

    @Test
    public void actionsWithoutLoginOpenTheLoginScreen() {
        MainActivity main = AppDriver.launch(MainActivity.class);
        XRecyclerView list = listOf(voiceTab(main));
        AppDriver.waitFor("the works", () -> row(list, "将进酒") != null);
        // Without a login, both follow and like start LoginActivity on top of the main screen, and
        // the list stays usable underneath for the next click.
        row(list, "将进酒").findViewById(R.id.ll_follow).performClick();
        AppDriver.next(main, LoginActivity.class);
        row(list, "将进酒").findViewById(R.id.item_iv_icon_like).performClick();
        AppDriver.next(main, LoginActivity.class);
    }

    @Test
    public void aWorksPageCountsTheViewAndTakesLikeCollectFollowAndShare() {
        logIn();
        MainActivity main = AppDriver.launch(MainActivity.class);
        XRecyclerView list = listOf(voiceTab(main));
        AppDriver.waitFor("the works", () -> row(list, "登鹳雀楼") != null);
        // The seed work's view and share counts are read from the server store before the page is
        // opened.
        int seen = work("u3", "w3", "seenum");
        int shared = work("u3", "w3", "sharenum");
        row(list, "登鹳雀楼").performClick();
        EntriesDetailActivity detail = AppDriver.next(main, EntriesDetailActivity.class);

        // Opening the page adds exactly one view. The page shows it as N次观看 and the store must
        // agree.
        AppDriver.waitFor("the view count", () -> ((seen + 1) + "次观看").equals(text(detail, R.id.tv_see_num)));
        assertEquals(seen + 1, work("u3", "w3", "seenum"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("星星"));
        MyJzvdStd video = detail.findViewById(R.id.jz_video);
        // The video source is the seed file served by the same local server.
        assertEquals(AppDriver.server().url() + "/seed-work-w3.mp4", video.jzDataSource.getCurrentUrl().toString());
        // Clearing the static WIFI_TIP_DIALOG_SHOWED makes the start button raise the alert
        // dialog. Pressing its positive button moves the player to STATE_PREPARING.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = false;
        video.startButton.performClick();
        AppDriver.settle(0);
        AlertDialog mobileNetwork = ShadowAlertDialog.getLatestAlertDialog();
        mobileNetwork.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.settle(0);
        assertEquals(Jzvd.STATE_PREPARING, video.state);

        // The like count is parsed from the page itself, so the check is relative to whatever the
        // seed holds.
        int likes = Integer.parseInt(text(detail, R.id.item_tv_like_num));
        detail.findViewById(R.id.item_iv_icon_like).performClick();
        AppDriver.waitFor("the like", () -> String.valueOf(likes + 1).equals(text(detail, R.id.item_tv_like_num)));
        int collects = Integer.parseInt(text(detail, R.id.item_tv_collevtion_num));
        detail.findViewById(R.id.item_iv_icon_collection).performClick();
        AppDriver.waitFor("the collection", () -> String.valueOf(collects + 1).equals(text(detail, R.id.item_tv_collevtion_num)));
        detail.findViewById(R.id.item_iv_icon_collection).performClick();
        AppDriver.waitFor("the un-collection", () -> String.valueOf(collects).equals(text(detail, R.id.item_tv_collevtion_num)));
        // The follow label only has to change, whichever state it started in.
        String follow = text(detail, R.id.tv_follow);
        detail.findViewById(R.id.ll_follow).performClick();
        AppDriver.waitFor("the follow", () -> !follow.equals(text(detail, R.id.tv_follow)));
        // The top-right icon shares. The share count is checked in the server store, not on
        // screen.
        detail.findViewById(R.id.top_iv_icon_right).performClick();
        AppDriver.waitFor("the share", () -> work("u3", "w3", "sharenum") == shared + 1);

        // Tapping the author's picture must open that author's page, whose nickname loads
        // asynchronously.
        AppDriver.click(detail.findViewById(R.id.item_iv_head));
        PlayerMessageActivity author = AppDriver.next(detail, PlayerMessageActivity.class);
        AppDriver.waitFor("the author's page", () -> "星星".equals(text(author, R.id.tv_nickname)));
    }

    @Test
    public void aPlayersPageShowsTheProfileAndWorksAndFollows() {
        logIn();
        MainActivity main = AppDriver.launch(MainActivity.class);
        XRecyclerView list = listOf(voiceTab(main));
        AppDriver.waitFor("the works", () -> row(list, "静夜思") != null);
        row(list, "静夜思").findViewById(R.id.item_iv_head).performClick();
        PlayerMessageActivity player = AppDriver.next(main, PlayerMessageActivity.class);

        // The profile and the work count arrive separately, so both are awaited. The player has 4
        // works.
        AppDriver.waitFor("the profile and works", () -> "小明".equals(text(player, R.id.tv_nickname))
                && "作品(4)".equals(text(player, R.id.tv_video_num)));
        assertEquals("签名：我爱读唐诗", text(player, R.id.tv_sign));
        // The logged-in seed user already follows this player, so the work's row shows 已关注.
        assertEquals("已关注", text(row(listOf(player.getWindow().getDecorView()), "静夜思"), R.id.tv_follow));
        // The button's text is compared with its starting text. Two presses must bring it back.
        String before = text(player, R.id.bt_likes);
        player.findViewById(R.id.bt_likes).performClick();
        AppDriver.waitFor("the follow button", () -> !before.equals(text(player, R.id.bt_likes)));
        player.findViewById(R.id.bt_likes).performClick();
        AppDriver.waitFor("the follow button back", () -> before.equals(text(player, R.id.bt_likes)));
    }

    @Test
    public void aPlayersPageWithoutLoginOpensTheLoginScreen() {
        // Opening a player's page with a targetUser extra but no login goes straight to
        // LoginActivity.
        PlayerMessageActivity player = AppDriver.launch(PlayerMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlayerMessageActivity.class).putExtra("targetUser", "u1"));
        AppDriver.next(player, LoginActivity.class);
    }

    @Test
    public void theContestListOpensAContestWhichCountsTheView() {
        MainActivity main = AppDriver.launch(MainActivity.class);
        // The contest-area link in the list header opens EventZoneActivity.
        voiceTab(main).findViewById(R.id.head_tv_tournament_area).performClick();
        EventZoneActivity zone = AppDriver.next(main, EventZoneActivity.class);
        XRecyclerView list = listOf(zone.getWindow().getDecorView());
        // There are three seed contests: one not started (未开始), one ended (已结束), and the featured
        // one showing 还剩N天.
        AppDriver.waitFor("the contests", () -> rowCount(list) == 3);
        assertTrue(texts(row(list, "少年说·红色故事宣讲展演")).contains("未开始"));
        assertTrue(texts(row(list, "2024春季诗词朗诵展演")).contains("已结束"));
        View featured = row(list, "第五届中华少年说经典诵读展演");
        assertTrue(text(featured, R.id.tv_days).matches("还剩\\d+天"));
        int views = Integer.parseInt(text(featured, R.id.tv_views));

        // The featured contest opens its details with matchId "m1".
        featured.performClick();
        GroupDetailActivity detail = AppDriver.next(zone, GroupDetailActivity.class);
        assertEquals("m1", detail.getIntent().getStringExtra("matchId"));
        AppDriver.waitFor("the details", () -> text(detail, R.id.tv_time).length() > 0);
        // A fresh EventZoneActivity reloads the list. The featured contest's views must be one
        // higher, which shows that opening the details counted a view on the server.
        XRecyclerView again = listOf(AppDriver.launch(EventZoneActivity.class).getWindow().getDecorView());
        AppDriver.waitFor("the view counted", () -> rowCount(again) == 3
                && text(row(again, "第五届中华少年说经典诵读展演"), R.id.tv_views).equals(String.valueOf(views + 1)));
    }

    @Test
    public void contestDetailsShowJudgesSupervisorsPageAndSignUpByLogin() {
        GroupDetailActivity detail = groupDetail("m1");
        // Both rows have five cells. The judges row has four names and an unnamed fifth cell; the
        // supervisors row has three names and two unnamed cells.
        LinearLayoutCells judges = new LinearLayoutCells(detail.findViewById(R.id.ll_layout));
        AppDriver.waitFor("the details, judges and supervisors", () -> text(detail, R.id.tv_time).startsWith("截止报名时间：")
                && judges.names().size() == 5 && ((ViewGroup) detail.findViewById(R.id.ll_leader_layout)).getChildCount() == 5);
        assertEquals(Arrays.asList("王雅琴", "陈启明", "刘芳", "赵子昂", ""), judges.names());
        assertEquals(Arrays.asList("李建国", "吴慧", "郑海涛", "", ""),
                new LinearLayoutCells(detail.findViewById(R.id.ll_leader_layout)).names());
        WebView page = detail.findViewById(R.id.tv_standard_content);
        // The standard section is a WebView loaded from the server's static page for this contest.
        assertEquals(AppDriver.server().url() + "/juvenilesays/userfiles/static-html/matchs/m1.html", shadowOf(page).getLastLoadedUrl());
        View signUp = detail.findViewById(R.id.bt_status);
        assertEquals("我要参展", ((TextView) signUp).getText().toString());
        assertTrue(signUp.isClickable());

        // Without a login, sign-up opens LoginActivity. After logIn the same button opens
        // SignUpInfoActivity, passing the id under the key match_id rather than matchId.
        signUp.performClick();
        AppDriver.next(detail, LoginActivity.class);
        logIn();
        signUp.performClick();
        assertEquals("m1", AppDriver.next(detail, SignUpInfoActivity.class).getIntent().getStringExtra("match_id"));
    }

    @Test
    public void endedAndComingContestsCannotBeJoined() {
        // An ended contest shows 已结束 on a button that cannot be clicked and hides its time line.
        GroupDetailActivity ended = groupDetail("m2");
        AppDriver.waitFor("the ended contest", () -> "已结束".equals(text(ended, R.id.bt_status)));
        assertFalse(ended.findViewById(R.id.bt_status).isClickable());
        assertEquals(View.GONE, ended.findViewById(R.id.tv_time).getVisibility());

        // A coming contest keeps the 我要参展 text but its button cannot be clicked, so the text alone
        // does not tell the two states apart.
        GroupDetailActivity coming = groupDetail("m3");
        AppDriver.waitFor("the coming contest", () -> text(coming, R.id.tv_time).startsWith("报名时间："));
        assertEquals("我要参展", text(coming, R.id.bt_status));
        assertFalse(coming.findViewById(R.id.bt_status).isClickable());
    }

    @Test
    public void judgesAreListedAndSearched() {
        GroupDetailActivity detail = groupDetail("m1");
        LinearLayoutCells judges = new LinearLayoutCells(detail.findViewById(R.id.ll_layout));
        AppDriver.waitFor("the judges", () -> judges.names().size() == 5);
        // The unnamed fifth cell's picture opens the judge search.
        judges.image(4).performClick();
        JudgeSearchActivity search = AppDriver.next(detail, JudgeSearchActivity.class);
        XRecyclerView list = listOf(search.getWindow().getDecorView());
        assertEquals("专家评委", text(search, R.id.top_tv_title_middle));
        // The search lists six judges, more than the four named in the detail row.
        AppDriver.waitFor("all judges", () -> rowCount(list) == 6);

        EditText keyword = search.findViewById(R.id.et_content);
        // The search is fired by the keyboard's search action. The keyword 朗诵 matches exactly one
        // judge.
        keyword.setText("朗诵");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitFor("the judges found", () -> rowCount(list) == 1 && texts(list).contains("周文博"));
    }

    @Test
    public void supervisorSearchWithEmptyOrUnknownKeyword() {
        // The extra type 2 switches the search to supervisors, titled 监审委员.
        JudgeSearchActivity search = AppDriver.launch(JudgeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JudgeSearchActivity.class).putExtra("type", 2));
        XRecyclerView list = listOf(search.getWindow().getDecorView());
        assertEquals("监审委员", text(search, R.id.top_tv_title_middle));
        AppDriver.waitFor("all supervisors", () -> rowCount(list) == 3);

        // An empty keyword only raises a toast. settle(0) runs pending main-looper work before the
        // next search.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        AppDriver.settle(0);
        ((EditText) search.findViewById(R.id.et_content)).setText("评委");
        search.findViewById(R.id.tv_search).performClick();
        AppDriver.waitFor("the empty result", () -> texts(search.getWindow().getDecorView()).contains("没有搜索到相关内容"));
    }

    @Test
    public void aJudgesProfile() {
        GroupDetailActivity detail = groupDetail("m1");
        LinearLayoutCells judges = new LinearLayoutCells(detail.findViewById(R.id.ll_layout));
        AppDriver.waitFor("the judges", () -> judges.names().size() == 5);
        // The second cell's picture opens a profile whose texts are exactly the title, the name
        // and the description.
        judges.image(1).performClick();
        ExpertDetailActivity expert = AppDriver.next(detail, ExpertDetailActivity.class);
        assertEquals(Arrays.asList("专家评委", "陈启明", "话剧演员，擅长经典诗文朗诵。"),
                texts(expert.getWindow().getDecorView()));
    }

    // Helpers

    /** Logs in as MOBILE through the login screen, as the user would. */
    private static void logIn() {
        // Fills name, password and the agreement box, then clicks login. The login screen is not
        // closed here.
        LoginActivity login = AppDriver.launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_login_name)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_agreement_action)).setChecked(true);
        login.findViewById(R.id.rl_login_dl).performClick();
        // The stored user id is the only success signal; an empty id means the login has not
        // finished yet.
        AppDriver.waitFor("the login", () -> !SpUtils.getUserId().isEmpty());
    }

    private static GroupDetailActivity groupDetail(String matchId) {
        return AppDriver.launch(GroupDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("matchId", matchId));
    }

    private static View voiceTab(MainActivity main) {
        // Searches the attached fragments for the VoiceFragment and returns its root view. The
        // test fails if none is attached.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VoiceFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no VoiceFragment");
    }

    private static XRecyclerView listOf(View root) {
        // Every list screen used here has the same content layout id, and this returns the
        // XRecyclerView inside it.
        return ((XRecyclerContentLayout) root.findViewById(R.id.layout_app_x_recycler_content)).getRecyclerView();
    }

    /** Rows of the list, without its headers and load-more footer (their view types are negative). */
    private static int rowCount(XRecyclerView list) {
        int rows = 0;
        // A null adapter counts as 0 rows, so waitFor can poll this before the list is set up. For
        // example, a header, 10 works and a footer make 12 items but 10 rows.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            rows += list.getAdapter().getItemViewType(i) >= 0 ? 1 : 0;
        }
        return rows;
    }

    /** The shown row holding this text, scrolling to it; null if none. */
    private static View row(RecyclerView list, String text) {
        // Each adapter position, headers and footer included, is scrolled into view and settled so
        // that its holder exists. contains on the text list matches a whole TextView text, not
        // part of one.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppDriver.settle(0);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The work names of all rows, in order. */
    private static List<String> names(XRecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rowCount(list); i++) {
            View row = rowView(list, i);
            // A row whose holder cannot be laid out is skipped, not added as null.
            if (row != null) {
                names.add(text(row, R.id.tv_work_name));
            }
        }
        return names;
    }

    /**
     * Whether, among the rows sent on one day, the group ranks (同组排名N) rise (best first) or
     * fall. In the seed, 将进酒 (rank 1) and 咏鹅 (rank 2) share a day.
     */
    private static boolean ranksOrdered(XRecyclerView list, boolean bestFirst) {
        // Starts with an empty day and rank 0, so the first row only sets them. For example, rows
        // of one day with ranks 1 then 2 give 2 > 1, which matches bestFirst true and fails for
        // false. Equal ranks and day changes are not judged.
        String day = "";
        int rank = 0;
        for (int i = 0; i < rowCount(list); i++) {
            View row = rowView(list, i);
            // The first ten characters of the date text are taken as the day. A shorter text
            // throws.
            String rowDay = text(row, R.id.item_tv_date).substring(0, 10);
            int rowRank = Integer.parseInt(text(row, R.id.item_tv_in_group_ranking).replace("同组排名", ""));
            if (rowDay.equals(day) && rowRank != rank) {
                if ((rowRank > rank) != bestFirst) {
                    return false;
                }
            }
            day = rowDay;
            rank = rowRank;
        }
        return true;
    }

    private static View rowView(RecyclerView list, int position) {
        // Same scroll-then-settle step as row, for one position. Returns null when no holder
        // exists there.
        list.scrollToPosition(position);
        AppDriver.settle(0);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The upload date of the first row. */
    private static String date(XRecyclerView list) {
        View first = rowView(list, 0);
        // Returns "" when the first row cannot be laid out.
        return first == null ? "" : text(first, R.id.item_tv_date);
    }

    private static int count(RecyclerView list, String rowText, int id) {
        View row = row(list, rowText);
        // Returns -1 when no row holds the text, which never equals a real count plus one.
        return row == null ? -1 : Integer.parseInt(text(row, id));
    }

    private static String text(View root, int id) {
        // Throws if the id is absent from the view tree or if it is not a TextView.
        TextView view = root.findViewById(id);
        return view.getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Opens a filter of the bar, picks a choice in its panel and confirms. */
    private static void pick(View voice, int filter, String choice) {
        // The panel is found through Robolectric's shadow of the application, polling until the
        // latest popup is showing and lists the choice. The one-slot array lets the lambda hand
        // the panel out.
        voice.findViewById(filter).performClick();
        PopupWindow[] panel = new PopupWindow[1];
        AppDriver.waitFor("the panel of " + choice, () -> {
            panel[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return panel[0] != null && panel[0].isShowing() && texts(panel[0].getContentView()).contains(choice);
        });
        View content = panel[0].getContentView();
        // The chips are the children of the flow layout's first child. Every chip whose text
        // equals the choice is clicked, and pop_ok must then close the panel.
        ViewGroup chips = (ViewGroup) ((ViewGroup) content.findViewById(R.id.flow_layout)).getChildAt(0);
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (choice.equals(((TextView) chips.getChildAt(i)).getText().toString())) {
                chips.getChildAt(i).performClick();
            }
        }
        content.findViewById(R.id.pop_ok).performClick();
        assertFalse(panel[0].isShowing());
    }

    /** A pull on the list: the layout spins and tells its listener, as at the end of a drag. */
    private static void pull(SwipeRefreshLayout swipe) {
        try {
            // The listener is read from the private mListener field, because setRefreshing(true)
            // only shows the spinner and does not call onRefresh. Reflection failures become an
            // AssertionError carrying the cause.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A count of a seed work, from the server's store. */
    private static int work(String userId, String workId, String field) {
        // The store returns the user's registrations as a JSON array, each with a works array. The
        // first work whose id matches has the named integer field returned; if none matches, the
        // test fails.
        JsonArray registrations = JsonParser.parseString(AppDriver.server().store().registrations(userId)).getAsJsonArray();
        for (JsonElement registration : registrations) {
            for (JsonElement work : registration.getAsJsonObject().getAsJsonArray("works")) {
                if (workId.equals(work.getAsJsonObject().get("id").getAsString())) {
                    return work.getAsJsonObject().get(field).getAsInt();
                }
            }
        }
        throw new AssertionError("no work " + workId);
    }

    /** The cells of a judges or supervisors row in the contest details: a picture over a name. */
    private static final class LinearLayoutCells {
        private final ViewGroup row;

        LinearLayoutCells(ViewGroup row) {
            this.row = row;
        }

        List<String> names() {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < row.getChildCount(); i++) {
                // Each cell is a ViewGroup whose child 0 is the picture and child 1 the name
                // TextView. An empty name gives "".
                names.add(((TextView) ((ViewGroup) row.getChildAt(i)).getChildAt(1)).getText().toString());
            }
            return names;
        }

        View image(int index) {
            return ((ViewGroup) row.getChildAt(index)).getChildAt(0);
        }
    }
}
