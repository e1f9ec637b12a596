// Bukkit API stand-in; no reachable registry serves the API.
package org.bukkit.command;

public interface Command {
    String getName();
}
