// Stand-in for the Umeng share/login SDK (not served): a click on a share board button.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onClick(SnsPlatform platform, SHARE_MEDIA media);
}
