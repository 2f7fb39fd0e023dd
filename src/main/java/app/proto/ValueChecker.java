/*
 * Declares two boolean queries, isValid and isComplete, for implementers to answer.
 */
package app.proto;

public interface ValueChecker {
    boolean isValid();

    boolean isComplete();
}
