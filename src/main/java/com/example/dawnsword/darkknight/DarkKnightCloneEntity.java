/*
 * A clone mob that one player spawns and steers. spawnFor creates it at the player's position,
 * records the owner and tells that player's client to view through it. Later packets find it with
 * controlledBy and then move it with applyInput or make it strike with attackNearest. Control ends
 * when endControl discards it and tells the owner's client, either on request or when the clone
 * dies.
 */
package com.example.dawnsword.darkknight;

import com.example.dawnsword.DawnSwordMod;
import com.example.dawnsword.network.*;

import java.util.*;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PacketDistributor;

/** 黑暗骑士分身：没有 AI，只听主人的操控包 */
public class DarkKnightCloneEntity extends Monster {

    /**
     * Set only by spawnFor. A clone created any other way keeps it null, so controlledBy never
     * matches it and endControl sends nothing.
     */
    private ServerPlayer owner;

    public DarkKnightCloneEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    /**
     * MOVEMENT_SPEED also serves applyInput as the number of blocks moved per input packet.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 40.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.ATTACK_DAMAGE, 8.0D);
    }

    public static void spawnFor(ServerPlayer player) {
        DarkKnightCloneEntity clone = DawnSwordMod.DARK_KNIGHT_CLONE.get().create(player.level());
        clone.owner = player;
        clone.setPos(player.getX(), player.getY(), player.getZ());
        player.level().addFreshEntity(clone);
        // Sent only to the owner, whose client moves its camera onto this id and sets the control
        // flag.
        DawnKnightNetwork.DARK_CHANNEL.send(new SetCloneCameraPacket(clone.getId()), PacketDistributor.PLAYER.with(player));
    }

    /**
     * Searches a box reaching 64 blocks each way from the player and returns the first clone owned
     * by that player. A clone farther away is not found, so input, attack and exit packets do
     * nothing for it.
     */
    public static Optional<DarkKnightCloneEntity> controlledBy(ServerPlayer player) {
        return player.level().getEntitiesOfClass(DarkKnightCloneEntity.class, player.getBoundingBox().inflate(64),
                clone -> clone.owner == player).stream().findFirst();
    }

    /**
     * Moves by setting the position directly, at speed blocks per call. For example, with yRot 90,
     * forward 1, strafe 0 and speed 0.3, sin is 1 and cos is 0, so x changes by -0.3 and z by 0.
     */
    public void applyInput(float forward, float strafe, boolean jump, float yRot, float xRot) {
        setYRot(yRot);
        setXRot(xRot);
        double speed = getAttributeValue(Attributes.MOVEMENT_SPEED);
        double sin = Math.sin(Math.toRadians(yRot));
        double cos = Math.cos(Math.toRadians(yRot));
        // As for a player: at yRot 0 forward is +z and left is +x.
        setPos(getX() + (strafe * cos - forward * sin) * speed, getY(), getZ() + (forward * cos + strafe * sin) * speed);
        // Only sets the jumping flag, and the jump itself happens during the entity's own tick.
        setJumping(jump);
    }

    /**
     * Hits the closest living entity within 3 blocks of the clone's box, skipping itself and its
     * owner. Nothing happens when none is in reach.
     */
    public void attackNearest() {
        level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(3), entity -> entity != this && entity != owner)
                .stream().min(Comparator.comparingDouble(this::distanceToSqr)).ifPresent(this::doHurtTarget);
    }

    public void endControl() {
        // The owner is told only when known. Its client then clears the flag and returns the
        // camera to its own player.
        discard();
        if (owner != null) {
            DawnKnightNetwork.DARK_CHANNEL.send(new CloneControlStatePacket(false), PacketDistributor.PLAYER.with(owner));
        }
    }

    @Override
    public void die(DamageSource source) {
        // Runs endControl after the normal death handling, so a killed clone also hands the camera
        // back.
        super.die(source);
        endControl();
    }
}
