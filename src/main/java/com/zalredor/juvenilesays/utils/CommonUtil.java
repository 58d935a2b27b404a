/*
 * Collects static helpers: resource lookups through the application context, empty-aware string
 * and price formatting, media URL rewriting against ServerHost bases, click throttling, date
 * strings, phone-number checks and highlighting, and bitmap and file conversion. The two image URL
 * builders share cutString and append its first piece to a resolved base. The only field any
 * method writes is lastClickTime, which both throttling methods read and overwrite, so a call to
 * one affects the next call to the other. Apart from that, the methods are independent and need no
 * call order.
 */
package com.zalredor.juvenilesays.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.EditText;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.log.XLog;

import com.zalredor.juvenilesays.global.BaseApplication;
import com.zalredor.juvenilesays.net.ServerHost;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {
    /**
     * Every resource getter below resolves through this application context, so it works from code
     * that holds no Activity.
     */
    private static Context getContext() {
        return BaseApplication.getContext();
    }
    //获取颜色
    public static int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * Only null and zero length count as empty; a string of spaces is not empty here, unlike
     * isNoNull, which trims first.
     */
    public static boolean isEmpty(@Nullable CharSequence str) {

        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }


    public static int getDimens(@DimenRes int id) {
        return getContext().getResources().getDimensionPixelSize(id);
    }

    /**
     * Returns "" in place of any value Kits.Empty.check rejects, so callers such as the notice
     * dialog can pass text straight to a TextView.
     */
    public static String getString(String s) {
        if (Kits.Empty.check(s)) {
            return "";
        }
        return s;
    }
    /**
     * Falls back in order: s, then adset, then "", each judged by Kits.Empty.check.
     */
    public static String getString(String s,String adset) {
        if (Kits.Empty.check(s)) {
            if (Kits.Empty.check(adset)){
                return "";
            }
            return adset;
        }
        return s;
    }

    /**
     * 检测网络是否可用
     *
     * @return
     */
    public static boolean isNetworkAvailable(Context context) {
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context

                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true as soon as any network reports CONNECTED; a missing service or a null list
        // falls through to false.
        if (connectivityManager != null) {
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++) {

                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * The overload is chosen by argument type: an int resource id reads a string resource, while a
     * String argument goes to the empty-check overloads above.
     */
    public static String getString(@StringRes int id) {
        return getContext().getResources().getString(id);
    }

    /**
     * Keeps only the first piece from cutString, which still starts with "/", and appends it to
     * the resolved base; e.g. "x/a.png|b.png" gives base + "/a.png". Empty input, or text with no
     * slash, is returned unchanged.
     */
    public static String getImgUrl(String s) {
        String[] s1 = new String[0];
        String url = s;
        if (!TextUtils.isEmpty(s)) {
            s1 = cutString(s);
            if (s1.length > 0) {
                url = ServerHost.url("https://media.example/juvenilesays") + s1[0];
            }
        }
        return url;
    }

    /**
     * Same rule as getImgUrl, against a different ServerHost base.
     */
    public static String getTreeTalkImgUrl(String s) {
        String[] s1 = new String[0];
        String url = s;
        if (!TextUtils.isEmpty(s)) {
            s1 = cutString(s);
            if (s1.length > 0) {
                url = ServerHost.url("https://media.example/TreeTalk") + s1[0];
            }
        }
        return url;
    }

    /**
     * Drops everything before the first "/" and splits the rest on "|", escaped because the bare
     * character is regex alternation; "p/q.png|r.png" gives ["/q.png", "r.png"]. Empty input or no
     * slash gives an empty array, and split drops trailing empty pieces.
     */
    public static String[] cutString(String s) {

        String[] s1 = new String[0];
        if (!TextUtils.isEmpty(s)) {
            int i = s.indexOf("/");
            if (-1 != i) {
                String s2 = s.substring(i, s.length());
                s1 = s2.split("\\|");
            }

        }
        return s1;
    }


    /**
     * s must be non-null, since it is trimmed before any check; blank text and the word "null" in
     * any letter case both count as absent.
     */
    public static boolean isNoNull(String s) {
        String trim = s.trim();
        if (TextUtils.isEmpty(trim)) {
            return false;
        }
        if ("null".equalsIgnoreCase(trim)) {
            return false;
        }
        return true;
    }


    /**
     * Whole numbers print without a decimal part: "12.0" gives "¥12", "12.5" gives "¥12.5". The
     * int cast saturates, so a value beyond int range never equals it and prints in double form,
     * e.g. "¥1.0E10"; non-numeric text throws NumberFormatException.
     */
    public static String getPrice(String s) {
        if (!CommonUtil.isEmpty(s)) {
            int price = (int) Double.parseDouble(s);
            double v = Double.parseDouble(s);
            if (price == v) {
                return "¥" + price;
            } else {
                return "¥" + v;
            }

        } else {
            return "¥0";
        }
    }


    public static String getDoublePrice(String s) {
        if (!CommonUtil.isEmpty(s)) {
            double v = Double.parseDouble(s);
            // BigDecimal.valueOf goes through Double.toString, so "1.005" rounds half-up to 1.01;
            // converting back to double drops trailing zeros, so "2.5" prints "2.5", not "2.50".
            BigDecimal bd = BigDecimal.valueOf(v);
            bd = bd.setScale(2, RoundingMode.HALF_UP);
            return "" + bd.doubleValue();
        } else {
            return "0";
        }
    }


    /**
     * Same whole-number rule as getPrice, without the currency sign; empty input gives "0".
     */
    public static String getPriceNoUnit(String s) {
        if (!CommonUtil.isEmpty(s)) {
            int price = (int) Double.parseDouble(s);
            double v = Double.parseDouble(s);
            if (price == v) {
                return price + "";
            } else {
                return v + "";
            }

        } else {
            return "0";
        }
    }

    /**
     * Shared by isFastClick and isNotFastClick, so a call to either restarts the interval for
     * both; starting at 0 lets the first call pass.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 最近点击事件
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick = false;
        // True when at least 1000 ms have passed since the previous call; the time is stored even
        // on refusal, so steady taps keep failing: calls at 0, 500, 1200 and 2300 ms after a pass
        // give pass, fail, fail, pass.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            isAllowClick = true;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    /**
     * 根据时间间隔判断最近点击事件
     *
     * @param secondTime
     * @return
     */
    public static boolean isNotFastClick(int secondTime) {
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick = false;
        // secondTime is compared with a millisecond difference, so it is a count of milliseconds;
        // the same reset-on-every-call rule as isFastClick applies.
        if (currentTime - lastClickTime >= secondTime) {
            isAllowClick = true;
        }
        lastClickTime = currentTime;
        return isAllowClick;
    }

    /**
     * 清除数据
     */
    public static void clearData() {
        clearPoemSearchHistory();
        clearCourseFragmentSP();
        clearPoemFile();
    }

    //退出登录
    public static void clearUserInfo() {
        // Logout writes "" to each stored user field rather than removing the entries.
        SpUtils.putUserId("");
        SpUtils.putUserAvator("");
        SpUtils.putPfkey("");
        SpUtils.putNickName("");
        SpUtils.putMobile("");
    }

    private static void clearCourseFragmentSP() {
    }

    private static void clearPoemSearchHistory() {
    }

    private static void clearPoemFile() {
    }

    /**
     * 验证是不是手机号
     *
     * @param mobile
     * @return
     */
    public static boolean isMobileNO(String mobile) {
        // matches() needs the whole string to fit: 11 digits, a leading 1, then one of 2 to 9,
        // then nine more; "13812345678" passes, "10812345678" and "+8613812345678" fail.
        if (TextUtils.isEmpty(mobile)) {
            return false;
        } else
            return mobile.matches("[1][23456789]\\d{9}");
    }


    public static String getAfterTime() {

        // Formats now plus five minutes in the default time zone, with hour and minute joined by
        // "-" rather than ":".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH-mm");
        // 现在 当前(现况)
        Calendar calendar = Calendar.getInstance();
        // 使当前的时间加5分钟
        calendar.add(Calendar.MINUTE, 5);
        // 结果
        Date time = calendar.getTime();
        return formatter.format(time);
    }

    public static String getAfterFiveTime() {
        // The same instant as getAfterTime, in a pattern with year, month and day marker
        // characters and a colon before the minutes.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        // 现在 当前(现况)
        Calendar calendar = Calendar.getInstance();
        // 使当前的时间加5分钟
        calendar.add(Calendar.MINUTE, 5);
        // 结果
        Date time = calendar.getTime();
        return formatter.format(time);
    }


    //匹配正则表达式,得到手机号
    private static List<String> getNumbers(String content) {
        // Collects every run of eleven digits from left to right; find() resumes after each match,
        // so a 13-digit run yields its first eleven digits and the last two are skipped.
        List<String> numberList = new ArrayList<>();
        Pattern pattern = Pattern.compile("(\\d{11})");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String phone = matcher.group(1).toString();
            numberList.add(phone);
        }
        return numberList;
    }


    //把文字里的第一个电话号码按指定颜色高亮
    public static SpannableString setTelephoneColor(String content, @ColorInt int color) {
        SpannableString spannableString = new SpannableString(content);
        List<String> numbers = getNumbers(content);


        // Colours only the first number; indexOf lands where the match was found because the
        // matcher returns the leftmost eleven-digit run, and the span ends 11 characters later.
        // Text without a number comes back unstyled.
        if (numbers.size() > 0) {
            spannableString.setSpan(new ForegroundColorSpan(color),
                    content.indexOf(numbers.get(0)),
                    content.indexOf(numbers.get(0)) + 11,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }


    public static String[] getStringArray(int id) {
        return getContext().getResources().getStringArray(id);
    }


    /**
     * 设置editText是否可以输入
     *
     * @param flag
     * @param editText
     */
    public static void editTextEnable(boolean flag, EditText editText) {
        // Disabling turns off focus, long-press, the cursor and sets TYPE_NULL so no keyboard
        // opens; enabling always sets TYPE_CLASS_TEXT, replacing any other input type the field
        // had.
        editText.setFocusable(flag);
        editText.setFocusableInTouchMode(flag);
        editText.setLongClickable(flag);
        editText.setCursorVisible(flag);
        editText.setInputType(flag ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }


    /**
     * Same matrix as ColorUtils.getColorFilter: output RGB comes only from the offset column and
     * alpha passes through.
     */
    public static ColorFilter getColorFilter(int colour) {
        float cf[] = {
                0, 0, 0, 0, (0x00FF0000 & colour) / 0x0000FFFF,
                0, 0, 0, 0, (0x0000FF00 & colour) / 0x000000FF,
                0, 0, 0, 0, (float) (0x000000FF & colour),
                0, 0, 0, 1, 0
        };
        return new ColorMatrixColorFilter(cf);
    }

    public static String getTodayDate() {
        // Both date helpers read the clock once and format it in the default time zone;
        // getTodayDate adds hours, minutes and seconds.
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return df.format(d);

    }

    public static String getTodayDay() {
        Date d = new Date(System.currentTimeMillis());
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(d);

    }


    /**
     * 判断是否含有空格
     */
    private static Pattern CONTAINSPACE = Pattern.compile("\\s+");

    public static boolean containSpace(CharSequence s) {
        // find() succeeds on any single whitespace character anywhere in s, tabs and line breaks
        // included; the compiled pattern is reused across calls.
        Matcher matcher = CONTAINSPACE.matcher(s);
        return matcher.find();
    }


    /**
     * 获取应用的versionCode
     *
     * @return
     */
    public static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays 0 when the lookup throws NameNotFoundException.
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 保存图片到缓存目录
     *
     * @param fileName
     * @param bitmap
     * @return
     */
    public static File saveBitmapAsFile(String fileName, Bitmap bitmap) {

        // Writes into the app's cache directory, replacing any file of the same name; the File is
        // returned whether or not the write succeeded.
        String imagePath = BaseApplication.getContext().getCacheDir().getAbsolutePath();
        final File file = new File(imagePath + File.separator + fileName);

        try {
            Log.d("FileCache", "Saving File To Cache " + file.getPath());
            Log.d("FileCache", "Saving File To Cache " + BaseApplication.getContext().getExternalFilesDir("videoThumb").getAbsolutePath());
            FileOutputStream outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 对参数做 Base64 编码
     *
     * @param sString
     * @return
     */
    public static String getEncryptionParameters(String sString) {
        // Starts as the input so a failed encoding returns the plain text; getBytes uses the
        // platform default charset.
        String aespwd = sString;
        try {
            byte[] aesBody = sString.getBytes();
            aespwd = SritBase64.encode(aesBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aespwd;
    }

    public static final Bitmap drawableToBitmap(Drawable drawable) {

        // The intrinsic size must be positive: drawables without one report -1, and createBitmap
        // then throws.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use RGB_565, two bytes per
        // pixel instead of four.
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);

        // Bounds must be set before draw, since a drawable paints only inside its bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight());

        drawable.draw(canvas);

        return bitmap;
    }


    public static String getNewQiNiuServer(String imageUrl) {
        int i = imageUrl.indexOf("com/");
        String s = i == -1 ? imageUrl.substring(imageUrl.indexOf('/', imageUrl.indexOf("://") + 3) + 1) : imageUrl.substring(i + 4);
        String s1 = ServerHost.url("http://file.media.example/") + s;
        XLog.e("七牛最新地址", s1);
        return s1;
    }

    public static String getNewData(String s) {
        // Any parse or format failure returns the input unchanged; getNewData2 follows the same
        // rule with Kits.Date.getYmd2.
        try {
            long date = TimeUtils.string2Millis(s);
            return Kits.Date.getYmd(date);
        } catch (Exception e) {
        }
        return s;

    }

    public static String getNewData2(String s) {
        try {
            long date = TimeUtils.string2Millis(s);
            return Kits.Date.getYmd2(date);
        } catch (Exception e) {
        }
        return s;
    }

    /**
     * The Qiniu key of a cover URL: the text after its host (a "com/" cut, which no host here ends in).
     */
    public static String getThumbName(String imageUrl) {
        // With no "://", indexOf gives -1 and the search starts at index 2; with no slash after
        // that, i is -1 and the whole URL is returned.
        int i = imageUrl.indexOf('/', imageUrl.indexOf("://") + 3);
        return imageUrl.substring(i + 1);
    }

    public static Bitmap getNetVideoBitmap(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            Map<String, String> headers = new HashMap<>();
            // The header map is empty but selects the overload for network URLs; getFrameAtTime()
            // with no time lets the retriever pick the frame.
            retriever.setDataSource(videoUrl,headers);
            return retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            // Only IllegalArgumentException turns into a null result; any other exception
            // propagates after finally releases the retriever.
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (java.io.IOException ignored) { } // API 33+ declares IOException
        }
        return null;

    }
}
