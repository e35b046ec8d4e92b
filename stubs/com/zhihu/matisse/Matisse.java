// Stand-in for Matisse 0.5 (not served): picks images through the system picker (ACTION_GET_CONTENT, or a camera shot) and reads the picked items back from the result Intent.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Matisse {
    /** The application and the selection rules of the last picker opened (as the library's own singleton keeps them). */
    static Context appContext;
    static SelectionCreator spec;
    /** Where the camera writes when the user took a photo instead of picking one. */
    static Uri pendingCapture;

    private final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes) {
        return new SelectionCreator(activity, mimeTypes);
    }

    /** mediaTypeExclusive only matters when images and videos are offered together. */
    public SelectionCreator choose(java.util.Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return choose(mimeTypes);
    }

    /** The picked items' Uris: refused ones (filters) and any past maxSelectable are left out. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (pendingCapture != null) {
            uris.add(pendingCapture);
        }
        pendingCapture = null;
        List<Uri> kept = new ArrayList<>();
        for (Uri uri : uris) {
            if (spec != null && kept.size() >= spec.maxSelectable) {
                break;
            }
            if (accepted(uri)) {
                kept.add(uri);
            }
        }
        return kept;
    }

    private static boolean accepted(Uri uri) {
        if (spec == null || spec.filters.isEmpty() || appContext == null) {
            return true;
        }
        Item item = Item.of(appContext, uri);
        for (Filter filter : spec.filters) {
            IncapableCause cause = filter.filter(appContext, item);
            if (cause != null) {
                IncapableCause.handleCause(appContext, cause);
                return false;
            }
        }
        return true;
    }

    /** File paths of the picked items; a content Uri without a file behind it is copied into the cache first. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            String path = path(uri);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String path(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor c = appContext.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null && new File(c.getString(0)).exists()) {
                return c.getString(0);
            }
        } catch (RuntimeException ignored) {
            // a provider without a _data column: copy below
        }
        File dir = new File(appContext.getCacheDir(), "matisse");
        dir.mkdirs();
        File copy = new File(dir, "picked_" + System.nanoTime());
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
