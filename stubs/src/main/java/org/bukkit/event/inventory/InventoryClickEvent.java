// Bukkit server API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event
{
    /**
     * Typed Player here; Bukkit's returns HumanEntity.
     */
    public Player getWhoClicked()
    {
        return getPlayer();
    }
}
