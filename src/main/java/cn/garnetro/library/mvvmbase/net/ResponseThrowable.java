package cn.garnetro.library.mvvmbase.net;

/**
 * 服务器的业务失败(带给用户看的提示)，NetWorkSubscriber 直接提示其信息
 */
public class ResponseThrowable extends RuntimeException {
    public ResponseThrowable(String message) {
        super(message);
    }
}
