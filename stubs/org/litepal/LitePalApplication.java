// Stand-in for LitePal (not served): the Application that hands LitePal (and the app) its Context.
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    public static Context sContext;

    public LitePalApplication() {
        sContext = this;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("LitePal has no Context: call LitePal.initialize(context) first");
        }
        return sContext;
    }
}
