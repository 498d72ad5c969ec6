// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity {
	public LevelAccessor f_19853_;
	private final AttachCapabilitiesEvent<Entity> attached = new AttachCapabilitiesEvent<>(this);

	public Entity() {
		MinecraftForge.EVENT_BUS.post(attached);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : attached.providers)
			if (provider.getCapability(capability, side).orElse(null) != null)
				return provider.getCapability(capability, side);
		return LazyOptional.empty();
	}
}
