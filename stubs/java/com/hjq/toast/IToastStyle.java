/* Stand-in for the toast library's style interface (com.hjq:toast, not served here). */
package com.hjq.toast;

public interface IToastStyle {

    int getGravity();
}
