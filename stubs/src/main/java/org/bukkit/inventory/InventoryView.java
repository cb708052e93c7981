// Stand-in; the player holds the inventory.
package org.bukkit.inventory;

public class InventoryView {
}
