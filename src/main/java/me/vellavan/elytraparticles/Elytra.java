/*
 * Adds particle, sound and chat effects to elytra gliding for players who opt in with the elytra
 * toggle command. The constructor reads all messages, effect names and message switches from the
 * plugin config once. The command adds or removes the player's display name in toggledList. When a
 * toggled player starts gliding, the flight map gets a count of 1. Each move over two air blocks
 * raises that count and spawns a fly particle. When gliding stops, a count above 1 plays the
 * landing effects, and the entry is then removed.
 */
package me.vellavan.elytraparticles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Elytra implements Listener, CommandExecutor {
	
	private Main plugin;
    String flyMessage;
    String landMessage;
    String flyParticle;
    String landParticle;
    String landSound;
    boolean flyMsg;
    boolean landMsg;
        
    /**
     * Keyed by display name; the value counts move events spent over open air since the glide
     * began, starting at 1.
     */
    Map<String, Integer> flight = new HashMap<String, Integer>();
    List<String> toggledList = new ArrayList<String>();
    
    public Elytra(Main pl){
        this.plugin = pl;
        initialization();
    }
    
    /**
     * Leaves plugin and every config-derived field at its default, since initialization is never
     * called.
     */
    public Elytra() {
	}

	private void initialization(){
        // Turns '&' colour codes in the configured text into Minecraft formatting codes.
        this.flyMessage = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Message for flying"));
   	 	this.landMessage = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Message for landing"));
        this.flyParticle = plugin.getConfig().getString("Particle for flying");
        this.landParticle = plugin.getConfig().getString("Particle for landing");
        this.landSound = plugin.getConfig().getString("Sound for landing");
        this.flyMsg = plugin.getConfig().getBoolean("Toggle message for flying");
        this.landMsg = plugin.getConfig().getBoolean("Toggle message for landing");
    }

    @EventHandler
    public void onGliding(EntityToggleGlideEvent e){
        Player player = (Player)e.getEntity();
        if(e.isGliding() == false){
            int i = 0;
                   if(flight.containsKey(player.getDisplayName())){
                    i = flight.get(player.getDisplayName());
                    }else{
                    i = 0;
                    }
                    // A count above 1 means at least one counted move since takeoff, so starting
                    // and stopping a glide on the ground triggers no landing effects.
                    if(i>1){
                        // Particle.valueOf needs the config string to match an enum constant name
                        // exactly, or it throws IllegalArgumentException; the same holds for
                        // Sound.valueOf below.
                        player.getWorld().spawnParticle(Particle.valueOf(this.landParticle),player.getLocation().getX(),player.getLocation().getY(),player.getLocation().getZ(),20);
                        player.getWorld().playSound(player.getLocation(),Sound.valueOf(this.landSound),100,0);
                        if(this.landMsg==true){
                            player.sendMessage(landMessage);
                        }
                    }

                    // Removing the entry ends tracking, so onMove stops spawning fly particles
                    // until the next glide start.
                    if(flight.containsKey(player.getDisplayName())){
                    flight.remove(player.getDisplayName());
                    }
            }else{
            // Only toggled players are ever added to flight, so untoggled players get neither fly
            // nor landing effects.
            if(toggledList.contains(player.getDisplayName())){
                if(this.flyMsg==true){
                    player.sendMessage(flyMessage);
                    }
                    flight.put(player.getDisplayName(),1);
            }

        }
    }
    
    
    @EventHandler
    public void onMove(PlayerMoveEvent e){

        Player player = e.getPlayer();
        if(flight.containsKey(player.getDisplayName())){
            // Both blocks directly below the player's feet must be air, so skimming the ground
            // adds nothing to the count.
            if(player.getLocation().subtract(0.0,1.0,0.0).getBlock().getType()==Material.AIR && player.getLocation().subtract(0.0,2.0,0.0).getBlock().getType()==Material.AIR){

                if(player.isFlying()!=true){
                    int i = flight.get(player.getDisplayName());
                    i++;
                    // The post-increment stores the already-incremented value, so each move adds
                    // exactly 1: for example, 1 becomes 2, and 2 exceeds the landing threshold.
                    flight.put(player.getDisplayName(),i++);
                    player.getWorld().spawnParticle(Particle.valueOf(this.flyParticle),player.getLocation().getX(),player.getLocation().getY(),player.getLocation().getZ(),1);
                }

            }
        }

    }

    
    
    /**
     * Returning false makes Bukkit print the command's registered usage text after any message
     * sent here.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
    	
    	if(!(sender instanceof Player)){
    		sender.sendMessage(ChatColor.RED+"You must be a player to use this command!");
    		return false;
    	}
    	Player player = (Player)sender;
    	
    	
    	if(label.equalsIgnoreCase("elytra")){
        	
        	//toggle
    		
    		if(!(player.hasPermission("elytra.toggle"))){
    			player.sendMessage(ChatColor.RED+"Wanna fly? Better acquire a permission bro!");
    			return true;
    		}
    		
    		// The usage text that follows completes the "Perhaps you were looking for:" line.
    		if(args.length == 0 || !(args[0].equalsIgnoreCase("toggle"))){
    			player.sendMessage(ChatColor.RED+"Perhaps you were looking for:");
    			return false;
    		}
    		
    		if(args[0].equalsIgnoreCase("toggle") && player.hasPermission("elytra.toggle")){
    			// Toggling is a flip on the display name, so a player whose display name changes
    			// is no longer matched.
    			if(toggledList.contains(player.getDisplayName())){
    				toggledList.remove(player.getDisplayName());
    				player.sendMessage(ChatColor.AQUA+"Elytra effects toggled off.");
    				return true;
    			}else{
    				toggledList.add(player.getDisplayName());
    				player.sendMessage(ChatColor.AQUA+"Elytra effects toggled on.");
    				return true;
    			}
    		}
    	}
    	
    	return false;
    	
    }
    
}
