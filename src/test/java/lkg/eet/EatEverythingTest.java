/*
 * Runs the mod's eating rewards through the game classes and checks the results as text. eat()
 * feeds stacks looked up by item name to a player and reports its XP and effects, each effect
 * printing as name, duration and amplifier. The tests cover food derived from rarity, the rewards,
 * which eaters count, the hard-item counter kept in persistent NBT, and how that counter survives
 * save and load.
 */
package lkg.eet;

import static org.junit.jupiter.api.Assertions.assertEquals;

import lkg.eet.util.IEntityDataSaver;
import net.minecraft.*;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.transformer.ClassInfo;

class EatEverythingTest {
	/**
	 * Instance fields, so JUnit's default per-method lifecycle gives each test a fresh server-side
	 * world (false) and player.
	 */
	private final class_1937 world = new class_1937(false);
	private final class_1657 player = new class_1657();

	/**
	 * Clears effects but not XP, so XP adds up across calls in one test: dragon_egg gives 15, then
	 * beacon brings the total to 22.
	 */
	private String eat(String... names) {
		player.effects.clear();
		for (String name : names)
			player.method_18866(world, Main.stack(name));
		return player.xp + " " + player.effects;
	}

	private static class_4174 food(String name) {
		return Main.stack(name).method_7909().method_19264();
	}

	@Test
	void loadingAppliesEveryMixin() {
		// Creating these loads their classes through the transforming loader, so mixins aimed at
		// them are applied before the count below.
		new class_310().method_1514();
		new MinecraftServer().method_3735();
		for (String mixin : "mixin/ExampleMixin mixin/EntityDataMixin mixin/ItemAccessor mixin/LivingEntityMixin client/mixin/ExampleClientMixin".split(" "))
			assertEquals(1, ClassInfo.forName("lkg/eet/" + mixin).getAppliedMixins().size(), mixin);
	}

	@Test
	void everyItemIsFoodByRarityAndFoodKeepsItsOwn() {
		assertEquals(new class_4174(4, 0.3f, false), food("apple"));
		assertEquals(new class_4174(8, 0.3f, true), food("dragon_egg"));
		assertEquals("5 3 1", food("beacon").nutrition() + " " + food("totem_of_undying").nutrition() + " " + food("stone").nutrition());
	}

	@Test
	void rewardsFollowRarityMaterialAndItem() {
		assertEquals("15 [absorption 600 1, resistance 600 0]", eat("dragon_egg"));
		assertEquals("22 [strength 400 0]", eat("beacon"));
		// XP goes from 22 to 27, so these five items add 5 in total.
		assertEquals("27 [resistance 1200 1, fire_resistance 1200 0, strength 600 1, absorption 600 1, haste 400 0, resistance 400 0, speed 200 0]",
			eat("netherite_ingot", "diamond", "gold_ingot", "iron_ingot", "coal"));
		// Lowers health so the check below can show it back at 20.0 after eating.
		player.method_6033(4);
		assertEquals("33 [regeneration 900 1, fire_resistance 900 0]", eat("totem_of_undying", "tnt", "gunpowder", "torch"));
		// Fire lasts 5 seconds, and two explosions of power 3 and 1 happen at the player's
		// reported position 0, 64, 0.
		assertEquals("20.0 5 [3.0 at 0.0 64.0 0.0, 1.0 at 0.0 64.0 0.0]", player.health + " " + player.fireSeconds + " " + world.explosions);
	}

	@Test
	void onlyAPlayerOnTheServerEatingAnItemIsRewarded() {
		// No item matches this name, so the stack is empty and is skipped without any reward.
		eat("nothing");
		class_1309 mob = new class_1309();
		mob.method_18866(world, Main.stack("dragon_egg"));
		// A client-side world (true), where eating must change nothing.
		player.method_18866(new class_1937(true), Main.stack("dragon_egg"));
		assertEquals("0 [] []", player.xp + " " + player.effects + " " + mob.effects);
	}

	@Test
	void hardItemsAreCountedAndThePenaltyShrinksToAFloor() {
		// Times drop by 10 and 5 for each hard item eaten before: 300/150 at a count of 0, then
		// 290/145 at 1.
		assertEquals("2 [nausea 300 0, slowness 150 0, nausea 290 0, slowness 145 0]", eat("stone", "dirt"));
		// The cast works only because a mixin adds IEntityDataSaver to the player class, which
		// does not declare it.
		class_2487 data = ((IEntityDataSaver) player).getPersistentData();
		assertEquals(2, data.method_10550("hardItemsEaten"));
		data.method_10569("hardItemsEaten", 40);
		// At a count of 40, 300 minus 400 would be negative, so 30 and 15 show the floor.
		assertEquals("3 [nausea 30 0, slowness 15 0]", eat("stone"));
	}

	@Test
	void bucketsAreEatenOnlyWhileSneaking() {
		assertEquals("0 []", eat("bucket"));
		player.sneaking = true;
		assertEquals("1 []", eat("bucket"));
	}

	@Test
	void modDataSurvivesSaveAndLoad() {
		class_2487 nbt = new class_2487();
		player.method_5652(nbt);
		// A player that has eaten nothing writes no keys at all.
		assertEquals(0, nbt.size());
		eat("stone");
		player.method_5652(nbt);
		class_1657 loaded = new class_1657();
		loaded.method_5749(nbt);
		assertEquals(1, ((IEntityDataSaver) loaded).getPersistentData().method_10550("hardItemsEaten"));
	}
}
