/*
 * Manages a draggable list of situations and creates, deletes and reorders them on the server.
 * initSituationList builds the adapter, its header and the drag handling, and must run before
 * addSituation or saveSituationOrder. A created situation is handed out through situationEvent
 * rather than inserted here; addSituation does the inserting. Deletes and a saved order reach
 * other screens over RxBus codes 30017 and 30015. The lifecycle provider is cast to Context for
 * inflating and for colors, so it must be one.
 */
package cn.garnetro.module.target.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.pojo.TargetSituationEntity;
import cn.garnetro.module.target.view.adapter.TargetAddSituationAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.module.BaseDraggableModule;

import java.util.ArrayList;
import java.util.List;

public class TargetAddSituationViewModel extends BaseViewModel<TargetModel> {
    /**
     * Null until initSituationList runs.
     */
    public TargetAddSituationAdapter situationAdapter;
    /**
     * Receives a situation the server has just created with result "suc".
     */
    public SingleLiveEvent<TargetSituationEntity> situationEvent = new SingleLiveEvent<>();
    /**
     * Any drag move sets it to true, and nothing in this class resets it.
     */
    public boolean orderChanged = false;

    public TargetAddSituationViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * 增加这一个添加情况的任务
     *
     * @param entity 情况实体
     */
    public void addSituation(TargetSituationEntity entity) {
        situationAdapter.addData(entity);
    }

    /**
     * 从网络上创建一个任务
     */
    public void createSituation(String name) {
        // Network calls here are bound to the provider's lifecycle. The server message is shown
        // whether or not the result is "suc".
        model.addSituation(name).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<TargetSituationEntity>() {
                    @Override
                    public void onSuccess(TargetSituationEntity entity) {
                        if (entity.getResult().equals("suc")) {
                            situationEvent.setValue(entity);
                        }
                        ToastUtils.show(entity.getMsg());
                    }
                });
    }

    /**
     * 初始化任务列表
     */
    public void initSituationList(List<TargetSituationEntity> situations, RecyclerView rvPunchSituation) {
        situationAdapter = new TargetAddSituationAdapter(situations);
        situationAdapter.addHeaderView(View.inflate((Context) getLifecycleProvider(),R.layout.target_situation_head,null));
        // The draggable module wraps situationAdapter and drives an ItemTouchHelper attached to
        // the given RecyclerView, so drags reorder the adapter's data.
        BaseDraggableModule draggableModule = new BaseDraggableModule(situationAdapter);
        DragAndSwipeCallback callback = new DragAndSwipeCallback(draggableModule);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(rvPunchSituation);
        draggableModule.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
                // Highlights the dragged row's name and count with two text colors.
                AppCompatTextView tvSituationName = viewHolder.itemView.findViewById(R.id.tv_name);
                AppCompatTextView tvSituationCount = viewHolder.itemView.findViewById(R.id.tv_count);
                tvSituationName.setTextColor(ContextCompat.getColor((Context) getLifecycleProvider(),R.color.base_colorText34));
                tvSituationCount.setTextColor(ContextCompat.getColor((Context) getLifecycleProvider(),R.color.base_colorText6));


            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder viewHolder1, int i1) {
                // Fires as a row moves, so any drag that moves a row marks the order as changed.
                orderChanged = true;

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
                AppCompatTextView tvSituationName = viewHolder.itemView.findViewById(R.id.tv_name);
                AppCompatTextView tvSituationCount = viewHolder.itemView.findViewById(R.id.tv_count);
                // Both texts return to the same line color when the drag ends.
                tvSituationName.setTextColor(ContextCompat.getColor((Context) getLifecycleProvider(),R.color.base_colorLine2));
                tvSituationCount.setTextColor(ContextCompat.getColor((Context) getLifecycleProvider(),R.color.base_colorLine2));
            }
        });
        situationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    // The item is looked up by position when tapped. The removal later uses that
                    // same item once the response arrives.
                    final TargetSituationEntity situation = situationAdapter.getItem(position);
                    // The row is removed only after the server returns "suc"; the message is shown
                    // either way.
                    model.deleteSituation(situation.getId())
                            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                            .subscribe(new NetWorkSubscriber<BaseEntity>() {
                                @Override
                                public void onSuccess(BaseEntity baseEntity) {
                                    LogUtils.d(baseEntity.getMsg());
                                    if (baseEntity.getResult().equals("suc")) {
                                        situationAdapter.remove(situation);
                                        // A copy of the remaining list is posted on code 30017 in
                                        // message code 0, so receivers do not hold the adapter's
                                        // own list.
                                        ArrayList<TargetSituationEntity> entities = new ArrayList<>(situationAdapter.getData());
                                        RxBus.getDefault().post(30017, new RxBusBaseMessage(0, entities));
                                    }
                                    ToastUtils.show(baseEntity.getMsg());
                                }
                            });
                }
            }
        });
    }

    /**
     * 在网络上保存任务顺序
     */
    public void saveSituationOrder() {
        // Builds the ids in current display order with commas between them and none after the
        // last: ids 3, 7 and 2 give "3,7,2". An empty list sends "".
        StringBuilder ids = new StringBuilder();
        List<TargetSituationEntity> entities = situationAdapter.getData();
        for (int i = 0; i < entities.size(); ++i) {
            TargetSituationEntity situation = situationAdapter.getData().get(i);
            ids.append(situation.getId()).append(i == entities.size() - 1 ? "" : ",");
        }
        model.updateSort(ids.toString()).compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                .subscribe(new NetWorkSubscriber<BaseEntity>() {

                    // The loading dialog opens when the call starts and closes on completion or
                    // error.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("请稍后");
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        if (baseEntity.getResult().equals("suc")) {
                            // Unlike the delete path, this posts the adapter's own list rather
                            // than a copy, then closes the screen. Any other result keeps the
                            // screen open and shows the server message.
                            RxBus.getDefault().post(30015, new RxBusBaseMessage(0, situationAdapter.getData()));
                            finish();
                        }
                        else {
                        ToastUtils.show(baseEntity.getMsg());
                    }
                    }
                });
    }
}
