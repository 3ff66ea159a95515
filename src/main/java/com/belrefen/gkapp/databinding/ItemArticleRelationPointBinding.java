/*
 * Binds the item_article_relation_point layout, which has a top and a bottom divider and a text
 * view, to one RelationDTO. Instances come from the inflate overloads, which inflate the layout,
 * or from the bind overloads, which wrap existing views. Both routes pass the
 * item_article_relation_point id to ViewDataBinding and fall back to
 * DataBindingUtil.getDefaultComponent(). The relation is set through the abstract setRelation and
 * read back through getRelation.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.article.model.RelationDTO;

public abstract class ItemArticleRelationPointBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View dividerTop;

  @androidx.annotation.NonNull
  public final View dividerBottom;

  @androidx.annotation.NonNull
  public final TextView pointText;

  /**
   * Bindable relation value, null until a subclass assigns it.
   */
  @androidx.databinding.Bindable
  protected RelationDTO mRelation;

  protected ItemArticleRelationPointBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, View dividerBottom, TextView pointText) {
    // The base class is set up first; then the two dividers and the text view are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.pointText = pointText;
  }

  /**
   * The concrete subclass stores the relation and updates the views. Passing null is permitted.
   */
  public abstract void setRelation(@androidx.annotation.Nullable RelationDTO relation);

  @androidx.annotation.Nullable
  public RelationDTO getRelation() {
    return mRelation;
  }

  @androidx.annotation.NonNull
  public static ItemArticleRelationPointBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemArticleRelationPointBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemArticleRelationPointBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When root is non-null but attachToRoot is false, root is used only for layout parameters.
    return ViewDataBinding.<ItemArticleRelationPointBinding>inflateInternal(inflater, R.layout.item_article_relation_point, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemArticleRelationPointBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The result is never attached, so the caller places getRoot() in a container.
    return ViewDataBinding.<ItemArticleRelationPointBinding>inflateInternal(inflater, R.layout.item_article_relation_point, null, false, component);
  }

  public static ItemArticleRelationPointBinding bind(@androidx.annotation.NonNull View view) {
    // Binds views that are already present, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleRelationPointBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Narrows the base-class result to this type, keyed by the item_article_relation_point layout
    // id.
    return (ItemArticleRelationPointBinding)bind(component, view, R.layout.item_article_relation_point);
  }
}
