/*
 * Checks the files the picker returns against a per-file byte limit. A successful pick with the
 * original flag set is checked file by file. If any file is missing or larger than the limit, a
 * message dialog is shown and false is returned; every other case returns true. The limit is the
 * only state and is written to and read from a Parcel, so a rebuilt instance keeps it.
 */
package cn.garnetro.rongxie.rx99dai.widget.imagepicker;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.appcompat.app.AlertDialog;

import cn.garnetro.rongxie.rx99dai.R;

import com.imnjh.imagepicker.FileChooseInterceptor;
import com.imnjh.imagepicker.PickerAction;

import java.io.File;
import java.util.ArrayList;

public class SingleFileLimitInterceptor implements FileChooseInterceptor {

    /**
     * The default is 4 * 1024 * 1024 = 4,194,304 bytes, and a file of exactly that size passes
     * because the test is inclusive.
     */
    private long maxFileSize = 4 * 1024 * 1024;

    public SingleFileLimitInterceptor() {

    }

    public SingleFileLimitInterceptor(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    @Override
    public boolean onFileChosen(Context context, ArrayList<String> files, boolean original, int resultCode, PickerAction fileListener) {
        // Any other result code, or a pick without the original flag, skips the check and returns
        // true.
        if (resultCode == Activity.RESULT_OK && original) {
            ArrayList<String> filtered = new ArrayList<>();
            for (String file : files) {
                File f = new File(file);
                // A path that no longer exists is counted as rejected, just like an oversize file.
                if (f.exists() && f.length() <= maxFileSize) {
                    filtered.add(file);
                }
            }
            // For example, three files with one of 5 MiB leave two in filtered, so 2 < 3 shows the
            // dialog and returns false.
            if (filtered.size() < files.size()) {
                showOversizeDialog(context, original, resultCode, fileListener, filtered);
                return false;
            }
        }
        return true;
    }

    private void showOversizeDialog(Context context, boolean original, int resultCode, PickerAction fileListener, ArrayList<String> filtered) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.pic_out_of_size)
                .setPositiveButton(R.string.general_ok, (dialog, which) -> {

                })
                .setNegativeButton(R.string.general_cancel, (dialog, which) -> {

                })
                .show();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * maxFileSize is written, so an instance rebuilt from a Parcel keeps the configured limit.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(maxFileSize);
    }

    /**
     * Reads the single long in the same order writeToParcel wrote it; adding fields requires
     * matching changes on both sides.
     */
    protected SingleFileLimitInterceptor(Parcel in) {
        maxFileSize = in.readLong();
    }

    /**
     * Android uses CREATOR to rebuild the interceptor when it travels inside an Intent or Bundle.
     */
    public static final Parcelable.Creator<SingleFileLimitInterceptor> CREATOR = new Parcelable.Creator<SingleFileLimitInterceptor>() {
        @Override
        public SingleFileLimitInterceptor createFromParcel(Parcel source) {
            return new SingleFileLimitInterceptor(source);
        }

        @Override
        public SingleFileLimitInterceptor[] newArray(int size) {
            return new SingleFileLimitInterceptor[size];
        }
    };
}
