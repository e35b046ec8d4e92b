// Stand-in for the Ximalaya open SDK (not served): the answer to a write request.
package com.ximalaya.ting.android.opensdk.model;

public class PostResponse {
}
