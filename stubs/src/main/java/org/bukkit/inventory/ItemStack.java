// Stand-in.
package org.bukkit.inventory;

import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private String displayName;
	private List<String> lore;

	public ItemStack(Material type) {
		this.type = type;
	}

	public ItemMeta getItemMeta() {
		Meta meta = new Meta();
		meta.displayName = displayName;
		meta.lore = lore;
		return meta;
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		displayName = ((Meta) itemMeta).displayName;
		lore = ((Meta) itemMeta).lore;
		return true;
	}

	/**
	 * No amount is kept, so equals compares only type, display name and lore; Bukkit also compares
	 * amount.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof ItemStack && type == ((ItemStack) other).type
				&& Objects.equals(displayName, ((ItemStack) other).displayName) && Objects.equals(lore, ((ItemStack) other).lore);
	}

	@Override
	public String toString() {
		return type + " " + displayName + " " + lore;
	}

	private static class Meta implements ItemMeta {
		private String displayName;
		private List<String> lore;

		public void setDisplayName(String name) {
			displayName = name;
		}

		public void setLore(List<String> lore) {
			this.lore = lore;
		}
	}
}
