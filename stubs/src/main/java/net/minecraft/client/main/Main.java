// Stand-in for the game: a player eats the named items, then is saved and loaded.
package net.minecraft.client.main;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
	public static void main(String[] args) {
		new class_310().method_1514();
		new MinecraftServer().method_3735();
		class_1937 world = new class_1937(false);
		class_1657 player = new class_1657();
		for (String name : args) {
			class_1799 stack = stack(name);
			player.sneaking ^= name.equals("sneak");
			player.method_18866(world, stack);
			System.out.println(name + ": " + (stack.method_7909() == null ? "no item" : "nutrition " + stack.method_7909().method_19264().nutrition())
				+ ", eaten " + (stack.count < 1));
		}
		System.out.println("xp " + player.xp + ", health " + player.health + ", fire " + player.fireSeconds + " s, effects " + player.effects
			+ ", explosions " + world.explosions);
		class_2487 nbt = new class_2487();
		player.method_5652(nbt);
		player = new class_1657();
		player.method_5749(nbt);
		player.method_5652(nbt = new class_2487());
		System.out.println("reloaded player's NBT " + nbt);
	}

	/**
	 * Not a Minecraft method: returns a new stack of the first item whose key ends in "." plus the
	 * name, or else an empty stack with a null item.
	 */
	public static class_1799 stack(String name) {
		for (class_1792 item : class_7923.field_41178)
			if (item.method_7876().endsWith("." + name))
				return item.method_7854();
		return new class_1799(null);
	}
}
