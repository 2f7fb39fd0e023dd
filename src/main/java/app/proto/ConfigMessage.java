/*
 * Holds a configuration message with a name, version, flags, an optional header and a list of
 * ConfigEntry items, plus a shared default instance that is registered when the class loads. The
 * static setters change the instance they are given in place, and newBuilder starts builders from
 * the default instance. Field presence is tracked as bits in bitField and read back by the hasBit
 * methods.
 */
package app.proto;

import java.util.List;
import java.util.Objects;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigMessageLiteBuilder> implements MessageLiteOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static void setName(ConfigMessage instance, String value) {
        // Sets bit value 2 in bitField to mark name as present, then stores the value.
        instance.bitField |= 2;
        instance.name = value;
    }
    public static void setItem(ConfigMessage instance, int index, ConfigEntry value) {
        Objects.requireNonNull(value);
        ProtoList<ConfigEntry> protoList = instance.items;
        // The list starts as the shared empty list, so writing into it would affect every
        // instance; a mutable copy is swapped in before the first write.
        if (!protoList.isMutable()) {
            instance.items = mutableCopy(protoList);
        }
        instance.items.set(index, value);
    }


    private int bitField;
    private boolean enabled;
    private boolean flagK;
    private boolean flagL;
    private boolean flagM;
    private int version;
    private ConfigHeader header;
    private String name = "";
    /**
     * Starts as the shared empty list and is replaced by a mutable copy only when setItem first
     * writes.
     */
    private ProtoList<ConfigEntry> items = (ProtoList<ConfigEntry>) (ProtoList) ProtobufArrayList.EMPTY_LIST;

    public final ConfigEntry getItems(int index) {
        return this.items.get(index);
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ConfigHeader getHeader() {
        ConfigHeader configHeader = this.header;
        // An unset header reads as the default ConfigHeader instance, so callers never get null
        // here.
        return configHeader == null ? ConfigHeader.getDefaultInstance() : configHeader;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is shifted down by one: 1 returns the flag 1, 3 returns the schema info,
        // 4 a new message, 5 a new builder and 6 the default instance. Any other code returns
        // null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ConfigEntry.class, "", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageLiteBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    public final int getVersion() {
        return this.version;
    }

    public final boolean getFlagM() {
        return this.flagM;
    }

    public final boolean getFlagK() {
        return this.flagK;
    }

    public final boolean getFlagL() {
        return this.flagL;
    }

    public final String getName() {
        return this.name;
    }

    public final List<ConfigEntry> getItemList() {
        return this.items;
    }

    public final boolean hasBitThree() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasBitZero() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasBitSix() {
        return (this.bitField & 64) != 0;
    }

    static {
        // Created once and registered under ConfigMessage.class so the generic runtime can look up
        // this default.
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessageLiteBuilder newBuilder() {
        return (ConfigMessageLiteBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
