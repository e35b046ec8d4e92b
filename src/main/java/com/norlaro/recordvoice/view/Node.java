/*
 * Holder for one item: the constructor sets its number, distance, time text and content, while the
 * label, flag, layout, editor, recording and edit data fields stay at their defaults until
 * assigned.
 */
package com.norlaro.recordvoice.view;

import android.text.StaticLayout;
import android.widget.EditText;

import com.bradalio.db.EditData;

public class Node {
    int node; // 序号
    int distance; // 距离
    String time; // 实际时间
    String content; // 文本内容
    boolean flag;
    StaticLayout layout;
    String label;
    EditText editText;
    RecordFile file;

    public Node(int node, int distance, String time, String content) {
        this.node = node;
        this.distance = distance;
        this.time = time;
        this.content = content;
    }

    EditData editData;
}
