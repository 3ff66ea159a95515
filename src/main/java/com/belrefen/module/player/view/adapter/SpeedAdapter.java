/*
 * Binds speed labels into a list and colors the label at selectedPosition as selected. A custom
 * selected or unselected color is used when it is non-zero. Otherwise the selected row takes the
 * theme branding color, or the theme_color resource, and other rows take a fixed resource color.
 * Every setter calls notifyDataSetChanged so all rows are rebound with the new state.
 */
package com.belrefen.module.player.view.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.belrefen.gdwidget.adapter.BaseAdapter;
import com.belrefen.gdwidget.adapter.BaseViewHolder;
import com.belrefen.gdwidget.theme.ThemeColors;
import com.belrefen.module.player.R;

import java.util.List;

/**
 * 播放速度适配器
 */
public class SpeedAdapter extends BaseAdapter<String, BaseViewHolder> {

    /**
     * Starts at 1, so the second entry is highlighted until updateSelectedItem is called.
     */
    private int selectedPosition = 1;

    @ColorInt
    private int selectedTextColor = 0;

    @ColorInt
    private int unselectedTextColor = 0;

    public SpeedAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String speed) {
        TextView tvSpeed = (TextView) holder.getView(R.id.tv_speed);
        tvSpeed.setText(speed);
        Context context = tvSpeed.getContext();
        // Only the text color changes here, never the background.
        if (selectedPosition == holder.getAdapterPosition()) {
            if (selectedTextColor != 0) {
                tvSpeed.setTextColor(selectedTextColor);
            } else {
                // The theme lookup runs only for the selected row. A result of 0 falls back to the
                // theme_color resource.
                int themeColor = ThemeColors.getAttrColor(context, R.attr.common_color_branding);
                tvSpeed.setTextColor(themeColor == 0 ?
                        ContextCompat.getColor(context, R.color.theme_color) : themeColor);
            }
        } else {
            if (unselectedTextColor != 0) {
                tvSpeed.setTextColor(unselectedTextColor);
            } else {
                tvSpeed.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff));
            }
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
     * 更新选中项
     *
     * @param position 选中位置
     */
    public void updateSelectedItem(int position) {
        // Rebinding every row also clears the highlight from the previously selected row, because
        // convert recolors each row from selectedPosition.
        selectedPosition = position;
        notifyDataSetChanged();
    }

}
