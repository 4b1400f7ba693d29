/*
 * Enforces the freeze. Each handler looks up the acting player in Main's shared frozen list and,
 * on a match, cancels the action, usually after sending the config message stored under that
 * action's key. Movement, inventory clicks, block placing and breaking, chat and hunger loss are
 * blocked, while quitting cannot be stopped and is only announced to the whole server.
 */
package me.adrian.listener;

import me.adrian.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class FreezeListener implements Listener
{
    @EventHandler
    public void on(PlayerMoveEvent e)
    {
        Player p = e.getPlayer();

        if(Main.freezedplayer.contains(p))
        {
            // The message is sent on every cancelled move event, so a frozen player trying to move
            // receives it repeatedly.
            p.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("playermove")));
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void on(InventoryClickEvent e)
    {
        Player p = (Player) e.getWhoClicked();
        if(Main.freezedplayer.contains(p))
        {
            p.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("inventoryclick")));
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void on(BlockPlaceEvent e)
    {
        Player p = e.getPlayer();

        if(Main.freezedplayer.contains(p))
        {
            p.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("blockplace")));
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void on(BlockBreakEvent e)
    {
        Player p = e.getPlayer();

        if(Main.freezedplayer.contains(p))
        {
            p.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("blockbreak")));
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void on(PlayerQuitEvent e)
    {
        Player p = e.getPlayer();

        if(Main.freezedplayer.contains(p))
        {
            // Nothing is removed from the frozen list here; the quit only triggers a server-wide
            // notice.
            Bukkit.broadcastMessage(Main.prefix + "§4" + p.getDisplayName() + " Logged out while frozen");
        }
    }

    /**
     * This event can fire off the main thread, so the frozen list is read at the same time as the
     * command handlers may be changing it.
     */
    @EventHandler
    public void on(AsyncPlayerChatEvent e)
    {
        Player p = e.getPlayer();

        if(Main.freezedplayer.contains(p))
        {
            p.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("frozenchat")));
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void on(FoodLevelChangeEvent e)
    {
        // Food level changes are cancelled silently, so a frozen player's hunger stays where it
        // was.
        Player p = (Player) e.getEntity();

        if(Main.freezedplayer.contains(p))
        {
            e.setCancelled(true);
        }
    }
}
