/*
 * Re-exports the network error message string ids from the imported R class as constants.
 */
package app.lib.http;

import com.alpha.caishencpcaomei.R;

/**
 * 网络错误提示文字（res/values/library.xml）
 */
public final class HttpStrings {
    public static final int str_http_token_failure = R.string.str_http_token_failure;
    public static final int str_http_unknown_error = R.string.str_http_unknown_error;
    public static final int str_http_network_error = R.string.str_http_network_error;
}
