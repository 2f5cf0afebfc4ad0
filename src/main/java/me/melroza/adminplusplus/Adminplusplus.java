/*
 * A Bukkit plugin that logs its version when enabled or disabled and serves a set of player-only
 * commands from a single onCommand dispatcher. Each branch matches the command name
 * case-insensitively and acts on the sending player, or on the world or location that player is
 * in. A handled command returns true. Console senders and names with no branch fall through to
 * false, which Bukkit treats as a failed command and answers with the usage text.
 */
package me.melroza.adminplusplus;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Adminplusplus extends JavaPlugin {
   @Override
   public void onEnable() {
      // The version is read from the plugin's description, so these log lines follow plugin.yml.
      System.out.println("[AdminPlusPlus] by ExampleDev");
      System.out.println("[AdminPlusPlus] Version " + getDescription().getVersion() + " enabled!");
      
   }
   @Override
   public void onDisable() {
      System.out.println("[AdminPlusPlus] Version " + getDescription().getVersion() + " disabled!");
   }
   
  	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
  		// Every branch below casts the sender to Player, so the commands only run for in-game
  		// players. Any other sender gets false.
  		if(sender instanceof Player) {
  			
  			if(cmd.getName().equalsIgnoreCase("app")) {
  				Player player = (Player) sender;
  				player.sendMessage("Version " + getDescription().getVersion());
  				return true;
  			}
  			
  			if(cmd.getName().equalsIgnoreCase("heal")) {
  				if(!(sender instanceof Player)) {
  					}
  				else {
  					Player player = (Player) sender;
  					
  					// With no arguments, the sender heals themselves to full health and food, both
  					// 20.
  					if(args.length == 0) {
  						player.setHealth(20);
  						player.setFoodLevel(20);
  						player.sendMessage(ChatColor.GOLD + "You was healed!");
  					}
  					else if(args.length == 1) {
  						// The target is looked up by name. The branch below only runs if the
  						// target is online and the sender has the heal-other permission. Otherwise
  						// nothing is sent, but the command still counts as handled.
  						OfflinePlayer healp = getServer().getOfflinePlayer(args[0]);
  						if(healp.isOnline() && player.hasPermission("adminplusplus.heal.other")) {
  							
  							Player player2 = (Player) healp;
  							
  							player2.setHealth(20);
  							player2.setFoodLevel(20);
  							player2.sendMessage(ChatColor.GOLD + "You was healed by " + ChatColor.GREEN + " " + player.getName());
  							player.sendMessage(ChatColor.GOLD + "You healed the player " + ChatColor.GREEN + player2.getName());
  						}
  					}  				  					
  					}
				// Two or more arguments do nothing and still return true, so Bukkit prints no
				// usage text.
				return true;
  			}
  			
  			if(cmd.getName().equalsIgnoreCase("kill")) {
  				Player player = (Player) sender;
					player.setHealth(0);
					player.sendMessage(ChatColor.GOLD + "You was killed!");
					return true;
  			}
  			
  			if(cmd.getName().equalsIgnoreCase("fly")) {
  				Player player = (Player) sender;
  				// This only toggles permission to fly. A player who is flying when it is turned
  				// off is not set down here.
  				if(player.getAllowFlight()) {
  					player.setAllowFlight(false);
  					player.sendMessage(ChatColor.GOLD + "Fly mode was " + ChatColor.GREEN + "disabled!");
  				}
  				else {
  					player.setAllowFlight(true);
  					player.sendMessage(ChatColor.GOLD + "Fly mode was " + ChatColor.GREEN + "enabled!");
  				}
  				return true;
  			}
  			
  			if(cmd.getName().equalsIgnoreCase("loc")) {
  				Player player = (Player) sender;
  				Location loc = player.getLocation();
  				// Math.floor runs before the cast so negative coordinates land on the block the
  				// player is in. For example, x = -0.5 floors to -1, while a plain cast would give
  				// 0.
  				int locx = (int) Math.floor(loc.getX());
  				int locy = (int) Math.floor(loc.getY());
  				int locz = (int) Math.floor(loc.getZ());
  				World locworld = loc.getWorld();
  				String world = locworld.getName();
  				
  				player.sendMessage(ChatColor.GOLD + "You are in the world: " + ChatColor.GREEN + world + ChatColor.GOLD + " X: " + ChatColor.GREEN + locx + ChatColor.GOLD + " Y: " + ChatColor.GREEN + locy + ChatColor.GOLD + " Z: " + ChatColor.GREEN + locz);
  				return true;
  			}
  			
  			if(cmd.getName().equalsIgnoreCase("pvp")) {
  				Player player = (Player) sender;
  				Location location = player.getLocation();
  				World worldraw = location.getWorld();
  				String world = worldraw.getName();
  				
  			    // PvP is a per-world flag, so this toggles it for every player in the sender's
  			    // current world.
  			    if(worldraw.getPVP()) {
  			    	worldraw.setPVP(false);
  			    	player.sendMessage(ChatColor.GOLD + "PVP disabled in world " + ChatColor.GREEN + world);
  			    	return true;
  			    }
  			    if(!worldraw.getPVP()) {
  			    	worldraw.setPVP(true);
  			    	player.sendMessage(ChatColor.GOLD + "PVP enabled in world " + ChatColor.GREEN + world);
  			    	return true;
  			    }
  			}
  			
  			if(cmd.getName().equalsIgnoreCase("biome")) {
  				Player player = (Player) sender;
  				Location location = player.getLocation();
  				int locx = (int) Math.floor(location.getX());
  				int locz = (int) Math.floor(location.getZ());
  				
  				World world = location.getWorld();
  				// The biome is found from the block column (x, z) alone. Height is not used.
  				Biome biome = world.getBiome(locx, locz);
  				player.sendMessage(ChatColor.GOLD + "You are in the biome: " + ChatColor.GREEN + biome.toString());
  			return true;
  			}
  			
  			if(cmd.getName().equalsIgnoreCase("boom")) {
  				Player player = (Player) sender;
  				Location location = player.getLocation();
  				World world = location.getWorld();
  				// An explosion of power 10 is centred on the sender, so the sender is inside the
  				// blast.
  				world.createExplosion(location, 10.0F);
  				player.sendMessage(ChatColor.RED + "BOOM");
  				return true;
  			}
  			
  			if(cmd.getName().equalsIgnoreCase("setspawn")) {
  				Player player = (Player) sender;
  				Location location = player.getLocation();
  				World world = location.getWorld();
  				int locx = (int) Math.floor(location.getX());
  				int locy = (int) Math.floor(location.getY());
  				int locz = (int) Math.floor(location.getZ());
  				// Keeping the spawn area loaded means the new spawn stays ready for the teleports
  				// done by /spawn.
  				world.setKeepSpawnInMemory(true);
  				// Only whole block coordinates are stored, so the player's facing and position
  				// within the block are dropped.
  				world.setSpawnLocation(locx, locy, locz);
  				player.sendMessage(ChatColor.GOLD + "You set the spawn in " + ChatColor.GREEN + world.getName() + ChatColor.GREEN + "!");
  				return true;
  			}
  			
  			if(cmd.getName().equalsIgnoreCase("spawn")) {
  				Player player = (Player) sender;
  				Location location = player.getLocation();
  				World world = location.getWorld();
  				// The target is the spawn of the world the player is in now, not of a fixed main
  				// world.
  				Location spawn = world.getSpawnLocation();
  				player.teleport(spawn);
  				String worldname = world.getName();
  				player.sendMessage(ChatColor.GOLD + "You was Teleportet to Spawn from " + ChatColor.GREEN + worldname + ChatColor.GOLD + "!");
  				return true;
  			}
  			
  			if(cmd.getName().equalsIgnoreCase("tp")) {
  				Player player = (Player) sender;
  				if(args.length == 0) {
  					player.sendMessage("/tp <player>");
  					return true;
  				}
  				else {
  			    	// getPlayer returns null when no online player matches the name, which the
  			    	// null check below handles.
  			    	Player tpto = getServer().getPlayer(args[0]);

  			    	if(tpto != null && tpto.isOnline()) {
  			    		player.teleport(tpto.getLocation());
  				    	player.sendMessage(ChatColor.GOLD + "You was teleportet to " + ChatColor.GREEN + tpto.getDisplayName());
					}
  				else {
					player.sendMessage(ChatColor.GOLD + "The Player " + ChatColor.GREEN + args[0]   + " has to be online!");
					}
  				return true;
  				}
  			}
  		}
  		// Reached for non-player senders and for command names with no branch above.
  		return false;
  	}
  	
}
