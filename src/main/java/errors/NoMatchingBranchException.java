/*
 * Unchecked exception that carries no message and no cause.
 */
package errors;

public class NoMatchingBranchException extends RuntimeException {
    public NoMatchingBranchException() {
    }
}
