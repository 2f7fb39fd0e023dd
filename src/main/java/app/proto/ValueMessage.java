/*
 * Message with a name and a timestamp whose presence is tracked in bitField0_. It registers its
 * default instance when the class loads. dispatchMethod answers the same numbered requests as
 * ConfigMessage2 and builds a ConfigBuilder for code 5.
 */
package app.proto;

public final class ValueMessage extends GeneratedProtoMessage<ValueMessage, ConfigBuilder> implements ProtoMessageOrBuilder {
    private static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    private int bitField0_;
    private String name_ = "";
    private long timestamp_;

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        // Code 3 returns the message info that ProtoMessageInfoFactory reads; code 2 and unknown
        // codes return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ValueMessage();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        GeneratedProtoMessage.registerDefaultInstance(ValueMessage.class, DEFAULT_INSTANCE);
    }
}
