/*
 * Protobuf-style message with four optional fields: an enabled flag, client info, settings and a
 * title. Whether each field is present is tracked in bitField0_. The static setTitle changes the
 * given instance and sets the title bit, so hasTitle becomes true even for an empty string. The
 * client-info and settings getters fall back to their type's default instance when unset.
 * dispatchMethod answers the runtime's numbered requests: initialization status, message info, a
 * new instance, a new builder and the default instance.
 */
package app.proto;

public final class ConfigMessage2 extends GeneratedProtoMessage<ConfigMessage2, ConfigMessage2Builder> implements ProtoMessageOrBuilder {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    /**
     * Presence bits: 1 enabled, 2 client info, 4 settings, 8 title.
     */
    private int bitField0_;
    private boolean enabled_;
    private ClientInfo clientInfo_;
    private Settings settings_;
    private String title_ = "";

    public static void setTitle(ConfigMessage2 message, String title) {
        message.bitField0_ |= 8;
        message.title_ = title;
    }

    public static ConfigMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final ClientInfo getClientInfo() {
        ClientInfo clientInfo = this.clientInfo_;
        return clientInfo == null ? ClientInfo.getDefaultInstance() : clientInfo;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 1) != 0;
    }

    public final Settings getSettings() {
        Settings settings = this.settings_;
        return settings == null ? Settings.getDefaultInstance() : settings;
    }

    public final boolean hasSettings() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasClientInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0_ & 8) != 0;
    }

    static {
        // Registration runs after DEFAULT_INSTANCE is assigned because static initializers execute
        // in textual order.
        GeneratedProtoMessage.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }
}
