// Bukkit stand-in; its main is the console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	ArrayList<Listener> listeners = new ArrayList<>();

	public Server getPluginManager(){
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception {
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
	}

	/**
	 * A console Bukkit lacks: enables plugin.yml's main class, then per stdin line, 'op' grants
	 * op, '/cmd args' runs a command (usage printed on false), and 'glide', 'land' and 'move x y
	 * z' fire events.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, Map<String, Map<String, String>>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName(String.valueOf(description.get("main"))).newInstance();
		Server server = new Server();
		plugin.setServer(server);
		plugin.onEnable();
		Player steve = new Player("Steve");
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String line = in.nextLine();
			String[] words = line.split(" ");
			if(line.equals("op")){
				steve.setOp(true);
			}else if(line.startsWith("/")){
				String name = words[0].substring(1);
				Command command = plugin.getCommand(name);
				if(!command.getExecutor().onCommand(steve, command, name, Arrays.copyOfRange(words, 1, words.length))){
					steve.sendMessage(description.get("commands").get(name).get("usage"));
				}
			}else if(line.matches("glide|land")){
				server.callEvent(new EntityToggleGlideEvent(steve, line.equals("glide")));
			}else if(words[0].equals("move")){
				steve.setLocation(new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
				server.callEvent(new PlayerMoveEvent(steve));
			}
		}
	}
}
