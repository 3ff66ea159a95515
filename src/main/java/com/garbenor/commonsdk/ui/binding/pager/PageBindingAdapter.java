/*
 * Data binding adapter that lets layouts attach Commands to a ViewPager's scroll, selection and
 * scroll-state events; any of the three attributes may be omitted.
 */
package com.garbenor.commonsdk.ui.binding.pager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garbenor.commonsdk.command.Command;

public class PageBindingAdapter {
  /**
   * ViewPager绑定翻页事件
   */
  @BindingAdapter(
    value = {"onPageScrolledCommand", "onPageSelectedCommand", "onPageScrollStateChangedCommand"},
    requireAll = false
  )
  public static void bindPageListeners(
      ViewPager viewPager,
      Command<PageScrollEvent> scrollCommand,
      Command<Integer> selectCommand,
      Command<Integer> stateCommand
  ) {
    // Every callback goes through Command.accept, so only commands built with a Consumer react;
    // commands that hold only an Action do nothing here.
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

      // Keeps the latest scroll state so each scroll event also reports idle, dragging or
      // settling; it stays 0 until the first state change.
      private int lastScrollState;

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (scrollCommand != null) {
          // The int page position is widened to float in PageScrollEvent.
          scrollCommand.accept(new PageScrollEvent(position, positionOffset, positionOffsetPixels, lastScrollState));
        }
      }

      @Override
      public void onPageSelected(int position) {
        if (selectCommand != null) {
          selectCommand.accept(position);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // Stored before the command runs, so later scroll events carry this state.
        lastScrollState = state;
        if (stateCommand != null) {
          stateCommand.accept(state);
        }
      }
    });
  }
}
