// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private final Map<String, Object> v;

    public Player(String name, Map<String, Object> values) {
        this.name = name;
        this.v = values;
    }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public boolean hasPermission(String permission) {
        return isOp() || ((List<?>) v.getOrDefault("permissions", List.of())).contains(permission);
    }

    public String getName() { return name; }
    public String getDisplayName() { return (String) v.getOrDefault("displayName", name); }
    public String getAddress() { return (String) v.get("address"); }
    public UUID getUniqueId() { return UUID.fromString((String) v.get("uuid")); }
    public boolean isOp() { return is("op"); }
    public Location getLocation() { return location("location"); }
    public Location getBedSpawnLocation() { return v.containsKey("bedSpawn") ? location("bedSpawn") : null; }
    public boolean getAllowFlight() { return is("allowFlight"); }
    public boolean isFlying() { return is("flying"); }
    public float getFlySpeed() { return number("flySpeed").floatValue(); }
    public float getWalkSpeed() { return number("walkSpeed").floatValue(); }
    public boolean isSprinting() { return is("sprinting"); }
    public boolean isSneaking() { return is("sneaking"); }
    public boolean isSleeping() { return is("sleeping"); }
    public boolean isInsideVehicle() { return is("insideVehicle"); }
    public Location getCompassTarget() { return location("compassTarget"); }
    public float getExp() { return number("exp").floatValue(); }
    public int getFoodLevel() { return number("foodLevel").intValue(); }
    public double getHealth() { return number("health").doubleValue(); }
    public String getGameMode() { return (String) v.get("gameMode"); }
    public ItemStack getItemInHand() { return new ItemStack((Map) v.get("itemInHand")); }

    private boolean is(String key) { return Boolean.TRUE.equals(v.get(key)); }
    private Number number(String key) { return (Number) v.get(key); }
    private Location location(String key) { return new Location((Map) v.get(key)); }
}
