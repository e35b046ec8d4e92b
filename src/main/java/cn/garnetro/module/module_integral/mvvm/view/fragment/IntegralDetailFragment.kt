/*
 * Shows a sign-in and banner detail screen driven by IntegralDetailViewModel (mVM). initData reads
 * the fragment arguments to pick an optional reward dialog and the first sign-button state, then
 * observes mVM.uiEvent and mVM.bannerEvent. Each onResume asks mVM to reload sign details. A code
 * 1 uiEvent then refills the sign axis and sets the button again from mVM.signStatus, while a code
 * 2 event updates only the axis count. Banner events size the banner container or hide it.
 */
package cn.garnetro.module.module_integral.mvvm.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import cn.garnetro.library.mvvmbase.base.BaseFragment
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner
import cn.garnetro.module.module_integral.BR
import cn.garnetro.module.module_integral.R
import cn.garnetro.module.module_integral.databinding.FragmentIntegralDetailBinding
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity
import cn.garnetro.module.module_integral.mvvm.model.entity.SignEntity
import cn.garnetro.module.module_integral.mvvm.view.widget.BannerImageHolderView
import cn.garnetro.module.module_integral.mvvm.view.widget.DialogUtils
import cn.garnetro.module.module_integral.mvvm.viewModel.IntegralDetailViewModel
import cn.garnetro.thirdlib.pojo.DoSignEntity
import cn.garnetro.userinfo.config.UserInfoStatusConfig

class IntegralDetailFragment : BaseFragment<FragmentIntegralDetailBinding, IntegralDetailViewModel>() {
    /**
     * Copy of the "isSign" argument, taken in initData; only the value "0" counts as not signed.
     */
    private var signState: String? = null
    /**
     * Reward data parcelled into the arguments under "doSignEntity"; it stays null when that key
     * is absent, and then no dialog is shown.
     */
    private var doSignEntity: DoSignEntity? = null

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.integral_activityintegral_detail

    override fun initVariableId(): Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_integral_detail, container, false)

    override fun onResume() {
        super.onResume()
        // Reloads sign details on every resume, so returning to this screen refreshes the sign
        // axis through uiEvent.
        mVM.loadSignDetail(true)
    }

    override fun initData() {
        super.initData()
        if (UserInfoStatusConfig.isLoggedIn) {
            mVM.nickname.set(UserInfoStatusConfig.iswanzheng)
        }

        // 签到奖励弹窗
        doSignEntity = arguments?.getParcelable("doSignEntity")
        // The dialog is chosen by qd_label: "1" passes only addjindou, "3" also passes addhuafei,
        // and any other label shows nothing.
        doSignEntity?.let {
            if ("1" == it.qd_label) {
                DialogUtils.showJindouDialog(context, doSignEntity?.addjindou)
            } else if ("3" == doSignEntity?.qd_label) {
                DialogUtils.showJindouHuafeiDialog(context, doSignEntity?.addjindou, doSignEntity?.addhuafei)
            }
        }

        mVM.bindTaskClickListeners()

        // newInstance supplies an empty bundle, so isSign is null there and the else branch shows
        // the signed state; only an explicit "0" shows "签到".
        val isSign = arguments?.getString("isSign")
        signState = isSign
        // 设置默认签到状态
        if ("0" == signState) {
            binding.tvSign.text = "签到"
            binding.tvSign.isSelected = false
            mVM.setSigned(false)
        } else {
            binding.tvSign.text = "已签到"
            binding.tvSign.isSelected = true
            mVM.setSigned(true)
        }

        // Both observers use this fragment as lifecycle owner and are registered after the default
        // state is set, so later events overwrite the argument-based button state.
        mVM.uiEvent.observe(this, { message: Any -> this.handleBusMessage(message) })
        mVM.bannerEvent.observe(this, { this.setupBanner(it) })
    }

    /**
     * 处理接收到的具体业务消息事件
     */
    private fun handleBusMessage(message: Any) {
        // Assumes every event on uiEvent is an RxBusBaseMessage; any other payload throws
        // ClassCastException here.
        val rxBusBaseMessage = message as RxBusBaseMessage
        // Code 1 carries the full sign list; qiandaoLev is parsed with Integer.valueOf, so a
        // non-numeric value throws NumberFormatException.
        if (rxBusBaseMessage.getCode() == 1) {
            val signList = rxBusBaseMessage.getObject() as ArrayList<SignEntity>
            binding.signAxisView.setData(signList, Integer.valueOf(mVM.qiandaoLev))

            // The button state comes from mVM.signStatus rather than the argument, so a reload on
            // resume can flip it to signed.
            if ("0" == mVM.signStatus) {
                binding.tvSign.text = "签到"
                binding.tvSign.isSelected = false
                mVM.setSigned(false)
            } else {
                binding.tvSign.text = "已签到"
                binding.tvSign.isSelected = true
                mVM.setSigned(true)
            }
        } else if (rxBusBaseMessage.getCode() == 2) {
            // Code 2 carries a count that is stringified and parsed with toInt; codes other than 1
            // and 2 are ignored.
            binding.signAxisView.setSingNum(rxBusBaseMessage.getObject().toString().toInt())
        }
    }

    /**
     * 配置轮播图
     */
    private fun setupBanner(bannerList: ArrayList<BannerEntity>?) {
        // A null or empty list hides the container instead of showing an empty banner.
        if (bannerList != null && bannerList.size >= 1) {
            val screenWidth = resources.displayMetrics.widthPixels
            // 按 1125 * 270 的宽高比例计算高度
            val screenHeight = screenWidth * 270 / 1125

            // Integer division truncates the height, for example a 1080 px wide screen gives 1080
            // * 270 / 1125 = 259 px.
            val params = LinearLayout.LayoutParams(screenWidth, screenHeight)
            params.topMargin = DensityUtils.dp2px(context, 10f)
            binding.contentContainer.setLayoutParams(params)
            binding.contentContainer.visibility = View.VISIBLE

            // A single page must not loop, so the banner does not cycle one image.
            if (bannerList.size == 1) {
                binding.contentContainer.setCanLoop(false)
            } else {
                binding.contentContainer.setCanLoop(true)
            }

            // Only multi-page banners get the two-drawable dot indicator, aligned to the parent's
            // right edge.
            if (bannerList.size == 1) {
                binding.contentContainer.setPages(
                    { createSingleHolder(bannerList) },
                    bannerList.toMutableList()
                )
            } else {
                binding.contentContainer.setPages(
                    { createBannerHolder(bannerList) },
                    bannerList.toMutableList()
                )
                    .setPageIndicator(intArrayOf(R.drawable.dot_normal_home_top, R.drawable.dop_focus_home_top))
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
            }
        } else {
            binding.contentContainer.visibility = View.GONE
        }
    }

    /**
     * 单张轮播图的 Holder
     */
    private fun createSingleHolder(list: ArrayList<BannerEntity>): Any {
        return BannerImageHolderView(list)
    }

    /**
     * 多页带指示器轮播图的 Holder
     */
    private fun createBannerHolder(list: ArrayList<BannerEntity>): Any {
        return BannerImageHolderView(list)
    }

    fun onReload() {}

    companion object {
        /**
         * @return A new instance of fragment IntegralDetailFragment.
         */
        @JvmStatic
        fun newInstance(): IntegralDetailFragment {
            // The bundle is attached even though it is empty, so arguments is non-null and
            // initData's lookups return null instead of crashing.
            val fragment = IntegralDetailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
