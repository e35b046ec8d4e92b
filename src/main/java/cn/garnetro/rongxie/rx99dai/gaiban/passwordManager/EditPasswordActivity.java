/*
 * Lets the user reorder, delete and add custom password categories received in the launching
 * intent. initData copies the parcelled list into types, binds it to a vertical RecyclerView, and
 * attaches an ItemTouchHelper. That helper starts a drag only from each row's move handle.
 * Deletions are held in deletedTypes and reorders raise the modified flag, but neither is written
 * until onSaveClicked runs. Adding a category saves it at once and posts bus code 21001, while
 * saving posts 21002 and closes the screen; PasswordActivity reloads its grid on either code.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.passwordManager;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActEditPasswordBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordTypeEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 修改密码类列表
 */
public class EditPasswordActivity extends BaseBindingActivity<ActEditPasswordBinding> {
    /**
     * Categories being edited, in display order: onMove swaps entries here, deleteType removes
     * them and addType appends them.
     */
    private ArrayList<PasswordTypeEntity> types = new ArrayList<>();
    private DatabaseViewModel databaseViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Set only by onMove, so a session with deletions or additions but no drag leaves it false and
     * onSaveClicked skips rewriting types.
     */
    private boolean modified = false; // 是否修改过
    /**
     * Categories removed from the screen, kept so onSaveClicked can hand each one to
     * savePasswordType.
     */
    private ArrayList<PasswordTypeEntity> deletedTypes = new ArrayList<>();
    /**
     * Built in initData; startDrag depends on it, so no drag can begin before initData has run.
     */
    private ItemTouchHelper itemTouchHelper;
    private CommonAdapter<PasswordTypeEntity> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_edit_password;
    }

    @Override
    protected void initData() {
        this.databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        this.userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);

        // Precondition: the intent must carry a parcelable list under the key PasswordTypeEntity,
        // since ArrayList.addAll throws NullPointerException on a null collection.
        types.addAll(getIntent().<PasswordTypeEntity>getParcelableArrayListExtra("PasswordTypeEntity"));
        adapter = new CommonAdapter<PasswordTypeEntity>(context, R.layout.layout_edit_password_item, types) {
            @Override
            protected void convert(final ViewHolder holder, final PasswordTypeEntity passwordTypeEntity, int position) {
                holder.setText(R.id.tv_content, passwordTypeEntity.getName());
                RxViewUtils.setOnClick(holder.getView(R.id.iv_del), view -> deleteType(passwordTypeEntity, view));
                // Touching the handle starts a drag at once, because isLongPressDragEnabled
                // returns false. Returning false from onDragTouch leaves the touch event to other
                // handlers.
                holder.getView(R.id.iv_move).setOnTouchListener((v, event) -> onDragTouch(holder, v, event));
            }

            private boolean onDragTouch(ViewHolder holder, View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 按下
                    startDrag(holder);
                }
                return false;
            }

            private void deleteType(final PasswordTypeEntity passwordTypeEntity, View view) {
                // Only a category whose count is 0 may be removed; the user is told to clear its
                // records first.
                if (passwordTypeEntity.getNum() != 0) {
                    ToastUtils.showToast("请先清空该类别数据在删除");
                    return;
                }
                // Removed only from the screen list; the entity is passed on through deletedTypes
                // when the user saves.
                types.remove(passwordTypeEntity);
                adapter.notifyDataSetChanged();
                deletedTypes.add(passwordTypeEntity);
            }
        };


        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);

        // dragCallback is a field initializer, so it already exists when initData runs.
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(binding.recycler);
    }

    /**
     * 开始拖动
     */
    public void startDrag(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    ItemTouchHelper.Callback dragCallback = new ItemTouchHelper.Callback() {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Vertical drag only; swipe flags of 0 turn off swiping, so onSwiped does nothing.
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // A position past the last index is left alone but still reported as handled. For
            // example, with 3 types an adapter position of 3 fails the check and nothing is
            // swapped.
            if (target.getAdapterPosition() > types.size() - 1 ||
                    viewHolder.getAdapterPosition() > types.size() - 1) {
                return true;
            }
            modified = true;
            // The adapter and the list get the same two positions, so screen and data stay in
            // step. Dragging row 0 onto row 1, for example, moves the view and swaps types[0] with
            // types[1].
            adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            Collections.swap(types, viewHolder.getAdapterPosition(), target.getAdapterPosition());

            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
            return true;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Drags start only through startDrag, called from the move handle's touch listener.
            return false;
        }
    };

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.buttonSave, this::onSaveClicked);
        RxViewUtils.setOnClick(binding.titleBar.addIcon, this::onAddTypeClicked);
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClicked);
    }

    private void onBackClicked(View view) {
        closeActivity();
    }

    @Override
    protected void releaseResources() {
        // Puts the title bar into its editing state with the add icon visible.
        binding.titleBar.titleText.setText("编辑");
        binding.titleBar.addIcon.setVisibility(View.VISIBLE);
    }

    /**
     * 新增类别
     */
    private void onAddTypeClicked(View view) {
        MdDialogUtils.showNewPasswordDialog(context, "请输入类别", (view1, dialog) -> addType(view1, dialog));
    }

    /**
     * Checks the trimmed dialog text in order: it must be non-empty, at most 6 characters, not a
     * built-in name and not already in types. The category is then saved immediately, not deferred
     * to onSaveClicked.
     */
    private void addType(View view, Dialog dialog) {
        EditText et = (EditText) view;

        String typeName = et.getText().toString().trim();

        if (typeName.isEmpty()) {
            ToastUtils.showToast("请输入类别");
            return;
        }

        if (typeName.length() > 6) {
            ToastUtils.showToast("类别长度不能大于6");
            return;
        }

        // types here holds only custom categories because PasswordActivity filters out the ten
        // built-in names before launching, so those names must be checked separately.
        if (typeName.equals(getString(R.string.mmgl_wangzhan)) ||
                typeName.equals(getString(R.string.mmgl_youxiang)) ||
                typeName.equals(getString(R.string.mmgl_youxi)) ||
                typeName.equals(getString(R.string.mmgl_shejiao)) ||
                typeName.equals(getString(R.string.mmgl_dianziqianbao)) ||
                typeName.equals(getString(R.string.mmgl_yinhangzhanghu)) ||
                typeName.equals(getString(R.string.mmgl_xinyongka)) ||
                typeName.equals(getString(R.string.mmgl_shebeixinxi)) ||
                typeName.equals(getString(R.string.mmgl_huiyuanka)) ||
                typeName.equals(getString(R.string.mmgl_qita))) {
            ToastUtils.showToast("不能创建重复得类别");
            return;
        }
        for (PasswordTypeEntity entity : types) {
            if (entity.getName().equals(typeName)) {
                ToastUtils.showToast("不能创建重复得类别");
                return;
            }
        }
        PasswordTypeEntity type = new PasswordTypeEntity();
        type.setNum(0);
        type.setPhone(userInfoViewModel.getSessionId());
        type.setName(typeName);
        type.save();

        types.add(type);
        adapter.notifyDataSetChanged();
        // 通知刷新
        RxBus.getDefault().post(0, 21001);
        dialog.dismiss();
    }

    /**
     * 处理完成修改回调
     */
    private void onSaveClicked(View view) {
        // Each removed category is handed to databaseViewModel.savePasswordType.
        if (deletedTypes.size() > 0) {
            for (PasswordTypeEntity entity : deletedTypes) {
                databaseViewModel.savePasswordType(entity);
            }
        }

        // Only a reorder sets modified; then every remaining entity goes through savePasswordType
        // and its own save(), in the new order.
        if (modified) {
            for (PasswordTypeEntity entity : types) {
                databaseViewModel.savePasswordType(entity);
                entity.save();
            }
        }
        // 21002 triggers the same reload in PasswordActivity as 21001.
        RxBus.getDefault().post(0, 21002);
        ToastUtils.showToast("保存成功");
        closeActivity();
    }
}
