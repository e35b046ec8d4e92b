/*
 * Shows the user's favourite recipes, fetched by an encrypted request carrying the stored token; a
 * tap opens a recipe in a web page and a long press removes it after a confirm dialog. initData
 * loads the list and subscribes to bus code 701, which reloads it. Each load refills the shared
 * menuList, and setupAdapter then either builds the adapter once or only refreshes it. Removal
 * drops the row locally at once and sends the delete request without acting on its reply.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.cookmenu;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCookMenuListBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.cookmenu.CookMenuListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.life.OverrideUrlWebActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.cookmenu.CookMenuListAdapter;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.net.RetrofitUtils;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

@Route(path = "/Menu/pager_menu_home")
public class CookMenuListActivity extends BaseBindingActivity<ActivityCookMenuListBinding> {


    /**
     * Backing list for the adapter: it is cleared and refilled in place, never reassigned, so the
     * list handed to the adapter stays the same object across reloads.
     */
    private List<CookMenuListEntity.CookMenuEntity> menuList = new ArrayList<>();
    /**
     * Null until the first non-empty load; setupAdapter uses that null to tell the first build
     * from a refresh.
     */
    private  CookMenuListAdapter adapter;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        binding.includeTitle.titleText.setText("我的菜谱");
        binding.includeTitle.backIcon.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void initData() {
        loadFavorites();
        subscribeRxBus();
    }

    @Override
    protected void initParams() {

    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_cook_menu_list;
    }

    private void loadFavorites() {

       // The list type and token are encrypted together into one request body.
       String requestJson = RetrofitUtils.getInstance().encryptParams(
                "type", "ShouCangCaiPuList",
                "token", UserInfoModel.getInstance().getToken()
        );

        RetrofitUtils.getInstance().requestEncrypted(requestJson)
                .map(new Func1<AesEntity.RowsBean, CookMenuListEntity>() {
                    @Override
                    public CookMenuListEntity call(AesEntity.RowsBean rowsBean) {
                        // Despite its name this value is still encrypted text; it is decrypted
                        // first and then parsed by Gson.
                        String decryptedJson = rowsBean.getD();
                        return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(decryptedJson), CookMenuListEntity.class);}
                }).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CookMenuListEntity>() {
                    @Override
                    public void onNext(CookMenuListEntity responseBody) {
                        // Rows replace the old list only when non-empty; a null or empty result
                        // leaves the previous rows and adapter as they were and shows the empty
                        // view.
                        List<CookMenuListEntity.CookMenuEntity>menuList=responseBody.getRows();
                        if (menuList!=null&&!menuList.isEmpty()){
                            CookMenuListActivity.this.menuList.clear();
                            CookMenuListActivity.this.menuList.addAll(menuList);
                            setupAdapter();
                        }else {
                            //数据为空显示缺省页面
                            binding.emptyView.setVisibility(View.VISIBLE);

                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The loading view is shown in onStart and hidden here or in onError, so
                        // it clears on either outcome.
                        binding.includeLoading.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show("获取数据失败");
                        CookMenuListActivity.this.binding.includeLoading.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        CookMenuListActivity.this.binding.includeLoading.loadingView.setVisibility(View.VISIBLE);
                    }

                });
    }

    private void removeFavorite(String url)
    {
        String param = RetrofitUtils.getInstance().encryptParams("type","DelshoucanCaipu","token",UserInfoModel.getInstance().getToken(),"url",url);
        // The reply is parsed into BaseBean, but no callback acts on it; by the time it arrives
        // the row is already gone from the local list.
        RetrofitUtils.getInstance().requestEncrypted(param).compose(this.bindToLifecycle()).map(rowsBean -> {
            String decryptedJson = rowsBean.getD();
            return GsonUtil.fromJson(RetrofitUtils.getInstance().decrypt(decryptedJson), BaseBean.class);
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BaseBean baseBean) {

            }
        });        

    }




    private void setupAdapter()
    {
        // Built only once on menuList; later calls just notify it, because reloads refill that
        // same list.
        if(adapter==null){
            adapter=new CookMenuListAdapter(context,R.layout.layout_item_cook_menu,menuList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                private void confirmDelete(final int position, View view) {

                    // The url is read before the row is removed, since remove shifts later
                    // indexes: deleting position 2 of 5 rows makes the old position 3 the new 2.
                    final String url = menuList.get(position).getUrl();
                    removeFavorite(url);
                    menuList.remove(position);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position is captured when the dialog opens and used only if confirm is
                    // tapped; cancel does nothing.
                    MdDialogUtils.showConfirmDialog(context, "提示", "确定删除 '" + menuList.get(position).getName() + "' 的收藏吗？",
                            "确定", "取消", true, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    confirmDelete(position, v);
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {/*ignore*/}
                            });
                    return true;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    CookMenuListEntity.CookMenuEntity item = menuList.get(position);
                    String url = item.getUrl();
                    String title=item.getName();

                    // The recipe's name and url become the web page's title and address; the city
                    // extra is empty and the toubu flag is "1".
                    new IntentUtils.Builder(context)
                            .setClass(OverrideUrlWebActivity.class)
                            .putExtra("gongju.TITLE",title)
                            .putExtra("gongju.URL",url)
                            .putExtra("gongju.NEED_CITY","")
                            .putExtra("gongju.link.need.toubu","1")
                            .build()
                            .start(true);
                }
            });
        }else {
            //刷新
            adapter.notifyDataSetChanged();
        }
    }

    //================================================  点击事件定义 ================================================================

    private void onBackClicked(View v) {
        closeActivity();
    }

    private void subscribeRxBus()
    {
        // Any bus message with code 701 triggers a full reload, which refills menuList and
        // refreshes the existing adapter; the subscription is handed to addSubscription.
        this.addSubscription(RxBus.getDefault().toObservable(701, RxBusBaseMessage.class).subscribe(message -> {
            loadFavorites();
        }));
    }


}
