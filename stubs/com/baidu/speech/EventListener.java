// Stand-in for the Baidu speech SDK (not served): the recognizer's events (name, JSON params, audio).
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
