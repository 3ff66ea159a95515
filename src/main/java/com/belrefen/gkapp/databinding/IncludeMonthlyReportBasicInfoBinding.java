/*
 * Exposes the views of the include_monthly_report_basic_info layout: four dividers, a rounded
 * avatar, a QMUI progress bar, a space and seven text views. It also carries a
 * MonthlyReportBasicInfoViewModel. Instances come from bind or inflate, which cast the
 * ViewDataBinding result for R.layout.include_monthly_report_basic_info to this type. The model is
 * kept in the field viewModel2, not in one named viewModel. getViewModel returns that field, and
 * setViewModel, left abstract here, is the only declared way to supply the model.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.gkapp.ui.schedule.report.monthly.MonthlyReportBasicInfoViewModel;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public abstract class IncludeMonthlyReportBasicInfoBinding extends ViewDataBinding {

    /**
     * getViewModel returns this field, so a model is visible to callers only after it has been
     * stored here.
     */
    @Bindable
    protected MonthlyReportBasicInfoViewModel viewModel2;

    /**
     * The top, left, right and bottom dividers are plain Views, so only View methods are available
     * on them without a cast.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * RoundedImageView and QMUIProgressBar are third-party widgets, so code that configures them
     * needs those libraries' own APIs.
     */
    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final QMUIProgressBar progressBar;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView studyText;

    @NonNull
    public final TextView lastText;

    @NonNull
    public final TextView finishText;

    @NonNull
    public final TextView rankText;

    /**
     * The fourteen view arguments are stored into final fields of the same name in the order
     * listed; localFieldCount sizes the subclass's observable slots.
     */
    protected IncludeMonthlyReportBasicInfoBinding(Object bindingComponent, View root, int localFieldCount
            , View topDivider
            , View leftDivider
            , View rightDivider
            , View bottomDivider
            , RoundedImageView avatarImage
            , QMUIProgressBar progressBar
            , Space spaceView
            , TextView nameText
            , TextView timeText
            , TextView dayText
            , TextView studyText
            , TextView lastText
            , TextView finishText
            , TextView rankText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.bottomDivider = bottomDivider;
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.spaceView = spaceView;
        this.nameText = nameText;
        this.timeText = timeText;
        this.dayText = dayText;
        this.studyText = studyText;
        this.lastText = lastText;
        this.finishText = finishText;
        this.rankText = rankText;
    }

    /**
     * Uses the default DataBindingComponent; root must be the top view of the
     * include_monthly_report_basic_info layout.
     */
    public static IncludeMonthlyReportBasicInfoBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeMonthlyReportBasicInfoBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (IncludeMonthlyReportBasicInfoBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.include_monthly_report_basic_info);
    }

    @NonNull
    public static IncludeMonthlyReportBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the tree with no parent and no attachment, through the component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeMonthlyReportBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeMonthlyReportBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads that take a parent end here; the default-component ones pass
        // DataBindingUtil.getDefaultComponent.
        return (IncludeMonthlyReportBasicInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_monthly_report_basic_info, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeMonthlyReportBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as inflating with a null parent and attachToRoot false.
        return (IncludeMonthlyReportBasicInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_monthly_report_basic_info, null, false, bindingComponent);
    }

    /**
     * The parameter is named viewModel, but getViewModel reads viewModel2.
     */
    public abstract void setViewModel(@Nullable MonthlyReportBasicInfoViewModel viewModel);

    /**
     * Returns viewModel2, which is null until something assigns it.
     */
    @Nullable
    public MonthlyReportBasicInfoViewModel getViewModel() {
        return viewModel2;
    }
}
