// Game and FML stand-in: loads the mod as FML does, then plays one player's lines from standard input.
package net.minecraft.client.main;

import com.example.dawnsword.DawnSwordMod;
import com.example.dawnsword.client.*;
import com.example.dawnsword.events.KnightEvents;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Main {
  private static final IEventBus GAME = MinecraftForge.EVENT_BUS;
  private static final Map<String, EntityType<?>> MOBS = Map.of("villager", EntityType.VILLAGER, "zombie", EntityType.ZOMBIE);
  private static boolean loaded;
  private final Minecraft mc = Minecraft.getInstance();
  public final Level level = new Level();
  public final ServerPlayer player = new ServerPlayer(level);
  private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

  public Main() {
    // The mod loads only once per JVM, but every Main re-registers commands on its own dispatcher.
    if (!loaded) { loaded = true; load(); }
    GAME.post(new RegisterCommandsEvent(commands));
    level.addFreshEntity(player);
    mc.level = level;
    mc.player = new LocalPlayer(level, player);
    mc.setScreen(null);
    mc.setCameraEntity(mc.player);
    GAME.post(new PlayerEvent.PlayerLoggedInEvent(player));
  }

  private static void load() {
    IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
    new DawnSwordMod();
    // Only these classes are registered, whereas FML scans every class annotated as an event
    // subscriber.
    for (Class<?> subscriber : List.of(DawnKnightHUD.class, DarkKnightHUD.class, CloneCrosshairOverlay.class,
        KeyBindings.class, KeyBindings.ClientTick.class, KnightEvents.class)) {
      (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : GAME).register(subscriber);
    }
    for (Event event : List.of(new RegisterEvent(), new EntityAttributeCreationEvent(), new FMLCommonSetupEvent(),
        new FMLClientSetupEvent(), new RegisterKeyMappingsEvent())) {
      modBus.post(event);
      if (event instanceof ParallelDispatchEvent setup) { setup.runEnqueuedWork(); }
    }
  }

  public String run(String line) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
    try { handle(line.trim().split(" +")); } finally { System.setOut(console); }
    // Strips § formatting codes so that callers see plain text.
    return out.toString(StandardCharsets.UTF_8).replaceAll("§.", "");
  }

  private void handle(String[] words) {
    String arg = words.length > 1 ? words[1] : "";
    switch (words[0]) {
      case "wear" -> {
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
          Item piece = item(item(arg) != null ? arg : arg + "_" + type.getName());
          player.setItemSlot(((ArmorItem) piece).getType().getSlot(), new ItemStack(piece));
        }
      }
      case "give" -> player.getInventory().add(new ItemStack(item(arg)));
      case "tooltip" -> {
        List<Component> tooltip = new ArrayList<>();
        item(arg).appendHoverText(new ItemStack(item(arg)), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
        tooltip.forEach(line -> System.out.println(line.getString()));
      }
      case "key" -> {
        int code = arg.equals("SPACE") ? ' ' : arg.equals("ATTACK") ? 0 : arg.charAt(0);
        List<KeyMapping> keys = mc.options.keyMappings.stream().filter(key -> key.key == code).toList();
        keys.forEach(key -> key.setDown(true));
        // A key press lasts exactly one client tick, posting START and then END.
        tick(1);
        keys.forEach(key -> key.setDown(false));
      }
      case "spawn" -> {
        Entity mob = MOBS.get(arg).create(level);
        mob.setPos(player.getX() + 2, player.getY(), player.getZ());
        level.addFreshEntity(mob);
        System.out.println("spawned " + mob);
      }
      case "use" -> {
        // Every use here is a sneaking interaction.
        player.setShiftKeyDown(true);
        GAME.post(new PlayerInteractEvent.EntityInteract(player, nearest(arg)));
        player.setShiftKeyDown(false);
      }
      case "kill" -> nearest(arg).hurt(new DamageSource(player), Float.MAX_VALUE);
      case "hurt" -> {
        player.hurt(new DamageSource(null), Float.parseFloat(arg));
        System.out.println(player.isAlive() ? "health " + player.getHealth() : "you died");
      }
      case "click" -> mc.screen.renderables.get(Integer.parseInt(arg) - 1).onPress();
      case "shift" -> player.containerMenu.quickMoveStack(player, Integer.parseInt(arg));
      case "tick" -> tick(arg.isEmpty() ? 1 : Integer.parseInt(arg));
      case "frame" -> {
        RenderGuiEvent.Post gui = new RenderGuiEvent.Post();
        GAME.post(gui);
        if (mc.screen != null) { mc.screen.render(gui.getGuiGraphics(), 0, 0, 0); }
      }
      case "look" -> {
        level.entities.forEach(System.out::println);
        System.out.println("camera on " + (mc.getCameraEntity() == mc.player ? "you" : mc.getCameraEntity()));
      }
      default -> {
        // Commands run at permission level 4, so a requires check on any lower level passes.
        try { commands.execute(String.join(" ", words).replaceFirst("^/", ""), new CommandSourceStack(player, 4)); }
        catch (CommandSyntaxException e) { System.out.println(e.getMessage()); }
      }
    }
  }

  private static Item item(String name) {
    return ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(DawnSwordMod.MOD_ID, name));
  }

  private LivingEntity nearest(String type) {
    return (LivingEntity) level.entities.stream().filter(entity -> entity.getType() == MOBS.get(type))
        .min(Comparator.comparingDouble(player::distanceToSqr)).orElseThrow();
  }

  private void tick(int ticks) {
    for (int i = 0; i < ticks; i++) {
      GAME.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
      GAME.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
  }

  public static void main(String[] args) throws IOException {
    System.setProperty("org.apache.logging.log4j.level", "INFO");
    PrintStream console = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    System.setOut(console);
    Main game = new Main();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
    for (String line; (line = in.readLine()) != null; ) {
      try { console.print(game.run(line)); } catch (RuntimeException e) { console.println("error: " + e); }
    }
  }
}
