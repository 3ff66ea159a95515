/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a local index through LAYOUT_ID_MAP. getDataBinder then checks the root
 * view's tag against the expected tag string before it builds the binding, and getLayoutId does
 * the reverse lookup from tag to resource id through LayoutIdMap. Layouts this mapper does not
 * know give null or 0, and collectDependencies supplies other modules' mappers so the data-binding
 * runtime can try those instead. The static tables are filled once, when each class loads, and are
 * only read after that.
 */
package com.garbenor.commonsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbenor.commonsdk.databinding.ChromeWebBindingImpl;
import com.garbenor.commonsdk.databinding.DebugActivityBindingImpl;
import com.garbenor.commonsdk.databinding.EmptyViewBindingImpl;
import com.garbenor.commonsdk.databinding.ErrorViewBindingImpl;
import com.garbenor.commonsdk.databinding.LayoutWebTitleMenuTextViewBinding;
import com.garbenor.commonsdk.databinding.LoadingViewBindingImpl;
import com.garbenor.commonsdk.databinding.PageBindingImpl;
import com.garbenor.commonsdk.databinding.ReaderWebBindingImpl;
import com.garbenor.commonsdk.databinding.WebTitleBindingImpl;
import com.garbenor.commonsdk.databinding.WebTitleMenuImageViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 stays
   * free to mean "not a layout of this module".
   */
  private static final int LAYOUT_ID_CHROME_WEB = 1;

  private static final int LAYOUT_ID_DEBUG = 2;

  private static final int LAYOUT_ID_GD_WEB = 3;

  private static final int LAYOUT_ID_EMPTY = 4;

  private static final int LAYOUT_ID_ERROR = 5;

  private static final int LAYOUT_ID_LOADING = 6;

  private static final int LAYOUT_ID_PAGE = 7;

  private static final int LAYOUT_ID_WEB_TITLE = 8;

  private static final int LAYOUT_ID_WEB_TITLE_MENU_IMAGE = 9;

  private static final int LAYOUT_ID_WEB_TITLE_MENU_TEXT = 10;

  /**
   * Keyed by R.layout id and valued by the local index that the switch in getDataBinder uses; it
   * holds the ten layouts put below.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(10);

  static {
    // A new layout needs an entry here, a new constant, a case in getDataBinder and a tag entry in
    // LayoutIdMap; otherwise lookups for it fall through to null or 0.
    LAYOUT_ID_MAP.put(R.layout.commonsdk_activity_chrome_web, LAYOUT_ID_CHROME_WEB);
    LAYOUT_ID_MAP.put(R.layout.commonsdk_activity_debug, LAYOUT_ID_DEBUG);
    LAYOUT_ID_MAP.put(R.layout.commonsdk_activity_gd_web, LAYOUT_ID_GD_WEB);
    LAYOUT_ID_MAP.put(R.layout.commonsdk_layout_empty, LAYOUT_ID_EMPTY);
    LAYOUT_ID_MAP.put(R.layout.commonsdk_layout_error, LAYOUT_ID_ERROR);
    LAYOUT_ID_MAP.put(R.layout.commonsdk_layout_loading, LAYOUT_ID_LOADING);
    LAYOUT_ID_MAP.put(R.layout.commonsdk_layout_page, LAYOUT_ID_PAGE);
    LAYOUT_ID_MAP.put(R.layout.commonsdk_layout_web_title, LAYOUT_ID_WEB_TITLE);
    LAYOUT_ID_MAP.put(R.layout.commonsdk_layout_web_title_menu_image_view, LAYOUT_ID_WEB_TITLE_MENU_IMAGE);
    LAYOUT_ID_MAP.put(R.layout.commonsdk_layout_web_title_menu_text_view, LAYOUT_ID_WEB_TITLE_MENU_TEXT);
  }

  /**
   * Returns one mapper per dependency module, four in all, so layouts from those libraries can
   * also be resolved when this mapper has no answer.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belrefen.android.module.gdumeng.DataBinderMapperImpl());
    result.add(new com.belrefen.gdwidget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the BR id up in BrIdNames; any id other than 0 or 1 gives null, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.names.get(localId);
  }

  /**
   * Resolves the layout id to a local index and requires the inflated root view to carry a tag. It
   * builds the binding only when that tag equals the layout's expected string; for example,
   * commonsdk_layout_empty with tag "layout/commonsdk_layout_empty_0" yields an
   * EmptyViewBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // A value of 0 means the layout id is not in LAYOUT_ID_MAP, so control skips straight to
    // returning null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails at once rather than
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string; any other tag, such as one from a different
      // layout, raises IllegalArgumentException naming the tag received.
      switch (localizedLayoutId) {
        case LAYOUT_ID_CHROME_WEB: {
          if ("layout/commonsdk_activity_chrome_web_0".equals(tag)) {
            return new ChromeWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonsdk_activity_chrome_web is invalid. Received: " + tag);
        }
        case LAYOUT_ID_DEBUG: {
          if ("layout/commonsdk_activity_debug_0".equals(tag)) {
            return new DebugActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonsdk_activity_debug is invalid. Received: " + tag);
        }
        // commonsdk_activity_gd_web is bound by ReaderWebBindingImpl, so here the binding class
        // name does not follow the layout name.
        case LAYOUT_ID_GD_WEB: {
          if ("layout/commonsdk_activity_gd_web_0".equals(tag)) {
            return new ReaderWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonsdk_activity_gd_web is invalid. Received: " + tag);
        }
        case LAYOUT_ID_EMPTY: {
          if ("layout/commonsdk_layout_empty_0".equals(tag)) {
            return new EmptyViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonsdk_layout_empty is invalid. Received: " + tag);
        }
        case LAYOUT_ID_ERROR: {
          if ("layout/commonsdk_layout_error_0".equals(tag)) {
            return new ErrorViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonsdk_layout_error is invalid. Received: " + tag);
        }
        case LAYOUT_ID_LOADING: {
          if ("layout/commonsdk_layout_loading_0".equals(tag)) {
            return new LoadingViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonsdk_layout_loading is invalid. Received: " + tag);
        }
        case LAYOUT_ID_PAGE: {
          if ("layout/commonsdk_layout_page_0".equals(tag)) {
            return new PageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonsdk_layout_page is invalid. Received: " + tag);
        }
        case LAYOUT_ID_WEB_TITLE: {
          if ("layout/commonsdk_layout_web_title_0".equals(tag)) {
            return new WebTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonsdk_layout_web_title is invalid. Received: " + tag);
        }
        case LAYOUT_ID_WEB_TITLE_MENU_IMAGE: {
          if ("layout/commonsdk_layout_web_title_menu_image_view_0".equals(tag)) {
            return new WebTitleMenuImageViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonsdk_layout_web_title_menu_image_view is invalid. Received: " + tag);
        }
        // This layout's binding is likewise LayoutWebTitleMenuTextViewBinding, not a name ending
        // in BindingImpl.
        case LAYOUT_ID_WEB_TITLE_MENU_TEXT: {
          if ("layout/commonsdk_layout_web_title_menu_text_view_0".equals(tag)) {
            return new LayoutWebTitleMenuTextViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for commonsdk_layout_web_title_menu_text_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts outside this module, which lets the runtime fall back to the
    // dependency mappers.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id through LayoutIdMap; a null or
   * unknown tag gives 0, the same "no layout" value used in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding built from several root views. A null or empty array gives null. For a
   * known layout it requires the first view to have a tag and throws if it has none; every path
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names of BR ids for convertBrIdToString: id 0 is "_all" and id 1 is "viewModel".
   */
  private static class BrIdNames {
    static final SparseArray<String> names = new SparseArray<String>(3);

    static {
      names.put(0, "_all");
      names.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId; each key is the same tag string that getDataBinder
   * compares against for that layout.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(10);

    static {
      layoutIds.put("layout/commonsdk_activity_chrome_web_0", com.garbenor.commonsdk.R.layout.commonsdk_activity_chrome_web);
      layoutIds.put("layout/commonsdk_activity_debug_0", com.garbenor.commonsdk.R.layout.commonsdk_activity_debug);
      layoutIds.put("layout/commonsdk_activity_gd_web_0", com.garbenor.commonsdk.R.layout.commonsdk_activity_gd_web);
      layoutIds.put("layout/commonsdk_layout_empty_0", com.garbenor.commonsdk.R.layout.commonsdk_layout_empty);
      layoutIds.put("layout/commonsdk_layout_error_0", com.garbenor.commonsdk.R.layout.commonsdk_layout_error);
      layoutIds.put("layout/commonsdk_layout_loading_0", com.garbenor.commonsdk.R.layout.commonsdk_layout_loading);
      layoutIds.put("layout/commonsdk_layout_page_0", com.garbenor.commonsdk.R.layout.commonsdk_layout_page);
      layoutIds.put("layout/commonsdk_layout_web_title_0", com.garbenor.commonsdk.R.layout.commonsdk_layout_web_title);
      layoutIds.put("layout/commonsdk_layout_web_title_menu_image_view_0", com.garbenor.commonsdk.R.layout.commonsdk_layout_web_title_menu_image_view);
      layoutIds.put("layout/commonsdk_layout_web_title_menu_text_view_0", com.garbenor.commonsdk.R.layout.commonsdk_layout_web_title_menu_text_view);
    }
  }
}
