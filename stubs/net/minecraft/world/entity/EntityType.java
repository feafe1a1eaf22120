// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
  public static final EntityType<Player> PLAYER = new EntityType<>(null, "player");
  public static final EntityType<Zombie> ZOMBIE = new EntityType<>(Zombie::new, "zombie");
  public static final EntityType<Villager> VILLAGER = new EntityType<>(Villager::new, "villager");
  private final EntityFactory<T> factory;
  private final String id;
  public AttributeSupplier attributes;
  private EntityType(EntityFactory<T> factory, String id) { this.factory = factory; this.id = id; }
  public T create(Level level) { return factory.create(this, level); }
  @Override public String toString() { return id; }
  public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

  public static class Builder<T extends Entity> {
    private final EntityFactory<T> factory;
    private Builder(EntityFactory<T> factory) { this.factory = factory; }
    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
    /**
     * Size, tracking range and update interval are ignored here, unlike Minecraft, which keeps
     * them on the built type.
     */
    public Builder<T> sized(float width, float height) { return this; }
    public Builder<T> clientTrackingRange(int range) { return this; }
    public Builder<T> updateInterval(int interval) { return this; }
    public EntityType<T> build(String id) { return new EntityType<>(factory, id); }
  }
}
