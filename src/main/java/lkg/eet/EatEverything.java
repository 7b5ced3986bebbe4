/*
 * Runs once at mod initialization. It walks every entry of class_7923.field_41178 and, for each
 * one where method_19263 returns false, builds a class_4174 whose first value depends on the
 * item's class_1814. That value is then stored on the item through ItemAccessor.
 */
package lkg.eet;

import lkg.eet.mixin.ItemAccessor;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

public class EatEverything implements ModInitializer {
	public static final String MOD_ID = "eat-everything";

	@Override
	public void onInitialize() {
		for (class_1792 item : class_7923.field_41178) {
			if (!item.method_19263()) {
				makeEdible(item);
			}
		}
	}

	private void makeEdible(class_1792 item) {
		class_1814 rarity = item.method_7862(item.method_7854());
		// Example: a field_8903 result gives 5, and any constant not listed falls through to 1.
		int nutrition = switch (rarity) {
			case field_8904 -> 8;
			case field_8903 -> 5;
			case field_8907 -> 3;
			default -> 1;
		};

		class_4174 foodComponent = new class_4174.class_4175()
			.method_19238(nutrition)
			.method_19237(0.3f)
			.method_19240()
			.method_19242();

		((ItemAccessor)item).setFoodProperties(foodComponent);
	}

}
