package cn.garnetro.rongxie.rx99dai.activity.shebao;

import cn.garnetro.rongxie.rx99dai.entity.ShebaoDataSourceRes;

import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Subscriber that runs the data source's script in the captured WebView once the data arrives.
 */
class GongJiJinDetailNewActivity$10$1 extends Subscriber<ShebaoDataSourceRes> {
    final /* synthetic */ GongJiJinDetailNewActivity$10 owner;
    final /* synthetic */ WebView webView;

    GongJiJinDetailNewActivity$10$1(GongJiJinDetailNewActivity$10 _owner, WebView paramWebView) {
        super();
        owner = _owner;
        webView = paramWebView;
    }

    @Override
    public void onNext(ShebaoDataSourceRes shebaoDataSourceRes) {
        injectJs(shebaoDataSourceRes);
    }

    @Override
    public void onCompleted() {
    }

    /**
     * Errors end the subscription without any effect on screen, so a failed fetch leaves the page
     * unchanged.
     */
    @Override
    public void onError(Throwable e) {
    }
	public void injectJs(ShebaoDataSourceRes data){
		// A null data object throws here. What a null or empty script does is left to
		// evaluateJavascript.
		String js = data.getJs();
		Logger.i("type2--->"+js);
		webView.evaluateJavascript(js, new ValueCallback<String>() {
			@Override
			public void onReceiveValue(final String result) {
				// only for this city the page is reloaded after the script ran
				if(owner.activity.cityName.contains("凉山")){
					// The one-second delay gives the injected script time to act before the
					// reload. bindToLifecycle drops the reload if the activity ends during the
					// wait.
					Observable.just(webView)
							.delay(1, TimeUnit.SECONDS)
							.compose(owner.activity.bindToLifecycle())
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Action1<WebView>() {
								@Override
								public void call(WebView webView) {
									Logger.i("type2注入后--->"+result);
									// The lambda's webView is the same object as the field; it has
									// just passed through the stream.
									webView.loadUrl(owner.activity.pageUrl);
								}
							});

				}


			}
		});

	}

};
