package com.zalredor.juvenilesays.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.MessageBoardActivity;
import com.zalredor.juvenilesays.activity.MyAttentionActivity;
import com.zalredor.juvenilesays.activity.MyCollectActivity;
import com.zalredor.juvenilesays.activity.MyMessageActivity;
import com.zalredor.juvenilesays.activity.MyProductionActivity;
import com.zalredor.juvenilesays.activity.WebActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.model.MobileLoginResult;
import com.zalredor.juvenilesays.model.RegisterUserResult;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.BaseSubmitModel;
import com.zalredor.juvenilesays.net.GankService;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import io.reactivex.Flowable;

/**
 * Reached from "我的" when logged in: my messages, my follows, my collection, my works
 * and the message board. Each test signs up its own account through the server's endpoints (the
 * server lives for the whole run) and stores it as LoginActivity does.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest {

    /**
     * Source of candidate mobile numbers; signUp retries any number the server already holds.
     */
    private static final Random RANDOM = new Random();

    @Before
    public void agree() {
        SpUtils.putIsAgree("1");
        BaseApplication.initAllData();
        AppDriver.server();
    }

    @Test
    public void messagesShowNotificationsSystemMessagesAndReviews() {
        // signUp stores each new account, so fan is the stored user when the follow call is
        // signed. Fan therefore follows me, and me.use switches back so the screen shows me's
        // messages.
        Account me = signUp();
        Account fan = signUp();
        call(gank().attentionUserData(signed(GlobalDataBean.getInstance().targetUser(me.userId))));
        me.use();

        MyMessageActivity activity = AppDriver.launch(MyMessageActivity.class);
        AppDriver.waitFor("the follow notification", () -> texts(activity).contains(fan.name + " 关注了您"));
        assertTrue(texts(activity).contains("新增关注"));

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The tab's label lives in its custom view, so the text is read from there.
        TextView systemTab = tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_msg_notice);
        assertEquals("系统消息", systemTab.getText().toString());
        tabs.getTabAt(1).select();
        AppDriver.waitFor("the system messages", () -> texts(activity).contains("应用更新提示"));
        row(activity, "第五届中华少年说经典诵读展演开始报名").performClick();
        // getNextStartedActivity consumes the recorded intent, so the later null check sees only
        // what the second click started.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(AppDriver.server().url() + "/juvenilesays/userfiles/static-html/matchs/m1.html",
                web.getStringExtra(WebActivity.PARAM_URL));
        assertEquals("第五届中华少年说经典诵读展演开始报名", web.getStringExtra(WebActivity.PARAM_TITLE));
        row(activity, "应用更新提示").performClick();
        assertEquals("暂无详情", ShadowToast.getTextOfLatestToast());
        // A system message with no detail page shows a toast and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        tabs.getTabAt(2).select();
        AppDriver.waitFor("the reviews tab", () -> texts(activity).contains("暂无老师点评~"));
    }

    @Test
    public void sessionTakenElsewhereClearsTheUserAndOffersLogin() {
        Account me = signUp();
        // logIn opens a new session for the same mobile, but me.use stores the older session from
        // signUp. The screen's request is then expected to be refused, clearing the user and
        // offering login again.
        logIn(me.mobile);
        me.use();

        MyMessageActivity activity = AppDriver.launch(MyMessageActivity.class);
        AppDriver.waitFor("the re-login dialog", () -> SpUtils.getUserId().isEmpty()
                && AppDriver.screen(activity).contains("重新登录"));
        assertTrue(AppDriver.screen(activity).contains("您还没有登录，请先登录"));
    }

    @Test
    public void followsLoadByPageAndUnfollowAfterConfirming() throws Exception {
        Account me = signUp();
        // Eleven follows, one more than a page of ten, so a second page is needed.
        Account[] followed = new Account[11];
        for (int i = 0; i < followed.length; i++) {
            followed[i] = signUp();
        }
        me.use();
        for (Account user : followed) {
            call(gank().attentionUserData(signed(GlobalDataBean.getInstance().targetUser(user.userId))));
            // Keeps the follow times apart so the newest follow is well defined; followed[10] is
            // followed last.
            Thread.sleep(2);
        }
        String newest = followed[10].name;

        MyAttentionActivity activity = AppDriver.launch(MyAttentionActivity.class);
        RecyclerView list = ((XRecyclerContentLayout) activity.findViewById(R.id.layout_app_x_recycler_content)).getRecyclerView();
        // Rows plus the load-more footer.
        AppDriver.waitFor("the first page", () -> list.getAdapter().getItemCount() == 11);
        assertTrue(texts(activity).contains(newest));
        // Scrolling far past the end triggers loading more; 12 means eleven rows plus the footer.
        list.scrollBy(0, 100000);
        AppDriver.waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);

        // Scrolls back so the newest row is laid out again and visible to find.
        list.scrollToPosition(0);
        AppDriver.settle(100);
        row(activity, newest).findViewById(R.id.tv_attention).performClick();
        assertEquals("确定取消关注吗？", ((TextView) AppDriver.dialogView(R.id.tv_title)).getText().toString());
        AppDriver.dialogView(R.id.tv_yes).performClick();
        AppDriver.waitFor("the list without the unfollowed user", () -> !texts(activity).contains(newest)
                && list.getAdapter().getItemCount() == 11);
        // The server's total confirms the unfollow reached it: 11 minus 1.
        assertEquals(10, followCount());
    }

    @Test
    public void noFollowsShowsTheEmptyText() {
        signUp();
        MyAttentionActivity activity = AppDriver.launch(MyAttentionActivity.class);
        AppDriver.waitFor("the empty text", () -> texts(activity).contains("您还没有关注任何人~"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void collectionUncollectsByIconAndByLongPress() throws Exception {
        signUp();
        // w12 is collected before w11, with a gap in between, to give the two collections distinct
        // times.
        call(gank().myProductCollect(signed(GlobalDataBean.getInstance().worksId("w12"))));
        Thread.sleep(2);
        call(gank().myProductCollect(signed(GlobalDataBean.getInstance().worksId("w11"))));

        MyCollectActivity activity = AppDriver.launch(MyCollectActivity.class);
        AppDriver.waitFor("both collected works", () -> texts(activity).contains("江雪") && texts(activity).contains("悯农"));

        row(activity, "江雪").findViewById(R.id.item_iv_icon_collection).performClick();
        assertEquals("确定取消收藏吗？", ((TextView) AppDriver.dialogView(R.id.tv_title)).getText().toString());
        AppDriver.dialogView(R.id.tv_yes).performClick();
        AppDriver.waitFor("the list without 江雪", () -> !texts(activity).contains("江雪") && texts(activity).contains("悯农"));

        // A long press asks with a different prompt than the collect icon, but removes the
        // collection the same way.
        row(activity, "悯农").performLongClick();
        assertEquals("确定删除该收藏吗？", ((TextView) AppDriver.dialogView(R.id.tv_title)).getText().toString());
        AppDriver.dialogView(R.id.tv_yes).performClick();
        // The empty view becomes visible once the last collection is gone.
        AppDriver.waitFor("the empty collection", () -> activity.findViewById(R.id.relativeLayout).getVisibility() == View.VISIBLE);
        assertFalse(texts(activity).contains("悯农"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void likeAndShareFromTheCollectionCount() {
        signUp();
        call(gank().myProductCollect(signed(GlobalDataBean.getInstance().worksId("w10"))));

        MyCollectActivity activity = AppDriver.launch(MyCollectActivity.class);
        AppDriver.waitFor("the collected work", () -> texts(activity).contains("画"));
        View row = row(activity, "画");
        // A collected work's row is expected not to show the 未关注 follow label.
        assertFalse(AppDriver.texts(row).contains("未关注"));
        int likes = number(row, R.id.item_tv_like_num);
        int shares = number(row, R.id.item_tv_send_num);

        row.findViewById(R.id.item_iv_icon_like).performClick();
        // Rows are looked up again after each reply, since the list may have rebound them.
        AppDriver.waitFor("the like count", () -> number(row(activity, "画"), R.id.item_tv_like_num) == likes + 1);
        row(activity, "画").findViewById(R.id.item_iv_icon_send).performClick();
        AppDriver.waitFor("the share count", () -> number(row(activity, "画"), R.id.item_tv_send_num) == shares + 1);
        // The share goes out as a chooser intent, recorded on the application rather than on the
        // activity.
        Intent chooser = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void myWorksListTheSignedUsersWorks() {
        logIn("13800000003").use();

        MyProductionActivity activity = AppDriver.launch(MyProductionActivity.class);
        AppDriver.waitFor("the user's works", () -> texts(activity).contains("登鹳雀楼") && texts(activity).contains("江雪"));
        assertTrue(texts(activity).contains("星星"));
        // Only the signed-in user's works are listed; 静夜思 is expected to be absent.
        assertFalse(texts(activity).contains("静夜思"));
        assertFalse(texts(activity).contains("未关注"));
    }

    @Test
    public void noWorksShowsTheEmptyText() {
        signUp();
        MyProductionActivity activity = AppDriver.launch(MyProductionActivity.class);
        AppDriver.waitFor("the empty text", () -> texts(activity).contains("您还没有上传作品~"));
    }

    @Test
    public void messageBoardShowsAnswersAndSendsAQuestion() {
        Account me = signUp();
        call(gank().submitMessage(signed(GlobalDataBean.getInstance().question("报名后可以换作品吗？"))));
        // The server store attaches an answer to this user's question so the board shows both
        // sides.
        AppDriver.server().store().answer(me.userId, "可以，在我的赛事中重新上传即可。");

        MessageBoardActivity activity = AppDriver.launch(MessageBoardActivity.class);
        AppDriver.waitFor("the answered question", () -> texts(activity).contains("可以，在我的赛事中重新上传即可。"));
        View answered = row(activity, "报名后可以换作品吗？");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Both dates use today's date, two spaces, then hours and minutes.
        assertTrue(((TextView) answered.findViewById(R.id.tv_date1)).getText().toString().matches(today + "  \\d\\d:\\d\\d"));
        assertTrue(((TextView) answered.findViewById(R.id.tv_date)).getText().toString().matches(today + "  \\d\\d:\\d\\d"));

        EditText edit = activity.findViewById(R.id.et_edit);
        edit.setText("决赛在哪里举行？");
        // The send action on the keyboard submits the question; there is no button click.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        View list = activity.findViewById(R.id.layout_app_x_recycler_content);
        AppDriver.waitFor("the new question", () -> AppDriver.texts(list).contains("决赛在哪里举行？"));
        assertEquals("", edit.getText().toString());
        // An unanswered question hides its answer block.
        assertEquals(View.GONE, row(activity, "决赛在哪里举行？").findViewById(R.id.rel2).getVisibility());
    }

    @Test
    public void emptyQuestionIsNotSent() {
        signUp();
        MessageBoardActivity activity = AppDriver.launch(MessageBoardActivity.class);
        AppDriver.waitFor("the empty board", () -> activity.findViewById(R.id.relativeLayout).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.et_edit)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
        // Waits so any request the empty send might have made would have arrived. A total of 0
        // confirms none did.
        AppDriver.settle(300);
        assertEquals(0, call(gank().getMessageBoardData(signed(GlobalDataBean.getInstance().page("1").rows("10")))).getTotal());
    }

    // Helpers

    /** An account as LoginActivity stores it. */
    private static final class Account {
        /**
         * The fields the screens read back from SpUtils once use has stored them.
         */
        final String userId, pfkey, mobile, userimg, name;

        Account(String userId, String pfkey, String mobile, String userimg, String nickname, String userident) {
            this.userId = userId;
            this.pfkey = pfkey;
            this.mobile = mobile;
            this.userimg = userimg;
            // An empty or null nickname falls back to the default name. For example, userident 100
            // gives 游客_100.
            this.name = nickname == null || nickname.isEmpty() ? "游客_" + userident : nickname;
        }

        void use() {
            SpUtils.putUserId(userId);
            SpUtils.putMobile(mobile);
            SpUtils.putPfkey(pfkey);
            SpUtils.putUserAvator(userimg);
            SpUtils.putNickName(name);
        }
    }

    /** Registers a new mobile (code, then register) and stores it as the user. */
    private static Account signUp() {
        String mobile;
        do {
            // "139" plus eight random digits gives an 11-digit number; the loop repeats while the
            // server already has a user for it.
            mobile = String.format("139%08d", RANDOM.nextInt(100000000));
        } while (AppDriver.server().store().userId(mobile) != null);
        // Registration asks for code type "1"; logIn below uses "2".
        call(gank().getCode(plain(GlobalDataBean.getInstance().mobile(mobile).type("1"))));
        RegisterUserResult.RowsBean rows = call(gank().registerUser(plain(GlobalDataBean.getInstance().mobile(mobile)
                .password("123456").validatecode(AppDriver.server().store().sentCode(mobile))))).getRows();
        Account account = new Account(rows.getUserId(), rows.getPfkey(), rows.getMobile(), rows.getUserimg(), rows.getNickname(), rows.getUserident());
        account.use();
        return account;
    }

    /** Logs a known mobile in by SMS code (a new session); the caller decides whether to store it. */
    private static Account logIn(String mobile) {
        call(gank().getCode(plain(GlobalDataBean.getInstance().mobile(mobile).type("2"))));
        MobileLoginResult.RowsBean rows = call(gank().codeLogin(plain(GlobalDataBean.getInstance().mobile(mobile)
                .validatecode(AppDriver.server().store().sentCode(mobile))))).getRows();
        return new Account(rows.getUserId(), rows.getPfkey(), rows.getMobile(), rows.getUserimg(), rows.getNickname(), rows.getUserident());
    }

    private static int followCount() {
        // Only the first page of ten is fetched, but getTotal counts every follow.
        return call(gank().submitMyAttention(signed(GlobalDataBean.getInstance().page("1").rows("10")))).getTotal();
    }

    private static GankService gank() {
        return Api.getGankService();
    }

    /**
     * Requests sent before there is a session, such as code, register and login, go in the plain
     * wrapper.
     */
    private static String plain(GlobalDataBean bean) {
        return new Gson().toJson(new BaseSubmitModel<>(bean));
    }

    /**
     * Requests made as the stored user go in the signed wrapper.
     */
    private static String signed(GlobalDataBean bean) {
        return new Gson().toJson(new GlobalSignSubmitData(bean));
    }

    private static <T extends BaseModel> T call(Flowable<T> request) {
        // Blocks until the first reply, so test setup runs in order before any screen launches.
        T reply = request.blockingFirst();
        // The server's own message becomes the failure text.
        assertTrue(reply.getMsg(), reply.isSuccess());
        return reply;
    }

    private static List<String> texts(Activity activity) {
        return AppDriver.texts(activity.getWindow().getDecorView());
    }

    private static int number(View row, int id) {
        // Throws if the count text is not a plain integer.
        return Integer.parseInt(((TextView) row.findViewById(id)).getText().toString());
    }

    /** The list row showing that text. */
    private static View row(Activity activity, String text) {
        // Searches the whole window, so the text may be anywhere. The walk then climbs to the view
        // that is a direct child of the RecyclerView, the row itself.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no row showing " + text, view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // A view that is GONE or INVISIBLE hides its whole subtree, so off-screen or hidden text
        // is never matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Matches the exact full text only; partial matches do not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first in child order, returning the first match, so when two rows show the
                // same text, the earlier one is used.
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
