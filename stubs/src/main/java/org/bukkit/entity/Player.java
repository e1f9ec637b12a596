// Bukkit API stand-in; no reachable registry serves the API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
    private final String name;
    private final FileConfiguration v;

    public Player(String name, FileConfiguration values) {
        this.name = name;
        this.v = values;
    }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public boolean hasPermission(String permission) {
        // Only ops or listed permissions pass here; in Bukkit, a permission declared with default
        // true in plugin.yml is also granted to players who are not ops.
        return isOp() || v.get("permissions") instanceof List<?> l && l.contains(permission);
    }

    public String getName() { return name; }
    public String getDisplayName() { return Objects.requireNonNullElse(v.getString("displayName"), name); }
    /**
     * The address and game mode come back as plain strings here, while Bukkit returns an
     * InetSocketAddress and a GameMode.
     */
    public String getAddress() { return v.getString("address"); }
    public UUID getUniqueId() { return UUID.fromString(v.getString("uuid")); }
    public boolean isOp() { return v.getBoolean("op"); }
    public Location getLocation() { return location("location"); }
    public Location getBedSpawnLocation() { return v.get("bedSpawn") == null ? null : location("bedSpawn"); }
    public boolean getAllowFlight() { return v.getBoolean("allowFlight"); }
    public boolean isFlying() { return v.getBoolean("flying"); }
    public float getFlySpeed() { return number("flySpeed").floatValue(); }
    public float getWalkSpeed() { return number("walkSpeed").floatValue(); }
    public boolean isSprinting() { return v.getBoolean("sprinting"); }
    public boolean isSneaking() { return v.getBoolean("sneaking"); }
    public boolean isSleeping() { return v.getBoolean("sleeping"); }
    public boolean isInsideVehicle() { return v.getBoolean("insideVehicle"); }
    public Location getCompassTarget() { return location("compassTarget"); }
    public float getExp() { return number("exp").floatValue(); }
    public int getFoodLevel() { return number("foodLevel").intValue(); }
    public double getHealth() { return number("health").doubleValue(); }
    public String getGameMode() { return v.getString("gameMode"); }
    public ItemStack getItemInHand() { return new ItemStack((Map) v.get("itemInHand")); }

    private Number number(String key) { return (Number) v.get(key); }
    private Location location(String key) { return new Location((Map) v.get(key)); }
}
