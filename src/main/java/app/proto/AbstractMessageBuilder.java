/*
 * Empty cloneable builder base, typed by its message and its own builder.
 */
package app.proto;

public abstract class AbstractMessageBuilder<MessageType extends AbstractProtoMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Cloneable, ProtoMessageOrBuilder {
}
