/*
 * Entry point of the mod: the constructor attaches the item, creative tab, menu and entity
 * registers to the mod event bus, then adds listeners that run later in loading. Attributes for
 * the clone entity are supplied when the attribute event fires. Network channels are set up in
 * common setup, menu screens are bound in client setup, and commands are registered on the game
 * bus. RegistryObject values only resolve after registration, so each get() call sits inside a
 * listener and not in the constructor.
 */
package com.example.dawnsword;

import com.example.dawnsword.client.DarkCorruptChoiceScreen;
import com.example.dawnsword.commands.DawnSwordCommand;
import com.example.dawnsword.darkknight.DarkKnightCloneEntity;
import com.example.dawnsword.equip.DarkCorruptChoiceMenu;
import com.example.dawnsword.equip.KnightEquipMenu;
import com.example.dawnsword.equip.KnightEquipScreen;
import com.example.dawnsword.items.DawnSwordTab;
import com.example.dawnsword.items.ModItems;
import com.example.dawnsword.network.DawnKnightNetwork;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("dawnsword")
public class DawnSwordMod {
    public static final String MOD_ID = "dawnsword";
    public static final Logger LOGGER = LogManager.getLogger();

    /**
     * Menu types declared here are only created once MENU_TYPES.register(modEventBus) has run in
     * the constructor.
     */
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    /**
     * Hitbox 0.6 wide and 1.95 tall, tracked by clients within 64 blocks, with position updates
     * every 3 ticks; the builder id becomes dawnsword:dark_knight_clone.
     */
    public static final RegistryObject<EntityType<DarkKnightCloneEntity>> DARK_KNIGHT_CLONE =
            ENTITY_TYPES.register("dark_knight_clone", () ->
                EntityType.Builder.<DarkKnightCloneEntity>of(DarkKnightCloneEntity::new, MobCategory.MONSTER)
                        .sized(0.6F, 1.95F)
                        .clientTrackingRange(64)
                        .updateInterval(3)
                        .build(ResourceLocation.fromNamespaceAndPath(MOD_ID, "dark_knight_clone").toString()));

    /**
     * IForgeMenuType.create hands the extra buffer sent when the menu opens to the menu's
     * client-side constructor.
     */
    public static final RegistryObject<MenuType<KnightEquipMenu>> KNIGHT_EQUIP_MENU =
            MENU_TYPES.register("knight_equip", () ->
                    IForgeMenuType.create(KnightEquipMenu::new));

    public static final RegistryObject<MenuType<DarkCorruptChoiceMenu>> DARK_CORRUPT_CHOICE_MENU =
            MENU_TYPES.register("dark_corrupt_choice", () ->
                    IForgeMenuType.create(DarkCorruptChoiceMenu::new));

    public DawnSwordMod() {
        LOGGER.info("黎明之剑Mod正在加载...");

        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Every deferred register must be attached before the registry events fire; one left out
        // keeps its RegistryObjects unresolved, and their get() calls then fail.
        ModItems.ITEMS.register(modEventBus);
        DawnSwordTab.CREATIVE_MODE_TABS.register(modEventBus);
        MENU_TYPES.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);

        // These three listeners go on the mod bus, where the attribute and setup lifecycle events
        // are posted.
        modEventBus.addListener(DawnSwordMod::onEntityAttributeCreation);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::clientSetup);
        // RegisterCommandsEvent is posted on the game bus, so this listener goes there and not on
        // the mod bus.
        MinecraftForge.EVENT_BUS.addListener(DawnSwordMod::onRegisterCommands);

        LOGGER.info("黎明之剑Mod注册完成！");
    }

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        // Each living entity type needs an attribute map; without this entry the clone entity
        // cannot be created.
        event.put(DARK_KNIGHT_CLONE.get(), DarkKnightCloneEntity.createAttributes().build());
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        DawnSwordCommand.register(event.getDispatcher());
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("黎明之剑Mod - 通用设置完成");
        // enqueueWork moves network registration onto the main thread, after the setup phase that
        // runs in parallel.
        event.enqueueWork(() -> {
            DawnKnightNetwork.register();
        });
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        LOGGER.info("黎明之剑Mod - 客户端设置完成");
        event.enqueueWork(() -> {
            // Links each menu type to the screen the client opens for it; the screen classes exist
            // only on the client, so this binding stays in client setup.
            MenuScreens.register(KNIGHT_EQUIP_MENU.get(),
                    (menu, inventory, title) -> new KnightEquipScreen(menu, inventory, title));
            MenuScreens.register(DARK_CORRUPT_CHOICE_MENU.get(),
                    (menu, inventory, title) -> new DarkCorruptChoiceScreen(menu, inventory, title));
        });
    }
}
