package app.brinetix;

import android.content.Context;

import m2.c_2;
import m2.d_2;
import u5.e_2;

public final class BrineTixProviderFactory {

    // Checks the context, builds the instance and checks that the builder returned one.
    public static c_2 build(Context context, String contextName, d_2 builder, String resultName) {
        // Both names are only passed to the checks; they never change what the builder produces.
        e_2.f(context, contextName);
        c_2 result = builder.b();
        e_2.k(result, resultName);
        return result;
    }
}
