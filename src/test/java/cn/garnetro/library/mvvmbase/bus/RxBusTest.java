package cn.garnetro.library.mvvmbase.bus;

import static org.junit.Assert.assertEquals;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import rx.Subscription;

/** Delivery by code and payload type, the rule every screen's bus subscription rests on. */
public class RxBusTest {

    @Test
    public void deliversByCodeAndType() {
        List<Object> texts = new ArrayList<>();
        List<Object> numbers = new ArrayList<>();
        List<Object> messages = new ArrayList<>();
        Subscription a = RxBus.getDefault().toObservable(7, String.class).subscribe(texts::add);
        Subscription b = RxBus.getDefault().toObservable(0, Integer.class).subscribe(numbers::add);
        Subscription c = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class).subscribe(m -> messages.add(m.getCode()));

        RxBus.getDefault().post(7, "express");
        RxBus.getDefault().post(8, "other code");
        RxBus.getDefault().post(7, 35);
        RxBus.getDefault().post(0, 35);
        RxBus.getDefault().post(0, new RxBusBaseMessage(20021, "vip"));
        RxBus.getDefault().post("posted without a code");

        assertEquals(Arrays.asList("express"), texts);
        assertEquals(Arrays.asList(35), numbers);
        assertEquals(Arrays.asList(20021), messages);

        a.unsubscribe();
        RxBus.getDefault().post(7, "after unsubscribe");
        assertEquals(1, texts.size());
        b.unsubscribe();
        c.unsubscribe();
    }
}
