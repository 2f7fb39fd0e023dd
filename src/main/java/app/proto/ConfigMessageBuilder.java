/*
 * Wraps a ConfigPayload under construction, reading fields through it and writing them through
 * ConfigPayload's static setters. Each setter first checks isBuilt: once a message has been built
 * from this instance, copyOnWrite gives the builder a private copy, so later changes leave the
 * built message alone. Every setter returns this so calls can be chained.
 */
package app.proto;

import java.util.Collections;
import java.util.List;
import app.nav.NavControllerUtils;

public final class ConfigMessageBuilder extends GeneratedBuilder<ConfigPayload, ConfigMessageBuilder> {
    public ConfigMessageBuilder() {
        super(ConfigPayload.getDefaultInstance());
    }

    public final int getVersion() {
        return ((ConfigPayload) this.instance).getVersion();
    }

    public final long getCountA() {
        return ((ConfigPayload) this.instance).getCountA();
    }

    public final long getCountB() {
        return ((ConfigPayload) this.instance).getCountB();
    }

    public final String getNameValue() {
        return ((ConfigPayload) this.instance).getName();
    }

    public final ConfigItem getItem(int i) {
        return ((ConfigPayload) this.instance).getItem(i);
    }

    public final List<ConfigItem> getItemList() {
        // Wrapped read-only so callers can't change the payload's list and bypass the
        // copy-on-write check in the setters.
        return Collections.unmodifiableList(((ConfigPayload) this.instance).getItemList());
    }

    public final ConfigMessageBuilder setName(String name) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigPayload.setName(this.instance, name);
        return this;
    }

    public final ConfigMessageBuilder setVersion(int version) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigPayload.setVersion(this.instance, version);
        return this;
    }

    public final ConfigMessageBuilder setHeader(HeaderBuilder headerBuilder) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        // The header builder is built at this point and the resulting ConfigHeader is stored, not
        // the builder itself.
        ConfigPayload.setHeader((ConfigPayload) this.instance, (ConfigHeader) headerBuilder.build());
        return this;
    }

    public final ConfigMessageBuilder setItem(int i, ConfigItem configItem) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ConfigPayload.setItem(this.instance, i, configItem);
        return this;
    }

    /**
     * Starts from the default payload, like the no-argument constructor; marker is not read.
     */
    public ConfigMessageBuilder(NavControllerUtils marker) {
        super(ConfigPayload.getDefaultInstance());
    }
}
