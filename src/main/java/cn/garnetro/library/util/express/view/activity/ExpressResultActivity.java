/*
 * Shows a courier's tracking page in an X5 WebView and decides from the page whether a result was
 * found. Once queryExpress runs, urlEvent loads queryResult's kuaidi_url. onPageStarted shows a
 * loading indicator, and onPageFinished picks a path by gsFound. When gsFound is true, js runs at
 * once and the view is shown. Otherwise, kuaidi_js_one runs, the page HTML is read, and
 * parseResultHtml either shows the page, a toast, or an error dialog that closes the screen.
 */
package cn.garnetro.library.util.express.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DialogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;
import cn.garnetro.library.util.express.BR;
import cn.garnetro.library.util.express.R;
import cn.garnetro.library.util.express.databinding.ExpressActivityExpressResultBinding;
import cn.garnetro.library.util.express.viewmodel.ExpressResultViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

import me.drakeet.materialdialog.MaterialDialog;

@Route(path = "/express/PagerResult")
public class ExpressResultActivity extends BaseActivity<ExpressActivityExpressResultBinding, ExpressResultViewModel> implements X5CoreWebView.Listener {

    /**
     * Filled by the generated injector; although marked required, a missing extra leaves it null.
     */
    @Autowired(name = "kuaidi.DANHAO", required = true)
    String expressNumber;

    /**
     * The URL loaded is read from viewModel.queryResult, so queryResult must be set before
     * urlEvent fires.
     */
    private void loadResultUrl(String url) {
        binding.webView.loadUrl(viewModel.queryResult.getKuaidi_url());
    }

    /**
     * Confirming the not-found dialog also leaves the screen.
     */
    private void onErrorDialogConfirm(final MaterialDialog dialog, View v) {
        dialog.dismiss();
        goBack();
    }

    /**
     * The script's return value is only logged; the WebView is made visible and the loading
     * indicator hidden.
     */
    private void showResultView(final WebView view, String s1) {
        LogUtils.d("s1 = " + s1);
        view.setVisibility(View.VISIBLE);
        dismissLoading();
    }

    /**
     * html is the JSON-encoded value that evaluateJavascript returns, so it arrives wrapped in
     * quotes with escaped inner quotes.
     */
    private void parseResultHtml(final WebView view, String html) {
        LogUtils.d("html : " + html);
        // Error keyword is checked on the raw HTML first; an empty error keyword skips this check
        // and the result keyword is matched instead.
        if (!viewModel.queryResult.getKuaidi_error_baohan().isEmpty()
                && html.contains(viewModel.queryResult.getKuaidi_error_baohan())) {//未查到
            dismissLoading();
            final MaterialDialog dialog = DialogUtils.createCancelableMaterialDialog(context, "提示", "很抱歉,未查到您的快递信息.", false);
            dialog.setPositiveButton("确定", view1 -> onErrorDialogConfirm(dialog, view1));
            dialog.show();
        } else {
            // strip quotes, spaces and backslashes from the JSON-encoded page before matching
            String s = html.replace("\"", "").replace(" ", "").replace("\\", "");
            LogUtils.d("mHtml = " + s);
            // After stripping, an encoded fragment such as <div class=\"a b\"> becomes
            // <divclass=ab>, and the keyword is compared with text in that form.
            if (s.contains(viewModel.queryResult.getKuaidi_baohan())) {
                view.evaluateJavascript(viewModel.queryResult.getKuaidi_js_two(), s1 -> showResultView(view, s1));
            } else {
                // No keyword found: only a toast and the loading indicator change, and the
                // WebView's visibility is left as it was.
                ToastUtils.showMessage("很抱歉,未查到您的快递信息.");
                dismissLoading();
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // gsFound selects the path: run js directly, or run kuaidi_js_one and then inspect the
        // HTML.
        if (viewModel.gsFound) {
            dismissLoading();
            // The loading indicator is hidden here, before js finishes, because this path has no
            // later step that would hide it.
            view.evaluateJavascript(viewModel.queryResult.getJs(), s -> onNullHtml(view, s));
            view.setVisibility(View.VISIBLE);
        } else {
            // The script's own value is ignored; it only serves to make fetchPageHtml run after
            // kuaidi_js_one's evaluation returns.
            view.evaluateJavascript(viewModel.queryResult.getKuaidi_js_one(), s -> fetchPageHtml(view, s));
        }
    }

    private void onNullHtml(final WebView view, String html) {
        LogUtils.d("html -> " + html);
        // evaluateJavascript reports a script with no value as the literal text null; only then is
        // js_two run, and its result is not used.
        if ("null".equals(html)) {
            view.evaluateJavascript(viewModel.queryResult.getJs_two(), null);
        }
    }

    @Override
    public void onJsAlert(WebView view, String url, String message, JsResult result) {}

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {}

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // Runs on each page start, so every load shows the indicator again until one of the
        // onPageFinished branches hides it.
        showLoading("查询中");
    }

    private void fetchPageHtml(final WebView view, String s) {
        // Reads the whole document's outerHTML, which parseResultHtml then checks for the error
        // and result keywords.
        view.evaluateJavascript(
            "document.getElementsByTagName('html')[0].outerHTML", s1 -> parseResultHtml(view, s1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        binding.webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the WebView so it follows the activity lifecycle.
        binding.webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Injection happens here, so expressNumber is filled from the intent extra as the activity
        // sets up its layout.
        ARouter.getInstance().inject(this);
        return R.layout.express_activity_express_result;
    }

    @Override
    public void initView() {
        binding.webView.setShowProgressbar(true);
        // Registers this activity as the X5 listener, so the page-start and page-finish callbacks
        // above are the ones invoked.
        binding.webView.setupListener(this, this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The urlEvent observer is in place before the query starts.
        viewModel.urlEvent.observe(this, s -> loadResultUrl(s));
        viewModel.queryExpress(expressNumber);
    }
}
