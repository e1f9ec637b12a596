/*
 * Answers one chat command with a configurable report on an online player, or reloads the plugin's
 * config file. The server calls onEnable at startup to place a default config on disk, onCommand
 * on each use of the command, and onDisable at shutdown. Every message text and every report
 * line's on/off switch is read from the shared config when the command runs, so a reload takes
 * effect on the next command without a restart.
 */
package me.blockhead7360.ipi;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds no fields of its own; all state lives in the config object that getConfig returns, which
 * the three overrides share.
 */
public class IntensePlayerInfo extends JavaPlugin {

    @Override
    public void onEnable() {
        // Set configuration if not already set.
        this.saveDefaultConfig();
    }

    @Override
    public void onDisable() {
        // Read the file first, so the owner's edits are saved, not overwritten
        this.reloadConfig();
        // Writes the freshly reloaded contents back, so the file on disk ends up matching what was
        // read at shutdown.
        this.saveConfig();
    }

    /**
     * Checks run in a fixed order: command name, permission, argument count, then the reserved
     * word reload before any player lookup, so a player literally named reload can never be looked
     * up through this command.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // IPI Command Input: "/intenseplayerinfo <Player Name Or 'reload'>"
        if (cmd.getName().equalsIgnoreCase("intenseplayerinfo")) {
            // Permission is tested before the arguments, so an unauthorised sender gets the
            // no-permission message even for reload or a wrong argument count.
            if (!sender.hasPermission("ipi.command")) {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("no-permission-message")));
                return true;
            }
            if (args.length == 1) {
                if (args[0].equalsIgnoreCase("reload")) {
                    // Reload the plugin's configuration
                    this.reloadConfig();
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("reload-message")));
                    return true;
                } else {
                    // Appended after each coloured label so the value that follows prints in white
                    // instead of keeping the label's colour.
                    String white = "" + ChatColor.WHITE;

                    // Searches only players currently online; an offline or unmatched name yields
                    // null.
                    final Player target = this.getServer().getPlayer(args[0]);
                    if (target == null) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("unknown-player-message")));
                        return true;
                    }
                    sender.sendMessage(ChatColor.YELLOW + "Loading player information for " + ChatColor.RED + target.getDisplayName());
                    // Each toggle is a boolean config key; a key absent from the config reads as
                    // false, so its line is simply left out of the report.
                    if (this.getConfig().getBoolean("username"))
                        sender.sendMessage(ChatColor.GREEN + "Username: " + white + target.getName());
                    if (this.getConfig().getBoolean("displayName"))
                        sender.sendMessage(ChatColor.GREEN + "Display Name: " + white + ChatColor.translateAlternateColorCodes('&', target.getDisplayName()));
                    if (this.getConfig().getBoolean("ipAddress"))
                        sender.sendMessage(ChatColor.GREEN + "IP Address: " + white + target.getAddress());
                    if (this.getConfig().getBoolean("uniqueID"))
                        sender.sendMessage(ChatColor.GREEN + "Unique ID (UUID): " + white + target.getUniqueId());
                    if (this.getConfig().getBoolean("isOp"))
                        sender.sendMessage(ChatColor.GREEN + "Operator: " + white + target.isOp());
                    if (this.getConfig().getBoolean("location")) {
                        // Block coordinates are floored, not rounded: a player standing at x =
                        // -0.5 reports X: -1, and at x = 2.9 reports X: 2.
                        sender.sendMessage(ChatColor.AQUA + "Location - X: " + white + target.getLocation().getBlockX() + ChatColor.AQUA + ", Y: " + white + target.getLocation().getBlockY() + ChatColor.AQUA + ", Z: " + white + target.getLocation().getBlockZ());
                        sender.sendMessage(ChatColor.AQUA + "Location - World: " + white + target.getLocation().getWorld().getName());
                    }
                    if (this.getConfig().getBoolean("bedSpawnLocation")) {
                        // A player with no bed spawn gets this italic line instead of coordinates,
                        // which also keeps the calls below from running on a null location.
                        if (target.getBedSpawnLocation() == null)
                            sender.sendMessage(ChatColor.AQUA + "" + ChatColor.ITALIC + "This player does not have a bed spawn location.");
                        else {
                            int x = target.getBedSpawnLocation().getBlockX();
                            int y = target.getBedSpawnLocation().getBlockY();
                            int z = target.getBedSpawnLocation().getBlockZ();
                            sender.sendMessage(ChatColor.AQUA + "Bed Spawn Location - X: " + white + x + ChatColor.AQUA + ", Y: " + white + y + ChatColor.AQUA + ", Z: " + white + z);
                            sender.sendMessage(ChatColor.AQUA + "Bed Spawn Location - World: " + white + target.getBedSpawnLocation().getWorld().getName());
                        }
                    }
                    if (this.getConfig().getBoolean("canFly"))
                        sender.sendMessage(ChatColor.RED + "Can Fly: " + white + target.getAllowFlight());
                    if (this.getConfig().getBoolean("isFlying"))
                        sender.sendMessage(ChatColor.RED + "Is Flying: " + white + target.isFlying());
                    if (this.getConfig().getBoolean("flySpeed"))
                        sender.sendMessage(ChatColor.LIGHT_PURPLE + "Fly Speed: " + white + target.getFlySpeed());
                    if (this.getConfig().getBoolean("walkSpeed"))
                        sender.sendMessage(ChatColor.LIGHT_PURPLE + "Walk Speed: " + white + target.getWalkSpeed());
                    if (this.getConfig().getBoolean("isSprinting"))
                        sender.sendMessage(ChatColor.YELLOW + "Is Sprinting: " + white + target.isSprinting());
                    if (this.getConfig().getBoolean("isSneaking"))
                        sender.sendMessage(ChatColor.YELLOW + "Is Sneaking: " + white + target.isSneaking());
                    if (this.getConfig().getBoolean("isSleeping"))
                        sender.sendMessage(ChatColor.YELLOW + "Is Sleeping: " + white + target.isSleeping());
                    if (this.getConfig().getBoolean("isInsideVehicle"))
                        sender.sendMessage(ChatColor.YELLOW + "Is Inside Vehicle: " + white + target.isInsideVehicle());
                    if (this.getConfig().getBoolean("compassTarget")) {
                        // Unlike the location blocks, the compass target prints only its block
                        // coordinates and no world name.
                        int x = target.getCompassTarget().getBlockX();
                        int y = target.getCompassTarget().getBlockY();
                        int z = target.getCompassTarget().getBlockZ();
                        sender.sendMessage(ChatColor.DARK_GREEN + "Compass Target - X: " + white + x + ChatColor.DARK_GREEN + ", Y: " + white + y + ChatColor.DARK_GREEN + ", Z: " + white + z);
                    }
                    if (this.getConfig().getBoolean("expAmount"))
                        sender.sendMessage(ChatColor.DARK_AQUA + "EXP Amount: " + white + target.getExp());
                    if (this.getConfig().getBoolean("foodLevel"))
                        sender.sendMessage(ChatColor.DARK_RED + "Food Level (in half bars): " + white + target.getFoodLevel());
                    if (this.getConfig().getBoolean("health")) {
                        sender.sendMessage(ChatColor.BLUE + "Health: " + white + target.getHealth());
                    }
                    if (this.getConfig().getBoolean("gamemode"))
                        sender.sendMessage(ChatColor.DARK_PURPLE + "Game Mode: " + white + target.getGameMode());
                    if (this.getConfig().getBoolean("itemInHand")) {
                        // An empty hand reports material AIR and has no item meta, so only this
                        // material line appears.
                        sender.sendMessage(ChatColor.GOLD + "Item In Hand (IIH) - Material: " + white + target.getItemInHand().getType());
                        // Name, lore and enchantments are each printed only when present, which
                        // keeps the report short for plain items.
                        if (target.getItemInHand().hasItemMeta()) {
                            if (target.getItemInHand().getItemMeta().hasDisplayName())
                                sender.sendMessage(ChatColor.GOLD + "IIH - Display Name: " + white + target.getItemInHand().getItemMeta().getDisplayName());
                            if (target.getItemInHand().getItemMeta().hasLore())
                                sender.sendMessage(ChatColor.GOLD + "IIH - Lore: " + white + target.getItemInHand().getItemMeta().getLore());
                            if (target.getItemInHand().getItemMeta().hasEnchants())
                                sender.sendMessage(ChatColor.GOLD + "IIH - Enchants: " + white + target.getItemInHand().getItemMeta().getEnchants());
                        }
                    }
                    // The closing line takes the version from the plugin description.
                    sender.sendMessage(ChatColor.BLUE + "IntensePlayerInfo v" + this.getDescription().getVersion() + " by ExampleAuthor");
                    return true;
                }
            } else {
                // Reached for zero arguments or for more than one, such as two names separated by
                // a space.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("usage-message")));
                return true;
            }
        }
        // Returning true for other command names as well tells Bukkit the command was handled, so
        // it never prints the usage text it shows when false is returned.
        return true;
    }

}
