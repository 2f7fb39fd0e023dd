/*
 * Evaluates operator commands for an expression evaluator, covering two operator families chosen
 * by kind. The constructor fills the inherited commands list with the opcodes that instance
 * accepts. evaluate switches on the ordinal of l0_2.B(name), passes the name, an operand count and
 * args to l0_2.I, and evaluates each argument through the SubWalletAdapter. It then wraps the
 * computed double in a NumberValue, or returns an evaluated operand directly. Names that reach no
 * branch go to throwNotImplemented, which throws.
 */
package app.proto;

import androidx.lifecycle.l0_2;
import g0.SubWalletAdapter;

import java.util.List;

public final class OperatorFunction extends OperationBase {
    /**
     * Kind 0 selects the bitwise family and kind 1 the arithmetic family.
     */
    public final int kind;

    public OperatorFunction(int kind) {
        this.kind = kind;
        // The listed opcodes decide which exception throwNotImplemented raises for a name this
        // instance cannot evaluate.
        if (kind != 1) {
            this.commands.add(OpCode.BITWISE_AND);
            this.commands.add(OpCode.BITWISE_LEFT_SHIFT);
            this.commands.add(OpCode.BITWISE_NOT);
            this.commands.add(OpCode.BITWISE_OR);
            this.commands.add(OpCode.BITWISE_RIGHT_SHIFT);
            this.commands.add(OpCode.BITWISE_UNSIGNED_RIGHT_SHIFT);
            this.commands.add(OpCode.BITWISE_XOR);
            return;
        }
        this.commands.add(OpCode.ADD);
        this.commands.add(OpCode.DIVIDE);
        this.commands.add(OpCode.MODULUS);
        this.commands.add(OpCode.MULTIPLY);
        this.commands.add(OpCode.NEGATE);
        this.commands.add(OpCode.POST_DECREMENT);
        this.commands.add(OpCode.POST_INCREMENT);
        this.commands.add(OpCode.PRE_DECREMENT);
        this.commands.add(OpCode.PRE_INCREMENT);
        this.commands.add(OpCode.SUBTRACT);
    }

    @Override
    public final Value evaluate(String name, SubWalletAdapter evaluator, List<Value> args) {
        switch (this.kind) {
            case 0: {
                Value result;
                switch (l0_2.B(name).ordinal()) {
                    case 4:
                        l0_2.I("BITWISE_AND", 2, args);
                        result = new NumberValue(Double.valueOf((double) (l0_2.q(evaluator.evaluate(args.get(0)).numberValue())
                                & l0_2.q(evaluator.evaluate(args.get(1)).numberValue()))));
                        break;
                    case 5:
                        l0_2.I("BITWISE_LEFT_SHIFT", 2, args);
                        // The shift count is l0_2.y of the second operand masked with 0x1f, so it
                        // stays in 0..31; a count of 33, for example, becomes 33 & 31 = 1.
                        result = new NumberValue(Double.valueOf((double) (l0_2.q(evaluator.evaluate(args.get(0)).numberValue())
                                << (int) (l0_2.y(evaluator.evaluate(args.get(1)).numberValue()) & 0x1fL))));
                        break;
                    case 6:
                        l0_2.I("BITWISE_NOT", 1, args);
                        result = new NumberValue(Double.valueOf((double) ~l0_2.q(evaluator.evaluate(args.get(0)).numberValue())));
                        break;
                    case 7:
                        l0_2.I("BITWISE_OR", 2, args);
                        result = new NumberValue(Double.valueOf((double) (l0_2.q(evaluator.evaluate(args.get(0)).numberValue())
                                | l0_2.q(evaluator.evaluate(args.get(1)).numberValue()))));
                        break;
                    case 8:
                        l0_2.I("BITWISE_RIGHT_SHIFT", 2, args);
                        result = new NumberValue(Double.valueOf((double) (l0_2.q(evaluator.evaluate(args.get(0)).numberValue())
                                >> (int) (l0_2.y(evaluator.evaluate(args.get(1)).numberValue()) & 0x1fL))));
                        break;
                    case 9:
                        l0_2.I("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, args);
                        // Unlike the signed shifts, the left operand here goes through l0_2.y
                        // rather than l0_2.q.
                        result = new NumberValue(Double.valueOf((double) (l0_2.y(evaluator.evaluate(args.get(0)).numberValue())
                                >>> (int) (l0_2.y(evaluator.evaluate(args.get(1)).numberValue()) & 0x1fL))));
                        break;
                    case 10:
                        l0_2.I("BITWISE_XOR", 2, args);
                        result = new NumberValue(Double.valueOf((double) (l0_2.q(evaluator.evaluate(args.get(0)).numberValue())
                                ^ l0_2.q(evaluator.evaluate(args.get(1)).numberValue()))));
                        break;
                    default:
                        throwNotImplemented(name);
                        // This never runs because throwNotImplemented always throws; it keeps
                        // result definitely assigned.
                        throw null;
                }
                return result;
            }
            default: {
                int ordinal = l0_2.B(name).ordinal();
                Value result;
                // ADD concatenates string forms when either operand is a PropertyHolder or
                // StringValue and adds numbers otherwise. For example, NumberValue 1 with
                // StringValue "2" takes the string branch.
                if (ordinal == 0) {
                    l0_2.I("ADD", 2, args);
                    Value first = evaluator.evaluate(args.get(0));
                    Value second = evaluator.evaluate(args.get(1));
                    if (!(first instanceof PropertyHolder) && !(first instanceof StringValue)
                            && !(second instanceof PropertyHolder) && !(second instanceof StringValue)) {
                        result = new NumberValue(Double.valueOf(first.numberValue() + second.numberValue()));
                    } else {
                        String left = String.valueOf(first.stringValue());
                        String right = String.valueOf(second.stringValue());
                        // An empty right side gives a fresh copy of the left string.
                        result = new StringValue(right.length() != 0 ? left.concat(right) : new String(left));
                    }
                } else if (ordinal == 21) {
                    l0_2.I("DIVIDE", 2, args);
                    // Double division does not throw: 1 / 0 gives Infinity and 0 / 0 gives NaN.
                    result = new NumberValue(Double.valueOf(evaluator.evaluate(args.get(0)).numberValue() / evaluator.evaluate(args.get(1)).numberValue()));
                } else if (ordinal == 59) {
                    l0_2.I("SUBTRACT", 2, args);
                    Value first = evaluator.evaluate(args.get(0));
                    // Subtraction adds the negated second operand to the first; 5 and 3 give -3 +
                    // 5 = 2.
                    Double negated = -evaluator.evaluate(args.get(1)).numberValue();
                    Double operand = negated == null ? Double.valueOf(Double.NaN) : negated;
                    double firstValue = first.numberValue();
                    result = new NumberValue(Double.valueOf(operand + firstValue));
                } else if (ordinal == 52 || ordinal == 53) {
                    // Both operands are evaluated; the first one is the result
                    l0_2.I(name, 2, args);
                    result = evaluator.evaluate(args.get(0));
                    // The first operand is evaluated before the second, so side effects run left
                    // to right.
                    evaluator.evaluate(args.get(1));
                } else if (ordinal == 55 || ordinal == 56) {
                    l0_2.I(name, 1, args);
                    // These two commands take one operand and return its evaluated value
                    // unchanged.
                    result = evaluator.evaluate(args.get(0));
                } else if (ordinal == 44) {
                    l0_2.I("MODULUS", 2, args);
                    // Double % keeps the dividend's sign, so -7 % 3 gives -1.0; a zero divisor
                    // gives NaN.
                    result = new NumberValue(Double.valueOf(evaluator.evaluate(args.get(0)).numberValue() % evaluator.evaluate(args.get(1)).numberValue()));
                } else if (ordinal == 45) {
                    l0_2.I("MULTIPLY", 2, args);
                    result = new NumberValue(Double.valueOf(evaluator.evaluate(args.get(0)).numberValue() * evaluator.evaluate(args.get(1)).numberValue()));
                } else if (ordinal == 46) {
                    l0_2.I("NEGATE", 1, args);
                    result = new NumberValue(Double.valueOf(-evaluator.evaluate(args.get(0)).numberValue()));
                } else {
                    // Reached for any ordinal not handled above; throwNotImplemented throws before
                    // the next line.
                    throwNotImplemented(name);
                    throw null;
                }
                return result;
            }
        }
    }
}
