// Stand-in for the Aliyun player SDK's session id source (com.aliyun.player), no registry serves it.
package com.aliyun.player;

import java.util.UUID;

final class SessionIds {
    private SessionIds() {
    }

    static String generate() {
        return UUID.randomUUID().toString();
    }
}
