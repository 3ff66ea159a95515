// Stand-in for the CC live SDK's constants (no registry serves the SDK): written from the calls in
// this tree. The document viewer page, to which a display mode and the watermark's parameters are
// appended.
package com.bokecc.sdk.mobile.live;

public final class LiveConstants {
    public static final String BASE_URL = "https://view.live-service.example/doc/view?displayMode=";

    private LiveConstants() {
    }
}
