/*
 * Confirmation dialog for cancelling one punch record. The constructor takes the model, record,
 * date, adapter and position, and update can swap in new values so one instance is reused. The
 * click listeners read the fields at click time, so the latest update applies. Confirming
 * dismisses the dialog and cancels the record on the server. On a "suc" result it broadcasts 3407
 * and notifies the optional callback.
 */
package cn.garnetro.module.target.view.widget;

import android.content.Context;
import android.view.View;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.RxUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.model.TargetModel;
import cn.garnetro.module.target.model.pojo.TargetPunchEntity;
import cn.garnetro.module.target.view.adapter.TargetPunchItemAdapter;

import me.drakeet.materialdialog.MaterialDialog;

public class PunchClockCancelDialog extends MaterialDialog {
    private Context context;
    private TargetModel model;
    private TargetPunchEntity punchEntity;
    private String date;
    private TargetPunchItemAdapter adapter;
    private int position;
    private View view;
    private CancelPunchCallBack callBack;

    /**
     * Call before showing a reused dialog; the context, model and view stay as constructed.
     */
    public void update(TargetPunchEntity entity, String date, TargetPunchItemAdapter adapter, int position) {
        this.punchEntity = entity;
        this.date = date;
        this.adapter = adapter;
        this.position = position;
    }


    public PunchClockCancelDialog(Context context, TargetModel model, TargetPunchEntity entity, String date, TargetPunchItemAdapter adapter, int position) {
        super(context);
        this.context = context;
        this.model = model;
        this.punchEntity = entity;
        this.date = date;
        this.adapter = adapter;
        this.position = position;
        view = View.inflate(context, R.layout.target_dialog_cancel_punch, null);
        setCanceledOnTouchOutside(false);
        setView(view);

        // The listeners look up buttons in view, so they must be bound after it is inflated.
        bindListeners();
    }

    private void bindListeners() {
        view.findViewById(R.id.iv_cancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                PunchClockCancelDialog.this.dismiss();
            }
        });
        view.findViewById(R.id.tv_yes).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The dialog is dismissed before the request is sent, and the request is tied to
                // the context's lifecycle through RxUtils.
                PunchClockCancelDialog.this.dismiss();
                model.cancelClock(punchEntity.getClockid(), date).compose(RxUtils.bindContextLifecycle(context)).subscribe(new NetWorkSubscriber<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Any other result skips the broadcast and the callback but still shows
                        // the server message; 3407 on channel 0 makes TargetListFragment reload.
                        if (baseEntity.getResult().equals("suc")) {
                            RxBus.getDefault().post(0, 3407);
                            // The callback receives the adapter and position from the last update
                            // or from the constructor, so the caller can act on that row.
                            if (callBack != null) {
                                callBack.onPunchCancelled(punchEntity, adapter, position);
                            }
                        }
                        ToastUtils.show(baseEntity.getMsg());
                    }
                });
            }
        });

        view.findViewById(R.id.tv_no).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                PunchClockCancelDialog.this.dismiss();
            }
        });
    }

    /**
     * Optional; without it, a successful cancel only broadcasts and shows the message.
     */
    public void setCallBack(CancelPunchCallBack cancelPunchCallBack) {
        this.callBack = cancelPunchCallBack;
    }

    public interface CancelPunchCallBack {
        void onPunchCancelled(TargetPunchEntity punchEntity, TargetPunchItemAdapter adapter, int position);
    }
}
