// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

import lombok.Value;

/**
 * Holds only the player, unlike Bukkit's event, which also carries from and to locations.
 */
@Value
public class PlayerMoveEvent {
	Player player;
}
