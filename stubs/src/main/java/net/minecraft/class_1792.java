// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
	private final String key;
	private final class_1814 rarity;
	private final class_4174 field_18672;

	public class_1792(String key, class_1814 rarity, class_4174 food) {
		this.key = "item.minecraft." + key;
		this.rarity = rarity;
		field_18672 = food;
	}

	public boolean method_19263() { return field_18672 != null; }
	public class_4174 method_19264() { return field_18672; }
	public class_1799 method_7854() { return new class_1799(this); }
	/**
	 * Ignores the stack, whereas Minecraft raises the rarity of enchanted stacks.
	 */
	public class_1814 method_7862(class_1799 stack) { return rarity; }
	public String method_7876() { return key; }
}
