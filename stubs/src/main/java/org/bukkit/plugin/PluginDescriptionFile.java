// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.plugin;

import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;

public class PluginDescriptionFile extends FileConfiguration {
    public PluginDescriptionFile(Map<String, Object> map) { super(map); }

    public String getVersion() { return getString("version"); }
}
