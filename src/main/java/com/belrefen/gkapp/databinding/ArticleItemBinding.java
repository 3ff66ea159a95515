/*
 * Binds one article entry to a row holding a cover image, an icon image, a title text and a second
 * text line. setVariable or setArticle stores the article, sets a dirty bit under the object's
 * lock and asks for a rebind. executeBindings later takes and clears all bits at once, reads the
 * article's getters and pushes the values into the views. The constructor finds the views, clears
 * their binding tags and calls invalidateAll, so the first pass runs even if no article is ever
 * set.
 */
package com.belrefen.gkapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gkapp.BR;
import com.belrefen.gkapp.R;

public class ArticleItemBinding extends ItemArticleListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ArticleItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the tagged views under root: slot 0 is the root
        // layout, 1 the title text, 2 the cover image, 3 the date text and 4 the icon image,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArticleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags after mapping keeps them from being read again as binding markers.
        this.coverImage.setTag(null);
        this.dateText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // with only the full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind. executeBindings tests 0x3, so this redraws
                // every view just as a changed article does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false, telling the caller this binding
        // has no such variable. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.data == variableId) {
            setArticle((com.belrefen.repository.network.article.model.ArticleListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable com.belrefen.repository.network.article.model.ArticleListDTO Article) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block. A change that arrives during
        // the pass then sets a fresh bit and gets its own later rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field variables.
        com.belrefen.repository.network.article.model.ArticleListDTO article = this.mArticle;
        java.lang.String ArticleAvatar = null;
        java.lang.String ArticleTitle = null;
        java.lang.String ArticleDoc_url = null;
        boolean ArticleDoc_urlNotEmpty = false;
        java.lang.String ArticleAuthorName = null;
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null article every value stays null. TextUtils.isEmpty(null) is true, so
                // the icon flag ends up false. Example: doc_url "" or null gives false, while
                // "a.png" gives true.
                if (article != null) {
                    // read article.avatar
                    ArticleAvatar = article.getAvatar();
                    // read article.title
                    ArticleTitle = article.getTitle();
                    // read article.doc_url
                    ArticleDoc_url = article.getDoc_url();
                    // read article.authorName
                    ArticleAuthorName = article.getAuthorName();
                }
                // read !TextUtils.isEmpty(article.doc_url)
                ArticleDoc_urlNotEmpty = !android.text.TextUtils.isEmpty(ArticleDoc_url);
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.belrefen.gkapp.databinding.BindingAdapters.loadImage(this.coverImage, ArticleAvatar, R.mipmap.ic_launcher);
            // The icon's visibility follows whether doc_url is non-empty, and the same doc_url is
            // then loaded into it with no fallback resource. The cover, by contrast, is given the
            // launcher icon resource.
            com.belrefen.gkapp.databinding.BindingAdapters.setVisible(this.iconImage, ArticleDoc_urlNotEmpty);
            com.belrefen.gkapp.databinding.BindingAdapters.loadImage(this.iconImage, ArticleDoc_url, null);
            // dateText receives the author name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, ArticleAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ArticleTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): null
    flag mapping end*/
}
