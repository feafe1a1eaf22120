/*
 * Registers the mod's creative tab, which lists every item registered through ModItems.ITEMS.
 */
package com.example.dawnsword.items;

import com.example.dawnsword.DawnSwordMod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.registries.*;

public class DawnSwordTab {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, DawnSwordMod.MOD_ID);

    /**
     * displayItems runs each time the tab's contents are built, so any new entry in ITEMS appears
     * with no change here.
     */
    public static final RegistryObject<CreativeModeTab> DAWNSWORD_TAB = CREATIVE_MODE_TABS.register("dawnsword_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.literal("黎明之剑"))
                    .displayItems((parameters, output) -> ModItems.ITEMS.getEntries().forEach(item -> output.accept(item.get())))
                    .build());
}
