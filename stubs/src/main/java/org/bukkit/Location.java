// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit;

import java.util.Map;

public class Location {
    private final Map<String, Object> v;

    public Location(Map<String, Object> v) { this.v = v; }

    public World getWorld() { return () -> (String) v.get("world"); }
    public int getBlockX() { return block("x"); }
    public int getBlockY() { return block("y"); }
    public int getBlockZ() { return block("z"); }

    // A block holds every position from its corner up, so -0.5 lies in block -1.
    private int block(String axis) { return (int) Math.floor(((Number) v.get(axis)).doubleValue()); }
}
