// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;

import lombok.Value;

/**
 * Holds only a material, unlike Bukkit's Block, which also has a world and location.
 */
@Value
public class Block {
	Material type;
}
