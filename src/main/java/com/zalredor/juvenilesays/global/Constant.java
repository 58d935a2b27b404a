/*
 * Shared string constants used across the app: key names, the preference file name, a share
 * address and the "1"/"0" flag values.
 */
package com.zalredor.juvenilesays.global;

public class Constant {
    public  static final String IS_FIRST_OPEN="IsFirstOpen";
    // 共享区名称
    public static final String SHAREDPREFERENCES_NAME = "driving";
    public  static final String LOGIN_IMGURL="imgurl";
    public  static final String LOGIN_MOBILE="login_mobile";
    public  static final String LOGIN_NICKNAME="nickname";
    public  static final String LOGIN_PFKEY="login_pfkey";
    public static final String PARCELABLE_MODEL="parcelable_model";

    public static final String WORK_ID="work_id";
    public static final String USER_ID="user_id";
    public static final String WORK_EDIT_TYPE="work_edit_type";
    public static final String EDIT_NAME="edit_name";
    public static final String VIDEOPATH_STR="video_pathstr";  //本地地址
    public static final String THUMBPATH_STR="thumbpath_str";   //图片首帧
    public static final String REGION_ID="regionId";
    public static final String MATCH_ID="match_id";
    public static final String GROUP_ID="group_id";
    public static final String GROUP_NAME="group_name";
    public static final String TYPE="type";
    public static final String ID_CARD="id_card";



    /**
     * Flags are kept as strings, so compare them with equals, as BaseApplication does with the
     * agreement flag.
     */
    public static final String YES="1";
    public static final String NO="0";
    /**
     * Share address that carries this app's package name as a query parameter.
     */
    public static final String SHARE_APP_LINS="https://a.app.qq.com/o/simple.jsp?pkgname=com.zalredor.juvenilesays";
    public static final String IS_AGREE="is_agree";
}
