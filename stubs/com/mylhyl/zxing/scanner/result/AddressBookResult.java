// Stand-in for zxingscanner (com.mylhyl, not served): a scanned contact card (vCard/MECARD), Serializable to travel in an Intent.
package com.mylhyl.zxing.scanner.result;

import com.google.zxing.client.result.AddressBookParsedResult;

import java.io.Serializable;

public class AddressBookResult implements Serializable {
    private final String[] names;
    private final String[] phoneNumbers;
    private final String[] emails;

    public AddressBookResult(AddressBookParsedResult parsedResult) {
        this.names = parsedResult.getNames();
        this.phoneNumbers = parsedResult.getPhoneNumbers();
        this.emails = parsedResult.getEmails();
    }

    public String[] getNames() {
        return names;
    }

    public String[] getPhoneNumbers() {
        return phoneNumbers;
    }

    public String[] getEmails() {
        return emails;
    }
}
