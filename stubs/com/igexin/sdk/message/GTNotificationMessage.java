// Stand-in for the Getui push SDK (not served): a notification the SDK showed.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
