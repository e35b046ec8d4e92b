package cn.garnetro.rongxie.rx99dai.activity.shebao;

import android.os.SystemClock;
import android.util.SparseIntArray;

import cn.garnetro.library.mvvmbase.widget.webview.X5CoreWebView;

import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Subscriber;

/**
 * Receives the pageSizes and totalSizes pair once every web view has reported.
 */
class GongJiJinDetailNewActivity$22$1 extends Subscriber<List<SparseIntArray>>
{
    final GongJiJinDetailNewActivity$22 owner;

    GongJiJinDetailNewActivity$22$1(GongJiJinDetailNewActivity$22 owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void onCompleted()
    {
        // After the pair is handled, every indexed web view reloads queryUrl.
        for (int i = 0; i < owner.activity.indexWebViews.size(); i++)
        {
            X5CoreWebView indexWebView = (X5CoreWebView) owner.activity.indexWebViews.valueAt(i);
            Logger.e("indexWebViewk--- " + indexWebView.hashCode());
            indexWebView.loadUrl(owner.activity.queryUrl);
        }
    }

    @Override
    public void onNext(List<SparseIntArray> sparse)
    {
        loadPagesInAllWebViews(sparse);
    }

    @Override
    public void onError(Throwable throwable)
    {
    }

    /**
     * For each web view, page count is the total divided by the page size, rounded up: total 45
     * with 20 per page gives 2 remainder 5, so 3 pages.
     */
    public void loadPagesInAllWebViews(List<SparseIntArray> sparse)
    {
        for (int index = 0; index < owner.activity.webViewIndexes.size(); index++)
        {
            final X5CoreWebView view = (X5CoreWebView) owner.activity.webViewIndexes.keyAt(index);
            int j = owner.activity.webViewIndexes.valueAt(index);
            int items = owner.activity.pageSizes.get(j);
            int total = owner.activity.totalSizes.get(j);
            int odd = total % items;
            int page = total / items;
            if (odd > 0)
            {
                page++;
            }
            if (page > 0)
            {
                // One thread per page. Each waits 500 ms and then runs the page script on the UI
                // thread, so all scripts for a view fire at about the same time.
                for (int k = 0; k < page; k++)
                {
                    new Thread(new Runnable()
                    {
                        @Override // java.lang.Runnable
                        public void run()
                        {
                            SystemClock.sleep(500L);
                            owner.activity.runOnUiThread(new Runnable()
                            {
                                @Override // java.lang.Runnable
                                public void run()
                                {
                                    view.loadUrl("javascript:" + owner.activity.pageJs[3]);
                                    Logger.e("indexWebView--- " + view.hashCode());
                                }
                            });
                        }
                    }).start();
                }
            }
        }
    }
}
