package com.norlaro.module.videodiary.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.bradalio.db.EditItem

// ARouter finds this injector by the class name of the target with "$$ARouter$$Autowired" appended
class `DiaryRecordPlayActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Reads the "data_item_parcelable" extra into dataItem; it stays null when the extra is
     * absent.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if used for any other target type.
        val subTarget = target as DiaryRecordPlayActivity
        subTarget.dataItem =
            subTarget.intent.getParcelableExtra<EditItem>("data_item_parcelable")
    }
}
