// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

/**
 * Effects are plain names here, not Minecraft's status effect entries.
 */
public interface class_1294 {
	String field_5904 = "speed", field_5909 = "slowness", field_5917 = "haste",
		field_5910 = "strength", field_5916 = "nausea", field_5924 = "regeneration", field_5907 = "resistance",
		field_5918 = "fire_resistance", field_5898 = "absorption";
}
