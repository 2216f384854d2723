// Stand-in for Forge's mod loading: creates a @Mod class and hands the init event to its handlers; draws nothing.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class Loader {
	public static Object load(Class<?> modClass) throws Exception {
		if (!modClass.isAnnotationPresent(Mod.class))
			throw new IllegalArgumentException(modClass + " is not a @Mod class");
		Object mod = modClass.newInstance();
		for (Method method : modClass.getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class)
					&& method.getParameterTypes()[0] == FMLInitializationEvent.class)
				method.invoke(mod, new FMLInitializationEvent());
		return mod;
	}
}
