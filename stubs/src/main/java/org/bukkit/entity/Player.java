// Stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public interface Player extends HumanEntity, CommandSender {
	PlayerInventory getInventory();
	ItemStack getItemInHand();
	InventoryView openInventory(Inventory inventory);
	void closeInventory();
	Location getLocation();
	void playSound(Location location, Sound sound, float volume, float pitch);
	<T> void playEffect(Location location, Effect effect, T data);
	void setWalkSpeed(float value);
}
