// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

import lombok.Data;

@Data
public class Player implements CommandSender {
	final String displayName;
	Location location;
	boolean flying, op;

	public World getWorld(){
		return new World();
	}

	public boolean hasPermission(String permission){
		// Ignores the node and returns op status, unlike Bukkit, which checks the named
		// permission.
		return op;
	}

	public void sendMessage(String message){
		System.out.println(message);
	}
}
