// Stand-in.
package org.bukkit.inventory;

/**
 * Holds no inventories, while Bukkit's InventoryView is abstract and exposes top and bottom
 * inventories.
 */
public class InventoryView {
}
