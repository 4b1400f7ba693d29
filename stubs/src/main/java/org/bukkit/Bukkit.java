// Bukkit server API stand-in.
package org.bukkit;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit
{
    public static PrintStream out;
    public static Map<String, Player> players = new HashMap<>();
    public static PluginManager pluginManager;

    /**
     * Exact name only; Bukkit also matches a case-insensitive name prefix.
     */
    public static Player getPlayer(String name)
    {
        return players.get(name);
    }

    public static void broadcastMessage(String message)
    {
        out.println("[broadcast] " + message);
    }

    public static PluginManager getPluginManager()
    {
        return pluginManager;
    }
}
