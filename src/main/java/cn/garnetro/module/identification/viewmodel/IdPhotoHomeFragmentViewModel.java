/*
 * Backs the ID-photo home screen. loadDefaultSizes fills the shared SizeImageAdapter with a fixed
 * list of twelve photo sizes. setItemClickListener makes a tap on a row's root view ask for camera
 * and storage permission, then route to the take-photo page with that row's SizeEntity. Two
 * binding commands route to the more-sizes page and the size search page. The view must call both
 * public methods, and taps do nothing until the listener is set.
 */
package cn.garnetro.module.identification.viewmodel;

import android.Manifest;
import android.app.Application;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.binding.command.BindingAction;
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.model.entity.SizeEntity;
import cn.garnetro.module.identification.view.adapter.SizeImageAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

public class IdPhotoHomeFragmentViewModel extends BaseViewModel {
    /**
     * Single adapter instance owned by this ViewModel; the view binds it, and both
     * loadDefaultSizes and the click listener read its data, so positions from a tap index the
     * list built below.
     */
    public SizeImageAdapter sizeAdapter=new SizeImageAdapter();
    public BindingCommand moreCommand=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the more-sizes page, passing the page title under the view.Title key.
            RouterManager.getInstance().build2("/idphoto/PagerIdphotoMoreSize").withString("view.Title","证件类型").navigation();
        }
    });
    public BindingCommand onSizeItemClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().build2("/idphoto/PagerIdphotoSearchSize").navigation();
        }
    });
    public IdPhotoHomeFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void setItemClickListener(){
        sizeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               if(view.getId()==R.id.root_view){
                   // The Boolean emitted here goes to navigateToTakePhoto as grant and decides
                   // between routing and a toast; the error callback does nothing, so a failed
                   // request leaves the screen unchanged.
                   RxPermissionUtils.requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                           .subscribe(grant -> navigateToTakePhoto(position, grant),
                                   throwable -> {

                                   });
               }
            }

            private void navigateToTakePhoto(final int position, Boolean aBoolean) {
                if(aBoolean){
                    // position is the tapped row's index into the adapter data; the entity is cast
                    // to Parcelable to travel as the SizeEntity extra, so SizeEntity must
                    // implement Parcelable or this cast throws.
                    RouterManager.getInstance().build2("/idphoto/PagerIdphotoTakePhoto").withParcelable("SizeEntity",(Parcelable) sizeAdapter.getData().get(position)).navigation();
                }else {
                    ToastUtils.show("请打开权限");
                }
            }
        });
    }
    public void loadDefaultSizes(){
        ArrayList<SizeEntity> sizes = new ArrayList<>();
        // Each entry holds a display name, its size in millimetres, a comma-separated string and a
        // drawable, and the order of these adds is the order shown.
        sizes.add(new SizeEntity("小一寸","22x32mm","4,5,6",R.drawable.idphoto_xiaoyicun3x));
        sizes.add(new SizeEntity("一寸","25x35mm","1,2,3",R.drawable.idphoto_yicun3x));
        sizes.add(new SizeEntity("小二寸","35x45mm","13,14,15",R.drawable.idphoto_xiaoercun3x));
        sizes.add(new SizeEntity("二寸","35x49mm","10,11,12",R.drawable.idphoto_ercun3x));
        sizes.add(new SizeEntity("大一寸","33x48mm","7,8,9",R.drawable.idphoto_dayicun3x));
        sizes.add(new SizeEntity("大二寸","35x53mm","218",R.drawable.idphoto_daercun3x));
        sizes.add(new SizeEntity("三寸","55x84mm","16,17,18",R.drawable.idphoto_sancun3x));
        sizes.add(new SizeEntity("五寸","89x127mm","19,20,21",R.drawable.idphoto_wucun3x));
        sizes.add(new SizeEntity("身份证","26x29mm","184",R.drawable.idphoto_shenfenzheng3x));
        sizes.add(new SizeEntity("简历照","25x35mm","391",R.drawable.idphoto_jianlizhao3x));
        sizes.add(new SizeEntity("驾驶证照","22x32mm","183",R.drawable.idphoto_jiashizheng3x));
        sizes.add(new SizeEntity("社保照","26x32mm","180",R.drawable.idphoto_shebaozhao3x));
        // setList replaces the adapter's data with this list, so a second call rebuilds the same
        // twelve entries rather than appending them.
        sizeAdapter.setList(sizes);
        sizeAdapter.notifyDataSetChanged();
    }
}
