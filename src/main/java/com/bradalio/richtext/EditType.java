/*
 * Kinds of content an edited item can hold, stored on DataImageView.
 */
package com.bradalio.richtext;

/**
 * 编辑框类型
 */
public enum EditType {
    NONE,
    TEXT,
    IMAGE,
    VIDEO,
    VOICE
}
