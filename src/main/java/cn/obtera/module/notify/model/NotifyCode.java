package cn.obtera.module.notify.model;

/**
 * 消息分类：资讯(8000)、名片(3020)、系统(9000)、其他；作为路由参数 message_code 传递
 */
public enum NotifyCode {
    CODE_DISCOVER,
    CODE_BUSINESS_CARD,
    CODE_SYSTEM,
    CODE_OTHER
}
