// Stand-in for the Bukkit API's Server and for the server program that loads plug-ins.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.JavaPlugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

// The server is also the console, which has every permission.
public class Server implements CommandSender {
    private final File folder;
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();

    public Server(File folder) {
        this.folder = folder;
        FileConfiguration.read(new File(folder, "players.yml"))
                .forEach((name, v) -> players.put(name.toLowerCase(), new Player(name, new FileConfiguration((Map) v))));
    }

    /**
     * Only an exact name matches here, ignoring case; Bukkit's getPlayer also matches an online
     * player whose name starts with the given text.
     */
    public Player getPlayer(String name) { return players.get(name.toLowerCase()); }
    public void sendMessage(String message) { System.out.println(message); }
    public boolean hasPermission(String permission) { return true; }

    public void load(ClassLoader loader, URL pluginYml) throws Exception {
        PluginDescriptionFile d;
        try (InputStream in = pluginYml.openStream()) {
            d = new PluginDescriptionFile(new Yaml().load(in));
        }
        JavaPlugin p = (JavaPlugin) loader.loadClass(d.getString("main")).getConstructor().newInstance();
        p.init(this, d, new File(folder, "plugins/" + d.getString("name")));
        ((Map<String, ?>) d.get("commands")).keySet().forEach(c -> commands.put(c.toLowerCase(), p));
        plugins.add(p);
        p.onEnable();
    }

    // "name args" runs as the console, "Player: /name args" as that online player.
    public void dispatch(String line) {
        List<String> w = new ArrayList<>(List.of(line.trim().split(" +")));
        String as = w.get(0).endsWith(":") ? w.remove(0).replace(":", "") : null;
        CommandSender sender = as == null ? this : getPlayer(as);
        String label = w.remove(0).replaceFirst("^/", "");
        JavaPlugin p = commands.get(label.toLowerCase());
        // The value returned by onCommand is ignored and the command's permission from plugin.yml
        // is not checked; Bukkit checks that permission first and, when onCommand returns false,
        // sends the usage text from plugin.yml.
        if (p == null) sender.sendMessage("Unknown command.");
        else p.onCommand(sender, () -> label.toLowerCase(), label, w.toArray(new String[0]));
    }

    public void stop() { plugins.forEach(JavaPlugin::onDisable); }

    // Loads the jars of <folder>/plugins, then runs console lines until "stop".
    public static void main(String[] a) throws Exception {
        Server s = new Server(new File(a[0]));
        for (File jar : new File(a[0], "plugins").listFiles((dir, n) -> n.endsWith(".jar"))) {
            URLClassLoader l = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
            s.load(l, l.findResource("plugin.yml"));
        }
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); )
            if (!line.isEmpty()) s.dispatch(line);
        s.stop();
    }
}
