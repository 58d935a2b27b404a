/*
 * Holds shared constants: interception check flags, event codes from 10001, item action codes from
 * 30000, storage folder names under one root, file extensions, and server and local status codes
 * kept as strings.
 */
package cn.droidlover.xdroidmvp.kit;

import java.io.File;

public class TagUtils {

    public static final String CHECK_0 = "0"; // 不拦截
    public static final String CHECK_1 = "1"; // 拦截
    public static final String CHECK_2 = "2"; // 进入拦截界面
    /**
     * Typed Object rather than String, so code that needs it as a String must cast it.
     */
    public static final Object CHECK_7 = "7"; // 弹出信息
    public static final String VOICE_SEARCH_DATA = "voice_search_data";  // 获取搜索

    /**
     * Event codes start at 10001 and item actions at 30000, keeping the two ranges apart.
     */
    public static final int EVENT_REGISTER = 10001;  // 注册监听
    public static final int EVENT_VOICE_SHOW_EDIT_PEOPLE = 10002;  // 关闭语音界面的编辑界面
    public static final int EVENT_VOICE_DELETE = 10003;  // 删除语音
    public static final int EVENT_SIGN_IN_SUCCESS = 10004;  // 登录成功
    public static final int EVENT_ITEM_REFRESH = 10005;  // 刷新条目
    public static final int EVENT_PHOTO_DELETE = 10006;  // 关闭照片界面的编辑界面
    public static final int EVENT_EXIT_ACTIVITY = 10009;  // 关闭所有界面

    public static final int ITEM_CLICK = 30000;  // 点击
    public static final int ITEM_Edit = 30001;  // 编辑
    public static final int ITEM_ATTENTION = 30002;  // 关注
    public static final int ITEM_LIKE = 30003;  // 点赞
    public static final int ITEM_COLLECT = 30004;  // 收藏
    public static final int ITEM_SHARE = 30005;  // 分享
    public static final int ITEM_DETAIL = 30006;  // 详情
    public static final int ITEM_LONG_CLICK = 30007;  // 长按

    public static final String PATH_TEMP = "TreeTalk";
    /**
     * Relative paths built from PATH_TEMP with the platform separator; on Android PATH_LYRICS is
     * TreeTalk/lyrics, and none of them carries a root directory.
     */
    public static final String PATH_LYRICS = PATH_TEMP + File.separator + "lyrics";
    public static final String PATH_AUDIO = PATH_TEMP + File.separator + "poems";
    public static final String PATH_BG_AUDIO = PATH_TEMP + File.separator + "bgpoems";
    public static final String PATH_PCM_AUDIO = PATH_TEMP + File.separator + "pcms";
    public static final String PATH_DETAIL_AUDIO = PATH_TEMP + File.separator + "details";
    /**
     * Extensions include the leading dot, so plain concatenation forms a file name, for example
     * song plus FILE_TYPE_MP3 gives song.mp3.
     */
    public static final String FILE_TYPE_KRC = ".krc";
    public static final String FILE_TYPE_LRC = ".lrc";
    public static final String FILE_TYPE_MP3 = ".mp3";


    /**
     * 网络状态
     */
    public static final String NETWORK_NODATA = "0";  // 网络无数据
    /**
     * Status codes are Strings, so they must be compared with equals rather than ==; success is 1
     * and each failure is a negative number.
     */
    public static final String NETWORK_SUCCESS = "1";  // 网络状态码:成功
    public static final String NETWORK_CHECKOUT_FAILURE = "-1";  // 网络状态码:验证错误
    public static final String NETWORK_OPERATION_FAILED = "-2";  // 网络状态码:操作失败
    public static final String NETWORK_PARAMETER_PARSING_ERROR = "-3";  // 网络状态码:参数解析失败
    public static final String NETWORK_NOT_LOGGED_IN = "-4";  // 网络状态码:用户未登录
    public static final String NETWORK_OTHER_ADDRESSES_LANDED = "-5";  // 网络状态码:用户在其他地址登录

    /**
     * Local error codes use the 200 range, apart from the server codes that run from -5 to 1.
     */
    public static final String NoConnectError = "200";     // 网络连接异常
    public static final String OtherError = "201";   // 未知故障
    public static final String SYSTEM_PARSE_ERROR = "202";   // 解析异常
}
