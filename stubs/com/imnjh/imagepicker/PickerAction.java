// Stand-in for SImagePicker (com.imnjh, not served): hands the chosen files on once an interceptor lets them through.
package com.imnjh.imagepicker;

import java.util.ArrayList;

public interface PickerAction {
    void proceed(boolean original, int resultCode, ArrayList<String> selected);
}
