// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
  private static int nextId;
  private final int id = ++nextId;
  private final EntityType<?> type;
  private final Level level;
  private final CompoundTag persistentData = new CompoundTag();
  private double x, y, z;
  private float yRot, xRot;
  private boolean removed, shiftKeyDown;
  public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
  public int getId() { return id; }
  public EntityType<?> getType() { return type; }
  public Level level() { return level; }
  public CompoundTag getPersistentData() { return persistentData; }
  public double getX() { return x; }
  public double getY() { return y; }
  public double getZ() { return z; }
  public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public float getYRot() { return yRot; }
  public void setYRot(float yRot) { this.yRot = yRot; }
  public float getXRot() { return xRot; }
  public void setXRot(float xRot) { this.xRot = xRot; }

  /**
   * Always a 0.6 by 1.8 box standing on the position, unlike Minecraft, which sizes it by entity
   * type.
   */
  public AABB getBoundingBox() { return new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

  public double distanceToSqr(Entity other) {
    return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
  }

  public boolean isShiftKeyDown() { return shiftKeyDown; }
  public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
  public void discard() { removed = true; level.entities.remove(this); }
  public boolean isAlive() { return !removed; }
  @Override public String toString() { return String.format("#%d %s at %.2f %.2f %.2f", id, type, x, y, z); }
}
