/*
 * Reports every message type as unsupported, and throws IllegalStateException if asked for message
 * info anyway.
 */
package app.proto;

public final class MessageInfoFactoryStub implements MessageInfoFactoryBase {
    @Override
    public final MessageInfo messageInfoFor(Class<?> messageType) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        return false;
    }
}
