/*
 * Router injector that copies the "diary_note_id" string extra from the activity's intent into
 * DiaryListActivity.diaryNoteId.
 */
package com.norlaro.module.videodiary.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DiaryListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a DiaryListActivity makes this cast throw.
        val substitute = target as DiaryListActivity
        substitute.diaryNoteId = substitute.intent.getStringExtra("diary_note_id")
    }
}
