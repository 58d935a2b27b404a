/*
 * Runs the contest sign-up flows end to end under Robolectric against the HTTP server from
 * AppDriver.server(). They cover choosing a group and region in SignUpInfoActivity, adding,
 * editing and checking entrants in AddMemberActivity, listing a team, and uploading a video and
 * its cover in UploadWorksActivity. They also cover viewing MyScheduleActivity, uploading a later
 * stage's work or a returned work, and remaking a work's cover in EntriesDetailActivity. Tests
 * create fresh accounts through the server's calls, keep them in SpUtils as the logged-in user and
 * seed entrants through the app's DaoUtils, then tap views by id while polling toasts, dialogs and
 * started activities. Picker results go back through onActivityResult, and uploaded bytes are
 * compared with what the server's store holds. Every account made by newUser is recorded so
 * tearDown can remove its registrations.
 */
package com.zalredor.juvenilesays.jobs;

import static com.zalredor.juvenilesays.AppDriver.text;
import static com.zalredor.juvenilesays.AppDriver.texts;
import static com.zalredor.juvenilesays.AppDriver.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.zalredor.juvenilesays.AppDriver;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.activity.AddMemberActivity;
import com.zalredor.juvenilesays.activity.EntriesDetailActivity;
import com.zalredor.juvenilesays.activity.GroupMemberInfoListActivity;
import com.zalredor.juvenilesays.activity.GroupMemberListActivity;
import com.zalredor.juvenilesays.activity.MyScheduleActivity;
import com.zalredor.juvenilesays.activity.PreViewImageActivity;
import com.zalredor.juvenilesays.activity.PreViewVideoActivity;
import com.zalredor.juvenilesays.activity.SignUpInfoActivity;
import com.zalredor.juvenilesays.activity.UploadWorksActivity;
import com.zalredor.juvenilesays.base.BaseModel;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.model.CompettionWorks;
import com.zalredor.juvenilesays.model.PeopleSubmitModel;
import com.zalredor.juvenilesays.net.Api;
import com.zalredor.juvenilesays.net.GlobalDataBean;
import com.zalredor.juvenilesays.net.GlobalSignSubmitData;
import com.zalredor.juvenilesays.server.StandInServer;
import com.zalredor.juvenilesays.sql.DaoUtils;
import com.zalredor.juvenilesays.sql.LocalPeopleModel;
import com.zalredor.juvenilesays.sql.PersonalRegistrationBean;
import com.zalredor.juvenilesays.sql.PopleModelBean;
import com.zalredor.juvenilesays.utils.SpUtils;

import androidx.recyclerview.widget.RecyclerView;


import cn.droidlover.xrecyclerview.XRecyclerContentLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signing up for a contest (entry information, entrants with ID photos, team
 * list, audition upload), my schedule with its stage uploads, and a work's cover made again.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {

    /**
     * The match every sign-up here targets; its name, sponsor, groups and regions come from the
     * server.
     */
    private static final String MATCH = "m1";
    /**
     * Static, so each new account in the run gets its own mobile number; the third call to newUser
     * yields 13718180003.
     */
    private static int users;

    private Application app;
    private StandInServer server;
    /**
     * JUnit makes a new instance for each test, so this lists only the accounts the current test
     * created, whose registrations tearDown removes.
     */
    private final List<String> newUsers = new ArrayList<>();

    @Before
    public void setUp() throws ReflectiveOperationException {
        // PictureSelector's double-tap guard keeps the last tap's time, which is ahead of the clock
        // of a new test.
        Field lastClickTime = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        // The field is static, hence the null target; zero puts the last tap far enough back that
        // the first pick in the test is accepted.
        lastClickTime.setLong(null, 0);
        app = RuntimeEnvironment.getApplication();
        SpUtils.putIsAgree("1");
        BaseApplication.initAllData();
        server = AppDriver.server();
        // The DAO is set up before any test seeds entrants through dao().
        BaseApplication.initDao();
        // Storage permissions are granted up front so that any permission check before a picker
        // opens passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The server is shared with other test classes: the new users' sign-ups and works go. */
    @After
    public void tearDown() {
        // Only server-side registrations are removed; the accounts themselves and local DAO rows
        // are left as they are.
        for (String userId : newUsers) {
            server.store().removeRegistrations(userId);
        }
    }

    // sign-up information

    @Test
    public void signUpInfo_personalEntryGoesOnToUpload() {
        // A fresh account has no entry on the server, so the personal sign-up is not refused.
        newUser();
        dao().insertPersonalRegistration(new PersonalRegistrationBean(null, "610102201501010011", "林小雨", "女",
                "13900000011", "无", server.url() + "/photo.png"));
        SignUpInfoActivity screen = signUpInfo();
        assertEquals("《第五届中华少年说经典诵读展演》", text(screen, R.id.tv_match_name));
        assertEquals("中华少年说组委会", text(screen, R.id.tv_sponsor));

        // Choosing the personal group lists the locally saved personal entrant with name and sex.
        chooseGroup(screen, "幼儿组");
        assertTrue(texts(screen.findViewById(R.id.x_recyclerView_group_member)).containsAll(Arrays.asList("林小雨", "女")));
        // Index 1 on the region wheel is 北京赛区, whose id r2 reaches the upload screen below.
        chooseArea(screen, 1);
        assertEquals("北京赛区", text(screen, R.id.tv_sign_up_area));
        screen.findViewById(R.id.bt_confirm_sign_up).performClick();

        UploadWorksActivity upload = AppDriver.next(screen, UploadWorksActivity.class);
        Intent intent = upload.getIntent();
        // The upload screen receives the match, an empty team name, type "0" for a personal entry,
        // group id "1", region r2 and edit type "0".
        assertEquals(Arrays.asList(MATCH, "", "0", "1", "r2", "0"), Arrays.asList(intent.getStringExtra("match_id"),
                intent.getStringExtra("group_name"), intent.getStringExtra("type"), intent.getStringExtra("group_id"),
                intent.getStringExtra("regionId"), intent.getStringExtra("work_edit_type")));
        assertEquals(app.getString(R.string.upload_works_title), text(upload, R.id.top_tv_title_middle));
    }

    @Test
    public void signUpInfo_eachMissingChoiceShowsItsMessage() {
        newUser();
        dao().insertGroupRegistration(teamMember("甲同学", "310101201401010011"));
        SignUpInfoActivity screen = signUpInfo();

        // Each tap below is checked in the order the screen validates: no group chosen, no team
        // name, no region, too few team members, and then, in the personal group, no entrant.
        clickShows(screen, R.id.ll_sign_up_add_group_member, R.string.chooes_group_hint);
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.group_id_null);
        chooseGroup(screen, "团体组");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.group_name_null);
        ((EditText) screen.findViewById(R.id.et_sign_up_group_name)).setText("星星朗诵队");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.region_id_null);
        chooseArea(screen, 0);
        // Only one team member is saved locally, below the minimum of two; the literal check
        // confirms the message's text.
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.people_group_models_max_error);
        assertEquals("团队成员不能少于2人", ShadowToast.getTextOfLatestToast());
        chooseGroup(screen, "幼儿组");
        // No personal entrant is saved locally, so switching to the personal group gives the
        // missing-entrant message.
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.people_models_null);
    }

    @Test
    public void signUpInfo_existingEntriesAnswerWithANotice() {
        // "10": the user has a personal entry; a personal sign-up is refused and the local entry dropped.
        newUser();
        // The server gets a personal entry in group "1" for this user before the screen opens.
        signUpOnServer("1", "", personal("王一", "610102201501010021"));
        dao().insertPersonalRegistration(personal("王二", "610102201501010022"));
        SignUpInfoActivity screen = readySignUpInfo("幼儿组", "");
        screen.findViewById(R.id.bt_confirm_sign_up).performClick();
        assertNotice(R.string.has_sign_in_personal);
        assertTrue(dao().searcPersonalModeAll().isEmpty());

        // "11": a team entry too; no sign-up, every local entry dropped.
        signUpOnServer("7", "一队", teamMember("王三", "610102201501010023"), teamMember("王四", "610102201501010024"));
        dao().insertGroupRegistration(teamMember("王五", "610102201501010025"));
        dao().insertGroupRegistration(teamMember("王六", "610102201501010026"));
        screen = readySignUpInfo("团体组", "二队");
        screen.findViewById(R.id.bt_confirm_sign_up).performClick();
        assertNotice(R.string.no_qualifications);
        assertTrue(dao().searchGroupModeAll().isEmpty());

        // "02": only a team entry; a team sign-up is refused and the local team dropped.
        newUser();
        // A fresh account, so this user holds only the team entry.
        signUpOnServer("7", "三队", teamMember("赵一", "610102201501010031"), teamMember("赵二", "610102201501010032"));
        dao().insertGroupRegistration(teamMember("赵三", "610102201501010033"));
        dao().insertGroupRegistration(teamMember("赵四", "610102201501010034"));
        screen = readySignUpInfo("团体组", "四队");
        screen.findViewById(R.id.bt_confirm_sign_up).performClick();
        assertNotice(R.string.has_sign_in_group);
        assertTrue(dao().searchGroupModeAll().isEmpty());
    }

    // entrants

    @Test
    public void addMember_personalEntrantWithIdPhotoUploaded() throws IOException {
        newUser();
        SignUpInfoActivity signUp = signUpInfo();
        chooseGroup(signUp, "幼儿组");
        signUp.findViewById(R.id.ll_sign_up_add_group_member).performClick();
        AddMemberActivity screen = AppDriver.next(signUp, AddMemberActivity.class);
        // The member screen opened from the personal group carries type "0".
        assertEquals("0", screen.getIntent().getStringExtra("type"));

        // A real PNG, so the bytes the server receives can be compared with the file.
        File photo = imageFile("id-photo.png", Color.BLUE);
        fillMember(screen, "林小雨", "13912345678", "610102201501010041", "实验小学");
        screen.findViewById(R.id.rb_add_member_sex_girls).performClick();
        pick(screen, R.id.iv_id_photo, photo, "image/png");
        // Once a photo is chosen its delete label shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_delete_id_photo).getVisibility());

        // A tap on the chosen photo previews it; the preview's button drops it.
        screen.findViewById(R.id.iv_id_photo).performClick();
        PreViewImageActivity preview = AppDriver.next(screen, PreViewImageActivity.class);
        assertEquals(photo.getPath(), preview.getIntent().getStringExtra("thumbpath_str"));
        preview.findViewById(R.id.bt_confirm_sign_up).performClick();
        // Lets the member screen handle the preview's result before its hint is checked.
        AppDriver.settle(100);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_id_phone_hint).getVisibility());
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.choose_photo_hint);

        pick(screen, R.id.iv_id_photo, photo, "image/png");
        // The agreement box is the last check; with it ticked, saving uploads the photo, stores
        // the entrant and finishes the screen.
        screen.findViewById(R.id.cb_add_member_agreement).performClick();
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.add_success);
        assertTrue(screen.isFinishing());

        LocalPeopleModel saved = dao().searchByIdCradInPersonal("610102201501010041");
        assertEquals(Arrays.asList("林小雨", "女", "13912345678", "实验小学"),
                Arrays.asList(saved.getNamestr(), saved.getSexstr(), saved.getMobilestr(), saved.getElectunitstr()));
        // The stored URL is the server's base URL, a slash and the upload key, so dropping the
        // base's length plus one leaves the key, which begins with the entrant's mobile.
        String key = saved.getIdPhotoUrl().substring(server.url().length() + 1);
        assertTrue(key.startsWith("13912345678"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.store().upload(key));
        // The sign-up screen's list is polled until the new entrant shows.
        waitFor("the new entrant listed", () -> texts(signUp.findViewById(R.id.x_recyclerView_group_member)).contains("林小雨"));
    }

    @Test
    public void addMember_editsAndDeletesATeamMember() {
        dao().insertGroupRegistration(teamMember("甲同学", "310101201401010051"));
        // Type "1" with an id card opens that saved team member for editing, filled in from the
        // DAO.
        AddMemberActivity screen = AppDriver.launch(AddMemberActivity.class, addMemberIntent("1", "310101201401010051"));
        assertEquals("甲同学", text(screen, R.id.et_add_member_name));
        ((EditText) screen.findViewById(R.id.et_add_member_name)).setText("甲同学改");
        // Only the name changed; sex, mobile and photo URL keep the values teamMember gave.
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.edit_success);
        PopleModelBean edited = dao().searchByIdCradInPopleModelBean("310101201401010051");
        assertEquals(Arrays.asList("甲同学改", "女", "13800000000", server.url() + "/photo.png"),
                Arrays.asList(edited.getNamestr(), edited.getSexstr(), edited.getMobilestr(), edited.getIdPhotoUrl()));

        screen = AppDriver.launch(AddMemberActivity.class, addMemberIntent("1", "310101201401010051"));
        // The title bar's right action deletes the member and finishes the screen.
        screen.findViewById(R.id.top_tv_right).performClick();
        assertTrue(screen.isFinishing());
        assertNull(dao().searchByIdCradInPopleModelBean("310101201401010051"));
    }

    @Test
    public void addMember_eachEmptyOrShortFieldShowsItsMessage() throws IOException {
        // Type "0" without an id card opens an empty form; each step fills one more field, in the
        // order the screen checks them.
        AddMemberActivity screen = AppDriver.launch(AddMemberActivity.class, addMemberIntent("0", null));
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.input_name_hint);
        fillMember(screen, "林小雨", "", "", "");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.input_mobile_hint);
        // A 10-digit mobile is refused by the length check, while the 11 digits of the next step
        // pass.
        fillMember(screen, "林小雨", "1391234567", "", "");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.input_mobile_check_hint);
        fillMember(screen, "林小雨", "13912345678", "", "");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.input_idcard_hint);
        // A 17-character id card is refused; the next step's 18 characters pass.
        fillMember(screen, "林小雨", "13912345678", "61010220150101006", "");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.input_idcard_check_hint);
        fillMember(screen, "林小雨", "13912345678", "610102201501010061", "");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.choose_photo_hint);
        pick(screen, R.id.iv_id_photo, imageFile("id-photo.png", Color.BLUE), "image/png");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.agreement_check_hint);
    }

    @Test
    public void addMember_duplicateIdCardInTeamIsRefused() throws IOException {
        dao().insertGroupRegistration(teamMember("甲同学", "310101201401010071"));
        AddMemberActivity screen = AppDriver.launch(AddMemberActivity.class, addMemberIntent("1", null));
        fillMember(screen, "乙同学", "13912345678", "310101201401010071", "");
        pick(screen, R.id.iv_id_photo, imageFile("id-photo.png", Color.BLUE), "image/png");
        screen.findViewById(R.id.cb_add_member_agreement).performClick();
        // Cleared so that a toast from picking cannot satisfy the wait below.
        ShadowToast.reset();
        screen.findViewById(R.id.bt_confirm_sign_up).performClick();
        // The refusal names the member already saved with that id card and arrives only after the
        // photo upload, hence the longer wait; the team still holds one row.
        waitForUpload("the duplicate refused", () -> "已经添加了和甲同学相同的身份证号的参赛学员".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, dao().searchGroupModeAll().size());
    }

    // the team's members

    @Test
    @Config(qualifiers = "h900dp") // the member list starts low on this screen, with room for one row
    public void groupMemberList_showsTheWholeTeam() {
        for (int i = 1; i <= 4; i++) {
            // Id cards end in 1 to 4, such as 310101201401010081, so each is distinct.
            dao().insertGroupRegistration(teamMember("队员" + i, "31010120140101008" + i));
        }
        newUser();
        SignUpInfoActivity signUp = signUpInfo();
        chooseGroup(signUp, "团体组");
        View members = signUp.findViewById(R.id.x_recyclerView_group_member);
        // The sign-up screen lists the first three members but not the fourth, which only the full
        // list reached by the more arrow shows.
        waitFor("three members listed", () -> texts(members).containsAll(Arrays.asList("队员1", "队员2", "队员3")));
        assertFalse(texts(members).contains("队员4"));
        signUp.findViewById(R.id.iv_sign_up_group_member_more).performClick();

        GroupMemberListActivity list = AppDriver.next(signUp, GroupMemberListActivity.class);
        RecyclerView rows = ((XRecyclerContentLayout) list.findViewById(R.id.layout_app_x_recycler_content)).getRecyclerView();
        // At least four, as rows load in the background.
        waitFor("four members listed", () -> rows.getAdapter().getItemCount() >= 4);
        // row scrolls until 队员4 is bound; its edit icon opens the member screen filled with that
        // member.
        row(rows, "队员4").findViewById(R.id.iv_edit).performClick();
        AddMemberActivity edit = AppDriver.next(list, AddMemberActivity.class);
        assertEquals("队员4", text(edit, R.id.et_add_member_name));
    }

    // audition upload

    @Test
    public void uploadWorks_uploadsVideoAndCoverThenRegistersTheTeam() throws IOException {
        String userId = newUser();
        // Two members with distinct mobiles, units and photo URLs, so each field can be traced to
        // the server's record.
        dao().insertGroupRegistration(new PopleModelBean(null, "310101201401010091", "甲同学", "女", "13911110001",
                "实验小学", server.url() + "/photo-1.png"));
        dao().insertGroupRegistration(new PopleModelBean(null, "310101201401010092", "乙同学", "男", "13911110002",
                "无", server.url() + "/photo-2.png"));
        SignUpInfoActivity signUp = readySignUpInfo("团体组", "星星朗诵队");
        signUp.findViewById(R.id.bt_confirm_sign_up).performClick();
        UploadWorksActivity screen = AppDriver.next(signUp, UploadWorksActivity.class);

        File video = pickVideo(screen, "team-reading.mp4");
        screen.findViewById(R.id.iv_video_play).performClick();
        PreViewVideoActivity preview = AppDriver.next(screen, PreViewVideoActivity.class);
        assertEquals(video.getPath(), preview.getIntent().getStringExtra("video_pathstr"));
        ((EditText) screen.findViewById(R.id.et_works_name)).setText("少年中国说");
        // Success finishes both the upload and the sign-up screens and clears the local team.
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.up_load_success);
        assertTrue(screen.isFinishing());
        assertTrue(signUp.isFinishing());
        assertTrue(dao().searchGroupModeAll().isEmpty());

        // The server keeps what the app sent: the team name, region r1 from wheel index 0, each
        // member's fields and the work.
        JsonObject registration = registrations(userId).get(0).getAsJsonObject();
        assertEquals("星星朗诵队", registration.get("groupname").getAsString());
        assertEquals("r1", registration.get("regionId").getAsString());
        JsonObject first = registration.getAsJsonArray("members").get(0).getAsJsonObject();
        assertEquals(Arrays.asList("甲同学", "女", "310101201401010091", "13911110001", "实验小学", server.url() + "/photo-1.png"),
                Arrays.asList(first.get("name").getAsString(), first.get("sex").getAsString(), first.get("idcard").getAsString(),
                        first.get("mobile").getAsString(), first.get("electunit").getAsString(), first.get("idPhotoUrl").getAsString()));
        assertWorkUploaded(registration.getAsJsonArray("works").get(0).getAsJsonObject(), "少年中国说", video);
    }

    @Test
    public void uploadWorks_needsANameAndAVideo() throws IOException {
        dao().insertPersonalRegistration(personal("林小雨", "610102201501010101"));
        // Extras as the sign-up screen would send them, so the upload screen opens directly.
        Intent intent = new Intent(app, UploadWorksActivity.class).putExtra("match_id", MATCH).putExtra("group_name", "")
                .putExtra("type", "0").putExtra("group_id", "1").putExtra("regionId", "r1").putExtra("work_edit_type", "0");
        UploadWorksActivity screen = AppDriver.launch(UploadWorksActivity.class, intent);
        // The work name is checked before the video.
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.input_work_name_hint);
        ((EditText) screen.findViewById(R.id.et_works_name)).setText("静夜思");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.video_path_str_null);
    }

    // my schedule

    @Test
    public void mySchedule_showsStagesMembersAndWorks() {
        // A seeded account whose entry shows 陕西赛区, three stages, one member and the work 静夜思.
        login("13800000001");
        MyScheduleActivity screen = AppDriver.launch(MyScheduleActivity.class);
        List<String> expected = Arrays.asList("第五届中华少年说经典诵读展演", "赛区：陕西赛区", "海选", "复赛", "决赛",
                "李小明", "610102201403120000", "静夜思");
        waitFor("my schedule " + expected, () -> texts(screen.getWindow().getDecorView()).containsAll(expected));
        assertEquals("上传作品", text(screen, R.id.bt_confirm_sign_up));
        // With its work already in place, the button reads 上传作品 but is disabled.
        assertFalse(screen.findViewById(R.id.bt_confirm_sign_up).isEnabled());
    }

    @Test
    public void mySchedule_teamShowsItsGroupAndMembers() {
        login("13800000004");
        MyScheduleActivity screen = AppDriver.launch(MyScheduleActivity.class);
        // The member list and the team label are awaited together, as they may fill at different
        // times.
        waitFor("the team's group and members", () -> texts(screen.findViewById(R.id.x_recycleview_member_info)).contains("陈三三")
                && text(screen, R.id.tv_my_schedule_combination_name).length() > 0);
        assertEquals("组别：星光朗诵队", text(screen, R.id.tv_my_schedule_combination_name));

        // Opened directly, the list shows every member of the logged-in user's team; row fails if
        // a name is missing.
        GroupMemberInfoListActivity list = AppDriver.launch(GroupMemberInfoListActivity.class);
        RecyclerView rows = ((XRecyclerContentLayout) list.findViewById(R.id.layout_app_x_recycler_content)).getRecyclerView();
        waitFor("every member", () -> rows.getAdapter().getItemCount() >= 3);
        for (String name : Arrays.asList("陈一一", "陈二二", "陈三三")) {
            row(rows, name);
        }
    }

    @Test
    public void mySchedule_withoutEntryShowsEmptyState() {
        // A fresh account has no entry, so the schedule shows its empty state.
        newUser();
        MyScheduleActivity screen = AppDriver.launch(MyScheduleActivity.class);
        waitFor("the empty state", () -> texts(screen.getWindow().getDecorView()).contains("你当前未参加任何展演"));
    }

    // a stage's work

    @Test
    public void uploadWorks_uploadsTheOpenStagesWork() throws IOException {
        String userId = entrantWithAuditionWork();
        // After the server records review "21" on the audition work, the schedule offers the
        // second stage's upload.
        server.store().review(auditionWorkId(userId), "21");
        UploadWorksActivity screen = stageUpload("上传复赛作品", "复赛作品上传");
        File video = pickVideo(screen, "stage-two.mp4");
        ((EditText) screen.findViewById(R.id.et_works_name)).setText("望天门山");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.up_load_success);

        // The newest work comes first in the list and belongs to stage s2.
        JsonObject newest = registration(userId, MATCH).getAsJsonArray("works").get(0).getAsJsonObject();
        assertEquals("s2", newest.get("stageId").getAsString());
        assertWorkUploaded(newest, "望天门山", video);
    }

    @Test
    public void uploadWorks_replacesTheReturnedWork() throws IOException {
        String userId = entrantWithAuditionWork();
        String workId = auditionWorkId(userId);
        // After review "10", the schedule offers to upload the audition work again and passes that
        // work's id.
        server.store().review(workId, "10");
        UploadWorksActivity screen = stageUpload("重新上传海选作品", "海选作品修改");
        assertEquals(workId, screen.getIntent().getStringExtra("work_id"));
        File video = pickVideo(screen, "again.mp4");
        ((EditText) screen.findViewById(R.id.et_works_name)).setText("咏柳");
        clickShows(screen, R.id.bt_confirm_sign_up, R.string.up_load_success);

        JsonArray works = registration(userId, MATCH).getAsJsonArray("works");
        // The work is replaced in place: still one work with the same id, now with status "2".
        assertEquals(1, works.size());
        assertEquals(Arrays.asList(workId, "2"), Arrays.asList(works.get(0).getAsJsonObject().get("id").getAsString(),
                works.get(0).getAsJsonObject().get("status").getAsString()));
        assertWorkUploaded(works.get(0).getAsJsonObject(), "咏柳", video);
    }

    // a work's cover made again

    @Test
    public void entriesDetail_remakesTheCoverFromTheVideo() throws IOException {
        String userId = entrantWithAuditionWork();
        JsonObject stored = registration(userId, MATCH).getAsJsonArray("works").get(0).getAsJsonObject();
        JsonObject json = new JsonObject();
        // Only these fields are copied into the model handed to the screen.
        for (String field : Arrays.asList("id", "userId", "worksname", "worksurl", "coverimg")) {
            json.add(field, stored.get(field));
        }
        CompettionWorks work = new Gson().fromJson(json, CompettionWorks.class);
        // Robolectric decodes no video: the frame the device would take is handed to its retriever.
        ShadowMediaMetadataRetriever.addFrame(work.getWorksurl(), new HashMap<>(), 1, frame(Color.GREEN));
        EntriesDetailActivity screen = AppDriver.launch(EntriesDetailActivity.class,
                new Intent(app, EntriesDetailActivity.class).putExtra("parcelable_model", work));

        ShadowToast.reset();
        // The button remakes the cover from the video and uploads it; the success toast is awaited
        // with the longer wait.
        screen.findViewById(R.id.recharge).performClick();
        waitForUpload("the cover uploaded", () -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cover is written to the cache under the original cover's file name, and the server
        // must hold the same bytes under that key.
        File cover = new File(app.getCacheDir(), "earlier-cover.png");
        assertArrayEquals(Files.readAllBytes(cover.toPath()), server.store().upload("earlier-cover.png"));
    }

    // Helpers

    private static DaoUtils dao() {
        return BaseApplication.getDaoUtils();
    }

    private PopleModelBean teamMember(String name, String idCard) {
        // Only name and id card vary; sex 女, the mobile, unit 无 and the photo URL are fixed.
        return new PopleModelBean(null, idCard, name, "女", "13800000000", "无", server.url() + "/photo.png");
    }

    private PersonalRegistrationBean personal(String name, String idCard) {
        // Same as teamMember but with sex 男.
        return new PersonalRegistrationBean(null, idCard, name, "男", "13800000000", "无", server.url() + "/photo.png");
    }

    private JsonObject post(String code, JsonObject params) {
        JsonObject input = new JsonObject();
        input.add("params", params);
        // The form field input carries the JSON object with params inside, posted to the
        // mainservice path ending in the call's code.
        Request request = new Request.Builder().url(server.url() + "/juvenilesays/app/mainservice/" + code)
                .post(new FormBody.Builder().add("input", input.toString()).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject reply = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The whole reply is the failure message, and any status but "1" fails the test; an
            // IOException below fails it too.
            assertEquals(reply.toString(), "1", reply.get("status").getAsString());
            return reply;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Keeps the user as LoginActivity.loginSuccess does; returns the user id. */
    private static String keep(JsonObject rows) {
        SpUtils.putUserId(rows.get("userId").getAsString());
        SpUtils.putMobile(rows.get("mobile").getAsString());
        SpUtils.putPfkey(rows.get("pfkey").getAsString());
        SpUtils.putNickName(rows.get("nickname").getAsString());
        return rows.get("userId").getAsString();
    }

    private String login(String mobile) {
        JsonObject params = new JsonObject();
        params.addProperty("mobile", mobile);
        params.addProperty("password", "123456");
        params.addProperty("devicetype", "android");
        // Seeded accounts share the password 123456; the reply's rows are kept as the logged-in
        // user.
        return keep(post("0102", params).getAsJsonObject("rows"));
    }

    /** Registers a new account (code from 0104) and keeps it as logged in. */
    private String newUser() {
        // 0104 with type "1" makes the server issue a code for this mobile, which the store
        // exposes; 0101 then creates the account with that code.
        String mobile = String.format("1371818%04d", ++users);
        JsonObject params = new JsonObject();
        params.addProperty("mobile", mobile);
        params.addProperty("type", "1");
        post("0104", params);
        // The same params are reused: type removed, then password, device type and the issued code
        // added.
        params.remove("type");
        params.addProperty("password", "123456");
        params.addProperty("devicetype", "android");
        params.addProperty("validatecode", server.store().sentCode(mobile));
        String userId = keep(post("0101", params).getAsJsonObject("rows"));
        newUsers.add(userId);
        return userId;
    }

    /** A registration the user already made (through the app's own 0107 call). */
    private void signUpOnServer(String group, String groupName, LocalPeopleModel... people) {
        Gson gson = new Gson();
        // A Gson round trip turns the entrants into PeopleSubmitModel by matching field names.
        ArrayList<PeopleSubmitModel> peoples = gson.fromJson(gson.toJson(people), new TypeToken<List<PeopleSubmitModel>>() {
        }.getType());
        // The registration carries a video and cover on the server, so the entry starts with a
        // work.
        GlobalSignSubmitData data = new GlobalSignSubmitData(GlobalDataBean.getInstance().matchId(MATCH).matchgroup(group)
                .groupname(groupName).worksurl(server.url() + "/earlier.mp4").coverimg(server.url() + "/earlier-cover.png").worksname("早先的作品")
                .regionId("r1").peoples(peoples));
        // Sent through the app's own Api service, blocking on the first reply; the failure message
        // is the reply's status.
        BaseModel reply = Api.getGankService().signUpInfo(gson.toJson(data)).blockingFirst();
        assertTrue(reply.getStatus(), reply.isSuccess());
    }

    /** A new user whose personal entry in the match has its audition work; returns the user id. */
    private String entrantWithAuditionWork() {
        String userId = newUser();
        // Group "2" with one personal entrant; the work attached by signUpOnServer is the audition
        // work.
        signUpOnServer("2", "", personal("王小同", "610102201501010111"));
        return userId;
    }

    private String auditionWorkId(String userId) {
        // The id of the first work in this user's registration for MATCH.
        return registration(userId, MATCH).getAsJsonArray("works").get(0).getAsJsonObject().get("id").getAsString();
    }

    private JsonArray registrations(String userId) {
        return JsonParser.parseString(server.store().registrations(userId)).getAsJsonArray();
    }

    private JsonObject registration(String userId, String matchId) {
        // Registrations are fetched anew on each pass; the first one in that match is returned,
        // and none fails the test.
        for (int i = 0; i < registrations(userId).size(); i++) {
            JsonObject registration = registrations(userId).get(i).getAsJsonObject();
            if (matchId.equals(registration.get("matchId").getAsString())) {
                return registration;
            }
        }
        throw new AssertionError("no registration in " + matchId);
    }

    /** The work's name, and its video and cover as the server keeps them. */
    private void assertWorkUploaded(JsonObject work, String name, File video) throws IOException {
        assertEquals(name, work.get("worksname").getAsString());
        // Keys are the URL minus the base and slash; the video key begins with android_video_ and
        // ends with the picked file's name.
        String videoKey = work.get("worksurl").getAsString().substring(server.url().length() + 1);
        assertTrue(videoKey, videoKey.startsWith("android_video_") && videoKey.endsWith(video.getName()));
        assertArrayEquals(Files.readAllBytes(video.toPath()), server.store().upload(videoKey));
        String coverKey = work.get("coverimg").getAsString().substring(server.url().length() + 1);
        // The cover key is the file name before its first dot: team-reading.mp4 gives
        // team-reading, the cache file pickVideo waited for.
        assertEquals(video.getName().substring(0, video.getName().indexOf('.')), coverKey);
        assertTrue(server.store().upload(coverKey).length > 0);
    }

    private SignUpInfoActivity signUpInfo() {
        SignUpInfoActivity screen = AppDriver.launch(SignUpInfoActivity.class,
                new Intent(app, SignUpInfoActivity.class).putExtra("match_id", MATCH));
        // Ready once the match name is filled and all six group types are loaded.
        waitFor("groups and match details", () -> text(screen, R.id.tv_match_name).length() > 0
                && ((RecyclerView) screen.findViewById(R.id.x_recyclerView_group_type)).getAdapter().getItemCount() == 6);
        return screen;
    }

    /** Sign-up screen with group, team name (team only) and the first region chosen. */
    private SignUpInfoActivity readySignUpInfo(String group, String teamName) {
        SignUpInfoActivity screen = signUpInfo();
        chooseGroup(screen, group);
        ((EditText) screen.findViewById(R.id.et_sign_up_group_name)).setText(teamName);
        chooseArea(screen, 0);
        return screen;
    }

    /** The row showing that text, scrolling the list to it as a user would. */
    private static View row(RecyclerView list, String text) {
        // Scrolls one position at a time and settles so rows bind, checking every child on screen;
        // the first showing the text is returned.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            AppDriver.settle(50);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).toString().contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void chooseGroup(SignUpInfoActivity screen, String label) {
        row(screen.findViewById(R.id.x_recyclerView_group_type), label).performClick();
        AppDriver.settle(50);
    }

    /** Opens the region picker (0143 on the first tap) and confirms the region at that index. */
    private void chooseArea(SignUpInfoActivity screen, int index) {
        screen.findViewById(R.id.tv_sign_up_area).performClick();
        PopupWindow[] picker = new PopupWindow[1];
        // The picker is a PopupWindow; the latest one is taken once it shows.
        waitFor("the region picker", () -> (picker[0] = shadowOf(app).getLatestPopupWindow()) != null && picker[0].isShowing());
        View content = picker[0].getContentView();
        ((com.zalredor.juvenilesays.widget.wheelview.WheelView) content.findViewById(R.id.area_data)).setCurrentItem(index);
        content.findViewById(R.id.tv_confirm).performClick();
        AppDriver.settle(50);
    }

    private static void clickShows(Activity screen, int id, int message) {
        String expected = RuntimeEnvironment.getApplication().getString(message);
        // Cleared so that an earlier toast with the same text cannot satisfy the wait.
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        waitForUpload("toast " + expected, () -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Waits longer, for replies that follow an upload: the Qiniu SDK's first upload in a process
     * also resolves Qiniu's own hosts, which fails slowly offline.
     */
    private static void waitForUpload(String what, BooleanSupplier condition) {
        // Up to four waits in a row; the error of the fourth is thrown.
        for (int tries = 1; ; tries++) {
            try {
                waitFor(what, condition);
                return;
            } catch (AssertionError e) {
                if (tries == 4) {
                    throw e;
                }
            }
        }
    }

    private static void assertNotice(int message) {
        // Only the text before the first %s is matched, since the shown message has a value filled
        // in there.
        String start = RuntimeEnvironment.getApplication().getString(message).split("%s")[0];
        waitFor("notice " + start, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).toString().contains(start);
        });
        // Dismissed so the next notice is looked for in a new dialog.
        ShadowDialog.getLatestDialog().dismiss();
    }

    private Intent addMemberIntent(String type, String idCard) {
        Intent intent = new Intent(app, AddMemberActivity.class).putExtra("type", type);
        // With no id card the screen opens empty; with one it loads that entrant.
        return idCard == null ? intent : intent.putExtra("id_card", idCard);
    }

    private static void fillMember(AddMemberActivity screen, String name, String mobile, String idCard, String unit) {
        ((EditText) screen.findViewById(R.id.et_add_member_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_add_member_phone)).setText(mobile);
        ((EditText) screen.findViewById(R.id.et_add_member_id_card)).setText(idCard);
        ((EditText) screen.findViewById(R.id.et_add_member_company)).setText(unit);
    }

    private static Bitmap frame(int color) {
        // A 64 by 48 ARGB bitmap filled with one colour.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private File imageFile(String name, int color) throws IOException {
        // Written to the files directory; a later call with the same name overwrites the file.
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Taps the view that opens the picker (after a pause, as PictureSelector ignores taps within
     * 800 ms) and hands the screen the picker's result as Android would: onActivityResult with
     * PictureSelector's result intent for the request the screen started.
     */
    private static void pick(Activity screen, int view, File file, String mimeType) {
        AppDriver.settle(900);
        screen.findViewById(view).performClick();
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        waitFor("the picker", () -> {
            // Started activities with other request codes are skipped until the picker's
            // CHOOSE_REQUEST is found or none are left.
            do {
                request[0] = shadowOf(screen).getNextStartedActivityForResult();
            } while (request[0] != null && request[0].requestCode != PictureConfig.CHOOSE_REQUEST);
            return request[0] != null;
        });
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Both the path and the Android Q path point at the same file.
        media.setAndroidQToPath(file.getPath());
        media.setFileName(file.getName());
        media.setMimeType(mimeType);
        media.setSize(file.length());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // putIntentResult builds the result intent the screen reads for its chosen media.
        shadowOf(screen).receiveResult(request[0].intent, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
        AppDriver.settle(50);
    }

    /**
     * Picks a video and waits for its cover. Robolectric decodes no video, so the file holds one
     * PNG frame, which the app's image loader decodes as it would the video's first frame.
     */
    private File pickVideo(UploadWorksActivity screen, String name) throws IOException {
        File video = imageFile(name, Color.RED);
        pick(screen, R.id.iv_video_play, video, "video/mp4");
        // The app writes the cover to the cache under the video's name before its first dot.
        File cover = new File(app.getCacheDir(), name.substring(0, name.indexOf('.')));
        waitFor("the cover from the video", cover::exists);
        return video;
    }

    /** From my schedule's upload button (its text given) to the upload screen (its title given). */
    private UploadWorksActivity stageUpload(String button, String title) {
        MyScheduleActivity schedule = AppDriver.launch(MyScheduleActivity.class);
        // The schedule loads from the server, so the button is awaited until it shows the expected
        // text and is enabled.
        waitFor(button, () -> button.equals(text(schedule, R.id.bt_confirm_sign_up))
                && schedule.findViewById(R.id.bt_confirm_sign_up).isEnabled());
        schedule.findViewById(R.id.bt_confirm_sign_up).performClick();
        UploadWorksActivity screen = AppDriver.next(schedule, UploadWorksActivity.class);
        assertEquals(title, text(screen, R.id.top_tv_title_middle));
        return screen;
    }
}
