// Bukkit server API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Entity implements CommandSender
{
    private final String name;

    public Entity(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    @Override
    public void sendMessage(String message)
    {
        Bukkit.out.println("[" + name + "] " + message);
    }
}
