// The discover module's media interface for JZVideoPlayer; ExoPlayer is not served, so it plays through jiaozi's JZMediaSystem.
package com.norlaro.module.discover.customplayer;

import cn.jzvd.JZMediaSystem;

public class JZExoPlayer extends JZMediaSystem {
}
