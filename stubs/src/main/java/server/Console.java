// Minecraft server stand-in: loads the plug-in from its plugin.yml and turns typed lines into players acting.
package server;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console
{
    public static void main(String[] args) throws Exception
    {
        run(System.in, System.out);
    }

    public static void run(InputStream in, PrintStream out) throws Exception
    {
        Bukkit.out = out;
        Bukkit.players.clear();
        Bukkit.pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.load(description);
        plugin.onEnable();

        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        for(String line = reader.readLine(); line != null; line = reader.readLine())
        {
            act(plugin, line.trim().split(" +"));
        }
        plugin.onDisable();
    }

    private static void act(JavaPlugin plugin, String[] words) throws ReflectiveOperationException
    {
        if(words[0].equals("join"))
        {
            Bukkit.players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
            return;
        }
        Player player = Objects.requireNonNull(Bukkit.getPlayer(words[0]), words[0] + " is not online");
        if(words[1].startsWith("/"))
        {
            Command command = plugin.getCommand(words[1].substring(1));
            if(!command.getExecutor().onCommand(player, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length)))
            {
                player.sendMessage(words[1]);
            }
            return;
        }
        Event event = switch(words[1])
        {
            case "move" -> new PlayerMoveEvent();
            case "click" -> new InventoryClickEvent();
            case "place" -> new BlockPlaceEvent();
            case "break" -> new BlockBreakEvent();
            // Fired on the reading thread, unlike a server, which fires chat asynchronously.
            case "chat" -> new AsyncPlayerChatEvent();
            case "food" -> new FoodLevelChangeEvent();
            case "hurt" -> new EntityDamageEvent();
            case "hit" -> new EntityDamageByEntityEvent(player);
            case "quit" -> new PlayerQuitEvent();
            default -> throw new IllegalArgumentException(words[1]);
        };
        event.setPlayer(event instanceof EntityDamageByEntityEvent ? Bukkit.getPlayer(words[2]) : player);
        Bukkit.getPluginManager().callEvent(event);
        Bukkit.out.println(String.join(" ", words) + ": " + (event.isCancelled() ? "cancelled" : "not cancelled"));
        if(event instanceof PlayerQuitEvent)
        {
            Bukkit.players.remove(words[0]);
        }
    }
}
