/*
 * Handles the freeze command. A player holding perms.freeze names an online player, who is added
 * to the shared frozen list in Main that the listeners check on each event. Both sides get
 * configured messages with & color codes translated, and usage, offline or permission errors go
 * back to the sender.
 */
package me.adrian.commands;

import me.adrian.main.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeCMD implements CommandExecutor
{
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // Non-player senders such as the console get no reply, and true is still returned, so
        // Bukkit shows no usage text.
        if(sender instanceof Player)
        {
            Player p = (Player) sender;

            if(p.hasPermission("perms.freeze"))
            {
                if(args.length == 1)
                {
                    Player t = Bukkit.getPlayer(args[0]);

                    if(t != null)
                    {
                        // Freezing someone already frozen does nothing and sends no message.
                        if(!Main.freezedplayer.contains(t))
                        {
                            Main.freezedplayer.add(t);
                            p.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("stafffreeze")));
                            t.sendMessage(Main.prefix + ChatColor.translateAlternateColorCodes('&', Main.cfg.getString("playerfreeze")));
                        }
                    }
                    else
                    {
                        p.sendMessage(Main.prefix + "§cThis player is not online");
                    }
                }
                else
                {
                    p.sendMessage(Main.prefix + "§cUsage: /freeze <name>");
                }
            }
            else
            {
                p.sendMessage(Main.prefix + "§cNo Permissions");
            }
        }
        return true;
    }
}
