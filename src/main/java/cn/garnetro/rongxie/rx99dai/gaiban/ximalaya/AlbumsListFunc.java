/*
 * An RxJava map step: the incoming List is handed to the activity's getSortedTracks, and that same
 * list object is returned as the result.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya;

import java.util.List;

import rx.functions.Func1;

public final class AlbumsListFunc implements Func1 {
    public final XiMaAlteamDownloadAlbumsDetailsActivity activity;

    public AlbumsListFunc(XiMaAlteamDownloadAlbumsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call(Object obj) {
        List list = (List) obj;
        this.activity.getSortedTracks(list);
        return list;
    }
}
