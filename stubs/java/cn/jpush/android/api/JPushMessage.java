/*
 * Stand-in for JPush's JPushMessage (cn.jiguang.sdk:jpush, not served on Maven Central): the result
 * of an alias operation as the push service reports it to the app's JPushMessageReceiver.
 */
package cn.jpush.android.api;

public class JPushMessage {

    private final String alias;
    private final int sequence;
    private final int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
