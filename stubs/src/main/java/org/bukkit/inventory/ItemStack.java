// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.inventory;

import java.util.Map;

public class ItemStack {
    private final Map<String, Object> v;

    public ItemStack(Map<String, Object> v) { this.v = v; }

    public String getType() { return (String) v.get("type"); }
    // Every key beside the type is meta.
    public boolean hasItemMeta() { return v.size() > 1; }
    public ItemMeta getItemMeta() { return new ItemMeta(v); }
}
