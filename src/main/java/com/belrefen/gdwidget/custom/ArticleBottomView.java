/*
 * Builds an article footer bar by inflating one layout into this FrameLayout and showing or hiding
 * its collect, like, share and comment parts from XML attributes. The attributes are read into
 * fields first and initViews() applies them, so visibility is set at construction. Callers get the
 * inner views to attach click handling, swap the collect and like icons with setCollected and
 * setLiked, and show counts through badges that are created on first use and then reused.
 */
package com.belrefen.gdwidget.custom;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrefen.gdwidget.R;
import com.belrefen.gdwidget.theme.ThemeColors;

import q.rorbin.badgeview.QBadgeView;
import q.rorbin.badgeview.Badge;

public class ArticleBottomView extends FrameLayout {

    private RelativeLayout commentLayout;
    private RelativeLayout likeLayout;
    private ImageView likeImage;
    private LinearLayout editLayout;
    private TextView contentText;
    private ImageView collectImage;
    private ImageView shareImage;

    private boolean collectVisible;
    private boolean likeVisible;
    private boolean shareVisible;
    private boolean commentVisible;

    private String content;
    private Badge discussBadge;
    private Badge likeBadge;

    public ArticleBottomView(@NonNull Context context) {
        this(context, null, 0);
    }

    public ArticleBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without matching attributes, collect, share and comment default to visible and like to
        // hidden; content stays null.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArticleBottomView);
        collectVisible = ta.getBoolean(R.styleable.ArticleBottomView_bv_collect_visible, true);
        likeVisible = ta.getBoolean(R.styleable.ArticleBottomView_bv_like_visible, false);
        shareVisible = ta.getBoolean(R.styleable.ArticleBottomView_bv_share_visible, true);
        commentVisible = ta.getBoolean(R.styleable.ArticleBottomView_bv_comment_visible, true);
        content = ta.getString(R.styleable.ArticleBottomView_bv_content);
        // Must follow the attribute reads, because initViews() uses the flags and content to set
        // visibility and text.
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ArticleBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Reads no attributes, so all four visibility flags keep their false default and
        // initViews() hides collect, comment, like and share.
        initViews();
    }

    public void initViews() {
        // Attaching to this view means the returned view is this FrameLayout, so the lookups below
        // search the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_discuss_layout, this, true);
        commentLayout = view.findViewById(R.id.rl_bottom_comment);
        likeLayout = view.findViewById(R.id.rl_bottom_like);
        likeImage = view.findViewById(R.id.iv_bottom_comment_like);
        editLayout = view.findViewById(R.id.ll_bottom_comment_input);
        contentText = view.findViewById(R.id.tv_bottom_content);
        collectImage = view.findViewById(R.id.iv_bottom_comment_collect);
        collectImage.setVisibility(collectVisible ? View.VISIBLE : View.GONE);
        commentLayout.setVisibility(commentVisible ? View.VISIBLE : View.GONE);
        likeLayout.setVisibility(likeVisible ? View.VISIBLE : View.GONE);
        shareImage = view.findViewById(R.id.iv_bottom_comment_share);
        shareImage.setVisibility(shareVisible ? View.VISIBLE : View.GONE);
        // Only replaces the layout's own text when the attribute supplied one.
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }

    public View getComment() {
        return commentLayout;
    }

    public LinearLayout getEditLayout() {
        return editLayout;
    }

    public ImageView getIvCollect() {
        return collectImage;
    }

    public ImageView getIvLike() {
        return likeImage;
    }

    public ImageView getIvShare() {
        return shareImage;
    }

    public View getLike() {
        return likeLayout;
    }

    public void setCollected(boolean isCollected) {
        collectImage.setImageResource(isCollected ? R.mipmap.wz_detail_collection_bottom_selected :
                R.mipmap.wz_detail_collection_bottom);
    }

    public void setContentText(String contentString) {
        // A null or empty argument restores the text from the bv_content attribute, which may
        // itself be null.
        if (TextUtils.isEmpty(contentString)) {
            contentText.setText(content);
        } else {
            contentText.setText(contentString);
        }
    }

    public void setDiscussNum(int commentNum) {
        // The badge is bound to commentLayout and styled only on the first call, with the theme's
        // branding colour read at that moment; later calls just change the number.
        if (discussBadge == null) {
            discussBadge = new QBadgeView(getContext())
                    .bindTarget(commentLayout);
            discussBadge.setGravityOffset(2, 8, true);
            discussBadge.setBadgeBackgroundColor(ThemeColors.getAttrColor(getContext(), R.attr.common_color_branding));
            discussBadge.setBadgeTextSize(9, true);
            discussBadge.setBadgePadding(3, true);
            discussBadge.setShowShadow(false);
        }
        discussBadge.setBadgeNumber(commentNum);
    }

    public void setLikeNum(int likeNum) {
        // Same lazy set-up as setDiscussNum, but bound to likeLayout with its own badge instance.
        if (likeBadge == null) {
            likeBadge = new QBadgeView(getContext())
                    .bindTarget(likeLayout);
            likeBadge.setGravityOffset(2, 8, true);
            likeBadge.setBadgeBackgroundColor(ThemeColors.getAttrColor(getContext(), R.attr.common_color_branding));
            likeBadge.setBadgeTextSize(9, true);
            likeBadge.setBadgePadding(3, true);
            likeBadge.setShowShadow(false);
        }
        likeBadge.setBadgeNumber(likeNum);
    }

    public void setLiked(boolean isLiked) {
        // Only the icon changes; the like count badge is updated separately through setLikeNum.
        likeImage.setImageResource(isLiked ? R.mipmap.bottom_detail_discuss_liked : R.mipmap.bottom_detail_discuss_like);
    }
}
