/*
 * Builder for ValueMessage that starts from ValueMessage's shared default instance.
 */
package app.proto;

import r1.ConstructorTag;

public final class ConfigBuilder extends GeneratedBuilder<ValueMessage, ConfigBuilder> {

    public ConfigBuilder(ConstructorTag tag) {
        super(ValueMessage.getDefaultInstance());
    }
}
