package com.gmiles.base;

import android.content.Context;

/** The application's context, for code that has none at hand. */
public final class CommonApp {
    private static final CommonApp INSTANCE = new CommonApp();
    private Context context;

    public static CommonApp getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
