// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public final boolean field_9236;
	public final List<String> explosions = new ArrayList<>();

	public class_1937(boolean isClient) { field_9236 = isClient; }

	/**
	 * Only records the power and position; unlike Minecraft, nothing explodes.
	 */
	public void method_8437(class_1309 entity, double x, double y, double z, float power, class_7867 type) {
		explosions.add(power + " at " + x + " " + y + " " + z);
	}

	public enum class_7867 {
		field_40888
	}
}
