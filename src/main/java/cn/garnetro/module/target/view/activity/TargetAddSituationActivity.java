/*
 * Screen for listing and adding situations. It receives the current situation list as an intent
 * extra and hands that list, minus its last entry, to the view model along with the recycler view.
 * The title-bar add button opens a reusable dialog, and a confirmed name goes to the view model.
 * The view model's situationEvent then comes back here to name the new entity, add it and mark the
 * screen as saved. The title-bar back button and the system back key both leave through
 * handleExit, which either saves a reorder, broadcasts the list or simply goes back.
 */
package cn.garnetro.module.target.view.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivityAddSituationBinding;
import cn.garnetro.module.target.model.pojo.TargetSituationEntity;
import cn.garnetro.module.target.viewmodel.TargetAddSituationViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;

@Route(path = "/target/PagerAddSituation")
public class TargetAddSituationActivity extends BaseActivity<TargetActivityAddSituationBinding, TargetAddSituationViewModel> {

    /**
     * Key read by the autowired injector, so senders must put the list under this exact name.
     */
    public static final String EXTRA_SITUATION_ENTITY_LIST = "situation_entity_list";
    @Autowired(name = EXTRA_SITUATION_ENTITY_LIST, required = false)
    ArrayList<TargetSituationEntity> situationEntityList;
    private LikeIosDialog dialog;
    private AppCompatEditText situationEditText;
    /**
     * Becomes true after the first added situation and stays true, and handleExit uses it to
     * decide whether to broadcast the list.
     */
    private boolean saved = false;


    // A pending reorder is saved first; otherwise the updated list is broadcast if a situation was added.
    private void handleExit() {
        if (saved) {
            // When the order changed, the exit is handed to saveSituationOrder and goBack is not
            // called here.
            if (viewModel.orderChanged) {
                viewModel.saveSituationOrder();
            } else {
                // Posts the adapter's current data, so listeners get the list including any newly
                // added entries.
                RxBus.getDefault().post(30014, new RxBusBaseMessage(0, viewModel.situationAdapter.getData()));
                goBack();
            }
        } else {
            if (viewModel.orderChanged) {
                viewModel.saveSituationOrder();
            } else {
                goBack();
            }
        }
    }

    private void initViews() {
        binding.titleBar.ivAddcar.setImageResource(R.drawable.target_tjxgqj_tj);
        binding.titleBar.linearAdd.setVisibility(View.VISIBLE);
        binding.titleBar.ivAddcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddSituationDialog();
            }
        });
        binding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleExit();
            }
        });
    }

    private void onConfirmSituation(LikeIosDialog dialog, View v) {
        // Blank or whitespace-only input shows the field's hint as a toast and leaves the dialog
        // open.
        if (situationEditText.getText().toString().trim().isEmpty()) {
            ToastUtils.show(situationEditText.getHint().toString());
        } else {
            viewModel.createSituation(situationEditText.getText().toString().trim());
            dialog.dismiss();
        }
    }

    private void showAddSituationDialog() {
        // The dialog and its edit text are built once and reused, and later calls only clear the
        // text and show the dialog again.
        if (null == dialog) {
            View view = View.inflate(context, R.layout.target_dialog_add_situation, null);
            situationEditText = view.findViewById(R.id.et_situation);
            // Input passes the shared EdittextUtils filter and is capped at five characters, so
            // pasting seven characters keeps only the first five.
            situationEditText.setFilters(new InputFilter[]{EdittextUtils.getInputFilter(), new InputFilter.LengthFilter(5)});
            dialog = new LikeIosDialog.Builder(context)
                    .setTitle("自定义情境")
                    .setContentView(view)
                    .setCancelable(true)
                    .setPositiveButton("确定", (dialog, v) -> onConfirmSituation(dialog, v))
                    .setNegativeButton("取消", (dialog, v) -> dialog.dismiss())
                    .create();
        }
        situationEditText.setText("");
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        handleExit();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Fills the @Autowired situationEntityList from the intent, and initData relies on it
        // being set.
        RouterManager.getInstance().inject2(this);
        return R.layout.target_activity_add_situation;
    }

    @Override
    public void initData() {
        initViews();
        // Drops the last entry, so a list of four shows three. An empty list throws here, and a
        // missing extra fails with a null reference.
        situationEntityList.remove(situationEntityList.size() - 1);
        viewModel.initSituationList(situationEntityList, binding.recyclerView);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.situationEvent.observe(this, new Observer<TargetSituationEntity>() {
            @Override
            public void onChanged(@Nullable TargetSituationEntity targetSituationEntity) {
                // The name is read back from the dialog's edit text. It still holds the confirmed
                // input because the text is only cleared when the dialog is next opened.
                targetSituationEntity.setName(situationEditText.getText().toString());
                targetSituationEntity.setCount(0);
                viewModel.addSituation(targetSituationEntity);
                saved = true;
            }
        });
    }
}
