// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.HashMap;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

import lombok.Getter;
import lombok.Setter;

@Getter
public abstract class JavaPlugin {
	@Setter
	Server server;
	FileConfiguration config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class);
	HashMap<String, Command> commands = new HashMap<>();

	public abstract void onEnable();

	public Command getCommand(String name){
		// Never null here; Bukkit gives null for commands absent from plugin.yml.
		return commands.computeIfAbsent(name, key -> new Command());
	}
}
