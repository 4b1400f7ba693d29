// Bukkit server API stand-in: the base of the events, each about a player that the server sets.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event
{
    private Player player;
    private boolean cancelled;

    public Player getPlayer()
    {
        return player;
    }

    public void setPlayer(Player player)
    {
        this.player = player;
    }

    public boolean isCancelled()
    {
        return cancelled;
    }

    /**
     * Every event cancellable, unlike Bukkit.
     */
    public void setCancelled(boolean cancelled)
    {
        this.cancelled = cancelled;
    }
}
