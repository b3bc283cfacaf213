/*
 * Looks up CourseReviewActivity's close view and TabLayout by id in a source view and stores them
 * in its fields. unbind() sets both back to null. Lookup fails if an id is missing or the tab
 * layout has another type. Because the target reference is dropped, a second unbind throws
 * IllegalStateException.
 */
package com.lorreto.live.studentpro.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorreto.live.studentpro.R;
import com.google.android.material.tabs.TabLayout;

public class CourseReviewActivity_ViewBinding implements Unbinder {
	private CourseReviewActivity target;

	@UiThread
	public CourseReviewActivity_ViewBinding(CourseReviewActivity target, View source) {
		this.target = target;

		target.courseReviewView = Utils.findRequiredView(source, R.id.course_review_view, "field 'courseReviewView'");
		target.courseReviewTabLayoutView = Utils.findRequiredViewAsType(source, R.id.course_review_tab_layout_view, "field 'courseReviewTabLayoutView'", TabLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CourseReviewActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.courseReviewView = null;
		target.courseReviewTabLayoutView = null;
	}
}
