/*
 * Adds two hooks on class_1309.method_18866, and both act only when the entity is a class_1657.
 * The HEAD hook can cancel the call and return the stack unchanged when a player who is not
 * sneaking uses an item whose name contains bucket, trident or chest. The second hook runs just
 * before the inner call to method_18865 and skips the case where world.field_9236 is set. It gives
 * experience by rarity and then adds effects, healing, explosions or fire, chosen by substrings of
 * the name from method_7876. Hard items also raise a counter kept in the persistent data that
 * EntityDataMixin adds.
 */
package lkg.eet.mixin;

import lkg.eet.util.IEntityDataSaver;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    /**
     * The injection point lies inside the body, so this hook never runs when the HEAD hook below
     * has already cancelled the call.
     */
    @Inject(method = "method_18866", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1309;method_18865"))
    private void onEat(class_1937 world, class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
        class_1309 livingEntity = (class_1309) (Object) this;

        if (!(livingEntity instanceof class_1657))
            return;

        class_1657 player = (class_1657) livingEntity;

        if (world.field_9236 || stack.method_7960())
            return;

        String itemName = stack.method_7909().method_7876();
        // Example: a field_8903 stack gives 7 experience, and constants not listed give 1.
        int experience = switch (stack.method_7932()) {
            case field_8904 -> 15;
            case field_8903 -> 7;
            case field_8907 -> 3;
            default -> 1;
        };
        player.method_7255(experience);

        String material = "";
        // Only the first match in this order counts, so a name containing both "gold" and "iron"
        // gets the gold effect alone.
        if (itemName.contains("netherite")) material = "netherite";
        else if (itemName.contains("diamond")) material = "diamond";
        else if (itemName.contains("gold")) material = "gold";
        else if (itemName.contains("iron")) material = "iron";
        else if (itemName.contains("coal")) material = "coal";

        if (!material.isEmpty()) {
            switch (material) {
                case "netherite":
                    player.method_6092(new class_1293(class_1294.field_5907, 1200, 1));
                    player.method_6092(new class_1293(class_1294.field_5918, 1200, 0));
                    break;
                case "diamond":
                    player.method_6092(new class_1293(class_1294.field_5910, 600, 1));
                    player.method_6092(new class_1293(class_1294.field_5898, 600, 1));
                    break;
                case "gold":
                    player.method_6092(new class_1293(class_1294.field_5917, 400, 0));
                    break;
                case "iron":
                    player.method_6092(new class_1293(class_1294.field_5907, 400, 0));
                    break;
                case "coal":
                    player.method_6092(new class_1293(class_1294.field_5904, 200, 0));
                    break;
            }
        }

        // This is checked apart from the material, so one item can get both sets. A field_8904
        // netherite item applies field_5907 twice, once with 1200 and 1 and once with 600 and 0.
        if (stack.method_7932() == class_1814.field_8904) {
            player.method_6092(new class_1293(class_1294.field_5898, 600, 1));
            player.method_6092(new class_1293(class_1294.field_5907, 600, 0));
        } else if (stack.method_7932() == class_1814.field_8903) {
            player.method_6092(new class_1293(class_1294.field_5910, 400, 0));
        }

        if (itemName.contains("totem_of_undying")) {
            // Sets health to the value from method_6063.
            player.method_6033(player.method_6063());
            player.method_6092(new class_1293(class_1294.field_5924, 900, 1));
            player.method_6092(new class_1293(class_1294.field_5918, 900, 0));
        }

        // These are plain substring tests, so any name that contains "ore" as letters counts. The
        // instanceof check passes only where EntityDataMixin has been applied.
        if ((itemName.contains("stone") || itemName.contains("dirt") || itemName.contains("ore")) && player instanceof IEntityDataSaver) {
            class_2487 nbt = ((IEntityDataSaver) player).getPersistentData();
            int count = nbt.method_10550("hardItemsEaten");
            nbt.method_10569("hardItemsEaten", count + 1);

            // Penalty shrinks with each hard item eaten, down to a minimum
            int debuffDuration = Math.max(30, 300 - (count * 10));
            // Example: with a stored count of 5, the duration is max(30, 300 - 50) = 250 and the
            // second effect gets 125. From a count of 27 onward it stays at 30, and the second
            // effect gets 15.
            player.method_6092(new class_1293(class_1294.field_5916, debuffDuration, 0));
            player.method_6092(new class_1293(class_1294.field_5909, debuffDuration / 2, 0));
        }

        if (itemName.contains("tnt") || itemName.contains("gunpowder")) {
            // A name containing both substrings uses 3.0f.
            float explosionPower = itemName.contains("tnt") ? 3.0f : 1.0f;
            // The explosion is centred on the player's coordinates and passes the player as its
            // first argument.
            world.method_8437(player, player.method_23317(), player.method_23318(), player.method_23321(), explosionPower, class_1937.class_7867.field_40888);
        }

        if (itemName.contains("torch") || itemName.contains("campfire") || itemName.contains("magma") || itemName.contains("soul_fire")) {
            player.method_5639(5);
        }
    }

    /**
     * Setting a return value at HEAD cancels the rest of method_18866, so the stack comes back
     * unchanged and onEat never runs.
     */
    @Inject(method = "method_18866", at = @At("HEAD"), cancellable = true)
    private void blockNonSneakingEating(class_1937 world, class_1799 stack, CallbackInfoReturnable<class_1799> cir) {
        class_1309 livingEntity = (class_1309) (Object) this;
        if (!(livingEntity instanceof class_1657))
            return;

        class_1657 player = (class_1657) livingEntity;

        if (stack.method_7960())
            return;

        String itemName = stack.method_7909().method_7876();

        boolean shouldSneakToEat = itemName.contains("bucket") || itemName.contains("trident") || itemName.contains("chest");

        // Cancels only when method_18276 is false and the name matches; sneaking players and other
        // items continue normally.
        if (!player.method_18276() && shouldSneakToEat)
            cir.setReturnValue(stack);
    }
}
