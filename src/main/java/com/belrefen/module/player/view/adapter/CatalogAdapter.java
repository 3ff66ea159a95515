/*
 * Binds VideoInfo entries into catalog rows and highlights the row whose adapter position equals
 * selectedPosition. Selected and unselected text colors can be overridden through setters. A value
 * of 0 means unset and falls back to the theme branding color or to resource colors. Every setter
 * rebinds all rows with notifyDataSetChanged, so the highlight moves without per-item updates.
 */
package com.belrefen.module.player.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.belrefen.gdwidget.adapter.BaseAdapter;
import com.belrefen.gdwidget.adapter.BaseViewHolder;
import com.belrefen.gdwidget.theme.ThemeColors;
import com.belrefen.module.player.R;
import com.belrefen.module.player.model.VideoInfo;

import java.util.List;

/**
 * 播放器目录列表适配器
 */
public class CatalogAdapter extends BaseAdapter<VideoInfo, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no row is highlighted until updateSelectedItem is called.
     */
    private int selectedPosition = -1;

    @ColorInt
    private int selectedTextColor = 0;

    @ColorInt
    private int unselectedTextColor = 0;

    public CatalogAdapter(int layoutResId, @Nullable List<VideoInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoInfo info) {
        RelativeLayout titleLayout = (RelativeLayout) holder.getView(R.id.rl_title_view);
        // The title row shows only when the item is cached and has a non-empty url.
        if (info.cached && !TextUtils.isEmpty(info.url)) {
            titleLayout.setVisibility(View.VISIBLE);
        } else {
            titleLayout.setVisibility(View.GONE);
        }
        TextView tvCatalog = (TextView) holder.getView(R.id.tv_catalog);
        tvCatalog.setText(info.videoId);
        Context context = tvCatalog.getContext();
        holder.setText(R.id.tv_title, String.format("%s%s", context.getString(R.string.section_string), info.url));

        // A theme attribute result of 0 is treated as missing, and the module's theme_color
        // resource is used instead.
        int themeColor = ThemeColors.getAttrColor(context, R.attr.common_color_branding);
        if (themeColor == 0) {
            themeColor = ContextCompat.getColor(context, R.color.theme_color);
        }

        View view = holder.getView(R.id.v_decoration);
        // The decoration view takes the same color on every row, whether or not the row is
        // selected.
        if (selectedTextColor != 0) {
            view.setBackgroundColor(selectedTextColor);
        } else {
            view.setBackgroundColor(themeColor);
        }

        // For example, with selectedPosition 2 the row at position 2 gets the custom selected
        // color if one is set. Otherwise it gets the theme color plus the item-selected
        // background. A custom color changes only the text color.
        if (selectedPosition == holder.getAdapterPosition()) {
            if (selectedTextColor != 0) {
                tvCatalog.setTextColor(selectedTextColor);
            } else {
                tvCatalog.setTextColor(themeColor);
                tvCatalog.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_color_item_selected));
            }
        } else {
            if (unselectedTextColor != 0) {
                tvCatalog.setTextColor(unselectedTextColor);
            } else {
                tvCatalog.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
            }
            // Unselected rows reset their background to transparent, which clears the highlight
            // from a recycled view.
            tvCatalog.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 获取目前的选中项
     *
     * @return 选中项位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 设置选中项的文本颜色
     *
     * @param color 颜色
     */
    public void setSelectedTextColor(@ColorInt int color) {
        selectedTextColor = color;
        notifyDataSetChanged();
    }

    /**
     * 设置未选中项的文本颜色
     *
     * @param color 颜色
     */
    public void setUnselectedTextColor(@ColorInt int color) {
        unselectedTextColor = color;
        notifyDataSetChanged();
    }

    /**
     * 更新选中的项
     *
     * @param position 选中位置
     */
    public void updateSelectedItem(int position) {
        // The position is not range-checked. A value outside the list, such as -1, leaves every
        // row unhighlighted.
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
