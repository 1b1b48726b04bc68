/*
 * Runs the stub server's console on scripted input and compares the plugin's exact printed output,
 * with section signs shown as ampersands.
 */
package me.vellavan.elytraparticles;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class ElytraTest {
	/**
	 * Replaces System.in and System.out for the whole JVM and never restores them; Server.main
	 * reads every scripted line before the output is collected.
	 */
	private String play(String lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Server.main(null);
		// Turns the section sign into '&' so the expected strings stay ASCII, e.g. ChatColor.RED
		// prints as &c.
		return printed.toString("UTF-8").replace('\u00a7', '&');
	}

	@Test
	public void command() throws Exception {
		// Before 'op' the toggle is refused; after it, a bare /elytra prints the hint and two
		// toggles switch effects on, then off.
		assertEquals("&cWanna fly? Better acquire a permission bro!\n&cPerhaps you were looking for:\n/elytra toggle\n&bElytra effects toggled on.\n&bElytra effects toggled off.\n",
				play("/elytra toggle\nop\n/elytra\n/elytra toggle\n/elytra toggle\n"));
	}

	@Test
	public void effects() throws Exception {
		// Only the first flight prints particles and a sound; the second prints take-off but
		// nothing for its move or landing, and once toggled off nothing prints at all.
		assertEquals("&bElytra effects toggled on.\n&bYou take off!\n1 CLOUD 0.0 80.0 0.0\n20 EXPLOSION_LARGE 0.0 65.0 0.0\nENTITY_GENERIC_EXPLODE 0.0 65.0 0.0\n&bYou landed!\n&bYou take off!\n&bElytra effects toggled off.\n",
				play("op\n/elytra toggle\nglide\nmove 0 80 0\nmove 0 65 0\nland\nglide\nmove 0 65 0\nland\n/elytra toggle\nglide\nmove 0 80 0\nland\n"));
	}
}
