// Stand-in for LitePal (not served): the older name of LitePalSupport, with the static query entry its callers use.
package org.litepal.crud;

import org.litepal.FluentQuery;

public class DataSupport extends LitePalSupport {
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }
}
