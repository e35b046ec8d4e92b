/*
 * Shows the pictures of one folder in a grid, newest first, and returns the tapped picture's path
 * to the caller. start() passes the folder's paths under the "data" extra. initData() wires the
 * grid click and calls loadPictures(), which sorts that list and binds it through
 * PickPictureAdapter. A tap looks up the path at the same position and hands it to
 * returnPicture(), which sets RESULT_OK and closes the screen. onNewIntent() reloads from the new
 * intent, so a reused instance shows the new folder.
 */
package rxjava.garnetro.cn.module_erweima.view.erweima.picture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.garnetro.library.mvvmbase.base.BaseActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rxjava.garnetro.cn.module_erweima.R;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityPickPictureBinding;
import rxjava.garnetro.cn.module_erweima.viewModel.ErweimaViewModel;

@Route(path = "/erweima/PagerErweimaPicPicture")
public class PickPictureActivity extends BaseActivity<ErweimaActivityPickPictureBinding, ErweimaViewModel> {
    /**
     * Opens the picture grid for one folder. The request code is
     * PickPictureTotalActivity.REQUEST_CODE_PICTURE, which is how the folder screen recognises
     * the result and forwards it.
     */
    public static void start(Activity activity, ArrayList<String> childList) {
        Intent intent = new Intent(activity, PickPictureActivity.class);
        intent.putStringArrayListExtra("data", childList);
        activity.startActivityForResult(intent, PickPictureTotalActivity.REQUEST_CODE_PICTURE);
    }

    private PickPictureAdapter adapter;
    private List<String> pictures;

    /**
     * The adapter holds the same list object that loadPictures() sorted, so the grid position
     * indexes pictures directly.
     */
    private void onPictureItemClick(AdapterView adapterView, View view, int position, long id) {
        returnPicture(pictures.get(position));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.erweima_activity_pick_picture;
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
        binding.childGrid.setOnItemClickListener((parent, view, position, id) -> onPictureItemClick(parent, view, position, id));
        loadPictures();
    }

    /**
     * 加载图片
     */
    private void loadPictures() {
        Bundle extras = getIntent().getExtras();
        // With no extras no adapter is set and the grid stays empty.
        if (extras == null) {
            return;
        }
        pictures = extras.getStringArrayList("data");
        // The list from the extras is sorted in place, newest first; an empty or single-item list
        // is left as it is.
        if (pictures.size() > 1) {
            SortPictureList s = new SortPictureList();
            Collections.sort(pictures, s);
        }
        adapter = new PickPictureAdapter(this, R.layout.erweima_activity_pick_picture_grid_item, pictures);
        binding.childGrid.setAdapter(adapter);
    }

    /**
     * 返回选中图片
     */
    private void returnPicture(String picturePath) {
        Intent intent = new Intent();
        // The shared key lets the folder screen pass this intent on unchanged as its own result.
        intent.putExtra(PickPictureTotalActivity.KEY_PICTURE_PATH, picturePath);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // loadPictures() reads getIntent(), so the new intent must be stored first; without this
        // the old folder's extras would be loaded again.
        setIntent(intent);
        loadPictures();
    }
}
