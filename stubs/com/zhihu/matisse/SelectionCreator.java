// Stand-in for Matisse 0.5 (not served): the rules of one pick, and forResult, which opens the system picker (with the camera beside it when capture is on).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    final List<Filter> filters = new ArrayList<>();
    int maxSelectable = 1;
    private boolean capture;
    private CaptureStrategy captureStrategy;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    /** The look of Matisse's own grid; the system picker has its own. */
    public SelectionCreator theme(int themeId) {
        return this;
    }

    /** Numbered check marks in Matisse's own grid; the system picker has its own. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    /** Cell size of Matisse's own grid; the system picker has its own. */
    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    /** Screen orientation of Matisse's own grid; the system picker has its own. */
    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    /** Thumbnail scale of Matisse's own grid; the system picker has its own. */
    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /** The "original size" switch of Matisse's own preview; the picked files are handed over as they are. */
    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    public void forResult(int requestCode) {
        Matisse.spec = this;
        Matisse.pendingCapture = null;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        List<String> types = new ArrayList<>();
        boolean images = true;
        for (MimeType type : mimeTypes) {
            types.add(type.getMimeTypeName());
            images &= type.getMimeTypeName().startsWith("image/");
        }
        pick.setType(images ? "image/*" : "*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        Intent launch = pick;
        Intent camera = capture ? cameraIntent() : null;
        if (camera != null) {
            launch = Intent.createChooser(pick, null);
            launch.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        activity.startActivityForResult(launch, requestCode);
    }

    /** A camera Intent writing into a new file shared through the strategy's FileProvider, or null when there is none. */
    private Intent cameraIntent() {
        if (captureStrategy == null) {
            return null;
        }
        File dir = captureStrategy.isPublic
                ? activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) : activity.getFilesDir();
        try {
            File photo = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(activity, captureStrategy.authority, photo);
            Matisse.pendingCapture = uri;
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (RuntimeException noProvider) {
            return null;
        }
    }
}
