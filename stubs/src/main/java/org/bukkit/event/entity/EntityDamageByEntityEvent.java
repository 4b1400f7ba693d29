// Bukkit server API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityDamageByEntityEvent extends EntityDamageEvent
{
    private final Player damager;

    public EntityDamageByEntityEvent(Player damager)
    {
        this.damager = damager;
    }

    /**
     * Typed Player here; Bukkit's returns any Entity.
     */
    public Player getDamager()
    {
        return damager;
    }
}
