/*
 * Accessor mixin on class_1792 that exposes a setter for field_18672; @Mutable lets the setter
 * assign the field even if it is final.
 */
package lkg.eet.mixin;

import net.minecraft.class_1792;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1792.class)
public interface ItemAccessor {
    @Mutable
    @Accessor("field_18672")
    void setFoodProperties(class_4174 value);
}
