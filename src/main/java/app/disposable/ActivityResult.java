/*
 * Holds the request code, result code and returned Intent of an activity result and prints them in
 * toString.
 */
package app.disposable;

import android.content.Intent;

public class ActivityResult {

    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    /**
     * The Integer arguments are unboxed into int fields, so a null code throws
     * NullPointerException.
     */
    public ActivityResult(Integer requestCode, Integer resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{" +
                "requestCode=" + requestCode +
                ", resultCode=" + resultCode +
                ", data=" + data +
                '}';
    }

}
