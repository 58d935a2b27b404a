/*
 * Presenter bound to TeacherReviewsFragment that adds no requests or state beyond its XPresent
 * base.
 */
package com.zalredor.juvenilesays.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.zalredor.juvenilesays.fragment.TeacherReviewsFragment;

public class TeacherReviewsPresent extends XPresent<TeacherReviewsFragment> {


    public TeacherReviewsPresent() {

    }

}
