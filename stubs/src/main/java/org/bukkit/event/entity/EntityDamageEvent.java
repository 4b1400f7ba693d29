// Bukkit server API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event
{
    /**
     * Typed Player here; Bukkit's returns Entity.
     */
    public Player getEntity()
    {
        return getPlayer();
    }
}
