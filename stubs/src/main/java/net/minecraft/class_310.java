// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	/**
	 * Empty here; Minecraft runs the game loop.
	 */
	public void method_1514() {}
}
