// Stand-in for Minecraft's Registries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_7923 {
	/**
	 * A plain mutable list holding a few items, not Minecraft's item registry.
	 */
	public static final List<class_1792> field_41178 = new ArrayList<>(List.of(
		new class_1792("apple", class_1814.field_8906, new class_4174(4, 0.3f, false)),
		new class_1792("dragon_egg", class_1814.field_8904, null),
		new class_1792("beacon", class_1814.field_8903, null),
		new class_1792("totem_of_undying", class_1814.field_8907, null)));

	static {
		for (String key : "netherite_ingot diamond gold_ingot iron_ingot coal stone dirt tnt gunpowder torch bucket trident chest".split(" "))
			field_41178.add(new class_1792(key, class_1814.field_8906, null));
	}
}
