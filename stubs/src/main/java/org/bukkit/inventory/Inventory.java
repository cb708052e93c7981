// Stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory {
	String getName();
	ItemStack getItem(int index);
	void setItem(int index, ItemStack item);
	boolean contains(ItemStack item);
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
