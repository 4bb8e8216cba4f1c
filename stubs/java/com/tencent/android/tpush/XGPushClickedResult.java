// Stand-in for Tencent push (TPNS/XG, com.tencent.android.tpush): a clicked notification (the app
// reads none of its fields).
package com.tencent.android.tpush;

/**
 * Empty here; the SDK's class carries the clicked notification's title, content and custom
 * content.
 */
public class XGPushClickedResult {
}
