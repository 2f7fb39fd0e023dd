/*
 * Singleton that supplies message info for GeneratedProtoMessage subclasses by asking the class's
 * registered default instance for it through dispatchMethod. Any other class is rejected, and
 * isSupported applies the same assignability test.
 */
package app.proto;

public final class ProtoMessageInfoFactory implements MessageInfoFactoryBase {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

    @Override
    public final ProtoMessageInfo getMessageInfo(Class<?> cls) {
        if (GeneratedProtoMessage.class.isAssignableFrom(cls)) {
            try {
                // Code 3 is the message-info request; in ConfigMessage2 and ValueMessage it
                // returns a RawProtoMessageInfo, which is then cast to ProtoMessageInfo.
                return (ProtoMessageInfo) GeneratedProtoMessage.getDefaultInstanceForType(cls.asSubclass(GeneratedProtoMessage.class)).dispatchMethod(3, null, null);
            } catch (Exception e) {
                String name = cls.getName();
                throw new RuntimeException(name.length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
            }
        } else {
            String name2 = cls.getName();
            throw new IllegalArgumentException(name2.length() != 0 ? "Unsupported message type: ".concat(name2) : new String("Unsupported message type: "));
        }
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedProtoMessage.class.isAssignableFrom(cls);
    }
}
