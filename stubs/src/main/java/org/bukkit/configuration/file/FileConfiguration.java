// Stand-in for the Bukkit API, which no reachable registry serves.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> map;

    // An empty document loads as null, and reads as no keys.
    public FileConfiguration(Map<String, Object> map) { this.map = map == null ? new LinkedHashMap<>() : map; }

    // A file that does not exist yet reads as empty.
    public static Map<String, Object> read(File file) {
        if (!file.exists()) return null;
        try (Reader in = Files.newBufferedReader(file.toPath())) {
            return new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object get(String key) { return map.get(key); }
    public String getString(String key) { Object o = map.get(key); return o == null ? null : o.toString(); }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(map.get(key)); }

    public void save(File file) {
        DumperOptions o = new DumperOptions();
        o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            new Yaml(o).dump(map, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
