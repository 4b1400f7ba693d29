// Bukkit server API stand-in.
package org.bukkit.entity;

import java.util.List;

public class Player extends Entity
{
    private final List<String> permissions;

    public Player(String name, List<String> permissions)
    {
        super(name);
        this.permissions = permissions;
    }

    /**
     * Only listed names count; Bukkit also grants permissions by op status and permission
     * defaults.
     */
    public boolean hasPermission(String permission)
    {
        return permissions.contains(permission);
    }

    public String getDisplayName()
    {
        return getName();
    }
}
