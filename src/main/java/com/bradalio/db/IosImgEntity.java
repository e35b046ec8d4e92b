/*
 * Holds three public strings with no accessors or persistence.
 */
package com.bradalio.db;

public class IosImgEntity {
    public String aaa;
    public String bbb;
    public String ccc;
}
