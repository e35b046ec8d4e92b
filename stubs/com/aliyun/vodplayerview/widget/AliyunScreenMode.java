// Stand-in for the Aliyun VOD player demo UI (not served): the player view's screen modes.
package com.aliyun.vodplayerview.widget;

public enum AliyunScreenMode {
    Small, Full
}
