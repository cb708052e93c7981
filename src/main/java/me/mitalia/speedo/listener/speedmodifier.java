/*
 * Lets a player set their own walk speed with the walkspeed command: the constructor registers
 * this object as that command's executor, and each call applies the one argument.
 */
package me.mitalia.speedo.listener;

import me.mitalia.speedo.speedo;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class speedmodifier implements CommandExecutor {

	speedo plugin;

	public speedmodifier(speedo plugin) {
		this.plugin = plugin;
		plugin.getCommand("walkspeed").setExecutor(this);
	}

	// On false the server shows the usage from plugin.yml.
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player) || args.length != 1) {
			return false;
		}
		// parseFloat's NumberFormatException is a subclass of IllegalArgumentException, so one
		// catch takes both cases.
		try {
			// Not a number, or outside -1 to 1.
			((Player) sender).setWalkSpeed(Float.parseFloat(args[0]));
		} catch (IllegalArgumentException e) {
			return false;
		}
		return true;
	}
}
