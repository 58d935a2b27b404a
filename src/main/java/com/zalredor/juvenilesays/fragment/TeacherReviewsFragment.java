/*
 * A fragment that only supplies its presenter, TeacherReviewsPresent, and its layout,
 * teacher_reviews_fragment, to the XFragment base; initData does nothing.
 */
package com.zalredor.juvenilesays.fragment;

import android.os.Bundle;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.zalredor.juvenilesays.R;
import com.zalredor.juvenilesays.present.TeacherReviewsPresent;

public class TeacherReviewsFragment extends XFragment<TeacherReviewsPresent> {
    @Override
    public TeacherReviewsPresent newP() {
        return new TeacherReviewsPresent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.teacher_reviews_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
