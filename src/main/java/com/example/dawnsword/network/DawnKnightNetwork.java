/*
 * Sets up two Forge network channels under the dawnsword namespace, one for the light-dark armor
 * skills and one for the dark armor, and registers the packet types each carries. Both channels
 * use the same protocol version and accept a peer only when its version matches exactly.
 * register() binds each packet class to its encode, decode and handle methods under a numeric id.
 * That id comes from the class's position in the registration sequence, so both sides must
 * register in the same order.
 */
package com.example.dawnsword.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.SimpleChannel;

public class DawnKnightNetwork {

    /**
     * Both channels use this value, and because the version test is exact, a peer with any other
     * value is treated as incompatible.
     */
    private static final int PROTOCOL_VERSION = 1;

    /** 光暗圣衣技能通道 */
    public static final SimpleChannel CHANNEL = ChannelBuilder
            .named(ResourceLocation.fromNamespaceAndPath("dawnsword", "dawn_knight"))
            .networkProtocolVersion(PROTOCOL_VERSION)
            .acceptedVersions(Channel.VersionTest.exact(PROTOCOL_VERSION))
            .simpleChannel();

    /** 黑暗圣衣专用通道 */
    public static final SimpleChannel DARK_CHANNEL = ChannelBuilder
            .named(ResourceLocation.fromNamespaceAndPath("dawnsword", "dark_knight"))
            .networkProtocolVersion(PROTOCOL_VERSION)
            .acceptedVersions(Channel.VersionTest.exact(PROTOCOL_VERSION))
            .simpleChannel();

    public static void register() {
        // ---- 光暗圣衣通道 ----
        int id = 0;
        CHANNEL.messageBuilder(SkillUsePacket.class, id++)
                .encoder(SkillUsePacket::encode)
                .decoder(SkillUsePacket::decode)
                .consumer(SkillUsePacket::handle)
                .add();
        CHANNEL.messageBuilder(SyncPlayerDataPacket.class, id++)
                .encoder(SyncPlayerDataPacket::encode)
                .decoder(SyncPlayerDataPacket::decode)
                .consumer(SyncPlayerDataPacket::handle)
                .add();

        // ---- 黑暗圣衣通道 ----
        int darkId = 0;
        DARK_CHANNEL.messageBuilder(DarkSkillUsePacket.class, darkId++)
                .encoder(DarkSkillUsePacket::encode)
                .decoder(DarkSkillUsePacket::decode)
                .consumer(DarkSkillUsePacket::handle)
                .add();
        DARK_CHANNEL.messageBuilder(SyncDarkKnightDataPacket.class, darkId++)
                .encoder(SyncDarkKnightDataPacket::encode)
                .decoder(SyncDarkKnightDataPacket::decode)
                .consumer(SyncDarkKnightDataPacket::handle)
                .add();
        DARK_CHANNEL.messageBuilder(DarkCorruptInteractPacket.class, darkId++)
                .encoder(DarkCorruptInteractPacket::encode)
                .decoder(DarkCorruptInteractPacket::decode)
                .consumer(DarkCorruptInteractPacket::handle)
                .add();
        DARK_CHANNEL.messageBuilder(SetCloneCameraPacket.class, darkId++)
                .encoder(SetCloneCameraPacket::encode)
                .decoder(SetCloneCameraPacket::decode)
                .consumer(SetCloneCameraPacket::handle)
                .add();
        DARK_CHANNEL.messageBuilder(ExitCloneControlPacket.class, darkId++)
                .encoder(ExitCloneControlPacket::encode)
                .decoder(ExitCloneControlPacket::decode)
                .consumer(ExitCloneControlPacket::handle)
                .add();
        DARK_CHANNEL.messageBuilder(CloneControlInputPacket.class, darkId++)
                .encoder(CloneControlInputPacket::encode)
                .decoder(CloneControlInputPacket::decode)
                .consumer(CloneControlInputPacket::handle)
                .add();
        DARK_CHANNEL.messageBuilder(CloneControlStatePacket.class, darkId++)
                .encoder(CloneControlStatePacket::encode)
                .decoder(CloneControlStatePacket::decode)
                .consumer(CloneControlStatePacket::handle)
                .add();
        // As the last registration, this one can be followed by new entries without moving ids 0
        // to 7 already in use.
        DARK_CHANNEL.messageBuilder(CloneAttackPacket.class, darkId++)
                .encoder(CloneAttackPacket::encode)
                .decoder(CloneAttackPacket::decode)
                .consumer(CloneAttackPacket::handle)
                .add();
    }
}
