// Stand-in for the Baidu speech SDK (not served): the event and parameter names the app's recognizer uses.
package com.baidu.speech.asr;

public final class SpeechConstant {
    public static final String ASR_START = "asr.start";
    public static final String ASR_STOP = "asr.stop";
    public static final String ASR_CANCEL = "asr.cancel";
    public static final String CALLBACK_EVENT_ASR_READY = "asr.ready";
    public static final String CALLBACK_EVENT_ASR_VOLUME = "asr.volume";
    public static final String CALLBACK_EVENT_ASR_AUDIO = "asr.audio";
    public static final String CALLBACK_EVENT_ASR_PARTIAL = "asr.partial";
    public static final String CALLBACK_EVENT_ASR_FINISH = "asr.finish";
    public static final String CALLBACK_EVENT_ASR_EXIT = "asr.exit";
    public static final String ACCEPT_AUDIO_VOLUME = "accept-audio-volume";
    public static final String ACCEPT_AUDIO_DATA = "accept-audio-data";
    public static final String IN_FILE = "infile";

    private SpeechConstant() {
    }
}
