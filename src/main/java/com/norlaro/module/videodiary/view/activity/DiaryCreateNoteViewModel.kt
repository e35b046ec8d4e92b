/*
 * Sends a new notebook name through the model's addNote request, bound to the screen's lifecycle.
 * A loading dialog is shown when the request starts and dismissed on completion or error.
 */
package com.norlaro.module.videodiary.view.activity

import android.app.Application
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.kttop.bindToLifecycleProvider as applyLifecycle
import cn.garnetro.library.mvvmbase.kttop.postEvent
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import com.norlaro.module.videodiary.view.fragment.DiaryNoteModel

class DiaryCreateNoteViewModel(application: Application) : BaseViewModel<DiaryNoteModel>(application) {


    fun saveNote(content:String){
        model.addNote(content).compose(applyLifecycle(lifecycleProvider)).subscribe(object : NetWorkSubscriber<BaseEntity<*>>(){
            override fun onSuccess(t: BaseEntity<*>?) {
                // Only a "suc" result posts event -6008 with 0 and closes the screen, but the
                // server message is toasted for every reply, failed ones included.
                if ("suc" == t?.result) {
                    postEvent(-6008,0)
                    finish()
                }
                showToast(t?.msg)
            }

            override fun onStart() {
                super.onStart()
                showDialog("添加中")
            }

            override fun onCompleted() {
                super.onCompleted()
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                // The dialog is dismissed on error too, so a failed request does not leave it on
                // screen.
                dismissLoading()
            }
        })
    }

}
