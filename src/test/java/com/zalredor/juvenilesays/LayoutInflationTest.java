/*
 * Checks that each layout in a fixed list inflates inside a freshly set-up activity, and that its
 * generated view binding class accepts the inflated view. The seven layouts in WITHOUT_BINDING
 * skip the binding step. The second test checks them id by id: each listed id must resolve to a
 * view of the expected type. Both tests collect every failure as a line with the layout's resource
 * entry name and the cause, then assert once, so one run reports every broken layout instead of
 * stopping at the first.
 */
package com.zalredor.juvenilesays;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every layout the code names inflates, and holds the views its users look up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutInflationTest {

    /** Every layout the code names. */
    private static final int[] LAYOUTS = {
            R.layout.activity_add_member, R.layout.activity_baby_sign,
            R.layout.activity_entries_detail, R.layout.activity_event_zone,
            R.layout.activity_expert_detail, R.layout.activity_forgotpassword,
            R.layout.activity_group_detail, R.layout.activity_judge_search,
            R.layout.activity_login, R.layout.activity_main, R.layout.activity_message_board,
            R.layout.activity_modify_likename, R.layout.activity_modify_password,
            R.layout.activity_my_attention, R.layout.activity_my_collect,
            R.layout.activity_my_message, R.layout.activity_my_schedule,
            R.layout.activity_person_info, R.layout.activity_player_message,
            R.layout.activity_preview_imge, R.layout.activity_preview_video,
            R.layout.activity_ready_read, R.layout.activity_register,
            R.layout.activity_select_game, R.layout.activity_set, R.layout.activity_sign_up_info,
            R.layout.activity_splash, R.layout.activity_upload_works,
            R.layout.activity_voice_search, R.layout.activity_web,
            R.layout.app_common_title_xrecyclercontent, R.layout.app_title_bar,
            R.layout.attention_mine_fragment, R.layout.attention_mine_list,
            R.layout.comm_no_btn_popwindow, R.layout.comm_no_share_popwindow,
            R.layout.comm_popwindow, R.layout.custom_date_picker,
            R.layout.custom_dialog_two_layout, R.layout.dialog_view_custom,
            R.layout.dropmenu_content_type_filter, R.layout.filter_view, R.layout.footer_load_more,
            R.layout.fragment_home, R.layout.fragment_mine, R.layout.fragment_read_work_layout,
            R.layout.home_custom_tab, R.layout.item_event_zone, R.layout.item_group_member,
            R.layout.item_group_member_info, R.layout.item_group_type, R.layout.item_judge_layout,
            R.layout.item_message_board, R.layout.item_message_tabs, R.layout.item_my_entries,
            R.layout.item_notification, R.layout.item_reader_list, R.layout.item_reading_model,
            R.layout.item_schedule_step, R.layout.item_select_game,
            R.layout.layout_xrecyclercontent_content, R.layout.my_attention_list,
            R.layout.notifications_fragment, R.layout.poem_loading_view,
            R.layout.poem_type_empty_view, R.layout.ready_read_standard,
            R.layout.sex_chice_popupwindows, R.layout.teacher_reviews_fragment, R.layout.title_btn,
            R.layout.view_banner, R.layout.view_cycle_viewpager_contet,
            R.layout.view_cycle_viewpager_indicator, R.layout.view_empty_margin,
            R.layout.view_loading, R.layout.view_state, R.layout.voice_content,
            R.layout.voice_show_head_view, R.layout.wheel_picker};

    /** The layouts that have no view binding class; their users look views up by id. */
    private static final List<Integer> WITHOUT_BINDING = Arrays.asList(
            R.layout.item_event_zone, R.layout.item_group_member, R.layout.item_group_member_info,
            R.layout.item_group_type, R.layout.item_judge_layout, R.layout.item_message_board,
            R.layout.item_message_tabs);

    @Test
    public void everyLayoutInflatesAndBinds() {
        // Failures are gathered rather than thrown, so one bad layout does not hide the others.
        List<String> failures = new ArrayList<>();
        for (int layout : LAYOUTS) {
            // The try covers inflation, the binding class lookup and the bind call, so any of them
            // failing is recorded against this layout.
            try {
                View view = inflate(layout);
                // The int layout is boxed to Integer for contains, which compares by value, so the
                // check works for any id in the list.
                if (!WITHOUT_BINDING.contains(layout)) {
                    // The binding's bind looks up every id it holds and fails on a missing or
                    // mistyped one.
                    Class.forName(bindingName(layout)).getMethod("bind", View.class).invoke(null, view);
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps whatever bind throws in InvocationTargetException, so the cause
                // is recorded instead, which names the missing or mistyped view.
                failures.add(name(layout) + ": " + e.getCause());
            } catch (Throwable e) {
                // Catches ClassNotFoundException when no binding class has the derived name, along
                // with inflation errors and any Error.
                failures.add(name(layout) + ": " + e);
            }
        }
        // The message lists every failure, one per line, and the test passes only when there are
        // none.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void layoutsWithoutBindingHoldTheirViews() {
        List<String> failures = new ArrayList<>();
        // Each check call inflates the layout again, so each group of ids is tested against its
        // own fresh view tree.
        check(failures, R.layout.item_event_zone, ImageView.class, R.id.iv_bg, R.id.iv_share);
        check(failures, R.layout.item_event_zone, TextView.class,
                R.id.tv_title, R.id.tv_days, R.id.tv_focus, R.id.tv_views, R.id.tv_end);
        check(failures, R.layout.item_group_member, ImageView.class, R.id.iv_edit);
        check(failures, R.layout.item_group_member, TextView.class, R.id.tv_name, R.id.tv_sex, R.id.tv_id_card);
        check(failures, R.layout.item_group_member_info, TextView.class,
                R.id.tv_name, R.id.tv_sex, R.id.tv_id_card, R.id.tv_id_phone, R.id.tv_group_name);
        check(failures, R.layout.item_group_type, CheckBox.class, R.id.item_cb_group);
        check(failures, R.layout.item_judge_layout, ImageView.class, R.id.iv_phone);
        check(failures, R.layout.item_judge_layout, TextView.class, R.id.tv_name, R.id.tv_detail);
        check(failures, R.layout.item_message_board, RelativeLayout.class, R.id.rel1, R.id.rel2);
        check(failures, R.layout.item_message_board, ImageView.class, R.id.iv_question, R.id.iv_answer);
        check(failures, R.layout.item_message_board, TextView.class,
                R.id.tv1, R.id.tv_question, R.id.tv_date1, R.id.tv2, R.id.tv_answer, R.id.tv_date);
        check(failures, R.layout.item_message_tabs, ImageView.class,
                R.id.iv_msg_notice, R.id.iv_msg_notice_point, R.id.iv_msg_line);
        check(failures, R.layout.item_message_tabs, TextView.class, R.id.tv_msg_notice);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /**
     * findViewById returns null for an absent id, and isInstance(null) is false, so an absent view
     * and a view of the wrong class both produce the same "is not a" failure.
     */
    private void check(List<String> failures, int layout, Class<? extends View> type, int... ids) {
        View view = inflate(layout);
        for (int id : ids) {
            if (!type.isInstance(view.findViewById(id))) {
                failures.add(name(layout) + ": " + name(id) + " is not a " + type.getSimpleName());
            }
        }
    }

    /**
     * Each layout gets its own themed, resumed activity, so the fragments declared in layouts are
     * added to a fresh fragment manager.
     */
    private View inflate(int layout) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup runs onCreate, so views inflated later resolve the app
        // theme's attributes.
        controller.get().setTheme(R.style.AppTheme);
        // setup takes the activity through create, start and resume.
        AppCompatActivity activity = controller.setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        // Passing the parent with attachToRoot false gives the root its FrameLayout layout params
        // without adding it to the screen.
        return activity.getLayoutInflater().inflate(layout, parent, false);
    }

    /** activity_add_member gives com.zalredor.juvenilesays.databinding.ActivityAddMemberBinding. */
    private String bindingName(int layout) {
        // Worked example: item_group_type splits into item, group and type, which become
        // ItemGroupType, giving com.zalredor.juvenilesays.databinding.ItemGroupTypeBinding.
        StringBuilder name = new StringBuilder("com.zalredor.juvenilesays.databinding.");
        // Each part has its first character upper-cased. An empty part, from a double or trailing
        // underscore, would throw on charAt(0), and the caller records that as a failure.
        for (String part : name(layout).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }

    /**
     * Used for both layout ids and view ids, so failure lines show readable resource names instead
     * of numbers.
     */
    private String name(int id) {
        return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
    }
}
