/*
 * The kind 1 instance, named internal.remoteConfig, registers a kind 0 getValue function that
 * shares its source. getValue evaluates a key and a fallback, then reads the map stored in the
 * ConfigStore held by source.p under the string in source.o. It returns the stored string as a
 * StringValue, or the evaluated fallback.
 */
package app.proto;

import androidx.appcompat.widget.z_2;
import androidx.lifecycle.l0_2;
import g0.SubWalletAdapter;
import u4.ConfigStore;

import java.util.List;
import java.util.Map;

public final class RemoteConfigFunction extends FunctionValue {

    public final int kind;

    public final z_2 source;

    public RemoteConfigFunction(z_2 source) {
        super("getValue");
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final Value evaluate(SubWalletAdapter evaluator, List<Value> args) {
        switch (this.kind) {
            case 0:
                l0_2.I("getValue", 2, args);
                Value key = evaluator.evaluate(args.get(0));
                Value fallback = evaluator.evaluate(args.get(1));
                String keyName = key.stringValue();
                z_2 source = this.source;
                Map<String, String> map = ((ConfigStore) source.p).configValues.get((String) source.o);
                // A missing inner map, a missing key or a key mapped to null all lead to the
                // fallback.
                String value = (map == null || !map.containsKey(keyName)) ? null : map.get(keyName);
                if (value != null) {
                    return new StringValue(value);
                }
                return fallback;
            default:
                // The kind 1 container returns UNDEFINED when called; its getValue entry does the
                // lookup.
                return Value.UNDEFINED;
        }
    }

    public RemoteConfigFunction(String name, z_2 source) {
        super("internal.remoteConfig");
        this.kind = 1;
        this.source = source;
        this.functions.put("getValue", new RemoteConfigFunction(source));
    }
}
