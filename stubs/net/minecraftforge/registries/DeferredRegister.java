// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
  private final ForgeRegistry<T> registry;
  private final String modid;
  private final List<RegistryObject<T>> entries = new ArrayList<>();
  private DeferredRegister(ForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

  public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) {
    return new DeferredRegister<>(registry, modid);
  }
  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    RegistryObject<I> entry = new RegistryObject<>(ResourceLocation.fromNamespaceAndPath(modid, name), supplier);
    entries.add((RegistryObject<T>) entry);
    return entry;
  }

  public void register(IEventBus bus) {
    // Each RegisterEvent creates every entry, while Forge acts only on the event for this
    // register's own registry.
    bus.addListener(RegisterEvent.class, event -> entries.forEach(entry -> registry.register(entry.getId(), entry.create())));
  }

  public Collection<RegistryObject<T>> getEntries() { return entries; }
}
