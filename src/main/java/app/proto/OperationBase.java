/*
 * Base for operators that evaluate a named command over argument values; subclasses fill commands
 * with the opcodes they accept.
 */
package app.proto;

import androidx.lifecycle.l0_2;
import g0.SubWalletAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class OperationBase {
    public final List<OpCode> commands = new ArrayList<>();

    /**
     * Always throws: UnsupportedOperationException when l0_2.B(str) is in commands, and
     * IllegalArgumentException otherwise.
     */
    public final Value throwNotImplemented(String str) {
        if (this.commands.contains(l0_2.B(str))) {
            String valueOf = String.valueOf(str);
            throw new UnsupportedOperationException(valueOf.length() != 0 ? "Command not implemented: ".concat(valueOf) : new String("Command not implemented: "));
        }
        throw new IllegalArgumentException("Command not supported");
    }

    public abstract Value evaluate(String name, SubWalletAdapter evaluator, List<Value> args);
}
