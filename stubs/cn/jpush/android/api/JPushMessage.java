/*
 * Carries only the alias, without JPush's sequence or error code.
 */
package cn.jpush.android.api;

/**
 * Stand-in for the JPush Android client's JPushMessage: the answer to an alias operation.
 */
public class JPushMessage {

    private final String alias;

    public JPushMessage(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
