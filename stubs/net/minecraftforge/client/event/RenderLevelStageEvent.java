// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class RenderLevelStageEvent extends Event {
  private final Stage stage;
  public RenderLevelStageEvent(Stage stage) { this.stage = stage; }
  public Stage getStage() { return stage; }
  public enum Stage { AFTER_SKY, AFTER_LEVEL }
}
