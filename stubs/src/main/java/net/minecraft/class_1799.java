// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	private final class_1792 item;
	public int count = 1;

	public class_1799(class_1792 item) { this.item = item; }
	/**
	 * A null item stands in for Minecraft's air as the empty item.
	 */
	public boolean method_7960() { return item == null || count < 1; }
	public class_1792 method_7909() { return item; }
	public class_1814 method_7932() { return item.method_7862(this); }
}
