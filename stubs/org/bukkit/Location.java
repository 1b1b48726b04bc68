// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

import lombok.Value;

@Value
public class Location {
	double x, y, z;

	public Location subtract(double x, double y, double z){
		return new Location(this.x - x, this.y - y, this.z - z);
	}

	public Block getBlock(){
		// Fixed terrain: stone below y 64, air from 64 up, unlike Bukkit, which reads the world's
		// real block.
		return new Block(y < 64 ? Material.STONE : Material.AIR);
	}
}
