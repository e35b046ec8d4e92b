/*
 * Drives the idiom-challenge result page by holding the current question and its answer result,
 * and by exposing binding commands for the explanation dialog, the level list and the next
 * question. The explanation command opens the dialog built by showInfoDialog. That dialog's share
 * button first dismisses it, then starts a share through UmShareUtils, but only if the
 * storage-write permission check emits true. requestAnswer sends the question identifiers for the
 * current user and stores the reply in answerResult. nextCommand later reads the next question's
 * id from answerResult, so "next" depends on a successful answer having arrived first.
 */
package com.norlaro.dream.viewmodel

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.ObservableInt

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.thirdlib.utils.UmShareUtils
import cn.garnetro.userinfo.config.UserInfoStatusConfig

import com.norlaro.dream.R
import com.norlaro.dream.databinding.DialogIdiomInfoBinding
import com.norlaro.dream.model.IdiomModel
import com.norlaro.dream.model.pojo.IdiomAnswerResult
import com.norlaro.dream.model.pojo.IdiomQuestionInfo
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.view.adapter.TwisterListAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import java.util.ArrayList
import java.util.HashMap

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * des：成语闯关结果页
 */
class IdiomResultViewModel(app: Application) :
    BaseViewModel<IdiomModel>(app) {

    var refreshLayout: RefreshLayout? = null
    /**
     * questionId and questionIndex go unchanged into requestAnswer's request map and start as
     * empty strings until the page assigns them.
     */
    var questionId = ""
    var questionIndex = ""
    /**
     * Supplies the answer, explanation and source shown in the info dialog, and stays a default
     * instance until replaced.
     */
    var questionInfo = IdiomQuestionInfo()
    /**
     * Replaced in requestAnswer's onSuccess; until then nextCommand reads nextQuestionId from the
     * default instance.
     */
    var answerResult = IdiomAnswerResult()
    /**
     * An ObservableInt, so bound views follow each set; it starts as View.GONE.
     */
    var visibility = ObservableInt(View.GONE)
    var riddlesList = ArrayList<RiddlesInfo>()
    var explanationCommand: BindingCommand<Unit>
    var levelCommand: BindingCommand<Unit>;
    var nextCommand: BindingCommand<Unit>;

    init {
        // Opens the info dialog with the current questionInfo fields; the trailing lambda runs
        // only when the dialog's share button is tapped, after the dialog has been dismissed.
        explanationCommand = BindingCommand<Unit>(BindingAction {
            showInfoDialog(context,
                questionInfo.answer,
                questionInfo.explanation,
                questionInfo.source) {
                // The one-item stream passes through the permission transformer and is observed on
                // the main thread; the empty error handler drops failures, so a failed check does
                // nothing.
                Observable.just(null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxPermissionUtils.ensurePermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    .subscribe({
                        if (it == true) {
                            // context is cast to Activity here, so this path requires the view
                            // model's context to be an Activity.
                            UmShareUtils.Builder(context as Activity)
                                .setShareCode("3025")
                                .useDefaults()
                                .setTitle("\u6307\u5c16\u67e5")
                                .setDescription("\u6307\u5c16\u67e5-\u60a8\u7684\u5de5\u4f5c\u751f\u6d3b\u597d\u5e2e\u624b")
                                .setImageRes(R.mipmap.dream_share)
                                .build()
                                .share()
                        }
                    }, {})
            };
        });

        // Opens the level page and then finishes this one, so going back from the level page does
        // not return to this result.
        levelCommand = BindingCommand<Unit>(BindingAction {
            RouterManager.getInstance().build2("/idiom/PagerLevel").navigation()

            finish()
        })

        // Opens the main question page with answerResult.nextQuestionId and an empty
        // questionIndex; unlike levelCommand, this page is left open.
        nextCommand = BindingCommand<Unit>(BindingAction {
            RouterManager.getInstance().build2("/idiom/PagerMain")
                .withString("questionIndex", "")
                .withString("questionId", answerResult.nextQuestionId)
                .navigation()
        })
    }

    var adapter: TwisterListAdapter = TwisterListAdapter().apply {
        this.setOnItemClickListener { adapter, view, position ->

        }
    }

    var refreshCommand: BindingCommand<RefreshLayout> =
        BindingCommand(BindingAction { reload() })

    /**
     * Init blocks and property initializers run in declaration order, so the commands and adapter
     * above already exist when the loading view is shown.
     */
    init {
        showLoadingView()
    }

    /**
     * 刷新
     */
    fun reload() {

    }

    /**
     * Builds the dialog from DialogIdiomInfoBinding, fills the three texts, shows it and returns
     * it; tapping outside closes it, and actionNext defaults to a no-op.
     */
    fun showInfoDialog(context: Context, title: String, explanation: String, source: String, actionNext: () -> Unit = {}): Dialog {
        val dialog = Dialog(context, R.style.alert_dialog)
        val dialogIdiomInfoBinding: DialogIdiomInfoBinding = DialogIdiomInfoBinding.inflate(
            LayoutInflater.from(context))
        dialogIdiomInfoBinding.title.text = title
        dialogIdiomInfoBinding.explanation.text = explanation
        dialogIdiomInfoBinding.source.text = source

        dialogIdiomInfoBinding.share.setOnClickListener {
            dialog.dismiss()
            actionNext()
        }

        dialog.setContentView(dialogIdiomInfoBinding.root)
        dialog.setCanceledOnTouchOutside(true)

        // The window attributes are applied after show(): CENTER gravity, MATCH_PARENT width and
        // WRAP_CONTENT height stretch the dialog across the screen and fit its height to its
        // content.
        dialog.show()
        val win: Window? = dialog.window
        val lp = win!!.attributes
        lp.gravity = Gravity.CENTER
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = lp

        return dialog
    }

    /**
     * The request carries the user id from UserInfoStatusConfig, questionId, questionIndex and the
     * fixed "Comefrom" value "app".
     */
    fun requestAnswer(onResult : (info: IdiomAnswerResult) -> Unit) {
        val map = HashMap<String, Any>()
        map["Uid"] = UserInfoStatusConfig.getUserId()
        map["QuestionId"] = questionId
        map["QuestionIndex"] = questionIndex
        map["Comefrom"] = "app"
        // The loading dialog is closed, and the page shown, on both completion and error, so
        // neither stays after the request ends.
        showLoading()
        model.answerIdiomQuestion(map)
            .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
            .subscribe(object : NetWorkSubscriber<IdiomAnswerResult>() {
                override fun onSuccess(entity: IdiomAnswerResult) {
                    Log.i("devlog","onResult")
                    // answerResult is stored before onResult runs, so the callback and a later
                    // nextCommand see the same result.
                    answerResult = entity;
                    onResult(entity)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissLoading()
                    hideLoadingView()
                }

                // On error, answerResult keeps its previous value and onResult is never called.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    dismissLoading()
                    hideLoadingView()
                }
            })
    }
}
