// Stand-in for the JD Pay SDK (not served): starts no payment, so an order is never paid; no paid result reaches the app.
package com.jdpaysdk.author;

import android.app.Activity;

public class JDPayAuthor {
    public void author(Activity activity, String orderId, String merchant, String appKey, String signData) {
    }
}
