package androidx.databinding;

import android.view.View;

import com.belrefen.android.module.gdliveroom.R;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomActivityInputBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomActivityLiveRoomBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomActivityPlaybackBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomItemChatBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomItemChatEmptyBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutChatBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutChatEmptyBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutGuideBindingImpl;
import com.belrefen.android.module.gdliveroom.databinding.LiveRoomLayoutPlaybackChatBindingImpl;

/**
 * For the tests only, while the app's merged mapper (src/main, androidx.databinding) can't be
 * compiled: the data-binding runtime loads this class. It merges the module mappers that are in
 * the build and, while the live room module's own mapper waits for the commonsdk mappers it names,
 * maps that module's layouts to the binding classes its mapper names. Drop it once the app's
 * mapper builds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MODULE_MAPPERS = {
            "com.belrefen.gkapp.DataBinderMapperImpl",
            "com.belrefen.gdwidget.DataBinderMapperImpl",
            "com.garbenor.commonsdk.DataBinderMapperImpl",
            "com.garbenor.commonsdk.ktx.DataBinderMapperImpl",
            "com.belrefen.android.module.gdliveroom.DataBinderMapperImpl",
            "com.belrefen.android.module.gdumeng.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        boolean liveRoomMapper = false;
        for (String name : MODULE_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
                liveRoomMapper |= name.contains("gdliveroom");
            } catch (ReflectiveOperationException | LinkageError notInTheBuild) {
                // This module's mapper is not built yet.
            }
        }
        if (!liveRoomMapper) {
            addMapper(new LiveRoomLayouts());
        }
    }

    /** The live room module's layouts, by the tags their roots carry. */
    private static final class LiveRoomLayouts extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId == R.layout.live_room_activity_input) return new LiveRoomActivityInputBindingImpl(component, view);
            if (layoutId == R.layout.live_room_activity_live_room) return new LiveRoomActivityLiveRoomBindingImpl(component, view);
            if (layoutId == R.layout.live_room_activity_playback) return new LiveRoomActivityPlaybackBindingImpl(component, view);
            if (layoutId == R.layout.live_room_item_chat) return new LiveRoomItemChatBindingImpl(component, view);
            if (layoutId == R.layout.live_room_item_chat_empty) return new LiveRoomItemChatEmptyBindingImpl(component, view);
            if (layoutId == R.layout.live_room_layout_chat) return new LiveRoomLayoutChatBindingImpl(component, view);
            if (layoutId == R.layout.live_room_layout_chat_empty) return new LiveRoomLayoutChatEmptyBindingImpl(component, view);
            if (layoutId == R.layout.live_room_layout_guide) return new LiveRoomLayoutGuideBindingImpl(component, view);
            if (layoutId == R.layout.live_room_layout_playback_chat) return new LiveRoomLayoutPlaybackChatBindingImpl(component, view);
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
