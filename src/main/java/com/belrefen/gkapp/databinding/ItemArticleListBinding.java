/*
 * Holds the views of one item_article_list row, which are a rounded cover image, an icon, a title
 * and a date, and it has one bindable ArticleListDTO. A list adapter would typically create it
 * through the static inflate factories, which end in ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads wrap a row view that already exists. A concrete subclass
 * implements setArticle and moves the DTO's data into the four views.
 */
package com.belrefen.gkapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrefen.gkapp.R;
import com.belrefen.repository.network.article.model.ArticleListDTO;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemArticleListBinding extends ViewDataBinding {

    /**
     * Typed as RoundedImageView from the com.makeramen library, not as a plain ImageView.
     */
    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Null until setArticle runs. getArticle returns the stored DTO reference unchanged.
     */
    @Bindable
    protected ArticleListDTO mArticle;

    /**
     * The parameter order (cover, icon, title, date) differs from the field order. Swapping the
     * two TextViews or the two images compiles but binds the wrong view.
     */
    protected ItemArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView coverImage, ImageView iconImage, TextView titleText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    /**
     * Implemented by the concrete binding. When rows are recycled, calling it again replaces the
     * previous article.
     */
    public abstract void setArticle(@Nullable ArticleListDTO article);

    @Nullable
    public ArticleListDTO getArticle() {
        return mArticle;
    }

    /**
     * Adds DataBindingUtil's default component. For a row inside a RecyclerView, pass the parent
     * with attachToRoot false so the row gets the parent's layout parameters without being added
     * to it.
     */
    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemArticleListBinding>inflateInternal(inflater, R.layout.item_article_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false, so the row is detached and gets no parent-derived layout
        // parameters.
        return ViewDataBinding.<ItemArticleListBinding>inflateInternal(inflater, R.layout.item_article_list, null, false, component);
    }

    /**
     * Wraps an existing row view. The cast assumes that view came from item_article_list.
     */
    public static ItemArticleListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemArticleListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemArticleListBinding)bind(component, view, R.layout.item_article_list);
    }
}
