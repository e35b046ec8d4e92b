/*
 * Turns recognizer messages into RxBus posts on tag 0. handleMessage passes each message to
 * handleRecogMessage, which acts on arg1: 6 carries a recognition result and 7 an error, while
 * other values are ignored. The flag given at construction decides which code a result is posted
 * under.
 */
package rxjava.garnetro.cn.lib_baidu_voice_recording.utils;

import android.os.Handler;
import android.os.Message;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;

public class RecordMsgHandler extends Handler {

    private boolean isTranslate;

    public RecordMsgHandler(boolean isTranslate) {

        this.isTranslate = isTranslate;
    }

    private void handleRecogMessage(Message msg) {
        switch (msg.arg1) {
            case 6:
                // 识别结果
                LogUtils.d("handleMsg --> " + msg.obj.toString() + "  isTranslate = " + isTranslate);
                // Line breaks are removed so that a result reaches subscribers as one line of
                // text.
                String result = msg.obj.toString().replace("\n", "").replace("\r", "");
                if (isTranslate) {
                    RxBus.getDefault().post(0, new RxBusBaseMessage(60002, result));
                } else {
                    RxBus.getDefault().post(0, new RxBusBaseMessage(60000, result));
                }
                break;
            case 7:
                // 识别出错
                LogUtils.d("handleMsg 出错了--> " + msg.obj.toString() + "  isTranslate = " + isTranslate);

                // Errors post an empty string; the error text is only logged.
                RxBus.getDefault().post(0, new RxBusBaseMessage(60001, ""));
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        handleRecogMessage(msg);
    }

}
