package cn.garnetro.rongxie.rx99dai.mvvm.model;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Callable that hands a label and a list to CustomModel.matchCities. It returns the same list
 * instance that was passed in.
 */
public final class CustomModelTask implements Callable {

    public final String label;

    public final ArrayList items;

    public CustomModelTask(String label,
                         ArrayList items) {
        this.label = label;
        this.items = items;
    }

    @Override
    public final Object call() throws Exception {
        // The fields are final, but the list itself can be changed. Changes made by matchCities
        // show up in the returned object.
        CustomModel.matchCities(label, items);
        return items;
    }
}
