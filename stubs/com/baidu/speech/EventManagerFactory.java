// Stand-in for the Baidu speech SDK (not served): hands out the speech stand-in's recognizer.
package com.baidu.speech;

import android.content.Context;

public final class EventManagerFactory {
    private EventManagerFactory() {
    }

    public static EventManager create(Context context, String name) {
        return new EventManager();
    }
}
