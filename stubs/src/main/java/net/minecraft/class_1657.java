// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public class class_1657 extends class_1309 {
	public int xp;
	public boolean sneaking;

	public void method_7255(int xp) { this.xp += xp; }
	public boolean method_18276() { return sneaking; }
	/**
	 * Writes nothing here, whereas Minecraft's player saves its own fields.
	 */
	public void method_5652(class_2487 nbt) {}
	public void method_5749(class_2487 nbt) {}
}
