/*
 * Runs one level of an idiom puzzle: a fetched question becomes four answer slots and twenty-four
 * letter tiles, which back the answer and question adapters. Tapping a tile copies it into the
 * first empty slot and marks the tile selected; tapping a filled slot empties it and frees the
 * tile it came from. When every slot is filled, each slot is checked against the tile whose
 * isAnswer matches its index, leading to the result page or a toast. The tip button plays a reward
 * video and then places one correct tile. The share button asks for storage permission before
 * sharing.
 */
package com.norlaro.dream.viewmodel

import android.Manifest
import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.View

import androidx.databinding.ObservableInt

import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.thirdlib.ad.AdManagerHelper
import cn.garnetro.thirdlib.utils.UmShareUtils
import cn.garnetro.userinfo.config.UserInfoStatusConfig

import com.chad.library.adapter.base.BaseQuickAdapter
import com.norlaro.dream.R
import com.norlaro.dream.model.IdiomModel
import com.norlaro.dream.model.pojo.IdiomQuestionInfo
import com.norlaro.dream.model.pojo.IdiomQuestionItem
import com.norlaro.dream.model.pojo.RiddlesInfo
import com.norlaro.dream.view.adapter.IdiomAnswerAdapter
import com.norlaro.dream.view.adapter.IdiomQuestionAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

import kotlin.random.Random

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class IdiomMainViewModel(app: Application) : BaseViewModel<IdiomModel>(app){
    /**
     * True while a reward video is pending, so further taps on the tip button start no second ad;
     * the ad callback clears it again.
     */
    var tipShown = false
    //暂时存放关卡ID
    var questionId = ""
    var questionIndex = ""

    var refreshLayout: RefreshLayout? = null
    var visibility = ObservableInt(View.GONE)
    var riddles = ArrayList<RiddlesInfo>()

    /**
     * Answer slots, four after generateQuestion. A slot counts as empty while its position is
     * negative; a filled slot copies name, position and isAnswer from the tile placed in it.
     */
    var answerSlots: List<IdiomQuestionItem> = ArrayList()
    /**
     * Letter tiles, twenty-four after generateQuestion. A used tile's position equals its own
     * index in this list, and answer tiles carry in isAnswer the slot index their character
     * belongs in.
     */
    var letterItems: List<IdiomQuestionItem> = ArrayList()
    var questionInfo = IdiomQuestionInfo()

    lateinit var shareCommand: BindingCommand<Unit>
    lateinit var levelCommand: BindingCommand<Unit>
    lateinit var tipCommand: BindingCommand<Unit>

    lateinit var questionAdapter: IdiomQuestionAdapter
    lateinit var answerAdapter: IdiomAnswerAdapter

    /**
     * 刷新控件监听
     */
    lateinit var refreshCommand: BindingCommand<RefreshLayout>

    init {
        shareCommand = BindingCommand(BindingAction { requestStoragePermission() })
        levelCommand = BindingCommand(BindingAction { openLevelPager() })
        tipCommand = BindingCommand(BindingAction { onTipClick() })
        questionAdapter = IdiomQuestionAdapter().apply {
            setOnItemClickListener { adapter, view, position -> onQuestionItemClick(adapter, view, position) }
        }
        answerAdapter = IdiomAnswerAdapter().apply {
            setOnItemClickListener { adapter, view, position -> onAnswerItemClick(adapter, view, position) }
        }
        refreshCommand = BindingCommand(BindingConsumer { refreshLayout -> onRefresh(refreshLayout) })
        initModel()
    }

    /**
     * Returns the name of the tile that belongs in the given slot index, or an empty name when no
     * tile claims it; checkAnswer compares each slot against this.
     */
    private fun findNameByAnswer(position: Int): String {
        return letterItems.firstOrNull { it.isAnswer == position }?.name ?: ""
    }

    /**
     * A slot mismatches when it is empty or holds a tile meant for another slot. For slots holding
     * answers 0, 1, 3, 2 this returns 2; it returns -1 only when every slot holds its own tile.
     */
    private fun findFirstMismatch(question: List<IdiomQuestionItem>): Int {
        question.forEachIndexed { index, item ->
            if (item.isAnswer != index) {
                return index
            }
        }
        return -1
    }

    /**
     * First step of sharing: on the main thread, asks for write access to external storage and
     * passes the grant result on.
     */
    private fun requestStoragePermission() {
        Observable.just<Unit>(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)).subscribe({ success -> onPermissionResult(success) }, { throwable -> onShareError(throwable) })
    }

    private fun onPermissionResult(success: Boolean?) {
        if (success == true) {
            // Asks for the same permission a second time and shares only if that request also
            // reports success.
            Observable.just<Unit>(null).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxPermissionUtils.ensurePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)).subscribe({ success -> shareWithUmeng(success) }, { throwable -> onStoragePermissionError(throwable) })
        }
    }

    private fun indexOfAnswerInLetters(answerIndex: Int): Int {
        letterItems.forEachIndexed { index, item ->
            if (item.isAnswer == answerIndex) {
                return index
            }
        }
        return -1
    }

    /**
     * The context is cast to Activity because the share builder is given one.
     */
    private fun shareWithUmeng(success: Boolean?) {
        if (success == true) {
            UmShareUtils.Builder(context as Activity).setShareCode("3025").useDefaults().setTitle("指尖查")
                    .setDescription("指尖查-您的工作生活好帮手").setImageRes(R.mipmap.dream_share).build().share()
        }
    }

    private fun onStoragePermissionError(throwable: Throwable) {}

    /**
     * Same scan as findFirstEmptyIndex but over the raw tile array, so generateQuestion can use it
     * before the lists are published.
     */
    private fun findEmptySlot(question: Array<IdiomQuestionItem>): Int {
        question.forEachIndexed { index, item ->
            if (item.position < 0) {
                return index
            }
        }
        return -1
    }

    private fun onShareError(throwable: Throwable) {}

    private fun openLevelPager() {
        RouterManager.getInstance().build2("/idiom/PagerLevel").navigation()
    }

    /**
     * 提示按钮点击回调
     */
    private fun onTipClick() {
        if (!tipShown) {
            tipShown = true
            // The callback releases the tip guard and places one correct tile through autoFill.
            AdManagerHelper.loadRewardVideoAd(context as Activity) {
                tipShown = false
                autoFill()
            }
        }
    }

    private fun onAnswerItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Adapter items are the answerSlots objects themselves, so clearing this item changes the
        // slot list directly.
        val item = adapter.data[position] as IdiomQuestionItem
        clearItem(item)
    }

    private fun onQuestionItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as IdiomQuestionItem
        selectItem(item)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        reloadData()
    }

    private fun resetItems() {
        // Wipes the previous question's items so that objects still held by the adapters are blank
        // before the new lists replace them.
        answerSlots.forEach { it.name = "";it.position = -1;it.errorStatus = 0;it.isSelected = 0;it.isAnswer = -1 }
        letterItems.forEach { it.name = "";it.position = -1;it.errorStatus = 0;it.isSelected = 0;it.isAnswer = -1 }
    }

    /**
     * Every slot before index i already holds its own tile, so after slot i is cleared it is the
     * first empty slot and selectItem fills exactly that slot. Example: slots hold answers 0, 2,
     * empty, empty; i is 1, slot 1 is cleared (freeing answer tile 2), and answer tile 1 is
     * selected into slot 1. If that tile already sits in a later slot, the later slot is cleared
     * first.
     */
    private fun autoFill() {
        val i = findFirstMismatch(answerSlots)
        if (i >= 0) {
            clearItem(answerSlots[i])
            val letterIndex = indexOfAnswerInLetters(i)
            if (letterIndex >= 0) {
                if (letterItems[letterIndex].isSelected == 0) {
                    selectItem(letterItems[letterIndex])
                } else {
                    val slotIndex = indexOfAnswerInSlots(i)
                    if (slotIndex >= 0) {
                        clearItem(answerSlots[slotIndex])
                        selectItem(letterItems[letterIndex])
                    }
                }
            }
        }
    }

    private fun isAllFilled(): Boolean {
        // A slot counts as filled when it has a name or a non-negative position.
        return answerSlots.none { it.name.isNullOrEmpty() && it.position < 0 }
    }

    /**
     * Marks each slot's errorStatus (0 correct, 1 wrong) and refreshes the answer list so wrong
     * slots can be shown.
     */
    private fun checkAnswer(): Boolean {
        var allCorrect = true
        answerSlots.forEachIndexed { index, item ->
            val s = findNameByAnswer(index)
            if (item.name == s) {
                item.errorStatus = 0
            } else {
                item.errorStatus = 1
                allCorrect = false
            }
        }

        answerAdapter.notifyDataSetChanged()
        // The emptiness check stops a puzzle with no slots from counting as solved.
        return answerSlots.isNotEmpty() && allCorrect
    }

    /**
     * Empty slots are skipped. For a filled slot, its position is the index of the tile it was
     * copied from, which is how that tile is found and unselected.
     */
    private fun clearItem(item: IdiomQuestionItem) {
        if (item.position >= 0) {
            letterItems[item.position].isSelected = 0
            item.name = ""
            item.position = -1
            item.isSelected = 0
            item.errorStatus = 0
            item.isAnswer = -1
            answerAdapter.notifyDataSetChanged()
            questionAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only an unselected tile can be placed, so the same tile never fills two slots; if no slot is
     * empty the tap does nothing.
     */
    private fun selectItem(item: IdiomQuestionItem) {
        if (item.isSelected == 0) {
            val emptyIndex = findFirstEmptyIndex(answerSlots)
            if (emptyIndex >= 0) {
                item.isSelected = 1
                questionAdapter.notifyDataSetChanged()
                answerSlots[emptyIndex].also {
                    it.name = item.name
                    it.position = item.position
                    it.isSelected = item.isSelected
                    it.errorStatus = 0
                    it.isAnswer = item.isAnswer
                }
                answerAdapter.notifyDataSetChanged()
                // Checking happens only on the tap that fills the last slot; a wrong full answer
                // stays in place until slots are cleared.
                if (isAllFilled()) {
                    if (checkAnswer()) {
                        RouterManager.getInstance()
                                .build2("/idiom/PagerResult")
                                .withString("questionIndex", questionInfo.questionIndex)
                                .withString("questionId", questionInfo.questionId)
                                .withSerializable("info", questionInfo)
                                .navigation()
                    } else {
                        ToastUtils.show("难住了，看看提示吧！")
                    }
                }
            }
        }
    }

    private fun indexOfAnswerInSlots(answerIndex: Int): Int {
        answerSlots.forEachIndexed { index, item ->
            if (item.isAnswer == answerIndex) {
                return index
            }
        }
        return -1
    }

    /**
     * Index of the first slot whose position is negative, or -1 when all are filled; selectItem
     * places tiles here.
     */
    private fun findFirstEmptyIndex(question: List<IdiomQuestionItem>): Int {
        question.forEachIndexed { index, item ->
            if (item.position < 0) {
                return index
            }
        }
        return -1
    }

    fun reloadData() {
    }

    /**
     * Each answer character goes to a random unused tile and keeps its slot index in isAnswer;
     * distractor characters then fill the remaining tiles from the lowest index up. For a
     * four-character answer landing on tiles 5, 17, 0 and 9, the first distractor goes to tile 1.
     */
    fun generateQuestion(entity: IdiomQuestionInfo) {
        val slots = Array(4) { IdiomQuestionItem() }
        val letters = Array(24) { IdiomQuestionItem() }
        entity.answer.forEachIndexed { i, c ->
            var nextInt = Random.nextInt(24)
            // Redraws until it hits a tile that has no position yet, so two answer characters
            // never share a tile.
            while (letters[nextInt].position >= 0) {
                nextInt = Random.nextInt(24)
            }

            Log.i("IdiomGame", "nextInt:${nextInt}")
            letters[nextInt].also {
                it.position = nextInt
                it.name = c.toString()
                it.isAnswer = i
            }
        }

        // Distractors beyond the tiles still free are dropped, since findEmptySlot then returns
        // -1.
        entity.confound.forEach { c ->
            val i = findEmptySlot(letters)
            if (i >= 0) {
                letters[i].also {
                    it.position = i
                    it.name = c.toString()
                }
            }
        }

        this.answerSlots = slots.asList()
        this.letterItems = letters.asList()
    }

    /**
     * Requests the question for the current user and questionId; on success the puzzle is rebuilt
     * and both adapters get the new lists before the callback runs.
     */
    fun loadData(callback : (info: IdiomQuestionInfo) -> Unit) {
        var map = HashMap<String,Any>()
        map["Uid"] = UserInfoStatusConfig.getUserId()
        map["QuestionId"] = questionId
        map["Comefrom"] = "app"
        model.getUserQuestionInfo2(map)
                //使用LifeCycle绑定生命周期
                .compose(RxUtils.bindProviderLifecycle(lifecycleProvider))
                .subscribe(object : NetWorkSubscriber<IdiomQuestionInfo>() {
                    override fun onSuccess(entity: IdiomQuestionInfo) {
                        questionInfo = entity
                        // Resets the old items first, then generateQuestion builds fresh ones, so
                        // stale selection state cannot carry into the new level.
                        resetItems()
                        generateQuestion(entity)

                        answerAdapter.data.clear()
                        answerAdapter.addData(answerSlots)

                        questionAdapter.data.clear()
                        questionAdapter.addData(letterItems)
                        callback(entity)
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }
                })
    }
}
