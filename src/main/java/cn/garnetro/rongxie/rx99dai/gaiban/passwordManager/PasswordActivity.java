/*
 * Shows the user's password categories as a three-column grid with counts and icons, and routes to
 * the per-category list, edit, search, share and gesture screens. initData loads categories
 * through DatabaseViewModel, and if none are stored it creates and saves the ten built-in ones. It
 * also subscribes to bus channel 0 so that codes 21001 and 21002, posted by EditPasswordActivity,
 * reload the grid from storage. Categories added from the add button are saved and appended right
 * away without a reload.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.passwordManager;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityPasswordBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.PasswordTypeEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.SettingGestureActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.dialog.TopDialog;
import cn.garnetro.thirdlib.utils.UmShareUtils;

import java.util.ArrayList;

/**
 * 密码管理
 */
public class PasswordActivity extends BaseBindingActivity<ActivityPasswordBinding> {
    /**
     * Grid data: appended to by the initial load, addType and addDefaultType, and cleared and
     * refilled by onTypesRefreshed.
     */
    private ArrayList<PasswordTypeEntity> types = new ArrayList<>();
    private CommonAdapter<PasswordTypeEntity> adapter;
    /** 更多Dialog */
    private TopDialog moreDialog;
    /**
     * Rebuilt on each 编辑 choice to hold only the custom categories, which are what
     * EditPasswordActivity receives.
     */
    private ArrayList<PasswordTypeEntity> selectedTypes = new ArrayList<>();
    private DatabaseViewModel databaseViewModel;
    /**
     * Built-in category names, filled in initData because they come from string resources.
     */
    private String[] defaultTypeNames;
    /**
     * Icon for each grid position i is entry i. Positions beyond the end reuse the last entry, so
     * custom categories past index 10 share one icon.
     */
    private int[] iconResIds = {
            R.drawable.mmgl_wl3x,
            R.drawable.mmgl_yx3x,
            R.drawable.mmgl_yxi3x,
            R.drawable.mmgl_sj3x,
            R.drawable.mmgl_qb3x,
            R.drawable.mmgl_yhzh3x,
            R.drawable.mmgl_xyk3x,
            R.drawable.mmgl_sbxx3x,
            R.drawable.mmgl_hyk3x,
            R.drawable.mmgl_qt3x,
            R.drawable.mmgl_mrtb3x
    };
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    protected void initData() {
        defaultTypeNames = new String[]{
                getResources().getString(R.string.mmgl_wangzhan),
                getResources().getString(R.string.mmgl_youxiang),
                getResources().getString(R.string.mmgl_youxi),
                getResources().getString(R.string.mmgl_shejiao),
                getResources().getString(R.string.mmgl_dianziqianbao),
                getResources().getString(R.string.mmgl_yinhangzhanghu),
                getResources().getString(R.string.mmgl_xinyongka),
                getResources().getString(R.string.mmgl_shebeixinxi),
                getResources().getString(R.string.mmgl_huiyuanka),
                getResources().getString(R.string.mmgl_qita)
        };
        this.databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        this.userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        binding.titleBar.titleText.setText("密码管理");
        binding.titleBar.passwordLayout.setVisibility(View.VISIBLE);
        // Three columns, so the grid fills row by row in the order of types.
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new CommonAdapter<PasswordTypeEntity>(context, R.layout.layout_password_grid_item, types) {
            @Override
            protected void convert(ViewHolder holder, final PasswordTypeEntity passwordTypeEntity, int position) {
                holder.setText(R.id.tv_name, passwordTypeEntity.getName());
                holder.setText(R.id.tv_num, passwordTypeEntity.getNum() + "");
                // With 11 icons, positions 11 and up use iconResIds[10]; position 14, for example,
                // falls back to that last entry.
                if (position >= iconResIds.length) {
                    holder.setImageResource(
                            R.id.iv_icon, iconResIds[iconResIds.length - 1]);
                } else {
                    holder.setImageResource(R.id.iv_icon, iconResIds[position]);
                }
                // Opens PasswordListActivity with this row's entity parcelled under key
                // PasswordTypeEntity.
                RxViewUtils.setOnClick(holder.itemView, view -> openTypeList(passwordTypeEntity, view));
            }

            private void openTypeList(PasswordTypeEntity passwordTypeEntity, View view) {
                new IntentUtils.Builder(context)
                        .setTarget(PasswordListActivity.class)
                        .putParcelable("PasswordTypeEntity", passwordTypeEntity)
                        .build()
                        .startActivity(true);
            }
        };
        binding.recycler.setAdapter(adapter);

        // The initial observer appends without clearing, which is only correct while types is
        // still empty.
        databaseViewModel.getPasswordTypes().observe(this, this::onTypesLoadedInitial);

        subscribeBusEvents();
    }

    private void subscribeBusEvents() {
        // Listens for Integer codes on channel 0; the subscription is registered through
        // addSubscription.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> onBusEvent(integer)));
    }

    private void onBusEvent(Integer integer) {
        if (integer == 21001 || integer == 21002) {
            // Attaches onTypesRefreshed, which clears types before refilling, unlike the initial
            // observer.
            databaseViewModel.getPasswordTypes().observe(this, this::onTypesRefreshed);
        }
    }

    private void onTypesLoadedInitial(ArrayList<PasswordTypeEntity> passwordTypeEntities) {
        // An empty result means no categories are stored yet. All ten built-in names are then
        // created and saved, and the grid is notified once after the loop.
        if (passwordTypeEntities.size() <= 0) {
            for (String name : defaultTypeNames) {
                addDefaultType(name);
            }
            adapter.notifyDataSetChanged();
        } else {
            types.addAll(passwordTypeEntities);
            adapter.notifyDataSetChanged();
        }
    }

    private void onTypesRefreshed(ArrayList<PasswordTypeEntity> passwordTypeEntities) {
        // Cleared first so a reload replaces the grid contents instead of duplicating them.
        types.clear();
        if (passwordTypeEntities.size() <= 0) {
            for (String name : defaultTypeNames) {
                addDefaultType(name);
            }
            adapter.notifyDataSetChanged();
        } else {
            types.addAll(passwordTypeEntities);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves a count-0 category under the current session id before adding it to types; callers
     * notify the adapter.
     */
    private void addDefaultType(String defaultTypeName) {
        PasswordTypeEntity type = new PasswordTypeEntity();
        type.setName(defaultTypeName);
        type.setPhone(userInfoViewModel.getSessionId());
        type.setNum(0);
        type.save();
        types.add(type);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.titleBar.backIcon, this::onBackClicked);
        RxViewUtils.setOnClick(binding.titleBar.settingIcon, this::openGestureSettings);
        RxViewUtils.setOnClick(binding.titleBar.moreIcon, this::showMoreDialog);
        RxViewUtils.setOnClick(binding.btnAdd, this::onAddTypeClicked);
    }

    /**
     * 显示更多弹窗
     */
    private void showMoreDialog(View view) {
        if (moreDialog == null) {
            // Created once and reused. Its height comes from the title bar, which has a real size
            // only after layout.
            moreDialog = new TopDialog(context, binding.titleBar.titleLayout.getHeight());
            moreDialog.setOnTopDialogListener(new TopDialog.OnTopDialogListener() {
                @Override
                public void onItemClick(String event) {
                    // Dispatch keys on the text of the chosen dialog item.
                    switch (event) {
                        case "编辑":
                            selectedTypes.clear();
                            for (PasswordTypeEntity type : types) {
                                // Built-in categories are skipped, so they can be neither
                                // reordered nor deleted on the edit screen.
                                if (type.getName().equals(getString(R.string.mmgl_wangzhan)) ||
                                        type.getName().equals(getString(R.string.mmgl_youxiang)) ||
                                        type.getName().equals(getString(R.string.mmgl_youxi)) ||
                                        type.getName().equals(getString(R.string.mmgl_shejiao)) ||
                                        type.getName().equals(getString(R.string.mmgl_dianziqianbao)) ||
                                        type.getName().equals(getString(R.string.mmgl_yinhangzhanghu)) ||
                                        type.getName().equals(getString(R.string.mmgl_xinyongka)) ||
                                        type.getName().equals(getString(R.string.mmgl_shebeixinxi)) ||
                                        type.getName().equals(getString(R.string.mmgl_huiyuanka)) ||
                                        type.getName().equals(getString(R.string.mmgl_qita))) {
                                    continue;
                                }
                                selectedTypes.add(type);
                            }
                            new IntentUtils.Builder(context)
                                    .setTarget(EditPasswordActivity.class)
                                    .putParcelableArrayList(
                                            "PasswordTypeEntity",
                                            selectedTypes)
                                    .build()
                                    .startActivity(true);
                            break;
                        case "搜索":
                            new IntentUtils.Builder(context)
                                    .setTarget(SearchPasswordActivity.class)
                                    .build()
                                    .startActivity(true);
                            break;
                        case "分享":
                            // Shares a fixed title, description and image through the share
                            // builder; the context must be an Activity for the cast.
                            new UmShareUtils.Builder((Activity) context)
                                    .setShareCode("3025")
                                    .useDefaults()
                                    .setTitle("指尖查-密码管理")
                                    .setDescription("我正在使用指尖查密码管理功能，轻松安全的管理您的密码信息")
                                    .setImageRes(R.drawable.share)
                                    .build()
                                    .share();
                            break;
                        default:
                            break;
                    }
                }
            });
            moreDialog.show();
        } else {
            moreDialog.show();
        }
    }

    /**
     * 打开修改手势界面
     */
    private void openGestureSettings(View view) {
        new IntentUtils.Builder(context).setTarget(SettingGestureActivity.class).build().startActivity(true);
    }

    /**
     * 新增类别
     */
    private void onAddTypeClicked(View view) {
        MdDialogUtils.showNewPasswordDialog(context, "请填写类别", (view1, dialog) -> addType(view1, dialog));
    }

    /**
     * Uses the same checks as EditPasswordActivity except the separate built-in name test. Here
     * types holds every loaded category, so built-in names are caught by the duplicate loop when
     * present.
     */
    private void addType(View view1, Dialog dialog) {
        EditText editText = (EditText) view1;
        String typeName = editText.getText().toString().trim();
        if (typeName.isEmpty()) {
            ToastUtils.showToast("请填写类别");
            return;
        }
        if (typeName.length() > 6) {
            ToastUtils.showToast("类别长度不能大于6");
            return;
        }

        for (PasswordTypeEntity entity : types) {
            if (entity.getName().equals(editText.getText().toString().trim())) {
                ToastUtils.showToast("不能创建重复得类别");
                return;
            }
        }
        PasswordTypeEntity type = new PasswordTypeEntity();
        type.setNum(0);
        type.setPhone(userInfoViewModel.getSessionId());
        type.setName(editText.getText().toString().trim());
        type.save();
        types.add(type);
        adapter.notifyDataSetChanged();
        // Unlike the edit screen, no bus event is posted; the new row is appended and the grid
        // notified directly.
        dialog.dismiss();
    }

    /**
     * 返回
     */
    private void onBackClicked(View view) {
        closeActivity();
    }

    @Override
    protected void releaseResources() {

    }
}
