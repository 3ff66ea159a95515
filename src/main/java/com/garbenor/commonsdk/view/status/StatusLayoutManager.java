/*
 * Swaps a page's content view for a loading, empty or error view, putting it in the same parent
 * slot with the same layout params. The manager keeps the builder itself, not a copy, and reads
 * its settings only when a view is first needed. The empty and error views are inflated on first
 * show and then reused. show works from whichever view is current, so any state can follow any
 * other.
 */
package com.garbenor.commonsdk.view.status;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garbenor.commonsdk.R;

/**
 * Shows a page's content, or in its place (same parent, same position and size) a loading, an
 * empty or an error layout. The empty and error layouts come from the builder, with their image,
 * text and button (ids empty_view_* / error_view_*, or the click view ids set on the builder).
 */
public class StatusLayoutManager {
    /**
     * Builder setters called after build still take effect for views that have not been made yet.
     */
    private final StatusLayoutBuilder builder;
    /**
     * The view now in the content's slot; it starts as the content view.
     */
    private View shown;
    private View emptyLayout;
    private View errorLayout;

    private StatusLayoutManager(StatusLayoutBuilder builder) {
        this.builder = builder;
        this.shown = builder.contentView;
    }

    public void showContentLayout() {
        show(builder.contentView);
    }

    public void showSuccessLayout() {
        showContentLayout();
    }

    public void showLoadingLayout() {
        // The default spinner is stored back into the builder, so it is made once and reused.
        if (builder.loadingLayout == null) {
            builder.loadingLayout = new ProgressBar(builder.context);
        }
        show(builder.loadingLayout);
    }

    public void showEmptyLayout() {
        if (emptyLayout == null) {
            // The click lambda checks the builder's listener at click time, so a listener set
            // after this inflation still receives clicks.
            emptyLayout = inflate(builder.emptyLayoutId, R.layout.commonsdk_layout_empty, R.id.empty_view_image,
                    builder.emptyImage, R.id.empty_view_title, builder.emptyText, builder.emptyClickViewId,
                    builder.emptyClickViewText, v -> {
                        if (builder.onEmptyClickListener != null) {
                            builder.onEmptyClickListener.onEmptyClick(v);
                        }
                    });
        }
        show(emptyLayout);
    }

    public void showErrorLayout() {
        if (errorLayout == null) {
            errorLayout = inflate(builder.errorLayoutId, R.layout.commonsdk_layout_error, R.id.error_view_image,
                    builder.errorImage, R.id.error_view_title, builder.errorText, builder.errorClickViewId,
                    builder.errorClickViewText, v -> {
                        // Both listeners may be set; retry runs first, then the plain error
                        // listener.
                        if (builder.onErrorRetryClickListener != null) {
                            builder.onErrorRetryClickListener.onErrorRetryClick(v);
                        }
                        if (builder.onErrorClickListener != null) {
                            builder.onErrorClickListener.onErrorClick(v);
                        }
                    });
        }
        show(errorLayout);
    }

    private View inflate(int layoutId, int defaultLayout, int imageId, int image, int textId, String text,
                         int clickViewId, String clickText, View.OnClickListener listener) {
        // Inflated with no parent, so the root's XML layout params are not applied; show gives it
        // the params of the view it replaces.
        View layout = LayoutInflater.from(builder.context).inflate(layoutId == 0 ? defaultLayout : layoutId, null, false);
        ImageView imageView = layout.findViewById(imageId);
        // An image of 0 or a null text leaves what the layout file already shows.
        if (imageView != null && image != 0) {
            imageView.setImageResource(image);
        }
        TextView textView = layout.findViewById(textId);
        if (textView != null && text != null) {
            textView.setText(text);
        }
        // If the layout has no view with this id, nothing is clickable; the button text changes
        // only for a TextView and a non-empty text.
        View clickView = layout.findViewById(clickViewId);
        if (clickView != null) {
            if (clickView instanceof TextView && !TextUtils.isEmpty(clickText)) {
                ((TextView) clickView).setText(clickText);
            }
            clickView.setOnClickListener(listener);
        }
        return layout;
    }

    /**
     * Puts the view where the shown one is; nothing changes while the content has no parent.
     */
    private void show(View view) {
        // Showing the current view again does nothing, so repeated calls are cheap.
        if (view == shown) {
            return;
        }
        ViewGroup parent = (ViewGroup) shown.getParent();
        // With no parent there is no slot to swap into; shown stays unchanged, so a later call can
        // retry once the view is attached.
        if (parent == null) {
            return;
        }
        // Index and params are read before removal. For example, content at index 2 with weight 1
        // in a LinearLayout gives the new view index 2 and weight 1.
        int index = parent.indexOfChild(shown);
        ViewGroup.LayoutParams params = shown.getLayoutParams();
        parent.removeViewAt(index);
        // addView throws IllegalStateException for a child that already has a parent, so a view
        // supplied through setLoadingLayout is detached first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, index, params);
        // Updated only after a completed swap; the next show finds its parent through this view.
        shown = view;
    }

    public static class StatusLayoutBuilder {
        private final View contentView;
        private Context context;
        private View loadingLayout;
        private int emptyLayoutId;
        private int emptyImage;
        private String emptyText;
        private String emptyClickViewText;
        /**
         * The default button ids match those in the built-in empty and error layouts.
         */
        private int emptyClickViewId = R.id.empty_view_button;
        private int errorLayoutId;
        private int errorImage;
        private String errorText;
        private String errorClickViewText;
        private int errorClickViewId = R.id.error_view_button;
        private OnEmptyClickListener onEmptyClickListener;
        private OnErrorClickListener onErrorClickListener;
        private OnErrorRetryClickListener onErrorRetryClickListener;

        public StatusLayoutBuilder(View contentView) {
            this.contentView = contentView;
            // The context defaults to the content view's own context; setContext can replace it.
            this.context = contentView.getContext();
        }

        public StatusLayoutBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public StatusLayoutBuilder setLoadingLayout(View loadingLayout) {
            this.loadingLayout = loadingLayout;
            return this;
        }

        public StatusLayoutBuilder setEmptyLayout(int layoutId) {
            this.emptyLayoutId = layoutId;
            return this;
        }

        public StatusLayoutBuilder setEmptyImage(int image) {
            this.emptyImage = image;
            return this;
        }

        public StatusLayoutBuilder setEmptyText(String text) {
            this.emptyText = text;
            return this;
        }

        public StatusLayoutBuilder setEmptyClickViewText(String text) {
            this.emptyClickViewText = text;
            return this;
        }

        public StatusLayoutBuilder setEmptyClickViewId(int id) {
            this.emptyClickViewId = id;
            return this;
        }

        public StatusLayoutBuilder setOnEmptyClickListener(OnEmptyClickListener listener) {
            this.onEmptyClickListener = listener;
            return this;
        }

        public StatusLayoutBuilder setErrorLayout(int layoutId) {
            this.errorLayoutId = layoutId;
            return this;
        }

        public StatusLayoutBuilder setErrorImage(int image) {
            this.errorImage = image;
            return this;
        }

        public StatusLayoutBuilder setErrorText(String text) {
            this.errorText = text;
            return this;
        }

        public StatusLayoutBuilder setErrorClickViewText(String text) {
            this.errorClickViewText = text;
            return this;
        }

        public StatusLayoutBuilder setErrorClickViewId(int id) {
            this.errorClickViewId = id;
            return this;
        }

        public StatusLayoutBuilder setOnErrorClickListener(OnErrorClickListener listener) {
            this.onErrorClickListener = listener;
            return this;
        }

        public StatusLayoutBuilder setOnErrorRetryClickListener(OnErrorRetryClickListener listener) {
            this.onErrorRetryClickListener = listener;
            return this;
        }

        public StatusLayoutManager build() {
            return new StatusLayoutManager(this);
        }
    }
}
