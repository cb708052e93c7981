/*
 * Turns clicks in the speed menu into walk speeds. It recognises the menu by title and maps the
 * clicked raw slot to a walkspeed command, which it runs as the player. It then closes the menu
 * and plays effects. Every click in a window with that title is cancelled, so menu items cannot be
 * taken.
 */
package me.mitalia.speedo.listener;

import me.mitalia.speedo.speedo;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Sound;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class PlayerInventoryClick implements Listener{


	private speedo plugin;



	public PlayerInventoryClick(speedo plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);	
	}

	@EventHandler
	public void onInventoryClick(final InventoryClickEvent event) {
		Inventory gui = event.getInventory();
		// The cast assumes the clicker is a Player.
		Player player = (Player) event.getWhoClicked();
		// Only the title is checked, so any inventory with this exact title is treated as the
		// menu.
		if (gui.getName().equals(ChatColor.AQUA + "Speed" + ChatColor.AQUA + "Changer"))
		{             
			// Raw slots number the top inventory first, so 0–8 are the menu row. Clicks in the
			// player's own inventory get higher numbers and match no branch.
			if (event.getRawSlot() == 1) {
				player.closeInventory();
				// The command is dispatched as the player, so it runs with that player's
				// permissions. Slot 1, for example, sends "walkspeed 0.4".
				plugin.getServer().dispatchCommand(player, "walkspeed 0.4");
				playerEffect(player);
			} else if (event.getRawSlot() == 2) {
				player.closeInventory();
				plugin.getServer().dispatchCommand(player, "walkspeed 0.5");
				playerEffect(player);
			} else if (event.getRawSlot() == 3) {
				player.closeInventory();
				plugin.getServer().dispatchCommand(player, "walkspeed 0.6");
				playerEffect(player); 
			} else if (event.getRawSlot() == 4) {
				player.closeInventory();
				plugin.getServer().dispatchCommand(player, "walkspeed 0.8");
				playerEffect(player); 
			} else if (event.getRawSlot() == 7) {
				player.closeInventory();
				plugin.getServer().dispatchCommand(player, "walkspeed 0.3");
				playerEffect(player);    
			}
			// Reached for every click in the menu, including empty slots and the player's own
			// inventory.
			event.setCancelled(true);
		}                                      
	}                  

	/**
	 * Plays a hiss at volume 1.8 and pitch 0.2, then 5 flame and 20 upward smoke effects, all at
	 * the player's current location.
	 */
	private void playerEffect(Player player) {
		player.playSound(player.getLocation(), Sound.CAT_HISS, 1.8F, 0.2F); 
		for (int i = 0; i < 5; i++) {
			player.playEffect(player.getLocation(), Effect.MOBSPAWNER_FLAMES, null);
		} for (int i = 0; i < 20; i++) {
			player.playEffect(player.getLocation(), Effect.SMOKE, BlockFace.UP);
		}
	}                                    
}
