/*
 * Hosts the invite-earnings page: a fragment bound to CashackMakeMoneyViewModel whose layout also
 * holds a bridge web view that loads a fixed share page. initData sets up the web view first and
 * then asks the view model to refresh. Each status the view model posts makes the observer enlarge
 * the three figure text views. The web view is shown when a page starts loading and hidden when a
 * load error is reported. Its two named bridge handlers only log the data the page sends.
 */
package com.norlaro.module_fanli.makemoney

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrevio.mvvm.base.BaseFragment
import cn.garnetro.library.mvvmbase.kttop.logInfo
import cn.garnetro.library.mvvmbase.widget.jsbridge.LineBridgeWebView
import com.norlaro.module_fanli.BR
import com.norlaro.module_fanli.R
import com.norlaro.module_fanli.databinding.FragmentCashackMakeMoneyBinding

@Route(path = "/mainf/make_money")
class CashackMakeMoneyFragment :
    BaseFragment<FragmentCashackMakeMoneyBinding, CashackMakeMoneyViewModel>() {
    var position = 0
    /**
     * initWebView reads this once during initData, so setting it later does not reload the page.
     */
    var url = "https://share.example/fenxiangnew.aspx"

    override fun getLayoutId(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_cashack_make_money
    }

    override fun initData() {
        initWebView()
        viewModel?.refresh()
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }


    /**
     * The posted status value is not read, so a success (1) and a failure (0) both lead to the
     * same resizing.
     */
    override fun observeViewModel() {
        viewModel?.statusLiveData?.observe(this, object : Observer<Int?> {
            override fun onChanged(status: Int?) {
                // requireView() throws if the fragment has no view at that moment, and !! throws
                // if the id is missing from the inflated layout.
                val todayEstimateView = requireView().findViewById<TextView>(R.id.tv_byyg)!!
                todayEstimateView.setTextSize(20f)
                val inviteIncomeView = requireView().findViewById<TextView>(R.id.tv_ljYq)!!
                inviteIncomeView.setTextSize(20f)
                val totalIncomeView = requireView().findViewById<TextView>(R.id.tv_ljsr)!!
                totalIncomeView.setTextSize(20f)
            }
        })
    }

    /**
     * Loads url, turns scrolling off through the bridge view's setScroll, then attaches the page
     * listeners and the bridge handlers.
     */
    private fun initWebView() {
        binding?.webView?.loadUrl(url)
        binding?.webView?.setScroll(false)
        setupWebViewListeners()
        registerHandlers()
    }

    private fun setupWebViewListeners() {
        binding?.webView?.setListener(activity, object : LineBridgeWebView.Listener {
            override fun doUpdateVisitedHistory(
                view: WebView?, url: String?, isReload: Boolean,
            ) {
            }

            override fun onPageStarted(url: String?, favicon: Bitmap?) {
                // Runs on every page start, so it undoes a hide left by an earlier load error.
                binding?.webView?.visibility = View.VISIBLE
            }

            override fun onPageFinished(
                view: WebView?, url: String?,
            ) {
                logInfo("onWebViewPageFinished ->$url")
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?,
            ) {
            }
        })

        binding?.webView?.setErrorListener(activity,
            object : LineBridgeWebView.ErrorListener {
                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    // Any reported resource error hides the whole web view until the next
                    // onPageStarted makes it visible again.
                    binding?.webView?.visibility = View.GONE
                }
            })
    }

    /**
     * Each handler name must match the name the page calls. Both handlers log the data and ignore
     * their second argument.
     */
    private fun registerHandlers() {
        binding?.webView?.registerHandler(
            "inviteFriend",
            { data, _ ->
                logInfo("registerHandler1   $data")
            })
        binding?.webView?.registerHandler(
            "inviteList",
            { data, _ ->
                logInfo("registerHandler2   $data")
            })
    }
}
