/*
 * Two fragments of the same class get the same tag.
 */
package extensions;

import androidx.fragment.app.Fragment;

public final class FragmentTags {

    /** The tag a fragment is shown under: its class name. */
    public static String tagOf(Fragment fragment) {
        return fragment.getClass().getName();
    }
}
