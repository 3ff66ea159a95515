/*
 * Connects fragment_test_paper_item to a TestPaperItemViewModel through one bindable field, an
 * abstract setter and a getter. Its views are a ViewPager and the nested binding of an included
 * layout, both fixed in the constructor. The static inflate and bind overloads fill in the default
 * component and this layout id before delegating to ViewDataBinding.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import com.belrefen.gkapp.R;

public abstract class FragmentTestPaperItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel viewModel;

  /**
   * Both references are final, so they are set once here and cannot be replaced afterwards.
   */
  protected FragmentTestPaperItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager.widget.ViewPager viewPager, com.belrefen.gkapp.databinding.IncludePaperMiddleLayoutBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.includeToolbar = includeToolbar;
  }

    public abstract void setViewModel(@androidx.annotation.Nullable com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel ViewModel);

    @androidx.annotation.Nullable
    public com.belrefen.gkapp.ui.test.paper.TestPaperItemViewModel getViewModel() {
        return viewModel;
    }

  @androidx.annotation.NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;
  /**
   * This is a binding object, so the included layout's views are reached through its fields.
   */
  @androidx.annotation.NonNull
  public final com.belrefen.gkapp.databinding.IncludePaperMiddleLayoutBinding includeToolbar;

  /**
   * Ends in inflateInternal with a null root and false, by way of the (inflater, Object) overload,
   * so the view comes back unattached.
   */
  @androidx.annotation.NonNull
  public static FragmentTestPaperItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root lends layout params, and attachToRoot true also adds the view to it; the component
   * defaults.
   */
  @androidx.annotation.NonNull
  public static FragmentTestPaperItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentTestPaperItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object _bindingComponent) {
    return (FragmentTestPaperItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_paper_item, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentTestPaperItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object _bindingComponent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_paper_item, null, false, _bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_test_paper_item instead of inflating a new one.
   */
  public static FragmentTestPaperItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestPaperItemBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object _bindingComponent) {
    // The base static bind looks up the binding for this view under the layout id.
    return (FragmentTestPaperItemBinding) bind(_bindingComponent, view, R.layout.fragment_test_paper_item);
  }
}
