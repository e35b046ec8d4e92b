/*
 * Backs the diary note book screen: it holds the list adapter, reacts to row clicks, and runs add,
 * delete and list-load requests through the model. When the server answers an add or delete with
 * result "suc", the code calls loadNotes, which replaces the adapter's data. The bus events
 * registered in registerRxBus trigger the same reload. Every load, successful or not, fires
 * finishEvent so the screen can end its refresh animation. Add and delete show a progress dialog
 * from onStart until completion or error.
 */
package com.norlaro.module.videodiary.view.fragment

import android.app.Application
import android.text.InputFilter
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent
import cn.garnetro.library.mvvmbase.kttop.addSubscription
import cn.garnetro.library.mvvmbase.kttop.bindToLifecycleProvider as bindLifecycle
import cn.garnetro.library.mvvmbase.kttop.buildPostcardPath
import cn.garnetro.library.mvvmbase.kttop.getCurrentActivity
import cn.garnetro.library.mvvmbase.kttop.observeEvent
import cn.garnetro.library.mvvmbase.kttop.removeSubscription
import cn.garnetro.library.mvvmbase.kttop.showToast
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.RegexUtils
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils
import cn.garnetro.library.mvvmbase.widget.dialog.LikeIosDialog
import cn.garnetro.library.mvvmbase.widget.mdui.SwipeMenuLayout
import com.norlaro.module.videodiary.R
import com.norlaro.module.videodiary.model.pojo.DiaryNoteListEntity
import com.norlaro.module.videodiary.util.SoftKeyBoardListener
import com.norlaro.module.videodiary.view.adapter.DiaryNoteListAdapter
import com.bradalio.db.EditItem
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils
import rx.Subscription

class DairyNoteViewModel(app: Application) : BaseViewModel<DiaryNoteModel>(app) {
    /**
     * Row clicks below index into this adapter's data by adapter position.
     */
    var listAdapter = DiaryNoteListAdapter()
    var finishEvent = SingleLiveEvent<Unit>()

    /**
     * The dialogs below read SoftKeyBoardListener.isKeyboardShown before toggling the soft input.
     */
    init {
        SoftKeyBoardListener.attach(getCurrentActivity(), null)
        listAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Opening a note book passes its id and name as navigation extras, read from the
                // data at click time.
                R.id.rl_content -> {
                    buildPostcardPath("/diary/pager_list")
                            .withString("diary_note_id", listAdapter.data[position].id)
                            .withString("view.Title", listAdapter.data[position].name)
                            .navigation(context)
                }
                // The delete dialog opens first, then the swipe menu holding the button is closed
                // so the row does not stay swiped open behind it.
                R.id.iv_del -> {
                    showDeleteDialog(position)
                    if (view.parent is SwipeMenuLayout) {
                        (view.parent as SwipeMenuLayout).quickClose()
                    }
                }
            }

        }
    }

    /**
     * Navigates to the note creation page; the -6008 event registered below reloads the list when
     * a note book is created.
     */
    val createNoteCommand = BindingCommand<Unit>(BindingAction {
        buildPostcardPath("/diary/pager_create_note")
                .withString("view.Title", "新建日记本")
                .navigation(context)
    })

    private fun showAddDialog() {
        val addView = View.inflate(context, R.layout.diary_dialog_add, null)
        val contentEt = addView.findViewById<AppCompatEditText>(R.id.et_content)!!
        // Input is filtered by EdittextUtils and capped at 15 characters before the regex check,
        // so names typed here are 1 to 15 characters even though the pattern allows 20.
        contentEt.filters = arrayOf(EdittextUtils.getInputFilter(), InputFilter.LengthFilter(15))
        LikeIosDialog.Builder(context)
                .setTitle("添加日记本")
                .setContentView(addView)
                .setPositiveButton("确定") { dialog, _ ->
                    val noteName = contentEt.text.toString().trim()
                    // A blank or whitespace-only name is rejected after trimming, and returning
                    // without dismiss leaves the dialog open for another try.
                    if (noteName.isEmpty()) {
                        showToast("请输入日记本名称")
                        return@setPositiveButton
                    }
                    // The pattern accepts word characters and CJK ideographs, 1 to 20 of them, and
                    // a lookbehind forbids a trailing underscore: "diary_1" passes, while "diary_"
                    // and "my diary" fail.
                    if (!RegexUtils.isMatch("^[\\w\\u4e00-\\u9fa5]{1,20}(?<!_)\$", noteName)) {
                        showToast("请输入正确内容")
                        return@setPositiveButton
                    }
                    // The call toggles the keyboard rather than hiding it, so it is guarded by the
                    // shown check.
                    if (SoftKeyBoardListener.isKeyboardShown) {
                        AppSystemUtils.toggleSoftInput()
                    }
                    dialog.dismiss()
                    // The request starts only after the dialog has closed, using the trimmed name.
                    addNote(noteName)
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                    // Same guard as the confirm path, so cancelling with the keyboard hidden does
                    // not toggle it.
                    if (SoftKeyBoardListener.isKeyboardShown) {
                        AppSystemUtils.toggleSoftInput()
                    }
                }
                .setPositiveButtonColor(ContextCompat.getColor(context, R.color.diary_color_primary))
                .setNegativeButtonColor(ContextCompat.getColor(context, R.color.base_colorText34))
                .setPositiveButtonSize(16)
                .setNegativeButtonSize(16)
                .show()
    }

    private fun showDeleteDialog(position: Int) {
        val delView = View.inflate(context, R.layout.diary_del_view, null)
        val noteId = listAdapter.data[position].id
        LikeIosDialog.Builder(context)
                .setContentView(delView)
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    // The id is looked up when the dialog opens, so a reload before the user
                    // confirms still deletes the row that was chosen.
                    deleteNote(noteId)
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButtonColor(ContextCompat.getColor(context, R.color.diary_color_primary))
                .setNegativeButtonColor(ContextCompat.getColor(context, R.color.base_colorText34))
                .setPositiveButtonSize(16)
                .setNegativeButtonSize(16)
                .show()
    }

    /**
     * These are assigned in registerRxBus and read by removeRxBus, so removal must follow a
     * registration or the lateinit access throws.
     */
    private lateinit var moveSubscription: Subscription
    private lateinit var deleteSubscription: Subscription
    private lateinit var addNoteSubscription: Subscription
    /**
     * Every listened event reloads the whole list, whatever its payload.
     */
    override fun registerRxBus() {
        // -6003: a diary was moved
        moveSubscription = observeEvent(-6003, Int::class.javaObjectType)
                .subscribe { loadNotes() }
        // -6002: a diary was deleted
        deleteSubscription = observeEvent(-6002, EditItem::class.java)
                .subscribe { loadNotes() }
        // -6008: a note book was created
        addNoteSubscription = observeEvent(-6008, Any::class.java)
                .subscribe { loadNotes() }
        // Each subscription is handed to addSubscription as well as kept in its field, so
        // removeRxBus can remove the same instances.
        addSubscription(moveSubscription)
        addSubscription(deleteSubscription)
        addSubscription(addNoteSubscription)
    }

    override fun removeRxBus() {
        removeSubscription(moveSubscription)
        removeSubscription(deleteSubscription)
        removeSubscription(addNoteSubscription)
    }


    /**
     * The server's msg is shown as a toast whether or not the add succeeded, and only a "suc"
     * result reloads the list. The progress dialog opened in onStart is dismissed on completion or
     * on error.
     */
    private fun addNote(content: String) {
        model.addNote(content)
                .compose(bindLifecycle(lifecycleProvider))
                .subscribe(object : NetWorkSubscriber<BaseEntity<*>>() {
                    override fun onSuccess(t: BaseEntity<*>?) {
                        if (t != null) {
                            if ("suc" == t.result) {
                                loadNotes()
                            }
                        }
                        showToast(t?.msg)
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        dismissDialog()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dismissDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        showDialog("添加中")
                    }
                })
    }

    /**
     * Follows the same flow as addNote with a different progress label, and is callable with any
     * note id.
     */
    fun deleteNote(id: String) {
        model.deleteNote(id)
                .compose(bindLifecycle(lifecycleProvider))
                .subscribe(object : NetWorkSubscriber<BaseEntity<*>>() {
                    override fun onSuccess(t: BaseEntity<*>?) {
                        if (t != null) {
                            if ("suc" == t.result) {
                                loadNotes()
                            }
                        }
                        showToast(t?.msg)
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        dismissDialog()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dismissDialog()
                    }

                    override fun onStart() {
                        super.onStart()
                        showDialog("删除中")
                    }
                })
    }


    /**
     * A "suc" result replaces the whole list. Any other result keeps the current rows and shows
     * the message. There is no progress dialog here: the refresh layout's animation is the
     * indicator, and finishEvent ends it.
     */
    fun loadNotes() {
        model.loadNoteList()
                .compose(bindLifecycle(lifecycleProvider))
                .subscribe(object : NetWorkSubscriber<DiaryNoteListEntity>() {
                    override fun onSuccess(t: DiaryNoteListEntity?) {
                        if (t != null && "suc" == t.result) {
                            val list = t.list
                            // The data is cleared before setList fills it. For example, if 5 rows
                            // are shown and the server returns 3, the adapter ends with exactly
                            // those 3.
                            listAdapter.data.clear()
                            listAdapter.setList(list)
                        } else {
                            showToast(t?.msg)
                        }
                        // finishEvent fires on both outcomes here and in onError, so the
                        // pull-to-refresh does not stay spinning.
                        finishEvent.call()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        finishEvent.call()
                    }
                })
    }
}
