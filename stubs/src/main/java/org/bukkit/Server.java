// Stand-in.
package org.bukkit;

import org.bukkit.command.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();
	Inventory createInventory(InventoryHolder owner, int size, String title);
	boolean dispatchCommand(CommandSender sender, String commandLine);
	PluginCommand getPluginCommand(String name);
}
