// Bukkit stand-in.
package org.bukkit;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum ChatColor {
	AQUA('b'), RED('c');

	char code;

	public String toString(){
		return "\u00a7" + code;
	}

	public static String translateAlternateColorCodes(char alternate, String text){
		// Swaps every alternate character, unlike Bukkit, which only swaps one followed by a valid
		// color code character.
		return text.replace(alternate, '\u00a7');
	}
}
