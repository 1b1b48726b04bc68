// Bukkit stand-in.
package org.bukkit;

public class World {
	/**
	 * Prints count, particle and coordinates instead of showing particles as Bukkit does;
	 * playSound prints likewise.
	 */
	public void spawnParticle(Particle particle, double x, double y, double z, int count){
		System.out.println(count + " " + particle + " " + x + " " + y + " " + z);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch){
		System.out.println(sound + " " + location.getX() + " " + location.getY() + " " + location.getZ());
	}
}
