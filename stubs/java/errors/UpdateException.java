// Stand-in for Play Core's in-app update (inlined by R8 under made-up names): a failed update call.
package errors;

public final class UpdateException extends Exception {

    public final int errorCode;

    public UpdateException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
