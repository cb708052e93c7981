// Stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;

	/** Set by the stand-in server. */
	public final void init(Server server) {
		this.server = server;
	}

	public final Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/**
	 * Looks the name up as given, without Bukkit's lowercasing and owner check.
	 */
	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}
}
