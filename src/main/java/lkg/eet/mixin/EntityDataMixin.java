/*
 * Adds a class_2487 to each class_1657 instance and saves it under the key "eat-everything:data",
 * which is how counters written by LivingEntityMixin survive a save and a load. The write hook
 * copies it into the outgoing tag, and the read hook replaces the field when the incoming tag
 * holds a type 10 entry under that key.
 */
package lkg.eet.mixin;

import lkg.eet.EatEverything;
import lkg.eet.util.IEntityDataSaver;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class EntityDataMixin implements IEntityDataSaver {
	@Unique
	private class_2487 persistentData;

	@Override
	public class_2487 getPersistentData()
	{
		// Created on first request, so a player whose data is never asked for keeps the field
		// null.
		if (persistentData == null) {
			persistentData = new class_2487();
		}

		return persistentData;
	}

	@Inject(method = "method_5652", at = @At("RETURN"))
	protected void injectWriteMethod(class_2487 nbt, CallbackInfo info)
	{
		// The null check means the write hook adds no key for a player whose data was never
		// created.
		if (persistentData != null)
			nbt.method_10566(EatEverything.MOD_ID + ":data", persistentData);

	}

	@Inject(method = "method_5749", at=@At("RETURN"))
	protected void injectReadMethod(class_2487 nbt, CallbackInfo info)
	{
		// 10 is the compound tag type
		if (nbt.method_10573(EatEverything.MOD_ID + ":data", 10))
			persistentData = nbt.method_10562(EatEverything.MOD_ID + ":data");

	}
}
