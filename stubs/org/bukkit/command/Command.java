// Bukkit stand-in.
package org.bukkit.command;

import lombok.Data;

/**
 * Holds its executor directly; in Bukkit only the PluginCommand subclass does.
 */
@Data
public class Command {
	CommandExecutor executor;
}
