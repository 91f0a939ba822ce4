package com.renvenia.shyitiku.permission;

import com.hjq.permissions.IPermissionInterceptor;

/**
 * The interceptor every permission request of the app goes through. The screens explain a
 * refusal themselves in onDenied (a toast, or the way to the settings page when it is final), so
 * the answer is passed on to their callback unchanged (the interface's default behaviour).
 */
public class PermissionInterceptor implements IPermissionInterceptor {
}
