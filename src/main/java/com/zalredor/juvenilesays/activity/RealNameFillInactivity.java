/*
 * Lets the user enter or edit a real name and passes it to the presenter for saving. launch puts
 * the current name into the intent under BUNDLE_REALNAME. initData reads it back, fills in the
 * field or shows a hint, and limits input with an emoji filter and a length filter of maxEms
 * characters. Tapping the confirm row trims the text, rejects empty or one-character names with a
 * toast, and otherwise calls the presenter's modifyRealName. The presenter reports back through
 * modifyRealNameSuccess or showModifyFail, and both close the screen.
 */
package com.zalredor.juvenilesays.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.present.PRealNameFillIn;
import com.zalredor.juvenilesays.utils.AfterTextWatcher;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.utils.EmojiFilter;
import com.zalredor.juvenilesays.utils.StringUtils;
import com.zalredor.juvenilesays.utils.ToastUtils;

public class RealNameFillInactivity  extends XActivity<PRealNameFillIn> {


    @BindView(R.id.top_ll_parents)
    LinearLayout topLlParents;
    @BindView(R.id.top_tv_title_middle)
    TextView topTvTitleMiddle;
    @BindView(R.id.top_iv_icon_left)
    ImageView topIvIconLeft;
    @BindView(R.id.delete_login_name)
    ImageView deleteLoginName;
    @BindView(R.id.et_login_name)
    AutoCompleteTextView etRealName;
    @BindView(R.id.rel_lay)
    RelativeLayout relLay;
    @BindView(R.id.rel_affirm)
    RelativeLayout relAffirm;
    /**
     * Maximum name length in characters, shared by the LengthFilter and the watcher's toast check;
     * with 4, a fifth typed character is cut off by the filter.
     */
    private int maxEms=4;
    @Override
    public void initData(Bundle savedInstanceState) {
        topIvIconLeft.setVisibility(View.VISIBLE);
        topTvTitleMiddle.setText(CommonUtil.getString(R.string.tv_real_name));
        // The field is declared further down but is assigned here first.
        strRealName = getIntent().getStringExtra(BUNDLE_REALNAME);

        // setElevation exists only from API 21, so older devices skip removing the title bar's
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            topLlParents.setElevation(0);
        }
        if (!StringUtils.isEmpty(strRealName)) {
            etRealName.setText(strRealName);
        } else {
            etRealName.setHint("请填写真实姓名");
        }
        // Filters run in array order on each edit, so the EmojiFilter sees the input before the
        // length cap is applied.
        etRealName.setFilters(new InputFilter[]{new EmojiFilter(),  new InputFilter.LengthFilter(maxEms)});
        etRealName.addTextChangedListener(new AfterTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().trim().length()>maxEms) {
                    ToastUtils.showShort("真实姓名不能超过4个汉字!");
                }
            }
        });
    }
    /**
     * Intent extra key written by launch and read in initData; both must use this same constant.
     */
    private static final String BUNDLE_REALNAME = "realname";
    private String strRealName;
    @Override
    public PRealNameFillIn newP() {
        return new PRealNameFillIn();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.titleBar(R.id.top_ll_parents).init();
    }
    public static void launch(Activity activity,String realName) {
        Router.newIntent(activity).to(RealNameFillInactivity.class).putString(BUNDLE_REALNAME,realName).launch();
    }

    /**
     * Called by the presenter after a successful save; shows a toast and closes the screen.
     */
    public void modifyRealNameSuccess() {
        ToastUtils.showShort("真实姓名设置成功!");
        finish();
    }

    public void showModifyFail() {
        ToastUtils.showShort("真实姓名设置失败!");
        finish();
    }

    @OnClick({R.id.top_iv_icon_left, R.id.delete_login_name, R.id.rel_lay, R.id.rel_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_iv_icon_left:
                finish();
                break;
            case R.id.delete_login_name:
                etRealName.setText("");
                break;
            case R.id.rel_affirm:
                // Trimmed first so a name of only spaces counts as empty, and the presenter
                // receives the trimmed value.
                String strLoginName = etRealName.getText().toString().trim();
                if (StringUtils.isEmpty(strLoginName)) {
                    ToastUtils.showShort("真实姓名不能为空");
                    return;
                }
                // One-character names are refused here, and the length filter caps typing at 4, so
                // the value sent is 2 to 4 characters long; for example "A" is rejected and "AB"
                // is sent.
                if (strLoginName.length() < 2) {
                    ToastUtils.showShort("真实姓名字符长度为2~14个字符");
                    return;
                }
                // Passes the name to the presenter with the activity context; the result arrives
                // later through modifyRealNameSuccess or showModifyFail.
                getP().modifyRealName(context, strLoginName);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // Every id bound through BindView must exist in this layout, since each binding is
        // required.
        return R.layout.activity_modify_likename;
    }
}
