// Stand-in for Matisse 0.5 (not served): one picked media item (its Uri, type and size) as filters see it.
package com.zhihu.matisse.internal.entity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

public class Item {
    public final Uri uri;
    public final String mimeType;
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public static Item of(Context context, Uri uri) {
        long size = 0;
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                size = c.getLong(0);
            }
        } catch (RuntimeException ignored) {
            // a file: Uri, or a provider that does not answer: size stays unknown
        }
        if (size == 0 && "file".equals(uri.getScheme())) {
            size = new java.io.File(uri.getPath()).length();
        }
        return new Item(uri, context.getContentResolver().getType(uri), size);
    }

    public Uri getContentUri() {
        return uri;
    }
}
