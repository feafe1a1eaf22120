/*
 * Registers an operator-only /dawnsword command with two subcommands. "level" sets the knight
 * level of the full set the caller wears, and "charge" sets the charge level of the item in the
 * caller's main hand. Brigadier rejects arguments outside their ranges before either handler runs.
 * Each handler returns 1 on success and 0 when the caller lacks the needed set or item.
 */
package com.example.dawnsword.commands;

import com.example.dawnsword.utils.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class DawnSwordCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Permission level 2 gates the whole tree. The level range 1 to MAX_LEVEL matches the
        // clamp in setLevel, so that clamp never alters a value given here.
        dispatcher.register(Commands.literal("dawnsword")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("level")
                        .then(Commands.argument("level", IntegerArgumentType.integer(1, KnightLevelData.MAX_LEVEL))
                                .executes(ctx -> setLevel(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "level")))))
                .then(Commands.literal("charge")
                        .then(Commands.argument("charge", IntegerArgumentType.integer(0, ShardChargeHelper.MAX_CHARGE_LEVEL))
                                .executes(ctx -> setCharge(ctx.getSource(), IntegerArgumentType.getInteger(ctx, "charge"))))));
    }

    private static int setLevel(CommandSourceStack source, int level) throws CommandSyntaxException {
        // Throws a CommandSyntaxException when the source is not a player, such as the console.
        ServerPlayer player = source.getPlayerOrException();
        // Null when neither full knight set is worn. When a set is worn, the dawn set wins.
        KnightLevelData data = KnightLevelData.forFullSet(player);
        if (data == null) {
            source.sendFailure(Component.literal("§c未穿戴完整的骑士套装"));
            return 0;
        }
        // setLevel also resets Xp to 0, and sync then pushes the changed tag so the client's copy
        // matches.
        data.setLevel(level);
        data.sync(player);
        source.sendSuccess(() -> Component.literal("§a等级已设为 " + level), false);
        return 1;
    }

    private static int setCharge(CommandSourceStack source, int charge) throws CommandSyntaxException {
        ItemStack stack = source.getPlayerOrException().getMainHandItem();
        if (stack.isEmpty()) {
            source.sendFailure(Component.literal("§c手上没有物品"));
            return 0;
        }
        // Any non-empty stack is accepted. The reply shows the progress bar built from the stack
        // after the change.
        ShardChargeHelper.setChargeLevel(stack, charge);
        source.sendSuccess(() -> Component.literal("§a" + ShardChargeHelper.buildProgressBar(stack)), false);
        return 1;
    }
}
