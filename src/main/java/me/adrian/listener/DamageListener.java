/*
 * Makes frozen players immune to damage. When the damage comes from another entity, the damager is
 * also told the target is frozen before the event is cancelled.
 */
package me.adrian.listener;

import me.adrian.main.Main;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class DamageListener implements Listener
{
    @EventHandler
    public void on(EntityDamageEvent e)
    {
        Entity p = e.getEntity();

        // Membership is tested against the list of players frozen by command, so only those
        // players match.
        if(Main.freezedplayer.contains(p))
        {
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void on(EntityDamageByEntityEvent e)
    {
        Entity p = e.getEntity();
        Entity d = e.getDamager();

        if(Main.freezedplayer.contains(p))
        {
            d.sendMessage(p.getName() + " §cis currently frozen");
            e.setCancelled(true);
        }
    }
}
