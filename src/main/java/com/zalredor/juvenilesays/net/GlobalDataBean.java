/*
 * Collects request parameters through chained setters: each stores one value and returns this, so
 * a call chain fills only the fields one request needs and the rest stay null. Three setters take
 * no argument and read state instead: devicetype stores the fixed "android", deviceinfo joins
 * phone brand, model and system version, and userId reads the stored id from SpUtils. getInstance
 * just starts a new chain, and a finished bean is what GlobalSignSubmitData carries as its params.
 * There are no getters.
 */
package com.zalredor.juvenilesays.net;

import com.zalredor.juvenilesays.model.PeopleSubmitModel;
import com.zalredor.juvenilesays.utils.PhoneUtils;
import com.zalredor.juvenilesays.utils.SpUtils;

import java.io.File;
import java.util.ArrayList;

public class GlobalDataBean {
    private String mobile;
    private String nickname;
    private String validatecode;//验证码
    private String password;
    private String type;
    private String devicetype;
    private String usersign;//签到时用，用户签到二维码内容
    private String deviceinfo;//设备信息
    private String name;//姓名
    private String id;//赛事id
    /**
     * Separate from id although both hold a match id; id() and matchId() each set only their own
     * field, so setting one leaves the other null.
     */
    private String matchId;//赛事id
    private String matchgroup;//赛事小组id
    //    赛事签到
    private String scheduleId;//赛事日程Id
    private String regionId;// 赛区id
    //    收藏
    private String worksId;//作品Id
    //    分享作品
    private String worksurl;//作品二维码地址
    private String worksname;//作品名
    private String coverimg;//作品图片地址
    private String groupname;//小组名
    //    设置生日
    private String birthday;
    //  性别
    private String  sex;
    // 我的关注
    private String targetUser;
    //    意见反馈
    private String question;
    //  保存当前页码
    private String page;
    //  当前页留言记录条数
    private String rows;
    private String sortdate;//列表日期,系统消息时间
    private String sortrank;//阅读排行榜
    private String params;//读者任务id
    private String userId;
    private File userimg;
    private ArrayList<PeopleSubmitModel> peoples;

    public GlobalDataBean() {
    }

    public GlobalDataBean devicetype() {
        this.devicetype = "android";
        return this;
    }

    /**
     * Builds "<brand>_<model>_<version>" from the three PhoneUtils values at the moment of the
     * call.
     */
    public GlobalDataBean deviceinfo() {
        this.deviceinfo = PhoneUtils.getPhoneBrand() + "_" +
            PhoneUtils.getSystemModel() + "_" + PhoneUtils.getSystemVersion();
        return this;
    }

    public GlobalDataBean sortdate(String sortdate) {
        this.sortdate = sortdate;
        return this;
    }

    public GlobalDataBean sortrank(String sortrank) {
        this.sortrank = sortrank;
        return this;
    }

    public GlobalDataBean mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public GlobalDataBean password(String password) {
        this.password = password;
        return this;
    }

    public GlobalDataBean validatecode(String validatecode) {
        this.validatecode = validatecode;
        return this;
    }

    public GlobalDataBean type(String type) {
        this.type = type;
        return this;
    }

    public GlobalDataBean id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Returns a fresh object on every call, so values never carry over from one request to the
     * next.
     */
    public static GlobalDataBean getInstance() {
        return new GlobalDataBean();
    }

    public GlobalDataBean matchId(String matchId) {
        this.matchId = matchId;
        return this;
    }


    /**
     * page and rows are kept as strings, so callers turn the numbers into text themselves.
     */
    public GlobalDataBean page(String page) {
        this.page = page;
        return this;
    }

    public GlobalDataBean rows(String rows) {
        this.rows = rows;
        return this;
    }


    /**
     * Copies the id SpUtils holds at the moment of the call; a bean built before that id changes
     * keeps the old value.
     */
    public GlobalDataBean userId() {
        this.userId = SpUtils.getUserId();
        return this;
    }

    public GlobalDataBean nickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public GlobalDataBean name(String name) {
        this.name = name;
        return this;
    }

    public GlobalDataBean birthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public GlobalDataBean sex(String sex) {
        this.sex = sex;
        return this;
    }

    public GlobalDataBean usersign(String usersign) {
        this.usersign = usersign;
        return this;
    }

    public GlobalDataBean targetUser(String targetUser) {
        this.targetUser = targetUser;
        return this;
    }

    public GlobalDataBean question(String question) {
        this.question = question;
        return this;
    }

    /**
     * Unlike the other fields this holds a File object rather than text.
     */
    public GlobalDataBean userimg(File userimg) {
        this.userimg = userimg;
        return this;
    }

    public GlobalDataBean worksId(String worksId) {
        this.worksId = worksId;
        return this;
    }

    public GlobalDataBean matchgroup(String matchgroup) {
        this.matchgroup = matchgroup;
        return this;
    }

    public GlobalDataBean groupname(String groupname) {
        this.groupname = groupname;
        return this;
    }

    public GlobalDataBean worksurl(String worksurl) {
        this.worksurl = worksurl;
        return this;
    }

    public GlobalDataBean coverimg(String coverimg) {
        this.coverimg = coverimg;
        return this;
    }

    public GlobalDataBean worksname(String worksname) {
        this.worksname = worksname;
        return this;
    }

    public GlobalDataBean regionId(String regionId) {
        this.regionId = regionId;
        return this;
    }

    public GlobalDataBean scheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
        return this;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show up in this bean.
     */
    public GlobalDataBean peoples(ArrayList<PeopleSubmitModel> peoples) {
        this.peoples = peoples;
        return this;
    }

    public GlobalDataBean params(String params) {
        this.params = params;
        return this;
    }
}
