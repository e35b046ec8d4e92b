// Stand-in for Luban (top.zibin, not served): compresses images to JPEG in the app's cache, shrinking the longer side to at most 1280 px; small files pass through.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final long IGNORE_BYTES = 100 * 1024;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            sources.add(path);
            return this;
        }

        public Builder load(File file) {
            sources.add(file);
            return this;
        }

        public Builder load(Uri uri) {
            sources.add(uri);
            return this;
        }

        /** Paths, Files or Uris. */
        public <T> Builder load(List<T> list) {
            sources.addAll(list);
            return this;
        }

        /** The compressed files, in the order loaded. */
        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (Object source : sources) {
                out.add(compress(source));
            }
            return out;
        }

        private InputStream open(Object source) throws IOException {
            if (source instanceof Uri) {
                return context.getContentResolver().openInputStream((Uri) source);
            }
            return new java.io.FileInputStream(source instanceof File ? (File) source : new File(source.toString()));
        }

        private File compress(Object source) throws IOException {
            File original = source instanceof File ? (File) source
                    : source instanceof Uri ? null : new File(source.toString());
            if (original != null && original.length() <= IGNORE_BYTES) {
                return original;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int side = Math.max(options.outWidth, options.outHeight);
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (side / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            try (InputStream in = open(source)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("not an image: " + source);
            }
            File dir = new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            File target = File.createTempFile("luban_", ".jpg", dir);
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }
    }
}
