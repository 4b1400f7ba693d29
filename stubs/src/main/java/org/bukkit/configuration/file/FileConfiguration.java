// Bukkit server API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration
{
    protected Map<String, String> values;

    /**
     * Looks up the whole path as one top-level key, unlike Bukkit, which walks dotted sections.
     */
    public String getString(String path)
    {
        return values.get(path);
    }
}
