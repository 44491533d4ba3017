/*
 * An abstract Binder base that declares no members of its own.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder {
}
