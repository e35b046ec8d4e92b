/*
 * URL-encodes and decodes strings as UTF-8 form data (a space becomes "+"), passing empty input
 * through unchanged.
 */
package com.bradalio.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class StringUtils {

    //URL转码
    public static String urlEncode(String name) {
        // A null name throws NullPointerException; UTF-8 is a charset every Java platform
        // supports, so the catch is not reached.
        try {
            if (!name.isEmpty()) {
                name = URLEncoder.encode(name, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return name;
    }

    public static String urlDecode(String name) {

        try {
            if (!name.isEmpty()) {
                name = URLDecoder.decode(name, "UTF-8");
            } else {
                name = "";
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return name;
    }
}
