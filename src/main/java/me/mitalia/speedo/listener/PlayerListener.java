/*
 * Hands each joining player the speed changer ingot unless an identical one is already in their
 * inventory, and closes any open inventory on quit. The ingot built here must equal the one
 * PlayerInteract builds, or right-clicks with it will not open the menu.
 */
package me.mitalia.speedo.listener;

import java.util.ArrayList;

import me.mitalia.speedo.speedo;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerListener implements Listener {

	speedo plugin;
	
	private ArrayList<String> lore = new ArrayList<String>();
	
	public PlayerListener(speedo plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);	
        // Filled before any join event can call speedChanger(), so the handed-out ingot always
        // carries this lore.
        lore.add(ChatColor.GOLD + "Rightclick to open" + ChatColor.GOLD + " the Changer");
	}
	
  @EventHandler
  public void onPlayerJoin (PlayerJoinEvent event) {
      Player player = event.getPlayer();
      // contains compares against a fresh single ingot, so a player who kept theirs is not given a
      // second one on rejoin.
      if (!player.getInventory().contains(speedChanger())) {
          player.getInventory().addItem(speedChanger());
      }
  }
  
  @EventHandler
  public void onPlayerQuit (PlayerQuitEvent event) {
      Player player = event.getPlayer();
      // Closing on quit leaves no speed menu open for the departing player.
      player.closeInventory();
     }
  
  
   private ItemStack speedChanger() {
        ItemStack itemStack = new ItemStack(Material.GOLD_INGOT);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.AQUA + "Speed" + ChatColor.AQUA + "Changer");
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
}
