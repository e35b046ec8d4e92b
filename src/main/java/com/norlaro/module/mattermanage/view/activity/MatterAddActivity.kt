/*
 * Presents the form for adding a matter. The optional entity from the launching intent is injected
 * and handed to the view model. The save button in the title bar asks the view model to check
 * permission and save. Both text inputs get the shared input filter plus a length limit, and each
 * uiEvent from the view model hides the soft keyboard.
 */
package com.norlaro.module.mattermanage.view.activity

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.content.ContextCompat
import cn.garnetro.library.mvvmbase.base.BaseActivity
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils
import cn.garnetro.library.mvvmbase.utils.ui.EdittextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norlaro.module.mattermanage.BR
import com.norlaro.module.mattermanage.R
import com.norlaro.module.mattermanage.databinding.MatterActivityAddBinding
import com.norlaro.module.mattermanage.model.pojo.MatterBaseEntity
import com.norlaro.module.mattermanage.viewmodel.MatterAddViewModel

@Route(path = "/mattermanage/pager_add")
class MatterAddActivity : BaseActivity<MatterActivityAddBinding, MatterAddViewModel>() {

    companion object {
        const val MATTER_ENTITY_KEY = "matter_entity"
    }

    /**
     * Optional: stays null when the intent has no "matter_entity" extra; the view model is then
     * built with null, and initParam leaves its entity untouched.
     */
    @Autowired(name = MATTER_ENTITY_KEY)
    @JvmField
    var entity: MatterBaseEntity? = null

    override fun initVariableId() = BR.viewModel

    override fun initContentView(savedInstanceState: Bundle?): Int {
        // Injection runs here so that entity is filled before initViewModel and initParam read it,
        // provided the base class calls initContentView before them.
        RouterManager.getInstance().inject2(this)
        return R.layout.matter_activity_add
    }

    override fun initData() {
        setupTitleBar()
        // Title and note are capped at 50 characters after EdittextUtils.getInputFilter() runs.
        binding.etContent.filters = arrayOf(EdittextUtils.getInputFilter(), InputFilter.LengthFilter(50))
        binding.etRemark.filters = arrayOf(EdittextUtils.getInputFilter(), InputFilter.LengthFilter(50))
    }

    private fun setupTitleBar() {
        // 设置主标题
        binding.titleBar.tvTitlebarTitle.setText("添加事项")
        binding.titleBar.tvTitlebarTitle.setTextColor(ContextCompat.getColor(context, R.color.base_colorText34))

        // 配置保存按钮
        binding.titleBar.tvAddMore.apply {
            visibility = View.VISIBLE
            setText("保存")
            setTextColor(ContextCompat.getColor(this@MatterAddActivity.context, R.color.matter_color_primary))
            textSize = 18f
            setPadding(10, 10, 10, 10)

            setOnClickListener {
                // Permission checking and saving are left to the view model; this screen only
                // reacts to its uiEvent.
                viewModel.checkPermissionAndSave()
            }
        }
    }

    override fun initViewObservable() {
        // The event's value is ignored; every emission just hides the keyboard attached to the
        // content field.
        viewModel.uiEvent.observe(this) {
            AppSystemUtils.hideSoftInput(binding.etContent)
        }
    }

    override fun initViewModel(): MatterAddViewModel {
        return MatterAddViewModel(application, entity)
    }

    /**
     * Copies entity again after construction, and only when it is non-null, so a missing extra
     * keeps the view model's own entity value.
     */
    override fun initParam() {
        if (entity != null) {
            viewModel.entity = entity!!
        }
    }
}
