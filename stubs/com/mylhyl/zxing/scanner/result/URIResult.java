// Stand-in for zxingscanner (com.mylhyl, not served): a scanned URI, Serializable to travel in an Intent.
package com.mylhyl.zxing.scanner.result;

import com.google.zxing.client.result.URIParsedResult;

import java.io.Serializable;

public class URIResult implements Serializable {
    private final String uri;

    public URIResult(URIParsedResult parsedResult) {
        this.uri = parsedResult.getURI();
    }

    public String getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return uri;
    }
}
