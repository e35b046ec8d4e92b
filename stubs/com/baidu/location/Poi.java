// Stand-in for the Baidu location SDK (not served): a place near a fix.
package com.baidu.location;

public final class Poi {
    private final String id;
    private final String name;
    private final double rank;

    public Poi(String id, String name, double rank) {
        this.id = id;
        this.name = name;
        this.rank = rank;
    }

    public String getName() {
        return name;
    }
}
