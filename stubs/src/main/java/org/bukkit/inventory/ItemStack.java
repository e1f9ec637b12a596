// Bukkit API stand-in; no reachable registry serves the API.
package org.bukkit.inventory;

import java.util.*;

public class ItemStack {
    private final Map<String, Object> v;

    public ItemStack(Map<String, Object> v) { this.v = v; }

    /**
     * The type is a plain string here; Bukkit returns a Material.
     */
    public String getType() { return (String) v.get("type"); }
    // Every key beside the type is meta.
    public boolean hasItemMeta() { return v.size() > 1; }
    public ItemMeta getItemMeta() { return new ItemMeta(); }

    public class ItemMeta {
        public boolean hasDisplayName() { return v.containsKey("displayName"); }
        public String getDisplayName() { return (String) v.get("displayName"); }
        public boolean hasLore() { return v.containsKey("lore"); }
        public List<?> getLore() { return (List<?>) v.get("lore"); }
        public boolean hasEnchants() { return v.containsKey("enchants"); }
        public Map<?, ?> getEnchants() { return (Map<?, ?>) v.get("enchants"); }
    }
}
