package com.blizzard.tool.web;

import android.content.Context;

/** Stand-in for the web module's protocol handle base: its dispatcher calls doLaunchSelf. */
public abstract class BaseModuleProtocolHandle {
    public abstract boolean doLaunchSelf(Context context, String protocalParams);
}
