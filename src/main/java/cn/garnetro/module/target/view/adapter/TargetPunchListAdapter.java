/*
 * Shows groups of punch targets, each row holding a nested TargetPunchItemAdapter in its own
 * RecyclerView with an arrow that collapses it. Tapping a nested item that is already punched
 * offers cancellation, which is allowed only when the adapter's date is today. Tapping one that is
 * not punched calls model.getClock with the item's clock id and the date. On a "suc" result the
 * entity's counters are updated locally, an RxBus event is posted, and stored
 * TargetNotShowDialogDB records decide between a success dialog and a toast. setDate must be
 * called before any tap, because both the request and the today check read the date. The two
 * dialogs are created once and reused.
 */
package cn.garnetro.module.target.view.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.database.LitePalManager;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.TimeUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetItemPunchListBinding;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.dao.TargetNotShowDialogDB;
import cn.garnetro.module.target.model.pojo.BaseTargetEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;
import cn.garnetro.module.target.model.pojo.TargetPunchListEntity;
import cn.garnetro.module.target.view.widget.PunchClockCancelDialog;
import cn.garnetro.module.target.view.widget.PunchClockSuccessDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Iterator;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TargetPunchListAdapter extends BaseDataBindingAdapter<TargetPunchListEntity<TargetPunchEntity>, TargetItemPunchListBinding> {

    /**
     * Passed to both dialogs as well as used for the punch request.
     */
    private TargetModel model;
    /**
     * Created on the first successful punch and refilled through reset on later ones.
     */
    private PunchClockSuccessDialog successDialog;
    /**
     * Created on the first cancel tap and refilled through update on later ones.
     */
    private PunchClockCancelDialog cancelDialog;
    // 日期变量，用于判断打卡的日期是否为当前日期
    private String date;

    public TargetPunchListAdapter(TargetModel model) {
        super(R.layout.target_item_punch_list);
        this.model = model;
    }

    @Override
    protected void bindItem(TargetItemPunchListBinding binding, TargetPunchListEntity<TargetPunchEntity> item) {
        binding.setEntity(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TargetPunchListEntity<TargetPunchEntity> item) {
        super.convert(helper, item);
        RecyclerView view = helper.getView(R.id.recycle_view);
        // A new nested adapter and listener are built on every bind, so punch state lives in the
        // entities and not in the nested adapter.
        TargetPunchItemAdapter itemAdapter = new TargetPunchItemAdapter();
        itemAdapter.setList(item.getList());
        view.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped view is disabled for 2000 ms to absorb repeated taps while the
                // request runs, and the posted runnable re-enables it whatever the outcome.
                view.setEnabled(false);
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view.setEnabled(true);
                    }
                },2000);
                playSwingAnimation(view);
                onPunchClick(itemAdapter,view,position);
            }
        });

        View arrowView = helper.getView(R.id.iv_arrow);
        arrowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle fades the nested list in, flips its visibility, then rotates the
                // arrow to 180 when hidden and to 0 when shown; the rotation reads the visibility
                // after the flip, so it matches the new state.
                YoYo.with(Techniques.FadeIn)
                        .duration(500)
                        .playOn(view);
                view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                arrowView.animate()
                        .rotation(view.getVisibility() == View.GONE ? 180 : 0)
                        .setDuration(300)
                        .start();
            }
        });
    }

    //播放摇晃动画
    private void playSwingAnimation(View view){
        // The swing plays on the ll_content child inside the tapped item view, not on the item
        // view itself.
        YoYo.with(Techniques.Swing)
                .duration(700)
                .playOn(view.findViewById(R.id.ll_content));
    }

    /**
     * 点击取消或者打卡 条目
     */
    private void onPunchClick(TargetPunchItemAdapter itemAdapter,View view,int position) {
        TargetPunchEntity entity = itemAdapter.getItem(position);
        if(entity == null){
            return;
        }

        // A null flag aborts, "0" means not punched and falls through to the punch request, and
        // any other value is treated as punched and takes the cancel path.
        String colckcurrentdate = entity.getColckcurrentdate();
        if(colckcurrentdate == null){
            return;
        }else{
            //已打卡，点击取消打卡
            if(!colckcurrentdate.equals("0")){
                // A null date never equals today's string, so cancellation is refused until
                // setDate has been given today's date.
                if (!isToday(date)) {
                    ToastUtils.show("不可取消打卡");
                    return;
                }
                showCancelDialog(entity, itemAdapter, position);
                return;
            }
        }

        //获取点击对象
        TargetPunchEntity punchEntity = itemAdapter.getItem(position);
        if(punchEntity == null){
            return;
        }
        // Only onSuccess is overridden, so a failed request produces no local state change.
        model.getClock(punchEntity.getClockid(),date).compose(RxUtils.bindContextLifecycle(getContext())).subscribe(new NetWorkSubscriber<BaseTargetEntity>() {
            @Override
            public void onSuccess(BaseTargetEntity baseEntity) {
                // Only the exact result "suc" counts as a punch; anything else shows the server
                // message, and getRuselt must not be null.
                if(baseEntity.getRuselt().equals("suc")){
                    // 更新打卡状态
                    updatePunchState(entity, itemAdapter, position, true);
                    // Posts the value 0 under code 3406 for RxBus subscribers elsewhere.
                    RxBus.getDefault().post(0, 3406);
                    // 检查是否需要显示成功弹窗
                    checkAndShowSuccess(baseEntity,entity);
                }else{
                    ToastUtils.show(baseEntity.getMsg());
                }
            }
        });
    }


    /**
     * 检查这个目标id是否不需要显示弹框
     * @param baseEntity 网络请求结果信息
     * @param entity 要进行成功弹框的对象
     */
    private void checkAndShowSuccess(BaseTargetEntity baseEntity,TargetPunchEntity entity) {
        // just(null) only starts the chain: the map runs on the io scheduler and scans every
        // TargetNotShowDialogDB record, and the result is handled on the main thread. With stored
        // clock ids A and B, tapping C gives true and shows the dialog, while tapping A gives
        // false and shows a toast instead.
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .compose(RxUtils.bindContextLifecycle(getContext()))
                .map(o -> {
                    Iterator iterator = LitePalManager.getInstance()
                            .findAll(TargetNotShowDialogDB.class)
                            .iterator();
                    while (iterator.hasNext()){
                        TargetNotShowDialogDB record = (TargetNotShowDialogDB) iterator.next();
                        // The first match ends the scan; getClockid on each record must not be
                        // null.
                        if(record.getClockid().equals(entity.getClockid())){
                            return false;
                        }
                    }
                    return true;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isShow) {
                        if(isShow){
                            showSuccessDialog(entity);
                        }else{
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged, so neither the dialog nor the toast appears.
                        LogUtils.d("throwable -> " + throwable.getMessage());
                    }
                });
    }


    /**
     * 判断是不是今天
     */
    private boolean isToday(String date) {
        // This is a plain string comparison, so the date must use the same format as
        // TimeUtils.getCurrentDate(false).
        return TimeUtils.getCurrentDate(false).equals(date);
    }

    /**
     * 取消打卡
     * @param entity 当前对象
     * @param adapter 打卡的list适配器
     * @param position 当前条目
     */
    private void cancelPunch(TargetPunchEntity entity,TargetPunchItemAdapter adapter,int position) {
        // Reached through the cancel dialog's callback and only reverts the local state; the
        // dialog receives the model and date when it is created or updated.
        updatePunchState(entity, adapter, position, false);
    }

    /**
     * 更新打卡状态
     * @param entity 当前对象
     * @param adapter 打卡的list适配器
     * @param position 当前条目
     * @param isPunch 更新后的状态，true 为打卡，false 为取消打卡
     */
    private void updatePunchState(TargetPunchEntity entity, TargetPunchItemAdapter adapter, int position, boolean isPunch) {
        // The counters are strings that are parsed, moved by one and written back: clockdays "4"
        // becomes "5" on a punch and "4" again on a cancel. A null or non-numeric counter throws
        // NumberFormatException.
        if (isPunch) {
            // 打卡
            entity.setColckcurrentdate("1");
            entity.setClockdays(String.valueOf(Integer.valueOf(entity.getClockdays()) + 1));
            entity.setKeepdays(String.valueOf(Integer.valueOf(entity.getKeepdays()) + 1));
            entity.setTotaldays(String.valueOf(Integer.valueOf(entity.getTotaldays()) + 1));
        } else {
            // 取消打卡
            entity.setColckcurrentdate("0");
            entity.setClockdays(String.valueOf(Integer.valueOf(entity.getClockdays()) - 1));
            entity.setKeepdays(String.valueOf(Integer.valueOf(entity.getKeepdays()) - 1));
            entity.setTotaldays(String.valueOf(Integer.valueOf(entity.getTotaldays()) - 1));
        }

        // Only the one nested row rebinds, which re-runs its convert so the icon and selected
        // state follow the new flag.
        adapter.notifyItemChanged(position);
    }

    /**
     * 展示取消打卡的弹框
     * @param entity 当前对象
     * @param adapter 打卡的list适配器
     * @param position 当前条目
     */
    private void showCancelDialog(TargetPunchEntity entity,TargetPunchItemAdapter adapter,int position) {
        // The first call builds the dialog with the current arguments and attaches the callback
        // that routes confirmation to cancelPunch; later calls pass new values through update and
        // keep that same callback.
        if(cancelDialog == null){
            cancelDialog = new PunchClockCancelDialog(getContext(),model, entity,date,adapter,position);
            cancelDialog.show();
            cancelDialog.setCallBack((entity1, adapter1, position1) -> {
                cancelPunch(entity1,adapter1,position1);
            });
        }else{
            cancelDialog.update(entity,date,adapter,position);
            cancelDialog.show();
        }
    }

    /**
     * 展示成功打卡的弹框
     * @param entity 当前对象
     */
    private void showSuccessDialog(TargetPunchEntity entity) {
        // The first success builds the dialog and later ones swap in the new entity through reset.
        if(successDialog == null){
            successDialog = new PunchClockSuccessDialog(getContext(),model, entity);
            successDialog.show();
        }else{
            successDialog.reset(entity);
            successDialog.show();
        }
    }

    /**
     * Calls the dialog's unsubscribe but keeps the reference, so a later success reuses the same
     * dialog.
     */
    public void dismissSuccessDialog() {
        if(successDialog != null){
            successDialog.unsubscribe();
        }
    }

    public String getDate() {
        return date;
    }

    /**
     * Read by both the punch request and the today check, so set it before the user can tap.
     */
    public void setDate(String date) {
        this.date = date;
    }
}
