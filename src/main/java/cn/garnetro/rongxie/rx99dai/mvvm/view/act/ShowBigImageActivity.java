/*
 * Shows one fixed drawable full screen, chosen by the "flag" string extra. "1" picks one image,
 * while "2" and "3" both pick the same other image; any other value leaves photoView as the layout
 * sets it. A touch-down that reaches the activity finishes it, as does the back icon.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.view.MotionEvent;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityShowBigImageBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

/**
 * 显示大图片界面
 *
 */
public class ShowBigImageActivity extends BaseBindingActivity<ActivityShowBigImageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_big_image;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        if(getIntent().getStringExtra("flag").equals("1")) {
            binding.photoView.setImageResource(R.drawable.fadongji3x);
        }else if(getIntent().getStringExtra("flag").equals("2")) {
            binding.photoView.setImageResource(R.drawable.chejia3x);
        }else if(getIntent().getStringExtra("flag").equals("3")) {
            binding.photoView.setImageResource(R.drawable.chejia3x);
        }
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon,this::goBack);
    }

    @Override
    protected void releaseResources() {

    }
    
    private void goBack(){ closeActivity(); }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only for touches that no child view consumed; finishing on ACTION_DOWN closes the
        // screen at the first such touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            finish();
        }
        return super.onTouchEvent(event);
    }
}
