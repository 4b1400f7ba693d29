// Bukkit server API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin
{
    private final Map<String, Command> commands = new HashMap<>();
    private String name;

    /**
     * Bukkit's JavaPlugin has no such method; its loader reads the name and commands from
     * plugin.yml itself.
     */
    public void load(Map<String, Object> description)
    {
        name = (String) description.get("name");
        ((Map<String, ?>) description.get("commands")).keySet().forEach(command -> commands.put(command, new Command()));
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public void saveDefaultConfig()
    {
        File file = new File("plugins/" + name, "config.yml");
        if(!file.exists())
        {
            file.getParentFile().mkdirs();
            try(InputStream in = getClass().getResourceAsStream("/config.yml"))
            {
                Files.copy(in, file.toPath());
            }
            catch(IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
    }

    public Command getCommand(String name)
    {
        return commands.get(name);
    }
}
