// Bukkit API stand-in; no reachable registry serves the API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration config;

    // The server calls this before onEnable.
    public void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }

    public Server getServer() { return server; }
    public PluginDescriptionFile getDescription() { return description; }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /**
     * Only the file is read; Bukkit also sets the jar's config.yml as defaults, so keys missing
     * from the file fall back to the bundled values.
     */
    public void reloadConfig() { config = new FileConfiguration(FileConfiguration.read(configFile)); }
    public void saveConfig() { getConfig().save(configFile); }

    public void saveDefaultConfig() {
        if (configFile.exists()) return;
        configFile.getParentFile().mkdirs();
        FileConfiguration.io(() -> {
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                return Files.copy(in, configFile.toPath());
            }
        });
    }

    // The plug-in's plugin.yml.
    public static class PluginDescriptionFile extends FileConfiguration {
        public PluginDescriptionFile(Map<String, Object> map) { super(map); }

        public String getVersion() { return getString("version"); }
    }
}
