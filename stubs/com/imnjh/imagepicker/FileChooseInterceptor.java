// Stand-in for SImagePicker (com.imnjh, not served): may stop a pick (return false) after looking at the chosen files.
package com.imnjh.imagepicker;

import android.content.Context;
import android.os.Parcelable;

import java.util.ArrayList;

public interface FileChooseInterceptor extends Parcelable {
    boolean onFileChosen(Context context, ArrayList<String> selectedFiles, boolean original, int resultCode,
                         PickerAction action);
}
