package cn.jpush.android.api;

/**
 * Stand-in for the JPush Android client's JPushMessage: the answer to an alias operation.
 */
public class JPushMessage {

    private final String alias;
    private final int sequence;

    public JPushMessage(String alias, int sequence) {
        this.alias = alias;
        this.sequence = sequence;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }
}
