/*
 * Manages the category list for one entry type, expense or income, chosen by the "type" argument.
 * loadAccountTypes fetches the categories, puts the response's first list ahead of its second, and
 * records the first list's size in topCount. setupList then builds the adapter and drag support
 * over that shared list. Rows can be deleted, added to the top section, opened for editing when
 * user-defined, or dragged by their handle within the top section, which sets orderChanged. The
 * new order is sent when bus code 20007 arrives, successful saves post code 20017, and code 2001
 * reloads the list.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity.AccountTypeEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.activity.AddCategoryActicity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentCategoryBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.app.receiver.StartDragListener;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.ItemTouchCallback;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilItemTouchHelperCallback;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 记账页 添加 分类页面
 * 包括支出和收入 通过参数区分
 */
public class CategoryFragment extends BaseBindingFragment<FragmentCategoryBinding> implements StartDragListener {

    public static final String KEY_ACCOUNT_TYPE_NAME = "account_type_name";
    public static final String KEY_ACCOUNT_TYPE_ID = "account_type_id";
    //区分支出还是收入
    public static final String KEY_USAGE_FLAG = "yongtu_flag";

    /**
     * The expense or income label from the arguments. Requests send "5" when it equals the expense
     * label and "6" otherwise, and it is passed on to the add and edit screen.
     */
    private String type;

    private BookKeepViewModel viewModel;

    /**
     * Holds the top section (positions 0 to topCount - 1) followed by the remaining categories.
     * The adapter, the drag callback and the save steps all read and reorder this one list.
     */
    private ArrayList<AccountTypeEntity.ListBean> accountTypes = new ArrayList<>();
    private CommonAdapter<AccountTypeEntity.ListBean> adapter;
    private UtilItemTouchHelperCallback touchCallback;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Size of the top section. The title row, the drag limits and moveToTop's insert point all
     * depend on it, so each move between the sections changes it by one.
     */
    private int topCount;
    /**
     * Set by a drag inside the top section; read when code 20007 arrives to decide whether the
     * order is saved.
     */
    private boolean orderChanged = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    public static CategoryFragment newInstance(String type) {

        CategoryFragment f = new CategoryFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    protected void initData() {
        // The view model must exist before loadAccountTypes runs, because the first fetch goes
        // through it.
        viewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        loadAccountTypes();

        bindClicks();
        subscribeMessages();
    }

    private void subscribeMessages() {

        addSubscription(RxBus.getDefault().toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer type) {
                        handleBusMessage(type);
                    }
                }));
    }

    /**
     * Code 2001 refetches the whole list. Code 20007 saves the order only after a drag has changed
     * it.
     */
    private void handleBusMessage(Integer type) {
        switch (type) {
            case 2001:
                loadAccountTypes();
                break;
            case 20007:
                if (orderChanged) {

                    // just emits the list once, and buffer(2) wraps it in a one-item list, so the
                    // outer loop runs once. Each entry's id is joined with "|" and the trailing
                    // "|" is cut off: ids 11, 12 and 30 give "11|12|30".
                    Observable.just(accountTypes)
                            .buffer(2)
                            .map(new Func1<List<ArrayList<AccountTypeEntity.ListBean>>, String>() {
                                @Override
                                public String call(List<ArrayList<AccountTypeEntity.ListBean>> list) {

                                    StringBuffer stringBuffer = new StringBuffer();
                                    for (int i = 0; i < list.size(); i++) {
                                        List<AccountTypeEntity.ListBean> sub_list = list.get(i);
                                        for (int j = 0; j < sub_list.size(); j++) {
                                            AccountTypeEntity.ListBean listBean = sub_list.get(j);
                                            stringBuffer.append(listBean.getId());
                                            stringBuffer.append("|");
                                        }
                                    }
                                    String ids = stringBuffer.toString();
                                    ids = ids.substring(0, ids.length() - 1);
                                    return ids;
                                }
                            })
                            .compose(this.<String>bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(id -> saveOrder(id))
                            .subscribe(baseBean -> {
                                // On success the change is announced with code 20017; a failure is
                                // only logged.
                                if (baseBean.getResult().equals("suc")) {
                                    LogUtils.d("save  drag list suc");
                                    RxBus.getDefault().post(0, new RxBusBaseMessage(20017, ""));
                                }
                            }, throwable -> {
                                LogUtils.d("save  drag list error :" + throwable.getMessage());
                            });
                }
                break;
        }
    }

    /**
     * 保存排序
     */
    private Observable<BaseBean> saveOrder(String id) {

        // The first argument is the same type code that loadAccountTypes sends.
        return viewModel.saveTypeOrder(type.equals("支出") ? "5" : "6", id);
    }

    /**
     * 设置list
     */
    private void setupList() {


        // Called after every successful load, so each reload creates a fresh adapter and touch
        // helper over the same list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new CommonAdapter<AccountTypeEntity.ListBean>(context, R.layout.item_frag_category,
                accountTypes
        ) {
            @Override
            protected void convert(ViewHolder holder, AccountTypeEntity.ListBean listBean, int position) {

                holder.setText(R.id.tv_content, listBean.getName());

                // The icon is loaded with Glide from a fixed base address plus the entry's image
                // path.
                Glide.with(context).load("https://img.example/" + listBean.getImgurl()).into((ImageView) holder.getView(R.id.iv_icon));


                //已添加类别之后的第一项显示标题
                if (position >= topCount) {

                    // A title shows on the first row past the top section. At position 0 this
                    // happens when the top section is empty; otherwise it happens when the
                    // previous row has isTop "0". Example: with topCount 3 and rows 0 to 2 marked
                    // "0", row 3 shows the title, and row 4 does not if row 3 is not marked "0".
                    if (position != 0) {

                        if (accountTypes.get(position - 1).getIsTop().equals("0")) {
                            holder.setVisible(R.id.tv_title, true);
                        } else {
                            holder.setVisible(R.id.tv_title, false);
                        }
                    } else {
                        holder.setVisible(R.id.tv_title, true);
                    }
                } else {
                    // Rows inside the top section never show the title.
                    holder.setVisible(R.id.tv_title, false);
                }


                //可排序的
                if (listBean.getIsTop().equals("0")) {
                    // Rows with isTop "0" get a delete icon, a visible drag handle and an edit tap
                    // through openEditCategory. Other rows get an add icon that calls moveToTop
                    // and no handle.
                    holder.setImageResource(R.id.iv_shanchu, R.drawable.jizhang_delete);
                    //删除
                    RxViewUtils.setOnClick(holder.getView(R.id.iv_shanchu), () -> deleteCategory(listBean));
                    //显示移动跳转
                    holder.setVisible(R.id.iv_tiaozheng, true);
                    //用户自己定义的类别 跳转修改页面

                    RxViewUtils.setOnClick(holder.itemView, () -> openEditCategory(listBean));
                } else {
                    //不可排序的
                    holder.setImageResource(R.id.iv_shanchu, R.drawable.mqjz_tj3x);
                    //添加按钮
                    RxViewUtils.setOnClick(holder.getView(R.id.iv_shanchu), () -> moveToTop(listBean));
                    //不显示排序跳转
                    holder.setVisible(R.id.iv_tiaozheng, false);
                }


                // Pressing the handle starts a drag at once through onStartDrag. Returning false
                // lets the touch event go on to other handlers.
                holder.getView(R.id.iv_tiaozheng).setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            onStartDrag(holder);
                        }
                        return false;
                    }
                });
            }

            /**
             * 删除一个类别
             */
            private void deleteCategory(final AccountTypeEntity.ListBean listBean) {
                // Sends the delete with the row's id. On "suc" the local list changes; on any
                // other result the server message is toasted. Code 20017 is posted in both cases.
                viewModel.delete(
                        "delbookkeepingtype",
                        listBean.getId()
                ).subscribe(new Observer<BaseBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseBean s) {

                        if (s.getResult().equals("suc")) {
                            // Rows with isuserdefined "0" are marked isTop "1" and moved to the
                            // end of the list, and other rows leave it. topCount drops by one
                            // either way, so it keeps marking the end of the top section.
                            if (listBean.getIsuserdefined().equals("0")) {
                                //非用户自定义的类别 移到列表末尾 用户自定义的类别直接删除
                                listBean.setIsTop("1");
                                accountTypes.remove(listBean);
                                accountTypes.add(listBean);
                            } else {
                                accountTypes.remove(listBean);
                            }
                            topCount--;
                            adapter.notifyDataSetChanged();

                        } else {
                            ToastUtils.show(s.getMsg());

                        }

                        RxBus.getDefault().post(0, new RxBusBaseMessage(20017, ""));
                    }
                });
            }

            /**
             * 打开编辑类别界面
             */
            private void openEditCategory(final AccountTypeEntity.ListBean listBean) {

                // Only rows whose isuserdefined is not "0" open the edit screen; taps on the other
                // rows do nothing.
                if (!listBean.getIsuserdefined().equals("0")) {
                    new IntentUtils.Builder(context)
                            .setClass(AddCategoryActicity.class)
                            .putObject("listBean", listBean)
                            .putString(KEY_USAGE_FLAG, type)
                            .build()
                            .start(true);
                }
            }

            /**
             * 置顶分类列表
             */
            private void moveToTop(final AccountTypeEntity.ListBean listBean) {

                // The row leaves its place, is marked "0" and is inserted at the end of the top
                // section, which then grows by one. Example: with topCount 2 and rows A, B, C, D,
                // moving D gives A, B, D, C and topCount 3.
                accountTypes.remove(listBean);
                listBean.setIsTop("0");
                accountTypes.add(topCount, listBean);
                topCount++;

                // Unlike the 20007 save, only rows marked isTop "0" go into the id string. In the
                // example above, the ids of A, B and D are sent if A and B are marked "0".
                Observable.just(accountTypes)
                        .buffer(2)
                        .map(new Func1<List<ArrayList<AccountTypeEntity.ListBean>>, String>() {
                            @Override
                            public String call(List<ArrayList<AccountTypeEntity.ListBean>> list) {

                                StringBuffer stringBuffer = new StringBuffer();
                                for (int i = 0; i < list.size(); i++) {
                                    List<AccountTypeEntity.ListBean> sub_list = list.get(i);
                                    for (int j = 0; j < sub_list.size(); j++) {
                                        AccountTypeEntity.ListBean listBean = sub_list.get(j);
                                        if (listBean.getIsTop().equals("0")) {
                                            stringBuffer.append(listBean.getId());
                                            stringBuffer.append("|");
                                        }
                                    }
                                }
                                String ids = stringBuffer.toString();
                                ids = ids.substring(0, ids.length() - 1);

                                return ids;
                            }
                        })
                        .compose(CategoryFragment.this.<String>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(id -> saveOrder(id))
                        .subscribe(new Observer<BaseBean>() {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BaseBean baseBean) {
                                // The list has already changed locally; the adapter is refreshed
                                // and 20017 posted only after the server accepts the order.
                                if (baseBean.getResult().equals("suc")) {

                                    adapter.notifyDataSetChanged();
                                    RxBus.getDefault().post(0, new RxBusBaseMessage(20017, ""));

                                } else {
                                    ToastUtils.show(baseBean.getMsg());

                                }
                            }
                        });
            }


        };
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // A move is applied only when both ends fall inside the top section. Example: with
        // topCount 3, a move from 1 to 2 moves the row and sets orderChanged, while a move from 2
        // to 3, or any move starting at 3 or later, is dropped.
        touchCallback = new UtilItemTouchHelperCallback(new ItemTouchCallback() {

            @Override
            public void onItemMove(int fromPosition, int toPosition) {

                if (fromPosition < topCount && toPosition >= topCount) {
                    return;
                }
                if (fromPosition >= topCount) {
                    return;
                }

                // Remove-then-insert keeps the list in step with notifyItemMoved, which the
                // adapter uses to animate the row.
                AccountTypeEntity.ListBean listBean = accountTypes.remove(fromPosition);

                accountTypes.add(toPosition, listBean);
                adapter.notifyItemMoved(fromPosition, toPosition);
                orderChanged = true;
            }
        });
        // The callback's drag flag is set off here, and drags are started from the handle's touch
        // listener through onStartDrag.
        touchCallback.setDragEnabled(false);
        itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
    }

    /**
     * 加载账单分类列表
     */
    private void loadAccountTypes() {

        // The expense label maps to "5" and any other type to "6", the same codes saveOrder sends.
        String typeCode = type.equals("支出") ? "5" : "6";

        viewModel.getAccountTypes(typeCode)
                .compose(this.<AccountTypeEntity>bindToLifecycle())
                .subscribe(new Subscriber<AccountTypeEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Load errors are only logged; the list keeps its previous contents,
                        // because it is cleared only in onNext.
                        Logger.d("e : " + e.getMessage());
                    }

                    @Override
                    public void onNext(AccountTypeEntity rowsBean) {

                        // The list is cleared and refilled in place, because the adapter holds
                        // this same list object.
                        accountTypes.clear();
                        accountTypes.addAll(rowsBean.getList());
                        // topCount takes the first list's size before the second list is appended,
                        // which makes the first list the top section.
                        topCount = rowsBean.getList().size();
                        accountTypes.addAll(rowsBean.getListX());
                        setupList();
                    }
                });
    }

    private void bindClicks() {
        RxViewUtils.setOnClick(binding.llAdd, () ->  openAddCategory());
    }

    /**
     * 打开添加账单分类界面
     */
    private void openAddCategory() {

        new IntentUtils.Builder(context)
                .setClass(AddCategoryActicity.class)
                .putString(KEY_USAGE_FLAG, type)
                .build()
                .start(true);
    }

    /**
     * Called from the handle's touch listener. It relies on itemTouchHelper, which setupList
     * creates before any row is bound.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

}
