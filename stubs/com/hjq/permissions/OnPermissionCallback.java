package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionCallback (the library is not served): the answer to one
 * XXPermissions request.
 */
public interface OnPermissionCallback {

    /** {@code all} is true when every permission asked for was granted. */
    void onGranted(List<String> permissions, boolean all);

    /**
     * {@code never} is true when the user chose not to be asked again for one of them. Screens
     * that only act on a grant leave this out.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
