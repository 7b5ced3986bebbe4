/*
 * Gives access to the class_2487 that EntityDataMixin adds to class_1657.
 */
package lkg.eet.util;

import net.minecraft.class_2487;

public interface IEntityDataSaver {
	class_2487 getPersistentData();
}
