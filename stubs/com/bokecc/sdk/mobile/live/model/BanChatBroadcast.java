// Stand-in for the CC live SDK's notice that a viewer was silenced (no registry serves the SDK):
// written from the calls in this tree (the app's chat handler takes it; the room socket that fills
// it, RoomSocketHandler, is not in the build).
package com.bokecc.sdk.mobile.live.model;

public class BanChatBroadcast {
}
