/*
 * Backs the user's order list: the constructor calls initModel so model is ready, loadOrders
 * fetches orders through IdPhotoModel into OrderAdapter, and the click listener either opens an
 * order's detail page or deletes the order on the server and drops its row. After a load or a
 * successful delete it posts UI event 1 when orders remain and 2 when the list is empty, which the
 * existing comments tie to showing the empty page. A loading indicator is shown when each request
 * starts and hidden when it completes or fails.
 */
package cn.garnetro.module.identification.viewmodel;

import android.app.Application;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.model.IdPhotoModel;
import cn.garnetro.module.identification.model.entity.OrderEntity;
import cn.garnetro.module.identification.view.adapter.OrderAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import rx.Subscriber;

public class IdPhotoMineFragmentViewModel extends BaseViewModel<IdPhotoModel> {
    public OrderAdapter orderAdapter=new OrderAdapter();
    public IdPhotoMineFragmentViewModel(@NonNull Application application) {
        super(application);
        // Must run before loadOrders or a delete tap, both of which call through model.
        initModel();
    }
    public void loadOrders(String userid){
        // Each call subscribes anew and starts a new request; onStart shows the loading indicator
        // before it runs and onCompleted or onError hides it.
        model.getOrderList().subscribe(new Subscriber<BaseEntity<OrderEntity>>() {
            @Override
            public void onCompleted() {
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                dismissLoading();
                ToastUtils.show("网络未连接,请检查网络!");
                // A failed request is treated like an empty result, so the view gets event 2 as
                // well as the toast.
                getUiEvent().postValue(new RxBusBaseMessage(2, ""));
            }

            @Override
            public void onNext(BaseEntity<OrderEntity> baseBean) {
                // Only a result of exactly "suc" counts as success; any other result keeps the old
                // list and just shows the toast.
                if(baseBean.getResult().equals("suc")){
                    // The old rows are cleared before setList so a reload shows only the newly
                    // fetched orders.
                    orderAdapter.getData().clear();
                    orderAdapter.setList(baseBean.getData());
                    orderAdapter.notifyDataSetChanged();
                    //根据是否读取到结果来显示空页面
                    if(baseBean.getData().size()>0){
                        getUiEvent().postValue(new RxBusBaseMessage(1, ""));
                    }else {
                        getUiEvent().postValue(new RxBusBaseMessage(2, ""));
                    }
                }else {
                    ToastUtils.show("网络未连接,请检查网络!");
                }

            }

            @Override
            public void onStart() {
                showLoading();
                super.onStart();
            }
        });
    }

    public void setItemClickListener(){
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.root_view){
                    //进入详情，传递对象
                    if(orderAdapter.getData().get(position).getStatus()==3){
                        ToastUtils.show("订单已经失效");
                    }else {
                        RouterManager.getInstance().build2("/idphoto/PagerIdphotoOrderDetail").withParcelable("OrderEntity",(Parcelable) orderAdapter.getData().get(position)).navigation();
                    }
                }else if(view.getId()==R.id.tv_delete){
                    // The id is read from the row when the delete button is tapped; position is
                    // captured by the callback and used again once the server replies.
                    model.deleteOrder(orderAdapter.getData().get(position).getId()).subscribe(new Subscriber<cn.garnetro.module.identification.model.entity.BaseBean>() {
                        @Override
                        public void onCompleted() {
                            dismissLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                        }

                        @Override
                        public void onNext(cn.garnetro.module.identification.model.entity.BaseBean baseBean) {
                            if(baseBean.getResult().equals("suc")){
                               // Closes the swipe menu held in SwipeMenuLayout's cache, if there
                               // is one, before the row is removed.
                               if(SwipeMenuLayout.getViewCache()!=null){
                                   SwipeMenuLayout.getViewCache().closeMenu();
                               }
                                // Example: with three orders and position 1 deleted, two remain
                                // and event 1 is posted; deleting the last one leaves zero and
                                // posts event 2.
                                orderAdapter.getData().remove(position);
                                orderAdapter.notifyDataSetChanged();
                                //根据剩余订单数量来显示空页面
                                if(orderAdapter.getData().size()>0){
                                    getUiEvent().postValue(new RxBusBaseMessage(1, ""));
                                }else {
                                    getUiEvent().postValue(new RxBusBaseMessage(2, ""));
                                }
                            }else {
                                ToastUtils.show(baseBean.getMsg());
                            }


                        }

                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoading();
                        }
                    });
                }
            }
        });
    }
}
