/*
 * Hosts a banner pager in a Fragment whose binding exists only between onCreateView and
 * onDestroyView; data set earlier is kept and applied in onViewCreated. refresh installs click
 * listeners, one dot per item, a fresh adapter and the start page, then starts an auto-play
 * runnable that reposts itself every time ms on the main-thread handler. Page callbacks map the
 * copy pages at both ends to real pages and jump there without animation once scrolling stops.
 * Clicks resolve the current page to an item and pass it to the listener matching its type.
 */
package com.zalredor.juvenilesays.widget.libcycleviewpager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.databinding.ViewCycleViewpagerContetBinding;
import com.zalredor.juvenilesays.databinding.ViewCycleViewpagerIndicatorBinding;
import com.zalredor.juvenilesays.model.BannerResult;
import com.zalredor.juvenilesays.model.TournamentDdetailsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner fragment (declared with a fragment tag): pages of ImageViews with dots, optional endless
 * cycling and auto-play. For cycling with n > 1 items the caller passes n + 2 views
 * [last, 0 .. n-1, first] and the n items; the pager jumps from the copies to the real pages.
 */
public class CycleViewPager extends Fragment implements ViewPager.OnPageChangeListener {

    public interface ImageCycleViewListener {
        void onImageClick(BannerResult.RowsBean info, int position, View imageView);
    }

    public interface ShareIconListener {
        void onShareImageClick(BannerResult.RowsBean info, int position, View imageView);
    }

    public interface MatchInfosCycleViewListener {
        void onMatchInfosClick(TournamentDdetailsResult.RowsBean info, int position, View imageView);
    }

    /**
     * Null outside the view's lifetime; callbacks that can run after onDestroyView check it.
     */
    private ViewCycleViewpagerContetBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The page views, including the two copies when cycling.
     */
    private final List<ImageView> imageViews = new ArrayList<>();
    /**
     * Holds BannerResult.RowsBean, TournamentDdetailsResult.RowsBean or String entries depending
     * on the setData overload; indexed by real item index.
     */
    private List<?> infos = new ArrayList<>();
    /**
     * One dot per item when there are at least two, otherwise empty.
     */
    private ImageView[] indicators = new ImageView[0];

    private ImageCycleViewListener imageCycleViewListener;
    private ShareIconListener shareIconListener;
    private MatchInfosCycleViewListener matchInfosCycleViewListener;

    private boolean isCycle;
    private boolean isWheel;
    /**
     * Auto-play period in ms, 5000 by default.
     */
    private int time = 5000;
    /**
     * Pager position of the page shown; in looping mode onPageSelected maps copy positions to
     * their real page.
     */
    private int currentPosition;
    /**
     * isScrolling spans a user drag from its start until idle, releaseTime marks when such a drag
     * ended, and scrollState is the last state the pager reported.
     */
    private boolean isScrolling;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private long releaseTime;

    private boolean indicatorCenter;
    /**
     * -1 keeps the layout's own bottom margin for the dots.
     */
    private int indicatorBottomMargin = -1;
    private boolean showIndicatorBackground;
    /**
     * Set once setData has run, so a view created later can still be filled.
     */
    private boolean hasData;

    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            if (binding == null || !canWheel()) {
                return;
            }
            // Wait a full period after the user let go.
            if (!isScrolling && System.currentTimeMillis() - releaseTime >= time - 500) {
                int next = binding.viewPager.getCurrentItem() + 1;
                if (next >= imageViews.size()) {
                    // When cycling, a smooth move onto the trailing copy is normally mapped back
                    // to 1 on idle, so this wrap only applies if the pager still sits on the last
                    // view; without cycling it returns to 0 without animation.
                    next = isCycle ? 1 : 0;
                }
                binding.viewPager.setCurrentItem(next, next != 0);
            }
            // Removing first keeps a single pending copy of this runnable, so the period does not
            // shorten.
            handler.removeCallbacks(this);
            handler.postDelayed(this, time);
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = ViewCycleViewpagerContetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyIndicatorPosition();
        if (showIndicatorBackground) {
            binding.frameBg.setVisibility(View.VISIBLE);
        }
        if (hasData) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Stops auto-play with the view; the runnable also returns once binding is null.
        handler.removeCallbacks(wheelRunnable);
        binding = null;
        super.onDestroyView();
    }

    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    /**
     * Auto-play on or off.
     */
    public void setWheel(boolean wheel) {
        isWheel = wheel;
        handler.removeCallbacks(wheelRunnable);
        // Without a view or data nothing is posted; refresh posts the runnable later when canWheel
        // allows.
        if (wheel && binding != null && hasData) {
            handler.postDelayed(wheelRunnable, time);
        }
    }

    /**
     * Auto-play period in ms.
     */
    public void setTime(int time) {
        // Takes effect on the next post of the auto-play runnable.
        this.time = time;
    }

    /**
     * Dots centred at the bottom.
     */
    public void setIndicatorCenter() {
        indicatorCenter = true;
        applyIndicatorPosition();
    }

    /**
     * Dots centred at the bottom, bottomMargin px above it.
     */
    public void setIndicatorCenter(int bottomMargin) {
        indicatorCenter = true;
        indicatorBottomMargin = bottomMargin;
        applyIndicatorPosition();
    }

    public void showIndicatorBackground() {
        showIndicatorBackground = true;
        if (binding != null) {
            binding.frameBg.setVisibility(View.VISIBLE);
        }
    }

    public void setData(List<ImageView> views, List<BannerResult.RowsBean> list,
                        ImageCycleViewListener listener, ShareIconListener shareListener) {
        imageCycleViewListener = listener;
        shareIconListener = shareListener;
        // Each overload clears the listeners of the other item types, so only the listener
        // matching the item type can fire.
        matchInfosCycleViewListener = null;
        setViews(views, list);
    }

    public void setData(List<ImageView> views, List<TournamentDdetailsResult.RowsBean> list,
                        MatchInfosCycleViewListener listener) {
        imageCycleViewListener = null;
        shareIconListener = null;
        matchInfosCycleViewListener = listener;
        setViews(views, list);
    }

    /**
     * Pages with no click listener.
     */
    public void setData(List<ImageView> views, List<String> list) {
        imageCycleViewListener = null;
        shareIconListener = null;
        matchInfosCycleViewListener = null;
        setViews(views, list);
    }

    private void setViews(List<ImageView> views, List<?> list) {
        // The views are copied into this fragment's own list; a null item list becomes empty.
        imageViews.clear();
        if (views != null) {
            imageViews.addAll(views);
        }
        infos = list != null ? list : new ArrayList<>();
        hasData = true;
        if (binding != null) {
            refresh();
        }
    }

    private boolean isLooping() {
        // Looping mode, where the first and last positions are copies, needs more than one view.
        return isCycle && imageViews.size() > 1;
    }

    private boolean canWheel() {
        // Auto-play needs more than one item and more than one view.
        return isWheel && infos.size() > 1 && imageViews.size() > 1;
    }

    private void refresh() {
        // Cancels any pending auto-play before rebuilding, so a refresh never leaves two timers
        // running.
        handler.removeCallbacks(wheelRunnable);
        for (final ImageView view : imageViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPageClick(v);
                }
            });
        }

        // One dot per real item; none for a single item.
        binding.layoutViewpagerIndicator.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
        int count = infos.size();
        // Example: three items give three dots; one item gives none and hides the dot row.
        indicators = new ImageView[count > 1 ? count : 0];
        for (int i = 0; i < indicators.length; i++) {
            ViewCycleViewpagerIndicatorBinding dot =
                    ViewCycleViewpagerIndicatorBinding.inflate(inflater, binding.layoutViewpagerIndicator, true);
            indicators[i] = dot.imageIndicator;
        }
        binding.layoutViewpagerIndicator.setVisibility(indicators.length > 0 ? View.VISIBLE : View.GONE);

        // The share icon shows only with a share listener, and shares the item of the current
        // page.
        binding.ivShare.setVisibility(shareIconListener != null ? View.VISIBLE : View.GONE);
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object info = currentInfo();
                if (shareIconListener != null && info instanceof BannerResult.RowsBean) {
                    shareIconListener.onShareImageClick((BannerResult.RowsBean) info, currentPosition, v);
                }
            }
        });

        // The listener is removed before it is added again so repeated refreshes register it once;
        // a fresh adapter makes the pager reload all pages.
        binding.viewPager.removeOnPageChangeListener(this);
        binding.viewPager.setAdapter(new ViewPagerAdapter());
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(this);
        // Swiping is off unless there are at least two items and two views.
        binding.viewPager.setScrollable(infos.size() > 1 && imageViews.size() > 1);

        // When looping, start on position 1, the first real page after the leading copy.
        currentPosition = isLooping() ? 1 : 0;
        binding.viewPager.setCurrentItem(currentPosition, false);
        setIndicator(realIndex(currentPosition));

        if (canWheel()) {
            handler.postDelayed(wheelRunnable, time);
        }
    }

    /**
     * Index into the item list of a pager position.
     */
    private int realIndex(int position) {
        // Example: looping with 3 items and 5 views maps positions 1, 2, 3 to items 0, 1, 2.
        return isLooping() ? position - 1 : position;
    }

    private Object currentInfo() {
        int index = realIndex(currentPosition);
        // An out-of-range index, as when view and item counts disagree, gives null and the click
        // or share is ignored.
        if (index < 0 || index >= infos.size()) {
            return null;
        }
        return infos.get(index);
    }

    private void onPageClick(View v) {
        Object info = currentInfo();
        if (info == null) {
            return;
        }
        if (imageCycleViewListener != null && info instanceof BannerResult.RowsBean) {
            // The position passed on is the pager position, which is one above the item index
            // while looping.
            imageCycleViewListener.onImageClick((BannerResult.RowsBean) info, currentPosition, v);
        } else if (matchInfosCycleViewListener != null && info instanceof TournamentDdetailsResult.RowsBean) {
            matchInfosCycleViewListener.onMatchInfosClick((TournamentDdetailsResult.RowsBean) info, currentPosition, v);
        }
    }

    private void setIndicator(int selected) {
        for (int i = 0; i < indicators.length; i++) {
            // A selected index outside the dots, e.g. -1, leaves every dot in the normal style.
            indicators[i].setBackgroundResource(i == selected
                    ? R.drawable.shape_viewpager_selsect_color
                    : R.drawable.shape_viewpager_normal_color);
        }
    }

    private void applyIndicatorPosition() {
        if (binding == null || !indicatorCenter) {
            return;
        }
        ViewGroup.LayoutParams lp = binding.layoutViewpagerIndicator.getLayoutParams();
        // Only FrameLayout params take the gravity here; other params leave the dots where the
        // layout put them.
        if (lp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) lp;
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            if (indicatorBottomMargin >= 0) {
                params.bottomMargin = indicatorBottomMargin;
            }
            binding.layoutViewpagerIndicator.setLayoutParams(params);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Example: 3 items and 5 views give max 4; selecting copy 0 maps to 3, the last real page,
        // and copy 4 maps to 1, the first.
        int max = imageViews.size() - 1;
        currentPosition = position;
        if (isLooping()) {
            // The copies at both ends stand for the last and the first real page.
            if (position == 0) {
                currentPosition = max - 1;
            } else if (position == max) {
                currentPosition = 1;
            }
        }
        setIndicator(realIndex(currentPosition));
        // Posted so the jump runs after the current page change has finished.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE && position != currentPosition) {
            // Selected without scrolling: no idle state follows, so jump now.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (binding != null && binding.viewPager.getCurrentItem() != currentPosition) {
                        binding.viewPager.setCurrentItem(currentPosition, false);
                    }
                }
            });
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            isScrolling = true;
            return;
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // When scrolling stops on a copy page, jump to its real page without animation so the
            // swap is not visible.
            if (binding != null && binding.viewPager.getCurrentItem() != currentPosition) {
                binding.viewPager.setCurrentItem(currentPosition, false);
            }
            // Only the end of a user drag resets the auto-play wait; auto-play's own scrolls leave
            // releaseTime alone.
            if (isScrolling) {
                releaseTime = System.currentTimeMillis();
            }
            isScrolling = false;
        }
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Counts views, not items, so the copy pages are included.
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView view = imageViews.get(position);
            // The same ImageView objects are reused across refreshes and adapters, and a view can
            // have only one parent, so it is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
