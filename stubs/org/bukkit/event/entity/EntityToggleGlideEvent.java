// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

import lombok.Value;

/**
 * Not cancellable here, unlike Bukkit's event, whose getEntity returns an Entity, not a Player.
 */
@Value
public class EntityToggleGlideEvent {
	Player entity;
	boolean gliding;
}
