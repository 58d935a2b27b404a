/*
 * A header view that inflates its own layout, shows one match's view count, enrollment count and a
 * status line, and can also feed that match's background image into a banner pager fragment. The
 * host should call initBanner with its fragment manager before setHeadData; otherwise the banner
 * step is skipped and only the text fields update. Clicks on the three bound targets and on banner
 * images all go to a single VoiceHeadViewClickListener. The bean passed to setHeadData is kept so
 * that a click on the title row can hand it back.
 */
package com.zalredor.juvenilesays.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.kit.Kits;
import cn.droidlover.xdroidmvp.kit.KnifeKit;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.interface_model.VoiceHeadViewClickListener;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;
import com.zalredor.juvenilesays.utils.CommonUtil;
import com.zalredor.juvenilesays.widget.libcycleviewpager.CycleViewPager;
import com.zalredor.juvenilesays.widget.libcycleviewpager.ViewFactory;

import java.util.ArrayList;
import java.util.List;

public class VoiceShowHeadView extends LinearLayout {
    @BindView(R.id.head_tv_banner_desc)
    TextView headTvBannerDesc;
    @BindView(R.id.head_tv_banner_see_num)
    TextView headTvBannerSeeNum;
    @BindView(R.id.head_tv_banner_add_num)
    TextView headTvBannerAddNum;
    /**
     * Kept so setBanner can build image views with ViewFactory.
     */
    private Context context;
    /**
     * Null until initBanner finds the fragment; setHeadData checks it before touching the banner.
     */
    private CycleViewPager cycleViewPager;
    @BindView(R.id.linearLayout4)
    LinearLayout linearLayout4;

    /**
     * Every constructor ends in init, so the layout is inflated and bound whether the view comes
     * from XML or from code.
     */
    public VoiceShowHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public VoiceShowHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    public VoiceShowHeadView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    public VoiceShowHeadView(Context context) {
        super(context);
        init(context);
    }
    public VoiceShowHeadView(Activity activity) {
        super(activity);
        init(activity);
    }

    private void init(Context context){
        this.context=context;
        // Inflating with this as root attaches the layout's children to this LinearLayout, and the
        // returned view is what the annotated fields and click handler are bound against.
        View inflate = LayoutInflater.from(context).inflate(R.layout.voice_show_head_view, this);
        KnifeKit.bind(this, inflate);
    }
    public void initBanner(FragmentManager supportFragmentManager){
        // Looks the fragment up by the container id in the layout; the result is null if nothing
        // is attached there yet, and the cast throws if another fragment type sits there.
        cycleViewPager = (CycleViewPager) supportFragmentManager.findFragmentById(R.id.head_iv_banner_img);
    }
    VoiceHeadViewClickListener voiceHeadViewClickListener;
    public void setVoiceHeadViewClickListener(VoiceHeadViewClickListener voiceHeadViewClickListener){
        this.voiceHeadViewClickListener=voiceHeadViewClickListener;
    }
    /**
     * Last bean given to setHeadData; a title-row click sends it to the listener and is ignored
     * while it is empty.
     */
    TournamentDdetailsResult.RowsBean matchBean;
    public void setHeadData(TournamentDdetailsResult.RowsBean bean){
        // The single bean is wrapped in a list because setBanner takes a list; with one item the
        // banner takes its non-cycling branch.
        ArrayList<TournamentDdetailsResult.RowsBean> data=new ArrayList<>();
        data.add(bean);
        if(cycleViewPager!=null){
            setBanner(data);
        }
        matchBean=bean;
        // Counts fall back to "0" when the bean has no value.
        String seenum= CommonUtil.getString(bean.getSeenum(),"0");
        String enrollnum= CommonUtil.getString(bean.getEnrollnum(),"0");
        headTvBannerSeeNum.setText(seenum);
        headTvBannerAddNum.setText(enrollnum);
        String status= CommonUtil.getString(bean.getStatusX());
        // An empty status leaves the description as it was; "0" shows the not-yet-begun text, "1"
        // checks the countdown, and any other value shows the ended text.
        if(!Kits.Empty.check(status)){
            if("0".equals(status)){
                headTvBannerDesc.setText(CommonUtil.getString(R.string.not_yet_begun));
            }else if("1".equals(status)){
                String endolldown= CommonUtil.getString(bean.getEndolldown(),"0");
                double days;
                try {
                    // The countdown may be a decimal: "2.5" parses to 2.5 and shows the end-date
                    // text, while "0" or a non-number ends up as 0 and shows the in-progress text.
                    days = Double.parseDouble(endolldown); //传入的是小数
                } catch (Exception e) {
                    try {
                        days = Integer.parseInt(endolldown); //传入的是正整数
                    } catch (Exception e1) {
                        days = 0; //否则就为0
                    }
                }
                if(days>0){
                    // The raw countdown string, not the parsed number, goes into the format.
                    headTvBannerDesc.setText(String.format(CommonUtil.getString(R.string.end_date_str),endolldown));
                }else{
                    headTvBannerDesc.setText(CommonUtil.getString(R.string.activity_in_progress));
                }
            }else {
                headTvBannerDesc.setText(CommonUtil.getString(R.string.has_ended));
            }
        }

    }
    private void setBanner(ArrayList<TournamentDdetailsResult.RowsBean> maps) {
        if(Kits.Empty.check(maps)){
            return;
        }
        List<ImageView> views = new ArrayList<>();
        // With more than one item, the list gets the last image in front and the first behind,
        // e.g. A,B,C becomes C,A,B,C,A. This gives the cycling pager an extra page at each end,
        // and auto-play then advances every 3000 ms.
        if(maps.size()>1){
            String bgimg= CommonUtil.getImgUrl(maps.get(maps.size()-1).getBgimg());
            views.add(ViewFactory.getImageView(context,bgimg));
            for (int i = 0; i < maps.size(); i++) {
                String rightImg = CommonUtil.getImgUrl(maps.get(i).getBgimg());
                Log.i("6666666","showData: "+rightImg);
                views.add(ViewFactory.getImageView(context,rightImg));
            }
            String bgimgFirst= CommonUtil.getImgUrl(maps.get(0).getBgimg());
            views.add(ViewFactory.getImageView(context, bgimgFirst));
            //设置图片自动轮播，true表示开启，false表示停止
            cycleViewPager.setWheel(true);
            //设置轮播的时间间隔，此处是3秒
            cycleViewPager.setTime(3000);
            //设置循环显示
            cycleViewPager.setCycle(true);
        }else{
            // A single item gets one page, with auto-play and cycling turned off.
            String bgimgFirst= CommonUtil.getImgUrl(maps.get(0).getBgimg());
            views.add(ViewFactory.getImageView(context,bgimgFirst));
            cycleViewPager.setWheel(false);
            cycleViewPager.setCycle(false);
        }
        //设置圆点指示图标组居中显示
        cycleViewPager.setIndicatorCenter();
        //实现轮播效果，设置数据源
        cycleViewPager.setData(views, maps, new CycleViewPager.MatchInfosCycleViewListener() {
            @Override
            public void onMatchInfosClick(TournamentDdetailsResult.RowsBean rightInfo, int pos, View imageView) {
                // The tapped bean, its position and its image view are passed on unchanged, and
                // only when a listener is set.
                if(voiceHeadViewClickListener!=null) {
                    voiceHeadViewClickListener.onBannerImgClick(rightInfo,pos,imageView);
                }
            }
        });
    }

    /**
     * Dispatches by view id; each branch does nothing without a listener, and the title row also
     * needs a non-empty matchBean.
     */
    @OnClick({R.id.head_tv_my_tournament, R.id.head_tv_tournament_area, R.id.linearLayout4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_tv_my_tournament:
                if(voiceHeadViewClickListener!=null) {
                    voiceHeadViewClickListener.onMyTournamentClick();
                }
                break;
            case R.id.head_tv_tournament_area:
                if(voiceHeadViewClickListener!=null) {
                    voiceHeadViewClickListener.onTournamentAreaClick();
                }
                break;
            case R.id.linearLayout4:
                if(voiceHeadViewClickListener!=null&&!Kits.Empty.check(matchBean)) {
                    voiceHeadViewClickListener.onBannerTitleClick(matchBean);
                }
                break;
        }
    }
}
