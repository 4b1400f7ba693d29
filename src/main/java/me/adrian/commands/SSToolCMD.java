/*
 * Prints a fixed help panel listing the freeze and unfreeze commands to a player who runs the
 * command with no arguments, and sends a usage hint instead when any argument is given.
 */
package me.adrian.commands;

import me.adrian.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SSToolCMD implements CommandExecutor
{
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        // Console senders are ignored, and true is always returned, so Bukkit never prints its own
        // usage message.
        if(sender instanceof Player)
        {
            Player p = (Player) sender;

            if(args.length == 0)
            {
                p.sendMessage("§7§m--------------------");
                p.sendMessage("§d§l§oSSTool by SampleAuthor");
                p.sendMessage("§b");
                p.sendMessage("§d/freeze <name>");
                p.sendMessage("§d/unfreeze <name>");
                p.sendMessage("§7§m--------------------");
            }
            else
            {
                p.sendMessage(Main.prefix + "§cUsage /SSTool");
            }
        }
        return true;
    }
}
