/*
 * Interprets a tree-shaped script language. Each instance handles one group of opcodes chosen by
 * kind: control flow, loops, or data and variable operations. evaluate first switches on kind and
 * then on the opcode for tt. Operands arrive unevaluated in values and are resolved through the
 * EvalContext only when an opcode needs them, so each opcode decides which operands run and when.
 * break, continue and return travel as ControlValue results that IF, SWITCH and the loops either
 * stop on, pass upward or ignore, and the for...in and for...of forms feed runBody, which binds
 * each element through a DeclarationTarget before running the body.
 */
package app.proto;

import app.runtime.EvalContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static androidx.lifecycle.l0_2.B;
import static androidx.lifecycle.l0_2.I;
import static androidx.lifecycle.l0_2.K;
import static androidx.lifecycle.l0_2.O;

/**
 * The opcodes registered in operators and the branch taken in evaluate both depend on kind, so the
 * two switches must stay in step. An opcode registered under one kind but handled under another
 * falls through to throwNotImplemented.
 */
public final class OperationGroup extends OperationBase {

    /**
     * 1 selects the loop group, 2 the data and variable group, and any other value the
     * control-flow group.
     */
    public final int kind;

    /**
     * A kind other than 1 or 2, such as 0 or -5, lands in default and registers the control-flow
     * opcodes. Each branch returns right after filling operators.
     */
    public OperationGroup(int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                operators.add(OpCode.APPLY);
                operators.add(OpCode.BLOCK);
                operators.add(OpCode.BREAK);
                operators.add(OpCode.CASE);
                operators.add(OpCode.DEFAULT);
                operators.add(OpCode.CONTINUE);
                operators.add(OpCode.DEFINE_FUNCTION);
                operators.add(OpCode.FN);
                operators.add(OpCode.IF);
                operators.add(OpCode.QUOTE);
                operators.add(OpCode.RETURN);
                operators.add(OpCode.SWITCH);
                operators.add(OpCode.TERNARY);
                return;
            case 1:
                operators.add(OpCode.FOR_IN);
                operators.add(OpCode.FOR_IN_CONST);
                operators.add(OpCode.FOR_IN_LET);
                operators.add(OpCode.FOR_LET);
                operators.add(OpCode.FOR_OF);
                operators.add(OpCode.FOR_OF_CONST);
                operators.add(OpCode.FOR_OF_LET);
                operators.add(OpCode.WHILE);
                return;
            case 2:
                operators.add(OpCode.ASSIGN);
                operators.add(OpCode.CONST);
                operators.add(OpCode.CREATE_ARRAY);
                operators.add(OpCode.CREATE_OBJECT);
                operators.add(OpCode.EXPRESSION_LIST);
                operators.add(OpCode.GET);
                operators.add(OpCode.GET_INDEX);
                operators.add(OpCode.GET_PROPERTY);
                operators.add(OpCode.NULL);
                operators.add(OpCode.SET_PROPERTY);
                operators.add(OpCode.TYPEOF);
                operators.add(OpCode.UNDEFINED);
                operators.add(OpCode.VAR);
                return;
        }
    }

    /**
     * Expects at least two operands: the function name and an ArrayValue of parameter names. Any
     * further operands become the body and are kept unresolved, so they are not run here. For
     * values [name, [a, b], s1, s2] the function gets parameters a and b and body [s1, s2], and
     * ctx is handed to ScriptFunction along with them.
     */
    public static Value createFunction(EvalContext ctx, List<Value> values) {
        // Define new function
        OpCode opCode = OpCode.FN;
        K(opCode.name(), 2, values);
        Value fnName = ctx.resolve(values.get(0));

        // Get each parameter's names
        Value params = ctx.resolve(values.get(1));
        // A parameter list that does not resolve to an ArrayValue is rejected before the body is
        // split off.
        if (!(params instanceof ArrayValue)) {
            throw new IllegalArgumentException(String.format(
                    "FN requires an ArrayValue of parameter names found %s",
                    params.getClass().getCanonicalName()
            ));
        }
        List<Value> paramNames = ((ArrayValue) params).getItems();
        // With exactly two operands the body stays an empty list. Otherwise subList returns a view
        // backed by values rather than a copy, so values must not be changed structurally while
        // the function holds it.
        List<Value> rawBody = new ArrayList<>();
        if (values.size() > 2)
            rawBody = values.subList(2, values.size());

        // Create ScriptFunction representation
        return new ScriptFunction(fnName.asString(), paramNames, rawBody, ctx);
    }

    /**
     * Runs body once per element of iterator, binding the element to the name held by target
     * first. A null iterator, an exhausted iterator or a break yields UNDEFINED. A return
     * ControlValue is passed up unchanged so the enclosing function can finish. Any other control
     * value, such as a continue, just moves on to the next element. target must be a
     * DeclarationTarget, since it is cast on every pass.
     */
    public static Value runBody(Scope target, Iterator<Value> iterator, Value body) {
        if (iterator != null) {
            while (iterator.hasNext()) {
                Value item = iterator.next();
                DeclarationTarget declaration = (DeclarationTarget) target;
                EvalContext applyCtx;
                // 0 binds a constant and 1 a let in a child context, anything else a var in the context itself
                switch (declaration.kind) {
                    // Constant binding: each element gets a fresh child context holding the value,
                    // and the name is flagged in constants. Every iteration therefore has its own
                    // read-only binding, and none leaks into the surrounding context.
                    case 0: {
                        applyCtx = declaration.context.child();
                        String name = declaration.name;
                        applyCtx.define(name, item);
                        ((Map) applyCtx.constants).put(name, Boolean.TRUE);
                        break;
                    }
                    // Let binding: also a fresh child context per element, but the name is not
                    // flagged as constant.
                    case 1:
                        applyCtx = declaration.context.child();
                        applyCtx.define(declaration.name, item);
                        break;
                    // Var binding: the value is defined in the target context itself, so the name
                    // stays visible after the loop and holds the last element bound.
                    default:
                        declaration.context.define(declaration.name, item);
                        applyCtx = declaration.context;
                        break;
                }
                // body is cast to ArrayValue, so callers must pass an already resolved statement
                // list.
                Value result = applyCtx.execute((ArrayValue) body);
                if (result instanceof ControlValue) {
                    ControlValue ctrl = (ControlValue) result;
                    if ("break".equals(ctrl.type)) {
                        return Value.UNDEFINED;
                    } else if ("return".equals(ctrl.type)) {
                        return ctrl;
                    }
                }
            }
        }
        return Value.UNDEFINED;
    }

    /**
     * Iterates the keys from container.keyIterator(), so the loop variable receives keys rather
     * than the values stored under them.
     */
    public static Value runForIn(Scope target, Value container, Value body) {
        return runBody(target, container.keyIterator(), body);
    }

    /**
     * Only containers that implement Iterable are accepted; anything else throws before the body
     * runs.
     */
    public static Value runForOf(Scope target, Value container, Value body) {
        if (container instanceof Iterable)
            return runBody(target, ((Iterable<Value>) container).iterator(), body);
        throw new IllegalArgumentException("Non-iterable type in for...of loop.");
    }

    /**
     * Chooses the branch by kind first and then by the opcode for tt. An opcode with no case in
     * the branch for this kind leaves the inner switch and reaches throwNotImplemented at the end.
     */
    @Override
    public final Value evaluate(String tt, EvalContext ctx, List<Value> values) {
        switch (kind) {
            default:
                switch (B(tt)) {
                    // Operands are the receiver, the method name and an ArrayValue of arguments.
                    // All three are resolved before any check, and the call is made on the
                    // receiver with ctx and the unwrapped argument list.
                    case APPLY: {
                        OpCode opCode = OpCode.APPLY;
                        I(opCode.name(), 3, values);

                        // this
                        Value context = ctx.resolve(values.get(0));

                        // The name of the function we are attempting to apply
                        String name = ctx.resolve(values.get(1)).asString();

                        // Arguments
                        Value fnArgsValue = ctx.resolve(values.get(2));
                        if (!(fnArgsValue instanceof ArrayValue))
                            throw new IllegalArgumentException(String.format(
                                    "Function arguments for Apply are not a list found %s",
                                    fnArgsValue.getClass().getCanonicalName()
                            ));

                        // An empty name is rejected only after the argument list has passed its
                        // check.
                        if (name.isEmpty())
                            throw new IllegalArgumentException("Function name for apply is undefined");

                        List<Value> fnArgs = ((ArrayValue) fnArgsValue).getItems();
                        return context.call(name, ctx, fnArgs);
                    }
                    // The operands form a statement list that runs in a child context, so names
                    // defined inside the block are not visible outside it.
                    case BLOCK:
                        return ctx.child().execute(new ArrayValue(values));
                    // Returns Value.BREAK for the enclosing loop or SWITCH to act on.
                    case BREAK: {
                        OpCode opCode = OpCode.BREAK;
                        I(opCode.name(), 0, values);
                        return Value.BREAK;
                    }
                    // CASE and DEFAULT share this path. With no operand nothing runs, and a first
                    // operand that does not resolve to an ArrayValue is ignored. The body runs in
                    // ctx itself, not a child, so its definitions stay visible afterwards, and its
                    // result is returned as is, control values included.
                    case CASE:
                    case DEFAULT: {
                        if (values.isEmpty()) return Value.UNDEFINED;
                        Value caseBody = ctx.resolve(values.get(0));
                        if (caseBody instanceof ArrayValue)
                            return ctx.execute((ArrayValue) caseBody);
                        return Value.UNDEFINED;
                    }
                    case CONTINUE: {
                        OpCode opCode = OpCode.BREAK;
                        I(opCode.name(), 0, values);
                        return Value.BREAK_STATEMENT;
                    }
                    // Builds the function with createFunction, stores it in ctx under its name and
                    // also returns it, so a definition works as both a statement and an
                    // expression. A null name is stored under an empty name instead of failing.
                    case DEFINE_FUNCTION: {
                        // Define new function
                        OpCode opCode = OpCode.DEFINE_FUNCTION;
                        K(opCode.name(), 2, values);
                        Value f = createFunction(ctx, values);
                        String fnName = ((FunctionValue) f).fnName;

                        // Declare new function in context
                        if (fnName == null)
                            ctx.set("", f);
                        else
                            ctx.set(fnName, f);
                        return f;
                    }
                    // Unlike DEFINE_FUNCTION, the function is only returned and never bound to a
                    // name in ctx.
                    case FN:
                        return createFunction(ctx, values);
                    // The condition operand is resolved and tested with asBoolean, and the chosen
                    // branch is executed in ctx rather than a child. Only a ControlValue from that
                    // branch is passed up, so a return or break inside it reaches the enclosing
                    // function or loop. Ordinary results become UNDEFINED. Without a third
                    // operand, a false condition does nothing.
                    case IF: {
                        OpCode opCode = OpCode.IF;
                        K(opCode.name(), 2, values);
                        Value conditionCmd = ctx.resolve(values.get(0));
                        Value trueCmd = ctx.resolve(values.get(1));
                        Value falseCmd = null;
                        if (values.size() > 2) {
                            falseCmd = ctx.resolve(values.get(2));
                        }
                        Value result = Value.UNDEFINED;

                        boolean condition = conditionCmd.asBoolean();
                        if (condition) {
                            result = ctx.execute((ArrayValue) trueCmd);
                        } else if (falseCmd != null) {
                            result = ctx.execute((ArrayValue) falseCmd);
                        }

                        if (result instanceof ControlValue) return result;
                        return Value.UNDEFINED;
                    }
                    // Returns the operands unresolved as an ArrayValue, so they can later be run
                    // as a statement list by execute.
                    case QUOTE:
                        return new ArrayValue(values);
                    // With no operand this returns VOID_RETURN. Otherwise the single operand is
                    // resolved and wrapped in a return ControlValue, which loops and IF pass
                    // upward.
                    case RETURN:
                        if (values.isEmpty()) return Value.VOID_RETURN;
                        OpCode opCode = OpCode.RETURN;
                        I(opCode.name(), 1, values);
                        Value resolved = ctx.resolve(values.get(0));
                        return new ControlValue("return", resolved);
                    // Operands are the value to match, a list of case expressions and a parallel
                    // list of statements, where statements[i] belongs to cases[i]. Cases are
                    // evaluated in order only until one equals the search value. From then on
                    // fallThrough skips the comparison, and each following statement runs until
                    // one produces a control value.
                    case SWITCH: {
                        OpCode op = OpCode.SWITCH;
                        I(op.name(), 3, values);
                        Value caseSearch = ctx.resolve(values.get(0));
                        Value cases = ctx.resolve(values.get(1));
                        Value statements = ctx.resolve(values.get(2));

                        if (!(cases instanceof ArrayValue))
                            throw new IllegalArgumentException("Malformed SWITCH statement, cases are not a list");
                        if (!(statements instanceof ArrayValue))
                            throw new IllegalArgumentException("Malformed SWITCH statement, case statements are not a list");

                        boolean fallThrough = false;
                        for (int i = 0; i < ((ArrayValue)cases).size(); i++) {
                            if (!fallThrough) {
                                Value caseToEvaluate = ((ArrayValue) cases).get(i);
                                caseToEvaluate = ((androidx.appcompat.widget.z_2) ctx.evaluator).s(ctx, caseToEvaluate);
                                if (!caseSearch.equals(caseToEvaluate))
                                    continue;
                            }
                            fallThrough = true;
                            Value statement = ((ArrayValue) statements).get(i);
                            statement = ((androidx.appcompat.widget.z_2) ctx.evaluator).s(ctx, statement);
                            // The first control value ends the switch. A break becomes UNDEFINED
                            // because it only exits the switch, while a return or any other type
                            // is passed up to the caller.
                            if (statement instanceof ControlValue) {
                                ControlValue control = (ControlValue) statement;
                                if (control.type.equals("break"))
                                    statement = Value.UNDEFINED;
                                return statement;
                            }
                        }
                        // A statement list one longer than the case list holds a default branch in
                        // its last slot. It runs whenever the loop ends without a control value,
                        // including after a matched case fell through to the end. For cases [1,
                        // 2], statements [s1, s2, d] and search value 2, case 1 is skipped, s2
                        // runs, and with no control value d then runs too.
                        if (((ArrayValue)cases).size() + 1 == ((ArrayValue)statements).size()) {
                            Value statement = ((ArrayValue) statements).get(((ArrayValue) cases).size());
                            statement = ((androidx.appcompat.widget.z_2) ctx.evaluator).s(ctx, statement);
                            // From the default branch only return and continue are passed up; a
                            // break or any other result yields UNDEFINED.
                            if (statement instanceof ControlValue) {
                                String controlType = ((ControlValue) statement).type;
                                if (controlType.equals("return") || controlType.equals("continue"))
                                    return statement;
                            }
                        }
                        return Value.UNDEFINED;
                    }
                    // Only the chosen operand is resolved, so the other branch has no side
                    // effects. For a true condition values.get(1) is resolved and values.get(2) is
                    // left untouched.
                    case TERNARY: {
                        OpCode op = OpCode.TERNARY;
                        I(op.name(), 3, values);
                        Value v = ctx.resolve(values.get(0)).asBoolean() ? values.get(1) : values.get(2);
                        return ctx.resolve(v);
                    }
                }
                break;
            case 1:
                switch (B(tt)) {
                    // The loop variable name must be a StringValue among the raw operands and is
                    // checked before anything is resolved. The container and body are resolved
                    // next. Kind 2 makes runBody define the variable in ctx itself.
                    case FOR_IN: {
                        OpCode opCode = OpCode.FOR_IN;
                        I(opCode.name(), 3, values);
                        if (!(values.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN must be a string");
                        }
                        String variableName = values.get(0).asString();
                        Value container = ctx.resolve(values.get(1));
                        Value ret = ctx.resolve(values.get(2));
                        DeclarationTarget target = new DeclarationTarget(ctx, variableName, 2);
                        return runForIn(target, container, ret);
                    }
                    // Same as FOR_IN, except that kind 0 binds each key as a constant in its own
                    // child context.
                    case FOR_IN_CONST: {
                        OpCode opCode = OpCode.FOR_IN_CONST;
                        I(opCode.name(), 3, values);
                        if (!(values.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_CONST must be a string");
                        }
                        String variableName = values.get(0).asString();
                        Value container = ctx.resolve(values.get(1));
                        Value ret = ctx.resolve(values.get(2));
                        DeclarationTarget target = new DeclarationTarget(ctx, variableName, 0);
                        return runForIn(target, container, ret);
                    }
                    // Same as FOR_IN, except that kind 1 binds each key in a fresh child context
                    // without marking it constant.
                    case FOR_IN_LET: {
                        OpCode opCode = OpCode.FOR_IN_LET;
                        I(opCode.name(), 3, values);
                        if (!(values.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_IN_LET must be a string");
                        }
                        String variableName = values.get(0).asString();
                        Value container = ctx.resolve(values.get(1));
                        Value ret = ctx.resolve(values.get(2));
                        DeclarationTarget target = new DeclarationTarget(ctx, variableName, 1);
                        return runForIn(target, container, ret);
                    }
                    // Operands are an ArrayValue of variable names, the condition, the increment
                    // and the body. The condition and increment stay unresolved here and are
                    // resolved again on each pass.
                    case FOR_LET: {
                        OpCode opCode = OpCode.FOR_LET;
                        I(opCode.name(), 4, values);
                        Value declaredVariables = ctx.resolve(values.get(0));
                        if (!(declaredVariables instanceof ArrayValue)) {
                            throw new IllegalArgumentException("Initializer variables " +
                                    "in FOR_LET must be an ArrayList");
                        }
                        ArrayValue locVar = (ArrayValue) declaredVariables;
                        Value compareGroup = values.get(1);
                        Value increment = values.get(2);
                        Value ret = ctx.resolve(values.get(3));

                        // fctx starts as a child holding the listed variables as read from ctx, so
                        // each name must already be readable in ctx.
                        EvalContext fctx = ctx.child();
                        for (int i = 0; i < locVar.size(); i++) {
                            String varName = locVar.get(i).asString();
                            fctx.set(varName, ctx.get(varName));
                        }

                        // The condition is resolved and the body executed in ctx, while the
                        // increment is resolved in the new child nctx. A break exits with
                        // UNDEFINED and a return is passed up. Other control values carry on to
                        // the increment.
                        while (ctx.resolve(compareGroup).asBoolean()) {
                            Value result = ctx.execute((ArrayValue) ret);
                            if (result instanceof ControlValue) {
                                ControlValue control = (ControlValue) result;
                                if ("break".equals(control.type)) {
                                    return Value.UNDEFINED;
                                } else if ("return".equals(control.type)) {
                                    return control;
                                }
                            }
                            // Each pass makes a fresh child and copies the listed variables from
                            // the previous child into it before the increment runs. For names
                            // ["i"], fctx holds i and nctx copies it. The increment is then
                            // resolved in nctx, which becomes fctx for the next pass.
                            EvalContext nctx = ctx.child();
                            for (int i = 0; i < locVar.size(); i++) {
                                String varName = locVar.get(i).asString();
                                nctx.set(varName, fctx.get(varName));
                            }
                            nctx.resolve(increment);
                            fctx = nctx;
                        }
                        return Value.UNDEFINED;
                    }
                    // Like FOR_IN, but it iterates the container's elements through runForOf. Kind
                    // 2 defines the variable in ctx itself.
                    case FOR_OF: {
                        OpCode op = OpCode.FOR_OF;
                        I(op.name(), 3, values);
                        if (!(values.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF must be a string");
                        }
                        String variableName = values.get(0).asString();
                        Value container = ctx.resolve(values.get(1));
                        Value ret = ctx.resolve(values.get(2));
                        DeclarationTarget target = new DeclarationTarget(ctx, variableName, 2);
                        return runForOf(target, container, ret);
                    }
                    // Kind 0 binds each element as a constant in its own child context.
                    case FOR_OF_CONST: {
                        OpCode op = OpCode.FOR_OF_CONST;
                        I(op.name(), 3, values);
                        if (!(values.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_CONST must be a string");
                        }
                        String variableName = values.get(0).asString();
                        Value container = ctx.resolve(values.get(1));
                        Value ret = ctx.resolve(values.get(2));
                        DeclarationTarget target = new DeclarationTarget(ctx, variableName, 0);
                        return runForOf(target, container, ret);
                    }
                    // Kind 1 binds each element in its own child context without marking it
                    // constant.
                    case FOR_OF_LET: {
                        OpCode op = OpCode.FOR_OF_LET;
                        I(op.name(), 3, values);
                        if (!(values.get(0) instanceof StringValue)) {
                            throw new IllegalArgumentException("Variable name in FOR_OF_LET must be a string");
                        }
                        String variableName = values.get(0).asString();
                        Value container = ctx.resolve(values.get(1));
                        Value ret = ctx.resolve(values.get(2));
                        DeclarationTarget target = new DeclarationTarget(ctx, variableName, 1);
                        return runForOf(target, container, ret);
                    }
                    // Operands are the condition, the increment, a do-first flag and the body. The
                    // condition and increment stay unresolved and are resolved again on each pass,
                    // and the body runs in ctx itself.
                    case WHILE: {
                        OpCode op = OpCode.WHILE;
                        I(op.name(), 4, values);
                        Value compareGroup = values.get(0);
                        Value increment = values.get(1);
                        Value doOneBeforeCompare = values.get(2);
                        Value ret = ctx.resolve(values.get(3));

                        // When the flag is true the body runs once before the first condition
                        // test, giving do-while behaviour. Unlike the passes in the loop below,
                        // this first pass is not followed by the increment.
                        if (ctx.resolve(doOneBeforeCompare).asBoolean()) {
                            Value result = ctx.execute((ArrayValue) ret);
                            if (result instanceof ControlValue) {
                                ControlValue control = (ControlValue) result;
                                if ("break".equals(control.type)) {
                                    return Value.UNDEFINED;
                                } else if ("return".equals(control.type)) {
                                    return control;
                                }
                            }
                        }

                        // Each pass tests the condition, runs the body and then resolves the
                        // increment. A break ends the loop with UNDEFINED and a return is passed
                        // up. Other control values fall through to the increment.
                        while (ctx.resolve(compareGroup).asBoolean()) {
                            Value result = ctx.execute((ArrayValue) ret);
                            if (result instanceof ControlValue) {
                                ControlValue control = (ControlValue) result;
                                if ("break".equals(control.type)) {
                                    return Value.UNDEFINED;
                                } else if ("return".equals(control.type)) {
                                    return control;
                                }
                            }
                            ctx.resolve(increment);
                        }
                        return Value.UNDEFINED;
                    }
                }
                break;
            case 2:
                switch (B(tt)) {
                    // The target name is resolved and must be a StringValue that is already
                    // defined in ctx, so assignment never creates a variable. The assigned value
                    // is returned, so an assignment can be nested inside an expression.
                    case ASSIGN: {
                        OpCode opCode = OpCode.ASSIGN;
                        I(opCode.name(), 2, values);
                        Value varName = ctx.resolve(values.get(0));
                        if (!(varName instanceof StringValue)) {
                            throw new IllegalArgumentException(String.format(
                                    "Expected string for assign var. got %s",
                                    varName.getClass().getCanonicalName()
                            ));
                        }
                        if (!ctx.isDefined(varName.asString()))
                            throw new IllegalArgumentException(String.format(
                                    "Attempting to assign undefined value %s",
                                    varName.asString()
                            ));
                        Value varValue = ctx.resolve(values.get(1));
                        ctx.set(varName.asString(), varValue);
                        return varValue;
                    }
                    // Takes name and value pairs, so the operand count must be even. Each name is
                    // defined in ctx and flagged in constants. For four operands, i reads a name
                    // at 0, its value at 1, a name at 2 and its value at 3, and the loop stops at
                    // 4.
                    case CONST: {
                        OpCode opCode = OpCode.CONST;
                        K(opCode.name(), 2, values);
                        if (values.size() % 2 != 0)
                            throw new IllegalArgumentException(String.format(
                                    "CONST requires an even number of arguments, found %s",
                                    values.size()
                            ));
                        int i = 0;
                        while (i < values.size() - 1) {
                            Value varName = ctx.resolve(values.get(i));
                            i++;
                            if (!(varName instanceof StringValue)) {
                                throw new IllegalArgumentException(String.format(
                                        "Expected string for const name. got %s",
                                        varName.getClass().getCanonicalName()
                                ));
                            }
                            String name = varName.asString();
                            Value value = ctx.resolve(values.get(i));
                            i++;
                            ctx.define(name, value);
                            ((Map) ctx.constants).put(name, Boolean.TRUE);
                        }
                        return Value.UNDEFINED;
                    }
                    // Each operand is resolved and stored at its position. An element that
                    // resolves to a control value throws.
                    case CREATE_ARRAY:
                        if (values.isEmpty()) return new ArrayValue();
                        ArrayValue arr = new ArrayValue();
                        // i is declared at switch-block scope, so it is also visible in later
                        // cases. EXPRESSION_LIST reuses it and assigns it before use.
                        int i = 0;
                        for (Value e : values) {
                            Value value = ctx.resolve(e);
                            if (value instanceof ControlValue)
                                throw new IllegalStateException("Failed to evaluate array element");
                            arr.set(i, value);
                            i++;
                        }
                        return arr;
                    // Operands alternate between key and value, and each key is stored by its
                    // asString text. With four operands, j takes 0 and then 2, covering both
                    // pairs.
                    case CREATE_OBJECT: {
                        if (values.isEmpty()) return new ObjectValue();
                        if (values.size() % 2 != 0)
                            throw new IllegalArgumentException(String.format(
                                    "CREATE_OBJECT requires an even number of arguments, found %s",
                                    values.size()
                            ));
                        ObjectValue obj = new ObjectValue();

                        for (int j = 0; j < values.size() - 1; j += 2) {
                            Value key = ctx.resolve(values.get(j));
                            Value value = ctx.resolve(values.get(j + 1));
                            if (key instanceof ControlValue || value instanceof ControlValue)
                                throw new IllegalStateException("Failed to evaluate map entry");
                            obj.put(key.asString(), value);
                        }
                        return obj;
                    }
                    // Resolves every operand in order for its side effects and returns the last
                    // result. Any control value among them throws.
                    case EXPRESSION_LIST: {
                        OpCode opCode = OpCode.EXPRESSION_LIST;
                        K(opCode.name(), 1, values);
                        Value result = Value.UNDEFINED;
                        for (i = 0; i < values.size(); i++) {
                            result = ctx.resolve(values.get(i));
                            if (result instanceof ControlValue)
                                throw new IllegalStateException("ControlValue cannot be in an expression list");
                        }
                        return result;
                    }
                    // The resolved operand must be a StringValue naming the variable; ctx.get does
                    // the lookup.
                    case GET: {
                        OpCode opCode = OpCode.GET;
                        I(opCode.name(), 1, values);
                        Value v = ctx.resolve(values.get(0));
                        if (!(v instanceof StringValue)) {
                            throw new IllegalArgumentException(String.format(
                                    "Expected string for get var. got %s",
                                    v.getClass().getCanonicalName()
                            ));
                        }
                        return ctx.get(v.asString());
                    }
                    // GET_INDEX and GET_PROPERTY share this code. Arrays are indexed by the int
                    // value of the number, property holders are read by the key text, and strings
                    // answer length and single characters. Anything else yields UNDEFINED.
                    case GET_INDEX:
                    case GET_PROPERTY: {
                        OpCode opCode = OpCode.GET_PROPERTY;
                        I(opCode.name(), 2, values);
                        Value holder = ctx.resolve(values.get(0));
                        Value key = ctx.resolve(values.get(1));

                        if (holder instanceof ArrayValue && O(key))
                            return ((ArrayValue) holder).get(key.asNumber().intValue());
                        else if (holder instanceof PropertyHolder)
                            return ((PropertyHolder) holder).get(key.asString());
                        else if (holder instanceof StringValue) {
                            // length is checked before the index test. For holder "abc" and key 1,
                            // index 1 is below length 3, so the result is "b". For key 3 nothing
                            // matches and UNDEFINED is returned.
                            String strKey = key.asString();
                            if ("length".equals(strKey)) {
                                return new NumberValue((double) holder.asString().length());
                            }
                            if (O(key)) {
                                double index = key.asNumber();
                                if (index < holder.asString().length()) {
                                    return new StringValue(String.valueOf(
                                            holder.asString().charAt(key.asNumber().intValue())
                                    ));
                                }
                            }
                        }
                        return Value.UNDEFINED;
                    }
                    case NULL: {
                        OpCode opCode = OpCode.NULL;
                        I(opCode.name(), 0, values);
                        return Value.NULL;
                    }
                    // Writing to UNDEFINED or NULL throws. Arrays take a NumberValue key truncated
                    // to int, property holders take the key text, and any other holder is left
                    // unchanged. Every case that does not throw returns the value, so the write
                    // can be used as an expression.
                    case SET_PROPERTY: {
                        OpCode opCode = OpCode.SET_PROPERTY;
                        I(opCode.name(), 3, values);
                        Value holder = ctx.resolve(values.get(0));
                        Value key = ctx.resolve(values.get(1));
                        Value val = ctx.resolve(values.get(2));
                        if (holder == Value.UNDEFINED || holder == Value.NULL) {
                            throw new IllegalStateException(String.format(
                                    "Can't set property %s of %s",
                                    key.asString(),
                                    holder.asString()
                            ));
                        }
                        if (holder instanceof ArrayValue && key instanceof NumberValue)
                            ((ArrayValue) holder).set(key.asNumber().intValue(), val);
                        else if (holder instanceof PropertyHolder)
                            ((PropertyHolder) holder).put(key.asString(), val);
                        return val;
                    }
                    // The instanceof checks run in order and map the known value classes to type
                    // names. Error and control values throw, and every other value reports object.
                    case TYPEOF: {
                        OpCode opCode = OpCode.TYPEOF;
                        I(opCode.name(), 1, values);
                        Value value = ctx.resolve(values.get(0));
                        String typeName;
                        if (value instanceof UndefinedValue) {
                            typeName = "undefined";
                        } else if (value instanceof BooleanValue) {
                            typeName = "boolean";
                        } else if (value instanceof NumberValue) {
                            typeName = "number";
                        } else if (value instanceof StringValue) {
                            typeName = "string";
                        } else if (value instanceof ScriptFunction) {
                            typeName = "function";
                        } else if (
                                value instanceof ErrorValue ||
                                value instanceof ControlValue
                        ) {
                            throw new IllegalArgumentException(String.format(
                                    "Unsupported value type %s in typeof",
                                    value
                            ));
                        } else {
                            typeName = "object";
                        }
                        return new StringValue(typeName);
                    }
                    case UNDEFINED: {
                        OpCode opCode = OpCode.UNDEFINED;
                        I(opCode.name(), 0, values);
                        return Value.UNDEFINED;
                    }
                    // Resolves each operand to a name and defines it as UNDEFINED in ctx. A name
                    // that is not a string throws, and names defined earlier in the same list stay
                    // defined.
                    case VAR: {
                        OpCode opCode = OpCode.VAR;
                        K(opCode.name(), 1, values);
                        for (Value e : values) {
                            Value varName = ctx.resolve(e);
                            if (!(varName instanceof StringValue)) {
                                throw new IllegalArgumentException(String.format(
                                        "Expected string for var name. got %s",
                                        varName.getClass().getCanonicalName()
                                ));
                            }
                            ctx.define(varName.asString(), Value.UNDEFINED);
                        }
                        return Value.UNDEFINED;
                    }
                }
        }
        // Reached when the opcode for tt has no case in the group selected by kind. The return
        // after it only completes the method.
        throwNotImplemented(tt);
        return null;
    }
}
