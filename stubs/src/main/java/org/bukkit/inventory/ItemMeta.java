// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.inventory;

import java.util.List;
import java.util.Map;

public class ItemMeta {
    private final Map<String, Object> v;

    ItemMeta(Map<String, Object> v) { this.v = v; }

    public boolean hasDisplayName() { return v.containsKey("displayName"); }
    public String getDisplayName() { return (String) v.get("displayName"); }
    public boolean hasLore() { return v.containsKey("lore"); }
    public List<?> getLore() { return (List<?>) v.get("lore"); }
    public boolean hasEnchants() { return v.containsKey("enchants"); }
    public Map<?, ?> getEnchants() { return (Map<?, ?>) v.get("enchants"); }
}
