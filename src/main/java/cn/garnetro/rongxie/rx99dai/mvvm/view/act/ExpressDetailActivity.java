/*
 * Shows tracking results for the number passed in the "kuaidi.DANHAO" extra. A view-model lookup
 * first turns that number into a company code, and the web view then loads the tracking result
 * page for the code and the number. A second lookup fetches the company's details, which update or
 * insert a local history record. When the page finishes, injected script keeps only the result
 * list: an empty list opens a dialog that closes the screen, otherwise each link becomes a phone
 * link and the web view is shown. The loading text from initView is dismissed only on these two
 * paths.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import androidx.lifecycle.ViewModelProviders;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.util.express.model.dao.ExpressHistroyData;
import cn.garnetro.rongxie.rx99dai.databinding.ActKuaidiDetailBinding;
import cn.garnetro.library.util.express.model.pojo.ExpressHistoryEntity;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.LoanUtilsViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.rongxie.rx99dai.utils.uirelated.MdDialogUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

/**
 * <p>描述：快递查询结果详情</p>
 * 1、kuaidi100 页面 <br>
 * 2、webview和html渲染 <br>
 */
public class ExpressDetailActivity extends BaseBindingActivity<ActKuaidiDetailBinding> implements X5CoreWebView.Listener {
    LoanUtilsViewModel loanUtilsViewModel;
    X5CoreWebView     webView;
    /**
     * Set from the first lookup, then passed to the company-info query.
     */
    String            comCode;

    @Override protected int getLayoutId() {return R.layout.act_kuaidi_detail;}

    @Override protected void initView() {
        RxViewUtils.setOnClick(binding.titlebarBack.backIcon, () -> finishWithTransition());
        RxViewUtils.setText(binding.titlebarBack.titleText, "快递查询详情");
        webView = binding.webview;
        webView.setShowProgressbar(true);
        // Registers this activity as the web view listener, so onPageFinished runs the page
        // post-processing below.
        webView.setListener(this, this);
        // Stays up until onPageFinished dismisses it, on either the empty or the non-empty branch.
        showLoadingText("查询中..");
    }

    @Override protected void initData() {
        loanUtilsViewModel = ViewModelProviders.of(this).get(LoanUtilsViewModel.class);
        String kuaidihao = getIntent().getStringExtra("kuaidi.DANHAO");
        // Each code the lookup emits reloads the page and starts a fresh company-info observation;
        // nesting it here means that query runs only once a code is known.
        loanUtilsViewModel.getExpressComCode(kuaidihao).observe(this, s -> {
            Logger.e("comCode : " + s);
            comCode = s;
            String url = "https://m.kuaidi100.com/result.jsp?com=" + s + "&nu=" + kuaidihao;
            Logger.e("url : " + url);
            webView.loadUrl(url);
            loanUtilsViewModel.getExpressCompanyInfo(comCode).observe(this, entityObj -> {
                ExpressHistoryEntity entity = (ExpressHistoryEntity) entityObj;
                assert entity != null;
                String name = entity.getName();
                String img_url = entity.getImg_url();
                String date = entity.getDate();
                String kuaidihao2 = getIntent().getStringExtra("kuaidi.DANHAO");
                DatabaseViewModel databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
                // getValue reads only what the LiveData already holds at this moment, and a null
                // result sends control to the insert branch.
                ExpressHistroyData vLHistroyData = databaseViewModel.getExpressHistory(kuaidihao2).getValue();
                /*保存快递到数据库*/
                if (vLHistroyData != null) {
                    // A save happens only when the name, date or image URL differs from the stored
                    // record. For example, the same name and image with a new date updates the
                    // record and posts the event, while fully unchanged details write nothing.
                    if (vLHistroyData.getName().equals(name) == false || vLHistroyData.getDate().equals(date) == false ||
                            vLHistroyData.getImageUrl().equals(img_url) == false) {
                        vLHistroyData.setDate(date);
                        vLHistroyData.setName(name);
                        vLHistroyData.setKuaidihao(kuaidihao2);
                        vLHistroyData.setImageUrl(img_url);
                        vLHistroyData.save();
                        // ExpressInquiryActivity listens on code 0 and reloads its history list
                        // when it receives the value 35.
                        RxBus.getDefault().post(0, Integer.valueOf(35));
                        Logger.e("快递数据更新了！");
                    }
                } else {
                    List<ExpressHistroyData> value = databaseViewModel.getExpressHistoryList().getValue();
                    assert value != null;
                    // No record exists for this number yet, so a new row is stored with the
                    // company details.
                    databaseViewModel.insertExpressHistory(name, kuaidihao2, date, img_url);
                    RxBus.getDefault().post(0, Integer.valueOf(35));
                    Logger.e("快递数据保存了！");
                }
            });
        });
    }

    @Override protected void initListener() { }

    @Override protected void releaseResources() { }

    @Override protected void onResume() {
        super.onResume();
        // The web view gets the activity's pause and resume calls forwarded in step.
        webView.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        webView.destroy();
        webView = null;
    }

    @Override public void onPageStarted(WebView webView, String s, Bitmap bitmap) { }

    @Override public void onPageFinished(WebView webView, String url) {
        // Replaces the body with a ul holding the inner HTML of #result, classed result-list, and
        // then reads the whole document's outer HTML in the callback.
        webView.evaluateJavascript("$('body').html('<ul>' +$('#result').html()+'</ul>');$('ul').attr('class','result-list')",
                                   s -> webView.evaluateJavascript("document.getElementsByTagName('html')[0].outerHTML", s1 -> {
                                       String s2 = s1;
                                       Logger.e("html : " + s2);
                                       if (s2.contains("\\u003Cbody>\\u003Cul class=\\\"result-list\\\">\\u003C/ul>\\u003C/body>")) {
                                           dismissLoadingDialog();
                                           MdDialogUtils.showConfirmDialog(context, "提示", "很抱歉,未查到您的快递信息.", v -> { finishWithTransition(); });
                                       } else {
                                           webView.evaluateJavascript("$('a').length", s3 -> {
                                               // The script returns the link count as a number
                                               // string; for example, "3" yields calls for indices
                                               // 0, 1 and 2.
                                               int count = Integer.parseInt(s3);
                                               /*设置打电话*/
                                               for (int i = 0; i < count; i++) {
                                                   // Each anchor's href becomes tel: plus its own text,
                                                   // so tapping a number in the results dials it; the
                                                   // null callback ignores the script's return value.
                                                   webView.evaluateJavascript(
                                                           "$('a').eq(" + i + ").attr('href','tel:'+$('a').eq(" + i + ").text()+'')",
                                                           null);
                                               }
                                               dismissLoadingDialog();
                                               // The web view is made visible only here, after the
                                               // links have been rewritten.
                                               webView.setVisibility(View.VISIBLE);
                                           });
                                       }
                                   }));
    }

    @Override public void onJsAlert(WebView webView, String s, String s1, JsResult jsResult) { }

    @Override
    public void onDoUpdateVisitedHistory(WebView webView, String s, boolean b) {

    }
}
