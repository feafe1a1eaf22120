// Minecraft stand-in.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
  private int containerCounter;
  public ServerPlayer(Level level) { super(level); }

  public void openMenu(SimpleMenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
    containerMenu = provider.createMenu(++containerCounter, inventory, this);
    FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
    extraData.accept(buf);
    // Opens the screen directly; Minecraft instead sends an open-screen packet to the client.
    MenuScreens.open(containerMenu.getType(), containerCounter, buf, provider.getDisplayName());
  }
}
