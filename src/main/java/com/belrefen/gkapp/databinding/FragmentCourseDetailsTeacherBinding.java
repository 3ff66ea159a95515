/*
 * Binds the teacher part of the course details screen, fragment_course_details_teacher, to a
 * CourseTeacherViewModel; no child views are exposed as fields, so callers reach views only
 * through the root. Inflate overloads without a component use the library's default component, and
 * bind wraps a view already inflated from the same layout. The view model stays null until the
 * abstract setter, which a concrete subclass implements, stores it.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.course.details.teacher.CourseTeacherViewModel;

public abstract class FragmentCourseDetailsTeacherBinding extends ViewDataBinding {

    /**
     * Read by layout expressions; getViewModel returns null before setViewModel has run.
     */
    @androidx.databinding.Bindable
    protected CourseTeacherViewModel viewModel;

    /**
     * Only the root is passed, since this layout has no view fields; _localFieldCount sizes the
     * base class's table of observed fields.
     */
    protected FragmentCourseDetailsTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

	@androidx.annotation.NonNull
    public static FragmentCourseDetailsTeacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		// Same as inflating with no parent and attachToRoot false; the caller attaches the
		// returned root.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
    public static FragmentCourseDetailsTeacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
    public static FragmentCourseDetailsTeacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
		// The layout id is fixed, so the cast matches the binding that inflateInternal builds for
		// it.
		return (FragmentCourseDetailsTeacherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_details_teacher, root, attachToRoot, bindingComponent);
	}

	@androidx.annotation.NonNull
	@Deprecated
    public static FragmentCourseDetailsTeacherBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		return (FragmentCourseDetailsTeacherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_course_details_teacher, null, false, bindingComponent);
	}

    public static FragmentCourseDetailsTeacherBinding bind(@androidx.annotation.NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    public static FragmentCourseDetailsTeacherBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// The cast assumes the view was inflated from fragment_course_details_teacher.
		return (FragmentCourseDetailsTeacherBinding)bind(bindingComponent, view, R.layout.fragment_course_details_teacher);
	}

	@androidx.annotation.Nullable
    public CourseTeacherViewModel getViewModel() {
		return viewModel;
	}

    public abstract void setViewModel(@androidx.annotation.Nullable CourseTeacherViewModel viewModel);
}
