// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
	public void method_10566(String key, class_2487 value) { put(key, value); }
	/**
	 * Only type 10 (compound) is told apart from the rest, whereas Minecraft checks each type id.
	 */
	public boolean method_10573(String key, int type) { return containsKey(key) && get(key) instanceof class_2487 == (type == 10); }
	public class_2487 method_10562(String key) { return get(key) instanceof class_2487 value ? value : new class_2487(); }
	public int method_10550(String key) { return get(key) instanceof Integer value ? value : 0; }
	public void method_10569(String key, int value) { put(key, value); }
}
