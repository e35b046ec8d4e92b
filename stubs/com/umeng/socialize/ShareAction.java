// Stand-in for the Umeng share/login SDK (not served): shows no share board and shares nothing; share() and open() report the error to the callback on the main looper
// (a board of custom buttons hands its first button to the board listener, whose share finds no app installed).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;
    private SnsPlatform firstButton;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction setShareContent(ShareContent content) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        if (firstButton == null) {
            firstButton = new SnsPlatform();
            firstButton.mKeyword = keyword;
        }
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void share() {
        fail(platform);
    }

    /** The board cannot offer any platform, so the first one it would list reports the error; so does its first custom button. */
    public void open() {
        if (displayList.length > 0) {
            fail(displayList[0]);
        } else if (firstButton != null && boardListener != null) {
            SnsPlatform button = firstButton;
            ShareBoardlistener listener = boardListener;
            new Handler(Looper.getMainLooper()).post(() -> listener.onClick(button, null));
        }
    }

    private void fail(SHARE_MEDIA target) {
        UMShareListener listener = callback;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onError(target, new Throwable("sharing to " + target + " is not available")));
        }
    }
}
