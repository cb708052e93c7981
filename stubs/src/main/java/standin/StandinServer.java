// Stand-in of a Bukkit server (README.md): acts out players' actions on one plug-in.
package standin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.BlockFace;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandinServer implements Server, PluginManager {
	private final Map<Method, Listener> handlers = new HashMap<Method, Listener>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, StandinPlayer> players = new HashMap<String, StandinPlayer>();

	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		for (Map.Entry<String, Map<String, String>> command : ((Map<String, Map<String, String>>) description.get("commands")).entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getValue().get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.init(this);
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are found, while Bukkit also takes the listener class's own
		// non-public ones.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.put(method, listener);
			}
		}
	}

	/**
	 * The owner is ignored and any size is accepted; Bukkit requires a multiple of 9.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new StandinInventory(size, title);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0]);
		if (command != null && !command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
		return command != null;
	}

	public StandinPlayer act(String line) throws Exception {
		String[] words = line.split(" ", 3);
		StandinPlayer player = players.computeIfAbsent(words[0], StandinPlayer::new);
		Event event = null;
		if (words[1].equals("join")) {
			event = new PlayerJoinEvent(player);
		} else if (words[1].equals("quit")) {
			event = new PlayerQuitEvent(player);
		} else if (words[1].equals("interact")) {
			event = new PlayerInteractEvent(player, Action.valueOf(words[2]));
		} else if (words[1].equals("click")) {
			event = new InventoryClickEvent(player, player.open == null ? player.inventory : player.open, Integer.parseInt(words[2]));
		} else {
			dispatchCommand(player, line.substring(line.indexOf('/') + 1));
		}
		// Every matching handler runs in hash-map order, even after one cancels; Bukkit runs them
		// by priority and can skip cancelled events.
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
		if (event != null && event.isCancelled()) {
			player.tell(event.getClass().getSimpleName() + " cancelled");
		}
		if (event instanceof PlayerJoinEvent) {
			player.tell("inventory " + player.inventory);
		}
		return player;
	}

	public static void main(String[] args) throws Exception {
		StandinServer server = new StandinServer();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandinServer.class.getClassLoader()));
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			String line = console.nextLine();
			if (line.contains(" ")) {
				server.act(line);
			}
		}
	}

	public static class StandinInventory implements PlayerInventory {
		private final ItemStack[] slots;
		private final String name;

		StandinInventory(int size, String name) {
			slots = new ItemStack[size];
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public ItemStack getItem(int index) {
			return slots[index];
		}

		public void setItem(int index, ItemStack item) {
			slots[index] = item;
		}

		/**
		 * A null item matches any empty slot here, whereas Bukkit returns false for null.
		 */
		public boolean contains(ItemStack item) {
			return Arrays.asList(slots).contains(item);
		}

		/**
		 * Items never merge into existing stacks as they do in Bukkit; each one takes the lowest
		 * empty slot.
		 */
		public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
			HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
			for (int i = 0; i < items.length; i++) {
				int free = Arrays.asList(slots).indexOf(null);
				if (free < 0) {
					left.put(i, items[i]);
				} else {
					slots[free] = items[i];
				}
			}
			return left;
		}

		@Override
		public String toString() {
			String text = name;
			for (int i = 0; i < slots.length; i++) {
				text += slots[i] == null ? "" : " | " + i + " " + slots[i];
			}
			return text;
		}
	}

	public static class StandinPlayer implements Player {
		public final String name;
		public final StandinInventory inventory = new StandinInventory(36, "Inventory");
		public final List<String> seen = new ArrayList<String>();
		public Inventory open;

		StandinPlayer(String name) {
			this.name = name;
		}

		void tell(String what) {
			seen.add(what.replaceAll("\u00a7.", ""));
			System.out.println(name + ": " + seen.get(seen.size() - 1));
		}

		public PlayerInventory getInventory() {
			return inventory;
		}

		/** The player holds slot 0. */
		public ItemStack getItemInHand() {
			ItemStack item = inventory.getItem(0);
			return item == null ? new ItemStack(Material.AIR) : item;
		}

		public InventoryView openInventory(Inventory inventory) {
			tell("opened " + inventory);
			open = inventory;
			return new InventoryView();
		}

		public void closeInventory() {
			if (open != null) {
				tell("closed " + open.getName());
				open = null;
			}
		}

		public Location getLocation() {
			return new Location();
		}

		public void playSound(Location location, Sound sound, float volume, float pitch) {
			tell("sound " + sound + " volume " + volume + " pitch " + pitch);
		}

		public <T> void playEffect(Location location, Effect effect, T data) {
			if ((effect == Effect.SMOKE) != data instanceof BlockFace) {
				throw new IllegalArgumentException();
			}
			tell("effect " + effect);
		}

		public void setWalkSpeed(float value) {
			if (value < -1 || value > 1) {
				throw new IllegalArgumentException();
			}
			tell("walk speed " + value);
		}

		public void sendMessage(String message) {
			tell("message " + message);
		}
	}
}
