/*
 * A Binder stub that holds a widget provider info and a context. Transactions go straight to the
 * BinderStub handling, and isSupported always answers false.
 */
package unnamed;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 持有小部件提供者信息与上下文的 Binder 实现
 */
public final class ProviderInfoBinder extends BinderStub {
    public final AppWidgetProviderInfo providerInfo;
    public final Context context;

    /**
     * Both references are stored as given, without null checks.
     */
    public ProviderInfoBinder(AppWidgetProviderInfo providerInfo, Context context) {
        this.providerInfo = providerInfo;
        this.context = context;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return super.onTransact(code, data, reply, flags);
    }

    public boolean isSupported() throws RemoteException {
        // Returns a constant, whatever the stored provider info or context.
        return false;
    }
}
