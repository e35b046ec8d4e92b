/*
 * Scans the media store for JPEG and PNG images, groups their paths by parent folder name, and
 * lists one row per folder with its count and newest picture. initData() shows a progress dialog
 * and starts a background thread running scanPictures(). That thread fills folderPaths, then posts
 * MSG_LOAD_DONE or MSG_EMPTY to MyHandler on the main thread. The handler closes the dialog and,
 * on success, builds the folder entities and the list adapter. Tapping a folder opens
 * PickPictureActivity with that folder's paths, and a RESULT_OK returned for REQUEST_CODE_PICTURE
 * is passed on as this screen's result before it finishes.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima.picture;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityPickPictureTotalBinding;
import rxjava.garnetro.cn.module_erweima.model.entity.PictureEntity;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;

/**
 * 照片
 */
public class PickPictureTotalActivity extends BaseActivity<ErweimaActivityPickPictureTotalBinding, ErweimaViewModel> {

    /**
     * Extra key under which the chosen path travels back through both screens.
     */
    public static final String KEY_PICTURE_PATH = "picture_path";
    /**
     * start2() opens this screen with this code.
     */
    public static final int REQUEST_CODE_FOLDERS = 102;
    /**
     * The folder grid is opened with this code, and onActivityResult() acts only on results
     * carrying it.
     */
    public static final int REQUEST_CODE_PICTURE = 104;
    private static final int MSG_LOAD_DONE = 1;
    private static final int MSG_EMPTY = 2;
    /**
     * Folder rows, shared between the handler that builds them and onFolderItemClick(), which
     * reads them by list position. Their order follows HashMap iteration, not name or date.
     */
    private static List<PictureEntity> groups;
    private ListView listView;
    private PickPictureTotalAdapter adapter;
    private ProgressDialog progressDialog;
    /**
     * Created on the main thread with the activity, so messages sent from the scan thread are
     * handled on the UI thread.
     */
    private final MyHandler handler = new MyHandler(this);
    /**
     * Maps folder name to picture paths and is filled only by the scan thread. The key is the bare
     * folder name, so two folders with the same name under different parents share one list.
     */
    private HashMap<String, List<String>> folderPaths = new HashMap<>();

    private static class MyHandler extends Handler {
        // WeakReference to the outer class's instance.
        private final WeakReference<PickPictureTotalActivity> activityRef;

        public MyHandler(PickPictureTotalActivity activityRef) {
            this.activityRef = new WeakReference<PickPictureTotalActivity>(activityRef);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the activity has already been collected, the message is dropped.
            PickPictureTotalActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_LOAD_DONE:
                        activity.progressDialog.dismiss();
                        // buildPictureEntities() sorts each list in place, so folderPaths already
                        // holds newest-first lists when a folder is opened.
                        groups = activity.buildPictureEntities(activity.folderPaths);
                        activity.adapter = new PickPictureTotalAdapter(activity,
                                R.layout.erweima_activity_pick_picture_total_list_item, groups);
                        activity.binding.pickPictureTotalListView.setAdapter(activity.adapter);
                        break;
                    case MSG_EMPTY:
                        activity.progressDialog.dismiss();
                        break;
                }
            }
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_pick_picture_total;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        binding.pickPictureTotalListView.setOnItemClickListener((parent, view, position, id) -> onFolderItemClick(parent, view, position, id));
        showLoadingAndScan();
    }

    private void showLoadingAndScan() {
        // The dialog is created before the thread starts, so it exists by the time either message
        // asks to dismiss it.
        progressDialog = ProgressDialog.show(this, null, "正在加载");
        new Thread(() -> {
            //从媒体库中查找照片并按文件夹分组
            scanPictures();
        }).start();
    }

    public static void start2(Activity context) {
        Intent intent = new Intent(context, PickPictureTotalActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE_FOLDERS);
    }

    private void scanPictures() {
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver mContentResolver = getContentResolver();
        // Two placeholders accept either MIME type. Ordering by DATE_MODIFIED here does not decide
        // display order, because each folder is re-sorted later by file timestamps.
        Cursor cursor = mContentResolver.query(mImageUri, null,
                MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED);
        // A null cursor or zero rows only closes the dialog; the list gets no adapter.
        if (cursor == null || cursor.getCount() == 0) {
            handler.sendEmptyMessage(MSG_EMPTY);
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
            try {
                // A null path or a path without a parent throws here. The catch prints it and
                // moves on to the next row.
                File parentFile = new File(path).getParentFile();
                String folderName = parentFile.getName();
                // Example: /x/DCIM/a.jpg and /x/DCIM/b.jpg both land under key "DCIM", giving a
                // list of two paths.
                if (!folderPaths.containsKey(folderName)) {
                    List<String> pictureList = new ArrayList<>();
                    pictureList.add(path);
                    folderPaths.put(folderName, pictureList);
                } else {
                    folderPaths.get(folderName).add(path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        // Sent only after every row is read and the cursor is closed, so the handler sees the
        // complete map.
        handler.sendEmptyMessage(MSG_LOAD_DONE);
    }

    private void onFolderItemClick(AdapterView adapterView, View view, int position, long id) {
        // The cast holds because scanPictures() stores only ArrayList instances. The position
        // matches groups because the adapter shows that same list.
        PickPictureActivity.start(this, (ArrayList<String>) folderPaths.get(groups.get(position).getFolderName()));
    }

    private List<PictureEntity> buildPictureEntities(HashMap<String, List<String>> folderPaths) {
        // Returns null when no folder was collected.
        if (folderPaths.size() == 0) {
            return null;
        }
        List<PictureEntity> groups = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : folderPaths.entrySet()) {
            PictureEntity group = new PictureEntity();
            String key = entry.getKey();
            List<String> value = entry.getValue();
            SortPictureList s = new SortPictureList();
            // The sort puts the newest file first, so value.get(0) becomes the folder's cover. No
            // list is empty, because each one is created holding one path.
            Collections.sort(value, s);
            group.setFolderName(key);
            group.setPictureCount(value.size());
            group.setTopPicturePath(value.get(0));
            groups.add(group);
        }
        return groups;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or any other non-OK result keeps this screen open, so another folder can be
        // picked.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_PICTURE:
                // data is the intent from PickPictureActivity holding KEY_PICTURE_PATH and is
                // passed through unchanged.
                setResult(Activity.RESULT_OK, data);
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Closes the loading dialog whenever the screen leaves the foreground, even while the scan
        // thread is still running.
        progressDialog.dismiss();
        super.onPause();
    }
}
