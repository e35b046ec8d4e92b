/*
 * Drives a matter's details screen. loadDetail fetches one record and, when the server's result is
 * "suc", posts it to detailLiveData for the view to observe; any other result shows the server
 * message as a toast. showMorePopup builds a popup with share, edit and delete rows, and each row
 * closes the popup before it acts. Share is passed to the view through shareEvent, while edit and
 * delete both read matterEntity, so the view must set that field before those rows are used. Both
 * network calls are bound to lifecycleProvider.
 */
package com.norlaro.module.mattermanage.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.bus.rx.RxBus
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils

import com.norlaro.module.mattermanage.R
import com.norlaro.module.mattermanage.model.MatterDataModel
import com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity
import com.norlaro.module.mattermanage.view.activity.MatterDetailsActivity
import com.zyyoona7.popup.EasyPopup

class MatterDetailsViewModel(app: Application): BaseViewModel<MatterDataModel>(app){
    /**
     * Set from outside this class. It is the payload handed to the edit screen and the source of
     * the ID for deletion.
     */
    var matterEntity: MatterBaseEntity? = null
    /**
     * The view observes this. It receives the entity only after loadDetail gets a "suc" result.
     */
    var detailLiveData: SingleLiveEvent<MatterBaseEntity> = SingleLiveEvent()
    var shareEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    /**
     * Created on the first showMorePopup call and then reused, so the click listeners are attached
     * only once.
     */
    private var morePopup: EasyPopup? = null

    /**
     * The share, edit and delete handlers each dismiss the popup first, so it closes whatever the
     * action does next.
     */
    private fun onShareClick(view: View?) {
        morePopup?.dismiss()
        shareEvent.call()
    }

    private fun onEditClick(view: View?) {
        morePopup?.dismiss()
        // context is cast to Activity, so this throws ClassCastException unless the ViewModel
        // holds an Activity context; the result comes back under REQUEST_CODE_EDIT.
        RouterManager.getInstance()
            .build2("/mattermanage/pager_add")
            .withParcelable("matter_entity", matterEntity)
            .navigation(context as Activity, MatterDetailsActivity.REQUEST_CODE_EDIT)
    }

    private fun onDeleteClick(view: View?) {
        morePopup?.dismiss()
        deleteMatter()
    }

    private fun deleteMatter(){
        // A null matterEntity falls back to "", so the delete request is still sent, with an empty
        // ID.
        model.deleteMatterTip(matterEntity?.ID ?: "")
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<BaseEntity<*>>() {
                override fun onStart() {
                    super.onStart()
                    // The dialog opens when the subscription starts; onError and onCompleted both
                    // close it, so it is dismissed on every outcome.
                    showDialog("删除中")
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dismissDialog()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissDialog()
                }

                override fun onSuccess(t: BaseEntity<*>?) {
                    // Only the exact result "suc" counts as success. Any other value, or a null
                    // body, shows t?.msg instead.
                    if ("suc" == t?.result){
                        // Posts code 6102 with the value 0 on the shared bus so subscribers
                        // elsewhere can react, then closes this screen.
                        RxBus.getDefault().post(6102, 0)
                        finish()
                    } else {
                        ToastUtils.show(t?.msg)
                    }
                }
            })
    }

    fun showMorePopup(v: View?) {
        if (morePopup== null) {
            morePopup = EasyPopup.create().setContentView(context, R.layout.matter_details_more)
                .setAnimationStyle(R.style.HomePopAnim)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.2f)
                .setDimColor(Color.BLACK)
                .setWidth(DensityUtils.dp2px(context, 150f))
                .setHeight(DensityUtils.dp2px(context, 135f))
                .apply()

            morePopup?.findViewById<LinearLayout>(R.id.ll_share)?.setOnClickListener { view -> onShareClick(view) }
            morePopup?.findViewById<LinearLayout>(R.id.ll_edit)?.setOnClickListener { view -> onEditClick(view) }
            morePopup?.findViewById<LinearLayout>(R.id.ll_delete)?.setOnClickListener { view -> onDeleteClick(view) }
        }
        // The view must pass a non-null anchor, or v!! throws NullPointerException. The numbers
        // are handed to EasyPopup as they stand.
        morePopup?.showAtAnchorView(v!!, 2, 4, -15, -30)
    }

    fun loadDetail(id: String){
        model.getMatterTip(id)
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<MatterBaseEntity>(){
                override fun onSuccess(t: MatterBaseEntity?) {
                    if ("suc" == t?.result){
                        // postValue is used, so delivery to the observer happens on the main
                        // thread.
                        detailLiveData.postValue(t)
                    } else {
                        ToastUtils.show(t?.msg)
                    }
                }
            })
    }
}
