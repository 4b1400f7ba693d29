/*
 * Plugin entry point. On enable it writes the default config if absent, loads it into the static
 * cfg, registers the two listeners and the three command executors, and broadcasts a banner; on
 * disable it only broadcasts. The static prefix, cfg and frozen player list are the state every
 * command and listener reads.
 */
package me.adrian.main;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import me.adrian.commands.FreezeCMD;
import me.adrian.commands.SSToolCMD;
import me.adrian.commands.UnFreezeCMD;
import me.adrian.listener.DamageListener;
import me.adrian.listener.FreezeListener;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    public static File file;
    public static FileConfiguration cfg;

    private static Main plugin;
    @Override
    public void onEnable()
    {
        saveDefaultConfig();

        // The config is read from this fixed relative path rather than through getConfig(), after
        // saveDefaultConfig has created the file on first start.
        file = new File( "plugins/SSTool", "config.yml");
        cfg = YamlConfiguration.loadConfiguration(file);

        plugin = this;
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new FreezeListener(), this);
        pm.registerEvents(new DamageListener(), this);

        getCommand("freeze").setExecutor(new FreezeCMD());
        getCommand("unfreeze").setExecutor(new UnFreezeCMD());
        getCommand("sstool").setExecutor(new SSToolCMD());

        Bukkit.broadcastMessage("§7§m---------------------------------");
        Bukkit.broadcastMessage("§aSSTool by SampleAuthor has been Enabled!");
        Bukkit.broadcastMessage("§7§m---------------------------------");
    }

    @Override
    public void onDisable()
    {

        Bukkit.broadcastMessage("§7§m---------------------------------");
        Bukkit.broadcastMessage("§aSSTool by SampleAuthor has been Disabled!");
        Bukkit.broadcastMessage("§7§m---------------------------------");
    }

    public static String prefix = "§dSSTool §7» ";

    /**
     * A copy-on-write list lets the async chat listener search it while commands add and remove
     * players on the main thread.
     */
    public static CopyOnWriteArrayList<Player> freezedplayer = new CopyOnWriteArrayList<>();

    public static Main getPlugin()
    {
        return plugin;
    }
}
