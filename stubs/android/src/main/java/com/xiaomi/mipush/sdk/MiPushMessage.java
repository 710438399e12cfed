// Stand-in for the Xiaomi Mi Push SDK (com.xiaomi.mipush.sdk); it does no real work beyond what the app needs to run.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * One push message; the app reads only its content.
 */
public class MiPushMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
