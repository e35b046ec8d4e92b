/*
 * Lets the user turn the gesture password on or off for the current session and open the gesture
 * screen to change it. GestureViewModel looks up the stored GesturePassword by session id. The
 * record is re-read before every decision, because GestureLoginActivity may have created or
 * changed it in the meantime. Touching the switch opens GestureLoginActivity to create a gesture
 * (request 201) or to verify one (request 200). onActivityResult then writes isOpen back with
 * saveOrUpdate, keyed on phoneNum equal to the session id, and moves the switch to match; an RxBus
 * event carrying 409 closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySettingGestureBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.GesturePassword;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.GestureViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 设置手势 界面
 *
 */
@Route(path = "/main/pager_gesture_set")
public class SettingGestureActivity extends BaseBindingActivity<ActivitySettingGestureBinding> {
    private GestureViewModel gestureViewModel;
    private UserInfoViewModel userInfoViewModel;

    /**
     * Cached record for the session; null when none exists, which decides whether a gesture must
     * be created or verified.
     */
    private GesturePassword gesturePassword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_gesture;
    }

    @Override
    protected void initView() {
        gestureViewModel = ViewModelProviders.of(this).get(GestureViewModel.class);
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        binding.titleBar.titleText.setText("设置手势密码");

        // Listens for Integer events on RxBus tag 0; the subscription is handed to addSubscription
        // rather than kept here.
        subscribeRxBusEvents();
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.changeGesture,this::openGestureLogin);
        RxViewUtils.setOnClick(binding.titleBar.backIcon,this::goBack);
        // The touch listener sees ACTION_DOWN before the switch toggles; because it returns false,
        // the switch still flips on release and fires onSwitchCheckedChanged.
        binding.isOpenGesture.setOnTouchListener(this::handleSwitchTouch);
        binding.isOpenGesture.setOnCheckedChangeListener(this::onSwitchCheckedChanged);
    }

    @Override
    protected void initData() {
        gesturePassword = gestureViewModel.getGesturePassword(userInfoViewModel.getSessionId());
        if (gesturePassword != null){
            binding.isOpenGesture.setChecked(gesturePassword.getIsOpen());
        }else {
            // With no stored record the switch starts off.
            binding.isOpenGesture.setChecked(false);
        }
    }

    @Override
    protected void releaseResources() {
    }

    private void subscribeRxBusEvents(){
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> {
            handleRxBusEvent(integer);
        }));
    }
    private void openGestureLogin(){
        // Only acts when the switch is on. With a record, the screen is opened plainly with flag
        // A; without one, it is opened for result 201 with no extras, so onActivityResult can turn
        // the new record on.
        if (binding.isOpenGesture.isChecked()){
            gesturePassword = gestureViewModel.getGesturePassword(userInfoViewModel.getSessionId());
            // 如果已经开启了手势密码，则点击直接跳到GestureLoginActivity
            if (gesturePassword != null){
                new IntentUtils.Builder(context)
                        .setTargetClass(GestureLoginActivity.class)
                        .putObjectExtra("gesture",gesturePassword)
                        .putExtra("flag",GestureLoginActivity.REQUEST_CODE_GESTURE_A)
                        .build()
                        .startActivity(true);
            }else {
                new IntentUtils.Builder(context)
                        .setTargetClass(GestureLoginActivity.class)
                        .build()
                        .startActivityForResult(201);
            }
        }else {
            ToastUtils.show("请先开启手势");
        }
    }
    /**
     * Decides on ACTION_DOWN only, using the switch state before it flips. Off with no record:
     * open creation for result 201. On with a record: open verification with flag B for result
     * 200. Off with a record, or on without one: nothing is launched and the plain toggle
     * proceeds. Returning false means turning the switch off flips it at once, while the stored
     * isOpen changes only after a successful check.
     */
    private boolean handleSwitchTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            gesturePassword = gestureViewModel.getGesturePassword(userInfoViewModel.getSessionId());
            // 给switch按钮设置一个触摸事件，拦截switch的开关效果，处理自己的操作
            if (!binding.isOpenGesture.isChecked()) {
                // 开启手势密码，不存在时跳到GestureLoginActivity创建
                if (gesturePassword == null){
                    new IntentUtils.Builder(context)
                            .setTargetClass(GestureLoginActivity.class)
                            .putObjectExtra("gesture",gesturePassword)
                            .putExtra("flag",GestureLoginActivity.REQUEST_CODE_GESTURE_A)
                            .build()
                            .startActivityForResult(201);
                }
            }else {
                // 关闭手势密码，如果存在，跳转到GestureLoginActivity验证
                if (gesturePassword != null){
                    new IntentUtils.Builder(context)
                            .setTargetClass(GestureLoginActivity.class)
                            .putObjectExtra("gesture",gesturePassword)
                            .putExtra("flag",GestureLoginActivity.REQUEST_CODE_GESTURE_B)
                            .build()
                            .startActivityForResult(200);
                }
            }

        }
        return false;
    }
    private void onSwitchCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only switching on writes here, and only when a record exists; switching off is persisted
        // only by the request 200 branch of onActivityResult.
        if (isChecked){
            if (gesturePassword != null){
                gesturePassword.setIsOpen("1");
                gesturePassword.saveOrUpdate("phoneNum = ?",userInfoViewModel.getSessionId());
            }
        }
    }
    private void handleRxBusEvent(Integer integer){
        if (integer == 409){
            goBack();
        }
    }
    private void goBack(){
        closeActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Re-read so that a record just created by GestureLoginActivity is the one updated.
        gesturePassword = gestureViewModel.getGesturePassword(userInfoViewModel.getSessionId());
        // Each branch needs result code 300; any other pair leaves the record and switch
        // untouched. setChecked(true) in the enabling branches also fires onSwitchCheckedChanged,
        // which writes isOpen "1" a second time.
        if (requestCode == 200 && resultCode == 300){
            // 验证密码成功并关闭手势密码
            gesturePassword.setIsOpen("0");
            gesturePassword.saveOrUpdate("phoneNum = ?",userInfoViewModel.getSessionId());
            binding.isOpenGesture.setChecked(false);
        }else if (requestCode == 201 && resultCode == 300){
            // 创建手势密码后开启
            gesturePassword.setIsOpen("1");
            gesturePassword.saveOrUpdate("phoneNum = ?",userInfoViewModel.getSessionId());
            binding.isOpenGesture.setChecked(true);
        }else if (requestCode == 100 && resultCode == 300){
            // 开启手势密码
            gesturePassword.setIsOpen("1");
            binding.isOpenGesture.setChecked(true);
            gesturePassword.saveOrUpdate("phoneNum = ?",userInfoViewModel.getSessionId());
        }

    }
}
