/*
 * When a JUnit launcher session opens, makes Knot.launch()'s class loader the thread's context
 * loader and rethrows any launch failure unchecked.
 */
package net.fabricmc.loader;

import org.junit.platform.launcher.*;

public class KnotSession implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Thread.currentThread().setContextClassLoader(Knot.launch());
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
