// Stand-in.
package org.bukkit.command;

public class PluginCommand extends Command {
	public final String usage;
	private CommandExecutor executor;

	/**
	 * The single argument is stored as usage text, whereas Bukkit's constructor takes a command
	 * name and owning plugin.
	 */
	public PluginCommand(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
