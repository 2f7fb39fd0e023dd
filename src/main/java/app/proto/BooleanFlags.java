/*
 * Interface of three boolean getters for an implementer to answer.
 */
package app.proto;

public interface BooleanFlags {
    boolean isFirst();

    boolean isSecond();

    boolean isThird();
}
