/*
 * Gives right-clicks with the speed changer ingot a menu: the constructor registers the listener
 * and fills the two lore lists, and onPlayerInteract compares the held item with a freshly built
 * ingot and, on a match, opens a one-row menu. The menu's title and the slots 1, 2, 3, 4 and 7 are
 * exactly what PlayerInventoryClick checks to pick a walk speed. Changing either the title or a
 * slot here means changing that class as well.
 */
package me.mitalia.speedo.listener;

import java.util.ArrayList;

import me.mitalia.speedo.speedo;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Opens the speed menu when a player right-clicks while holding the changer ingot built by
 * speedChanger().
 */
public class PlayerInteract implements Listener{
	
	/**
	 * Used only to reach the server, both for registering events and for creating the menu
	 * inventory.
	 */
	speedo plugin;
	
	/**
	 * Lore for the ingot, which speedChanger() compares against; itemLore holds the lore shared by
	 * every menu item.
	 */
	private ArrayList<String> lore = new ArrayList<String>();
	private ArrayList<String> itemLore = new ArrayList<String>();
	
	
	public PlayerInteract(speedo plugin) {
		this.plugin = plugin;
		// Registering here means creating the object once is enough for it to receive events. The
		// lists are filled right after, before any event can arrive.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);	
        lore.add(ChatColor.GOLD + "Rightclick to open" + ChatColor.GOLD + " the Changer");
        itemLore.add(ChatColor.RED + "Click on the Item" + ChatColor.RED + " to change the Speed");
	}

	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
        // Left-clicks and physical actions fall through with the event untouched.
        if (event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            // A new ingot is built on every click, so the held stack matches only if its type,
            // name and lore are all equal to it.
            if (player.getItemInHand().equals(speedChanger())) {
                openGui(player);
                // Cancelling keeps the right-click from also acting on a clicked block.
                event.setCancelled(true);
                return;
            }                   
        }      
	}
	
   /**
    * Must stay identical to PlayerListener.speedChanger(), which hands the item out on join. Any
    * difference in name or lore breaks the match above.
    */
   private ItemStack speedChanger() {
        ItemStack itemStack = new ItemStack(Material.GOLD_INGOT);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.AQUA + "Speed" + ChatColor.AQUA + "Changer");
        itemMeta.setLore(lore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
   
   public void openGui(Player player) {
        // Size 9 gives one row, so the menu's raw slots are 0–8. The title string must equal the
        // one PlayerInventoryClick compares against.
        Inventory gui = plugin.getServer().createInventory(player, 9, ChatColor.AQUA + "Speed" + ChatColor.AQUA + "Changer");
        // The slot-to-speed mapping lives in PlayerInventoryClick: 1→0.4, 2→0.5, 3→0.6, 4→0.8,
        // 7→0.3. The order of the setItem calls does not matter.
        gui.setItem(1, speed1());
        gui.setItem(2, speed2());
        gui.setItem(3, speed3());  
        gui.setItem(7, speeddef());
        gui.setItem(4, speed4());
        player.openInventory(gui);         
    }
   
    /**
     * Each builder returns a new stack with its own name and the shared itemLore. Only the slot it
     * is placed in decides what a click does.
     */
    private ItemStack speed1() {
        ItemStack itemStack = new ItemStack(Material.LEATHER_BOOTS);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.BLUE + "Fast Speed");
        itemMeta.setLore(itemLore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    private ItemStack speed2() {
        ItemStack itemStack = new ItemStack(Material.IRON_BOOTS);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.LIGHT_PURPLE + "Faster Speed");
        itemMeta.setLore(itemLore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }
    private ItemStack speed3() {
        ItemStack itemStack = new ItemStack(Material.CHAINMAIL_BOOTS);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.GOLD + "Crazy Speed");
        itemMeta.setLore(itemLore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }  
    private ItemStack speeddef() {
        ItemStack itemStack = new ItemStack(Material.STICK);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.RED + "Default Speed");
        itemMeta.setLore(itemLore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }  
    private ItemStack speed4() {
        ItemStack itemStack = new ItemStack(Material.DIAMOND_BOOTS);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.setDisplayName(ChatColor.GREEN + "ULTIMATE SPEED");
        itemMeta.setLore(itemLore);
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }  

}
