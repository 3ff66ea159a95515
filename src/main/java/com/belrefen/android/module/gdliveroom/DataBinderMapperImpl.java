/*
 * Turns an inflated layout's resource id and root tag into the binding class for this module's
 * nine layouts. getDataBinder first maps the R.layout id to a local constant from 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the one string that layout
 * expects before constructing its BindingImpl. getLayoutId runs the reverse path, from tag string
 * back to resource id, through InnerLayoutIdLookup. collectDependencies lists other libraries'
 * mappers, so layouts this class does not know can be resolved by the mapper that owns them.
 */
package com.belrefen.android.module.gdliveroom;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrefen.android.module.gdliveroom.databinding.LiveRoomActivityInputBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomActivityLiveRoomBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomActivityPlaybackBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomItemChatBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomItemChatEmptyBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutChatBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutChatEmptyBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutGuideBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutPlaybackChatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_LIVEROOMACTIVITYINPUT = 1;

  private static final int LAYOUT_LIVEROOMACTIVITYLIVEROOM = 2;

  private static final int LAYOUT_LIVEROOMACTIVITYPLAYBACK = 3;

  private static final int LAYOUT_LIVEROOMITEMCHAT = 4;

  private static final int LAYOUT_LIVEROOMITEMCHATEMPTY = 5;

  private static final int LAYOUT_LIVEROOMLAYOUTCHAT = 6;

  private static final int LAYOUT_LIVEROOMLAYOUTCHATEMPTY = 7;

  private static final int LAYOUT_LIVEROOMLAYOUTGUIDE = 8;

  private static final int LAYOUT_LIVEROOMLAYOUTPLAYBACKCHAT = 9;

  /**
   * Keyed by R.layout resource id; the initial capacity of 9 matches the nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_activity_input, LAYOUT_LIVEROOMACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_activity_live_room, LAYOUT_LIVEROOMACTIVITYLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_activity_playback, LAYOUT_LIVEROOMACTIVITYPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_item_chat, LAYOUT_LIVEROOMITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_item_chat_empty, LAYOUT_LIVEROOMITEMCHATEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_layout_chat, LAYOUT_LIVEROOMLAYOUTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_layout_chat_empty, LAYOUT_LIVEROOMLAYOUTCHATEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_layout_guide, LAYOUT_LIVEROOMLAYOUTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_room_layout_playback_chat, LAYOUT_LIVEROOMLAYOUTPLAYBACKCHAT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the six mappers added; each one covers the layouts of its own
    // library, not those handled here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belrefen.android.module.gdumeng.DataBinderMapperImpl());
    result.add(new com.belrefen.gdwidget.DataBinderMapperImpl());
    result.add(new com.garbenor.commonsdk.DataBinderMapperImpl());
    result.add(new com.garbenor.commonsdk.ktx.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id absent from InnerBrLookup yields
    // null rather than a name.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id from another library gives 0 here, skips the switch and ends at the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here expects a tag of the form layout/<name>_0 on its root; a view
      // without one cannot be matched, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIVEROOMACTIVITYINPUT: {
          // Only this exact tag is accepted: a view tagged "layout/live_room_item_chat_0" passed
          // with the live_room_activity_input id lands in this case and is rejected with
          // IllegalArgumentException.
          if("layout/live_room_activity_input_0".equals(tag)) {
            return new LiveRoomActivityInputBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_room_activity_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEROOMACTIVITYLIVEROOM: {
          if("layout/live_room_activity_live_room_0".equals(tag)) {
            return new LiveRoomActivityLiveRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_room_activity_live_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEROOMACTIVITYPLAYBACK: {
          if("layout/live_room_activity_playback_0".equals(tag)) {
            return new LiveRoomActivityPlaybackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_room_activity_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEROOMITEMCHAT: {
          if("layout/live_room_item_chat_0".equals(tag)) {
            return new LiveRoomItemChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_room_item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEROOMITEMCHATEMPTY: {
          if("layout/live_room_item_chat_empty_0".equals(tag)) {
            return new LiveRoomItemChatEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_room_item_chat_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEROOMLAYOUTCHAT: {
          if("layout/live_room_layout_chat_0".equals(tag)) {
            return new LiveRoomLayoutChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_room_layout_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEROOMLAYOUTCHATEMPTY: {
          if("layout/live_room_layout_chat_empty_0".equals(tag)) {
            return new LiveRoomLayoutChatEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_room_layout_chat_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEROOMLAYOUTGUIDE: {
          if("layout/live_room_layout_guide_0".equals(tag)) {
            return new LiveRoomLayoutGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_room_layout_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEROOMLAYOUTPLAYBACKCHAT: {
          if("layout/live_room_layout_playback_chat_0".equals(tag)) {
            return new LiveRoomLayoutPlaybackChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for live_room_layout_playback_chat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the nine registered in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both yield 0, the same value INTERNAL_LAYOUT_ID_LOOKUP gives
    // for a miss.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and this check keeps that null from being
    // unboxed to int, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout a missing tag throws; every other
      // case returns null, so no binding is ever built through this overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The nested holder classes build their tables on first use of each lookup, not when the mapper
   * class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Only ids 0 and 1 are registered, so convertBrIdToString returns null for any other id.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is the exact root tag that getDataBinder accepts, so a tag that passes there
     * resolves here to the same resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/live_room_activity_input_0", R.layout.live_room_activity_input);
      sKeys.put("layout/live_room_activity_live_room_0", R.layout.live_room_activity_live_room);
      sKeys.put("layout/live_room_activity_playback_0", R.layout.live_room_activity_playback);
      sKeys.put("layout/live_room_item_chat_0", R.layout.live_room_item_chat);
      sKeys.put("layout/live_room_item_chat_empty_0", R.layout.live_room_item_chat_empty);
      sKeys.put("layout/live_room_layout_chat_0", R.layout.live_room_layout_chat);
      sKeys.put("layout/live_room_layout_chat_empty_0", R.layout.live_room_layout_chat_empty);
      sKeys.put("layout/live_room_layout_guide_0", R.layout.live_room_layout_guide);
      sKeys.put("layout/live_room_layout_playback_chat_0", R.layout.live_room_layout_playback_chat);
    }
  }
}
