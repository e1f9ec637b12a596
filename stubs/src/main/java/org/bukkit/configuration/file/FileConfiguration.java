// Bukkit API stand-in; no reachable registry serves the API.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> map;

    // An empty document loads as null.
    public FileConfiguration(Map<String, Object> map) { this.map = map == null ? new LinkedHashMap<>() : map; }

    // A file that does not exist yet reads as empty.
    public static Map<String, Object> read(File file) {
        return file.exists() ? io(() -> new Yaml().load(Files.readString(file.toPath()))) : null;
    }

    // Plug-ins call the file methods without a throws clause.
    public static <T> T io(Callable<T> call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object get(String key) { return map.get(key); }
    public String getString(String key) { Object o = map.get(key); return o == null ? null : o.toString(); }
    public boolean getBoolean(String key) { return Boolean.TRUE.equals(map.get(key)); }

    public void save(File file) {
        DumperOptions o = new DumperOptions();
        o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        io(() -> Files.writeString(file.toPath(), new Yaml(o).dump(map)));
    }
}
