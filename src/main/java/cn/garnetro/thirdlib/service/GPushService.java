package cn.garnetro.thirdlib.service;

import com.igexin.sdk.PushService;

/**
 * 个推推送服务：PushManager.initialize 启动的推送连接服务
 */
public class GPushService extends PushService {
}
