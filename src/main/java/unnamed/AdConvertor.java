package unnamed;

import android.view.ViewGroup;

/** Gives a loader the container that its ad view goes into. */
public interface AdConvertor {
    ViewGroup getContainer();
}
