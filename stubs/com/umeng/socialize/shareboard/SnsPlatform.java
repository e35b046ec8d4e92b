// Stand-in for the Umeng share/login SDK (not served): a button of the share board, by its keyword.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mKeyword;
}
