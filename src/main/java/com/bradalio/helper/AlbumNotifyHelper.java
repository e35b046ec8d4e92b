/*
 * Registers image and video files with the Android MediaStore so they show up in the gallery. Each
 * insert method first checks that the file exists, then builds the shared columns (name, size,
 * path, times) through buildMediaValues, adds its own columns and a MIME type guessed from the
 * file extension, and inserts into the external images or videos table. importVideo chains the
 * steps for a video: it reads size and duration with MediaMetadataRetriever, parses them, inserts
 * the row and then sends a media-scanner broadcast for the same file. Missing files are logged and
 * skipped, not thrown.
 */
package com.bradalio.helper;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;

public class AlbumNotifyHelper {
    public static final String LOG_TAG = "AlbumNotifyHelper";

    /**
     * Logs a missing path at error level, so every caller that bails out on false leaves a trace.
     */
    private static boolean fileExists(String path) {
        boolean exists = new File(path).exists();
        if (!exists) {
            Log.e(LOG_TAG, "文件不存在 path = " + path);
        }
        return exists;
    }

    /**
     * Chooses by lower-cased suffix alone: "A.PNG" gives image/png and "a.gif" gives image/gif,
     * while jpg, jpeg and any unknown suffix all stay image/jpeg.
     */
    private static String getImageMimeType(String path) {
        String mimeType = "image/jpeg";
        String lowerPath = path.toLowerCase();
        if (!lowerPath.endsWith("jpg") && !lowerPath.endsWith("jpeg")) {
            if (lowerPath.endsWith("png")) {
                mimeType = "image/png";
            } else if (lowerPath.endsWith("gif")) {
                mimeType = "image/gif";
            }
        }

        return mimeType;
    }

    /**
     * Treats zero or negative times as unset: 0 or -1 become the current time, while 5000 is
     * returned unchanged.
     */
    private static long resolveTimeOrNow(long timeMillis) {
        return timeMillis <= 0L ? System.currentTimeMillis() : timeMillis;
    }

    /**
     * Only a path ending in 3gp gets video/3gp; every other path, including unknown extensions,
     * falls back to video/mp4.
     */
    private static String getVideoMimeType(String path) {
        String mimeType = "video/mp4";
        String lowerPath = path.toLowerCase();
        if (!lowerPath.endsWith("mp4") && !lowerPath.endsWith("mpeg4") && lowerPath.endsWith("3gp")) {
            mimeType = "video/3gp";
        }

        return mimeType;
    }

    /**
     * Returns the values for keys 18, 19 and 9 joined with '|' in that order, which importVideo
     * parses as width, height and duration, or an empty string if the file is missing or reading
     * fails.
     */
    public static String getVideoMetadata(String path) {
        try {
            if (!fileExists(path)) {
                return "";
            } else {
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();

                String result;
                try {
                    metadataRetriever.setDataSource(path);
                    String duration = metadataRetriever.extractMetadata(9);
                    String height = metadataRetriever.extractMetadata(19);
                    String width = metadataRetriever.extractMetadata(18);
                    // A key the retriever cannot supply yields null, which concatenation turns
                    // into the text "null", so importVideo's number parsing rejects it.
                    result = width + "|" + height + "|" + duration;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = "";
                } catch (Throwable e) {
                    result = "";
                }
                metadataRetriever.close();
                return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the columns shared by image and video rows; both date columns get the same resolved
     * time, and a zero passed here still becomes now.
     */
    private static ContentValues buildMediaValues(String path, long timeMillis) {
        ContentValues values = new ContentValues();
        File file = new File(path);
        long validTime = resolveTimeOrNow(timeMillis);
        values.put("title", file.getName());
        values.put("_display_name", file.getName());
        values.put("date_modified", Long.valueOf(validTime));
        values.put("date_added", Long.valueOf(validTime));
        values.put("_data", file.getAbsolutePath());
        values.put("_size", Long.valueOf(file.length()));
        return values;
    }

    /**
     * Passing 0 for both sizes means no width or height column is written.
     */
    public static void insertImage(Context context, String path, long timeMillis) {
        insertImageWithSize(context, path, timeMillis, 0, 0);
    }

    public static void insertImageWithSize(Context context, String path, long timeMillis, int width, int height) {
        if (fileExists(path)) {
            long validTime = resolveTimeOrNow(timeMillis);
            ContentValues values = buildMediaValues(path, validTime);
            values.put("datetaken", Long.valueOf(validTime));
            values.put("orientation", Integer.valueOf(0));
            values.put("orientation", Integer.valueOf(0));
            // Width and height are written only above API 16 and only when positive, so 0 leaves a
            // column out.
            if (Build.VERSION.SDK_INT > 16) {
                if (width > 0) {
                    values.put("width", Integer.valueOf(width));
                }

                if (height > 0) {
                    values.put("height", Integer.valueOf(height));
                }
            }

            values.put("mime_type", getImageMimeType(path));
            context.getApplicationContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    public static void insertVideoWithSize(Context context, String path, long timeMillis, int width, int height, long duration) {
        if (fileExists(path)) {
            long validTime = resolveTimeOrNow(timeMillis);
            ContentValues values = buildMediaValues(path, validTime);
            values.put("datetaken", Long.valueOf(validTime));
            // A duration of 0 or less leaves the duration column unset.
            if (duration > 0L) {
                values.put("duration", Long.valueOf(duration));
            }

            if (Build.VERSION.SDK_INT > 16) {
                if (width > 0) {
                    values.put("width", Integer.valueOf(width));
                }

                if (height > 0) {
                    values.put("height", Integer.valueOf(height));
                }
            }

            values.put("mime_type", getVideoMimeType(path));
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    public static void insertVideo(Context context, String path, long timeMillis, long duration) {
        insertVideoWithSize(context, path, timeMillis, 0, 0, duration);
    }

    private static boolean isCameraPath(String path) {
        return path.toLowerCase().contains("dcim") || path.toLowerCase().contains("camera");
    }

    public static void scanFile(Context context, String path) {
        sendScanBroadcast(context, path);
    }

    /**
     * Stops with a toast when the metadata is empty, has fewer than three parts or holds a
     * non-number; otherwise it inserts the video row with the parsed values and then triggers a
     * scan.
     */
    public static void importVideo(Context context, String path, long originalTime) {
        String metadata = getVideoMetadata(path);
        if (TextUtils.isEmpty(metadata)) {
            Toast.makeText(context, "解析视频失败: " + metadata, Toast.LENGTH_SHORT).show();
            return;
        }
        long durationMs = 0L;
        int width = 0;
        int height = 0;
        Log.w(LOG_TAG, "width height duration --> " + metadata);
        if (!metadata.isEmpty()) {
            // The pipe is escaped because split takes a regex, where a bare | means alternation;
            // "1920|1080|5000" gives three parts.
            String[] params = metadata.split("\\|");
            if (params.length < 3) {
                Toast.makeText(context, "解析视频失败: " + metadata, Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                width = Integer.parseInt(params[0]);
                height = Integer.parseInt(params[1]);
                durationMs = Long.parseLong(params[2]);
            } catch (NumberFormatException e) {
                Toast.makeText(context, "解析视频失败: " + metadata, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // An originalTime of 0 or less becomes the current time inside insertVideoWithSize.
        insertVideoWithSize(context, path, originalTime, width, height, durationMs);
        scanFile(context, path);
    }

    /**
     * Sends ACTION_MEDIA_SCANNER_SCAN_FILE with a file Uri so the system scanner indexes the path;
     * nothing is sent for a missing file.
     */
    public static void sendScanBroadcast(Context context, String path) {
        if (fileExists(path)) {
            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(path));
            scanIntent.setData(uri);
            context.sendBroadcast(scanIntent);
        }
    }

    // Rethrows any throwable (e.g. the checked exception of close()) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
