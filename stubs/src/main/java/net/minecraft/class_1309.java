// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 {
	public final List<class_1293> effects = new ArrayList<>();
	public float health = 20;
	public int fireSeconds;

	public boolean method_6092(class_1293 effect) { return effects.add(effect); }
	public void method_6033(float health) { this.health = health; }
	public float method_6063() { return 20; }
	public void method_5639(int seconds) { fireSeconds = seconds; }
	public double method_23317() { return 0; }
	public double method_23318() { return 64; }
	public double method_23321() { return 0; }
	private void method_18865(class_1799 stack, class_1937 world, class_1309 entity) {}

	/**
	 * Unlike Minecraft, this uses up any non-empty stack without checking that it is food.
	 */
	public class_1799 method_18866(class_1937 world, class_1799 stack) {
		if (!stack.method_7960()) {
			method_18865(stack, world, this);
			stack.count--;
		}
		return stack;
	}
}
