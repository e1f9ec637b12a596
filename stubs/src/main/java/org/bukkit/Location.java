// Bukkit API stand-in; no reachable registry serves the API.
package org.bukkit;

import java.util.Map;

public class Location {
    private final Map<String, Object> v;

    public Location(Map<String, Object> v) { this.v = v; }

    public World getWorld() { return () -> (String) v.get("world"); }
    public int getBlockX() { return block("x"); }
    public int getBlockY() { return block("y"); }
    public int getBlockZ() { return block("z"); }

    // Blocks floor the position, so -0.5 is in block -1.
    private int block(String axis) { return (int) Math.floor(((Number) v.get(axis)).doubleValue()); }

    public interface World {
        String getName();
    }
}
