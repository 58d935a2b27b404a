/*
 * Drives the sign-up form for one match. On start it asks the presenter for the group types and
 * the match details, and the presenter answers through setGroupData(List), setTournamentDdetails,
 * setAreaPopData, setCheck and setCheckError. Picking a group type sets typesOfEntries to "1"
 * (team) or "0" (personal) and reloads the member list from the local DAO. Member edits made on
 * other screens arrive as VoiceShowEvent on the bus and trigger the same reload. Submitting calls
 * checkSignIn, and setCheck then either shows a notice and clears the local entries or calls
 * nexStep, which checks the fields before opening UploadWorksActivity.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.TagUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.blankj.rxbus.RxBus;
import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.adapter.GroupMemberListAdapter;
import com.zalredor.juvenilesays.adapter.GroupTypeAdapter;
import com.zalredor.juvenilesays.event.VoiceShowEvent;
import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.model.GroupModelResult;
import com.zalredor.juvenilesays.model.MyScheduleResultModel;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.present.SignUpInfoPresent;
import com.zalredor.juvenilesays.sql.LocalPeopleModel;
import com.zalredor.juvenilesays.sql.PersonalRegistrationBean;
import com.zalredor.juvenilesays.sql.PopleModelBean;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.DialogUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;
import com.zalredor.juvenilesays.widget.WheelViewPickerPopWindow;
import com.zalredor.juvenilesays.widget.commomdialog.AbstractCustomDialogFragment;
import com.zalredor.juvenilesays.widget.commomdialog.DialogCustom;

import java.util.List;

/**
 * 参赛报名填写个人或者团队信息
 */
public class SignUpInfoActivity extends XActivity<SignUpInfoPresent> {

    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.tv_sponsor)
    TextView tvSponsor;
    @BindView(R.id.tv_auditions_time)
    TextView tvAuditionsTime;
    @BindView(R.id.x_recyclerView_group_type)
    XRecyclerView xRecyclerViewGroupType;
    @BindView(R.id.et_sign_up_group_name)
    EditText etSignUpGroupName;
    @BindView(R.id.x_recyclerView_group_member)
    XRecyclerView xRecyclerViewGroupMember;
    @BindView(R.id.iv_sign_up_group_member_more)
    ImageView ivSignUpGroupMemberMore;
    @BindView(R.id.ll_sign_up_add_group_member)
    LinearLayout llSignUpAddGroupMember;
    @BindView(R.id.tv_sign_up_group_title)
    TextView tvSignUpGroupTitle;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.tv_group_et_line)
    TextView tvGroupEtLine;
    @BindView(R.id.ll_group_name)
    LinearLayout llGroupName;
    @BindView(R.id.tv_sign_up_area)
    TextView tvSignUpArea;

    /**
     * Areas are cached here after the first getArea response. While this list is empty, tapping
     * the area view fetches from the presenter instead of opening the picker.
     */
    List<MyScheduleResultModel.RowsBean> areaDataList;
    /**
     * Created the first time chooseArea runs and reused after that, keeping the area list it was
     * built with.
     */
    private WheelViewPickerPopWindow wheelViewPickerPopWindow;
    /**
     * Value of the chosen group type item. nexStep refuses to continue while it is empty.
     */
    private String groupId;
    /**
     * Null until a group type is chosen, and the add-member click refuses while it is empty. It is
     * also passed to deleteAll to choose which local entries are removed.
     */
    private String typesOfEntries=null;//0 个人组队 1 团队参赛
    private String matchId;
    /**
     * Set only by the area picker's selection listener. nexStep requires it.
     */
    private String regionId;
    /**
     * Formatted match name from setTournamentDdetails, reused in the notice dialogs of setCheck.
     * It stays null until the details arrive.
     */
    private String name;
    GroupMemberListAdapter groupMemberListAdapter;
    /**
     * Team member cap: once 30 or more members are stored, the add-member row is hidden.
     */
    private final int memberMax=30;
    /**
     * Team list display limit. With more than 3 stored members, only the first 3 rows are shown
     * and the "more" icon opens the full list.
     */
    private final int memberViewMax=3;
    private GroupTypeAdapter groupTypeAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {

        // Runs before any getDaoUtils call that this screen makes.
        BaseApplication.initDao();
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.sign_up_title));
        // The group type adapter must exist before getGrouping's result reaches
        // setGroupData(List), which calls groupTypeAdapter.setData without a null check.
        initGroupRecycle();
        setGroupEtVisibility(View.GONE);
        // The results come back asynchronously through setGroupData(List) and
        // setTournamentDdetails.
        getP().getGrouping(context);
        // Reads the extra stored under "match_id" by launch.
        matchId = CommonUtil.getString(getIntent().getStringExtra("match_id"));
        getP().tournamentDdetails(matchId);
        ivSignUpGroupMemberMore.setVisibility(View.GONE);
        // The member adapter must exist before a group type click or a bus event calls
        // setGroupData() or setpersonalData(), since both dereference it.
        initPeopleRecycle();

    }

    private void initPeopleRecycle() {
        xRecyclerViewGroupMember.verticalLayoutManager(context);
        if(groupMemberListAdapter==null){
            groupMemberListAdapter=new GroupMemberListAdapter(context);
            groupMemberListAdapter.setRecItemClick(new RecyclerItemCallback<LocalPeopleModel, GroupMemberListAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, LocalPeopleModel model, int tag, GroupMemberListAdapter.ViewHolder holder) {
                    // The edit tag on a member row reopens AddMemberActivity with the current
                    // entry type and model.getIdcardtr(), so that member can be edited.
                    if(TagUtils.ITEM_Edit==tag){
                        AddMemberActivity.launch(context,typesOfEntries, model.getIdcardtr());
                    }
                }

            });
        }
        xRecyclerViewGroupMember.setAdapter(groupMemberListAdapter);

    }

    /**设置团队数据**/
    private void setGroupData(){
        // Team path. With 5 stored members, rows 0–2 are shown, the more icon is visible, and the
        // add row stays visible because 5 < 30. With 30 members, the add row is hidden.
        List<PopleModelBean> groupModels = BaseApplication.getDaoUtils().searchGroupModeAll();
        // Clearing first makes each call a full replacement of the shown rows.
        groupMemberListAdapter.clearData();
        if(!Kits.Empty.check(groupModels)&&groupModels.size()>memberViewMax){
            ivSignUpGroupMemberMore.setVisibility(View.VISIBLE);
            groupMemberListAdapter.setData(groupModels.subList(0, memberViewMax));
        }else {
            groupMemberListAdapter.setData(groupModels);
            ivSignUpGroupMemberMore.setVisibility(View.GONE);
        }
        if(!Kits.Empty.check(groupModels)&&groupModels.size()>=memberMax){

            llSignUpAddGroupMember.setVisibility(View.GONE);
        }else {
            llSignUpAddGroupMember.setVisibility(View.VISIBLE);

        }
    }
    /***设置个人参加的赛事信息*/
    private void setpersonalData(){
        llSignUpAddGroupMember.setVisibility(View.GONE);
        ivSignUpGroupMemberMore.setVisibility(View.GONE);
        // Personal path: the more icon is never shown here.
        List<PersonalRegistrationBean> personalModels = BaseApplication.getDaoUtils().searcPersonalModeAll();
        groupMemberListAdapter.clearData();
        groupMemberListAdapter.setData(personalModels);
        // Once any personal entry is stored, the add row is hidden, so only an empty list offers
        // adding.
        if(!Kits.Empty.check(personalModels)){
            llSignUpAddGroupMember.setVisibility(View.GONE);
        }else {
            llSignUpAddGroupMember.setVisibility(View.VISIBLE);

        }
    }
    @Override
    public SignUpInfoPresent newP() {
        return new SignUpInfoPresent();
    }
    /**
     * The match id travels under "match_id", the key that initData reads.
     */
    public static void launch(Activity activity, String matchId) {
        Router.newIntent(activity).to(SignUpInfoActivity.class).putString("match_id", matchId).launch();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up_info;
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // keyboardEnable(true) makes ImmersionBar adjust the layout for the soft keyboard, so the
        // group name field is not covered.
        mImmersionBar.titleBar(R.id.include)
                .keyboardEnable(true)
                .init();
    }
    @Override
    public boolean useEventBus() {
        // Opts in to the event bus that bindEvent subscribes to.
        return true;
    }
    @OnClick({R.id.top_iv_icon_left, R.id.tv_sign_up_area, R.id.ll_sign_up_add_group_member,R.id.iv_sign_up_group_member_more,R.id.bt_confirm_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.tv_sign_up_area: //参赛地区
                // The first tap fetches areas, and setAreaPopData then opens the picker. Later
                // taps reuse the cached list.
                if (Kits.Empty.check(areaDataList)){
                    getP().getArea(context);

                }
                else {
                    chooseArea();

                }

                break;
            case R.id.ll_sign_up_add_group_member://添加团队成员
                // AddMemberActivity needs the entry type, so a group type must be chosen first.
                if(Kits.Empty.check(typesOfEntries)){
                    ToastUtils.showShort(CommonUtil.getString(R.string.chooes_group_hint));
                }else {
                    AddMemberActivity.launch(context,typesOfEntries);
                }
                break;
            case R.id.iv_sign_up_group_member_more:
                GroupMemberListActivity.launch(context);
                break;
            case R.id.bt_confirm_sign_up://提交内容

                // Submission has two stages: the presenter checks, and the answer arrives through
                // setCheck or setCheckError.
                getP().checkSignIn(context);
                break;

        }
    }
    /**
     * Fills the group type grid. The no-argument setGroupData is the different method that reloads
     * team members.
     */
    public void setGroupData(List<GroupModelResult.RowsBean> data){
        groupTypeAdapter.setData(data);
    }
    public void setTournamentDdetails(TournamentDdetailsResult.RowsBean rowsBean){
        // The name is stored in a field because the dialogs in setCheck format it into their text.
        name=String.format(CommonUtil.getString(R.string.tournament_name),CommonUtil.getString(rowsBean.getName())) ;
        String tourSponsor = CommonUtil.getString(rowsBean.getSponsor());
        // Both dates pass through getNewData2 and are then formatted in start-date, enrollment-end
        // order.
        String startdate = CommonUtil.getNewData2(CommonUtil.getString(rowsBean.getStartdate()));
        String enrollend = CommonUtil.getNewData2(CommonUtil.getString(rowsBean.getEnrollend()));
        String  electionTime=String.format(CommonUtil.getString(R.string.sea_election_time),startdate,enrollend);
        tvMatchName.setText(name);
       tvSponsor.setText(tourSponsor);
       tvAuditionsTime.setText(electionTime);
    }
    private void initGroupRecycle() {
        //参与类型
        xRecyclerViewGroupType.setNestedScrollingEnabled(false);
        // Three columns, with nested scrolling off so the grid scrolls with the page.
        xRecyclerViewGroupType.gridLayoutManager(context, 3);
        if(groupTypeAdapter==null){
            groupTypeAdapter= new GroupTypeAdapter(context);
            groupTypeAdapter.setRecItemClick(new RecyclerItemCallback<GroupModelResult.RowsBean, GroupTypeAdapter.ViewHolder>() {
                @Override
                public void onItemClick(int position, GroupModelResult.RowsBean model, int tag, GroupTypeAdapter.ViewHolder holder) {
                    if(TagUtils.ITEM_CLICK==tag){
                        String gid = CommonUtil.getString(model.getValue());
                        groupId =gid;
                        // A value equal to TagUtils.CHECK_7 selects team mode: the name fields are
                        // shown, typesOfEntries becomes "1", and team members load. Any other
                        // value selects "0", hides the name fields and loads personal entries.
                        if(TagUtils.CHECK_7.equals(gid)){
                            setGroupEtVisibility(View.VISIBLE);
                            typesOfEntries ="1";
                            setGroupData();
                        }else {
                            typesOfEntries="0";
                            setGroupEtVisibility(View.GONE);
                            setpersonalData();
                        }
                    }
                }
            });
        }
        xRecyclerViewGroupType.setAdapter(groupTypeAdapter);
    }
    /**
     * Takes a View visibility constant and applies it to all four group-name views together.
     */
    private void setGroupEtVisibility(int type){
        llGroupName.setVisibility(type);
        tvSignUpGroupTitle.setVisibility(type);
        etSignUpGroupName.setVisibility(type);
        tvGroupEtLine.setVisibility(type);
    }
    @Override
    public void bindEvent() {
        BusProvider.getBus().subscribe(this, new RxBus.Callback<VoiceShowEvent>() {
            @Override
            public void onEvent(VoiceShowEvent event) {
               // Reloads whichever list matches the current type. Any value other than "0",
               // including null before a type is chosen, goes to the team list.
               if(TagUtils.EVENT_VOICE_SHOW_EDIT_PEOPLE==event.getTag()){
                 if ("0".equals(typesOfEntries)){
                     setpersonalData();
                 }else {
                     setGroupData();
                 }

               }
               else if(TagUtils.EVENT_SIGN_IN_SUCCESS==event.getTag()){
                 // After a successful sign-in, local entries of the current type are deleted
                 // before the screen closes.
                 BaseApplication.getDaoUtils().deleteAll(SignUpInfoActivity.this.typesOfEntries);
                  finish();
               }
            }
        });
    }
    /**设置校验数据**/
    public void setCheck(String codeResult){
        // "00" always proceeds. The codes "10" and "02" proceed for one entry type and reject the
        // other. "11" rejects both. Any other code does nothing.
        if("00".equals(codeResult)){
            nexStep();
        }
        else if("10".equals(codeResult)){
            // With "10", a team entry proceeds. A personal entry gets a notice, and its local
            // entries are deleted and reloaded.
            if("1".equals(typesOfEntries)){
                nexStep();
            }else {
                //个人参赛失败 弹框
                String content = String.format(CommonUtil.getString(R.string.has_sign_in_personal),name);
                DialogUtils.popwindowNotice(context,content,"\u597d\u7684");
                //删除本地个人参赛信息
                BaseApplication.getDaoUtils().deleteAll(SignUpInfoActivity.this.typesOfEntries);
                //刷新个人参赛信息
                setpersonalData();
            }
        }
        else if("02".equals(codeResult)){
            // With "02", a personal entry proceeds. A team entry gets a notice, and its local
            // members are deleted and reloaded.
            if("1".equals(typesOfEntries)){
                //团队参赛
                String content = String.format(CommonUtil.getString(R.string.has_sign_in_group),name);
                DialogUtils.popwindowNotice(context,content,"\u597d\u7684");
                //删除本地团队参赛信息
                BaseApplication.getDaoUtils().deleteAll(SignUpInfoActivity.this.typesOfEntries);
                setGroupData();

            }else {
                nexStep();
            }
        }  else if("11".equals(codeResult)){
            //验证身份失败
            String content = String.format(CommonUtil.getString(R.string.no_qualifications),name);
            DialogUtils.popwindowNotice(context,content,"\u597d\u7684");
            //无资格参赛重置
            BaseApplication.getDaoUtils().deleteAll("3");
            // After deleteAll("3"), the list for the current type is reloaded.
            if("1".equals(typesOfEntries)){
                //团队参赛
                setGroupData();
            }else {
                //个人参赛
                setpersonalData();
            }
        }

    }
    private void nexStep() {

        // The team name in team mode. Personal entries pass an empty string.
        String groupName="";
        // The group name is read only in team mode.
        if("1".equals(typesOfEntries)){
            groupName=etSignUpGroupName.getText().toString().trim();
        }
        // Counts the adapter's rows, not the stored members. In team mode at most 3 rows are
        // shown, so 10 stored members give size 3, while 1 member gives size 1 and fails the
        // size<2 check.
        int size = groupMemberListAdapter.getDataSource().size();
         // Checks run in order, and the first failure shows its toast and stops. Only when all of
         // them pass is UploadWorksActivity launched with the collected values and "0".
         if(Kits.Empty.check(matchId)){
             ToastUtils.showShort(CommonUtil.getString(R.string.match_id_null));
        } else if( "1".equals(typesOfEntries)&&Kits.Empty.check(groupName)){
            ToastUtils.showShort(CommonUtil.getString(R.string.group_name_null));
        } else if(Kits.Empty.check(groupId)){
            ToastUtils.showShort(CommonUtil.getString(R.string.group_id_null));
        } else if(Kits.Empty.check(regionId)){
            ToastUtils.showShort(CommonUtil.getString(R.string.region_id_null));
        }else if(Kits.Empty.check(groupMemberListAdapter.getDataSource())){
             ToastUtils.showShort(CommonUtil.getString(R.string.people_models_null));
         }else if( "1".equals(typesOfEntries)&&size<2){
             ToastUtils.showShort(CommonUtil.getString(R.string.people_group_models_max_error));
         } else {
             UploadWorksActivity.launch(context,matchId,groupName,typesOfEntries,groupId,regionId,"0");
         }

    }
    /**
     * A null error is ignored. "-5" clears the stored user info and offers login, "-4" offers
     * login without clearing, "200" shows the connection toast, and any other type shows the
     * generic refusal.
     */
    public void setCheckError(NetError error) {
        if(error!=null){
            if("-5".equals(error.getType())){
                CommonUtil.clearUserInfo();
                showLoginError(CommonUtil.getString(R.string.other_login_hint));
            }else if("200".equals(error.getType())){
                ToastUtils.showShort(CommonUtil.getString(R.string.no_connect_error));
            }
            else if("-4".equals(error.getType())){
                showLoginError(CommonUtil.getString(R.string.no_login_error));
            }else {
                ToastUtils.showShort(CommonUtil.getString(R.string.can_not_sign_in));
            }
        }

    }

    private void showLoginError(String content) {
        // Two-button dialog. Its right button opens LoginActivity and then dismisses the dialog.
        DialogCustom.newInstance().contentString(content).setOnRightClickListener(new AbstractCustomDialogFragment.OnRightClickListener() {
            @Override
            public void onRightClick(DialogFragment dialog) {
                LoginActivity.launch(SignUpInfoActivity.this.context);
                dialog.dismiss();
            }
        }).setOnLeftClickListener(new AbstractCustomDialogFragment.OnLeftClickListener() {
            @Override
            public void onLeftClick() {

            }
        }).show(getSupportFragmentManager(), "showContentDouble");
    }

    /**
     * Caches the areas so later taps skip the network, then opens the picker.
     */
    public void setAreaPopData(List<MyScheduleResultModel.RowsBean> data) {
        this.areaDataList=data;
        chooseArea();

    }
    private void chooseArea(){
        // Builds the window only when none exists yet. Later calls reuse the instance built with
        // the first list.
        if (Kits.Empty.check(wheelViewPickerPopWindow)) {
            wheelViewPickerPopWindow = new WheelViewPickerPopWindow(context, areaDataList);
        }
        wheelViewPickerPopWindow.showAtLocation(tvSignUpArea, Gravity.CENTER, 0, 0);
        // Both listeners are set again on each open, replacing the previous ones. On dismiss, the
        // activity window's alpha goes back to fully opaque.
        wheelViewPickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params =context.getWindow().getAttributes();
                params.alpha=1f;
                context.getWindow().setAttributes(params);
            }
        });
        wheelViewPickerPopWindow.setAreaSelectedListener(new WheelViewPickerPopWindow.OnAreaSelectedListener() {

            @Override
            public void onAreaSelectedEvent(MyScheduleResultModel.RowsBean areaSelectModel) {
                // A selection sets both the shown area name and regionId, which nexStep checks.
                tvSignUpArea.setText(CommonUtil.getString(areaSelectModel.getName()));
                regionId= CommonUtil.getString(areaSelectModel.getId());

            }
        });
    }

}
